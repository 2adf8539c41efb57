/*
 * Stores answer code 1 for a checklist row and disables the pressed button, so it marks the
 * current choice. The row's no and maybe buttons become pressable again.
 */
package au.com.brarifen.hublibrary.checklist

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.R

/**
 * On yes button click listener
 */
fun recordAnswerOne(
    view: View,
    button: Button,
    adapter: XMLChecklistAdapter,
    position: Int,
    holder: XMLChecklistAdapter.ViewHolder,
    qId: String
) {
    button.isEnabled = false
    // The code is keyed by adapter position, so a later tap overwrites it.
    adapter.bools.put(position, 1)
    (button.parent as? View)?.findViewById<Button>(R.id.vw_checklist_question_no)?.isEnabled =
        true
    (button.parent as? View)?.findViewById<Button>(R.id.vw_checklist_question_maybe)?.isEnabled =
        true
    holder.updateVisibility(qId)
    holder.hideKeyboard(view)
}
