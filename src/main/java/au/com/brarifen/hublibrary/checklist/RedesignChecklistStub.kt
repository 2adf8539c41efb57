/*
 * Pairs a checklist entity, fixed at construction, with a list of question entities that starts
 * empty and is filled or replaced later.
 */
package au.com.brarifen.hublibrary.checklist

import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity

class RedesignChecklistStub {

    var items = ArrayList<RedesignChecklistQuestionEntity>()

    val entity : RedesignChecklistEntity

    constructor(entity : RedesignChecklistEntity)
    {
        this.entity = entity
    }
}
