// Stand-in for the Honeywell AIDC SDK's BarcodeReader (com.honeywell.aidc, no served package).
// The claimed reader hands each barcode fed through scan() to its barcode listeners.
package com.honeywell.aidc

class BarcodeReader internal constructor() {

    interface BarcodeListener {
        fun onBarcodeEvent(event: BarcodeReadEvent?)
        fun onFailureEvent(event: BarcodeFailureEvent?)
    }

    interface TriggerListener {
        fun onTriggerEvent(event: TriggerStateChangeEvent?)
    }

    private val barcodeListeners = ArrayList<BarcodeListener>()
    private val triggerListeners = ArrayList<TriggerListener>()
    private val properties = HashMap<String, String>()

    fun addBarcodeListener(listener: BarcodeListener) { barcodeListeners.add(listener) }
    fun removeBarcodeListener(listener: BarcodeListener) { barcodeListeners.remove(listener) }
    fun addTriggerListener(listener: TriggerListener) { triggerListeners.add(listener) }
    fun removeTriggerListener(listener: TriggerListener) { triggerListeners.remove(listener) }

    @Throws(UnsupportedPropertyException::class)
    fun setProperty(name: String, value: String) {
        if (name != "TRIG_CONTROL_MODE") throw UnsupportedPropertyException("Unsupported property $name")
        properties[name] = value
    }

    // The device has one scanner: the reader that claims it last receives the scans.
    @Throws(ScannerUnavailableException::class)
    fun claim() {
        claimed = this
    }

    fun release() {
        if (claimed === this) claimed = null
    }

    fun close() {
        release()
        barcodeListeners.clear()
        triggerListeners.clear()
    }

    private fun deliver(data: String) {
        triggerListeners.toList().forEach { it.onTriggerEvent(TriggerStateChangeEvent(true)) }
        val event = BarcodeReadEvent(data)
        barcodeListeners.toList().forEach { it.onBarcodeEvent(event) }
        triggerListeners.toList().forEach { it.onTriggerEvent(TriggerStateChangeEvent(false)) }
    }

    companion object {
        private var claimed: BarcodeReader? = null

        /** The device's trigger: reads [data] on the claimed reader; false when none is claimed. */
        @JvmStatic
        fun scan(data: String): Boolean {
            val reader = claimed ?: return false
            reader.deliver(data)
            return true
        }
    }
}
