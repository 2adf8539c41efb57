/*
 * Handles a press of No on a yes/no checklist question: No is disabled and "No" is saved through
 * the holder, and Yes is re-enabled so the answer can be switched back.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import android.widget.Button

import androidx.viewbinding.ViewBinding

import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnoBinding

internal class ChecklistYesNoNoClick(
    private val thisRun: Button,
    private val holder: StopChecklistViewHolder,
    private val b: ViewBinding
) : suspend (View) -> Unit {
    override suspend operator fun invoke(v: View) {
        thisRun.isEnabled = false
        holder.update("No")
        (b as VwChecklistQuestionYesnoBinding).vwChecklistQuestionYes.isEnabled = true
    }
}
