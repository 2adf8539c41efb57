/*
 * Puts the chosen frequent name into the signature-name field, replacing any text already there.
 */
package au.com.brarifen.hublibrary.send

internal suspend fun SignaturePad.setFrequentName(s: String) {
    binding.txtSigName.setText(s)
}
