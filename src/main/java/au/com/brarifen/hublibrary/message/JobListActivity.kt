/*
 * Base screen for job lists whose subclasses supply refresh() and delayedButton(). onResume and
 * the job-change broadcasts call refresh(). The reload button starts a full job reload only after
 * passing queue, cooldown and connectivity checks. A multi-select dialog arrives the ticked jobs
 * and then calls delayedButton(). The adapter field is the one the RecyclerView extension
 * attaches.
 */
package au.com.brarifen.hublibrary.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.JobAdapter
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.bg
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.views.MyGridLayoutManager
import java.util.concurrent.TimeUnit

@SuppressLint("Registered")
@Suppress("PropertyName", "PrivatePropertyName", "MemberVisibilityCanBePrivate")
abstract class JobListActivity : HubActivity() {

    companion object {
        const val EDIT_MODE = "edit_mode"

        const val REFRESH_JOB_LIST = "refreshJobList"
    }

    abstract fun refresh()

    /**
     * Stays null until assigned, and while null setUpRecyclerView attaches no adapter.
     */
    internal var adapter : JobAdapter? = null

    override fun onResume() {
        super.onResume()

        refresh()
        displayNotifications()
    }

    @CallSuper
    fun RecyclerView.setUpRecyclerView (c: HubActivity) {

        // Landscape shows two columns, and any other orientation shows one.
        val numberOfColumns = if (Settings.isLandscape(c)) 2 else 1
        layoutManager = MyGridLayoutManager(c, numberOfColumns)
        // The label is required because a plain adapter here would mean the RecyclerView's own
        // property.
        adapter = this@JobListActivity.adapter
    }

    fun jobListBtnReload (v: View) = ClassUtils.launchUi {
        val theNotPriority    = AsyncUtil.getNxQueueItemCountNotPriority(this@JobListActivity, 9999)
        val theQueue    = AsyncUtil.getNxQueueItemCount(this@JobListActivity, 3)
        val theLastTime = AsyncUtil.getPersistentPair(this@JobListActivity, "lastActiveWorkReload")
        val theTime     = theLastTime?.toLongOrNull() ?: 0L
        val theNow      = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // The configured minutes are raised to at least 2 and turned into seconds: a setting of 1
        // gives 120, a setting of 5 gives 300.
        val theTimeout = Math.max(ConfigSQL.getReloadTimeout(this@JobListActivity), 2) * 60
        val theNoInternet = !Util.isInternetConnected(this@JobListActivity)

        // The first true branch wins, so a pending queue outranks the cooldown and the cooldown
        // outranks connectivity. With a 300-second timeout, a last reload at 1000 and a press at
        // 1200 give 200, which is under 300, so the press is refused.
        when {
            theQueue > 0-> showSnackbar(v, R.string.reload_in_progress)
            theNotPriority > 1-> showSnackbar(v, "Still sending data")
            // A missing or unparsable stored time counts as 0, which lets the press pass this
            // check.
            Math.abs(theNow - theTime) <  theTimeout -> showSnackbar(v, R.string.cant_reload_yet)
            theNoInternet -> showSnackbar(v, R.string.no_internet_try_again)
            else -> {
                // The time is saved before reloading, so presses within the timeout are refused
                // even while this reload runs.
                AsyncUtil.setPersistentPair(this@JobListActivity, "lastActiveWorkReload", theNow)
                showSnackbar(v, R.string.reloading_all_jobs)

                DataBank.reloadAllJobs(this@JobListActivity)
                refresh()
            }
        }
    }

    abstract fun delayedButton()

    /**
     * arr and jobs are parallel, so label i belongs to jobs[i].
     */
    fun promptArriveMulti (arr: java.util.ArrayList<CharSequence>, jobs: java.util.ArrayList<Long>) = ClassUtils.launchUi {
        // The mode is read in the background once, before the dialog exists.
        val isAL = bg { ConfigSQL.isArriveLeave(this@JobListActivity) }
        val theAlert = AlertDialog.Builder(this@JobListActivity)
                .setView(R.layout.vw_multi_listview_alert)
                .setTitle("Select jobs to arrive")
                .show()
        val theListView: ListView? = theAlert.findViewById(R.id.vw_multi_listview_alert_listview)

        // If the layout lacks the list, the dialog stays open with no buttons wired.
        if (theListView == null)
            return@launchUi

        theListView.adapter = ArrayAdapter<CharSequence>(this@JobListActivity, R.layout.list_item_checked, arr)

        theAlert.findViewById<Button>(R.id.vw_multi_listview_alert_btn)?.onClick {

            // This button only ticks rows and never clears them.
            for (i in 0 until theListView.adapter.count)
                theListView.setItemChecked(i, true)
        }

        theAlert.findViewById<Button>(R.id.vw_draglayout_btn_cancel)?.onClick {
            theAlert.dismiss()
        }

        theAlert.findViewById<Button>(R.id.vw_draglayout_btn_ok)?.onClick {
            if (theListView.checkedItemCount > 0) {
                val theChecked = theListView.checkedItemPositions
                // Job indices are looked up in the checked positions, so jobs beyond arr's length
                // are never selected.
                val theCheckedJobs = jobs.indices.filter { theChecked[it] }.map { jobs[it] }

                if (!isAL) {
                    val stopIds = theCheckedJobs.map {
                        NXStop.getStopIdByPosition(this@JobListActivity, it, 0)
                    }

                    // Only non-negative stop ids are arrived in this branch.
                    stopIds.filter { it >= 0L }.forEach { DataBank.arriveActiveJob(it, null, false, this@JobListActivity) }
                } else {
                    val stopIds = theCheckedJobs.map {
                        NXStop.getStopIdByPosition(this@JobListActivity, it, 0)
                    }

                    stopIds.forEach { DataBank.arrivePickup(it, this@JobListActivity) }
                }

                // Runs only when at least one row is ticked, while the dialog closes in every
                // case.
                delayedButton()
            }

            theAlert.dismiss()
        }
    }

    /**
     * Any other broadcast name is ignored.
     */
    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        when (data) {
            "modifiedJob",
            REFRESH_JOB_LIST,
            "deletedJob" -> refresh()
        }
    }
}
