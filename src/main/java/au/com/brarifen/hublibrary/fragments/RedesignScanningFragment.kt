/*
 * Runs a barcode scanning screen where camera, manual entry and an OCR screen all feed one text
 * field, and scan() checks that text against this type's stored tracker scans, the pending scans
 * of jobs fetched with state 1, and the scan action of each job's next unfinished stop. Matches
 * are time-stamped and confirmed with beeps, and unmatched codes either raise an error or are sent
 * and stored as trackers. The three lists are filled by two coroutines started from onCreated.
 * submit() sends a stop action for each scanned job, then either clears this type's scans and
 * returns success, or prunes unscanned jobs and hands over to the bulk scan action screen.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobBarcodeScanAdapter
import au.com.brarifen.hublibrary.adapters.redesign.RedesignTrackerBarcodeScanAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentScanningBinding
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.util.AsyncUtil.deleteRedesignJobBarcodeScanEntities
import au.com.brarifen.hublibrary.util.AsyncUtil.deleteRedesignJobBarcodeScanEntitiesByJobId
import au.com.brarifen.hublibrary.util.AsyncUtil.deleteRedesignTrackerBarcodeScanEntities
import au.com.brarifen.hublibrary.util.AsyncUtil.getJob
import au.com.brarifen.hublibrary.util.AsyncUtil.getJobsByState
import au.com.brarifen.hublibrary.util.AsyncUtil.getRedesignJobBarcodeScanEntities
import au.com.brarifen.hublibrary.util.AsyncUtil.getRedesignTrackerBarcodeScanEntities
import au.com.brarifen.hublibrary.util.AsyncUtil.getRedesignTrackerBarcodeScanEntity
import au.com.brarifen.hublibrary.util.AsyncUtil.insert
import au.com.brarifen.hublibrary.util.AsyncUtil.update
import au.com.brarifen.hublibrary.util.DateUtil.currentDateTime
import au.com.brarifen.hublibrary.util.ScanUtil.Companion.beepAlreadyScanned
import au.com.brarifen.hublibrary.util.ScanUtil.Companion.beepBadScan
import au.com.brarifen.hublibrary.util.ScanUtil.Companion.beepGoodScan
import au.com.brarifen.hublibrary.viewmodel.RedesignScannerJobViewModel
import au.com.brarifen.hublibrary.viewmodel.RedesignScannerTrackerViewModel

/**
 * Acts as its own job action callback, but only event-code navigation has a real body; the other
 * callbacks do nothing or return null.
 */
class RedesignScanningFragment : RedesignFragment<RedesignFragmentScanningBinding>(), RedesignJobActionCallbackInterface {

    companion object {
        /**
         * Result-bundle key set to true on a successful finish; isSuccess reads it, and a bundle
         * without the key reads as false.
         */
        private const val SUCCESS = "SUCCESS"

        fun isSuccess(b: Bundle): Boolean {
            return b.getBoolean(SUCCESS)
        }
    }

    /**
     * title labels the toolbar, type filters every scan lookup, insert and deletion, and
     * onlyScanPending limits scan() to barcodes already on a job.
     */
    internal val args: RedesignScanningFragmentArgs by navArgs()

    /**
     * Set by the Scan button of the manual-entry prompt and cleared in afterResume, which is where
     * the OCR navigation is started.
     */
    private var goToScanOcrFragment: Boolean = false

    override val canGoBack: Boolean = false

    override fun initBinding(): RedesignFragmentScanningBinding {
        return RedesignFragmentScanningBinding.inflate(layoutInflater)
    }

