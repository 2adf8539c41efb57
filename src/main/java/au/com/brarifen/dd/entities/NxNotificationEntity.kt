/*
 * Holds one stored notification (title, message, message id and job flag), with the table and
 * column names used for it.
 */
package au.com.brarifen.dd.entities

data class NxNotificationEntity(
    val id: Long,
    val message: String,
    val isJob: Boolean,
    val msgId: Long,
    val title: String
) {

    companion object {
        const val TABLE_NAME = "NxNotification"
        const val ID = "id"
        const val JOB_ID = "job_id"
        const val MESSAGE = "message"
        const val IS_JOB = "is_job"
        const val MSG_ID = "msg_id"
        const val TITLE = "title"
    }

}
