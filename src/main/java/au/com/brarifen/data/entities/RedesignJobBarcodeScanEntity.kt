/*
 * Records one barcode scan per job, scan type and barcode as a Room row, together with its stamp
 * and its event code, name and comment. Because of the three-part key, scanning the same barcode
 * again under the same job and type hits the existing row, whose var fields can then be
 * overwritten.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = RedesignJobBarcodeScanEntity.TABLE_NAME,
    primaryKeys = [
        RedesignJobBarcodeScanEntity.JOB_ID,
        RedesignJobBarcodeScanEntity.SCAN_TYPE,
        RedesignJobBarcodeScanEntity.BARCODE
    ]
)
class RedesignJobBarcodeScanEntity(
    @ColumnInfo(name = JOB_ID) val jobId: Long,
    @ColumnInfo(name = SCAN_TYPE) val type: String,
    @ColumnInfo(name = BARCODE) val barcode: String,
    @ColumnInfo(name = STAMP) var stamp: String,
    @ColumnInfo(name = EVENT_CODE) var eventCode: String,
    @ColumnInfo(name = EVENT_NAME) var eventName: String,
    @ColumnInfo(name = EVENT_COMMENT) var eventComment: String
) {
    companion object {

        const val TABLE_NAME = "RedesignJobBarcodeScanEntity"
        const val JOB_ID = "rjbse_job_id"
        const val SCAN_TYPE = "rjbse_scan_type"
        const val BARCODE = "rjbse_barcode"
        const val STAMP = "rjbse_stamp"
        const val EVENT_CODE = "rjbse_event_code"
        const val EVENT_NAME = "rjbse_event_name"
        const val EVENT_COMMENT = "rjbse_event_comment"

    }
}
