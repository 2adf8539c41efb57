/*
 * Reads a completion code, a code message and a user message from the Intent through
 * SelectCompletionMessage. It sends all three to DataBank once for each stop, then shows a short
 * snackbar on the view.
 */
package au.com.brarifen.hublibrary.send

import android.content.Intent
import android.view.View

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.R
import com.google.android.material.snackbar.Snackbar

internal suspend fun SignaturePad.signaturePadCompletionCodes(intent: Intent, v: View) {
    val completionCode = SelectCompletionMessage.getCode(intent)
    val completionCodeMessage = SelectCompletionMessage.getCodeMessage(intent)
    val completionUserMessage = SelectCompletionMessage.getUserMessage(intent)

    // When stopIds is empty, nothing is sent, but the snackbar still appears.
    for (stopId in stopIds) {
        DataBank.sendCompletionCode(this, stopId, completionCode, completionCodeMessage, completionUserMessage)
    }
    showSnackbar(v, R.string.sent_completion_code, Snackbar.LENGTH_SHORT)
}
