/*
 * Pairs a RedesignChecklistEntity with its question list, which starts empty and is replaced by
 * assignment.
 */
package au.com.brarifen.hublibrary.checklist

import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity

class RedesignChecklist(val entity: RedesignChecklistEntity) {
    var items: List<RedesignChecklistQuestionEntity> = ArrayList()
}
