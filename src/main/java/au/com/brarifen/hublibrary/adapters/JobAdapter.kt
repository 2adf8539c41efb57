/*
 * Shows a list of jobs in a RecyclerView, keyed by job id. A constructor either loads the ids for
 * active, tomorrow's or other jobs, or takes a given list. It reads the display settings from
 * ConfigSQL once and sorts the ids into the saved order before any row is bound. Each bind reads
 * the id at its position and loads the full job in a UI coroutine, cancelling that holder's
 * earlier load, then fills whichever row views the layout has. move reorders the in-memory ids
 * while dragging, and a row click or long press calls back into the owning HubActivity.
 */
package au.com.brarifen.hublibrary.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.classes.FullJob
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.message.JobActivityTamex
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Open so that subclasses can reuse the binding. A WorkHistoryAdapter instance binds its rows as
 * historical.
 */
open class JobAdapter : RecyclerView.Adapter<JobAdapter.ViewHolder> {
    val isActive: Boolean
    private val isPreview: Boolean
    /**
     * Row order and item count both come from this list, so anything that changes it must also
     * notify the adapter.
     */
    val ids: ArrayList<Long>
    /**
     * Unlike the other settings flags this one is a mutable var, so code elsewhere in the module
     * can change it after construction.
     */
    internal var bluedot: Boolean
    private val greendot: Boolean
    private val suburbHighlight: String?
    private val jobListType: Int
    private val isForceEtdTimer: Boolean
    val context: HubActivity
    private val editMode: Boolean
    private val mDragStartListener: (ViewHolder) -> Unit
    val isForTomorrow: Boolean
    private val noteColors: List<NoteColorEntity>

    /**
     * The ids are chosen in this order: active jobs, which also respect the show-tomorrow's-work
     * setting, then tomorrow's jobs, then the other list. In the last branch isActive is false, so
     * getJobIds gets true as its second argument.
     */
    constructor(isActive: Boolean, context: HubActivity, editMode: Boolean, tomorrow: Boolean, noteColors: List<NoteColorEntity>, mDragStartListener: (ViewHolder) -> Unit = { _ -> }, isPreview: Boolean = false) : super()
    {
        this.isActive = isActive
        this.isPreview = isPreview
        val showTomorrowsWork = ConfigSQL.isShowTomorrowsWork(context)
        ids = if(isActive) NXJob.getJobIdsActive(context, showTomorrowsWork) else if(tomorrow) NXJob.getJobIdsTomorrow(context) else NXJob.getJobIds(context, !isActive, false, false)
        Util.Log(context, "JobAdapter", "IDs count: " + ids.size)
        bluedot = ConfigSQL.showBlueDot(context)
        greendot = ConfigSQL.showGreenDot(context)
        jobListType = ConfigSQL.getJobListType(context)
        isForceEtdTimer = ConfigSQL.isForceEtdTimer(context)
        suburbHighlight = ConfigSQL.getSuburbHighlight(context)
        this.context = context
        this.editMode = editMode
        this.mDragStartListener = mDragStartListener
        isForTomorrow = tomorrow
        this.noteColors = noteColors
        // Runs last, after ids is set, so the first getItemCount and bind already see the sorted
        // order.
        updateOrder(context)
    }

    /**
     * Takes an id list from the caller and sorts that same list in place. Edit mode is off, so
     * rows open jobs on click and never start a drag.
     */
    constructor(isActive: Boolean, ids: ArrayList<Long>, noteColors: List<NoteColorEntity>, context: HubActivity) : super()
    {
        this.isActive = isActive
        isPreview = false
        this.ids = ids
        bluedot = ConfigSQL.showBlueDot(context)
        greendot = ConfigSQL.showGreenDot(context)
        jobListType = ConfigSQL.getJobListType(context)
        isForceEtdTimer = ConfigSQL.isForceEtdTimer(context)
        suburbHighlight = ConfigSQL.getSuburbHighlight(context)
        this.context = context
        editMode = false
        mDragStartListener = { _ -> }
        isForTomorrow = false
        this.noteColors = noteColors
        updateOrder(context)
    }

