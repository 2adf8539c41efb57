/*
 * Holds one display item of a job stop: a caption, info or header entry with a title, data and a
 * sequence. It is built directly or from the attributes of the current XML element, with the stop
 * id and index supplied by the caller. A sequence that does not parse as an integer becomes 0.
 */
package au.com.brarifen.dd.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class JobStopDisplayEntity(val stopId: Long, val index: Int, val type: String, val title: String, val data: String,
                           val sequence: Int) {
    constructor(stopId: Long, index: Int, parser: XmlPullParser) : this(stopId, index, DDUtil.getAttr(parser, "type"),
            DDUtil.getAttr(parser, "title"), DDUtil.getAttr(parser, "data"),
            DDUtil.getAttr(parser, "sequence").toIntOrNull() ?: 0)

    companion object {
        const val TABLE_NAME = "JobStopDisplayEntity"
        // Fields
        const val STOP_ID = "jsde_stop_id"
        const val INDEX = "jsde_index"
        const val TYPE = "jsde_type"
        const val TITLE = "jsde_title"
        const val DATA = "jsde_data"
        const val SEQUENCE = "jsde_sequence"
        // Constants
        const val TYPE_CAPTION = "caption"
        const val TYPE_INFO = "info"
        const val TYPE_HEADER = "header"
    }
}
