/*
 * Holds a scanned barcode with an integer key; both the barcode and the key can change after
 * creation.
 */
package au.com.brarifen.data.entities

class ScannedBarcodesEntity(
        val id: Long,
        var barcode: String,
        var key: Int
) {
    companion object {
        const val TABLE_NAME = "ScannedBarcodeEntity"
        const val BARCODE = "barcode"
        const val KEY = "theKey"
    }
}
