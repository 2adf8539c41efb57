package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

/** This function will be called when the user enters
 * the number of pieces that will be paper-podded. */
internal suspend fun promptPaperPodPiecesInput(entity:ConsignmentWithCount, saa: ScanActivityAbstract, input:String) {
    val piecesToPod = input.toIntOrNull()

    // Accepts 0 up to the consignment's piece count; non-numeric input gives null and is rejected.
    if (piecesToPod == null || piecesToPod < 0 || piecesToPod > entity.c.pieces) {
        ClassUtils.toast(saa, "Invalid number of pieces")
    } else {
        ClassUtils.toast(saa, "Updated pieces")

        // If there's only one barcode, update the numBarcodesShort field.
        // If there are multiple barcodes, update each barcode's pickedUp field.

        if (entity.barcodes.size == 1)
            AsyncUtil.updateConsignmentNumBarcodesShort(saa, piecesToPod, entity.c.id)
        else {
            // The first piecesToPod barcodes become picked up, the rest not; e.g. 5 barcodes and
            // input 2 give true, true, false, false, false.
            entity.barcodes.forEachIndexed { i, barcode ->
                barcode.pickedUp = i < piecesToPod
                AsyncUtil.barcodeUpdate(saa, barcode)
            }
        }
    }
}
