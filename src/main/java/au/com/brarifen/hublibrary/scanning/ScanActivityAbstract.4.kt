package au.com.brarifen.hublibrary.scanning

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.BarcodeLinkEntity
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.socket.FMSP
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil
import au.com.brarifen.hublibrary.util.Util

abstract class ScanActivityAbstract : HubActivity() {
    private var barcodeScanAlert: AlertDialog? = null
    /**
     * Key that is being scanned
     */
    private var key = -1

    /**
     * Subkey is usually -1, but sometimes has a secondary key value
     */
    private var subkey = -1

    /**
     * Checklist question ID, -1 when not scanning for a checklist question
     */
    private var checklistQuestionId: Long = -1L

    /* passed when starting the second scan step. */
    private val NOD_SCAN_STEP_2 = 0

    protected open suspend fun saveBarcode(barcode: String, view: View) {
        Util.Log(this, TAG, "Scanned $barcode")
        // Don't handle blank barcodes.
        if (barcode.isEmpty()) {
            return
        }

        // While the barcode dialog is open, a scan only fills its text field and nothing is
        // recorded.
        if (barcodeScanAlert?.isShowing == true) {
            Util.Log(this, TAG, "Popup showing")
            barcodeScanAlert?.findViewById<EditText>(R.id.dlg_transfer_barcode_edittext)
                ?.setText(barcode)
            return
        }

        // For key 146, a "PRINTER" barcode selects the printer rather than being printed. For
        // example, "PRINTERP1" stores "P1" under "printerName".
        if (key == 146 && barcode.startsWith("PRINTER")) {
            Util.Log(this, TAG, "Scanned a printer")
            val printerName = barcode.removePrefix("PRINTER")
            AsyncUtil.setPersistentPair(this, "printerName", printerName)
            initPrinterSettings()
            return
        }

        // Print keys send the barcode to print and never record it. Only key 146 needs a stored
        // printer; other print keys send with an empty printer name.
        if(key in DataBank.SCAN_PRINT_BARCODES){
            Util.Log(this, TAG, "Checking for printer")
            var printer = ""
            if (key == 146) {
                printer = AsyncUtil.getPersistentPair(this@ScanActivityAbstract, "printerName") ?: ""
                if(printer.isEmpty()){
                    Util.Log(this, TAG, "Haven't scanned printer yet")
                    ScanUtil.badBeep(this@ScanActivityAbstract)
                    showSnackbar(
                        view,
                        "Please scan a printer barcode first"
                    )
                    return
                }
            }

            Util.Log(this, TAG, "Sending to printer $printer")
            showSnackbar(view, "Sending barcode $barcode")
            DataBank.sendBarcodeToPrint(this@ScanActivityAbstract,barcode, printer)
            return
        }

        // When a checklist question is set, the lookup is limited to that question.
        var barcodeEntryExists = if(checklistQuestionId != -1L){
            AsyncUtil.getBarcode(this, key, checklistQuestionId, barcode)
        } else {
            AsyncUtil.getBarcode(this, key, barcode)
        }

        var barcodeResult = -1
        var isRemoveBarcode = false

        val status = barcodeEntryExists?.status
        /* undo a scanning */
        if (status == "Pending") {
            remove(barcodeEntryExists!!)
            isRemoveBarcode = true

            if (key == 149) {
                return
            }
            barcodeEntryExists = null
        } else if (barcodeEntryExists == null) {
            // Keys 113 and 139 check each other, so a barcode already on the other key counts as
            // already scanned.
            if ((key == 113) || (key == 139)) {
                val swappedKey = if (key == 113) 139 else 113
                barcodeEntryExists = AsyncUtil.getBarcode(this, swappedKey, barcode)

                /* has the barcode got already? */
                if (barcodeEntryExists == null) {
                    barcodeResult = AsyncUtil.countScannedBarcodeForKey(this, barcode, swappedKey)
                }
            }
        }

        // Duplicates stop here, but job weights are still refreshed.
        if (barcodeResult > 0 || barcodeEntryExists != null) {
            showSnackbarShort(view, "Barcode already scanned")

            if (ConfigSQL.showAPDScan(this)) {
                playBeep(R.raw.twobeeps)
            }
            updateJobWeights(this, jobWeightsTextView)
            return
        }

        /* we must have barcodes */
        if (key == 149) {
            showSnackbarShort(view, "Barcode is not in the list")
            playBeep(R.raw.buzzer)
            updateJobWeights(this, jobWeightsTextView)
            return
        }

        /* we must not re-scan if the record is already existed */
        if (ConfigSQL.showAPDScan(this)) {
            val count = AsyncUtil.countScannedBarcodeForKey(this, barcode, key)
            if (count > 0) {
                Toast.makeText(this, "Barcode already submitted today", Toast.LENGTH_SHORT).show()

                playBeep(R.raw.twobeeps)

                return
            }
        }

        // This reads as (key 108 with subkey 107) or key 114. These barcodes go to the server
        // check and are not inserted here.
        if (key == 108 && subkey == 107 || key == 114) {
            checkBarcodeOnServer(this, view, barcode)
            return
        }

        // Key 113 needs the same barcode to have been scanned under key 114 first.
        if (key == 113) {
            /* Validation: Did you scan/load this item for delivery? */
            val count = AsyncUtil.countScannedBarcodeForKey(this, barcode, 114)

            if (count == 0) {
                ScanUtil.badBeep(this)

                ClassUtils.alert(
                    this,
                    "You have not scanned \"$barcode\" onboard for delivery",
                    "WARNING",
                    {}
                )
                    .show()
                return
            }
        }

        /* link barcodes */
        if (isLinkChecked()) {
            val list = AsyncUtil.getBarcodeStrings(this, key)
            if (list.isNotEmpty()) {
                val previousBarcode = list.last()
                AsyncUtil.insertBarcodeLink(
                    this, BarcodeLinkEntity(0, previousBarcode, barcode)
                )
            }
        }

        /* start the second scan step */
        if (key == 122) {
            ScanUtil.startScanActivity(this, 123, NOD_SCAN_STEP_2)
        } else if (key == 125) {
            ScanUtil.startScanActivity(this, 126, NOD_SCAN_STEP_2)
        }

        if (!validateBarcode(barcode)) {
            return
        }
        // The active jobs are read once and used both for the item-level check and for the status
        // updates after the insert.
        val list = NXJob.getJobsActive(this)

        /* validate for barcode - item level scanning */
        if (ConfigSQL.isRequireItemLevelScanning(this)
            || (key == 103 && ConfigSQL.isNoScanTrackers(this))
            || key == 140) {
            // The barcode must belong to an active job. The warning beep only plays when
            // item-level scanning is configured.
            var canContinue = false
            for (j in list) {
                if (j.barcodes.contains(barcode)) {
                    canContinue = true
                    break
                }
            }

            if (!canContinue) {
                val message = ("No job was found for barcode \n$barcode\nThis barcode will not be added to the scan list.")

                ClassUtils.alert(this, message, "WARNING", {}).show()

                if (ConfigSQL.isRequireItemLevelScanning(this)) {
                    playBeep(R.raw.twobeeps)
                }
                return
            }
        }

        if (isLinkChecked()) {
            val list = AsyncUtil.getBarcodeStrings(this, key)
            if (list.isNotEmpty()) {
                val previousBarcode = list[list.size - 1]
                AsyncUtil.insertBarcodeLink(
                    this, BarcodeLinkEntity(0, previousBarcode, barcode)
                )
            }
        }

        // On undo for key 105, an empty status is passed for this barcode under key 148.
        if (isRemoveBarcode && key == 105) {
            AsyncUtil.barcodeUpdateStatus(
                this,
                148,
                listOf(barcode),""
            )
        } else if (!isRemoveBarcode && key == 105) {
            /* Creating the record. */
            Toast.makeText(this, "Downloading barcodes...", Toast.LENGTH_SHORT).show()
            // The consignment is created first so its id can be stored on each key 148 barcode
            // below.
            val con = ConsignmentEntity(0, 148, "", "", "", "", "", false, 1, 1, false, 0)
            val consignmentId = AsyncUtil.insertConsignment(this, con)

            /* Creating the barcodes. */
            val original = FMSP.getConsignmentWithBarcodes(
                this, barcode
            )

            // The scanned barcode is dropped, ignoring case, from the server list. It is added
            // once, below, as the main barcode with a blank status.
            val after = original.filter { !it.equals(barcode, ignoreCase = true) }

            /* we must check if the barcode is in the list */
            val missing = after.filter { AsyncUtil.getBarcode(this, key, it) == null }

            // Each sibling goes in twice: Pending under this key without a consignment (-1), and
            // Pending under 148 linked to the consignment.
            for (b in missing) {
                AsyncUtil.insertBarcode(
                    this, BarcodeEntity(0, key, "", b, "Pending", "true", DDUtil.getDateAsString(), -1, "", "")
                )
                AsyncUtil.insertBarcode(
                    this, BarcodeEntity(
                        0,
                        148,
                        "",
                        b,
                        "Pending",
                        "true",
                        DDUtil.getDateAsString(),
                        consignmentId,
                        "",
                        ""
                    )
                )
            }

            /* Add a main barcode. */
            AsyncUtil.insertBarcode(
                this,
                BarcodeEntity(
                    0,
                    148,
                    "",
                    barcode,
                    "",
                    "true",
                    DDUtil.getDateAsString(),
                    consignmentId,
                    "",
                    ""
                )
            )
        }

        if (!isRemoveBarcode && ConfigSQL.isPepScanning(this) && key == 103) {
            /* Look up the recorded barcode. */
            val barcodeRecord = AsyncUtil.getBarcode(this, 148, barcode)
            val cnId = barcodeRecord?.cn_id
            // A missing or negative cn_id means no consignment is linked, so the siblings are
            // fetched from the server instead.
            if (cnId == null || cnId < 0) {
                /* Creating the barcodes. */
                val original = FMSP.getConsignmentWithBarcodes(this, barcode)
                val after = original.filter { !it.equals(barcode, ignoreCase = true) }
                /* we must check if the barcode is in the list */
                val missing = after.filter { AsyncUtil.getBarcode(this, key, it) == null }
                for (b in missing) {
                    AsyncUtil.insertBarcode(
                        this, BarcodeEntity(
                            0,
                            key,
                            "",
                            b,
                            "Pending",
                            "true",
                            DDUtil.getDateAsString(),
                            -1,
                            "",
                            ""
                        )
                    )
                }
            } else {

                /* Create the barcodes with the new state. */
                val original =
                    AsyncUtil.getBarcodesByCnIdAndKey(this, 148, cnId)

                // The siblings are copied to this key as Pending with "false" before their key 148
                // records are deleted, because the copy reads those records.
                val after = original.filter { !it.barcode.equals(barcode, ignoreCase = true) }

                for (b in after) {
                    AsyncUtil.insertBarcode(
                        this, BarcodeEntity(
                            0,
                            key,
                            "",
                            b.barcode,
                            "Pending",
                            "false",
                            DDUtil.getDateAsString(),
                            -1,
                            "",
                            ""
                        )
                    )
                }

                AsyncUtil.removeBarcodes(
                    this,
                    148,
                    cnId
                 )
                // The consignment goes last, after its key 148 barcodes are removed.
                AsyncUtil.removeConsignments(
                    this,
                    listOf(cnId)
                )
            }
        }

        // The barcode is only inserted once every check above has passed.
        Util.Log(this, "Scan", "Insert $barcode")
        /* insert the barcode to the key */
        insert(barcode)
        updateScanCount()

        clearLinkCheckbox()
        Util.Log(this, "Scan", "Got scan")
        // Only jobs that contain this barcode get a status update.
        for (job in list) {
            if (job.barcodes.contains(barcode)) {
                updateBarcodeStatus(job)
            }
        }
        showSnackbarShort(view, "Inserted $barcode")

        saveBarcodesCallback(this, barcode)

        /*double scanning barcode scanning*/
        if (key == 122) {
            ScanUtil.startScanActivity(this, 123, NOD_SCAN_STEP_2)
        } else if (key == 125) {
            ScanUtil.startScanActivity(this, 126, NOD_SCAN_STEP_2)
        }

        playBarcodeScanBeep()

        updateJobWeights(this, jobWeightsTextView)
    }


    companion object {
        /**
         * A tag for debug log
         */
        private const val TAG = "ScanActivityAbstract"
    }
}
