package au.com.brarifen.hublibrary.scanning

import android.content.Context
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NxUtil
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

abstract class ScanActivityAbstract: HubActivity() {
    /**
     * -1 matches none of the numbered branches below, so a submit made before key is set passes
     * the checks and then calls no submitter.
     */
    private var key: Int = -1

    open suspend fun abstractSubmit(ignoreWarnings: Boolean, alertBarcodes: Boolean) {
        // Final submission of jobs
        val activity: Context = this
        // For APD, NOD or Pep scanning, ignoring warnings closes the screen at once, skipping
        // every barcode check and every submission.
        if ((ConfigSQL.showAPDScan(activity) || ConfigSQL.isNODScanning(activity) || ConfigSQL.isPepScanning(activity)) && ignoreWarnings) {
            finish()
            return
        }

        // Only for key 149. Choosing No leaves the screen open and submits nothing.
        if (ignoreWarnings && (key == 149)) {
            // abort load scanning
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Warning")
            builder.setMessage("Are you sure you want to abort the scanning process? If you do this, the load confirmation will not be complete.")
            builder.setPositiveButton(R.string.yes) { _, _ ->
                finish()
            }
            builder.setNegativeButton(R.string.no) { _, _ ->

            }
            builder.show()
            return
        }

        Util.Log(activity, "Button pressed: Submit")

        // get the ids of the jobs with barcodes
        val jobIds: List<Long> = getJobsWithBarcodes().toList()
        Util.Log(activity, "${jobIds.size} jobs")

        // get jobs
        val ejobs = jobIds.map { NxUtil.getJob(activity, it)}.filterNotNull()
        Util.Log(activity, "${ejobs.size} ejobs")

        // convert to nxjob
        val nxjobs = ejobs.map { NXJob(it) }
        Util.Log(activity, "${nxjobs.size} nxjobs")

        // and only take the ones that are force scan items
        val fjobs = nxjobs.filter { it.isEnforceItemScans }
        Util.Log(activity, "${fjobs.size} fjobs")

        // get a list of barcodes for each job
        val barcodes = mutableListOf<String>()
        for (j in fjobs) {
            barcodes.addAll(j.barcodes)
        }

        Util.Log(activity, "${barcodes.size} barcodes")

        // convert to NNBarcodes
        val nnbarcodes = barcodes.map { b -> AsyncUtil.getBarcode(activity, key, b) }.filterNotNull()
        Util.Log(activity, "${nnbarcodes.size} nnbarcodes")

        // check that everything has been scanned or has event code
        val barcodesNoCC = nnbarcodes.filter {b -> b.eventCode.isEmpty()  }.toList()
        Util.Log(activity, "${barcodesNoCC.size} barcodesNoCC")

        // A barcode blocks only when it has no event code and its status is exactly "Pending".
        val pendingBarcodes = barcodesNoCC.filter { it.status == "Pending" }
        Util.Log(activity, "${pendingBarcodes.size} pendingBarcodes")
        for(b in pendingBarcodes){
            Util.Log(activity, "Barcode: ${b.barcode}")
        }

        if (pendingBarcodes.isNotEmpty()) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("ERROR ")
            builder.setMessage("Some items require scanning or an event code to proceed.")
            builder.setPositiveButton(R.string.ok) { _, _ ->
            }
            builder.show()
            return
        }

        // This second check counts every Pending barcode for the key, not only those on
        // enforced-scan jobs. Callers pass alertBarcodes = true to skip it after the alert.
        if (!alertBarcodes) {
            val pendingCount: Int = AsyncUtil.barcodeCountWithStatus(activity, key, "Pending")
            if (pendingCount > 0) {
                if (key == 149) {
                    alertPendingBarcodesTeam()
                } else {
                    alertPendingBarcodes()
                }
                return
            }
        }
        // update apd pending count
        if (ConfigSQL.showAPDScan(activity) && !Util.isInternetConnected(activity)) {
            val count: Int = AsyncUtil.getBarcodeCount(activity, key)
            AsyncUtil.addToApdCount(activity, "apdPendingCount", count)
        }
        // Every branch returns, and the ranges 108..110 and 122..128 include both ends.
        if (key == 101 || key == 104) {
            submitArriveDepot()
            return
        }else if (key == 102 || key == 105) {
            submitLeaveDepot()
            return
        } else if (key == 114) {
            submitApdLeaveDepot()
            return
        } else if (key == 106) {
            submitFailedToDeliver()
            return
        } else if (key == 111) {
            submitPickupJob()
            return
        } else if (key == 112) {
            submitApdPickupJob()
            return
        } else if (key == 103 || key == 113) {
            deliverySubmit()
            return
        } else if (key == 100) {
            pickupSubmit()
            return
        } else if (key == 107 || (key >= 108 && key <= 110)) {
            apdSubmit()
            return
        } else if (key == 121) {
            submitApdCreateManifest()
            return
        } else if (key == 129 || (key in 122..128)) {
            submitNodBarcodes()
            return
        } else if (key == 134) {
            submitDriverBay()
            return
        } else if (key == 135) {
            submitBookedIn()
            return
        } else if (key == 136) {
            submitWelshpoolCarded()
            return
        } else if (key == 137) {
            submitTransfer()
            return
        } else if (key == 138) {
            submitExceptionFreight()
            return
        } else if (key == 139) {
            submitCfPayment()
            return
        } else if (key == 140) {
            submitEventCode()
            return
        } else if (key == 141) {
            submitDriverChecklistBarcodes()
            return
        } else if (key == 144) {
            submitConsolidation()
            return
        } else if (key == 149) {
            submitTeamDepot()
            return
        } else if (DataBank.SCAN_PRINT_BARCODES.contains(key)) {
            finish()
        }

    }
}
