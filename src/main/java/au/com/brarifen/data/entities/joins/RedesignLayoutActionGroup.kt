/*
 * Room result that embeds one action-group row and loads every action row whose rlagEntityId
 * equals that group's name column.
 */
package au.com.brarifen.data.entities.joins

import androidx.room.Embedded
import androidx.room.Relation
import au.com.brarifen.data.entities.RedesignLayoutActionGroupActionEntity
import au.com.brarifen.data.entities.RedesignLayoutActionGroupEntity

class RedesignLayoutActionGroup(
    @Embedded val actionGroup: RedesignLayoutActionGroupEntity
) {
    @Relation(
        parentColumn = "name",
        entityColumn = "rlagEntityId"
    )
    var actions: List<RedesignLayoutActionGroupActionEntity> = emptyList()
}
