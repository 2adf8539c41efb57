/*
 * Shows the driver's active jobs and runs bulk actions on them: picking jobs from checkable
 * dialogs, asking for start, finish or total times, collecting signatures, and recording stops as
 * arrived, picked up or finished through DataBank. A button handler or menu item builds a labelled
 * list of jobs, a prompt dialog gathers the choice, and the flow continues through
 * startActivityForResult to a stop checklist or the signature pad. onActivityResultAsync reads the
 * request code and resumes the matching flow. The fields startTime, finishTime, totalMinutes and
 * pickup carry values from one step to the next, and the flows that finish stops or jobs clear the
 * time fields afterwards. Every completed action ends in refresh, which rebuilds the adapter,
 * weights, notifications and title.
 */
package au.com.brarifen.hublibrary.message

import android.app.Activity
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.data.entities.joins.DriverMenuChecklist
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.JobAdapter
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity
import au.com.brarifen.hublibrary.databinding.ActActiveJobListBinding
import au.com.brarifen.hublibrary.send.PalletsActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ChecklistUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.bg
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.views.MyGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

// Active work list screen.
// It handles the multi-job pickup flow and the dialogs that let the user pick jobs,
// the multi dropbox, options, reorder and reset-order buttons, and activity results.
open class JobListActivityActive : JobListActivity() {

    /**
     * Loaded once in onCreate and reused by every JobAdapter that refresh builds, so colours are
     * not fetched again on each refresh.
     */
    private var noteColors = listOf<NoteColorEntity>()
    override val titleResource = R.string.lbl_active_work

    /**
     * Assigned in onCreate; any method that uses it before onCreate has run would throw because
     * the property is not yet initialised.
     */
    private lateinit var binding: ActActiveJobListBinding

    // times filled in before promptComplete runs
    var startTime: String? = null

    /**
     * Uses the same layout as startTime: the first eight characters of DDUtil.getDateAsString,
     * then two-digit hour, minute and "00" for seconds, so 14:07 becomes the date prefix plus
     * "140700".
     */
    var finishTime: String? = null
    var startHour: Int = 0
    var startMinute: Int = 0
    /**
     * A value of -1 means no duration was entered. Pickups and delayedComplete set it back to -1,
     * and delayedComplete passes it to DataBank.finishJob.
     */
    var totalMinutes: Int = -1

    /**
     * Set only from the pallets result (request 102) and passed to each finishStop call made from
     * this screen.
     */
    private var pickup: String? = null

