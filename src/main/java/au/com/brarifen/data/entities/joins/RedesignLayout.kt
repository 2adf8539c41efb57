/*
 * Room result type loading one layout row with the widgets and action groups whose layoutId equals
 * its id.
 */
package au.com.brarifen.data.entities.joins

import androidx.room.Embedded
import androidx.room.Relation
import au.com.brarifen.data.entities.RedesignLayoutEntity

class RedesignLayout(
    @Embedded val layout: RedesignLayoutEntity
) {
    @Relation(parentColumn = "id", entityColumn = "layoutId")
    var widgets: List<RedesignLayoutWidget> = emptyList()
    @Relation(parentColumn = "id", entityColumn = "layoutId")
    var actionGroups: List<RedesignLayoutActionGroup> = emptyList()

    /**
     * Returns the first group with a matching tag, or null if none matches.
     */
    fun getActionGroup(tag: String) = actionGroups.find { it.actionGroup.tag == tag }
}
