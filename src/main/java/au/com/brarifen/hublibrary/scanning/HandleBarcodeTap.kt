package au.com.brarifen.hublibrary.scanning

import androidx.recyclerview.widget.RecyclerView

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.hublibrary.adapters.TrackingBarcodeAdapter
import au.com.brarifen.hublibrary.util.AsyncUtil

suspend fun ScanActivityAbstract.handleBarcodeTap(
    allowMarkAsScanned: Boolean,
    allowScannedEventCodes: Boolean,
    allowRemoveScan: Boolean,
    rv: RecyclerView,
    trackingBarcodeAdapter: TrackingBarcodeAdapter,
    model: BarcodeEntity,
    position: Int
) {
    // Either condition enables the options prompt, and the prompt takes priority over removal.
    var showPrompt = false

    //check if it is still 'pending'
    if (allowMarkAsScanned && model.status == "Pending") {
        showPrompt = true
    }

    //Event codes can only be offered when completion codes are available
    val hasCodes = AsyncUtil.hasCompletionCodes(this)
    if (allowScannedEventCodes && hasCodes) {
        showPrompt = true
    }

    // With no prompt and removal not allowed, the tap does nothing.
    if (showPrompt) {
        promptBarcodeOptions(rv, model)
    } else {
        //Without options to show, a tap removes the scan if allowed
        if (allowRemoveScan) {
            removeBarcodeAt(model)
        }
    }
}
