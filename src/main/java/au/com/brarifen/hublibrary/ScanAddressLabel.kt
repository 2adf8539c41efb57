package au.com.brarifen.hublibrary

import android.content.Intent
import android.view.View
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.scanning.ocr.ScanActivityOcr
import com.google.android.material.snackbar.Snackbar

suspend fun HubActivity.scanAddressLabel(
        result : Intent
        , m_stopId : Long
        , activity : HubActivity
        , v : View
        , act : HubActivity?
) {
    // get the scanned parts
    val words = ScanActivityOcr.getOcrText(result)

    // An empty OCR result leaves the stored location unchanged and shows no snackbar.
    if (words.isNotEmpty()) {
        // assuming stopID has been set
        if (m_stopId > 0) {
            // Each scanned word becomes its own line, so two words give a two-line address.
            val address = words.joinToString("\n")
            DataBank.updateLocation(m_stopId, address, activity)
            activity.showSnackbar(v, R.string.location_updated, Snackbar.LENGTH_SHORT)
            // reload the current interface if present after updating the DB
            act?.refreshInterface()
        }
    }
}
