/*
 * Room result type that pairs one dims row with every dims item row whose dimsId equals that row's
 * id.
 */
package au.com.brarifen.data.entities.joins

import androidx.room.Embedded
import androidx.room.Relation
import au.com.brarifen.data.entities.RedesignJobDimsEntity
import au.com.brarifen.data.entities.RedesignJobDimsItemEntity

data class RedesignJobDims(
    @Embedded val dim: RedesignJobDimsEntity
) {
    @Relation(parentColumn = "id", entityColumn = "dimsId")
    var items: List<RedesignJobDimsItemEntity> = emptyList()
}
