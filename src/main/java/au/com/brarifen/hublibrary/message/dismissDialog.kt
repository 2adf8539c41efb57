/*
 * Closes the given alert dialog and does nothing else.
 */
package au.com.brarifen.hublibrary.message

import androidx.appcompat.app.AlertDialog

private fun dismissDialog(dialog: AlertDialog) {
    dialog.dismiss()
}
