package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

/**
 * Handles a scanned value: a matching consignment, a known barcode, or a new barcode saved locally
 * or held for a runsheet lookup.
 */
abstract class ScanActivityAbstract : HubActivity() {

    private var key: Int = -1
    private var confirmMissingBarcodes: Boolean = false

    // Empty by default; subclasses may override.
    open fun getChecked(): ArrayList<Long> = ArrayList()


    suspend fun saveBarcodeScanConsignment(barcodeOriginal: String) {
        var barcode = barcodeOriginal

        // Ignore scans that start with a date
        if (barcode.length >= 10) {
            // Only the first ten characters are tested, so values shorter than ten characters skip
            // the date check.
            val firstTen = barcode.substring(0, 10)
            val dateFormat1 = Regex("\\d{4}[-/]\\d{2}[-/]\\d{2}")  // YYYY-MM-DD or YYYY/MM/DD
            val dateFormat2 = Regex("\\d{2}[-/]\\d{2}[-/]\\d{4}")  // XX-XX-YYYY or XX/XX/YYYY
            if (firstTen.matches(dateFormat1) || firstTen.matches(dateFormat2)) {
                Util.Log(this, "Scanned a date - IGNORING")
                return
            }
        }

        // Strip non-alphanumeric characters from barcode
        val cleanedBarcode = Util.stripNonAlphaNumeric(barcode)
        if (cleanedBarcode.isEmpty()) {
            Util.Log(this, "Empty barcode - skipping")
            return
        }
        // From here on, lookups and saves use the cleaned value, not the raw scan.
        if (barcode != cleanedBarcode) {
            Util.Log(this, "Invalid characters stripped: $barcode -> $cleanedBarcode")
            barcode = cleanedBarcode
        }

        // Reset confirmMissingBarcodes on every new scan.
        confirmMissingBarcodes = false
        val consignmentEntities = AsyncUtil.getConsignments(this, key)
        // Consignment numbers are checked before barcodes, so a value matching both counts as a
        // consignment scan.
        val consignmentExisting = consignmentEntities.find { it.connoteNumber == barcode }
        if (consignmentExisting == null) {
            val barcodeGet = AsyncUtil.getBarcode(this, key, barcode)
            if (barcodeGet == null) {
                val url = ConfigSQL.getScanRunsheetUrl(this)
                val getConnoteOnPickup = ConfigSQL.isGetConnoteOnPickup(this)

                // Saves locally without a lookup if the key is 100 and connote-on-pickup is off,
                // if there is no runsheet URL, or if there is no network.
                if ((key == 100 && !getConnoteOnPickup) || url.isEmpty() || !isNetworkAvailable()) {
                    // Save consignment and carrier assignment locally
                    val consignmentNew = ConsignmentEntity(
                        0L, key, "", "", "", "", barcode, true, 1, 1, true,  -1
                    )

                    // The new id must exist before the barcode row that points to it is built.
                    val consignmentId = AsyncUtil.insertConsignment(this, consignmentNew)

                    val carrierAssignment = BarcodeEntity(
                        0L,
                        key,
                        barcode,
                        barcode,
                        "",
                        "true",
                        DDUtil.getDateAsString(),
                        consignmentId,
                        "",
                        ""
                    )
                    AsyncUtil.insertBarcode(this, carrierAssignment)

                    // send scan tracking
                    sendBarcodeTracking(this, "scanned", listOf(barcode))

                    promptPaperPodPiecesInitial(Pair(consignmentId, consignmentNew))
                } else {
                    // Get consignment and carrier assignment details from the runsheet url
                    val unassignedConsignment = consignmentEntities.find { it.connoteNumber == "Unassigned Barcodes" }
                    val consignmentId: Long
                    if (unassignedConsignment != null) {
                        consignmentId = unassignedConsignment.id
                    } else {
                        // Create the consignment that holds unassigned barcodes
                        val newConsignment = ConsignmentEntity(
                            0L,
                            key,
                            "",
                            "",
                            "",
                            "",
                            "Unassigned Barcodes",
                            false,
                            0,
                            0,
                            true,
                            -1
                        )
                        consignmentId = AsyncUtil.insertConsignment(this, newConsignment)
                    }
                    val carrierAssignment = BarcodeEntity(
                        0L,
                        key,
                        "Unassigned Barcodes",
                        barcode,
                        "",
                        "true",
                        DDUtil.getDateAsString(),
                        consignmentId,
                        "",
                        ""
                    )
                    AsyncUtil.insertBarcode(this, carrierAssignment)

                    // send scan tracking
                    sendBarcodeTracking(this, "scanned", listOf(barcode))

                    getRunsheet(this, url, listOf(carrierAssignment))
                }
            } else {
                // A known barcode is only marked picked up; no tracking is sent for it.
                barcodeGet.pickedUp = true
                AsyncUtil.barcodeUpdate(this, barcodeGet)
            }
        } else {
            val carrierAssignmentList = AsyncUtil.getBarcodesByCnIds(this, listOf(consignmentExisting.id))

            // Each scan of a consignment number marks just one barcode not yet picked up, so three
            // scans pick up three pieces; once all are picked up, nothing changes.
            for (carrierAssignment in carrierAssignmentList) {
                if (carrierAssignment.pickedUp) {
                    continue
                }

                carrierAssignment.pickedUp = true
                AsyncUtil.barcodeUpdate(this, carrierAssignment)
                break
            }
        }
    }
}
