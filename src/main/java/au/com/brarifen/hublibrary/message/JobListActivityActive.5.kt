package au.com.brarifen.hublibrary.message

import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity
import au.com.brarifen.hublibrary.util.ChecklistUtil
import au.com.brarifen.hublibrary.util.ClassUtils.bg
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import kotlinx.coroutines.Job

open class JobListActivityActive() : JobListActivity() {

    private var pickup: String? = null
    var startTime: String? = null
    var finishTime: String? = null

    // Lets the user pick which of several jobs to complete.
    private fun promptDeliverMulti(items: ArrayList<CharSequence>, stopIds: ArrayList<Long>, is30bs: List<Boolean>): Job {
        return launchUi {
            val bulk = bg {
                isBulkComplete(this)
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
                    // This button only ticks every row; completion still waits for OK.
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
                        // Rows map to stopIds by index, so items and stopIds must be in the same
                        // order and of the same length.
                        val selected = stopIds.filterIndexed { i, _ -> listView.isItemChecked(i) }
                        // With nothing ticked the dialog stays open and nothing happens.
                        if (selected.isNotEmpty()) {
                            ad.dismiss()
                            // Without bulk completion only the first checked job goes on, however
                            // many are ticked.
                            promptComplete(if (bulk) selected else selected.take(1))
                        }
                    }
                }
            }
        }

    // Opens outstanding checklists first; otherwise asks for a signature,
    // completes the jobs, or arrives at (and optionally finishes) their pickups.
    fun promptComplete(selected: List<Long>): Job {
        return launchUi {
            val isAL = bg {
                isAL(this)
            }
            val isAL1 = bg {
                isSingleAL(this)
            }
            val isTOP = bg {
                isTimeOnPickup(this)
            }
            val isSOD = bg {
                isSignatureOnDepart(this)
            }
            val isSOC = bg {
                isSignatureOnComplete(this)
            }
            val ctx = this
            // selected must not be empty, or first() throws; the OK handler only calls this with
            // at least one id.
            val jobId = selected.first()
            val stopId = NXStop.getStopIdByPosition(ctx, jobId, 0)
            // Pickup versus delivery is judged from the first job's first stop alone and applied
            // to every selected job.
            val isPickup = !NXStop.isFinished(ctx, stopId, isAL)
            val checkListItems = selected.map { ChecklistUtil.getCompleteJobChecklist(ctx, it) }.filterNotNull()
            if (checkListItems.isNotEmpty()) {
                // Outstanding checklists take priority; the two arrays are parallel, one checklist
                // id per stop id.
                startActivityForResult(StopChecklistActivity.instantiate(ctx, checkListItems.map { it.id }.toLongArray(), checkListItems.map { it.stopId }.toLongArray()), 10010)
            } else if (!isAL)
                promptSignature(ctx, selected, false, false, true)
            else if (isPickup) {
                val stopIds = selected.map { NXStop.getStopIdByPosition(ctx, it, 0) }
                for (pickupStopId in stopIds) {
                    DataBank.arrivePickup(pickupStopId, ctx)
                    // Single AL or time-on-pickup also finishes the pickup right away, passing
                    // pickup, startTime and finishTime even when they are null.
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
                // With no signature required on depart or complete, the jobs complete without a
                // prompt.
                if (!isSOD && !isSOC) {
                    delayedComplete(selected)
                } else {
                    promptSignature(ctx, selected, false, false, true)
                }
            }
        }
    }

}
