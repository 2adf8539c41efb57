/*
 * Lets the user tick several jobs for a bulk arrive, pickup or delivery action, then hands the
 * ticked job ids to the bulk action screen. onCreated maps the navigation command to a stop
 * command and a finish command, wires the toolbar, filters the jobs fetched from AsyncUtil and
 * shows them in a tickable list. submit reads the ticks back from that same adapter and navigates
 * on. The action screen's result bundle is passed back through goBack. submit relies on onCreated
 * having already installed the adapter on binding.rv.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobSelectAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentBulkJobSelectionBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import java.io.IOException
import kotlinx.coroutines.flow.flowOf

class RedesignBulkJobSelectionFragment : RedesignFragment<RedesignFragmentBulkJobSelectionBinding>() {

    private val args by navArgs<RedesignBulkJobSelectionFragmentArgs>()

    override fun initBinding(): RedesignFragmentBulkJobSelectionBinding {
        return RedesignFragmentBulkJobSelectionBinding.inflate(layoutInflater)
    }

    override suspend fun onCreated() {
        val context = requireContext()
        // stopCommand picks which next stop action a job must have to be listed, and null means
        // any action; finishStopCommand is only passed on to the action screen.
        val stopCommand: String?
        val finishStopCommand: String
        var isDelivery = false
        var isArriveOrPickup = false

        // Any command other than the three bulk ones is logged and aborts setup with an
        // IOException.
        when (args.command) {
            "bulkarrive" -> {
                finishStopCommand = "arrivestop"
                stopCommand = finishStopCommand
                isArriveOrPickup = true
            }
            "bulkpickup" -> {
                finishStopCommand = "stopdone"
                stopCommand = finishStopCommand
                isArriveOrPickup = true
            }
            "bulkdelivery" -> {
                // Delivery expects no single action, so stopCommand stays null and submit later
                // sends an empty string for it.
                stopCommand = null
                finishStopCommand = "stopdone"
                isDelivery = true
            }
            else -> {
                log("Unknown command")
                throw IOException("Unknown command")
            }
        }

        with(binding.toolbar) {
            binding.toolbarButtonLeft.setOnClickListener {
                goBack()
            }

            binding.toolbarButtonMiddle.text = args.title

            // The lambda captures the commands resolved above, so submit does not need to read
            // args.command again.
            binding.toolbarButtonRight.onClick {
                submit(stopCommand, finishStopCommand)
            }
        }

        val jobs = AsyncUtil.getJobsByState(context, 1)
        var jobsFiltered = ArrayList<RedesignJob>()

        // Keep jobs whose next stop action matches the command and whose stop number fits the bulk action
        jobs.forEach { job ->
            var addToList = false
            job.getNextUnfinishedStop()?.let { nextStop ->
                nextStop.getNextStopAction()?.let {
                    // For example, with bulkarrive a job whose next unfinished stop has action
                    // "arrivestop" and stopNo 0 is kept, but the same stop with stopNo 2 is
                    // dropped. With bulkdelivery any action passes and only stopNo 0 is dropped.
                    // Jobs with no unfinished stop or no next action are never listed.
                    if (stopCommand == null || it.command == stopCommand) {
                        addToList = true
                        if (isArriveOrPickup) {
                            if (nextStop.stop.stopNo > 0) addToList = false
                        }
                        if (isDelivery) {
                            if (nextStop.stop.stopNo == 0) addToList = false
                        }
                    }
                }
            }
            if (addToList) {
                jobsFiltered.add(job)
            }
        }

        val adapter = RedesignJobSelectAdapter(context, true)

        with(binding.rv) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        // The filtered list is emitted once as a single-value flow into the adapter's submitList.
        launch { flowOf(jobsFiltered).collect(adapter::submitList) }
    }

    private fun submit(command: String?, finishCommand: String) {
        // The cast holds only because onCreated set a RedesignJobSelectAdapter on this
        // RecyclerView.
        val adapter = binding.rv.adapter as RedesignJobSelectAdapter
        val jobs = adapter.getTickedJobs().toLongArray()
        // With nothing ticked, an alert is shown and no navigation happens.
        if (jobs.isEmpty()) {
            alert("Error", "You must select at least one job to action in order to procees")
            return
        }

        // The bundle returned by the action screen is forwarded to this screen's caller through
        // goBack(bundle).
        navigateForBundle(RedesignBulkJobSelectionFragmentDirections.actionRedesignBulkJobSelectionFragmentToRedesignBulkJobActionFragment(
            title = args.title,
            command = command ?: "",
            finishCommand = finishCommand,
            ids = jobs)
        ) { _, bundle ->
            goBack(bundle)
        }
    }
}
