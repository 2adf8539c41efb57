package au.com.brarifen.hublibrary.viewholder

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnomaybeBinding

    /**
     * Click handler for the "N/A" answer: disables its own button, records the answer
     * and re-enables the "No" and "Yes" answers.
     */
class StopChecklistViewHolderBindTo7Lambda(
    private val thisRun: Button,
    private val holder: StopChecklistViewHolder,
    private val binding: ViewBinding
) {
    suspend fun invoke(view: View) {
        // Disabling the tapped button marks "N/A" as chosen. Re-enabling the others allows a
        // change. The cast throws if the binding is another layout.
        thisRun.isEnabled = false
        holder.update("N/A")
        (binding as VwChecklistQuestionYesnomaybeBinding).vwChecklistQuestionNo.isEnabled = true
        (binding as VwChecklistQuestionYesnomaybeBinding).vwChecklistQuestionYes.isEnabled = true
      }
    }
