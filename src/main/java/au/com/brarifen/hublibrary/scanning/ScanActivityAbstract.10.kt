package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.net.Uri
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.apd_scan.ApdFailedDeliveryActivity
import au.com.brarifen.hublibrary.activity.apd_scan.ApdPermissionToLeaveActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil

abstract class ScanActivityAbstract : HubActivity() {

	private var key: Int = -1
    private var savedComment = ""

	private suspend fun deliverySubmit() {
        // Cleared so a location from an earlier submit is not reused when no prompt is shown or it
        // returns null.
        savedComment = ""
        val count = AsyncUtil.countBarcodes(this@ScanActivityAbstract as Context, key)
        // With nothing scanned the activity closes without asking for a signature.
        if (count == 0) return finish()
        if (ConfigSQL.isPepScanning(this@ScanActivityAbstract))
            ScanUtil.promptForComment(this@ScanActivityAbstract, ArrayList(), false, "Enter location") {
                savedComment = it ?: ""
                deliverySubmitPost()
            }
        else
            deliverySubmitPost()
    }

	suspend fun deliverySubmitPost() {
        val jobIds = getJobsWithBarcodes()
        // Last stop of each job that has scanned barcodes
        val ids = jobIds.map { NXStop.getIdsByParent(this, it).lastOrNull() }.filterNotNull().toLongArray()
	    // Jobs with no stops add nothing to ids, so ids can be shorter than jobIds.
	    startActivityForResult(SignaturePad.getIntentForScanning(this@ScanActivityAbstract, key, jobIds, ids), 102)
    }

	private suspend fun getJobsWithBarcodes(): LongArray {
        val codeTally = AsyncUtil.getBarcodeStrings(this, key)
        val jobs = NXJob.getJobsActive(this)
        val jobsWithBarcodeCount = ArrayList<NXJob>()

        for (job in jobs) {
            var count = 0
            for (barcode in job.barcodes)
                // remove() takes each scanned barcode out of the tally, so a barcode shared by
                // several jobs counts only for the first active job that lists it. Example: tally
                // [A, B], job 1 has A, job 2 has A and B, so job 1 counts A and job 2 counts only
                // B.
                if (codeTally.remove(barcode))
                    count++

            if (count > 0)
                jobsWithBarcodeCount.add(job)
        }

        return jobsWithBarcodeCount.map { it.id }.toLongArray()
    }

	suspend fun apdFailedDelivery() {
        val intent = ApdFailedDeliveryActivity.getIntent(this)
        startForResult(intent) { resultIntent ->
            val reason = resultIntent.getStringExtra("reason") ?: ""
            ClassUtils.toast(this@ScanActivityAbstract, R.string.sending_barcodes)
            val rejected = AsyncUtil.getBarcodeStrings(this@ScanActivityAbstract, getKey())
            // The barcodes are copied under 116 before they are removed from the current key, then
            // sent under 116.
            AsyncUtil.insertBarcodes(this@ScanActivityAbstract, -1L, 116, rejected)
            AsyncUtil.removeBarcodes(this@ScanActivityAbstract, getKey(), rejected)
            DataBank.sendBarcodesApd(this@ScanActivityAbstract, 116, reason, "failed", false)
            finish()
        }
    }

	suspend fun apdPermissionToLeave() {
        val intent = ApdPermissionToLeaveActivity.getIntent(this)
        startForResult(intent) { resultIntent ->
            val location = ApdPermissionToLeaveActivity.getLocation(resultIntent)
            val photos = ApdPermissionToLeaveActivity.getPhotos(resultIntent)
            val text = getString(R.string.apd_permission_to_leave_prefix)+" - "+location

            val tally = AsyncUtil.getBarcodeStrings(this@ScanActivityAbstract, getKey())
            // With nothing scanned nothing is sent and the activity just closes.
            if (tally.isEmpty()) return@startForResult finish()

            ClassUtils.toast(this@ScanActivityAbstract, R.string.sending_barcodes)
            DataBank.sendBarcodesApd(this@ScanActivityAbstract, getKey(), text, "deliver")
            apdPermissionToLeaveCallback(tally, photos) { finish() }
        }
    }

	private fun apdPermissionToLeaveCallback(barcodes: List<String>, photos: List<Uri>, callback: () -> Unit) {
        // Photos are resized and sent first; without photos the callback runs straight away
        if (photos.isNotEmpty())
            resizePhoto(photos, listOf(-1L), listOf(-1L), true, barcodes) {
                // Barcodes are removed only once the photo step has completed.
                AsyncUtil.removeBarcodes(this@ScanActivityAbstract, getKey(), barcodes)
                callback()
            }
        else
            callback()
    }

}
