/*
 * Reads the typed weight and, if it is an integer and the job loads, either passes it to a pallet
 * prompt or records it by leaving the active job. A non-integer weight shows a snackbar, and a
 * missing job finishes the activity.
 */
package au.com.brarifen.hublibrary.message

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.R

internal class WeightPromptHandler(
    private val input: EditText,
    private val context: JobStopActivity,
    private val activity: JobStopActivity,
    private val imm: InputMethodManager,
) {
    suspend operator fun invoke() {
        val weightText = input.text.toString()

        // Validate weight first
        if (!DataBank.isInteger(weightText)) {
            activity.showSnackbar(input, R.string.must_enter_weight, -1)
            return
        }

        val job = NXJob.get(context, activity.nxJobId)
        if (job == null) {
            activity.finish()
            return
        }

        val palletsRequired = ConfigSQL.isPallets(activity)

        // The pallet branch only forwards the weight text. Leaving the job and hiding the keyboard
        // happen only in the else branch.
        if (job.isPalletsRequiredStandard(palletsRequired)) {
            activity.promptPalletsByStopId(activity.stopId, weightText)
        } else {
            DataBank.leaveActiveJob(activity.stopId, weightText, null, context)
            imm.hideSoftInputFromWindow(input.windowToken, 0)
            activity.delayedButton()
        }
    }
}
