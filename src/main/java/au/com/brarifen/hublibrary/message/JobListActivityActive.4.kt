package au.com.brarifen.hublibrary.message

import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ChecklistUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.Job

// JobListActivityActive handles the multi-job pickup flow and the dialogs that let the
// user pick jobs. Members declared elsewhere in this class that this code uses:
//   private fun promptForCurrentTime(jobs: List<Long>)
//   fun delayedButton()
class JobListActivityActive : JobListActivity() {

	private var pickup: String? = null

	/** Runs outstanding stop checklists first, then the signature, time prompt or arrival/pickup for the given jobs */
	internal suspend fun promptPickupMultiPost(jobs: List<Long>) {
		val context = this@JobListActivityActive
		val isArriveLeave = ConfigSQL.isArriveLeave(context)
		val isSignature = ConfigSQL.getSignatureOnPickup(context)
		val isTimePickup = ConfigSQL.isTimeOnPickup(context)

		// Uses each job's stop at position 0, so stopIds keeps the same order as jobs.
		var stopIds = jobs.map { NXStop.getStopIdByPosition(context, it, 0) }.toLongArray()

		val stopChecklists = mutableListOf<StopChecklistEntity>()
		for(stopId in stopIds) {
			val mChecklistItems = AsyncUtil.getChecklistForStopManualUnfinished(context, stopId)
			stopChecklists.addAll(mChecklistItems)
		}

		if (isArriveLeave) {
			// Arrive checklists count only in arrive/leave mode; stops without one are dropped.
			val mArrivedChecklistItems = stopIds.map { stopId ->
				ChecklistUtil.getArriveChecklist(context, stopId)
			}.filterNotNull()
			stopChecklists.addAll(mArrivedChecklistItems)
		}

		val checklistIds = stopChecklists.map{it.id}.toLongArray()
		// Branch order sets priority: unfinished checklists run first, then the signature, then
		// time or arrival handling. Only one branch runs per call.
		if (stopChecklists.isNotEmpty()) {
			val i = StopChecklistActivity.instantiate(context, checklistIds, stopIds)
			// The checklist result comes back under request code 10004, apart from the signature's
			// 0.
			startActivityForResult(i, 10004)
		} else if (isSignature) {
			val pickupSignatureActivityIntent = SignaturePad.getIntent(this, jobs.toLongArray(), stopIds, true)
			startActivityForResult(
				pickupSignatureActivityIntent,
				0
			)
		}

		else if (!isArriveLeave || isTimePickup) {
			if (isArriveLeave) {
				val isTime = ConfigSQL.getTimeOnPickup(context)
				// Only time mode 3 is handled; any other value just logs, with no stop update or
				// delayedButton call.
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
			// Arrive/leave mode without a time prompt: each stop is marked picked up before it is
			// finished.
			for(stopId in stopIds) {
				DataBank.arrivePickup(stopId, context)
				DataBank.finishStop(stopId, pickup, context)
			}
			delayedButton()
		}
	}

	/** Shows a checkable list of jobs to sign for */
	private fun promptSignatureMulti(arr: ArrayList<CharSequence>, jobs: ArrayList<Long>): Job {
		return ClassUtils.launchUi {
			val context = this@JobListActivityActive

			val dialog = AlertDialog.Builder(context)
				.setView(R.layout.vw_multi_listview_alert)
				.setTitle("Select jobs to sign for")
				.show()
			// If the layout has no list view, the dialog stays open with no handlers attached.
			val listView1 = dialog.findViewById<ListView>(R.id.vw_multi_listview_alert_listview) ?: return@launchUi
			listView1.adapter = ArrayAdapter(context, R.layout.list_item_checked, arr)
			dialog.findViewById<Button>(R.id.vw_multi_listview_alert_btn)?.onClick {
				for (index in 0 until listView1.count) listView1.setItemChecked(index, true)
			}
			dialog.findViewById<Button>(R.id.vw_draglayout_btn_cancel)?.onClick {
				dialog.dismiss()
			}
			dialog.findViewById<Button>(R.id.vw_draglayout_btn_ok)?.onClick {
				// Rows map to jobs by index, so arr and jobs must share order; rows past jobs.size
				// are never selected.
				val selected = jobs.filterIndexed { index, _ -> listView1.isItemChecked(index) }
				dialog.dismiss()
				// With nothing checked, the dialog closes and no signature is requested.
				if (selected.isNotEmpty()) {
					val selectedStopIds = selected.map { NXStop.getStopIdByPosition(context, it, 0) }.toLongArray()
					startActivityForResult(SignaturePad.getIntent(context, selected.toLongArray(), selectedStopIds, false), 0)
				}
			}
		}
	}

	/** Shows a checkable list of jobs under the given title and passes the checked jobs to the callback */
	private fun promptJobsMulti(title: String, arr: ArrayList<CharSequence>, jobs: List<Long>, callback: suspend (List<Long>)-> Unit): Job {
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
				// The callback may receive an empty list.
				callback(selected)
			}
		}
	}
}
