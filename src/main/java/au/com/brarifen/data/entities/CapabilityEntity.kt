/*
 * Holds a node name and status taken from an XML element's attributes. A missing attribute becomes
 * an empty string, and id starts at 0.
 */
package au.com.brarifen.data.entities

import org.xmlpull.v1.XmlPullParser

data class CapabilityEntity(val id: Long,
                            val node: String,
                            val status: String) {

    constructor(parser: XmlPullParser) :this(
        id = 0L,
        node = (parser.getAttributeValue(null, NODE) ?: ""),
        status = parser.getAttributeValue(null, STATUS) ?: ""
    )

    companion object {

        const val TABLE_NAME = "CapabilityEntity"
        const val NODE = "node"
        const val STATUS = "status"
    }
}
