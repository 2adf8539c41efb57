/*
 * Holds one display row for a stop, built directly or read from the current XML element's
 * attributes; the companion constants name its table and columns and list the known type values.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class RedesignStopDisplayEntity(
    var stopId: Long,

    var index: Int,

    val type: String,

    val title: String,

    val data: String,

    val sequence: Int,

    val value: String
) {
    companion object {
        const val TABLE_NAME = "RedesignStopDisplayEntity"
        const val DATA = "rsde_data"
        const val TITLE = "rsde_title"
        const val TYPE = "rsde_type"
        const val STOP_ID = "rsde_stop_id"
        const val INDEX = "rsde_index"
        const val SEQUENCE = "rsde_sequence"
        const val VALUE = "rsde_value"

        const val TYPE_HEADER = "header"
        const val TYPE_INFO = "info"
        const val TYPE_CAPTION = "caption"
        const val TYPE_MAP = "map"
    }

    /**
     * Reads each field from the parser's current element. Only sequence is converted: text that is
     * not an integer, such as "abc", becomes 0, while type, title, data and value stay as text.
     */
    constructor(stopId: Long, index: Int, parser: XmlPullParser) : this(
        stopId = stopId,
        index = index,
        type = DDUtil.getAttr(parser, "type"),
        title = DDUtil.getAttr(parser, "title"),
        data = DDUtil.getAttr(parser, "data"),
        sequence = DDUtil.getAttr(parser, "sequence").toIntOrNull() ?: 0,
        value = DDUtil.getAttr(
            parser,
            "value"
        )
    )
}
