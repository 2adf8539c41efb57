/*
 * Handles a press of No on a yes/no/maybe checklist question: No is disabled and "No" is saved as
 * the answer, while Yes and Maybe are re-enabled so another choice can be picked.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import android.widget.Button

import androidx.viewbinding.ViewBinding

import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnomaybeBinding

internal class ChecklistYesNoMaybeNoClick(
    private val thisRun: Button,
    private val holder: StopChecklistViewHolder,
    private val b: ViewBinding
) : suspend (View) -> Unit {
    override suspend operator fun invoke(v: View) {
        thisRun.isEnabled = false
        holder.update("No")
        (b as VwChecklistQuestionYesnomaybeBinding).vwChecklistQuestionYes.isEnabled = true
        b.vwChecklistQuestionMaybe.isEnabled = true
    }
}
