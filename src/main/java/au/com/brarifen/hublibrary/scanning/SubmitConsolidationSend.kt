/*
 * Sends the barcode typed into the dialog's transfer field as a consolidation scan, with an empty
 * second argument, then calls finish().
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View
import android.widget.EditText
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.R

internal suspend fun ScanActivityAbstract.submitConsolidationSend(dlgView: View) {
    val bc = dlgView.findViewById<EditText>(R.id.dlg_transfer_barcode_edittext).text.toString()
    DataBank.sendBarcodesConsolidation(bc, "", DataBank.SCAN_CONSOLIDATE, this)
    finish()
}
