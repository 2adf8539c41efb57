/*
 * Loads one job by the ID from its intent and redraws it on every resume. A redraw shows the job's
 * details and alert notes, shows its stops either as a RecyclerView or as ViewPager tabs depending
 * on config, and sets the start, finish and options buttons. Stop taps go through btnPickupDrop
 * into btnPickupDropPost, which arrives at or leaves a stop and, once every stop is finished,
 * offers to complete the job. promptForTime collects times and, when needed, a signature.
 * pendingTimes and completeAfterSignature carry those times to onActivityResultAsync, which calls
 * delayedComplete to send the completion and close the screen.
 */
package au.com.brarifen.hublibrary.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.extracharges.DriverModsActivity
import au.com.brarifen.hublibrary.activity.extracharges.SelectSuburbActivity
import au.com.brarifen.hublibrary.activity.markfutile.MarkFutileActivity
import au.com.brarifen.hublibrary.adapters.JobStopAdapter
import au.com.brarifen.hublibrary.checklist.LoadComplianceChecklist
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity
import au.com.brarifen.hublibrary.databinding.ActJobBinding
import au.com.brarifen.hublibrary.dialog.YesNoDialog
import au.com.brarifen.hublibrary.send.SelectCompletionMessage
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.send.TimePickerActivity
import au.com.brarifen.hublibrary.send.TimePickerSingleActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref

/**
 * The single-job screen: the job's details, its stops (a list, or tabs when the config asks for
 * tabbed job details), and the start, finish and options buttons. Opened from the job lists
 * through HubActivity.openJob; WorkHistoryActivity shows a finished job in it.
 */
open class JobActivity : HubActivity() {

    override val titleResource: Int
        get() = R.string.str_job_details

    /**
     * -1 until onCreate reads the intent, and it stays -1 for an intent with no JOB_ID extra.
     */
    var nxJobId: Long = -1

    lateinit var binding: ActJobBinding

