// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning, see
// BarcodeScanning.kt): the barcode formats to read, as ML Kit's format bits.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = moreFormats.fold(format) { all, f -> all or f }
            return this
        }

        fun build() = BarcodeScannerOptions(formats)
    }
}
