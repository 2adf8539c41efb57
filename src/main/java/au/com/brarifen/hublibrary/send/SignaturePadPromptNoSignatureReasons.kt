/*
 * Passes the no-signature reason list straight to promptReasonNoSignature, which also handles
 * damage reasons.
 */
package au.com.brarifen.hublibrary.send

import android.view.View

import au.com.brarifen.data.entities.NoSignatureEntity

internal suspend fun SignaturePad.promptNoSignatureReasons(view: View, fReasons: List<NoSignatureEntity>) {
    promptReasonNoSignature(fReasons)
}
