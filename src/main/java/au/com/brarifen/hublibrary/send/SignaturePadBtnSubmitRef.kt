/*
 * Passes the submit button's view to signaturePadBtnSubmit and suspends until it returns.
 */
package au.com.brarifen.hublibrary.send

import android.view.View

internal suspend fun SignaturePad.signaturePadBtnSubmitRef(view: View) {
    signaturePadBtnSubmit(view)
}
