/*
 * Runs the signature pad action for the option picked by position: the chosen label is compared
 * against each known label in turn, the first match runs its button handler, and an unmatched
 * label does nothing.
 */
package au.com.brarifen.hublibrary.send

import android.view.View
import java.util.ArrayList

internal suspend fun SignaturePad.handleSignaturePadBtnOption(
    opts: ArrayList<String>,
    index: Int,
    photos: String,
    scans: String,
    v: View,
    clear: String,
    ccodes: String,
    uploadPhoto: String
) {
    val opt = opts[index]
    when {
        opt == photos -> signaturePadBtnCamera()
        opt == scans -> signaturePadBtnScanDocument(v)
        opt == clear -> signaturePadBtnClear()
        opt == ccodes -> signaturePadBtnCompletionCodes(v)
        opt == uploadPhoto -> jobActivityBtnUploadPhoto(jobIds, stopIds)
    }
}
