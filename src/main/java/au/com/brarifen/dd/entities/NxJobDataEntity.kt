/*
 * Holds one key-value record scoped to a job number, a job date and a stop number, all kept as
 * strings. Because it is a data class, two records are equal only when all five fields match. The
 * companion names the table and its columns. It also lists the keys for job and stop times,
 * trailer and dock number, the waiting-time signature, the dropbox flags and the scanned document
 * count.
 */
package au.com.brarifen.dd.entities

data class NxJobDataEntity (
    val jobNo: String,
    val jobDate: String,
    val stopNo: String,
    val key: String,
    val value: String) {

    companion object {
        const val TABLE_NAME = "NxJobDataEntity"
        // Fields
        const val JOB_NUMBER = "job_no"
        const val JOB_DATE = "job_date"
        const val STOP_NO = "stop_no"
        const val KEY = "key"
        const val VALUE = "value"

        //  Keys
        ////    TIME
        const val JOB_STARTED = "JOB_STARTED"
        const val STOP_PICKUP_TIME = "STOP_PICKUP_TIME"
        const val STOP_FINISH_TIME = "STOP_FINISH_TIME"
        ////    TRAILER
        const val KEY_TRAILER = "KEY_TRAILER"
        const val KEY_DOCK_NUMBER = "KEY_DOCK_NUMBER"
        ////    SIGNATURE
        const val HAS_WAITING_TIME_SIG = "HAS_WAITING_TIME_SIG"
        ////    DROPBOX
        const val FLAG_IN_DROPBOX = "in_dropbox"
        const val FLAG_FROM_DROPBOX = "from_dropbox"
        ////    SCANNING
        const val FLAG_SCANNED_DOCUMENT_COUNT = "scanned_document_count"
    }
}
