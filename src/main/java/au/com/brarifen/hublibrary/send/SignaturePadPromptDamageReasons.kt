/*
 * Shows damage reasons through promptReasonNoSignature, the same prompt used for no-signature
 * reasons.
 */
package au.com.brarifen.hublibrary.send

import android.view.View

import au.com.brarifen.data.entities.NoSignatureEntity

internal suspend fun SignaturePad.promptDamageReasons(view: View, reasons: List<NoSignatureEntity>) {
    promptReasonNoSignature(reasons)
}
