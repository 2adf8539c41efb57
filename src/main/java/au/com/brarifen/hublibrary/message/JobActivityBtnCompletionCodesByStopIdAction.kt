/*
 * Reads a completion code, its message and the user's notes from a result intent, and sends them
 * for the stop held in a shared reference. It then shows a confirmation snackbar, and for
 * auto-complete codes also calls delayedComplete.
 */
package au.com.brarifen.hublibrary.message

import android.content.Intent
import android.view.View

import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.send.SelectCompletionMessage

import kotlin.jvm.internal.Ref

class JobActivityBtnCompletionCodesByStopIdAction(
    private val job: NXJob,
    private val activity: JobActivity,
    private val thisStopId: Ref.LongRef,
    private val v: View,
) {
    suspend operator fun invoke(intent: Intent) {
        val code = SelectCompletionMessage.getCode(intent)
        val message = SelectCompletionMessage.getCodeMessage(intent)
        val notes = SelectCompletionMessage.getUserMessage(intent)
        val delayedComplete = job.isAutoCompleteEventCode(code)
        // thisStopId is read when invoke runs, not at construction, so any stop stored in the
        // reference after construction is the one sent.
        DataBank.sendCompletionCode(activity, thisStopId.element, code, message, notes)
        activity.showSnackbar(v, R.string.sent_completion_code, -1)
        if (delayedComplete) {
            activity.delayedComplete(null, null, -1)
        }
    }
}
