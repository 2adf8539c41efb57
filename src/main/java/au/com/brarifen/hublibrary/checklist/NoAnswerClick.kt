/*
 * Click handler that disables the pressed button, records code 1 for this position in
 * adapter.bools, re-enables sibling buttons by id, refreshes visibility for qId and hides the
 * keyboard.
 */
package au.com.brarifen.hublibrary.checklist

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.R

internal class NoAnswerClick(
    private val answerButton: Button,
    private val adapter: DriverMenuChecklistAdapter,
    private val position: Int,
    private val holder: DriverMenuChecklistAdapter.ViewHolder,
    private val qId: String
) {
    fun invoke(view: View) {
        answerButton.isEnabled = false
        adapter.bools.put(position, 1)

        (answerButton.parent as? View)?.findViewById<Button>(R.id.vw_checklist_question_no)?.isEnabled = true
        (answerButton.parent as? View)?.findViewById<Button>(R.id.vw_checklist_question_maybe)?.isEnabled = true

        // The safe calls above skip silently when the parent is not a View or a button id is not
        // found.
        holder.updateVisibility(qId)

        holder.hideKeyboard(view)
    }
}
