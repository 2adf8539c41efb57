/*
 * Holds a Room relation that joins a checklist to the items whose repeated checklist id equals the
 * checklist's id.
 */
package au.com.brarifen.data.entities.joins

import androidx.room.Embedded
import androidx.room.Relation
import au.com.brarifen.data.entities.DriverMenuChecklistEntity
import au.com.brarifen.data.entities.DriverMenuChecklistItemEntity

class DriverMenuChecklist(@Embedded val checklist: DriverMenuChecklistEntity) {
        @Relation(
            parentColumn = DriverMenuChecklistEntity.CHECKLISTID,
            entityColumn = DriverMenuChecklistItemEntity.REPEATEDCHECKLISTID
        )
        /**
         * This is a var, so Room assigns it after construction. It is a mutable list, so it can be
         * changed in place, and it is empty when no item matches.
         */
        var items: MutableList<DriverMenuChecklistItemEntity> = mutableListOf()
}
