/*
 * Fills one pager page with a single stop of a job: its status line, address, action buttons,
 * service codes, notes and checklist button. `position` indexes `stopIds`, and index 0 is treated
 * as the pickup while every later index is a drop. Config flags are read synchronously first. The
 * database lookups and view writes then run in a coroutine kept in `bindJob`. Button visibility is
 * decided in layers, where the pickup/drop rules run first and the completion, notification,
 * signature-limit and checklist rules each run later and can override them, so the order of these
 * blocks matters.
 */
package au.com.brarifen.hublibrary.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.JobStopEntity
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.dd.nx.NxUtil
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.VwJobActivityJobBinding
import au.com.brarifen.hublibrary.databinding.VwJobActivityPagerJobBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import kotlinx.coroutines.Job
import java.util.Locale

class ActiveJobViewHolder(private val parentBinding: VwJobActivityPagerJobBinding) :
    RecyclerView.ViewHolder(parentBinding.root) {
    /**
     * Holds the coroutine of the latest bind so that the next `setContent` can cancel it before
     * starting its own.
     */
    private var bindJob: Job? = null

    /**
     * The click callbacks are suspend functions handed to `ClassUtils.onClick` with this bind's
     * `stopId` captured, and the address callback also receives whether the job counts as
     * complete.
     */
    fun setContent(
        position: Int,
        jobId: Long,
        stopIds: LongArray,
        addressClick: suspend (TextView, Long, Boolean) -> Unit,
        pickupClick: suspend (View, Long) -> Unit,
        sigClick: suspend (Long, Boolean) -> Unit,
        completionCodeClick: suspend (View, Long, String) -> Unit,
        checklistClick: suspend (Long) -> Unit
    ) {
        val ctx = itemView.context
        val vwJobActivityJobLayout: VwJobActivityJobBinding = parentBinding.jobDetails

        // SETTINGS
        val isPickup_Notifications = ConfigSQL.isPickupNotifications(ctx)
        // When set, stops use a two-step arrive/leave flow. This flag selects between "Arrive
        // …/Leave …" labels and single-step labels such as "Pickup Job" or "Stop Done", and it is
        // also passed to `NXStop.isFinished` and the wait-time text.
        val arrive_Leave = ConfigSQL.isArriveLeave(ctx)
        val isShowSignatureExplicit = ConfigSQL.isShowSignatureExplicit(ctx)
        val isShowSignatureBeforePickup = ConfigSQL.showSignatureBeforePickup(ctx)
        val isOnlyOneSignature = ConfigSQL.isOnlyOneSignature(ctx)
        val showTomorrowsWork = ConfigSQL.isShowTomorrowsWork(ctx)
        val isHideEventCodeButton = ConfigSQL.isHideEventCodeButton(ctx)
        val isSimplePickupAndDeliveryButtons = ConfigSQL.isSimplePickupDeliverButtons(ctx)
        val requireItemLevelScanningOnDrop = ConfigSQL.isRequireItemLevelScanningOnDrop(ctx)
        val firstScanSetsAsArrive = ConfigSQL.isFirstScanSetsArrive(ctx)
        val showStopsAsDrops = ConfigSQL.isShowStopsAsDrops(ctx)
        val showWaitingTime = ConfigSQL.isShowWaitingTime(ctx)

        // INIT
        val count = stopIds.size
        // With an empty `stopIds` the count is 0, so any position returns here, which also keeps
        // `stopIds.first()` below from throwing.
        if (position >= count) return // Anti-Crash

        // The lookups and view updates run in a coroutine on the main thread, so the bind does not
        // wait for them; a rebind cancels the previous one. Each early return@launchUi leaves the
        // remaining views as they were.
        bindJob?.cancel()
        bindJob = ClassUtils.launchUi {
            val job: NXJob = NXJob.get(ctx, jobId) ?: return@launchUi
            val bIsTomorrowsWork = showTomorrowsWork && job.isForTomorrow()

            // This always checks the first stop, the pickup, whatever `position` is. Drops use it
            // to show their stop button only once the pickup is finished.
            val bIsFinishedStop = NXStop.isFinished(ctx, stopIds.first(), arrive_Leave)
            // Accept jobs, completed jobs and tomorrow's work (only when `showTomorrowsWork` is
            // on) all count as complete. Later this hides the stop, signature, options and
            // checklist buttons.
            val bIsJobComplete = job.isAcceptJob() || job.isComplete() || bIsTomorrowsWork
            // Only the drop branch reads this, as one of three conditions that treat a drop as
            // already arrived.
            val isIps = AsyncUtil.getJobRequirementBool(ctx, jobId, "ITEMSCAN:T")

            val stopId: Long = stopIds[position]
            val stop: JobStopEntity = NxUtil.getStop(ctx, stopId) ?: return@launchUi

            // ASSIGN - LATE
            val str_depart_stop = ctx.getString(R.string.str_depart_stop)
            val vwJobActivityJobState = vwJobActivityJobLayout.vwJobActivityJobState
            val vwJobActivityJobAddr = vwJobActivityJobLayout.vwJobActivityJobAddr
            val vwJobActivityJobNotes = vwJobActivityJobLayout.vwJobActivityJobNotes
            val vwJobActivityJobCodes = vwJobActivityJobLayout.vwJobActivityJobCodes
            val btn_vwJobActivityJobStop = vwJobActivityJobLayout.vwJobActivityJobBtnStop
            val btn_vwJobActivityJobSig = vwJobActivityJobLayout.vwJobActivityJobBtnSig
            val btn_vwJobActivityJobOptions = vwJobActivityJobLayout.vwJobActivityJobBtnOptions
            val btn_vwJobActivityJobChecklist = vwJobActivityJobLayout.vwJobActivityJobBtnChecklist

            // STATIC
            ClassUtils.onClick(vwJobActivityJobAddr
            ) { v -> if (v is TextView) addressClick(v, stopId, bIsJobComplete) }
            // The signature callback always gets `true`, and the options callback always gets an
            // empty string as its third argument.
            ClassUtils.onClick(btn_vwJobActivityJobStop
            ) { pickupClick(it, stopId) }
            ClassUtils.onClick(btn_vwJobActivityJobSig
            ) { sigClick(stopId, true) }
            ClassUtils.onClick(btn_vwJobActivityJobOptions
            ) { completionCodeClick(it, stopId, "") }
            ClassUtils.onClick(btn_vwJobActivityJobChecklist) { checklistClick(stopId) }

            // DYNAMIC
            val state: String = NXStop.getWaitTime(
                ctx,
                stopId,
                arrive_Leave, showWaitingTime
            ) + NXStop.getSuburb(ctx, stopId)
            var stateFinal: String
            // The state text is the wait time plus the suburb, with suffixes appended in order.
            // For example, suburb "Kew" on an ATL stop that is finished gives "Kew (ATL) (STOP
            // DONE)".
            stateFinal = if (stop.isAtl) state + " (ATL)" else state

            stateFinal =
                if (NXStop.isFinished(
                        ctx,
                        stopId,
                        arrive_Leave
                    )
                ) "$stateFinal (STOP DONE)" else stateFinal
            val spanStr = SpannableString(stateFinal)
            if (stop.isAtl) {
                // The red span starts at the first " (ATL)" and covers its six characters. " (STOP
                // DONE)" is appended after it, so the offsets still hold.
                val i = stateFinal.indexOf(" (ATL)")
                spanStr.setSpan(
                    ForegroundColorSpan(Color.RED), i, i + " (ATL)".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            vwJobActivityJobState.text = spanStr
            vwJobActivityJobAddr.text = NXStop.getAllContent(ctx, stopId)
            btn_vwJobActivityJobStop.visibility = View.VISIBLE

            // PIT STOP
            var bIsStopFinished = NXStop.hasBeenPickedUp(ctx, stopId)
            // For the pickup, the button is hidden once the pickup is finished. Otherwise, simple
            // buttons toggle between Arrive/Leave Pickup based on `hasBeenPickedUp`. Without
            // simple buttons, a stop not yet picked up shows "Arrive Pickup" or "Pickup Job"
            // depending on `arrive_Leave`, and a picked-up stop shows the leave-pickup string. The
            // signature button shows before pickup only when that setting allows it.
            if (position == 0) { // PICK UP
                if (bIsFinishedStop) btn_vwJobActivityJobStop.visibility = View.GONE else if (isSimplePickupAndDeliveryButtons) btn_vwJobActivityJobStop.text =
                    if (bIsStopFinished) "Leave Pickup" else "Arrive Pickup" else if (!bIsStopFinished) {
                    btn_vwJobActivityJobStop.text =
                        if (arrive_Leave) "Arrive Pickup" else "Pickup Job"
                } else btn_vwJobActivityJobStop.setText(R.string.str_leave_pickup)
                btn_vwJobActivityJobSig.visibility = if (isShowSignatureBeforePickup || bIsStopFinished) View.VISIBLE else View.GONE
            } else { // DROPS
                if (bIsFinishedStop) {
                    // With first-scan-arrive, item-level scanning on drop and the job requirement
                    // all true, the drop is treated as arrived. It then gets the leave labels even
                    // if `hasBeenPickedUp` said otherwise.
                    if (firstScanSetsAsArrive && requireItemLevelScanningOnDrop && isIps) {
                        bIsStopFinished = true
                    }
                    if (bIsStopFinished && arrive_Leave) {
                        if (isSimplePickupAndDeliveryButtons) {
                            // A count of 2 means one pickup and one drop, so "Delivery" wording is
                            // used. With more stops the label is numbered. For example, position 1
                            // of 4 gives "Leave Stop 2 of 4".
                            if (count == 2) {
                                btn_vwJobActivityJobStop.text = if (bIsStopFinished) "Leave " +
                                        "Delivery" else "Arrive Delivery"
                            } else {
                                btn_vwJobActivityJobStop.text = (if (bIsStopFinished) "Leave Stop " else
                                    "Arrive Stop ") + (position + 1) + " of " + count
                            }
                        } else {
                            // `str_depart_stop` is formatted with the 1-based stop number and the
                            // stop count.
                            btn_vwJobActivityJobStop.text =
                                String.format(str_depart_stop, position + 1, count)
                        }
                        btn_vwJobActivityJobSig.visibility = View.VISIBLE
                    } else {
                        if (isSimplePickupAndDeliveryButtons) {
                            if (count == 2) {
                                btn_vwJobActivityJobStop.text = if (bIsStopFinished) "Leave Delivery" +
                                        "" else "Arrive Delivery"
                            } else {
                                btn_vwJobActivityJobStop.text = (if (bIsStopFinished) "Leave Stop " else
                                    "Arrive Stop ") + (position + 1) + " of " + count
                            }
                        } else if (showStopsAsDrops) {
                            btn_vwJobActivityJobStop.text =
                                if (arrive_Leave) "Arrive Drop Stop " + (position + 1) + " of " + count else
                                    "Stop Done"
                        } else {
                            // Without arrive/leave a drop is a single action, so its label is just
                            // "Stop Done".
                            btn_vwJobActivityJobStop.text =
                                if (arrive_Leave) "Arrive Stop " + (position + 1) + " of " + count else "Stop" +
                                        " Done"
                        }
                        if (arrive_Leave) btn_vwJobActivityJobSig.visibility = View.VISIBLE
                    }
                } else {
                    // Drops keep their stop button hidden until the pickup stop is finished.
                    btn_vwJobActivityJobStop.visibility = View.GONE
                }
            }
            // The colour depends only on whether this stop is finished (orange if so, green if
            // not), whatever label was chosen above.
            btn_vwJobActivityJobStop.setBackgroundResource(if (NXStop.isFinished(
                    ctx,
                    stopId,
                    arrive_Leave
                )
            ) R.color.orange_800 else R.color.green_500)

            /*
            CO - Completion Code
             */
            val hasEventCodesAsync = AsyncUtil.hasCompletionCodes(ctx)
            // The options button is only ever switched to visible here, when completion codes
            // exist and the setting does not hide it. The completion and notification blocks below
            // can still hide it.
            if (hasEventCodesAsync) {
                if (!isHideEventCodeButton) {
                    btn_vwJobActivityJobOptions.visibility = View.VISIBLE
                }
            }
            // This runs after the label logic, so a complete job loses all three action buttons
            // regardless of stop state.
            if (bIsJobComplete) {
                btn_vwJobActivityJobStop.visibility = View.GONE
                btn_vwJobActivityJobSig.visibility = View.GONE
                btn_vwJobActivityJobOptions.visibility = View.GONE
            } else {
                /** Hub and Spoke */
                if (isPickup_Notifications) {
                    // In pickup-notification mode the button text is replaced by the generic
                    // pickup string, overriding any arrive/leave label, and the signature and
                    // options buttons are hidden.
                    btn_vwJobActivityJobStop.setText(R.string.str_pickup)
                    btn_vwJobActivityJobSig.visibility = View.GONE
                    btn_vwJobActivityJobOptions.visibility = View.GONE
                } else if (!isShowSignatureExplicit) {
                    // Otherwise the signature button survives only when the explicit-signature
                    // setting is on.
                    btn_vwJobActivityJobSig.visibility = View.GONE
                }
            }

            /** Job Data - Signature Visibility Cancellation */
            // Determine maximum signatures allowed.
            val maxSignsAllowed: Int =
                if (!isOnlyOneSignature) Int.MAX_VALUE else if (job.returnjob) 2 else 1

            /** Can we receive another signature? */
            val sigCount: Int = NXStop.getSignaturesTotal(ctx, stopId).toInt()
            // The limit is unlimited unless only-one-signature is set, in which case it is 2 for a
            // return job and 1 otherwise. For example, a return job whose stop already has 2
            // signatures hides the button.
            if (sigCount >= maxSignsAllowed) {
                btn_vwJobActivityJobSig.visibility = View.GONE
            }

            /*
             NXSERVICE
              */
            val nxServicesAsync = AsyncUtil.getNxServicesByStopId(ctx, stopId)
            // Each service is rendered as "name:\tcode", joined with ", " behind a two-space
            // prefix. An empty list therefore yields just the two spaces.
            vwJobActivityJobCodes.text = nxServicesAsync
                .joinToString(", ", "  ") { service -> service.name + ":\t" + service.code }

            /*
            NXNotes
             */
            val nxNotesAsync = AsyncUtil.getNxNotesNotIncludingSpecial(ctx, jobId)

            // Notes are numbered from 1 with `Locale.ENGLISH`, so digits stay ASCII, e.g. "Note
            // 1\n<content>", and each note is separated by a newline.
            val arrNoteStr: List<String> = nxNotesAsync
                .mapIndexed { ib, nxNote ->
                    String.format(
                        Locale.ENGLISH, "Note %d\n%s",
                        ib + 1, nxNote.content
                    )
                }

            val notesStr: String = arrNoteStr
                .joinToString(separator = "\n")
            // An empty notes string hides the notes view instead of leaving a blank line.
            vwJobActivityJobNotes.visibility = if (notesStr.length != 0) View.VISIBLE else View.GONE
            vwJobActivityJobNotes.text = notesStr

            // Early Return
            //#region CHECKLIST
            btn_vwJobActivityJobChecklist.visibility = View.GONE
            if (bIsJobComplete) return@launchUi

            // If we are using arrive and leave and we haven't picked up yet
            if (arrive_Leave && !NXStop.hasBeenPickedUp(ctx, stopId)) return@launchUi

            // This is reached only for incomplete jobs and, under arrive/leave, only after pickup.
            // Otherwise the checklist button stays hidden.
            val checklists_AsyncNow: List<StopChecklistEntity?> =
                AsyncUtil.getChecklistForStopManualUnfinished(ctx, stopId)
            // Only the first unfinished manual checklist is offered. Its title becomes the button
            // text, while the click callback still receives only `stopId`.
            val checklist: StopChecklistEntity? = checklists_AsyncNow.firstOrNull()
            btn_vwJobActivityJobChecklist.visibility =
                if (checklist != null) View.VISIBLE else View.GONE
            btn_vwJobActivityJobChecklist.text = checklist?.title ?: ""
            //#endregion CHECKLIST
        }
    }
}
