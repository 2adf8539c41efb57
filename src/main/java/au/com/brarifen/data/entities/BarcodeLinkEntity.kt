/*
 * Holds a link from one barcode string to another, with constants naming its table and columns.
 */
package au.com.brarifen.data.entities

class BarcodeLinkEntity (
    val id: Long,
    var from_barcode: String,
    var to_barcode: String) {

    companion object {
        const val TABLE_NAME = "BarcodeLinkEntity" //the table name
        const val FROM_BARCODE = "from_barcode"
        const val TO_BARCODE = "to_barcode"
    }
}
