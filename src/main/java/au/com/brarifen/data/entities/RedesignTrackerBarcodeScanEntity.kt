/*
 * Records a barcode scan not yet tied to a job, with constants for its table, its columns and the
 * three scan type values. convertToJobScan turns it into a job-level scan once a job id is known.
 */
package au.com.brarifen.data.entities

class RedesignTrackerBarcodeScanEntity(
    val id: Long,

    val type: String,

    val barcode: String,

    var stamp: String,

    var awaitingResponse: Boolean,

    var eventCode: String,

    var eventName: String,

    var eventComment: String,



    ) {
    companion object {
        const val TABLE_NAME = "RedesignTrackerBarcodeScanEntity"
        const val ID = "rtbse_id"
        const val SCAN_TYPE = "rtbse_scan_type"
        const val BARCODE = "rtbse_barcode"
        const val STAMP = "rtbse_stamp"
        const val AWAITING_RESPONSE = "rtbse_awaiting_response"
        const val EVENT_CODE = "rtbse_event_code"
        const val EVENT_NAME = "rtbse_event_name"
        const val EVENT_COMMENT = "rtbse_event_comment"
        const val TYPE_PICKUP = "pickup"
        const val TYPE_TRANSFER = "transfer"
        const val TYPE_DELIVER = "deliver"
    }

    /**
     * Copies type, barcode, stamp and the three event fields; id and awaitingResponse are not
     * carried over.
     */
    fun convertToJobScan(jobId: Long) : RedesignJobBarcodeScanEntity {
        return RedesignJobBarcodeScanEntity(
            jobId = jobId,
            type = type,
            barcode = barcode,
            stamp = stamp,
            eventCode = eventCode,
            eventName = eventName,
            eventComment = eventComment)
    }
}
