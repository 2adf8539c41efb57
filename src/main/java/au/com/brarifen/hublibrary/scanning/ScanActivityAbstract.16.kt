package au.com.brarifen.hublibrary.scanning

import android.view.View
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import java.util.Locale

abstract class ScanActivityAbstract : HubActivity() {
    private var key:Int = -1
    private var confirmMissingBarcodes:Boolean = false

    // Submits the checked consignments: key 100 finishes a pickup, key 103 a delivery.
    suspend fun submitConsignments(v: View?, isAtl:Boolean, isFailedDelivery:Boolean) {
        val checked = getChecked()
        val totalBarcodesToScan = AsyncUtil.countBarcodes(this, checked)
        // Nothing to scan among the checked consignments, so the screen closes without submitting.
        if (totalBarcodesToScan == 0) { finish() }
        else {
            val scannedConsignments:List<ConsignmentEntity> = AsyncUtil.getConsignments(this, checked)
            if (key == 100) {
                val unassignedConsignment = scannedConsignments.find {it.connoteNumber== "Unassigned Barcodes"}
                // With no "Unassigned Barcodes" consignment, id is -1 and the count is 0 without a
                // query.
                val id = unassignedConsignment?.id ?: -1L
                val totalUnassignedConsignments = if (id < 0) 0 else AsyncUtil.countBarcodes(this, listOf(id))
                // Generate the runsheet for the unassigned barcodes; stop if their count changed meanwhile
                val generateRsUrl = ConfigSQL.getScanRunsheetUrl(this)
                if (generateRsUrl.isNotEmpty() && isNetworkAvailable()) {
                    if (totalUnassignedConsignments >= 0) {
                        val barcodes = AsyncUtil.getBarcodesPuByCnIds(this, listOf(id))
                        getRunsheet(this, generateRsUrl, barcodes);
                        // If getRunsheet changed the number of barcodes under the unassigned
                        // consignment, submission stops here and the user must submit again.
                        if (totalUnassignedConsignments != AsyncUtil.countBarcodes(this, listOf(id))) return
                    }
                }
                val totalPickedUpBarcodes = AsyncUtil.countBarcodesPickedUp(this, checked)
                // For example, 10 barcodes to scan with 7 picked up reports 3 missed.
                val numBarcodesMissed = (totalBarcodesToScan - totalPickedUpBarcodes)
                // Only warn once; the next submit goes ahead
                if (totalBarcodesToScan != totalPickedUpBarcodes && !confirmMissingBarcodes) {
                    confirmMissingBarcodes = true // warn user that they missed some barcodes in picking up
                    var msg = "You missed $numBarcodesMissed barcodes while scanning."
                    msg += "\n\nHit submit again to finish pickup, or keep scanning."
                    ClassUtils.alert(this, msg, "", {}).show()
                    return
                }
                val barcodes = AsyncUtil.getBarcodesPuByCnIds(this, checked)
                // Only paper consignments are sent as connote and barcode-count pairs.
                val cnData = scannedConsignments.filter {it.isPaper}
                    .map {Pair<String, Int>(it.connoteNumber, it.numBarcodes)}
                promptForComment(v) { comment ->
                    submitPickup(comment, barcodes, cnData, checked)
                }
            }
            else if (key == 103) {
                if (isAtl) {
                    // The stored pair is a comma-separated list of connote numbers. When it is
                    // absent, the list holds one empty string, so every connote counts as lacking
                    // a photo.
                    val pickedUpConsignments:List<String> = (AsyncUtil.getTemporaryPair(this, "KEY_BARCODE_POD_PHOTO_TAKEN") ?: "").split(",")
                    val cnNotTakenPhoto = ArrayList(scannedConsignments.map {it.connoteNumber}).filter{!pickedUpConsignments.contains(it)}
                    // ATL delivery waits until every scanned connote has a POD photo. The prompt
                    // receives all scanned connotes, not only the missing ones.
                    if (cnNotTakenPhoto.isNotEmpty()) { promptForAtlPod(ArrayList(scannedConsignments.map {it.connoteNumber})); return}
                }

                val isContainsUnassigned = scannedConsignments.any{it.isUnassigned}
                val destinations = scannedConsignments.map { it.destination.trim().uppercase(Locale.ROOT) }.filter { it.isNotEmpty() }
                val checkAddress = ConfigSQL.isCheckAddressOnDelivery(this)
                val orphanUrl = ConfigSQL.getScanOrphanUrl(this)
                // This counts non-blank destination entries, including repeats, not distinct
                // addresses.
                if (checkAddress && destinations.size > 1)
                     { deliverToMultipleCustomers(orphanUrl, isAtl, isFailedDelivery, scannedConsignments, destinations) }
                else if (checkAddress && destinations.isNotEmpty()) {
                    deliverToSingleCustomer(orphanUrl, isAtl, isFailedDelivery, scannedConsignments, destinations[0])
                }
                else if (checkAddress && orphanUrl.isNotEmpty() && isContainsUnassigned){ deliverUnassigned(orphanUrl, isAtl, isFailedDelivery,"",scannedConsignments)  }
                else {
                    promptShortload(isAtl, isFailedDelivery, scannedConsignments)
                }
            }
        }
    }


}
