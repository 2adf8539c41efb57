/*
 * Shows one job's details, looked up by an id from the launching intent, and lets the driver
 * record its outcome. onCreate loads the job and its stops in a UI coroutine, fills the layout
 * with the first stop as pickup and the last as drop, then wires four buttons. Pickup, no pickup
 * and not my job each gather input (a scan screen, a reason screen or a text prompt), pass it to
 * DataBank with the job id, set RESULT_OK and finish. Done finishes without setting a result.
 */
package au.com.brarifen.hublibrary.activity.apd_scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActivityApdJobBinding
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityHoneywell
import au.com.brarifen.hublibrary.scanning.vision.ScanActivityVision
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil

class ApdJobActivity : HubActivity() {
    private lateinit var binding: ActivityApdJobBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityApdJobBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields -1. If NXJob.get returns null, the coroutine returns early, so
        // the layout is not filled and no button is wired.
        val nxJobId = intent.getLongExtra(BUNDLE_JOB_ID, -1)
        ClassUtils.launchUi {
            val job = NXJob.get(this@ApdJobActivity, nxJobId) ?: return@launchUi
            val stopIds = NXStop.getIdsByParent(this@ApdJobActivity, job.id)
            val stops = stopIds.map { NXStop.get(this@ApdJobActivity, it) }.filterNotNull()
            // With a single stop, pickup and drop are the same stop. With no stops, the coroutine
            // returns before anything is shown.
            val pickupStop = stops.firstOrNull() ?: return@launchUi
            val dropStop = stops.lastOrNull() ?: return@launchUi

            // Content slot 0 gets its own field below. Slots 1 to 4 are joined one per line and
            // empty ones are skipped, so "A", "", "B", "" gives "A\nB".
            val pickupLines = listOf(1, 2, 3, 4).map { pickupStop.getContent(it) }
                .filter { it.isNotEmpty() }.joinToString("\n")

            binding.activityApdJobJobno.text = "${job.job}"
            binding.activityApdJobEta.text = job.getEta()
            binding.activityApdJobCust.text = "${job.customer}:${job.customerName}"
            binding.activityApdJobPcsWgt.text = "PCS/WG: ${job.pieces}/${job.weight}"
            binding.activityApdJobPuSuburb.text = pickupStop.suburb
            binding.activityApdJobPuAddress1.text = pickupStop.getContent(0)
            binding.activityApdJobPuAddress.text = pickupLines
            binding.activityApdJobDropSuburb.text = dropStop.suburb
            binding.activityApdJobDropAddress.text = dropStop.allContent

            ClassUtils.onClick(binding.activityApdJobBtnNotmyjob) { notMyJob(nxJobId) }
            ClassUtils.onClick(binding.activityApdJobBtnNopickup) { noPickup(nxJobId) }
            ClassUtils.onClick(binding.activityApdJobBtnDone) { finish() }
            ClassUtils.onClick(binding.activityApdJobBtnPickup) { pickup(nxJobId) }
        }
    }

    /**
     * Uses the Honeywell scan screen when ScanUtil reports a Honeywell device and the Vision one
     * otherwise, passing the int through to instantiate.
     */
    private fun getScanActivity(activityResult: Int): Intent {
        return if (ScanUtil.isHoneywell()) ScanActivityHoneywell.instantiate(this, activityResult) else ScanActivityVision.instantiate(this, activityResult)
    }

    suspend fun pickup(nxJobId: Long) {
        startForResult(getScanActivity(112)) { res ->
            val body = ScanActivityAbstract.getPickupScan(res)
            // An empty body stores nothing, but the activity still returns RESULT_OK and closes.
            if (body.isNotEmpty()) {
                // Scanned barcodes arrive tab separated after a "barcodes:" prefix
                val barcodes = body.replace("barcodes:", "").split('\t')
                // A body of "barcodes:A\tB" gives the list A, B. replace removes the prefix
                // wherever it appears, not only at the start.
                NXJob.attachBarcodes(this@ApdJobActivity, nxJobId, barcodes)
                DataBank.apdPickup(this@ApdJobActivity, nxJobId, body, barcodes)
            }
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    suspend fun noPickup(nxJobId: Long) {
        startForResult(ApdNoPickupActivity.getIntent(this)) { res ->
            val reason = res.getStringExtra("reason").orEmpty()
            DataBank.apdNoPickup(this, nxJobId, reason)

            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    suspend fun notMyJob(nxJobId: Long) {
        // The entered text is passed as-is as the driver number. The screen closes only from the
        // prompt's callback.
        ClassUtils.prompt(
            this,
            "If you know who this job should go to, enter their driver number:",
            "Not My Job") { text ->
            DataBank.apdNotMyJob(this@ApdJobActivity, nxJobId, text)

            setResult(RESULT_OK, Intent())
            finish()
        }.show()
    }

    override fun onResume() {
        super.onResume()
        // Notifications refresh on every resume, including the first one after onCreate.
        ClassUtils.launchUi { displayNotifications() }
    }

    override val titleResource: Int get() {
        return R.string.str_job_details
    }

    companion object {
        /**
         * The [nxJobId][NXJob.id] of the job being displayed.
         */
        private const val BUNDLE_JOB_ID = "job_id"

        /**
         * The id must match an NXJob for the screen to show anything.
         */
        fun getIntent(context: Context, nxJobId: Long): Intent {
            val intent = Intent(context, ApdJobActivity::class.java)

            intent.putExtra(BUNDLE_JOB_ID, nxJobId)

            return intent
        }
    }
}
