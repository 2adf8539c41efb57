/*
 * Stores one consignment as a Room row and builds new rows from a JSON object through `create`.
 * The paper barcode and shortload lists are kept as single comma-joined strings and split back
 * into lists by the two getters. Each column name comes from the companion constants, and some of
 * those constants also serve as JSON keys in `create`.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONException
import org.json.JSONObject

@Entity(tableName = ConsignmentEntity.TABLE_NAME)
data class ConsignmentEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long,
    @ColumnInfo(name = KEY)
    val key: Int,
    @ColumnInfo(name = DESTINATION)
    val destination: String,
    @ColumnInfo(name = PHONE)
    val phone: String,
    @ColumnInfo(name = POSTCODE)
    val postcode: String,
    @ColumnInfo(name = SUBURB)
    val suburb: String,
    @ColumnInfo(name = CONNOTE_NUMBER)
    val connoteNumber: String,
    @ColumnInfo(name = IS_PAPER)
    val isPaper: Boolean,
    @ColumnInfo(name = SHORT_BARCODES)
    var numBarcodes: Int,
    @ColumnInfo(name = PIECES)
    var pieces: Int,
    @ColumnInfo(name = UNASSIGNED)
    val isUnassigned: Boolean,
    @ColumnInfo(name = ORDER)
    var order: Int,
    @ColumnInfo(name = PAPER_BARCODES)
    var paperBarcodes: String = "",
    @ColumnInfo(name = PAPER_SHORTLOADS)
    var paperShortloads: String = "",
    @ColumnInfo(name = ADDITIONAL_INFO)
    var additionalInfo: String = "",
    @ColumnInfo(name = DELIVERY_INSTRUCTIONS)
    val deliveryInstructions: String = "") {

    /**
     * Splits on commas and drops empty items, so "" gives an empty list and "A,,B" gives [A, B].
     */
    fun fnGetPaperShortloads(): List<String> = paperShortloads.split(',').filter { !it.isEmpty() }
    fun fnGetPaperBarcodes(): List<String> = paperBarcodes.split(',').filter { !it.isEmpty() }

    companion object {
        const val TABLE_NAME = "ConsignmentEntity"
        /**
         * Has the same value as `ID`, so both name the "id" column.
         */
        const val REFERENCE_ID = "id"
        const val ID = "id"
        const val KEY = "key"
        const val DESTINATION = "destination"
        private const val PHONE = "phone"
        const val POSTCODE = "postcode"
        const val SUBURB = "suburb"
        const val CONNOTE_NUMBER = "connoteNumber"
        const val IS_PAPER = "isPaper"
        const val PIECES = "pieces"
        /**
         * Names the column that holds `numBarcodes`. `create` also uses it as the JSON key whose
         * string is stored in `paperBarcodes`.
         */
        const val SHORT_BARCODES = "shortBarcodes"
        const val UNASSIGNED = "unassigned"
        const val ORDER = "order"
        const val PAPER_BARCODES = "PAPER_BARCODES"
        const val PAPER_SHORTLOADS = "PAPER_SHORTLOADS"
        const val ADDITIONAL_INFO = "ADDITIONAL_INFO"
        const val DELIVERY_INSTRUCTIONS = "deliveryInstructions"


        /**
         * Passes id 0 so that Room's autoGenerate assigns the key on insert. `getString` and
         * `getInt` throw JSONException when a required key is missing. Only deliveryInstructions
         * is optional and falls back to "". The same "pieces" value fills both `pieces` and
         * `numBarcodes`, so a JSON value of 3 gives 3 and 3. The connote id is trimmed, so " X1 "
         * is stored as "X1". Each new row starts with `order` -1, no shortloads or extra info, and
         * both flags false.
         */
        @Throws(JSONException::class)
        fun create(key: Int, json: JSONObject): ConsignmentEntity = ConsignmentEntity(
            0,
            key = key,
            destination = json.getString("#text"),
            phone = json.getString("phone"),
            postcode = json.getString("postcode"),
            suburb = json.getString("suburb"),
            connoteNumber = json.getString("id").trim(),
            isPaper = false,
            pieces = json.getInt("pieces"),
            numBarcodes = json.getInt("pieces"),
            paperBarcodes = json.getString(SHORT_BARCODES),
            paperShortloads = "",
            additionalInfo = "",
            isUnassigned = false,
            order = -1,
            deliveryInstructions = if(json.has(DELIVERY_INSTRUCTIONS)) json.getString(DELIVERY_INSTRUCTIONS) else ""
        )

    }
}
