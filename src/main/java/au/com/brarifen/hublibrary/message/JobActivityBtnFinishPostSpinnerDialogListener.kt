/*
 * Adapts a suspending lambda to YesNoDialog.DialogListener, so accept runs the lambda and
 * cancelled does nothing.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.hublibrary.dialog.YesNoDialog

class JobActivityBtnFinishPostSpinnerDialogListener(
    private val onAccept: suspend () -> Unit,
) : YesNoDialog.DialogListener {
    override suspend fun cancelled() {
    }

    override suspend fun accept() {
        onAccept()
    }
}
