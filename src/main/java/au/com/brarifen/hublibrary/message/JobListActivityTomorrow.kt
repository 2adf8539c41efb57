/*
 * Lists tomorrow's jobs by extending JobListActivityComplete with the tomorrow flag and its own
 * title, and adds pull-to-refresh and an options button. After each data load the options button
 * is shown only when work has started and both tomorrow-work config switches are on. The
 * bulk-arrive option picks tomorrow's jobs that have at least two stops and an unpicked first
 * stop, then sends their descriptions and ids to the multi-arrive prompt.
 */
package au.com.brarifen.hublibrary.message

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.snackbar.Snackbar

class JobListActivityTomorrow : JobListActivityComplete() {
    override val tomorrow: Boolean = true
    override val titleResource: Int = R.string.lbl_tomorrows_work

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding.apply {
            srl.isEnabled = true
            srl.setOnRefreshListener {
                // Clears the swipe spinner at once and passes the layout as the view to
                // jobListBtnReload.
                srl.isRefreshing = false
                this@JobListActivityTomorrow.jobListBtnReload(srl)
            }

            ClassUtils.onClick(btnOptions) { v -> this@JobListActivityTomorrow.btnOptions(v) }
        }
    }

    override suspend fun loadDataAsync() {
        super.loadDataAsync()
        binding.apply {
            // Recomputed after every load, because hasOptions reads session and config state that
            // can change between loads.
            btnOptions.visibility = if (hasOptions()) View.VISIBLE else View.GONE
        }
    }

    private suspend fun hasOptions(): Boolean {
        return SessionSQL.isWorkStarted(this) && ConfigSQL.isActionTomorrowsWork(this) && ConfigSQL.isBulkArriveTomorrow(this)
    }

    private fun btnOptions(v: View) {
        val actions = mutableListOf<String>()

        val sBulkArrive = getString(R.string.bulk_arrive)
        // With the switch off the selector gets an empty list; choices are matched by string
        // equality against sBulkArrive.
        if (ConfigSQL.isBulkArriveTomorrow(this)) actions.add(sBulkArrive)

        ClassUtils.selector(this, R.string.str_options, actions) { s, _ ->
            when (s) {
                sBulkArrive -> promptBulkArrive(v)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false keeps any options menu from being shown.
        return false
    }

    private suspend fun promptBulkArrive(v: View) {
        val showOwnNo = ClassUtils.bg { ConfigSQL.showOwnNoAsJob(this) }
        val jobIds = NXJob.getJobIdsTomorrow(this)
        val jobs = jobIds.mapNotNull { NXJob.get(this, it) }
        val arrivedIds = mutableListOf<Long>()
        val descriptions = mutableListOf<CharSequence>()
        for (job in jobs) {
            // Check job has at least two stops
            val stopIds = job.getStopIds(this)
            if (stopIds.size < 2) continue
            // Check first stop not picked up yet
            val firstStopNotPickedUp = !NXStop.hasBeenPickedUp(this, stopIds.first())
            if (!firstStopNotPickedUp) continue
            // Add to arrivedIds and descriptions
            arrivedIds.add(job.id)
            val sb = StringBuilder()
            sb.append("Job #")
            sb.append(job.getJobNumber(showOwnNo))
            sb.append(", ")
            sb.append(job.customerName)
            sb.append(", ")
            // Empty suburbs are dropped, so suburbs "A", "" and "B" give "A -> B".
            sb.append(stopIds.map { NXStop.getSuburb(this, it) }.filter { it.isNotEmpty() }.joinToString(" -> "))
            descriptions.add(sb)
        }
        if (descriptions.isEmpty()) {
            this.showSnackbar(v, "No jobs requiring arrival", Snackbar.LENGTH_SHORT)
            return
        }
        this.promptArriveMulti(ArrayList(descriptions), ArrayList(arrivedIds))
    }

}
