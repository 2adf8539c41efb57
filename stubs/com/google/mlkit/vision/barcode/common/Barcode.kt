// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, see BarcodeScanning.kt): one
// decoded barcode with its text and its box in the upright frame.
package com.google.mlkit.vision.barcode.common

import android.graphics.Rect

class Barcode(val displayValue: String?, val boundingBox: Rect?) {
    companion object {
        const val FORMAT_ALL_FORMATS = 0xFFFF
    }
}
