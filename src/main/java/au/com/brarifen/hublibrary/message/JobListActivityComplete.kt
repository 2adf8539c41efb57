/*
 * Shows the completed job list or, when started with the edit_mode extra, a screen for dragging
 * jobs into a new order. The mode drives the title, the adapter flags and the visibility of the
 * save button. In edit mode, drags that start in the adapter go through reorderItemTouchHelper and
 * ReorderCallback into the adapter, and the button saves the adapter's order and closes the
 * screen. Otherwise the menu offers clearing completed work, followed by refresh.
 */
package au.com.brarifen.hublibrary.message

import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.JobAdapter
import au.com.brarifen.hublibrary.databinding.ActCompleteJobListBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.views.MyGridLayoutManager
import kotlinx.coroutines.runBlocking

open class JobListActivityComplete : JobListActivity() {

    lateinit var binding: ActCompleteJobListBinding
    /**
     * Passed into every adapter this class builds; a subclass can override it to get the tomorrow
     * variant.
     */
    open val tomorrow = false

    private var noteColors : List<NoteColorEntity> = listOf()
    /**
     * Copied from the edit_mode intent extra in onCreate; the title, adapter flags and save button
     * visibility follow it.
     */
    private var isEditMode = false

    // vertical drag to reorder jobs, no swiping
    private val reorderItemTouchHelper = ItemTouchHelper(ReorderCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN))

    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        
        if (!intent.getBooleanExtra("edit_mode",false)) {
            menuInflater.inflate(R.menu.complete_work, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        
        when(item.itemId) {
            R.id.menuJoblistactivitycompleteReorderJobs -> {
                // clear completed work
                jobListBtnClearCompletedWork()
            }
        }
        // Every selection is reported as handled, including ids not matched above.
        return true
    }

    
    override val titleResource: Int get() {
        return if (isEditMode) R.string.reorder_jobs else R.string.lbl_completed_work
    }


    override fun onCreate(savedInstance: Bundle?) {

        // Set before super.onCreate so titleResource already returns the mode's title if the base
        // class reads it there.
        isEditMode = intent.getBooleanExtra("edit_mode",false)

        super.onCreate(savedInstance)

        binding = ActCompleteJobListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Blocks until the note colors load, because the adapter below takes them when it is
        // built.
        runBlocking {
            noteColors = AsyncUtil.getNoteColors(this@JobListActivityComplete)
        }

        adapter = JobAdapter(
            isEditMode,
            this,
            isEditMode,
            tomorrow,
            noteColors,
            mDragStartListener = { reorderItemTouchHelper.startDrag(it) }
        )

        binding.fab.visibility = if (isEditMode) View.VISIBLE else View.GONE

        // save the new order on button click
        binding.fab.onClick {
            saveNewJobOrder()
        }

        // set up the recycler view
        binding.rv.setUpRecyclerView(this)

        // attach drag functionality
        reorderItemTouchHelper.attachToRecyclerView(binding.rv)

        // disable pull to refresh
        binding.srl.isEnabled = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the grid after a configuration change, with two columns in landscape and one
        // otherwise, then reattaches the same adapter.
        binding.rv.layoutManager = MyGridLayoutManager(this,if (Settings.isLandscape(this)) 2 else 1)
        binding.rv.adapter = adapter
    }

    override fun refresh() {

        // Builds a new adapter with the same flags and drag listener instead of updating the
        // current one.
        adapter = JobAdapter(
            isEditMode,
            this@JobListActivityComplete,
            isEditMode,
            tomorrow,
            noteColors
            ,
            mDragStartListener = {
                reorderItemTouchHelper.startDrag(it)
            }
        )

        binding.rv.adapter = adapter
        reorderItemTouchHelper.attachToRecyclerView(binding.rv)

        displayNotifications()
    }

    private fun saveNewJobOrder() = launchUi {

        // Adapter ids in their current dragged order; a null adapter saves an empty list. For
        // example, ids whose job numbers come out as 12, 0, 12, 15 are saved as 12, 15, because
        // non-positive numbers are dropped and only the first of each duplicate is kept, in order.
        val jobs  = adapter?.ids
            ?: arrayListOf()
        val jobNumbers = jobs
            .map {
                NXJob.getJobNumber(this@JobListActivityComplete, it)
            }
            .filter {
                it > 0
            }
            .distinct()

        // write to cache file
        DataBank.writeNxOrderToCacheFile(jobNumbers, this@JobListActivityComplete)

        finish()
    }




    private fun jobListBtnClearCompletedWork() = launchUi {
        // The list is rebuilt only after the delete returns.
        NXJob.deleteCompleted(this@JobListActivityComplete)
        refresh()
    }


    public override fun delayedButton() {
        refresh()
        showSnackbar(binding.rv, R.string.sending_data)
    }



 
}
