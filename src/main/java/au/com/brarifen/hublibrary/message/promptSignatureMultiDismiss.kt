/*
 * Closes the signature selection dialog without acting on any selection.
 */
package au.com.brarifen.hublibrary.message

import androidx.appcompat.app.AlertDialog

suspend fun promptSignatureMultiDismiss(dialog: AlertDialog){
    dialog.dismiss()
}
