package au.com.brarifen.hublibrary.adapters

import android.widget.LinearLayout

import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.ListItemEntity
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity
import au.com.brarifen.hublibrary.viewholder.StopChecklistViewHolder

/**
 * Produces a checklist adapter.
 */
class StopChecklistAdapter {
    /**
     * first holds checklist list items and second plain list items; both are handed to every view
     * holder on bind.
     */
    private val lists = Pair<ArrayList<ChecklistListItemEntity>, ArrayList<ListItemEntity>>(ArrayList(), ArrayList())
    private var checklistIds: ArrayList<Long> = arrayListOf()
    private val questions: ArrayList<StopChecklistQuestionEntity> = arrayListOf()
    private val viewHolders = ArrayList<StopChecklistViewHolder>()


    // Re-evaluates visibility of each question; a change cascades to dependent questions.
    internal fun updateVisibility(q: StopChecklistQuestionEntity) {
        // Recursive: a holder whose visibility changed triggers a pass for its own question, so
        // chains of dependent questions resolve in turn.
        for (vh in viewHolders) {
            if (vh.updateVisibility(q))
                updateVisibility(vh.q)
        }
    }
    /**
     * Sets the questions in the adapter.
     */
    fun setQuestions(newQuestions: List<StopChecklistQuestionEntity>) {
        // Replaces the questions already held, so repeated calls do not add to them.
        this.questions.clear()
        this.questions.addAll(newQuestions)
    }

    /**
     * Updates the lists in the adapter.
     */
    fun updateLists(newChecklistLists: List<ChecklistListItemEntity>, newItemLists: List<ListItemEntity>) {
        // Contents are replaced in place, so the list objects already passed to view holders stay
        // the same instances.
        lists.first.clear()
        lists.first.addAll(newChecklistLists)
        lists.second.clear()
        lists.second.addAll(newItemLists)
    }

    /**
     * Updates the checklist ids in the adapter.
     */
    fun updateChecklistIds(newStopIds: List<Long>) {
        this.checklistIds.clear()
        this.checklistIds.addAll(newStopIds)
    }

    /**
     * Binds the stop checklists to the linear layout.
     */
    fun bind(ll: LinearLayout) {
        val ctx = ll.context
        questions.forEach { def ->
            val vh = StopChecklistViewHolder(ctx)
            vh.inflate(def, checklistIds, lists.first, lists.second) { showQ -> updateVisibility(showQ) }
            vh.bindTo(questions)
            // Holders are registered only after inflate and bindTo, so visibility updates reach
            // only questions already bound.
            viewHolders.add(vh)
            ll.addView(vh)
        }
    }
}
