package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

/** This function is called when a user selects the 'Remove All Consignments' option.
 * Note: collects the consignment numbers and barcodes of the given consignments,
 * reports them as deleted, then removes the consignments from the database.
 * @param saa A reference to ScanActivityAbstract
 * @param cIds The ids of the consignments to remove
 */
internal suspend fun promptRemoveAllConsignments(saa: ScanActivityAbstract, cIds:List<Long>) {
    Util.Log(saa, "Button pressed: Remove All Consignments")

    val barcodes = arrayListOf<String>()
    val consignments = AsyncUtil.getConsignments(saa, cIds)

    consignments.forEach { barcode ->
        barcodes.add(barcode.connoteNumber)
    }

    // Barcodes are looked up by cIds, so only barcodes of the chosen consignments are reported.
    AsyncUtil.getBarcodesByCnIds(saa, cIds).forEach { barcode ->
        barcodes.add(barcode.barcode)
    }

    // Tracking is sent before removal, so the list is built while the consignments in cIds still
    // exist.
    saa.sendBarcodeTracking(saa, "deleted", barcodes)
    AsyncUtil.removeConsignments(saa, cIds)
}
