/*
 * Holds one queued XML payload with a changeable priority and retry count, plus its table and
 * column names. A priority equal to PRIORITY_SIGNATURE marks the item as a signature.
 */
package au.com.brarifen.dd.entities

data class NxQueueItemPrioritized(
    val id: Int,
    val xml: String,
    var priority: Int,
    var retry: Int
) {

    companion object {
        const val TABLE_NAME = "NxQueueItemPrioritized"

        const val ID = "id"
        const val XML = "xml"

        const val PRIORITY = "priority"
        const val PRIORITY_HIGH = 0
        const val PRIORITY_DEFAULT = 1
        const val PRIORITY_LOW = 2
        const val PRIORITY_RELOAD = 3
        const val PRIORITY_SIGNATURE = 9999

        const val RETRY = "retry"
    }

    /**
     * True only for the exact PRIORITY_SIGNATURE value.
     */
    fun isSignatureItem() = priority == PRIORITY_SIGNATURE

}
