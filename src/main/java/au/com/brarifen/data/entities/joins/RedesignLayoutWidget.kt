/*
 * Room result pairing one widget row with every display row whose rlwEntityId matches the widget's
 * rlwId column.
 */
package au.com.brarifen.data.entities.joins

import androidx.room.Embedded
import androidx.room.Relation
import au.com.brarifen.data.entities.RedesignLayoutWidgetDisplayEntity
import au.com.brarifen.data.entities.RedesignLayoutWidgetEntity

class RedesignLayoutWidget(
    @Embedded val widget: RedesignLayoutWidgetEntity
) {
    @Relation(parentColumn = "rlwId", entityColumn = "rlwEntityId")
    var displays: List<RedesignLayoutWidgetDisplayEntity> = emptyList()
}