    @Suppress("RedundantSuspendModifier")
    override suspend fun onCreated() {
        val context = requireContext()
        val title = args.title
        val type = args.type

        binding.toolbar.binding.apply {
            toolbarButtonLeft.text = ""
            toolbarButtonMiddle.text = title
            toolbarButtonRight.onClick { submit() }
        }

        binding.scanner.apply {
            setColor(Color.GREEN)
            setOnHover {
                // Hovering only previews the first candidate in the field; an empty candidate list
                // leaves the field as it was, and nothing is scanned until a tap or a Scan press.
                val barcode = it.firstOrNull() ?: return@setOnHover
                binding.txtBarcode.setText(barcode)
            }
            setOnTap {
                binding.txtBarcode.setText(it)
                // The tap callback is not suspending, so the suspend scan() is started through
                // launchUi.
                launchUi(::scan)
            }
        }
        binding.scanner.startCamera(this)
        binding.btnTorch.onClick { binding.scanner.toggleTorch() }
        binding.btnKeyboard.onClick { promptInput() }
        binding.btnScan.onClick { scan() }

        val viewModelJob = ViewModelProvider(this).get(RedesignScannerJobViewModel::class.java)
        val viewModelTracker = ViewModelProvider(this).get(RedesignScannerTrackerViewModel::class.java)

        val adapterTrackers = RedesignTrackerBarcodeScanAdapter(context)
        val adapterCompleted = RedesignJobBarcodeScanAdapter(context, ::tapOnJob)
        val adapterPending = RedesignJobBarcodeScanAdapter(context, ::tapOnJob)

        binding.rvCompleted.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterCompleted
        }

