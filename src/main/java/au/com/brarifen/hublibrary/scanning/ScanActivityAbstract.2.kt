package au.com.brarifen.hublibrary.scanning

import android.app.Activity
import android.content.Intent
import android.net.Uri
import au.com.brarifen.data.DataBank
import au.com.brarifen.hubcamera.HubCameraActivity
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import java.io.File

abstract class ScanActivityAbstract : HubActivity() {

    private var key = -1
    private var awaitingPhoto = ""
    private val NOD_SCAN_STEP_2 = 0

    // Handles the result returned to the scan activity and routes the barcodes and photos it carries
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, intent: Intent?) {

        Util.Log(this, "Scan activity got result")

        // Any result other than OK returns before routing or saving barcodes.
        if (resultCode == Activity.RESULT_OK) {

            Util.Log(this, "Result is OK. Code is $requestCode")

            // Request code 0 closes the screen at once and skips the barcode save at the end of
            // this method.
            if (requestCode == NOD_SCAN_STEP_2) {

                finish()

                return

            }
            else if (key == 113 && requestCode == 101) {

                // Get barcodes
                val barcodes = AsyncUtil.getBarcodeStrings(this, key)

                if (barcodes.isNotEmpty()) {

                    val photos = ArrayList<Uri>()
                    val files = ArrayList<File>()

                    if (intent != null) {

                        // Empty path strings are skipped, so a blank entry never becomes a File.
                        val ret = HubCameraActivity.getReturnData(intent)
                        if (ret.isNotEmpty()) {
                            for(s in ret) {
                                if (s.isNotEmpty()) {
                                    files.add(File(s))
                                }
                            }

                        }

                        for (f in files) {
                            photos.add(Uri.fromFile(f))
                        }

                    }

                    // Fall back to the default photo uri if no photos were returned
                    if (photos.isEmpty()) {
                        photos.add(getUri())
                    }

                    // Process photos for barcodes
                    resizePhoto(photos, listOf(-1L), listOf(-1L), true, barcodes) { }

                }

                return

            }
            else if (requestCode == 10001) {

                if (intent == null) {
                    return
                }

                // Returned from signature pad
                val cids = SignaturePad.getConsignmentIds(intent)

                // Get consignments
                val cids2 = cids.toList()
                val consignments = AsyncUtil.getConsignments(this, cids2)

                // Connote numbers and barcode counts of the paper consignments
                val paperCns = consignments.filter { it.isPaper }
                // Pairs each paper connote number with its barcode count for the short load.
                val cesCns = paperCns.map { Pair(it.connoteNumber, it.numBarcodes) }

                // Barcodes are looked up one consignment at a time so each send carries only its
                // own.
                val cnBarcodes = consignments.map { cn ->
                    Pair(cn, AsyncUtil.getBarcodesPuByCnIds(this, listOf(cn.id)))
                }

                for ((cn, barcodes) in cnBarcodes) {

                    DataBank.sendBarcodesDelivery(this, cn.additionalInfo.trim(), barcodes, intent)

                }

                // Runs before removal because it needs the consignment data read above.
                DataBank.sendBarcodesShortLoad(this, cesCns)

                // Remove the consignments
                AsyncUtil.removeConsignments(this, cids2)

                return

            }
            else if (requestCode == 10002) {

                Util.Log(this, "Got an orphan barcode photo")

                if (intent == null) {

                    return

                }

                // Send photos
                Util.Log(this, "Data is good")

                val photos = ArrayList<File>()

                // Empty path strings are skipped, so a blank entry never becomes a File.
                val ret = HubCameraActivity.getReturnData(intent)
                if (ret.isNotEmpty()) {
                    for(s in ret) {
                        if (s.isNotEmpty()) {
                            photos.add(File(s))
                        }
                    }

                }

                Util.Log(this, "Took ${photos.size} photos")

                val b = HubCameraActivity.getBundleData(intent)
                val barcode = b.getString("barcodes")

                if (barcode == null) {

                    return

                }

                Util.Log(this, "Original barcode is intact")

                // No photos were taken
                if (photos.isEmpty()) {

                    // Prompt for photo again
                    Util.Log(this, "Prompting again")
                    // The same barcode is prompted again, so an OK result with no photos repeats
                    // the prompt until one is taken.
                    promptForPhoto(barcode)

                    return

                }

                Util.Log(this, "Processing photos")

                for (file in photos) {

                    DataBank.sendPhotoForBarcode(this, file, listOf(barcode))
                    // Each file is deleted right after it is handed over for sending.
                    file.delete()

                }

                // Cleared both in storage and in memory so the orphan photo is not asked for
                // again.
                AsyncUtil.setBarcodePendingOrphanPhoto(this, "")
                awaitingPhoto = ""
                Util.Log(this, "Finished processing photos")

                // Confirm photo sent
                ClassUtils.toast(this, "Sent photo to server")

                return

            }
            else if (requestCode == 10014) {

                Util.Log(this, "Got POD ATL Photo")

                if (intent == null) {
                    return
                }

                // Send photos
                val photos = ArrayList<File>()

                val ret = HubCameraActivity.getReturnData(intent)
                if (ret.isNotEmpty()) {
                    for(s in ret) {
                        if (s.isNotEmpty()) {
                            photos.add(File(s))
                        }
                    }
                }

                Util.Log(this, "Took ${photos.size} photos")

                // Retrieve barcodes
                val b = HubCameraActivity.getBundleData(intent)
                // Without a barcode list, no photos are sent and the returned files stay on disk.
                val barcodes = b.getStringArrayList("barcodes") ?: return

                // An empty barcode list also ends handling without sending photos.
                if (barcodes.isEmpty()) {

                    return

                }

                // No photos were taken
                if (photos.isNotEmpty()) {

                    Util.Log(this, "Processing photos")

                    for (file in photos) {

                        DataBank.sendPhotoForBarcode(this, file, barcodes)
                        // Each file is deleted right after it is handed over for sending.
                        file.delete()

                    }

                    // Mark the barcodes as having a POD photo taken
                    val pod = AsyncUtil.getTemporaryPair(this,
                        "KEY_BARCODE_POD_PHOTO_TAKEN") as String? ?: ""
                    // An empty stored value splits to a single empty entry, so adding A and B to
                    // nothing saves ",A,B".
                    val podTaken = pod.split(",").toMutableList()

                    podTaken.addAll(barcodes)

                    // Flatten to a string, removing duplicates
                    val barCodesStr = podTaken.distinct().joinToString(",")
                    AsyncUtil.setTemporaryPair(this, "KEY_BARCODE_POD_PHOTO_TAKEN", barCodesStr)

                    Util.Log(this, "Finished processing photos")

                    // Confirm photo sent
                    ClassUtils.toast(this, "Sent photo to server")

                    // Automatically complete once photos have been taken
                    abstractSubmit()

                }

                return

            }
            else if (key == 113 && requestCode == 102) {

                val barcodes = AsyncUtil.getBarcodeStrings(this, key)

                storeSubmittedBarcodes(barcodes)

                // Count delivered barcodes and collect freight barcodes separately
                val deliveredCount = barcodes.count {
                    // Every barcode falls into exactly one of the two counts; with 5 barcodes of
                    // which 2 are collect freight, 3 are delivered and 2 collect freight.
                    !Util.isAPDCollectFreightBarcode(Util.filterBarcode(this, it))
                }

                // A count of zero is never added.
                if (deliveredCount > 0) {
                    AsyncUtil.addToApdCount(this, "appDeliveredCount", deliveredCount)
                }

                val collectFreightCount = barcodes.count {
                    Util.isAPDCollectFreightBarcode(Util.filterBarcode(this, it))
                }

                if (collectFreightCount > 0) {
                    AsyncUtil.addToApdCount(this, "apdCollectFreightCount", collectFreightCount)
                }

            }

        }
        else {

            Util.Log(this, "Result is NOT OK")

            return

        }

        // Save any barcodes returned with the result
        ClassUtils.launchUi {

            // Only the request 102 branch and request codes not handled above reach this point;
            // every other handled branch returns first.
            if (intent != null) {

                val barcodes = HubCameraActivity.getBundleData(intent).getStringArrayList("barcodes")

                if (!barcodes.isNullOrEmpty()) {

                    storeSubmittedBarcodes(key, barcodes)

                }

            }

        }

    }

}
