/*
 * Models one barcode item of a consignment. It keeps its picked-up flag as text, along with a
 * stamp of when that flag was last written. The pickedUp property converts that text to and from a
 * Boolean. createFromConnoteJson builds unsaved entities, each with id 0, from the comma-separated
 * item list in a consignment's JSON.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.json.JSONException
import org.json.JSONObject

class BarcodeEntity(
    val id: Long,
    val key: Int,
    val connote: String,
    val barcode: String,
    val status: String,
    var isPickedUp: String,
    var stamp: String,
    val cn_id: Long,
    var jobText: String,
    var prefix: String,
    var eventCode: String = "",
    var eventMessage: String = "",
    var userMessage: String = "",
    var count: Int = 1
) {
    /**
     * Reading uses String.toBoolean, so only the text "true", in any letter case, reads as true.
     */
    var pickedUp : Boolean
        get() = isPickedUp.toBoolean()
        set(value) {
            isPickedUp = value.toString()
            // Every write replaces stamp with DDUtil's date string, even when the flag keeps its
            // value.
            stamp = DDUtil.getDateAsString()
        }
    companion object {
        const val TABLE_NAME = "BarcodeEntity" //the table name
        /**
         * PREVREFERENCEID and CN_ID name the same column.
         */
        const val PREVREFERENCEID = "cn_id"
        const val BARCODE = "barcode"
        const val CONNOTE = "connote"
        const val KEY = "key"
        const val CN_ID = "cn_id"
        const val STATUS = "status"
        const val IS_PICKED_UP = "is_picked_up"
        const val STAMP = "stamp"
        const val JOB_TEXT = "job_text"
        const val PREFIX = "prefix"
        const val EVENT_CODE = "event_code"
        const val EVENT_MESSAGE = "event_message"
        const val USER_MESSAGE = "user_message"
        const val COUNT = "b_count"
        const val STATUS_PENDING = "Pending"
        const val STATUS_DOWNLOADING = "Downloading"
        const val STATUS_TRACKER = "Tracker"

        //a ',' separated string of items
        @Throws(JSONException::class)
        fun createFromConnoteJson(consignment: ConsignmentEntity, cn_id: Long, json: JSONObject) =
            json.getString("item")
            .split(',')
            .map {
                // An item such as "A1, ,B2," gives barcodes A1 and B2: each piece is trimmed and
                // blank pieces are dropped. A missing "item" key throws JSONException.
                it.trim()
            }
            .filter {
                it.isNotEmpty()
            }
            .map {
                // Copies the consignment's key and connote number, leaves status, stamp, jobText
                // and prefix empty, and starts not picked up.
                BarcodeEntity(
                    id = 0L,
                    key = consignment.key,
                    connote = consignment.connoteNumber,
                    barcode = it,
                    status = "",
                    isPickedUp = false.toString(),
                    stamp = "",
                    cn_id = cn_id,
                    jobText = "",
                    prefix = "")
            }
    }
}
