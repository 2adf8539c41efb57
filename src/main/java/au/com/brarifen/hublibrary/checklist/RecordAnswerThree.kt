/*
 * Stores answer code 3 for a checklist row and disables the pressed button, so it marks the
 * current choice. The row's yes and no buttons become pressable again.
 */
package au.com.brarifen.hublibrary.checklist

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.R

/**
 * On maybe button click listener
 */
fun recordAnswerThree(
    view: View,
    button: Button,
    adapter: XMLChecklistAdapter,
    position: Int,
    holder: XMLChecklistAdapter.ViewHolder,
    qId: String
) {
    button.isEnabled = false
    adapter.bools.put(position, 3)
    (button.parent as? View)?.findViewById<Button>(R.id.vw_checklist_question_no)?.isEnabled =
        true
    (button.parent as? View)?.findViewById<Button>(R.id.vw_checklist_question_yes)?.isEnabled =
        true
    // This runs even when the sibling lookups were skipped because the button's parent is not a
    // View.
    holder.updateVisibility(qId)
    holder.hideKeyboard(view)
}
