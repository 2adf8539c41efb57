package au.com.brarifen.hublibrary.viewholder

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnomaybeBinding

/**
 * Click handler for the "Yes" answer: disables its own button, records the answer
 * and re-enables the other two answers.
 */
class StopChecklistViewHolderBindTo6Lambda(
    private val thisRun: Button,
    private val holder: StopChecklistViewHolder,
    private val binding: ViewBinding
) {
    /**
     * Disabling the tapped button marks it as the chosen answer. Re-enabling the other two lets
     * the answer be changed. The cast throws if the binding is another layout.
     */
    suspend fun invoke(view: View) {
        thisRun.isEnabled = false
        holder.update("Yes")
        (binding as VwChecklistQuestionYesnomaybeBinding).vwChecklistQuestionNo.isEnabled = true
        (binding as VwChecklistQuestionYesnomaybeBinding).vwChecklistQuestionMaybe.isEnabled = true
      }
    }
