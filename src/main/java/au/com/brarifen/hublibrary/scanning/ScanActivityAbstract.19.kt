package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.socket.FMSP
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ScanUtil

abstract class ScanActivityAbstract : HubActivity() {

    private var key = -1

    private suspend fun checkBarcodeOnServer(
        c: Context,
        parentView: View,
        barcode: String
    ){
        if (exists(barcode)) {
            showSnackbarShort(parentView, "Barcode already scanned")
            return
        }

        // The barcode is recorded before the server query, so a repeat scan while the query is
        // running is caught as a duplicate. It also stays recorded when the server cannot be
        // reached.
        insert(barcode)
        updateScanCount()

        AsyncUtil.barcodeUpdateStatus(this, key, listOf(barcode), "Downloading")

        val answer = FMSP.queryBarcode(this, barcode)

        // A null answer returns early, skipping the checkbox reset and save. A "failed" answer
        // still goes on to both.
        if (answer == null) {
            showSnackbarShort(parentView, "Failed to connect to server")
            AsyncUtil.barcodeUpdateStatus(this, key, listOf(barcode), "* NO DATA *")
            return
        } else if (answer == "failed") {
            showSnackbarShort(parentView, getString(R.string.invalid_barcode) + ": " + barcode)
            ScanUtil.badBeep(this)
            AsyncUtil.barcodeUpdateStatus(this, key, listOf(barcode), "* NO DATA *")
        } else {
            AsyncUtil.barcodeUpdateStatus(this, key, listOf(barcode), "") // will reset the data downloaded status
        }

        clearLinkCheckbox()

        showSnackbarShort(parentView, "Inserted " + barcode)
        saveBarcodesCallback(c, barcode)
    }

    /**
     * This method will play a sound on a successful read
     *
     */
    private fun playBarcodeScanBeep() {
        if (Settings(this).isBeepOnScan) {
            playBeep(R.raw.beep04)
        }
    }

    private fun playBeep(beep: Int) {
        val player = MediaPlayer.create(this, beep)
        player.start()

        // allow max 1200ms for a beep.
        val maxBeepDurationInMS = 1200.toLong()

        // The player is always stopped and released after 1200 ms, even if the sound has not
        // finished.
        Handler().postDelayed({
            // make sure we stop the beep even if it is still running.
            player.stop()
            player.release()
        }, maxBeepDurationInMS)
    }

    open suspend fun updatePickedupJobWeights(c: Context, updatePickupStatus: Boolean){
        var jobsActive = NXJob.getJobsActive(c)
        var barcodes = AsyncUtil.getBarcodesExcludeStatus(c, key, "Pending")

        for(job in jobsActive) {
            var isPickedUp = job.isPickedUp(c, updatePickupStatus)
            if(!isPickedUp){

                var dispatchBarcodesIncluded = false
                barcodes.map { it.barcode }.forEach { barcode ->
                    if(job.barcodes.contains(barcode)){
                        dispatchBarcodesIncluded = true
                    }
                }

                if(dispatchBarcodesIncluded) {
                    // Each job's dead weight is added once, however many of its barcodes match,
                    // and it is truncated to Int. The total adds to the current pickedup value
                    // without resetting it first.
                    jobWeights.pickedup += job.getDeadWeight(c).toInt()
                }
            }
        }
    }
}
