package au.com.brarifen.hublibrary.scanning

import android.view.View
import android.widget.EditText
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.R

/** Sends the barcode entered in the deconsolidate dialog, then closes the activity. */
internal suspend fun promptScanDeconsolidateSend(dlgView: View, saa: ScanActivityAbstract) {
    val input = dlgView.findViewById<EditText>(R.id.dlg_transfer_barcode_edittext).text.toString()

    // The entered text is sent without any check, so an empty field is sent as well.
    DataBank.sendBarcodesEmpty(
        input,
        "",
        145,
        saa
    )

    saa.finish()
}
