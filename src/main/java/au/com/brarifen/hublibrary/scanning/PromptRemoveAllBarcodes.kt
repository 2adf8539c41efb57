package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

/** This function is called when a user selects the 'Remove All Barcodes' option.
 * @param saa A reference to ScanActivityAbstract
 * Note: collects the consignment numbers and barcodes for the activity's key,
 * reports them as deleted, then removes the consignments from the database.
 */
internal suspend fun promptRemoveAllBarcodes(saa: ScanActivityAbstract) {
    Util.Log(saa, "Button pressed: Remove All Barcodes")

    // One list holds both consignment numbers and barcode values for the tracking report.
    val barcodes = arrayListOf<String>()
    val consignments = AsyncUtil.getConsignments(saa, saa.key)

    consignments.forEach { barcode ->
        barcodes.add(barcode.connoteNumber)
    }

    AsyncUtil.getBarcodes(saa, saa.key).forEach { barcode ->
        barcodes.add(barcode.barcode)
    }

    // Tracking is sent before removal, so the list is built while the records for saa.key still
    // exist.
    saa.sendBarcodeTracking(saa, "deleted", barcodes)
    AsyncUtil.removeConsignments(saa, saa.key)
}
