package au.com.brarifen.hublibrary.adapters

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.dd.nx.NxUtil
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util
import java.util.Locale

class JobStopAdapter(
    val parent: HubActivity,
    val jobId: Long,
    private val pickupClick: suspend (View, Long) -> Unit = { _, _ -> },
    private val addressClick: suspend (TextView, Long, Boolean, HubActivity) -> Unit = { _, _, _, _ -> },
    private val sigClick: suspend (Long, Boolean) -> Unit = { _, _ -> },
    private val completionCodeClick: suspend (View, Long, String) -> Unit = { _, _, _ -> },
    private val checklistClick: suspend (Long) -> Unit = { _ -> },
    val isPreview: Boolean = false
) : RecyclerView.Adapter<JobStopAdapter.ViewHolder>() {

    // Stop ids are read once when the adapter is built, and getItemCount uses their count. Index 0
    // is always treated as the pickup stop, and the stop labels count it in itemCount.
    val stopIds: LongArray = NXStop.getIdsByParent(parent, jobId)
    // These config flags are read once per adapter, so a setting changed while the list is showing
    // takes effect only when a new adapter is built.
    val isArriveLeave = ConfigSQL.isArriveLeave(parent)
    val showSignatureExplicit = ConfigSQL.isShowSignatureExplicit(parent)
    val showSignatureBeforePickup = ConfigSQL.showSignatureBeforePickup(parent)
    val isOnlyOneSignature = ConfigSQL.isOnlyOneSignature(parent)
    val isHubAndSpoke = ConfigSQL.isPickupNotifications(parent)
    val isShowNotes = ConfigSQL.isShowNotesExplicit(parent)
    private val isShowTomorrowsWorkSeparately = ConfigSQL.isShowTomorrowsWork(parent)
    val isShowStopsAsDone = ConfigSQL.isShowStopsAsDrops(parent)
    val isSimplePickupDeliverButtons = ConfigSQL.isSimplePickupDeliverButtons(parent)
    val hideEventCodeButton = ConfigSQL.isHideEventCodeButton(parent)
    val isRequireItemLevelScanningOnDrop = ConfigSQL.isRequireItemLevelScanningOnDrop(parent)
    val firstScanSetsArrive = ConfigSQL.isFirstScanSetsArrive(parent)
    private val colorSecondaryServices = ConfigSQL.isColorSecondaryServices(parent)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Util.Log(this.parent, "JobStopAdapter", "Creating view holder")
        val vhView = LayoutInflater.from(this.parent)
            .inflate(R.layout.vw_job_activity_job, parent, false)
        // This string is used as a format pattern at 182, with the 1-based stop number and
        // itemCount as its arguments.
        return ViewHolder(vhView, this.parent.getString(R.string.str_depart_stop), this.parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataOnView(position)
    }

    override fun getItemCount(): Int = stopIds.size

    inner class ViewHolder(val parentView: View, val str_depart_stop: String, val parentAct : HubActivity) :
        RecyclerView.ViewHolder(parentView) {
        val state = parentView.findViewById<TextView>(R.id.vw_job_activity_job_state)
        val addr = parentView.findViewById<TextView>(R.id.vw_job_activity_job_addr)
        val notes = parentView.findViewById<TextView>(R.id.vw_job_activity_job_notes)
        val codes = parentView.findViewById<TextView>(R.id.vw_job_activity_job_codes)
        val txtDws = parentView.findViewById<TextView>(R.id.vw_job_activity_job_delivery_window)
        val btnStop = parentView.findViewById<Button>(R.id.vw_job_activity_job_btn_stop)
        val btnSig = parentView.findViewById<Button>(R.id.vw_job_activity_job_btn_sig)
        val btnOptions = parentView.findViewById<Button>(R.id.vw_job_activity_job_btn_options)
        val btnCheck = parentView.findViewById<Button>(R.id.vw_job_activity_job_btn_checklist)

        /**
         * Binding runs inside launchUi. If the job or the stop can't be loaded, the holder returns
         * early and keeps whatever an earlier bind set on the recycled view.
         */
        fun setDataOnView(cur: Int) = launchUi {
            Util.Log(parent, "JobStopAdapter", "Inflating: $cur")
            val nxStopId = stopIds[cur]
            val nxJob = NXJob.get(parentAct, jobId) ?: return@launchUi
            val nxStop = NxUtil.getStop(parentAct, nxStopId) ?: return@launchUi

            // whether the first (pickup) stop is finished
            val finished = NXStop.isFinished(parent, stopIds[0], isArriveLeave)
            // Read-only rows hide the stop, signature and options buttons at 231, and they skip
            // the checklist check.
            val isReadOnly = nxJob.isAcceptJob() || nxJob.isComplete() || isPreview
            // This requirement flag forces hasArrived to true at 170, but only when
            // firstScanSetsArrive and item-level scanning are also on.
            val hasTempAttachments = AsyncUtil.getJobRequirementBool(parent, jobId,"ITEMSCAN:T")

            // Only the last row hosts the job's PDF attachments, so they show once below the stop
            // list.
            if(cur == stopIds.size - 1){
                val attchWrapper = parentView.findViewById<LinearLayout>(R.id.act_job_attachments_wrapper)
                parent.displayJobPdfAttachments(attchWrapper,jobId)
            }

            btnStop?.onClick{ pickupClick(it, nxStopId) }
            addr?.onClick { if(it is TextView){
                addressClick(it, nxStopId, isReadOnly, parent)
            } }
            btnSig?.onClick {
                sigClick(nxStopId, true)
            }
            btnOptions?.onClick {  completionCodeClick(it, nxStopId,"") }
            btnCheck?.onClick { checklistClick(nxStopId) }


            //sets the state of the stop which would be arrived or stop done etc
            var suburb = NXStop.getWaitTime(parent, nxStopId, isArriveLeave, ConfigSQL.isShowWaitingTime(parent)) +
                    ""+NXStop.getSuburb(parent, nxStopId) +
                    (if(nxStop.isAtl) " (ATL)" else "")

            val isStopDone = NXStop.isFinished(parent,nxStopId,isArriveLeave)
            if(isStopDone){
                suburb += " (STOP DONE)"
            }

            // Change the color of the "(ATL)" text to red
            val spannableText = SpannableString(suburb)

            if (nxStop.isAtl) {
                // The span covers the appended " (ATL)" marker. " (STOP DONE)" is added after it,
                // so the span's range doesn't move.
                val atlStartIndex = suburb.indexOf(" (ATL)")
                val atlEndIndex = atlStartIndex + " (ATL)".length
                spannableText.setSpan(
                    ForegroundColorSpan(Color.RED),
                    atlStartIndex,
                    atlEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            state?.text = spannableText


            addr?.text = NXStop.getAllContent(parent, nxStopId)
            // If the list is empty, -1L is passed as the pickup id.
            addr?.visibility = if (NXStop.hideDeliveryAddress(
                    parent,
                    nxStopId,
                    stopIds.firstOrNull() ?: -1L,
                    isArriveLeave
                )
            ) View.GONE else View.VISIBLE

        // make the stop button visible by default
            btnStop?.visibility = View.VISIBLE

            // This is a var because the scan rule at 170 can override it for delivery stops.
            var hasArrived = NXStop.hasBeenPickedUp(parent, nxStopId)

        // The first stop is the pickup
            if(cur == 0) {
            // hide the stop button once the pickup is finished
                if(finished){
                    btnStop?.visibility = View.GONE
                }else if(isSimplePickupDeliverButtons) {
                    btnStop?.text = if(hasArrived) "Leave Pickup" else "Arrive Pickup"
                }else if(!hasArrived){
                    btnStop?.text = if(isArriveLeave) "Arrive Pickup" else "Pickup Job"
                }else{
                    btnStop?.setText(R.string.str_leave_pickup)
                }


            // Display signature button on first stop once picked up, or before if signatures are allowed before pickup
                btnSig?.visibility = if(showSignatureBeforePickup || hasArrived) View.VISIBLE else View.GONE

            }else{ //handles any stop that isnt the first one
                if(finished){
                    // The label uses a 1-based number. For three stops, cur = 2 gives "Stop 3 of
                    // 3", because itemCount includes the pickup.
                    val cappedStopNum = cur + 1
                    if(firstScanSetsArrive && isRequireItemLevelScanningOnDrop && hasTempAttachments){
                        hasArrived = true
                    }
                    // Show signature button if you are in arrive leave mode and have already arrived
                    if(hasArrived && isArriveLeave){
                        btnStop?.text = if(isSimplePickupDeliverButtons) {
                            // Two rows mean one pickup and one delivery, so the label drops the
                            // stop numbering.
                            if(itemCount == 2){
                                // hasArrived is true inside this branch, so this yields the Leave
                                // label.
                                if(hasArrived) "Leave Delivery" else "Arrive Delivery"
                            }else{
                                if(hasArrived) "Leave Stop $cappedStopNum of $itemCount" else "Arrive Stop $cappedStopNum of $itemCount"
                            }

                        }else{
                            String.format(
                                str_depart_stop, cappedStopNum, itemCount
                            )
                        }
                        btnSig?.visibility = View.VISIBLE

                    }else{
                        // If it's not arrive leave or if it is and you have not arrived

                        // Change the case of the button depending on the branch config settings
                        btnStop?.text = if(isSimplePickupDeliverButtons) {
                            if(itemCount == 2){
                                if(hasArrived) "Leave Delivery" else "Arrive Delivery"
                            }else{
                                if(hasArrived) "Leave Stop ${cappedStopNum} of ${itemCount}" else "Arrive Stop ${cappedStopNum} of ${itemCount}"
                            }

                        }else if(isShowStopsAsDone){
                            if(isArriveLeave) "Arrive Drop Stop $cappedStopNum of $itemCount" else "Stop Done"
                        }else{
                            if(isArriveLeave) "Arrive Stop $cappedStopNum of $itemCount" else "Stop Done"
                        }

                        // Arrive leave means show signature button
                        if(isArriveLeave) btnSig?.visibility = View.VISIBLE
                    }

                }else{
                // Hide finish stop button if the pickup isn't finished yet
                    btnStop?.visibility = View.GONE
                }

                // Colour the stop button orange when the stop is finished, green otherwise
                val isFin = NXStop.isFinished(parent, nxStopId, isArriveLeave)
                // The colour follows this stop's own finished state. `finished` refers only to the
                // pickup stop.
                btnStop?.setBackgroundResource(if(isFin) R.color.orange_800 else R.color.green_500)

			// hide stop if finished and config flag is set
                if(isFin && ConfigSQL.hideFinishedStops(parent)){
                    btnStop?.visibility = View.GONE
                }
            }

            val codesMatching = AsyncUtil.hasCompletionCodes(parent)
        // don't display option button if there are no
        // completion codes or if the hideEventCodeButton flag is true
            if(codesMatching && !hideEventCodeButton) btnOptions?.visibility = View.VISIBLE

        // Hide buttons if accepted, complete or if it's just a preview of the job
            if(isReadOnly){
                // Read-only mode overrides every visibility set above for these three buttons.
                btnStop?.visibility = View.GONE
                btnSig?.visibility = View.GONE
                btnOptions?.visibility = View.GONE
            }else if(isHubAndSpoke){
            // Pickup notifications mode, so only show the pickup button
                btnStop?.setText(R.string.str_pickup)
                btnSig?.visibility = View.GONE
                btnOptions?.visibility = View.GONE
            }else{
                if(!showSignatureExplicit) btnSig?.visibility = View.GONE
            }

        // The configuration requires only one signature
            var maxSignatures = Int.MAX_VALUE
            // Without the one-signature setting, signatures are unlimited. With it, a return job
            // allows 2 and any other job allows 1.
            if(isOnlyOneSignature){
                maxSignatures = if(nxJob.returnjob) 2 else 1
            }

        // Get the amount of signatures you have on current stop
        // then remove signature button if it already has max signatures.
            val currentStopSigs = NXStop.getSignaturesTotal(parent, nxStopId)
            // This check runs after the read-only and hub-and-spoke branches, so it can only hide
            // the button, never show it.
            if(currentStopSigs >= maxSignatures){
                btnSig?.visibility = View.GONE
            }

            // Entries take the form "name:\tcode" and are joined by ", ". Each entry's range is
            // recorded so the background colour skips the separators. For example, "A:\t1, B:\t2"
            // gives spans 0..4 and 6..10.
            var codesTxtBuilder = ""
            val servicesList = mutableListOf<Triple<String, Int, Int>>()
            AsyncUtil.getNxServicesByStopId(parent, nxStopId).forEach { nxService ->
                if(codesTxtBuilder.isNotEmpty()){
                    codesTxtBuilder += ", "
                }

                val service = "${nxService.name}:\t${nxService.code}"

                val startIdx = codesTxtBuilder.length
                val endIdx = startIdx + service.length

                val serviceColor = AsyncUtil.getServiceColor(parent, nxService.code)
                // With no configured colour, the entry gets white. A stored value must be a hex
                // string that Color.parseColor accepts, or it throws.
                var color = serviceColor?.color ?: "#FFFFFF"

                codesTxtBuilder += service
                servicesList.add(Triple(color, startIdx, endIdx))
            }

            val spannableString = SpannableString(codesTxtBuilder)
            servicesList.forEach { (colorHex, startIdx, endIdx) ->
                val color = Color.parseColor(colorHex)
                spannableString.setSpan(BackgroundColorSpan(color), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            codes?.text = spannableString

            if(notes != null){
                // Notes are hidden first so a recycled row doesn't keep another row's notes. Only
                // row 0 can show them.
                notes.visibility = View.GONE
                if(isShowNotes && cur == 0){
                    // Notes are numbered from 1, and Locale.ENGLISH keeps %d in ASCII digits:
                    // "Note 1\n<content>".
                    val resultText = AsyncUtil.getNxNotesNotIncludingSpecial(parent, jobId)
                        .mapIndexed { index, value: NxNoteEntity ->
                            String.format(Locale.ENGLISH,"Note %d\n%s",index + 1, value.content)
                        }.joinToString("\n")

                    notes.visibility = if(resultText.isNotEmpty()) View.VISIBLE else View.GONE
                    notes.text = resultText
                }
            }

            // evaluate for display of 'checklist' button
            if(!isReadOnly){
                // In arrive/leave mode the checklist appears only after the stop is picked up.
                // Before that the button is hidden.
                if(!isArriveLeave || NXStop.hasBeenPickedUp(parent, nxStopId)){
                    val checklists = AsyncUtil.getChecklistForStopManualUnfinished(parent, nxStopId)

                //even though its possible to have multiple associated checklist entities to a single stop
                //we only care about the first found entity because thats all thats supported by this implementation
                    val associatedChecklist = checklists.firstOrNull()
                    btnCheck?.visibility = if(null != associatedChecklist) View.VISIBLE else View.GONE
                    btnCheck?.text = associatedChecklist?.title ?: ""
                }else{
                    btnCheck?.visibility = View.GONE
                }
            }


            val startTime = NXStop.getDeliveryWindowStart(parent, nxStopId)
            val endTime = NXStop.getDeliveryWindowFinish(parent, nxStopId)

            // The window shows if either end is set, so a missing end prints empty, for example
            // "Due between:  - 17:00".
            txtDws?.visibility = if(startTime.isNotEmpty() || endTime.isNotEmpty()) View.VISIBLE else View.GONE

            txtDws?.text = "Due between: ${startTime} - $endTime"
        }
    }
}
