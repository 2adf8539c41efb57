/*
 * Holds one scan reason, a value and a type, and builds it from the attributes of the current
 * element of an XML pull parser.
 */
package au.com.brarifen.data.entities

import org.xmlpull.v1.XmlPullParser

data class ScanReasonEntity(
        val id: Long,
        val value: String,
        val type: String
){
    companion object {
        const val TABLE_NAME = "ScanReasonEntity"
        const val VAL = "value"
        const val TYPE = "type"
        const val TYPE_DRIVER_BAY = "driverBay"
    }

    /**
     * Every parsed reason gets id 0.
     */
    constructor(xml: XmlPullParser): this(
            id = 0,
            value = xml.getAttributeValue(null, "value") ?: "", // just have an empty string if we get a null
            type = xml.getAttributeValue(null, "type") ?: ""
    )
}
