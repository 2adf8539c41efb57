/*
 * Closes the pickup selection dialog without acting on any selection.
 */
package au.com.brarifen.hublibrary.message

import androidx.appcompat.app.AlertDialog

suspend fun promptPickupMultiDismiss(dialog: AlertDialog){
    dialog.dismiss()
}