    /**
     * A RESULT_OK with null data returns without doing anything. Codes 10004, 10010 and 10011
     * match the checklist screens opened by promptPickupMultiPost, promptComplete and
     * promptDeliver. Each maps the returned stop ids to job ids and resumes that flow. Any other
     * code, including 0 from the signature pad, falls through to the signature handling below.
     */
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        val stopIds: LongArray?
        when (resultCode) {
            Activity.RESULT_OK -> {
                data ?: return
                when (requestCode) {
                    // When the pallets screen returns job ids, the pallets text is kept for later
                    // finishStop calls and the signature pad opens with request 0, so its result
                    // comes back through the signature branch. This branch returns whether or not
                    // job ids came back.
                    102 -> {
                        val jobIds = PalletsActivity.getJobIds(data)
                        if (jobIds != null) {
                            pickup = PalletsActivity.getPallets(data)
                            startActivityForResult(SignaturePad.getIntent(this, jobIds, false, false), 0)
                        }
                        return
                    }

                    10004 -> {
                        stopIds = StopChecklistActivity.getStopIds(data)
                        // distinct() collapses several stops of one job into a single job id, so
                        // each job goes through the pickup flow once.
                        promptPickupMultiPost(stopIds.map { NXStop.getJobId(this, it) }.distinct())
                        return
                    }

                    10010 -> {
                        stopIds = StopChecklistActivity.getStopIds(data)
                        promptComplete(stopIds.map { NXStop.getJobId(this, it) }.distinct())
                        return
                    }

                    10011 -> {
                        stopIds = StopChecklistActivity.getStopIds(data)
                        promptDeliver(stopIds.map { NXStop.getJobId(this, it) }.distinct())
                        return
                    }
                }
                // Reached only when the request code matched none of the cases above, so the data
                // is read as a signature pad result.
                val jobIds = SignaturePad.getJobIds(data)
                val strokes = SignaturePad.getPoints(data)
                val name = SignaturePad.getName(data)
                val damage = SignaturePad.getDamage(data)
                val isSignatureOnly = SignaturePad.isSignatureOnly(data)
                val isPickup = SignaturePad.isPickup(data)

                val parent = binding.actActiveJobListRv

                // A signature-only result sends the signature for the first stop of each job. Stop
                // ids below zero are dropped before sending.
                if (isSignatureOnly) {
                    if (strokes.isNotEmpty() && name.isNotEmpty()) {
                        jobIds.map { NXStop.getStopIdByPosition(this, it, 0) }.filter { it >= 0 }.forEach {
                            DataBank.sendSignature(it, strokes, name, -1, "", this, damage)
                        }
                        showSnackbar(parent, R.string.sending_signature, Snackbar.LENGTH_SHORT)
                        refresh()
                    } else {
                        // Both strokes and a name are needed. If either is empty, only the failure
                        // message is shown and no refresh happens.
                        showSnackbar(parent, "Failed to send signature")
                    }
                } else {
                    // In arrive/leave mode the arrival is recorded first only when single
                    // arrive/leave drop is configured, then the stop is finished with the pallets
                    // and the stored times. Without arrive/leave, one arrivePickupLeave call
                    // records the whole pickup.
                    if (isPickup) {
                        jobIds.map { NXStop.getStopIdByPosition(this, it, 0) }.filter { it >= 0 }.forEach {
                            if (ConfigSQL.isArriveLeave(this)) {
                                if (ConfigSQL.isSingleALDrop(this)) {
                                    DataBank.arrivePickup(it, this)
                                }
                                DataBank.finishStop(it, strokes, name, pickup, startTime, finishTime, this)
                            } else {
                                DataBank.arrivePickupLeave(it, strokes, name, startTime, finishTime, this)
                            }
                        }
                        // The times are cleared after the pickups so the next job does not reuse
                        // this job's start and finish.
                        startTime = null
                        finishTime = null
                        totalMinutes = -1
                        showSnackbar(binding.actActiveJobListRv, R.string.performing_multiple_pickups, Snackbar.LENGTH_SHORT)
                    } else {
                        // A non-pickup signature finishes the remaining stops of each job, passing
                        // along the strokes, name and damage text.
                        delayedComplete(jobIds.toList(), strokes, name, damage)
                    }
                    refresh()
                }
            }

            // A cancelled screen leaves startTime, finishTime and totalMinutes as they were; it
            // only redraws the list and notifications.
            Activity.RESULT_CANCELED -> {
                displayNotifications()
                refresh()
            }
        }

    }

    /**
     * The reorder and reset items are inflated only when sorting is not forced by pickup, so in
     * that mode the menu is empty. Returning true still lets the empty menu be created.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!ConfigSQL.isForceSortByPickup(this)) {
            menuInflater.inflate(R.menu.active_work, menu)
        }

        return true
    }

    /**
     * Returns true for any item, including ids this screen does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuJoblistactivityReorderJobs -> jobListBtnReorderJobs()

            R.id.menuJoblistactivityResetJobOrder -> jobListBtnResetJobOrder()
        }

        return true
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActActiveJobListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val srl = binding.actActiveJobListSrl
        // The spinner is hidden at once and the reload is handed to jobListBtnReload, so the pull
        // gesture never waits for the reload to finish.
        srl.setOnRefreshListener {
            srl.isRefreshing = false
            jobListBtnReload(srl)
        }

        // The colours must exist before the first JobAdapter is built, so the load waits here with
        // runBlocking.
        noteColors = runBlocking { AsyncUtil.getNoteColors(this@JobListActivityActive) }

        adapter = JobAdapter(true, this, false, false, noteColors)
        // The empty-state background is shown only when the adapter has no items.
        binding.actActiveJobListBg.visibility = if (adapter!!.itemCount != 0) View.GONE else View.VISIBLE

        binding.actActiveJobListRv.setUpRecyclerView(this)

        // Options offers the bulk actions; reordering is in the action bar menu.
        ClassUtils.onClick(binding.llcBtnOptions) { JobListActivityActiveOnCreate(this)(it) }

        refreshTitle()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val rv = binding.actActiveJobListRv
        val isLand = Settings.isLandscape(this)
        // Two columns in landscape and one in portrait. The same adapter is attached again so the
        // list is not rebuilt on rotation.
        rv.layoutManager = MyGridLayoutManager(this, if (isLand) 2 else 1)

        rv.adapter = adapter

        binding.actActiveJobListBg.visibility = if (adapter!!.itemCount != 0) View.GONE else View.VISIBLE
    }

    /**
     * Builds a new JobAdapter instead of updating the old one, so the job list is read again, then
     * updates the weights text, notifications and title.
     */
    override fun refresh() {
        adapter = JobAdapter(true, this, false, false, noteColors)

        binding.actActiveJobListRv.adapter = adapter

        binding.actActiveJobListBg.visibility = if (adapter!!.itemCount == 0) View.VISIBLE else View.GONE

        updateJobWeights(this, binding.actActiveJobWeightsTxt)

        displayNotifications()
        refreshTitle()
    }

    /**
     * The count honours the tomorrow's-work check, which runs in the background. The title becomes
     * the active-work label followed by the count in brackets.
     */
    private fun refreshTitle(): Job = ClassUtils.launchUi {
        val context = this@JobListActivityActive
        val tomorrowsWork = ClassUtils.bg { ShowTomorrowsWorkCheck(context)() }
        supportActionBar?.run {
            title = "${getString(R.string.lbl_active_work)} (${NXJob.countActive(context, tomorrowsWork)})"
        }
    }

    internal fun promptSignature(
        context: Context,
        jobs: List<Long>,
        isSignatureOnly: Boolean = false,
        isPickup: Boolean = false,
        useNextUnfinishedStop: Boolean = false,
    ) {
        // The pad returns with request 0, so its result reaches the signature branch of
        // onActivityResultAsync, where isSignatureOnly and isPickup choose the path.
        val intent = SignaturePad.getIntent(
            context,
            jobs,
            isSignatureOnly = isSignatureOnly,
            isPickup = isPickup,
            useNextUnfinishedStop = useNextUnfinishedStop,
        )
        startActivityForResult(intent, 0)
    }

    /**
     * With startAndFinish true the picker asks for a start time and then hands on to
     * promptForTimePost for the finish. With false it asks for a duration, using the 24-hour
     * picker (the last argument is !startAndFinish). Picking 1:30 there sets totalMinutes to 90.
     */
    fun promptForTime(startAndFinish: Boolean, jobs: ArrayList<Long>) = ClassUtils.launchUi {
        val context = this@JobListActivityActive
        val showSignature = ClassUtils.bg { context.isBulkCompleteForTime() }
        val listener = ClassUtils.timeSetListener { hourOfDay, minute ->
            val format = DecimalFormat("00")
            // DecimalFormat("00") pads the hour and minute to two digits, so a 7:05 start becomes
            // the date prefix plus "070500".
            val day = DDUtil.getDateAsString().substring(0, 8)
            if (startAndFinish) {
                // the picked time is the start, the finish time is asked for next
                startTime = day + format.format(hourOfDay) + format.format(minute) + "00"
                promptForTimePost(jobs)
            } else {
                // the picked time is the total duration
                totalMinutes = hourOfDay * 60 + minute
                // When bulk complete for time is on, the signature pad opens next; otherwise the
                // jobs go straight to promptComplete.
                if (showSignature) promptSignature(context, jobs) else promptComplete(jobs)
            }
        }
        var message: String
        // The picker starts at 0:00 when asking for a duration or when the first job is not found
        // by NXJob.exists.
        var hour = 0
        var minute = 0
        if (startAndFinish) {
            message = "Start"
            // is there a pickup time on this job? if so use that as default
            val calendar = GregorianCalendar()
            val jobId = jobs[0]
            if (NXJob.exists(context, jobId)) {
                val firstStopId = NXStop.getStopIdByPosition(context, jobId, 0)
                val time = NXStop.getPickupTime(context, firstStopId)
                // The job's pickup time is used only when it is exactly 14 characters long.
                // Characters 8–9 give the hour and 10–11 the minute, so a value ending in "093000"
                // opens the picker at 9:30. Any other length falls back to the current time.
                if (time.length == 14) {
                    hour = Integer.parseInt(time.subSequence(8, 10).toString())
                    minute = Integer.parseInt(time.subSequence(10, 12).toString())
                } else {
                    hour = calendar[GregorianCalendar.HOUR_OF_DAY]
                    minute = calendar[GregorianCalendar.MINUTE]
                }
            }
            message += " time for this job"
        } else {
            message = "Total time this job took"
        }

        // The dialog cannot be cancelled or closed by touching outside, so the flow continues only
        // after a time is picked.
        val dialog = TimePickerDialog(context, listener, hour, minute, !startAndFinish)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setMessage(message)
        dialog.show()
    }

    /**
     * Second step after promptForTime: the picker opens at the current time in 12-hour mode. After
     * the pick it goes to the signature pad or to promptComplete, depending on
     * promptForTimePostIsBulkComplete.
     */
    fun promptForTimePost(jobs: ArrayList<Long>) = ClassUtils.launchUi {
        val context = this@JobListActivityActive
        val showSignature = ClassUtils.bg { promptForTimePostIsBulkComplete(context) }
        val listener = ClassUtils.timeSetListener { hourOfDay, minute ->
            val format = DecimalFormat("00")
            val day = DDUtil.getDateAsString().substring(0, 8)
            finishTime = day + format.format(hourOfDay) + format.format(minute) + "00"
            if (showSignature) promptSignature(context, jobs) else promptComplete(jobs)
        }

        val message: String

        // default dialog values to current time
        val calendar = GregorianCalendar()
        val hour = calendar[GregorianCalendar.HOUR_OF_DAY]
        val minute = calendar[GregorianCalendar.MINUTE]

        message = "Finish time for this job"

        val dialog = TimePickerDialog(context, listener, hour, minute, false)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setMessage(message)
        dialog.show()
    }

    /**
     * The picked time becomes the arrival (start) and the current time the finish. For example,
     * picking 9:15 at 10:30 gives 630 − 555 = 75 minutes. Picking 11:00 at 10:30 gives −30, which
     * becomes 0 with the finish equal to the start.
     */
    private fun promptForCurrentTime(jobs: List<Long>) {
        val listener = ClassUtils.timeSetListener { hourOfDay, minute ->
            val format = DecimalFormat("00")
            val calendar = GregorianCalendar()
            val hour = calendar[GregorianCalendar.HOUR_OF_DAY]
            val min = calendar[GregorianCalendar.MINUTE]

            // the picked time is the start time
            startTime = format.format(hourOfDay) + format.format(minute)
            startTime += "00" // add seconds

            // the finish time is the current time
            finishTime = format.format(hour) + format.format(min)
            finishTime += "00" // add seconds

            // get the difference in minutes
            totalMinutes = hour * 60 + min - (hourOfDay * 60 + minute)

            // a start time that is not before now counts as no time taken
            if (totalMinutes <= 0) {
                // convert time to a default;
                totalMinutes = 0
                finishTime = startTime
            }

            // Prepend the date (values are hhmmss)
            val day = DDUtil.getDateAsString().substring(0, 8)
            // The date is added only after the difference is computed, because the subtraction
            // works on bare hours and minutes within the same day.
            startTime = String.format("%s%s", day, startTime)
            finishTime = String.format("%s%s", day, finishTime)

            // pass the dialog result on to completion
            promptComplete(jobs)
        }

        val calendar = GregorianCalendar()
        val hour = calendar[GregorianCalendar.HOUR_OF_DAY]
        val minute = calendar[GregorianCalendar.MINUTE]
        val dialog = TimePickerDialog(this, listener, hour, minute, false)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setMessage("Enter arrive time")
        dialog.show()
    }

    /**
     * For each job found by NXJob.exists, every stop not yet finished is closed. isAl chooses
     * between finishStop (which also takes the damage text) and finishStopArriveLeave, and is also
     * passed to isFinished. For stops [a, b] with a already finished, only b is closed and count
     * ends at 1.
     */
    private fun delayedComplete(
        jobs: List<Long>,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>? = null,
        name: String? = null,
        damage: String? = null
    ) = ClassUtils.launchUi {
        val ctx = this@JobListActivityActive
        val isAl = ClassUtils.bg { JobListActivityActiveDelayedCompleteIsArriveLeave(ctx)() }
        val bulk = ClassUtils.bg { JobListActivityActiveDelayedCompleteIsBulkComplete(ctx)() }

        // Jobs that NXJob.exists does not find are skipped without a message.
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
                // When every stop was already finished, the last stop is finished again so the job
                // can still complete.
                val id = ls.last()
                if (isAl) DataBank.finishStop(id, strokes, name, pickup, ctx, damage = damage)
                else DataBank.finishStopArriveLeave(id, strokes, name, pickup, ctx)
            }
            // The job itself is finished, with the stored times and duration, only when bulk
            // complete is on. The toast below differs for the same reason.
            if (bulk) DataBank.finishJob(job, startTime, finishTime, totalMinutes, ctx)
        }

        // Cleared after all jobs are processed so a later flow does not pick up stale times.
        startTime = null
        finishTime = null
        totalMinutes = -1

        if (bulk) ClassUtils.toast(ctx, R.string.jobs_complete)
        else ClassUtils.toast(ctx, R.string.jobs_delivered)
    }

    /**
     * arr and jobs are parallel lists: row i shows the label for jobs[i]. The OK handler relies on
     * that order to turn checked rows into job ids.
     */
    private fun promptPickupMulti(arr: ArrayList<CharSequence>, jobs: ArrayList<Long>) = ClassUtils.launchUi {
        val context = this@JobListActivityActive
        val builder = AlertDialog.Builder(context)
            .setView(R.layout.vw_multi_listview_alert)
            .setTitle("Select jobs to pickup")

        val alertDialog = builder.show()

        // If the layout has no list view, the coroutine ends here with the dialog already shown
        // and none of its buttons wired.
        val listview = alertDialog.findViewById(R.id.vw_multi_listview_alert_listview) as? ListView ?: return@launchUi

        val adapter = ArrayAdapter(context, R.layout.list_item_checked, arr)

        listview.adapter = adapter

        (alertDialog.findViewById(R.id.vw_multi_listview_alert_btn) as? Button)?.let { button ->
            // Select all, as in the other job lists
            ClassUtils.onClick(button) { promptPickupMultiSelectAll(listview) }
        }

        (alertDialog.findViewById(R.id.vw_draglayout_btn_cancel) as? Button)?.let { button ->
            ClassUtils.onClick(button) { promptPickupMultiDismiss(alertDialog) }
        }
        (alertDialog.findViewById(R.id.vw_draglayout_btn_ok) as? Button)?.let { button ->
            ClassUtils.onClick(button) { promptPickupMultiConfirm(listview, jobs, alertDialog, this@JobListActivityActive) }
        }
    }

	/** Runs outstanding stop checklists first, then the signature, time prompt or arrival/pickup for the given jobs */
	internal suspend fun promptPickupMultiPost(jobs: List<Long>) {
		// Checklists take priority over everything else. Next comes the pickup signature, then the
		// time or direct arrival paths chosen by the arrive/leave and time-on-pickup settings.
		val context = this@JobListActivityActive
		val isArriveLeave = ConfigSQL.isArriveLeave(context)
		val isSignature = ConfigSQL.getSignatureOnPickup(context)
		val isTimePickup = ConfigSQL.isTimeOnPickup(context)

		// The stop at position 0 of each job is treated as that job's pickup stop.
		var stopIds = jobs.map { NXStop.getStopIdByPosition(context, it, 0) }.toLongArray()

		val stopChecklists = mutableListOf<StopChecklistEntity>()
		for(stopId in stopIds) {
			val mChecklistItems = AsyncUtil.getChecklistForStopManualUnfinished(context, stopId)
			stopChecklists.addAll(mChecklistItems)
		}

		// In arrive/leave mode, the arrive checklist of each pickup stop is added to the
		// unfinished manual ones.
		if (isArriveLeave) {
			val mArrivedChecklistItems = stopIds.map { stopId ->
				ChecklistUtil.getArriveChecklist(context, stopId)
			}.filterNotNull()
			stopChecklists.addAll(mArrivedChecklistItems)
		}

		val checklistIds = stopChecklists.map{it.id}.toLongArray()
		// The checklist screen returns with 10004, which calls this method again with the same
		// jobs, so the checks here run again before any pickup is recorded.
		if (stopChecklists.isNotEmpty()) {
			val i = StopChecklistActivity.instantiate(context, checklistIds, stopIds)
			startActivityForResult(i, 10004)
		} else if (isSignature) {
			val pickupSignatureActivityIntent = SignaturePad.getIntent(this, jobs.toLongArray(), stopIds, true)
			startActivityForResult(
				pickupSignatureActivityIntent,
				0
			)
		}

		else if (!isArriveLeave || isTimePickup) {
			// Reached when arrive/leave is off, or when it is on together with time on pickup. In
			// arrive/leave mode only time setting 3 is handled, by asking for the arrival time;
			// other values are only logged.
			if (isArriveLeave) {
				val isTime = ConfigSQL.getTimeOnPickup(context)
				if (isTime == 3) {
					promptForCurrentTime(jobs)
				} else {
					Util.Log(context, "JobListActivity", "Not implemented yet")
				}

			} else {
				// negative stop ids are skipped
				stopIds.filter{it >= 0L}.forEach{stopId ->
					DataBank.arrivePickupLeave(stopId, context)
				}
				delayedButton()
			}
		} else {
			// Arrive/leave is on and no time is asked for: each pickup stop is arrived and then
			// finished with the stored pallets text.
			for(stopId in stopIds) {
				DataBank.arrivePickup(stopId, context)
				DataBank.finishStop(stopId, pickup, context)
			}
			delayedButton()
		}
	}

	/** Shows a checkable list of jobs to sign for */
	private fun promptSignatureMulti(arr: ArrayList<CharSequence>, jobs: ArrayList<Long>): Job {
		// Pressing OK with nothing checked only closes the dialog. Otherwise the first stop of
		// each chosen job is looked up and the signature pad opens with request 0.
		return ClassUtils.launchUi {
			val context = this@JobListActivityActive

			val dialog = AlertDialog.Builder(context)
				.setView(R.layout.vw_multi_listview_alert)
				.setTitle("Select jobs to sign for")
				.show()
			val listView1 = dialog.findViewById<ListView>(R.id.vw_multi_listview_alert_listview) ?: return@launchUi
			listView1.adapter = ArrayAdapter(context, R.layout.list_item_checked, arr)
			dialog.findViewById<Button>(R.id.vw_multi_listview_alert_btn)?.onClick {
				for (index in 0 until listView1.count) listView1.setItemChecked(index, true)
			}
			dialog.findViewById<Button>(R.id.vw_draglayout_btn_cancel)?.onClick {
				dialog.dismiss()
			}
			dialog.findViewById<Button>(R.id.vw_draglayout_btn_ok)?.onClick {
				// jobs must be in the same order as arr, because a row's index is its position in
				// jobs.
				val selected = jobs.filterIndexed { index, _ -> listView1.isItemChecked(index) }
				dialog.dismiss()
				if (selected.isNotEmpty()) {
					val selectedStopIds = selected.map { NXStop.getStopIdByPosition(context, it, 0) }.toLongArray()
					startActivityForResult(SignaturePad.getIntent(context, selected.toLongArray(), selectedStopIds, false), 0)
				}
			}
		}
	}

	/** Shows a checkable list of jobs under the given title and passes the checked jobs to the callback */
	private fun promptJobsMulti(title: String, arr: ArrayList<CharSequence>, jobs: List<Long>, callback: suspend (List<Long>)-> Unit): Job {
		// Unlike the other multi-select dialogs, OK always calls the callback, even with an empty
		// selection, after closing the dialog.
		return ClassUtils.launchUi {
			val context = this@JobListActivityActive

			val dialog = AlertDialog.Builder(context)
				.setView(R.layout.vw_multi_listview_alert)
				.setTitle(title)
				.show()

			val listView1 = dialog.findViewById<ListView>(R.id.vw_multi_listview_alert_listview) ?: return@launchUi
			listView1.adapter = ArrayAdapter(context, R.layout.list_item_checked, arr)
			dialog.findViewById<Button>(R.id.vw_multi_listview_alert_btn)?.onClick {
				for (index in 0 until listView1.count) listView1.setItemChecked(index, true)
			}
			dialog.findViewById<Button>(R.id.vw_draglayout_btn_cancel)?.onClick {
				dialog.dismiss()
			}
			dialog.findViewById<Button>(R.id.vw_draglayout_btn_ok)?.onClick {
				val selected = jobs.filterIndexed { index, _ -> listView1.isItemChecked(index) }
				dialog.dismiss()
				callback(selected)
			}
		}
	}

    // Lets the user pick which of several jobs to complete.
    private fun promptDeliverMulti(items: ArrayList<CharSequence>, stopIds: ArrayList<Long>, is30bs: List<Boolean>): Job {
        // When bulk complete is off, only the first checked job goes on to promptComplete. If
        // three are checked, two are ignored.
        return launchUi {
            val bulk = bg {
                isBulkComplete()
            }
            val ctx = this
            val ad =
                AlertDialog.Builder(ctx)
                    .setView(R.layout.vw_multi_listview_alert)
                    .setTitle("Select jobs to complete").show()
                val listView = ad.findViewById<ListView>(R.id.vw_multi_listview_alert_listview)
                if(listView != null) {
                    listView.adapter = ArrayAdapter<CharSequence>(ctx, R.layout.list_item_checked, items)
                    val delivertxt = ad.findViewById<Button>(R.id.vw_multi_listview_alert_btn)
                    delivertxt?.onClick {
                        for (i in 0 until listView.count) {
                            listView.setItemChecked(i, true)
                        }
                    }
                    val cancel = ad.findViewById<Button>(R.id.vw_draglayout_btn_cancel)
                    cancel?.onClick {
                        ad.dismiss()
                    }
                    val ok = ad.findViewById<Button>(R.id.vw_draglayout_btn_ok)
                    ok?.onClick {
                        val selected = stopIds.filterIndexed { i, _ -> listView.isItemChecked(i) }
                        // If nothing is checked, OK does nothing and the dialog stays open.
                        if (selected.isNotEmpty()) {
                            ad.dismiss()
                            promptComplete(if (bulk) selected else selected.take(1))
                        }
                    }
                }
            }
        }

    // Opens outstanding checklists first; otherwise asks for a signature,
    // completes the jobs, or arrives at (and optionally finishes) their pickups.
    fun promptComplete(selected: List<Long>): Job {
        // Five settings are read in the background first. Then completion checklists are opened
        // with 10010, which returns here. Without arrive/leave the signature pad opens and moves
        // to the next unfinished stop. Otherwise the first stops are arrived when still open, or
        // the jobs are completed, either directly or after a signature when a signature is needed
        // on depart or on complete.
        return launchUi {
            val isAL = bg {
                JobListActivityActivePromptCompleteIsArriveLeave(this@JobListActivityActive)()
            }
            val isAL1 = bg {
                isSingleAL()
            }
            val isTOP = bg {
                isTimeOnPickup()
            }
            val isSOD = bg {
                JobListActivityActivePromptCompleteIsSignatureOnDepart(this)()
            }
            val isSOC = bg {
                JobListActivityActivePromptCompleteIsSignatureOnComplete(this)()
            }
            val ctx = this
            // selected must not be empty: first() throws NoSuchElementException on an empty list.
            val jobId = selected.first()
            val stopId = NXStop.getStopIdByPosition(ctx, jobId, 0)
            // Whether this is a pickup is decided from the first selected job alone and applied to
            // every job in the list.
            val isPickup = !NXStop.isFinished(ctx, stopId, isAL)
            val checkListItems = selected.map { ChecklistUtil.getCompleteJobChecklist(ctx, it) }.filterNotNull()
            if (checkListItems.isNotEmpty()) {
                startActivityForResult(StopChecklistActivity.instantiate(ctx, checkListItems.map { it.id }.toLongArray(), checkListItems.map { it.stopId }.toLongArray()), 10010)
            } else if (!isAL)
                promptSignature(ctx, selected, false, false, true)
            else if (isPickup) {
                val stopIds = selected.map { NXStop.getStopIdByPosition(ctx, it, 0) }
                for (pickupStopId in stopIds) {
                    DataBank.arrivePickup(pickupStopId, ctx)
                    // The pickup stop is also finished when single arrive/leave or time on pickup
                    // is set, using the times stored by the time prompts.
                    if (isAL1 || isTOP) {
                        DataBank.finishStop(
                            pickupStopId,
                            null,
                            null,
                            pickup,
                            startTime,
                            finishTime,
                            ctx
                        )
                    }
                }
                delayedButton()
            } else {
                if (!isSOD && !isSOC) {
                    delayedComplete(selected)
                } else {
                    promptSignature(ctx, selected, false, false, true)
                }
            }
        }
    }

    /**
     * The request 10011 result comes back to this method, so the arrive checklists are looked up
     * again before delivery goes ahead.
     */
    fun promptDeliver(selected: List<Long>) = ClassUtils.launchUi {
        val unrestricted = ClassUtils.bg { isArriveLeave() }
        val signatureRequired = ClassUtils.bg { isSignatureOnDepart() }

        // When arrive/leave is off, this path always ends at the signature pad.
        if (!unrestricted) {
            if (unrestricted) {
                if (signatureRequired) {
                    promptSignature(this, selected, isPickup = false)
                }
                else
                    delayedComplete(selected)
            } else {
                promptSignature(this, selected, isPickup = false)
            }
        } else {
            //check if the arrive checklist needs to show
            val stops: MutableList<NXStop> = ArrayList()
            for (jobId in selected) {
                stops.addAll(NXStop.getByJobId(this, jobId))
            }

            val arriveChecklists: MutableList<StopChecklistEntity> = ArrayList()
            for (stop in stops) {
                val checklist = ChecklistUtil.getArriveChecklist(this, stop.id)
                checklist?.let { arriveChecklists.add(it) }
            }

            if (arriveChecklists.isEmpty()) {
                if (signatureRequired) promptSignature(this, selected, isPickup = false)
                else delayedComplete(selected)
                return@launchUi
            }
            val i = StopChecklistActivity.instantiate(this,
                    arriveChecklists.map { it.id }.toLongArray(),
                    arriveChecklists.map { it.stopId }.toLongArray()
            )
            startActivityForResult(i, 10011)
        }
    }

    /**
     * Shared ending for the flows that queue data: the list is rebuilt, then the sending-data
     * message is shown.
     */
    override fun delayedButton() {
        refresh()
        showSnackbar(binding.actActiveJobListRv, R.string.sending_data)
    }

    /**
     * Offers jobs with exactly two stops whose first stop has been picked up. Each label is "Job
     * #<number>, <customer>, " followed by the non-empty suburbs joined by " -> ". Nothing is
     * listed when no job qualifies.
     */
    fun jobListBtnMultiSignature(v: View) = ClassUtils.launchUi {
        val ownNumber = ClassUtils.bg { JobListActivityActiveJobListBtnMultiSignatureIsOwnNoInstead(this)() }
        val jobIds = NXJob.getJobIdsActive(this, ConfigSQL.isShowTomorrowsWork(this))
        val jobs = jobIds.mapNotNull { jobId -> NXJob[this, jobId] }
        val multiJobIds = ArrayList<Long>()
        val multiJobsArr = ArrayList<CharSequence>()
        for (job in jobs) {
            val jobStopIds = job.getStopIds(this)

            //only allow for exactly 2 stops
            if (jobStopIds.size == 2) {
                val firstStopId = jobStopIds.first()

                //must have been picked up
                if (NXStop.hasBeenPickedUp(this, firstStopId)) {
                    multiJobIds.add(job.id)
                    val str = String.format(Locale.ENGLISH,
                            "Job #%d, %s, ",
                            job.getJobNumber(ownNumber),
                            job.customerName)
                    multiJobsArr.add(jobStopIds.map { stopId -> NXStop.getSuburb(this, stopId) }
                            .filter { suburb -> suburb.isNotEmpty() }
                            .joinToString(" -> ", str))
                }
            }
        }

        if (multiJobsArr.isEmpty()) {
            showSnackbar(v, "No jobs", Snackbar.LENGTH_SHORT)
        } else {
            //prompt signature
            promptSignatureMulti(multiJobsArr, multiJobIds)
        }
    }

    /**
     * Offers jobs with two or more stops whose first stop has not been picked up yet, with labels
     * built the same way as for bulk signature.
     */
    fun jobListBtnMultiArrive(v: View) = ClassUtils.launchUi {
        val ownNumber = ClassUtils.bg { JobListActivityActiveJobListBtnMultiArriveIsOwnNoInstead(this)() }
        val jobIds = NXJob.getJobIdsActive(this, ConfigSQL.isShowTomorrowsWork(this))
        var jobs: MutableList<NXJob> = ArrayList()
        for (jobId in jobIds) {
            val job = NXJob[this, jobId]
            if (job != null) jobs.add(job)
        }
        val multiJobIds = ArrayList<Long>()
        val multiJobsArr = ArrayList<CharSequence>()
        for (job in jobs) {
            val jobStopIds = job.getStopIds(this)

            //only allow for 2 or more stops
            if (jobStopIds.size >= 2) {
                val firstStopId = jobStopIds.first()

                //cannot have been picked up
                if (!NXStop.hasBeenPickedUp(this, firstStopId)) {
                    multiJobIds.add(job.id)
                    val str = String.format(Locale.ENGLISH,
                            "Job #%d, %s, ",
                            job.getJobNumber(ownNumber),
                            job.customerName)
                    multiJobsArr.add(jobStopIds.map { stopId -> NXStop.getSuburb(this, stopId) }
                            .filter { suburb -> suburb.isNotEmpty() }
                            .joinToString(" -> ", str))
                }
            }
        }

        if (multiJobsArr.isEmpty()) {
            showSnackbar(v, "No jobs requiring arrival", Snackbar.LENGTH_SHORT)
        } else {
            promptArriveMulti(multiJobsArr, multiJobIds)
        }
    }
    /*
        This is the button clicked to do a pickup of multiple jobs from the jobs that are currently active.
        This brings up a dialog prompting which jobs you wish to do pick up for.
     */
    fun jobListBtnMultiPickup(v: View) = ClassUtils.launchUi {
        // Every configuration value is read up front, so all jobs in this pass are judged with the
        // same settings.
        val cntx = this@JobListActivityActive
        // 0. Get configs
        val showOwnNoAsJob = ConfigSQL.showOwnNoAsJob(cntx)
        val arriveLeave = ConfigSQL.isArriveLeave(cntx)

        val showTomorrowsWork = ConfigSQL.isShowTomorrowsWork(cntx)

        // 0. Get jobs
        val jobIds = NXJob.getJobIdsActive(cntx, showTomorrowsWork)
        // Convert ids to jobs and filter nulls
        val jobs = jobIds.mapNotNull { NXJob.get(cntx, it) }
        // 1. for each job, check if they need to be picked up
        val jobIds2 = ArrayList<Long>()
        val labels = ArrayList<CharSequence>()
        for (job in jobs) {
            val stopIds = job.getStopIds(cntx)
            // One-stop jobs have no separate pickup and drop, so they are skipped.
            if (stopIds.count() < 2) continue
            // Since the job is active, check it's first pickup stop
            if (!NXStop.isFinished(cntx, stopIds.first(), arriveLeave)) {
                // Add the job id to the list
                jobIds2.add(job.id)

                // Convert stop ids to suburbs
                // First create a label
                var label = String.format(Locale.ENGLISH, "Job #%d, %s, ", job.getJobNumber(showOwnNoAsJob), job.customerName)
                // Append suburbs
                label = stopIds.map { NXStop.getSuburb(cntx, it) }
                        .filter { it.isNotEmpty() } // strip empty suburbs
                        .joinToString(" -> ", label)
                // The label and the job id are added together, keeping labels and jobIds2
                // index-aligned for promptPickupMulti.
                labels.add(label)
            }
        }
        // Prompt the driver
        if (labels.isEmpty()) {
            showSnackbar(v, "No jobs requiring pickup", Snackbar.LENGTH_SHORT)
        } else {
            promptPickupMulti(labels, jobIds2)
        }
    }
    /*
        This is the button clicked to do a delivery of multiple jobs whose first stop is already finished.
        This brings up a dialog prompting which jobs you wish to deliver.
     */
    fun jobListBtnMultiDeliver(v: View) = ClassUtils.launchUi {
        val cntx = this@JobListActivityActive
        // 0. Get option flags
        val itemScanning = ConfigSQL.isRequireItemLevelScanning(cntx)
        val itemScanningOnDrop = ConfigSQL.isRequireItemLevelScanningOnDrop(cntx)
        // 0. Get configs
        val showOwnNoAsJob = ConfigSQL.showOwnNoAsJob(cntx)
        val arriveLeave = ConfigSQL.isArriveLeave(cntx)

        val showTomorrowsWork = ConfigSQL.isShowTomorrowsWork(cntx)

        // 0. Get jobs
        val jobIds = NXJob.getJobIdsActive(cntx, showTomorrowsWork)
        // Convert ids to jobs and filter nulls
        val jobs = jobIds.mapNotNull { NXJob.get(cntx, it) } as ArrayList<NXJob>
        // 1. for each job, check if they need to be delivered
        val jobIds2 = ArrayList<Long>()
        val labels = ArrayList<CharSequence>()

        if (itemScanning || itemScanningOnDrop) {
            // Need to perform a filter here when this option is on to remove
            // required jobs.
            val jobIdsTemp = jobs.map { it.id }
            val jobIdsRequired = jobIdsTemp.filter {
                // When either item-scanning option is on, every job carrying this requirement is
                // left out of bulk delivery.
                AsyncUtil.getJobRequirementBool(cntx, it, "ITEMSCAN:T")
            }
            jobs.removeAll { jobIdsRequired.contains(it.id) }
        }
        for (job in jobs) {
            val stopIds = job.getStopIds(cntx)
            // A job qualifies only with exactly two stops and its first stop finished under the
            // arrive/leave setting.
            if (stopIds.count() != 2) continue // Only single job

            // Since the job is active, check it's first stop
            if (NXStop.isFinished(cntx, stopIds.first(), arriveLeave)) {
                // Add the job id to the list
                jobIds2.add(job.id)

                // Convert stop ids to suburbs
                // First create a label
                var label = String.format(Locale.ENGLISH, "Job #%d, %s, ", job.getJobNumber(showOwnNoAsJob), job.customerName)
                // Append suburbs
                label = stopIds.map { NXStop.getSuburb(cntx, it) }
                        .filter { it.isNotEmpty() } // strip empty suburbs
                        .joinToString(" -> ", label)
                labels.add(label)
            }
        }
        // Prompt the driver
        if (labels.isEmpty()) {
            showSnackbar(v, "No jobs ready to be completed", Snackbar.LENGTH_SHORT)
        } else {
            val timeJobs = NXStop.areTimeJobs(this@JobListActivityActive, jobIds2)
            promptDeliverMulti(labels, jobIds2, timeJobs)
        }
    }

    /**
     * Lists jobs with exactly two stops whose first stop has been picked up, labelled like the
     * other bulk lists. The chosen ids, the box number and the view are passed to
     * JobListActivityActiveJobListBtnMultiDropbox. With no such job, a snackbar says so.
     */
    @Suppress("NON_TAIL_RECURSIVE_CALL")
    suspend fun jobListBtnMultiDropbox(v: View, boxNumber: Int) {
        val showOwnNoAsJob = ClassUtils.bg { ConfigSQL.showOwnNoAsJob(this) }

        val ctx: Context = this
        val showTomorrow = ConfigSQL.isShowTomorrowsWork(ctx)
        val jobIds = NXJob.getJobIdsActive(ctx, showTomorrow)
        val jobs: List<NXJob> = jobIds.mapNotNull { NXJob.get(ctx, it) }

        val jobStops: List<Pair<NXJob, LongArray>> = jobs.map { it to it.getStopIds(ctx) }
        // Only jobs with a single pickup and drop whose pickup is already done
        val jobs2: List<Pair<NXJob, LongArray>> = jobStops.filter { it.second.size == 2 && NXStop.hasBeenPickedUp(ctx, it.second.first()) }

        val ids: List<Long> = jobs2.map { it.first.id }
        val arr: ArrayList<CharSequence> = ArrayList()
        jobs2.forEach { (job, stopIds) ->
            val sb: StringBuilder = StringBuilder()
            sb.append(String.format(Locale.ENGLISH, "Job #%d, %s, ", job.getJobNumber(showOwnNoAsJob), job.customerName))
            val stops: List<String> = stopIds.map { NXStop.getSuburb(ctx, it) }.filter { it.isNotEmpty() }
            sb.append(stops.joinToString(" -> "))
            arr.add(sb.toString())
        }
        if (arr.isEmpty()) showSnackbar(v, "No jobs which aren't already in dropbox", -1)
        else promptJobsMulti(
                title = "Jobs to put in dropbox",
                arr = arr,
                jobs = ids,
                callback = { JobListActivityActiveJobListBtnMultiDropbox(this, boxNumber, v)(it) }
        )
    }

    /**
     * Entries are added only for enabled features, in this order: arrive, pickup, signature,
     * delivery, dropbox, then one entry per driver-menu checklist title. The dropbox entry needs a
     * number of zero or more. The label strings are handed to
     * JobListActivityActiveJobListBtnOptions so the chosen entry can be matched by its text and
     * index.
     */
    @Suppress("NON_TAIL_RECURSIVE_CALL")
    suspend fun jobListBtnOptions(v: View) {

        val bulkComplete = ClassUtils.bg { ConfigSQL.isBulkComplete(this) }
        val signatureMulti = ClassUtils.bg { ConfigSQL.isSignatureMulti(this) }
        val dropboxNumber = ClassUtils.bg { ConfigSQL.getDropboxNumber(this) }
        val checklists = AsyncUtil.getDriverMenuChecklists(this)
        val bulkArrive = getString(R.string.bulk_arrive)
        // The delivery label changes with bulk complete, and the same string is passed to the
        // handler, so both must stay in step.
        val bulkDelivery = if (bulkComplete) "Bulk Deliver / Complete" else "Bulk Deliver"
        val bulkPickup = "Bulk Pickup"
        val bulkSignature = "Bulk Signature"
        val bulkDropbox = "Bulk Dropbox"

        val arr = java.util.ArrayList<String>()
        if (ConfigSQL.isBulkArrive(this)) arr.add(bulkArrive)
        if (ConfigSQL.isBulkPickup(this)) arr.add(bulkPickup)
        if (signatureMulti) arr.add(bulkSignature)
        if (ConfigSQL.isBulkDelivery(this)) arr.add(bulkDelivery)
        if (dropboxNumber >= 0) arr.add(bulkDropbox)
        checklists.forEach { arr.add(it.checklist.title) }

        ClassUtils.selector(this
                , getString(R.string.str_options)
                , arr
        ) { opt, index ->
            JobListActivityActiveJobListBtnOptions(bulkArrive, this, v, bulkPickup, bulkSignature, bulkDelivery, bulkDropbox, dropboxNumber, checklists)(opt, index)
        }
    }

    /**
     * Reordering is done in JobListActivityComplete, opened with the "edit_mode" extra set to
     * true.
     */
    private fun jobListBtnReorderJobs() {
        val intent = Intent(this, JobListActivityComplete::class.java)
        intent.putExtra("edit_mode", true)
        startActivity(intent)
    }

    /**
     * Writes an empty order list to the cache file, then rebuilds the list so the reset order
     * shows at once.
     */
    private fun jobListBtnResetJobOrder(): Job {
        return ClassUtils.launchUi {
            val list = ArrayList<Int>()
            DataBank.writeNxOrderToCacheFile(list, this@JobListActivityActive)
            refresh()
        }
    }
}
