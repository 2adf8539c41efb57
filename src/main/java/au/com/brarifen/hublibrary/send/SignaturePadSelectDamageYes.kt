/*
 * Disables the pressed button, enables the damage-Yes view and hides the answer field that
 * selectDamageNo shows.
 */
package au.com.brarifen.hublibrary.send

import android.view.View
import android.widget.Button

internal suspend fun SignaturePad.selectDamageYes(thisRun: Button, view: View) {
    thisRun.isEnabled = false
    binding.vwSignatureDamageYes.isEnabled = true
    binding.txtSignatureDamageAnswer.visibility = View.GONE
}
