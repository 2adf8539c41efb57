package au.com.brarifen.hublibrary.message

import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils
import kotlinx.coroutines.Job

open class JobListActivityActive : JobListActivity() {

    var finishTime: String? = null
    private var pickup: String? = null
    var startTime: String? = null
    var totalMinutes = -1

    private fun delayedComplete(
        jobs: List<Long>,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>? = null,
        name: String? = null,
        damage: String? = null
    ) = ClassUtils.launchUi {
        val ctx = this@JobListActivityActive
        val isAl = ClassUtils.bg { isAL(ctx) }
        val bulk = ClassUtils.bg { isBulkComplete(ctx) }

        // Jobs that no longer exist are skipped rather than completed.
        jobs.filter { NXJob.exists(ctx, it) }.forEach { job ->
            var count = 0
            val ls = NXStop.getIdsByParent(ctx, job)
            ls.filter { !NXStop.isFinished(ctx, it, isAl) }.forEach { id ->
                if (isAl) DataBank.finishStop(id, strokes, name, pickup, ctx, damage = damage)
                else DataBank.finishStopArriveLeave(id, strokes, name, pickup, ctx)
                count++
            }
            // Nothing was left open: finish the last stop so the job still gets completed
            if (count == 0 && ls.isNotEmpty()) {
                val id = ls.last()
                if (isAl) DataBank.finishStop(id, strokes, name, pickup, ctx, damage = damage)
                else DataBank.finishStopArriveLeave(id, strokes, name, pickup, ctx)
            }
            // Only bulk completion finishes the job itself; otherwise only its stops are finished
            // and the job is left open.
            if (bulk) DataBank.finishJob(job, startTime, finishTime, totalMinutes, ctx)
        }

        // Clear the times after use so the next completion does not reuse them; -1 is the same
        // value totalMinutes starts with.
        startTime = null
        finishTime = null
        totalMinutes = -1

        if (bulk) ClassUtils.toast(ctx, R.string.jobs_complete)
        else ClassUtils.toast(ctx, R.string.jobs_delivered)
    }

    private fun promptPickupMulti(arr: ArrayList<CharSequence>, jobs: ArrayList<Long>) = ClassUtils.launchUi {
        val context = this@JobListActivityActive
        val builder = AlertDialog.Builder(context)
            .setView(R.layout.vw_multi_listview_alert)
            .setTitle("Select jobs to pickup")

        // The view ids below are looked up only after show(), once the dialog's layout is in
        // place.
        val alertDialog = builder.show()

        val listview = alertDialog.findViewById(R.id.vw_multi_listview_alert_listview) as? ListView ?: return@launchUi

        val adapter = ArrayAdapter(context, R.layout.list_item_checked, arr)

        listview.adapter = adapter

        (alertDialog.findViewById(R.id.vw_multi_listview_alert_btn) as? Button)?.let { button ->
            ClassUtils.onClick(button) {
                // Toggle the list between its compact and full height
                val params = listview.layoutParams
                // The current height is compared with 200.px, so any other height collapses the
                // list back to 200.px.
                params.height = if (listview.height == 200.px) ViewGroup.LayoutParams.MATCH_PARENT else 200.px
                listview.layoutParams = params
            }
        }

        (alertDialog.findViewById(R.id.vw_draglayout_btn_cancel) as? Button)?.let { button ->
            ClassUtils.onClick(button) { alertDialog.dismiss() }
        }
        (alertDialog.findViewById(R.id.vw_draglayout_btn_ok) as? Button)?.let { button ->
            ClassUtils.onClick(button) {
                val checked = listview.checkedItemPositions
                // Position i in the list must match jobs[i], so arr and jobs need the same order
                // and length.
                jobs.forEachIndexed { i, j -> if (checked[i]) fireMessage(context, j, true, false) }
                alertDialog.dismiss()
            }
        }
    }
}
