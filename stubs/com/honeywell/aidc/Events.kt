// Stand-ins for the Honeywell AIDC SDK's reader events and exceptions (com.honeywell.aidc, no
// served package).
package com.honeywell.aidc

class BarcodeReadEvent(val barcodeData: String)

class BarcodeFailureEvent

class TriggerStateChangeEvent(val state: Boolean)

class ScannerUnavailableException(message: String) : Exception(message)

class UnsupportedPropertyException(message: String) : Exception(message)
