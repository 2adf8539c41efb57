/*
 * Shows the user's jobs in a list that can be reordered by dragging, filled from
 * RedesignJobViewModel's flow for the value 1, with pull-to-refresh asking mqUtil to reload jobs.
 * Dragging reorders only the adapter's items while the finger moves, and the new order is handed
 * to the adapter's finishMoving once the drag is released. When a job or stop button is tapped,
 * the row's index is recorded before runCommandButton runs, and the finish callbacks later redraw
 * that row. The navigation methods of the callback interface return directions that start from the
 * dashboard destination.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentMyworkBinding
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.viewmodel.RedesignJobViewModel

class RedesignMyWorkFragment : RedesignFragment<RedesignFragmentMyworkBinding>(), RedesignJobActionCallbackInterface {
    override fun initBinding() = RedesignFragmentMyworkBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        val context = context ?: return
        // The two button lambdas store the tapped position first, so that finishActionCallback can
        // refresh the same row after the command completes.
        val adapter = RedesignJobAdapter(
            context,
            true,
            this::clickOnJob,
            { index, fullJob, action ->
                lastItemTappedIndex = index
                runCommandButton(fullJob, action)
            },
            { index, fullJob, fullStop, action ->
                lastItemTappedIndex = index
                runCommandButton(fullJob, fullStop, action)
            }
        )
        val jobViewModel = ViewModelProvider(this)[RedesignJobViewModel::class.java]
        // Drag directions: UP | DOWN | START | END
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        ) {
            // Allowed drag directions are all four, and swipe directions are 0, so rows can be
            // dragged but not swiped away.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Only the in-memory adapter order changes here. Returning true tells
                // ItemTouchHelper the move was applied, so it keeps tracking the row from its new
                // position.
                adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            // Required by the abstract callback, but it is not reached because swiping is disabled
            // above.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Persist the new order once the drag has ended
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // This runs whenever a held row is released, including a long-press that moved
                    // nothing, and it uses the fragment's coroutine scope.
                    launch { adapter.finishMoving(context) }
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        binding.swipeRefreshLayout.let { srl ->
            srl.onRefresh {
                // The spinner is cleared before the reload is requested, so it does not wait for
                // the reload to finish.
                srl.isRefreshing = false
                jobListBtnReload()
            }
        }
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context)
        // This is attached after the adapter and layout manager are set, so drag positions map to
        // bound rows.
        itemTouchHelper.attachToRecyclerView(binding.rv)
        // This collects for as long as the scope lives, and each emitted list replaces the adapter
        // contents. It runs in its own coroutine so onCreated can return.
        launch { jobViewModel.getFlow(1).collect(adapter::submitList) }
    }

    /**
     * This is the adapter position of the last row whose job or stop button was tapped. It is
     * shared by both finish callbacks and starts at -1.
     */
    private var lastItemTappedIndex = -1

    private suspend fun jobListBtnReload() {
        mqUtil.reloadJobs()
    }

    private fun clickOnJob(id: Long) {
        // The job id is passed as the navigation argument to the details screen.
        val action = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignJobDetailsFragment(id)
        navigate(action)
    }

    /**
     * Only the remembered row is redrawn, and the job and action arguments are not read.
     */
    override suspend fun finishActionCallback(fullJob: RedesignJob, action: RedesignJobActionEntity) {
        binding.rv.adapter?.notifyItemChanged(lastItemTappedIndex)
    }

    override suspend fun finishActionCallback(fullStop: RedesignStop, action: RedesignStopActionEntity) {
        binding.rv.adapter?.notifyItemChanged(lastItemTappedIndex)
    }

    override suspend fun jobActionAcceptJob(action: RedesignJobActionEntity) {

    }

    override suspend fun jobActionCompleteJob(action: RedesignJobActionEntity) {

    }

    /**
     * These only build NavDirections and return them, unlike clickOnJob, which navigates directly.
     */
    override suspend fun openPhotoUploadFragment() = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignPhotoUploadFragment()

    override suspend fun openCameraFragment() = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignCameraFragment()

    override suspend fun openQueryJobFragment(job: RedesignJobEntity) = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignQueryFragment(job.jobNo, job.date)

    override suspend fun openChecklistFragment(id: Long) = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignChecklistFragment(id)

    override suspend fun openEventCodeFragment(scanJobIds: LongArray): NavDirections = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignEventCodeFragment(scanJobIds, "")

    override suspend fun openSmsEtaFragment(fullStop: RedesignStop): NavDirections = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignSmsEtaFragment(fullStop.stop.id)

    override suspend fun openBarcodeScannerFragment(title: String, type: String, onlyScanPending: Boolean): NavDirections = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignScanningFragment(title, type, onlyScanPending)
}
