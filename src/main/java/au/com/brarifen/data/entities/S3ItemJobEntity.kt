/*
 * Links an S3 item, via s3ItemId, to a job number, job date, stop id and stop number, with
 * constants naming its table and columns.
 */
package au.com.brarifen.data.entities

class S3ItemJobEntity(
    val id: Long,

    val s3ItemId: Long,

    val jobNo: Int,

    val jobDate: String,

    val stopId: Long,

    val stopno: Int,
) {
    companion object {
        const val TABLE_NAME = "S3ItemJobEntity"
        const val ID = "id"
        const val S3_ITEM_ID = "s3ItemId"
        const val JOB_NO = "jobNo"
        const val JOB_DATE = "jobDate"
        const val STOP_ID = "stopId"
        const val STOP_NO = "stopno"
    }
}
