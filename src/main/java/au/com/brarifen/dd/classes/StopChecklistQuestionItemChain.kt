/*
 * Wraps one checklist question together with candidate questions it may depend on, and decides
 * whether it is shown and whether its answer raises a fault. The three lists start empty, and with
 * them empty any unanswered question that has a show-if condition is hidden.
 */
package au.com.brarifen.dd.classes

import au.com.brarifen.dd.entities.StopChecklistQuestionEntity

class StopChecklistQuestionItemChain(val q: StopChecklistQuestionEntity) {
    /**
     * Candidates for the showIfNo rule. canShow reads only the first one whose checklistId equals
     * this question's.
     */
    var no: List<StopChecklistQuestionEntity> = ArrayList()
    /**
     * Candidates for the showIfYes rule, read the same way.
     */
    var yes: List<StopChecklistQuestionEntity> = ArrayList()
    /**
     * Candidates for the showIfAnswered rule, read the same way.
     */
    var ans: List<StopChecklistQuestionEntity> = ArrayList()

    /**
     * An answered question is always shown. Otherwise only the first non-empty field among
     * showIfNo, showIfYes and showIfAnswered decides, so a question with both showIfNo and
     * showIfYes set is judged by showIfNo alone.
     */
    fun canShow(): Boolean {
        if (q.answer.isNotEmpty()) return true

        // The comparison is exact and case-sensitive, so "no" does not match "No".
        if (q.showIfNo.isNotEmpty()) return no.firstOrNull {it.checklistId == q.checklistId }?.answer == "No"
        if (q.showIfYes.isNotEmpty()) return yes.firstOrNull {it.checklistId == q.checklistId }?.answer == "Yes"
        // Hides the question when there is no matching candidate or its answer is empty. Any other
        // answer falls through to true.
        if (q.showIfAnswered.isNotEmpty()) {
            if (ans.firstOrNull {it.checklistId == q.checklistId }?.answer.isNullOrEmpty()) return false
        }
        return true
    }

    /**
     * Unlike canShow, alertFault "no" or "yes" matches the answer ignoring case. "true" flags any
     * non-empty answer, and any other alertFault value, including "Yes" or "No", never flags.
     */
    fun hasFault(): Boolean {
        return when (q.alertFault) {
            "no", "yes" -> q.answer.equals(q.alertFault, ignoreCase = true)
            "true" -> !q.answer.isNullOrEmpty()
            else -> false
        }
    }
}
