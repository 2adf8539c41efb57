/*
 * Closes the job selection dialog without acting on any selection.
 */
package au.com.brarifen.hublibrary.message

import androidx.appcompat.app.AlertDialog

suspend fun promptJobsMultiDismiss(
    dialog: AlertDialog
){
    dialog.dismiss()
}
