/*
 * Records one exception option as a type and text pair, built from an exception element in the
 * XML. The XML constructor reads the type and value attributes, turns missing ones into empty
 * strings, and passes 0 as the id for Room to generate.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = ExceptionEntity.TABLE_NAME)
data class ExceptionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = TYPE)
    val type: String,
    @ColumnInfo(name = VALUE)
    val text: String
){
    /**
     * The value attribute goes into the column named value but is exposed as the text property.
     */
    constructor(xml: XmlPullParser): this(0, xml.getAttributeValue(null, TYPE) ?: "", xml.getAttributeValue(null, VALUE) ?: "")

    companion object {
        const val TABLE_NAME = "ExceptionEntity"
        const val TYPE = "type"
        const val VALUE = "value"

        // Types from XML
        const val TYPE_PICKUP = "pickup"
        const val TYPE_NOPICKUP = "nopickup"
        const val TYPE_DELIVERY = "delivery"
        const val TYPE_TRANSFER = "transfer"
        const val TYPE_FAILED = "failed"
        const val TYPE_FUTILE = "futile"
        const val TYPE_ACCEPT = "accept"

        // XML field/property names
        const val XML_PARENT = "exceptions"
        const val XML_NODE = "exception"
    }
}
