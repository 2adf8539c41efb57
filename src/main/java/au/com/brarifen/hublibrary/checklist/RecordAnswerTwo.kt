/*
 * Stores answer code 2 for a checklist row and disables the pressed button, so it marks the
 * current choice. The row's yes and maybe buttons become pressable again.
 */
package au.com.brarifen.hublibrary.checklist

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.R

/**
 * On no button click listener
 */
fun recordAnswerTwo(
    view: View,
    button: Button,
    adapter: XMLChecklistAdapter,
    position: Int,
    holder: XMLChecklistAdapter.ViewHolder,
    qId: String
) {
    button.isEnabled = false
    // Codes 1, 2 and 3 are used for yes, no and maybe by the three recordAnswer functions.
    adapter.bools.put(position, 2)
    (button.parent as? View)?.findViewById<Button>(R.id.vw_checklist_question_yes)?.isEnabled =
        true
    (button.parent as? View)?.findViewById<Button>(R.id.vw_checklist_question_maybe)?.isEnabled =
        true
    holder.updateVisibility(qId)
    holder.hideKeyboard(view)
}
