package au.com.brarifen.hublibrary.send

import android.net.Uri
import android.view.View

/**
 * Handle the result of the scan document screen and update count
 */
internal suspend fun SignaturePad.handleScanDocumentResult(
    list: List<Uri>,
    v: View,
    jobId: Long
) {
    scanDocumentCallback(list, v, jobId)
    // Runs after the callback, so the count reflects what the callback changed.
    updateScanCount()
}
