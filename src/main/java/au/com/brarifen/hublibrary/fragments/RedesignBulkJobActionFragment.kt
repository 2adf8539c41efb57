/*
 * Shows jobs chosen by id and lets one action be applied to all of them at once from a shared
 * button bar. onCreated loads the jobs, pairs each with its next unfinished stop, and builds the
 * buttons from the first pair's stop. A pressed action is matched by command against each stop's
 * own actions before running, so stops without that command drop out of the batch. The screen goes
 * back with a SUCCESS flag: false from the left toolbar button, and true when there is nothing to
 * act on or a finishing action runs. The overrides at the end supply navigation destinations for
 * the shared job-action callbacks.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobSelectAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentBulkJobActionBinding
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.views.RedesignViewJobCardButtonbar
import kotlinx.coroutines.flow.flowOf

class RedesignBulkJobActionFragment : RedesignFragment<RedesignFragmentBulkJobActionBinding>(), RedesignJobActionCallbackInterface {

    private val args: RedesignBulkJobActionFragmentArgs by navArgs()

    override fun initBinding() = RedesignFragmentBulkJobActionBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        val context = requireContext()
        binding.toolbar.binding.toolbarButtonLeft.onClick { goBack(bundleOf(SUCCESS to false)) }
        binding.toolbar.binding.toolbarButtonMiddle.setText(args.title)

        val adapter = RedesignJobSelectAdapter(context, false)
        binding.rv.setAdapter(adapter)
        binding.rv.setLayoutManager(LinearLayoutManager(context))

        val jobs = AsyncUtil.getJobs(context, args.ids)

        // An empty job list goes back with SUCCESS true, the same result as a completed action,
        // while only logging the failure.
        if (jobs.isEmpty()) {
            log("Failed to load job list")
            goBack(bundleOf(SUCCESS to true))
            return
        }

        // Jobs with no unfinished stop are dropped, so three loaded jobs where one is complete
        // give two pairs.
        val pairs = jobs.mapNotNull { it to (it.getNextUnfinishedStop() ?: return@mapNotNull null) }

        if (pairs.isEmpty()) {
            log("Failed to retrieve stop action. Job already complete")
            goBack(bundleOf(SUCCESS to true))
            return
        }

        binding.buttonbar.binding.root.setBackgroundResource(R.drawable.flat_bottom)

        // Slot 1 gets a text button and slots 2 to 4 get icon buttons. All of them take their
        // actions from the first pair's stop, so other stops take part only if they have an action
        // with the same command.
        addTextButton(binding.buttonbar, 1, pairs)
        addIconButton(binding.buttonbar, 2, pairs)
        addIconButton(binding.buttonbar, 3, pairs)
        addIconButton(binding.buttonbar, 4, pairs)

        // The list is submitted to the adapter once, as a single-element flow.
        launch { flowOf(jobs).collect(adapter::submitList) }
    }

    private suspend fun addIconButton(buttonbar: RedesignViewJobCardButtonbar, bId: Int, pairs: List<Pair<RedesignJob, RedesignStop>>) {
        // pairs is never empty here, because onCreated returns before building the buttons when it
        // is.
        buttonbar.addIconButton(viewLifecycleOwner, pairs.first().second, bId) { _, action ->
            runCommandMulti(pairs, action)
        }
    }

    private suspend fun addTextButton(buttonbar: RedesignViewJobCardButtonbar, bId: Int, pairs: List<Pair<RedesignJob, RedesignStop>>) {
        buttonbar.addTextButton(viewLifecycleOwner, pairs.first().second, bId, {
        }) { _, action ->
            runCommandButtonMulti(getFullStopsWithActions(pairs, action.command)) {
                // The check runs in the completion callback, after the command has run on the
                // matched stops. Leaving depends on the command equalling the finishCommand
                // argument or the action being marked complete.
                if (action.command == args.finishCommand || action.complete) {
                    goBack(bundleOf(SUCCESS to true))
                }
            }
        }
    }

    private suspend fun runCommandMulti(pairs: List<Pair<RedesignJob, RedesignStop>>, action: RedesignStopActionEntity) {
        // Action types other than menu and button do nothing.
        when (action.type) {
            "menu" -> runCommandMenuMulti(pairs, action)
            "button" -> runCommandButtonMulti(pairs, action)
        }
    }

    private fun runCommandMenuMulti(pairs: List<Pair<RedesignJob, RedesignStop>>, action: RedesignStopActionEntity)  {
        // Menu entries are the first stop's actions whose menuIndex equals the pressed action's
        // index.
        showMenuMulti(pairs, action.title, pairs.first().second.actions.filter {
            it.menuIndex == action.index
        })
    }

    private fun showMenuMulti(pairs: List<Pair<RedesignJob, RedesignStop>>, title: String, actions: List<RedesignStopActionEntity>) {
        // which indexes the title list built from actions in the same order, so actions[which] is
        // the chosen entry.
        select(title, actions.map { it.title }) { _, which ->
            runCommandButtonMulti(pairs, actions[which])
        }
    }

    private suspend fun runCommandButtonMulti(pairs: List<Pair<RedesignJob, RedesignStop>>, action: RedesignStopActionEntity) {
        // Calls the inherited overload with an empty completion callback, so choices from icon
        // buttons and menus never leave this screen.
        runCommandButtonMulti(getFullStopsWithActions(pairs, action.command)) {}
    }

    /**
     * Keeps the first action per stop whose command matches. For example, a command present on two
     * of three stops yields two triples.
     */
    private fun getFullStopsWithActions(pairs: List<Pair<RedesignJob, RedesignStop>>, command: String): List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>> {
        return pairs.mapNotNull {
            val action = it.second.actions.firstOrNull {
                it.command == command
            } ?: return@mapNotNull null

            Triple(it.first, it.second, action)
        }
    }

    /**
     * These callbacks are empty, so finishing a stop or job action triggers no further step here.
     */
    override suspend fun finishActionCallback(fullStop: RedesignStop, action: RedesignStopActionEntity) {}

    override suspend fun finishActionCallback(fullJob: RedesignJob, action: RedesignJobActionEntity) {}

    override suspend fun jobActionAcceptJob(action: RedesignJobActionEntity) {}

    override suspend fun jobActionCompleteJob(action: RedesignJobActionEntity) {}

    override suspend fun openPhotoUploadFragment() = RedesignBulkJobActionFragmentDirections.actionRedesignBulkJobActionFragmentToRedesignPhotoUploadFragment()

    override suspend fun openCameraFragment() = RedesignBulkJobActionFragmentDirections.actionRedesignBulkJobActionFragmentToRedesignCameraFragment()

    /**
     * The query screen is addressed by job number and date, not by entity id.
     */
    override suspend fun openQueryJobFragment(job: RedesignJobEntity) = RedesignBulkJobActionFragmentDirections.actionRedesignBulkJobActionFragmentToRedesignQueryFragment(job.jobNo, job.date)

    override suspend fun openChecklistFragment(id: Long) = RedesignBulkJobActionFragmentDirections.actionRedesignBulkJobActionFragmentToRedesignChecklistFragment(id)

    override suspend fun openEventCodeFragment(scanJobIds: LongArray) = RedesignBulkJobActionFragmentDirections.actionRedesignBulkJobActionFragmentToRedesignEventCodeFragment(scanJobIds, "")

    /**
     * The SMS ETA screen receives the id of the stop wrapped inside the joined stop.
     */
    override suspend fun openSmsEtaFragment(fullStop: RedesignStop) = RedesignBulkJobActionFragmentDirections.actionRedesignBulkJobActionFragmentToRedesignSmsEtaFragment(fullStop.stop.id)

    override suspend fun openBarcodeScannerFragment(title: String, type: String, onlyScanPending: Boolean) = RedesignBulkJobActionFragmentDirections.actionRedesignBulkJobActionFragmentToRedesignScanningFragment(title, type, onlyScanPending)

    companion object {
        // Key of the boolean result passed back through goBack.
        private const val SUCCESS = "SUCCESS"
    }
}
