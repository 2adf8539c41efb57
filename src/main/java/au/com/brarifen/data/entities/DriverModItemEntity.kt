/*
 * Stores one item string belonging to a mod, linked through driverModId to that mod's number. The
 * secondary constructor reads the item attribute of the parser's current element, stores an empty
 * string when it is absent, and passes 0 as the id so Room assigns one.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = DriverModItemEntity.TABLE_NAME)
class DriverModItemEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = DriverModItemEntity.ID)
    val id: Long,
    @ColumnInfo(name = DriverModItemEntity.DRIVER_MOD_ID)
    val driverModId : Int,
    @ColumnInfo(name = DriverModItemEntity.ITEM)
    val item: String
){
    constructor(modId: Int, xml: XmlPullParser): this(0, modId, xml.getAttributeValue(null, ITEM) ?: "")

    companion object
    {
        const val ID = "id"
        const val DRIVER_MOD_ID = "driverModId"
        const val ITEM = "item"

        const val TABLE_NAME = "DriverModItemEntity"
        const val EVENTID = "driverModId"
    }
}
