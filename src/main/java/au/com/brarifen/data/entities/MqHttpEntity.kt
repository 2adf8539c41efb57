/*
 * Holds an XML payload with a changeable retry time in milliseconds and priority, plus its table's
 * column names.
 */
package au.com.brarifen.data.entities

data class MqHttpEntity(
        val id: Long,
        val xml: String,
        var retryMillis: Long,
        var priority: Int
) {
    companion object {
        const val TABLE_NAME = "MqHttpEntity"

        const val ID = "mhe_id"
        const val XML = "mhe_xml"
        const val RETRY = "mhe_retry"
        const val PRIORITY = "mhe_priority"
    }
}
