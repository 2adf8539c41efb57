// Stand-in for the Honeywell AIDC SDK's AidcManager (com.honeywell.aidc, shipped only on Honeywell
// devices, no served package). A plain device stand-in: it creates readers that deliver the
// barcodes a test or the start's harness feeds them through BarcodeReader.scan.
package com.honeywell.aidc

import android.content.Context
import android.os.Handler
import android.os.Looper

class AidcManager private constructor() {

    fun interface CreatedCallback {
        fun onCreated(aidcManager: AidcManager)
    }

    fun createBarcodeReader(): BarcodeReader = BarcodeReader()

    fun close() {}

    companion object {
        // Like the SDK, the manager is handed over asynchronously, on the main thread.
        @JvmStatic
        fun create(context: Context, callback: CreatedCallback) {
            Handler(Looper.getMainLooper()).post { callback.onCreated(AidcManager()) }
        }
    }
}