        binding.rvPending.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterPending
        }

        binding.rvTrackers.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterTrackers
        }

        // Both loaders run in their own coroutines, so the tracker list and the two job lists load
        // independently of each other.
        launch { RedesignScanningFragmentOnCreated11(viewModelTracker, type, adapterTrackers, this)() }

        launch { RedesignScanningFragmentOnCreated12(viewModelJob, type, this, adapterCompleted, adapterPending)() }
    }

    /**
     * Checks run in a fixed order: empty text, repeat tracker, known job scan, onlyScanPending
     * cut-off, stop-action search, then the deliver error or the tracker fallback.
     */
    internal suspend fun scan() {
        val context = requireContext()
        val barcode = binding.txtBarcode.text.toString()
        val time = currentDateTime()
        log("Scanned barcode: $barcode")

        if (barcode.isEmpty()) {
            log("Empty barcode scan - aborting")
            return
        }

        // A tracker row for the same barcode and type means a repeat scan, so it beeps as already
        // scanned before any job is searched.
        val trackerPreexisting = getRedesignTrackerBarcodeScanEntity(context, barcode, args.type)

        if (trackerPreexisting != null) {
            log("Barcode already exists - aborting")
            beepAlreadyScanned(this)
            return
        }

        log("Inserting barcode: $barcode")

        val jobs = getJobsByState(context, 1)

        // Checks if there is an outstanding job that already has this barcode registered
        val job = jobs.find { job -> job.scans.any { it.barcode == barcode && it.type == args.type} }

        if (job != null) {
            log("Found barcode on job ${job.job.jobNo}")
            // first cannot fail here, because find above matched a job with the same predicate.
            val scan = job.scans.first { it.barcode == barcode && it.type == args.type}
            scan.stamp = time
            update(context, scan)
            beepGoodScan(this)
            return
        } else if (args.onlyScanPending) {
            log("Barcode not on preloaded job - Aborting")
            beepBadScan(this)
            alert("Error", "$barcode does not belong to this job.")
            return
        }

        // Otherwise we play a game of guessing which job it could possibly be

        var firstJobMatch: Pair<RedesignJob, RedesignStop>? = null

        // Only each job's next unfinished stop is considered; jobs with no such stop or no scan
        // action of this type are skipped, and the first matching job ends the search.
        for (candidate in jobs) {
            val stop = candidate.getNextUnfinishedStop() ?: continue

            // If theres anything that we could do with this scanned barcode
            val stopAction = stop.getScanAction(args.type) ?: continue

            val barcodes = stop.getScanActionBarcodes(stopAction)

            // Checks if this barcode is on this scan action
            if (barcodes.any { barcodeEntity -> barcodeEntity.barcode == barcode }) {
                // We found a job where this barcode might be

                barcodes.forEach {
                    if (it.barcode == barcode) {
                        it.stamp = time
                    }
                }

                insert(context, barcodes)

                firstJobMatch = candidate to stop
                break
            }
        }

        if (firstJobMatch != null) {

            val (job, stop) = firstJobMatch

            val stopAction = stop.getArriveAction()

            // Transfer scans and stops without an arrive action only beep; otherwise the arrive
            // action is sent and its timestamp saved.
            if (args.type == "transfer" || stopAction == null) {
                beepGoodScan(this)
                return
            }

            mqUtil.performStopAction(stopAction.command, job.job, stop.stop)

            stopAction.timestamp = currentDateTime()
            update(context, stopAction)

            beepGoodScan(this)
        } else if (args.type == "deliver") {
            beepBadScan(this)
            alert("Error", "No job was found for barcode $barcode.\nPlease remove this from your vehicle.")
        } else {
            mqUtil.sendTrackerBarcode(barcode)
            insert(context, RedesignTrackerBarcodeScanEntity(0L, args.type, barcode, currentDateTime(), true, "", "", ""))
        }

    }

    /**
     * Only an eventcode action on the next unfinished stop is offered; with no such action no
     * dialog is shown.
     */
    internal fun tapOnJob(job: RedesignJob) {
        // Creates a dialog that lets you do stuff with this job

        val title = "Job #${job.job.jobNo}"

        val options = arrayListOf<String>()

        val nextUnfinishedStop = job.getNextUnfinishedStop()

        var action: RedesignStopActionEntity? = null

        if (nextUnfinishedStop != null) {
            action = nextUnfinishedStop.actions.find { it.command == "eventcode" }
            if (action != null) {
                options.add(action.title)
            }
        }

        if (options.isEmpty()) return

        select(title, options) { _, position ->
            if (position == options.indexOf(action?.title)) {
                runCommandButton(job, nextUnfinishedStop ?: return@select, action ?: return@select)
            }
        }
    }

    /**
     * The Scan button only sets the flag, so the OCR screen opens from afterResume; entered text
     * is put in the field and scanned like a camera tap.
     */
    private fun promptInput() {
        prompt("Enter Barcode Manually",
            "Or press Scan to scan the text with your camera",
            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, "Scan", {
                goToScanOcrFragment = true
            }) {
            binding.txtBarcode.setText(it)
            scan()
        }
    }

    override suspend fun afterResume() {
        super.afterResume()

        if (goToScanOcrFragment) {
            goToScanOcrFragment = false

            val dir = RedesignScanningFragmentDirections.actionRedesignScanningFragmentToRedesignOcrFragment()

            // The flag is cleared before navigating, so each Scan press opens the OCR screen only
            // once.
            navigateForBundle(dir, callback = RedesignScanningFragmentAfterResume2(this)::invoke)
        }
    }

    /**
     * Finds every job that has a stored scan of this type and works only on the jobs that pass
     * isScannedOne.
     */
    private suspend fun submit() {

        log("Pressed submit")

        val context = requireContext()

        val trackers = getRedesignTrackerBarcodeScanEntities(context, args.type)
        val jobBarcodeList = getRedesignJobBarcodeScanEntities(context, args.type)

        val jobBarcodeListIds = jobBarcodeList.map { it.jobId }.distinct()

        val jobList = jobBarcodeListIds.mapNotNull { getJob(context, it) }

        val jobsScanned = jobList.filter { it.isScannedOne(args.type) }
        val jobsNotScanned = jobList.filter { !it.isScannedOne(args.type) }

        val countTrackers = trackers.size
        val countJobs = jobsScanned.size

        log("$countTrackers trackers, $countJobs jobs")

        // With no scanned jobs, tracker scans are discarded and the screen closes without the
        // success flag.
        if (countJobs == 0) {
            log("No jobs - deleting trackers and aborting")

            if (countTrackers != 0) {
                deleteRedesignTrackerBarcodeScanEntities(context, args.type)
            }

            goBack()

            return
        }

        log("At least one job - continuing")

        val joblist = arrayListOf<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>()

        jobsScanned.forEach {
            log("Job #${it.job.jobNo}")

            val stop = it.getNextUnfinishedStop() ?: return@forEach

            log("Not an unfinished stop")

            val action = stop.getScanAction(args.type) ?: return@forEach

            log("Got a scan action")

            // forEach is inline, so this return leaves submit itself; because sending happens in
            // the later loop, no stop action is sent for any job.
            if (action.require == 1 && !it.isScannedAll(args.type)) {
                alert("Error", "Not all jobs have been scanned")
                return
            }

            log("Adding to job list")

            joblist.add(Triple(it, stop, action))
        }

        log("Joblist size: ${joblist.size}")

        joblist.forEach { (job, stop, action) ->

            log("Joblist loop, job #${job.job.jobNo}")

            // Only scans with a non-empty stamp count as completed.
            val jobScans = job.getScans(args.type).filter { it.stamp.isNotEmpty() }

            log("Completed scans: ${jobScans.size}")

            val stopActionPairs = stop.getScanActionBarcodes(action).toMutableList()

            log("Barcodes to send: ${stopActionPairs.size}")

            // Replace each barcode with its completed scan, if there is one
            stopActionPairs.indices.forEach { i ->
                val it = stopActionPairs[i]

                val barcode = it.barcode

                val index = jobScans.indexOfFirst { jobScan -> jobScan.barcode == barcode }

                if (index != -1) {
                    stopActionPairs[i] = jobScans[index]
                }
            }

            log("Sending updatejob")

            mqUtil.performStopAction(action.command, job.job, stop.stop, scans = stopActionPairs, action = args.type)

            // The action timestamp is saved only after performStopAction has been called.
            action.timestamp = currentDateTime()
            update(context, action)
        }

        log("Finished joblist loop")

        // Transfer scans finish here; other types continue on the bulk scan action screen.
        if (args.type == "transfer") {
            log("Transfer scan - deleting pending and going back")

            deleteBarcodesAndGoBack(context)
        } else {

            // Scans of jobs that failed isScannedOne are deleted before the bulk screen opens.
            jobsNotScanned.forEach {
                deleteRedesignJobBarcodeScanEntitiesByJobId(context, it.job.id)
            }

            navigateForBundle(RedesignScanningFragmentDirections.actionRedesignScanningFragmentToRedesignBulkScanActionFragment(args.title, args.type)) { result ->
                if (result != null && RedesignBulkScanActionFragment.isSuccess(result)) {
                    goBack(bundleOf(SUCCESS to true))
                }
            }
        }
    }

    /**
     * Deletes both the tracker scans and the job scans of this type before returning the success
     * flag.
     */
    private suspend fun deleteBarcodesAndGoBack(context: Context) {
        deleteRedesignTrackerBarcodeScanEntities(context, args.type)
        deleteRedesignJobBarcodeScanEntities(context, args.type)

        goBack(bundleOf(SUCCESS to true))
    }

    /**
     * These callbacks are left empty on this screen.
     */
    override suspend fun finishActionCallback(fullStop: RedesignStop, action: RedesignStopActionEntity) {}
    override suspend fun finishActionCallback(fullJob: RedesignJob, action: RedesignJobActionEntity) {}
    override suspend fun jobActionAcceptJob(action: RedesignJobActionEntity) {}
    override suspend fun jobActionCompleteJob(action: RedesignJobActionEntity) {}

    override suspend fun openEventCodeFragment(scanJobIds: LongArray): NavDirections? {
        // Passes the job ids together with the current scan type to the event code screen.
        return RedesignScanningFragmentDirections.actionRedesignScanningFragmentToRedesignEventCodeFragment(scanJobIds, args.type)
    }

    /**
     * Returning null from this and the later open methods means this screen provides no such
     * navigation.
     */
    override suspend fun openPhotoUploadFragment(): NavDirections? {
        return null
    }

    override suspend fun openChecklistFragment(id: Long): NavDirections? {
        return null
    }

    override suspend fun openBarcodeScannerFragment(title: String, type: String, onlyScanPending: Boolean): NavDirections? {
        return null
    }

    override suspend fun openCameraFragment(): NavDirections? {
        return null
    }

    override suspend fun openQueryJobFragment(job: RedesignJobEntity): NavDirections? {
        return null
    }

    override suspend fun openSmsEtaFragment(fullStop: RedesignStop): NavDirections? {
        return null
    }
}
