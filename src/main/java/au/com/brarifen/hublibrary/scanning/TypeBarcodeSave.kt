/*
 * Passes the text typed into the input through Util.filterBarcode and saves the result with the
 * dialog view.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View
import android.widget.EditText
import au.com.brarifen.hublibrary.util.Util

 internal suspend fun ScanActivityAbstract.typeBarcode(input: EditText, dlgView: View) {
    val text = Util.filterBarcode(this, input.text.toString())
    saveBarcode(text, dlgView)
}