    /** Set while a signature is asked for as part of completing the job. */
    private var completeAfterSignature = false

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The ID is read once here. Every later redraw loads the job again by this ID, so the
        // screen reflects stored state rather than a cached job.
        nxJobId = intent.getLongExtra(JOB_ID, -1)
        binding = ActJobBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Redrawing on each resume makes changes made while another screen was in front show up on
        // return.
        refreshInterface()
    }

    override fun refreshInterface() {
        // IS_HISTORICAL is read again on each refresh and defaults to false, which is the live-job
        // view.
        launch { drawInterface(intent.getBooleanExtra(IS_HISTORICAL, false)) }
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        checkBroadcastForJobDeleteOrMod(nxJobId, data, bundle)
    }

    open suspend fun drawInterface(isWorkHistory: Boolean) {
        val job = NXJob.get(this, nxJobId)
        // A job that cannot be loaded closes the screen with a toast instead of drawing an empty
        // screen.
        if (job == null) {
            ClassUtils.toast(this, R.string.job_removed_while_loading)
            finish()
            return
        }
        val stopIds = job.getStopIds(this)
        populateJobDetails(binding.jobDetails, nxJobId)

        // Alert notes named by the config show in orange above the stops.
        val codes = ConfigSQL.getDriverAlertNoteCode(this).orEmpty().split(',').filter { it.isNotEmpty() }
        // Codes come from a comma-separated config value with empty parts dropped, so "A,,B,"
        // gives A and B, and a null config gives no codes. The matching notes' contents are joined
        // one per line. An empty result hides the orange note.
        val alerts = AsyncUtil.getNxNotesByCodes(this, nxJobId, codes).joinToString("\n") { it.content }
        binding.fragmentJobFragOrangeNote.visibility = if (alerts.isNotEmpty()) View.VISIBLE else View.GONE
        binding.fragmentJobFragOrangeNote.text = alerts

        if (ConfigSQL.isTabbedJobDetails(this)) {
            binding.layoutWrapper.visibility = View.GONE
            binding.fragmentJobFragTablayout.visibility = View.VISIBLE
            binding.fragmentJobFragViewpager.visibility = View.VISIBLE
            // The current page is saved before the adapter is replaced so the redraw can return
            // the driver to the same tab. It is restored below only if it still indexes a stop.
            val current = binding.fragmentJobFragViewpager.currentItem
            binding.fragmentJobFragViewpager.adapter = ActiveJobPagerAdapter(
                this, nxJobId, ::btnPickupDrop, ::sigClick, ::btnCompletionCodesByStopId, ::btnChecklistManual
            )
            val stopName = if (ConfigSQL.isShowStopsAsDrops(this)) "Drop" else "Stop"
            val arriveLeave = ConfigSQL.isArriveLeave(this)
            TabLayoutMediator(binding.fragmentJobFragTablayout, binding.fragmentJobFragViewpager) { tab, position ->
                tab.text = if (position == 0) "Pickup" else "$stopName $position"
                if (position < stopIds.size && NXStop.isFinished(this, stopIds[position], arriveLeave))
                    tab.setIcon(R.drawable.ic_check_black_24dp)
            }.attach()
            if (current < stopIds.size) binding.fragmentJobFragViewpager.currentItem = current
        } else {
            binding.fragmentJobFragTablayout.visibility = View.GONE
            binding.fragmentJobFragViewpager.visibility = View.GONE
            binding.layoutWrapper.visibility = View.VISIBLE
            binding.layoutWrapper.layoutManager = LinearLayoutManager(this)
            // Only this list adapter receives the address click and the work-history flag; the
            // tabbed pager adapter gets neither.
            binding.layoutWrapper.adapter = JobStopAdapter(
                this, nxJobId, ::btnPickupDrop,
                { v, stopId, isComplete, act -> addressClick(v, stopId, isComplete, act) },
                ::sigClick, ::btnCompletionCodesByStopId, ::btnChecklistManual, isWorkHistory
            )
        }

        // A work-history view counts as complete, so it hides the finish button and, through the
        // check below, the start button.
        val complete = job.isComplete() || isWorkHistory
        // This reads the same "0"/"JOB_STARTED" pair that jobActivityBtnStartJob writes and
        // btnPickupDrop checks.
        val started = AsyncUtil.getJobDataBool(this, nxJobId, "0", "JOB_STARTED")
        binding.actJobBtnStartJob.visibility =
            if (!complete && ConfigSQL.isStartJob(this) && !started) View.VISIBLE else View.GONE
        binding.actJobBtnFinishJob.visibility = if (complete) View.GONE else View.VISIBLE
        binding.actJobBtnOptions.visibility = if (isWorkHistory) View.GONE else View.VISIBLE
        ClassUtils.onClick(binding.actJobBtnStartJob) { jobActivityBtnStartJob(it) }
        ClassUtils.onClick(binding.actJobBtnFinishJob) { JobActivityDrawInterfaceAction(this)(it) }
        ClassUtils.onClick(binding.actJobBtnOptions) { jobActivityBtnOptions(it) }
    }

    /**
     * Asks whichever stop adapter is set to rebind, then redraws, which sets a new adapter for the
     * layout in use.
     */
    fun notifyDataSetChanged() {
        binding.layoutWrapper.adapter?.notifyDataSetChanged()
        binding.fragmentJobFragViewpager.adapter?.notifyDataSetChanged()
        refreshInterface()
    }

    private suspend fun jobActivityBtnStartJob(v: View) {
        // The start message is tied to the stop at position 0, the pickup tab.
        val stopId = NXStop.getStopIdByPosition(this, nxJobId, 0)
        // The started flag is stored locally before sending. This lets the redraw below hide the
        // start button at once, and lets btnPickupDrop allow stop taps.
        AsyncUtil.setJobData(this, nxJobId, "0", "JOB_STARTED", "true")
        DataBank.sendStartJob(nxJobId, stopId, this)
        showSnackbar(v, R.string.sending_data)
        drawInterface(false)
    }

    /**
     * The stop button: at the pickup, a pieces check comes first when the config asks for it.
     */
    private suspend fun btnPickupDrop(v: View, stopId: Long) {
        // When the config uses a start step, no stop can be worked on until the job has been
        // started.
        if (ConfigSQL.isStartJob(this) && !AsyncUtil.getJobDataBool(this, nxJobId, "0", "JOB_STARTED")) {
            ClassUtils.toast(this, R.string.must_start_before_arrive)
            return
        }
        // With arrive and leave per stop, each stop is worked on its own screen.
        if (ConfigSQL.isArriveLeaveStops(this)) {
            startActivity(JobStopActivity.getIntent(this, nxJobId, stopId))
            return
        }
        // Stop number 0 is the pickup. The default of -1 means a stop whose number cannot be found
        // is never treated as the pickup.
        val isPickup = NXStop.getStopNumberById(this, stopId, -1) == 0
        if (isPickup && !NXStop.hasBeenPickedUp(this, stopId) &&
            (ConfigSQL.isConfirmPickupPieces(this) || ConfigSQL.isModifyPickupPieces(this))) {
            // The job's pieces value is text. A missing job or a non-numeric value starts the
            // field at 0, so "12" shows 12 and "12a" shows 0.
            val pcs = NXJob.get(this, nxJobId)?.pieces?.toIntOrNull() ?: 0
            val input = EditText(this).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                setText(pcs.toString())
            }
            AlertDialog.Builder(this)
                .setTitle("Confirm pieces")
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ -> launch { promptPiecesUpdate(this, input, pcs, stopId, v) } }
                .setNegativeButton(R.string.cancel) { _, _ -> launch { promptPiecesNoOp() } }
                .show()
        } else {
            btnPickupDropPost(v, stopId)
        }
    }

    /**
     * Arrives at the stop, or leaves it once arrived. Without arrive/leave the stop is done in one
     * step. When the last stop is done the driver is offered to complete the job.
     */
    suspend fun btnPickupDropPost(v: View, stopId: Long) {
        val arriveLeave = ConfigSQL.isArriveLeave(this)
        if (NXStop.isFinished(this, stopId, arriveLeave)) {
            showSnackbar(v, R.string.already_left_this_stop, -1)
            return
        }
        // Here the default is 0, so a stop whose number cannot be found counts as the pickup, not
        // as a drop.
        val isDrop = NXStop.getStopNumberById(this, stopId, 0) > 0
        // Without arrive/leave, every tap is a leave. With it, a tap leaves only if the stop was
        // already arrived at.
        val leaving = !arriveLeave || NXStop.hasBeenPickedUp(this, stopId)
        // Before the load leaves the pickup, the load compliance checklist is filled in once.
        if (!isDrop && leaving && ConfigSQL.isShowLoadComplianceChecklist(this) && stopId !in loadCompliant) {
            // The checklist reports which stop it was for. That ID is added to loadCompliant
            // before this method runs again, so the second call passes the check above and
            // continues with the leave.
            startForResult(LoadComplianceChecklist.getIntent(this, stopId)) { data ->
                loadCompliant.add(LoadComplianceChecklist.getStopId(data))
                btnPickupDropPost(v, stopId)
            }
            return
        }
        // There are three outcomes. Without arrive/leave, one call both arrives and leaves.
        // Otherwise, the first tap arrives. A later tap leaves, except that a drop with
        // signature-on-depart and no signature yet asks for a signature first; that leave is then
        // sent from onActivityResultAsync.
        if (!arriveLeave) {
            DataBank.arrivePickupLeave(stopId, this)
        } else if (!NXStop.hasBeenPickedUp(this, stopId)) {
            DataBank.arrivePickup(stopId, this)
        } else if (isDrop && ConfigSQL.getSignatureOnDepart(this) && NXStop.getSignaturesTotal(this, stopId) == 0) {
            promptSignatureById(stopId)
            return
        } else {
            DataBank.finishStop(stopId, null, this)
        }
        showSnackbar(v, R.string.sending_data)
        drawInterface(false)
        // The job is loaded again after the send, so the check below sees the stop just finished.
        // Completion is offered only while the job is still open and every stop passes isFinished.
        val job = NXJob.get(this, nxJobId) ?: return
        if (!job.isComplete() && job.getStopIds(this).all { NXStop.isFinished(this, it, arriveLeave) }) {
            AlertDialog.Builder(this)
                .setTitle(COMPLETE_JOB)
                .setMessage("All stops are done. Complete this job now?")
                .setPositiveButton(R.string.ok) { _, _ -> launch { promptAutoCompleteBlock2(this) } }
                .setNegativeButton(R.string.cancel) { _, _ -> launch { promptAutoCompleteBlock3() } }
                .show()
        }
    }

    /**
     * Holds the stop IDs whose load compliance checklist was filled in on this instance. It starts
     * empty in each new instance, so a recreated screen asks again.
     */
    private val loadCompliant = HashSet<Long>()

    private suspend fun sigClick(stopId: Long, explicit: Boolean) {
        promptSignatureById(stopId)
    }

    fun promptSignatureById(stopId: Long) {
        val msg = getString(R.string.confirm_goods_acceptable_condition)
        // Stop signatures and the signature taken before completion share this request code.
        // completeAfterSignature tells the two apart when the result arrives.
        startActivityForResult(SignaturePad.getIntent(this, stopId, false, false, null, msg), SIGNATURE_ACTIVITY_REQUEST_CODE)
    }

    private suspend fun btnCompletionCodesByStopId(v: View, stopId: Long, filter: String) {
        val job = NXJob.get(this, nxJobId) ?: return
        // The stop ID is passed to the action inside a mutable LongRef holder rather than as a
        // plain value.
        val thisStopId = Ref.LongRef().also { it.element = stopId }
        val action = JobActivityBtnCompletionCodesByStopIdAction(job, this, thisStopId, v)
        startForResult(SelectCompletionMessage.getIntent(this, stopId)) { action(it) }
    }

    private suspend fun btnChecklistManual(stopId: Long) {
        // Only the first unfinished manual checklist for the stop is opened; if there is none, the
        // tap does nothing.
        val checklist = AsyncUtil.getChecklistForStopManualUnfinished(this, stopId).firstOrNull() ?: return
        val action = JobActivityBtnChecklistManualAction(this)
        startForResult(StopChecklistActivity.instantiate(this, checklist.id, stopId)) { action(it) }
    }

    /** The finish button: asks to confirm, then takes times or a signature as the config asks. */
    suspend fun jobActivityBtnFinish() {
        val job = NXJob.get(this, nxJobId) ?: return
        val arriveLeave = ConfigSQL.isArriveLeave(this)
        // Completion is refused while any stop is unfinished under the current arrive/leave
        // setting.
        if (!job.getStopIds(this).all { NXStop.isFinished(this, it, arriveLeave) }) {
            showSnackbar(binding.root, "All stops must be done first")
            return
        }
        val isTimeJob = job.isTimeBasedJob(this)
        val isInDropbox = AsyncUtil.getJobRequirementBool(this, nxJobId, "BOX:T")
        // The accept handler is built up front with the time-based and BOX:T requirement flags,
        // and it is handed to the dialog through its listener.
        val onAccept = JobActivityBtnFinishPostOnAccept(isTimeJob, this, isInDropbox, this)
        YesNoDialog(this, JobActivityBtnFinishPostSpinnerDialogListener { onAccept() },
            "Complete this job?", COMPLETE_JOB).show()
    }

    /**
     * Asks for the time the job took: start and finish when startAndFinish is set, else the total.
     * With thenSignature, a signature on complete is asked for after the time.
     */
    fun promptForTime(startAndFinish: Boolean, thenSignature: Boolean, nxJobId: Long) {
        val intent = if (startAndFinish) TimePickerActivity.getIntent(this, nxJobId)
        else TimePickerSingleActivity.getIntent(this, nxJobId)
        startForResult(intent) { data ->
            val start = TimePickerActivity.getStartTime(data)
            val finish = TimePickerActivity.getFinishTime(data)
            val diff = TimePickerActivity.getTimeDifference(data)
            // When a signature on complete is also needed, the times are kept in pendingTimes, the
            // flag is set, and a signature is asked for at the last stop. onActivityResultAsync
            // later completes the job with those times and the signature data.
            if (thenSignature && ConfigSQL.isSignatureOnComplete(this)) {
                pendingTimes = Triple(start, finish, diff)
                completeAfterSignature = true
                promptSignatureById(lastStopId())
            } else {
                delayedComplete(start, finish, diff)
            }
        }
    }

    /**
     * Holds times between the time picker and the returning signature. The defaults are the same
     * null and -1 values that delayedComplete treats as no times.
     */
    private var pendingTimes: Triple<String?, String?, Int> = Triple(null, null, -1)

    private suspend fun lastStopId(): Long {
        val count = NXStop.getStopsTotal(this, nxJobId)
        // Positions count from 0, so a job with 3 stops asks for position 2.
        return NXStop.getStopIdByPosition(this, nxJobId, count - 1)
    }

    /** Completes the job with the given times (null and -1 when none were taken). */
    suspend fun delayedComplete(startTime: String?, finishTime: String?, totalMinutes: Int, data: Intent? = null) {
        // The completion is sent before the screen closes. data is the signature result when
        // completion followed a signature, and null otherwise.
        DataBank.finishJob(nxJobId, startTime, finishTime, totalMinutes, this, data)
        ClassUtils.toast(this, R.string.job_complete)
        finish()
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or empty result also clears completeAfterSignature. Without this, a
        // completion signature that was abandoned would make a later stop signature complete the
        // job.
        if (resultCode != Activity.RESULT_OK || data == null) {
            completeAfterSignature = false
            return
        }
        when (requestCode) {
            SIGNATURE_ACTIVITY_REQUEST_CODE -> {
                // The first stop ID in the result is used; if there is none, -1 is used.
                val stopId = SignaturePad.getStopId(data).firstOrNull() ?: -1L
                DataBank.sendSignature(stopId, SignaturePad.getPoints(data), SignaturePad.getName(data), -1, "", this,
                    SignaturePad.getDamage(data))
                if (completeAfterSignature) {
                    completeAfterSignature = false
                    val (start, finish, diff) = pendingTimes
                    delayedComplete(start, finish, diff, data)
                } else {
                    // This is the leave deferred by btnPickupDropPost: a drop that was arrived at,
                    // under signature-on-depart, is finished once its signature has been sent.
                    if (NXStop.hasBeenPickedUp(this, stopId) && NXStop.getStopNumberById(this, stopId, 0) > 0
                        && ConfigSQL.getSignatureOnDepart(this)) DataBank.finishStop(stopId, null, this)
                    drawInterface(false)
                }
            }
            // A hand unload signature from promptExtraHandUnload is sent against the job with an
            // empty first argument.
            EXTRA_SIGNATURE_CODE -> {
                DataBank.sendHandUnload("", nxJobId, SignaturePad.getName(data), SignaturePad.getPoints(data), this)
                showSnackbar(binding.root, R.string.sending_data)
            }
            // Checklist results only need a redraw.
            CHECKLIST_ARRIVE_CODE, CHECKLIST_LEAVE_CODE -> drawInterface(false)
        }
    }

    /** The options button: query, photos, notes, extras, driver mods, futile, add a leg, dropbox, label. */
    private suspend fun jobActivityBtnOptions(v: View) {
        val job = NXJob.get(this, nxJobId) ?: return
        val sendQuery = getString(R.string.send_query)
        val takePhoto = getString(R.string.take_photo)
        val uploadPhoto = getString(R.string.upload_photo_or_screenshot)
        val showNotes = getString(R.string.show_notes)
        val callCustomer = "Call Customer"
        val extras = "Extra Charges"
        val driverMods = getString(R.string.driver_mods)
        val futile = getString(R.string.mark_as_futile)
        val addLeg = getString(R.string.add_additional_stop)
        val dropbox = getString(R.string.return_to_drop_box)
        val printLabel = "Print Label"
        // Send query is always offered; each other entry depends on config or on the job. The
        // selector returns an index into items, and the label at that index picks the branch
        // below, so the order of the adds does not affect matching.
        val items = arrayListOf(sendQuery)
        if (ConfigSQL.takePhotos(this)) items.add(takePhoto)
        if (ConfigSQL.isUploadPhoto(this)) items.add(uploadPhoto)
        if (ConfigSQL.showNotes(this)) items.add(showNotes)
        if (!ConfigSQL.isHideCallCustomer(this)) items.add(callCustomer)
        if (job.isExtrasScreen()) items.add(extras)
        items.add(driverMods)
        items.add(futile)
        items.add(addLeg)
        if (ConfigSQL.isDropboxJob(this)) items.add(dropbox)
        if (ConfigSQL.isPrintLabel(this)) items.add(printLabel)
        ClassUtils.selector(this, getString(R.string.str_options), items) { _, index ->
            when (items[index]) {
                sendQuery -> jobActivityBtnSendQuery(nxJobId, null)
                // Photos taken here are tied to the stop at position 0.
                takePhoto -> jobActivityBtnCamera(NXStop.getStopIdByPosition(this, nxJobId, 0))
                uploadPhoto -> jobActivityBtnUploadPhoto(longArrayOf(nxJobId))
                showNotes -> jobActivityBtnShowNotesById(v, nxJobId, this)
                callCustomer -> jobActivityBtnCall(v, nxJobId)
                extras -> jobActivityBtnExtraCharges(job)
                driverMods -> DriverModsActivity.instantiate(this, nxJobId)
                futile -> MarkFutileActivity.instantiate(this, nxJobId)
                addLeg -> SelectSuburbActivity.instantiate(this, nxJobId)
                dropbox -> jobActivityBtnDropbox(v, nxJobId)
                printLabel -> JobLabelActivity.printLabel(this, nxJobId) { toastUi(it) }
            }
        }
    }

    private fun jobActivityBtnCamera(stopId: Long) {
        takePhoto(listOf(nxJobId), stopId) { uris -> JobActivityBtnCameraUris(this, stopId)(uris) }
    }

    private suspend fun jobActivityBtnExtraCharges(job: NXJob) {
        val wgt = getString(R.string.extra_charge_weight)
        val puWaiting = "Pickup Waiting Time"
        val waiting = getString(R.string.waiting_time)
        val delWaiting = "Delivery Waiting Time"
        val phone = getString(R.string.phone)
        val handUnload = "Hand Unload"
        val toll = getString(R.string.extra_charge_toll_code)
        val items = ArrayList<String>()
        if (job.isExtraWeight()) items.add(wgt)
        if (job.isExtraPickupWaiting()) items.add(puWaiting)
        if (job.isExtraDeliveryWaiting()) items.add(delWaiting)
        if (job.isExtraPhone()) items.add(phone)
        if (job.isExtraHandUnload()) items.add(handUnload)
        if (job.isExtraToll()) items.add(toll)
        // When the job allows none of the specific extras, a single general waiting time entry is
        // offered.
        if (items.isEmpty()) items.add(waiting)
        val action = JobActivityBtnExtraChargesAction(wgt, this, puWaiting, waiting, delWaiting, phone, handUnload, toll)
        ClassUtils.selector(this, "Extra Charges", items) { item, position -> action(item, position) }
    }

    /** Hand unload is charged once the customer signs for it. */
    fun promptExtraHandUnload() {
        // The signature comes back under EXTRA_SIGNATURE_CODE and is sent in
        // onActivityResultAsync.
        promptExtraSignatureStatic(this, nxJobId, EXTRA_SIGNATURE_CODE)
    }

    /**
     * Resizes the photos and sends them for these jobs and stops. The photo's location is always
     * sent with it, so addPhotoGPS only says that it is wanted.
     */
    fun resizePhoto(attachedFiles: List<Uri>, jobIds: List<Long>, stopIds: List<Long>, addPhotoGPS: Boolean, onCallback: suspend () -> Unit) {
        resizePhoto(attachedFiles, jobIds, stopIds, true, null, onCallback)
    }

    companion object {
        const val JOB_ID = "job_id"
        const val IS_HISTORICAL = "is_historical"
        /**
         * This must differ from SIGNATURE_ACTIVITY_REQUEST_CODE and the checklist codes, so that
         * the when in onActivityResultAsync sends each result to the right branch.
         */
        private const val EXTRA_SIGNATURE_CODE = 10020
        private const val COMPLETE_JOB = "Complete Job"

        /**
         * isHistorical defaults to false, so a job opens live unless the caller asks for the
         * work-history view.
         */
        fun getIntent(context: Context, nxJobId: Long, isHistorical: Boolean = false): Intent =
            Intent(context, JobActivity::class.java).apply {
                putExtra(JOB_ID, nxJobId)
                putExtra(IS_HISTORICAL, isHistorical)
            }

        /**
         * Asks the customer to sign for an extra charge; the calling screen sends the charge when
         * the signature comes back under requestCode.
         */
        fun promptExtraSignatureStatic(act: Activity, nxJobId: Long, requestCode: Int) {
            val intent = SignaturePad.getIntent(act, -1L, true, true, null, "Customer to sign for the extra charge")
            act.startActivityForResult(intent, requestCode)
        }
    }
}
