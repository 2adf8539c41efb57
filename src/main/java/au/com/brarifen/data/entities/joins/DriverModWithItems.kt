/*
 * Holds a Room relation that pairs a driver mod with each item that has the same event id. The
 * item list is passed through the constructor rather than assigned afterwards.
 */
package au.com.brarifen.data.entities.joins

import androidx.room.Embedded
import androidx.room.Relation
import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.data.entities.DriverModItemEntity

data class DriverModWithItems(
    @Embedded val driverMod: DriverModEntity,
    @Relation(
        parentColumn = DriverModEntity.EVENTID,
        entityColumn = DriverModItemEntity.EVENTID
    )
    val items: List<DriverModItemEntity>)
