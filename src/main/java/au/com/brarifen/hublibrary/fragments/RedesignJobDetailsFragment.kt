/*
 * Shows one job's details screen: the job is loaded by id from the navigation arguments, then a
 * job card and one timeline chunk per stop are built from the job's and stops' display entries.
 * Action buttons route through runCommand, which either opens a submenu or hands the button to the
 * inherited runCommandButton. Finish callbacks rebuild the job text button and refresh each stop's
 * status and tick. fullJob is assigned in beforeCreate and read by every later step. Map views
 * created for stops are kept so lifecycle events can be forwarded to them.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignFragmentJobDetailsBinding
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.RedesignBreakTimeUtil
import au.com.brarifen.hublibrary.views.RedesignViewJobTimelineChunk
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

class RedesignJobDetailsFragment : RedesignFragment<RedesignFragmentJobDetailsBinding>(), RedesignJobActionCallbackInterface {
    /**
     * Filled in onCreated with each map view a stop chunk creates; the lifecycle overrides below
     * forward their events to every entry.
     */
    private val maps = ArrayList<MapView>()
    /**
     * Assigned only in beforeCreate; onCreated, the menus, the button handlers and reevaluateTicks
     * all read it.
     */
    private lateinit var fullJob: RedesignJob

    val args: RedesignJobDetailsFragmentArgs by navArgs()

    override fun initBinding(): RedesignFragmentJobDetailsBinding {
        return RedesignFragmentJobDetailsBinding.inflate(layoutInflater)
    }

    override suspend fun beforeCreate() {
        // With no context or no job for the id, the method returns here, before fullJob and the
        // flags below are set.
        fullJob = AsyncUtil.getJob(context ?: return, args.jobId) ?: return
        abortIfJobIsDeleted = args.jobId

        val jobAccepted = fullJob.isAccepted()
        log("Job accepted: $jobAccepted")
        // Only an unaccepted job changes allowInterruptions; an accepted job keeps the base
        // class's value.
        if (!jobAccepted) { allowInterruptions = false }
    }

    override suspend fun onCreated() {
        val ctx = context ?: return

        // Load job
        val job = fullJob.job
        val jobAccepted = fullJob.isAccepted()
        // Starts from whether work has started and then decides which action buttons are shown on
        // the job card and on the stops.
        var breaksVisible = RedesignBreakTimeUtil.hasStartedWork(ctx)

        // Job states 2 and 3 hide these buttons even when work has started.
        if (job.state == 3 || job.state == 2) {
            breaksVisible = false
        }

        // Setup toolbar
        binding.toolbar.binding.apply {
            toolbarButtonLeft.setOnClickListener { goBack() }
            toolbarButtonRight.text = ""
        }

        //#########################################
        //###
        //### Display top row
        //###
        //#########################################

        binding.toprow.setup(fullJob)

        //#########################################
        //###
        //### Display job fields
        //###
        //#########################################

        // Display the job
        binding.jobCard.apply {
            // Display header
            fullJob.displays.firstOrNull { it.type == "header" }?.let {
                binding.headerTextLeft.text = it.title
                // The header's data names a job field, and its value fills the centre text.
                binding.headerTextCenter.text = fullJob.getFieldByName(it.data)
            }

            // Header entries are left out here; info rows are shown in ascending sequence order.
            val infopoints = fullJob.displays.filter { it.type == "info" }.sortedBy { it.sequence }

            infopoints.forEach {
                // Non-empty data names a field to look up on the job; empty data falls back to the
                // display's own fixed value.
                val value = if (it.data.isNotEmpty()) {
                    fullJob.getFieldByName(it.data)
                } else {
                    it.value
                }

                // Phone fields get the call action
                val altaction = if (it.data == "customerPhone" || it.data == "custPhone") {
                    4
                } else {
                    -1
                }

                // The job card's text rows get an empty click handler, unlike the stop rows below.
                addText(it.title, value, altaction) {
                    // Do nothing
                }
            }

            addNotes(fullJob.notes)

            // Load actions here
            if (breaksVisible || !jobAccepted) {
                addTextButton(fullJob, 1, runCommand = { runCommand(it) })
                addIconButton(2)
                addIconButton(3)
                addIconButton(4)
            }

            // The job card's dot is set once here; later refreshes in reevaluateTicks only touch
            // the stop chunks.
            binding.title.text = "Start"
            if (jobAccepted) {
                binding.dot.setImageResource(R.drawable.ic_baseline_check_circle_24)
            } else {
                binding.dot.setImageResource(R.drawable.ic_baseline_circle_24)
            }
        }

        //#########################################
        //###
        //### Display stops
        //###
        //#########################################

        // Display stops
        val lastStop = fullJob.stops.lastIndex
        // Each stop becomes one chunk, added to drops in stop order; reevaluateTicks relies on
        // that order.
        fullJob.stops.forEachIndexed { idx, fullStop ->
            val stop = fullStop.stop

            // Initialize chunk
            val newChunk = RedesignViewJobTimelineChunk(ctx, null)
            newChunk.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

            // Set header
            fullStop.displays.firstOrNull { it.type == "header" }?.let { stopDisplay ->
                newChunk.binding.headerTextLeft.text = stopDisplay.title

                val headerRight = if (stopDisplay.data.isNotEmpty()) {
                    // Stop fields are resolved with the job as well, so a stop's display can take
                    // values from its job.
                    fullStop.getFieldByName(job, stopDisplay.data)
                } else {
                    stopDisplay.value
                }

                newChunk.binding.headerTextCenter.text = headerRight
            }

            // Info and map entries are merged and sorted together, so a map sits among the text
            // rows by its sequence number.
            val stopInfoPoints = fullStop.displays.filter { it.type == "info" || it.type == "map" }.sortedBy { it.sequence }

            stopInfoPoints.forEach { stopDisplay ->
                if (stopDisplay.type == "map") {
                    // The map view is kept in maps so it receives lifecycle calls. Clicks hand the
                    // map's GoogleMap to onMapClick.
                    val newMap = newChunk.addMap(stopDisplay.title, stop.lat, stop.lon) { lat, lon, gmap ->
                        onMapClick(lat, lon, gmap, stop)
                    }
                    maps.add(newMap)
                } else {
                    val value = if (stopDisplay.data.isNotEmpty()) {
                        fullStop.getFieldByName(job, stopDisplay.data)
                    } else {
                        stopDisplay.value
                    }

                    // Address fields get the map action
                    val altaction = if (stopDisplay.data == "mapaddress") {
                        -2
                    } else {
                        -1
                    }

                    // Tapping a text row opens the map with no GoogleMap, using the stop's stored
                    // coordinates.
                    newChunk.addText(stopDisplay.title, value, altaction) {
                        onMapClick(stop.lat, stop.lon, null, stop)
                    }
                }
            }

            // Stop buttons need both an accepted job and visible breaks. This is stricter than the
            // job card, which also shows its buttons while the job is unaccepted.
            if (jobAccepted && breaksVisible) {
                newChunk.addTextButton(viewLifecycleOwner, fullStop, 1, runCommand = { actionStop, action -> runCommand(actionStop, action) })
                newChunk.addIconButton(fullStop, 2)
                newChunk.addIconButton(fullStop, 3)
                newChunk.addIconButton(fullStop, 4)
            }

            // Only the last chunk shows the second dot and the bottom title, which close off the
            // timeline.
            if (idx == lastStop) {
                newChunk.binding.secondDot.visibility = View.VISIBLE
                newChunk.binding.bottomTitle.visibility = View.VISIBLE
            }

            binding.drops.addView(newChunk)
        }

        // Runs once, after every chunk is in drops, because it reads the chunks by position.
        reevaluateTicks()
    }

    private fun showMenu(fullStop: RedesignStop, title: String, actions: List<RedesignStopActionEntity>) {
        // The titles are mapped in list order, so the pressed index picks the matching action back
        // out of the same list.
        select(title, actions.map { it.title }){ _, pressed ->
            runCommand(fullStop, actions[pressed])
        }
    }

    private fun showMenu(title: String, actions: List<RedesignJobActionEntity>) {
        select(title, actions.map { it.title }){ _, pressed ->
            runCommand(actions[pressed])
        }
    }

    private suspend fun runCommand(action: RedesignJobActionEntity) {
        // Types other than "menu" and "button" are ignored.
        if (action.type == "menu") {
            runCommandMenu(action)
        } else if (action.type == "button") {
            runCommandButton(action)
        }
    }

    private suspend fun runCommand(fullStop: RedesignStop, action: RedesignStopActionEntity) {
        if (action.type == "menu") {
            runCommandMenu(fullStop, action)
        } else if (action.type == "button") {
            runCommandButton(fullStop, action)
        }
    }

    private fun runCommandMenu(fullStop: RedesignStop, action: RedesignStopActionEntity) {
        // Submenu entries are the stop's actions whose menuIndex equals this action's index.
        // Picking one goes back through runCommand, so a submenu entry can itself open another
        // menu.
        val actionsForMenu = fullStop.actions.filter { it.menuIndex == action.index }
        showMenu(fullStop, action.title, actionsForMenu)
    }

    private fun runCommandMenu(action: RedesignJobActionEntity) {
        // Same as the stop version, but it draws the entries from the job's own action list.
        val actionsForMenu = fullJob.actions.filter { it.menuIndex == action.index }
        showMenu(action.title, actionsForMenu)
    }

    private suspend fun runCommandButton(fullStop: RedesignStop, action: RedesignStopActionEntity) {
        // Passes the fragment's fullJob along with the stop to the inherited three-argument
        // runCommandButton.
        runCommandButton(fullJob, fullStop, action)
    }

    private suspend fun runCommandButton(action: RedesignJobActionEntity) {
        runCommandButton(fullJob, action)
    }

    /**
     * The action itself is not used; accepting a job only leaves this screen.
     */
    override suspend fun jobActionAcceptJob(action: RedesignJobActionEntity) {
        // Go back on job accept
        goBack()
    }

    override suspend fun jobActionCompleteJob(action: RedesignJobActionEntity) {
        // Go back on job close
        goBack()
    }

    override suspend fun openPhotoUploadFragment(): NavDirections {
        return RedesignJobDetailsFragmentDirections.actionRedesignJobDetailsFragmentToRedesignPhotoUploadFragment()
    }

    override suspend fun openCameraFragment(): NavDirections {
        return RedesignJobDetailsFragmentDirections.actionRedesignJobDetailsFragmentToRedesignCameraFragment()
    }

    override suspend fun openQueryJobFragment(job: RedesignJobEntity): NavDirections {
        return RedesignJobDetailsFragmentDirections.actionRedesignJobDetailsFragmentToRedesignQueryFragment(job.jobNo, job.date)
    }

    override suspend fun openChecklistFragment(id: Long): NavDirections {
        return RedesignJobDetailsFragmentDirections.actionRedesignJobDetailsFragmentToRedesignChecklistFragment(id)
    }

    override suspend fun openEventCodeFragment(scanJobIds: LongArray): NavDirections {
        // The second navigation argument is always an empty string from this screen.
        return RedesignJobDetailsFragmentDirections.actionRedesignJobDetailsFragmentToRedesignEventCodeFragment(scanJobIds, "")
    }

    override suspend fun openSmsEtaFragment(fullStop: RedesignStop): NavDirections {
        return RedesignJobDetailsFragmentDirections.actionRedesignJobDetailsFragmentToRedesignSmsEtaFragment(fullStop.stop.id)
    }

    override suspend fun openBarcodeScannerFragment(title: String, type: String, onlyScanPending: Boolean): NavDirections {
        return RedesignJobDetailsFragmentDirections.actionRedesignJobDetailsFragmentToRedesignScanningFragment(title, type, onlyScanPending)
    }

    private suspend fun updateJobTextButton() {
        // Adds the job card's text button (id 1) again so it reflects the job's current state,
        // then refreshes the stop ticks.
        binding.jobCard.addTextButton(fullJob, 1, runCommand = { runCommand(it) })
        reevaluateTicks()
    }

    /**
     * For each stop, sets the chunk title to the stop's status and picks a check or plain circle
     * depending on whether the stop is finished. With three stops where only stop 2 is finished,
     * drops[3] gets the check on both its dot and its second dot.
     */
    private fun reevaluateTicks() {
        println("Re-evaluating ticks")
        val job = fullJob.job

        val lastStop = fullJob.stops.size - 1
        fullJob.stops.forEachIndexed { idx, fullStop ->
            println("Stop $idx is finished: ${fullStop.isFinished()}")
            // Stop idx is read from child idx + 1, so this treats child 0 of drops as something
            // other than a stop chunk, and the chunks as added in stop order.
            val chunk = binding.drops[idx + 1] as RedesignViewJobTimelineChunk
            chunk.binding.title.text = fullStop.getStatus(job)

            val drawable = if (fullStop.isFinished()) {
                R.drawable.ic_baseline_check_circle_24
            } else {
                R.drawable.ic_baseline_circle_24
            }

            chunk.binding.dot.setImageResource(drawable)

            // The last chunk's closing dot mirrors its own dot, so the end of the timeline is
            // ticked once the last stop finishes.
            if (idx == lastStop) {
                chunk.binding.secondDot.setImageResource(drawable)
            }
        }
    }

    private suspend fun RedesignViewJobTimelineChunk.addIconButton(fullStop: RedesignStop, bId: Int) {
        // Stop icon buttons run their action through the stop overload of runCommand.
        binding.footer.addIconButton(viewLifecycleOwner, fullStop, bId){ actionStop, action ->
            runCommand(actionStop, action)
        }
    }

    private suspend fun RedesignViewJobTimelineChunk.addIconButton(bId: Int) {
        // Job icon buttons in a chunk's footer run the job's action through the job overload of
        // runCommand.
        binding.footer.addIconButton(fullJob, bId) {
            runCommand(it)
        }
    }

    private fun onMapClick(lat: Double, lon: Double, gmap: GoogleMap?, stop: RedesignStopEntity) {
        // Coordinates of exactly 0.0, 0.0 are taken as missing, so the stop is looked up with
        // mapLookup in a UI coroutine. Otherwise the stored point is shown directly.
        if (lat == 0.0 && lon == 0.0) {
            launchUi {
                mapLookup(gmap, stop)
            }
        } else {
            showMap(lat, lon, stop)
        }
    }

    override suspend fun finishActionCallback(fullStop: RedesignStop, action: RedesignStopActionEntity) {
        // Stop actions refresh the job button and ticks only when the action is marked complete;
        // job actions refresh them every time.
        if (action.complete) {
            updateJobTextButton()
        }
    }

    override suspend fun finishActionCallback(fullJob: RedesignJob, action: RedesignJobActionEntity) {
        updateJobTextButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup map
        // Allow map to handle memory correctly
        for (map in maps) {
            // Passes the saved state to every map view already in the list.
            map.onCreate(savedInstanceState)
        }
    }

    override suspend fun afterResume() {
        super.afterResume()

        // Allow map to handle memory correctly
        for (map in maps) {
            // Resumes every map view in the list after the base class's resume handling.
            map.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Allow map to handle memory correctly
        for (map in maps) {
            // Destroys every map view after the base class's onDestroy.
            map.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Allow map to handle memory correctly
        for (map in maps) {
            // Passes low-memory events on to every map view.
            map.onLowMemory()
        }
    }
}