    // Puts ids into the saved job order
    private fun updateOrder(context: Context) {
        // runBlocking holds the calling thread, usually the UI thread, until the sort is done, so
        // the list is never shown half-sorted.
        runBlocking {
            NXJob.sortJobIds(context, ids)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // Only the value 1 picks the alternate row layout. Any other value uses message_row.
        var layout = if (jobListType == 1) R.layout.vw_job_list_row_1 else R.layout.message_row
        val rowView = LayoutInflater.from(context).inflate(layout, parent, false)
        return ViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.setDataOnView(position, this is WorkHistoryAdapter)
    }

    override fun getItemCount(): Int = ids.size

    /**
     * For example, with ids [a, b, c], move(0, 2) removes a to give [b, c] and inserts it at 2 to
     * give [b, c, a]. The new order lives only in this list, and nothing here saves it.
     */
    fun move(fromIndex: Int, toIndex: Int) {
        val id = ids[fromIndex]
        ids.removeAt(fromIndex)
        ids.add(toIndex, id)
        notifyItemMoved(fromIndex, toIndex)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val blueDot: ImageView?
        private val jobno: TextView?
        private val shortJobNo: TextView?
        private val suburbFrom: TextView?
        private val suburbFromAddr: TextView?
        private val suburbTo: TextView?
        private val suburbToAddr: TextView?
        private val servType: TextView?
        private val reqTime: TextView?
        private val sender: TextView?
        private val addressSpacer: TextView?
        private val suburbFromStreetAddr: TextView?
        private val suburbToStreetAddr: TextView?
        private val suburbFromAddrBackground: Drawable.ConstantState?
        private val rowBackground: Drawable.ConstantState? = view.background?.constantState
        /**
         * The holder's running load, kept so that a rebind of a recycled row can cancel it.
         */
        private var bindJob: Job? = null

        init {
            // Views missing from the inflated row layout stay null
            servType = view.findViewById<TextView>(R.id.message_row_lbl_serv_type)
            jobno = view.findViewById<TextView>(R.id.message_row_lbl_job_no)
            suburbFrom = view.findViewById<TextView>(R.id.message_row_lbl_sub_from)
            suburbFromAddr = view.findViewById<TextView>(R.id.message_row_lbl_sub_from_sub)
            // The original background is kept so that each bind can restore it before a customer
            // colour may be applied.
            suburbFromAddrBackground = suburbFromAddr?.background?.constantState
            suburbTo = view.findViewById<TextView>(R.id.message_row_lbl_sub_to)
            suburbToAddr = view.findViewById<TextView>(R.id.message_row_lbl_sub_to_sub)
            reqTime = view.findViewById<TextView>(R.id.message_row_lbl_req_time)
            sender = view.findViewById<TextView>(R.id.message_row_lbl_sender)
            blueDot = view.findViewById<ImageView>(R.id.message_row_blue)
            suburbFromStreetAddr = view.findViewById<TextView>(R.id.message_row_lbl_sub_from_address)
            suburbToStreetAddr = view.findViewById<TextView>(R.id.message_row_lbl_sub_to_address)
            shortJobNo = view.findViewById<TextView>(R.id.message_row_row_jobno)
            addressSpacer = view.findViewById<TextView>(R.id.message_row_lbl_address_spacer)
        }

        fun setDataOnView(cur: Int, isHistorical: Boolean): Job {
            // Cancelling stops a slow load for an earlier position from writing an old job into a
            // row that has since been recycled.
            bindJob?.cancel()
            // The id is read when the bind is called, not when the coroutine runs.
            val id = ids[cur]
            return ClassUtils.launchUi {
                val fullJob = FullJob.load(context, id)
                setDataOnView(fullJob, isHistorical, fullJob.isManifestPickup, fullJob.isInDropbox, fullJob.stopIds, fullJob.srvCodes)
            }.also { bindJob = it }
        }

        /**
         * Every view is set, or reset, on each call because holders are reused. A view left
         * untouched would keep the previous job's value.
         */
        suspend fun setDataOnView(fullJob: FullJob, isHistorical: Boolean, isManifestPickup: Boolean, isInDropbox:Boolean, stopIds: LongArray, srvCodes: List<String>) {
            val context = context //cache context
            val nxJob = NXJob(fullJob.job)
            val showOwnJobNo = ConfigSQL.showOwnNoAsJob(context)
            val jobNo = String.format(Locale.getDefault(), "%d", nxJob.getJobNumber(showOwnJobNo))
            // With no stops, f and l are -1, and that value goes straight to the NXStop lookups.
            val f = stopIds.firstOrNull() ?: -1L
            val l = stopIds.lastOrNull() ?: -1L
            val pickedUp = nxJob.isPickedUp(context, ConfigSQL.isArriveLeave(context))
            val etaTime = nxJob.getEtaTime()
            // The first non-empty code is used, or "" if there is none. With more than two stops,
            // it gets the " f" suffix.
            val serviceCode = srvCodes.firstOrNull { it.isNotEmpty() }?.let { if(stopIds.size>2) "$it f" else it } ?: ""
            // The label is chosen in this order. Always-show-ETD gives the time to ETA.
            // Show-ETA-if-required-expired gives the required time while the job is not picked up
            // and not past due, and the time to ETA otherwise. A picked-up job with the
            // change-to-ETA setting gives the time to ETA or the ETA itself. Anything else gives
            // the service code. Every ETA branch needs a non-empty ETA.
            var srvCode = if (ConfigSQL.isAlwaysShowEtd(context) && etaTime.isNotEmpty())
                nxJob.getTimeToEta()
            else if (ConfigSQL.showETAIfRequiredExpired(context) && etaTime.isNotEmpty()) {
                if (!pickedUp && !nxJob.isPastRequiredTime())
                    nxJob.getReqTime()
                else
                    nxJob.getTimeToEta()
            } else if (pickedUp && etaTime.isNotEmpty() && Settings.getSettings(context).isChangeServiceToEtaOnPickup)
                if (isForceEtdTimer)
                    nxJob.getTimeToEta()
                else
                    nxJob.getEtaTime()
            else
                serviceCode


            servType?.let {
                var colourStr = "#FFFFFF"
                // The colour always comes from the service code, even when the label shows a time.
                // White is used when no colour is found.
                val serviceColor = AsyncUtil.getServiceColor(it.context, serviceCode)
                val colourStr2 = serviceColor?.color
                if (colourStr2 != null) colourStr = colourStr2
                val colourInt = Color.parseColor(colourStr)
                it.setBackgroundColor(colourInt)
                it.text = if(isInDropbox) "$srvCode (HUB)" else  srvCode
            }

            reqTime?.let {
                // The required time is cleared once the job is picked up, since the ETA logic
                // above then takes over.
                it.text = if (nxJob.isPickedUp(it.context, ConfigSQL.isArriveLeave(it.context))) "" else nxJob.getReqShort(false)
            }
            var colourStr = "#FFFFFF"
            // The first entry in noteColors that matches any of the job's note codes wins, so that
            // list's order sets priority. If the notes hold B and C and noteColors lists C before
            // B, C's colour is used. A match with a null colour gives white.
            var note = HashSet<String>(fullJob.notes.map{it.code})
            for (entity in noteColors) {
                if (note.contains(entity.code)) {
                    colourStr = entity.color ?: "#FFFFFF";
                    break;
                }
            }

            jobno?.let {
                it.text = String.format(Locale.ENGLISH, "Job #%s", jobNo)
                it.setBackgroundColor(Color.parseColor(colourStr))
            }

            sender?.let {
                // Layout 1 shows the first stop's content at index 0 here in place of the customer
                // name.
                it.text = if (jobListType != 1) nxJob.customerName else NXStop.getContent(it.context, f, 0)
            }

            shortJobNo?.let {
                it.text = jobNo
                it.setBackgroundColor(Color.parseColor(colourStr))
            }

            val suburbFromS = NXStop.getSuburb(context, f)
            val suburbToS = NXStop.getSuburb(context, l)
            suburbFrom?.text = suburbFromS
            suburbTo?.text = suburbToS


            // The comparison ignores case, so a highlight of "parramatta" matches "PARRAMATTA". A
            // background resource of 0 removes the red from a recycled row.
            if (suburbHighlight.equals(suburbFromS, ignoreCase = true)) {
                suburbFrom?.setBackgroundResource(R.color.red_500)
            } else {
                suburbFrom?.setBackgroundResource(0)
            }
            if (suburbHighlight.equals(suburbToS, ignoreCase = true)) {
                suburbTo?.setBackgroundResource(R.color.red_500)
            } else {
                suburbTo?.setBackgroundResource(0)
            }


            // A manifest job with a positive sequence shows something like "Man Pup 3" or "Man Del
            // 3" in the from field. For a pickup, the to field repeats the from suburb. A
            // non-manifest job with more than two stops prefixes its last suburb with an arrow.
            if (nxJob.manifestId > 0) {
                val s = nxJob.manifestSequence
                if (s > 0) {
                    var typeStr: String
                    if (isManifestPickup) {
                        typeStr = "Pup"
                        suburbTo?.text = suburbFromS
                    } else
                        typeStr = "Del"


                    suburbFrom?.text = "Man " + typeStr + " " + s
                }
            } else if (stopIds.size > 2) {
                suburbTo?.text = "-> " + suburbToS
            }

            // Extra-address views start hidden on each bind and are shown again only on the path
            // below that fills them.
            addressSpacer?.visibility = View.GONE
            suburbFromStreetAddr?.visibility = View.GONE
            suburbToStreetAddr?.visibility = View.GONE
            suburbFromAddr?.background = suburbFromAddrBackground?.newDrawable()
            if (jobListType == 1) {
                // Layout 1 shows the first stop's content at index 1 here, which the other layout
                // puts in the separate street address view.
                suburbFromAddr?.text = NXStop.getContent(context, f, 1)
            } else {
                if (nxJob.manifestId > 0 && !isManifestPickup)
                    // A manifest delivery repeats the from suburb here in place of stop content,
                    // and it skips the extra addresses.
                    suburbFromAddr?.text = suburbFromS
                else {
                    suburbFromAddr?.text = NXStop.getContent(context, f)

                    // Street addresses and the customer colour are only set on this path
                    if (ConfigSQL.isShowExtraAddress(context)) {
                        addressSpacer?.visibility = View.VISIBLE
                        suburbFromStreetAddr?.visibility = View.VISIBLE
                        suburbToStreetAddr?.visibility = View.VISIBLE

                        suburbFromStreetAddr?.text = NXStop.getContent(context, f, 1)
                        // With more than two stops, the to street address is cleared.
                        if (stopIds.size <= 2)
                            suburbToStreetAddr?.text = NXStop.getContent(context, l, 1)
                        else
                            suburbToStreetAddr?.text = ""

                        var codeColour = "#FFFFFF"

                        var customerColor = AsyncUtil.getCustomerColor(context, nxJob.customer)
                        val col = customerColor?.color
                        if (col != null)
                            codeColour = col
                        suburbFromAddr?.setBackgroundColor(Color.parseColor(codeColour))
                    }
                }
            }



            // More than two stops gives a count of intermediate and last stops. For example, 4
            // stop ids show "(3 Stops)".
            suburbToAddr?.text = if (stopIds.size > 2) "(" + (stopIds.size - 1) + " Stops)" else NXStop.getContent(context, l)

            // GONE frees the space when dots are turned off. INVISIBLE keeps the space, so a
            // picked-up job's row stays aligned with the others. The green dot shows only while
            // the first stop is not finished.
            blueDot?.let {
                if (!bluedot)
                    it.visibility = View.GONE
                else
                {
                    if(!pickedUp)
                    {
                        it.setImageResource(R.drawable.blue_dot)
                        it.visibility = View.VISIBLE
                    }
                    else
                    {
                        if(greendot)
                        {
                            val showDotCurrent = !NXStop.isFinished(it.context, f, ConfigSQL.isArriveLeave(it.context))

                            if(showDotCurrent) {
                                it.visibility = View.VISIBLE
                                it.setImageResource(R.drawable.green_dot)
                            }
                            else{
                                it.visibility = View.INVISIBLE
                            }
                        }
                        else
                        {
                            it.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            if (editMode) {
                // The listener returns false, so the long press is not consumed after the drag is
                // started.
                itemView.setOnLongClickListener{
                    mDragStartListener(this@ViewHolder)
                    false
                }
            } else {
                // Worked out at bind time, so a later change in session or setting takes effect
                // only when the row is bound again.
                val isWorking = SessionSQL.isWorkStarted(context) && ConfigSQL.isActionTomorrowsWork(context)
                ClassUtils.onClick(itemView) {
                    this@JobAdapter.context.openJob(nxJob, isWorking, isHistorical)
                }
            }

            if (isHistorical) {
                val hideDPay = ConfigSQL.isHideDPay(context)
                // Historical rows replace the stop text with the pay value. This runs after the
                // stops text is set, so the pay value always wins.
                suburbToAddr?.text = nxJob.getDPay(hideDPay)
            }

            // This is applied last so it colours the whole row. A null colour gives the row back
            // its layout background, so a recycled row drops an earlier job's colour.
            if (ConfigSQL.isTamexJobPage(context)) {
                val jobColour = JobActivityTamex.getJobColor(context, nxJob)
                if (jobColour != null)
                    itemView.setBackgroundColor(jobColour)
                else
                    itemView.background = rowBackground?.newDrawable()
            }

        }
    }
}
