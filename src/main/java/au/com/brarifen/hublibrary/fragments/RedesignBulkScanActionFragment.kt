/*
 * Shows the jobs and tracker barcodes gathered by a bulk scan of one scan type, and lets the user
 * run one stop action on every scanned job at once. onCreated fills the two lists from the tracker
 * and job view models in separate coroutines. The job coroutine then builds the button bar,
 * pairing each job with its next unfinished stop. A button press goes through runCommandMulti,
 * which either opens a menu or picks, for each stop, the action whose command matches, and hands
 * those triples to runCommandButtonMulti. When leaving, it passes goBack a bundle with SUCCESS set
 * to true, which isSuccess reads.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobBarcodeScanAdapter
import au.com.brarifen.hublibrary.adapters.redesign.RedesignTrackerBarcodeScanAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentBulkScanActionBinding
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.viewmodel.RedesignScannerJobViewModel
import au.com.brarifen.hublibrary.viewmodel.RedesignScannerTrackerViewModel
import au.com.brarifen.hublibrary.views.RedesignViewJobCardButtonbar
import kotlinx.coroutines.flow.flowOf

class RedesignBulkScanActionFragment: RedesignFragment<RedesignFragmentBulkScanActionBinding>(),
    RedesignJobActionCallbackInterface {

    /**
     * isSuccess reads the flag set before goBack; Bundle.getBoolean gives false when the key is
     * absent.
     */
    companion object {
        private const val SUCCESS = "SUCCESS"
        fun isSuccess(b: Bundle) = b.getBoolean(SUCCESS)
    }

    override val canGoBack = false
    private val args: RedesignBulkScanActionFragmentArgs by navArgs()

    override fun initBinding() = RedesignFragmentBulkScanActionBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        val context = requireContext()

        binding.toolbar.binding.toolbarButtonMiddle.text = args.title

        val modelTracker = ViewModelProvider(this).get(RedesignScannerTrackerViewModel::class.java)
        val adapterTracker = RedesignTrackerBarcodeScanAdapter(context)

        val modelJobs = ViewModelProvider(this).get(RedesignScannerJobViewModel::class.java)
        // The trailing lambda given to the job adapter is empty.
        val adapterJob = RedesignJobBarcodeScanAdapter(context) {}

        binding.rvJobs.layoutManager = LinearLayoutManager(context)
        binding.rvJobs.adapter = adapterJob
        binding.rvTrackers.layoutManager = LinearLayoutManager(context)
        binding.rvTrackers.adapter = adapterTracker

        launch {
            // flowOf wraps a single finished result, so collect runs once; the label and list are
            // hidden when there are no trackers.
            flowOf(bg { modelTracker.getList(args.type) }).collect {
                adapterTracker.submitList(it)
                binding.lblTrackers.isVisible = it.isNotEmpty()
                binding.rvTrackers.isVisible = it.isNotEmpty()
            }
        }

        launch {
            // distinctBy keeps the first row for each job id, so a job scanned twice appears once.
            // For example, rows with ids 7, 7 and 9 give two jobs and the label "Completed
            // Scanning (2 jobs)".
            val jobs = bg { modelJobs.getListByScanType(args.type) }.distinctBy { it.job.id }
            flowOf(jobs).collect {
                adapterJob.submitList(it)
                binding.lblJobs.text = "Completed Scanning (${it.size} jobs)"
                binding.lblJobs.isVisible = it.isNotEmpty()
                binding.rvJobs.isVisible = it.isNotEmpty()
            }

            // Runs only after the list is shown, on the same deduplicated jobs, so the bar acts on
            // exactly the listed jobs.
            initBar(jobs)
        }

    }

    private suspend fun initBar(list: List<RedesignJob>) {
        // Jobs with no unfinished stop are dropped, so they are never acted on even though they
        // are listed.
        val pairs = list.mapNotNull { job -> job.getNextUnfinishedStop()?.let { Pair(job, it) } }
        val bar = binding.buttonbar
        bar.binding.root.setBackgroundResource(R.drawable.flat_bottom)
        // Id 1 is the text button and ids 2 to 4 are icon buttons. With no pairs, each builder
        // returns early and adds nothing.
        bar.addTextButton(1, pairs)
        bar.addIconButton(2, pairs)
        bar.addIconButton(3, pairs)
        bar.addIconButton(4, pairs)

        // With nothing to act on, the user is warned and the screen still goes back reporting
        // success.
        if (pairs.isEmpty())
            alert("Warning", "No jobs scanned - Tracker barcodes will be discarded") {
                goBack(bundleOf(SUCCESS to true))
            }
    }

    /**
     * The first pair's stop decides what the button offers, but the chosen action is applied
     * across all pairs.
     */
    private suspend fun RedesignViewJobCardButtonbar.addIconButton(bId: Int, pairs: List<Pair<RedesignJob, RedesignStop>>) {
        // nothing to act on when no job has an unfinished stop
        val stop = pairs.firstOrNull()?.second ?: return
        addIconButton(viewLifecycleOwner, stop, bId) { _, action ->
            runCommandMulti(pairs, action)
        }
    }

    private suspend fun RedesignViewJobCardButtonbar.addTextButton(bId: Int, pairs: List<Pair<RedesignJob, RedesignStop>>) {
        // nothing to act on when no job has an unfinished stop
        val stop = pairs.firstOrNull()?.second ?: return
        // Finds the matching command on each stop; once the whole batch has run, it goes back with
        // success only when the action is marked complete.
        addTextButton(viewLifecycleOwner, stop, bId, {}) { _, action ->
            runCommandButtonMulti(getFullStopsWithActions(pairs, action.command)) {
                if (action.complete)
                    goBack(bundleOf(SUCCESS to true))
            }
        }
    }

    override suspend fun jobActionAcceptJob(action: RedesignJobActionEntity) {
    }

    override suspend fun jobActionCompleteJob(action: RedesignJobActionEntity) {
    }

    override suspend fun finishActionCallback(fullStop: RedesignStop, action: RedesignStopActionEntity) {
    }

    override suspend fun finishActionCallback(fullJob: RedesignJob, action: RedesignJobActionEntity) {
    }

    override suspend fun openPhotoUploadFragment(): NavDirections {
        return RedesignBulkScanActionFragmentDirections.actionRedesignBulkScanActionFragmentToRedesignPhotoUploadFragment()
    }

    override suspend fun openCameraFragment(): NavDirections {
        return RedesignBulkScanActionFragmentDirections.actionRedesignBulkScanActionFragmentToRedesignCameraFragment()
    }

    override suspend fun openQueryJobFragment(job: RedesignJobEntity): NavDirections? {
        return RedesignBulkScanActionFragmentDirections.actionRedesignBulkScanActionFragmentToRedesignQueryFragment(job.jobNo, job.date)
    }

    override suspend fun openChecklistFragment(id: Long): NavDirections {
        return RedesignBulkScanActionFragmentDirections.actionRedesignBulkScanActionFragmentToRedesignChecklistFragment(id)
    }

    override suspend fun openEventCodeFragment(scanJobIds: LongArray): NavDirections? {
        return RedesignBulkScanActionFragmentDirections.actionRedesignBulkScanActionFragmentToRedesignEventCodeFragment(scanJobIds, args.type)
    }

    override suspend fun openSmsEtaFragment(fullStop: RedesignStop): NavDirections? {
        return RedesignBulkScanActionFragmentDirections.actionRedesignBulkScanActionFragmentToRedesignSmsEtaFragment(fullStop.stop.id)
    }

    override suspend fun openBarcodeScannerFragment(title: String, type: String, onlyScanPending: Boolean): NavDirections? {
        return null
    }

    private suspend fun runCommandMulti(pairs: List<Pair<RedesignJob, RedesignStop>>, action: RedesignStopActionEntity) {
        // Any action type other than "menu" or "button" does nothing.
        if (action.type == "menu") {
            runCommandMenuMulti(pairs, action)
        } else if (action.type == "button") {
            runCommandButtonMulti(pairs, action)
        }
    }

    private fun runCommandMenuMulti(pairs: List<Pair<RedesignJob, RedesignStop>>, menuAction: RedesignStopActionEntity) {
        // Menu entries come from the first stop only, keyed by menuIndex. first() would throw on
        // an empty list, but buttons are only added when pairs is non-empty.
        val menuItems = pairs.first().second.actions.filter { it.menuIndex == menuAction.index }
        showMenuMulti(pairs, menuAction.title, menuItems)
    }

    private fun showMenuMulti(pairs: List<Pair<RedesignJob, RedesignStop>>, desc: String, items: List<RedesignStopActionEntity>) {
        // choice indexes items, which is in the same order as the titles shown.
        select(desc, items.map { it.title }) { _, choice ->
            runCommandButtonMulti(pairs, items[choice])
        }
    }

    private suspend fun runCommandButtonMulti(pairs: List<Pair<RedesignJob, RedesignStop>>, action: RedesignStopActionEntity) {
        // The completion lambda is empty, so unlike the text button, icon and menu actions never
        // leave the screen.
        runCommandButtonMulti(getFullStopsWithActions(pairs, action.command)) {}
    }

    /**
     * Each stop gets the first action with the given command, and stops without one are skipped.
     * For example, three pairs where one stop lacks the command give two triples.
     */
    private fun getFullStopsWithActions(pairs: List<Pair<RedesignJob, RedesignStop>>, command: String): List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>> {
        val triples = mutableListOf<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>()

        pairs.forEach { (job, s) ->
            val a = s.actions.firstOrNull { it.command == command }
            if (a != null)
                triples.add(Triple(job, s, a))
        }
        return triples
    }

}
