/*
 * Disables the pressed button, enables the damage-No view and shows the damage answer field.
 */
package au.com.brarifen.hublibrary.send

import android.view.View
import android.widget.Button

internal suspend fun SignaturePad.selectDamageNo(thisRun: Button, view: View) {
    thisRun.isEnabled = false
    binding.vwSignatureDamageNo.isEnabled = true
    binding.txtSignatureDamageAnswer.visibility = View.VISIBLE
}
