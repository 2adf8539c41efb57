/*
 * Shows one stop of a job and runs the driver's arrive and leave steps for it. drawInterface
 * rebuilds the whole screen from stored job and stop records. It runs on create, resume and
 * refresh, and again after child screens return. An arrival passes through an optional arrive
 * checklist and a site-safety alert. If pallets are required it opens the pallets screen with
 * request 102; otherwise it goes straight to DataBank.arriveActiveJob. A departure checks
 * checklists, connotes, photos, weight, signature and scans in turn before
 * DataBank.leaveActiveJob. The isSafe field carries the safety answer from the alert to the
 * arrival call, and onActivityResultAsync handles the pallets and signature results by request
 * code.
 */
package au.com.brarifen.hublibrary.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity
import au.com.brarifen.hublibrary.databinding.JobStopActivityBinding
import au.com.brarifen.hublibrary.send.ConnoteEntryActivity
import au.com.brarifen.hublibrary.send.PalletsActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ChecklistUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking

/** Shows an individual stop and provides the actions to arrive at and leave it  */
class JobStopActivity : HubActivity() {

    /**
     * Both ids are read from the launching intent in onCreate; -1 is the value used when the extra
     * is missing.
     */
    var nxJobId = -1L
    var stopId = -1L
    private lateinit var binding: JobStopActivityBinding
    override val titleResource: Int get() = R.string.str_job_details

    /**
     * Set to false only by the "not safe" choice of the safe-to-load alert. When false, arrival
     * sends a second arriveActiveJob with false and then resets this to true. Each arrive tap also
     * resets it before the alert.
     */
    var isSafe = true

    /**
     * The extras must be read before drawInterface, which looks up the job and stop by these ids.
     * runBlocking holds the main thread until drawing completes.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = JobStopActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nxJobId = intent.getLongExtra(JOB_ID, -1)
        stopId = intent.getLongExtra(STOP_ID, -1)
        runBlocking { drawInterface() }
    }

    /**
     * Redraws so changes made on child screens (photos, connotes, checklists) show here. On first
     * launch the screen is drawn by both onCreate and onResume.
     */
    override fun onResume() {
        super.onResume()
        runBlocking { drawInterface() }
    }

    /**
     * Unlike onCreate and onResume, this redraw is launched on the UI coroutine instead of
     * blocking.
     */
    override fun refreshInterface() {
        super.refreshInterface()
        ClassUtils.launchUi { drawInterface() }
    }

    /**
     * Recomputes every label and visibility from stored data and re-binds each click listener on
     * every call. If the job no longer exists it shows a toast and closes the screen. With
     * arrive-leave configured and the stop not yet picked up, it returns after the delivery
     * window, so the checklist button keeps whatever state it had before.
     */
    suspend fun drawInterface() {
        val context = this
        val job = NXJob.get(context, nxJobId)
        if (job == null) {
            ClassUtils.toast(context, R.string.job_removed_while_loading)
            finish()
            return
        }
        // The first id in this list is treated as the job's first stop by the one-stop-at-a-time
        // rules and the address-hiding check below.
        val jobStopIds = job.getStopIds(context)
        val stopNum = NXStop.getStopNumberById(context, stopId, 0)
        val stopsTotal = NXStop.getStopsTotal(context, nxJobId)
        // stopNum is zero-based, so the stop at index 0 of a 3-stop job is shown as stop 1 of 3.
        title = getString(R.string.str_stop_x_of_y).format(stopNum + 1, stopsTotal)
        val jobComplete = job.isComplete()
        val deliveryWindowStart = NXStop.getDeliveryWindowStart(context, stopId)
        val deliveryWindowFinish = NXStop.getDeliveryWindowFinish(context, stopId)
        val btnArrive = binding.actJobStopActivityBtnArrive
        val btnOptions = binding.actJobStopActivityBtnOptions
        val btnLeave = binding.actJobStopActivityBtnLeave
        // The three branches are mutually exclusive. A complete job hides both buttons. The
        // one-stop-at-a-time mode gates by pickup and finish times. Otherwise the finish state and
        // arrive-leave config decide.
        if (jobComplete) {
            btnArrive.visibility = View.GONE
            btnLeave.visibility = View.GONE
        } else if (ConfigSQL.isOnlyArriveAtOneStop(context)) {
            val firstStopId = jobStopIds.firstOrNull() ?: -1L
            val pickupTime = NXStop.getPickupTime(context, stopId)
            val thisStopArrived = pickupTime.isNotEmpty()
            val thisStopFinished = NXStop.getFinishTime(context, stopId).isNotEmpty()
            // First stop: Arrive shows until a pickup time exists, then Leave shows until a finish
            // time exists.
            if (stopId == firstStopId) {
                btnArrive.visibility = if(!thisStopArrived) View.VISIBLE else View.GONE
                btnLeave.visibility = if(thisStopArrived && !thisStopFinished) View.VISIBLE else View.GONE
            } else {
                // Any later stop shows neither button while the first stop has no finish time.
                if (NXStop.getFinishTime(context, firstStopId).isEmpty()) {
                    btnArrive.visibility = View.GONE
                    btnLeave.visibility = View.GONE
                } else {
                    // notLeft marks another later stop that has been arrived at but not finished.
                    // For example, with stops [A, B, C] viewed on C, if B has a pickup time and no
                    // finish time, C shows neither button.
                    var notLeft = false
                    for (otherStopId in jobStopIds.drop(1)) {
                        if (otherStopId != stopId) {
                            if (NXStop.getPickupTime(context, otherStopId).isNotEmpty() && NXStop.getFinishTime(context, otherStopId).isEmpty()) {
                                notLeft = true
                                break
                            }
                        }
                    }
                    btnArrive.visibility = if(!thisStopArrived && !notLeft) View.VISIBLE else View.GONE
                    btnLeave.visibility = if(thisStopArrived && !thisStopFinished && !notLeft) View.VISIBLE else View.GONE
                }
            }
        } else {
            // The finished flag can only be true for stop index 0. For later stops, Arrive
            // therefore stays visible in this branch whatever their finish state.
            val thisStopFinished = NXStop.isFinished(context, stopId, ConfigSQL.isArriveLeave(context)) && stopNum == 0
            // With arrive-leave-stops configured, Leave also needs a recorded pickup time;
            // otherwise it shows whenever the stop is not finished.
            val btnLeaveVisible = if(ConfigSQL.isArriveLeaveStops(context)) {
                val thisStopHasBeenPickedUp = NXStop.getPickupTime(context, stopId).isNotEmpty()
                !thisStopFinished && thisStopHasBeenPickedUp
            } else {
                !thisStopFinished
            }
            btnArrive.visibility = if(!thisStopFinished) View.VISIBLE else View.GONE
            btnLeave.visibility = if(btnLeaveVisible) View.VISIBLE else View.GONE
        }
        // The options button is hidden only for a complete job.
        btnOptions.visibility = if (jobComplete) View.GONE else View.VISIBLE
        ClassUtils.onClick(btnOptions, this@JobStopActivity::jobStopActivityBtnOptions)
        ClassUtils.onClick(btnArrive) { v -> jobStopActivityBtnArrive(v, stopId) }
        ClassUtils.onClick(btnLeave) { v -> jobStopActivityBtnLeave(v, stopId) }
        // A 14-character pickup time is cut to characters 8–9 and 10–11, joined as "hh:mm". Values
        // of any other length, including empty, are shown as stored.
        var arrivedPickupTime = NXStop.getPickupTime(context, stopId)
        if (arrivedPickupTime.length == 14) {
            arrivedPickupTime = arrivedPickupTime.subSequence(8, 10).toString() + ":" + arrivedPickupTime.subSequence(10, 12).toString()
        }
        binding.vwJobActivityJobTxtArrive.text = getString(R.string.str_arrive_time).format(arrivedPickupTime)
        binding.vwJobActivityJobTxtPhotos.text = getString(R.string.str_photos_taken).format(NXStop.getPicturesTotal(context, stopId))
        // The signature button is only made visible here, never hidden, and only when options are
        // visible and explicit signatures are configured.
        if (btnOptions.visibility == View.VISIBLE) {
            if (ConfigSQL.isShowSignatureExplicit(context)) {
                binding.actJobStopActivityBtnSignature.visibility = View.VISIBLE
                ClassUtils.onClick(binding.actJobStopActivityBtnSignature) { jobStopActivityBtnSignature() }
            }
        }
        val jobStopAttachmentsWrapper = binding.actJobStopAttachmentsWrapper
        displayJobPdfAttachments(jobStopAttachmentsWrapper, nxJobId)
        populateJobDetails(binding.jobDetails, nxJobId)
        // Service codes are gathered across all the job's stops, and the first non-empty one is
        // shown. " f" is appended when the job has more than two stops.
        val jobStopServiceCodes = AsyncUtil.getNxServiceCodesByStopIds(context, jobStopIds, 0)
        jobStopServiceCodes.firstOrNull{ it.isNotEmpty() }?.let {
            binding.jobDetails.msgServType.text = it + if (jobStopIds.size > 2) " f" else ""
        }
        // The state line concatenates the wait-time text, the suburb, and " (STOP DONE)" when the
        // stop counts as finished.
        binding.actJobStopActivityState.text = NXStop.getWaitTime(
            context,
            stopId,
            ConfigSQL.isArriveLeave(context),
            ConfigSQL.isShowWaitingTime(context)
        ) + NXStop.getSuburb(context, stopId) + (if (NXStop.isFinished(context, stopId, ConfigSQL.isArriveLeave(context))) " (STOP DONE)" else "")
        binding.actJobStopActivityAddr.text = NXStop.getAllContent(context, stopId)
        // Whether the address is hidden depends on this stop, the job's first stop id (-1 for a
        // job with no stops) and the arrive-leave setting.
        binding.actJobStopActivityAddr.visibility = if (NXStop.hideDeliveryAddress(context, stopId, jobStopIds.firstOrNull() ?: -1L, ConfigSQL.isArriveLeave(context))) View.GONE else View.VISIBLE
        // Tapping the address repeats its text in a snackbar, except on a complete job.
        ClassUtils.onClick(binding.actJobStopActivityAddr) { v ->
            if (!jobComplete) {
                showSnackbar(v, binding.actJobStopActivityAddr.text.toString())
            }
        }
        // The window line is hidden only when both ends are empty. If only one is empty it still
        // shows, with that side blank.
        binding.actJobStopActivityDeliveryWindow.text = "Due between: $deliveryWindowStart - $deliveryWindowFinish"
        binding.actJobStopActivityDeliveryWindow.visibility = if (deliveryWindowStart.isEmpty() && deliveryWindowFinish.isEmpty()) View.GONE else View.VISIBLE
        if (ConfigSQL.isArriveLeave(context) && !NXStop.hasBeenPickedUp(context, stopId)) {
            // Don't show button for delivery if checklist is after arrive and this is delivery
            return
        }
        // Only the first unfinished manual checklist gets a button, titled with its title. With
        // none, the button is hidden and its click does nothing.
        val checklists = AsyncUtil.getChecklistForStopManualUnfinished(context, stopId)
        val cList = checklists.firstOrNull()
        binding.actJobStopActivityBtnChecklist.visibility = if (cList != null) View.VISIBLE else View.GONE
        binding.actJobStopActivityBtnChecklist.text = cList?.title ?: ""
        ClassUtils.onClick(binding.actJobStopActivityBtnChecklist) {
            if (cList != null) {
                jobStopActivityBtnChecklistManual(cList)
            }
        }
    }

    /**
     * Opens the checklist for this stop and redraws when that screen returns, so a completed
     * checklist drops off the button.
     */
    suspend fun jobStopActivityBtnChecklistManual(cList: StopChecklistEntity) {
        startForResult(StopChecklistActivity.instantiate(this@JobStopActivity, cList.id, stopId)) { drawInterface() }
    }

    /**
     * Called after each arrive or leave data call. It refreshes the buttons to the new stop state,
     * then tells the driver data is being sent.
     */
    suspend fun delayedButton() {
        drawInterface()
        showSnackbar(binding.root, R.string.sending_data)
    }

    /**
     * Started without a result. The screen picks up the sent connotes through the redraw in
     * onResume.
     */
    fun promptConnotes() {
        startActivity(ConnoteEntryActivity.getIntent(this, nxJobId))
    }

    /**
     * Asks for the loaded weight as a number and forces the soft keyboard open. OK hands the field
     * to WeightPromptHandler on the UI coroutine. Cancel hides the keyboard using the field's
     * window token. Focus is requested after show so the field receives the typed input.
     */
    private fun weightPrompt() {
        val context = this
        val alert = AlertDialog.Builder(context)
        alert.setTitle("Total Weight Loaded")
        alert.setMessage("Enter Weight:")
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        alert.setView(input)
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        alert.setPositiveButton(R.string.ok) { _, _ ->
            // Checks the weight, then asks for pallets or leaves the stop.
            ClassUtils.launchUi { WeightPromptHandler(input, context, this, manager)() }
        }
        alert.setNegativeButton(R.string.cancel) { _, _ -> manager.hideSoftInputFromWindow(input.windowToken, 0) }
        alert.show()
        input.requestFocus()
    }

    /**
     * Only OK results that carry data are handled; a cancelled or empty return does nothing here.
     */
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            when(requestCode) {
                // These request codes only trigger a redraw.
                10007, 10016 -> {
                    drawInterface()
                }
                // Result of the pallets screen opened by promptPalletsByStopId. Whether the stop
                // was already picked up is read before setNotFinished clears its finished state,
                // and decides between departure and arrival.
                102 -> {
                    val context = this
                    val job = NXJob.get(context, nxJobId)
                    if (job != null) {
                        val jobStopIds = job.getStopIds(context)
                        var arrivedThisStop = false
                        if (jobStopIds.contains(stopId)) {
                            arrivedThisStop = NXStop.hasBeenPickedUp(context, stopId)
                            NXStop.setNotFinished(context, stopId)
                        }
                        val pallets = PalletsActivity.getPallets(data)
                        // Already arrived means this pallets entry belongs to a departure, so
                        // weight and pallets go with leaveActiveJob.
                        if (arrivedThisStop) {
                            val weight = PalletsActivity.getWeight(data)
                            DataBank.leaveActiveJob(stopId, weight, pallets, context)
                            delayedButton()
                        } else {
                            // Arrival is sent with true first. If the driver chose "not safe" in
                            // the site alert, a second arrival is sent with false, as in
                            // arrivePuForce.
                            DataBank.arriveActiveJob(stopId, pallets, true, context)
                            if(!isSafe) {
                                DataBank.arriveActiveJob(stopId, pallets, false, context)
                                isSafe = true
                            }
                            delayedButton()
                        }
                    }
                }
                else -> {
                    // Reached for request code 0, used by jobStopActivityBtnSignature, and for any
                    // other unmatched code. Points, signer name and the damage flag are read from
                    // the signature pad result.
                    val points = SignaturePad.getPoints(data)
                    val toName = SignaturePad.getName(data)
                    val damageViewClicked = SignaturePad.getDamage(data)
                    val context = this
                    // If the job was removed meanwhile, nothing is sent and no snackbar appears.
                    val job = NXJob.get(context, nxJobId) ?: return
                    // A signature on a stop not yet picked up is sent together with an arrival.
                    if (NXStop.hasBeenPickedUp(context, stopId)) {
                        DataBank.sendSignature(stopId, points, toName, -1, null, context, damageViewClicked)
                    } else {
                        DataBank.sendSignatureWithArrive(stopId, null, points, toName, context, damageViewClicked)
                    }
                    showSnackbar(binding.layoutWrapper, R.string.sending_signature, Snackbar.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Builds the options list from config flags in a fixed order. "Send query" and "take
     * signature" are always included. The tapped entry is matched by its label string.
     */
    suspend fun jobStopActivityBtnOptions(v: View) {
        val isConnoteRequired = getIsConnoteRequired()
        val sendQuery = getString(R.string.send_query)
        val takePhoto = getString(R.string.take_photo)
        val uploadPhoto = getString(R.string.upload_photo_or_screenshot)
        val showNotes = getString(R.string.show_notes)
        val takeSignature = getString(R.string.take_signature)
        val enterConnotes = getString(R.string.enter_connotes)
        val returnToDropBox = getString(R.string.return_to_drop_box)
        val items = arrayListOf(sendQuery)
        val context = this
        if (ConfigSQL.takePhotos(context)) {
            items.add(takePhoto)
        }
        if (ConfigSQL.isUploadPhoto(context)) {
            items.add(uploadPhoto)
        }
        if (ConfigSQL.showNotes(context)) {
            items.add(showNotes)
        }
        items.add(takeSignature)
        if (isConnoteRequired) {
            // Connote entry is offered only on the job's first stop, and only when the job
            // requires connotes.
            if (NXStop.getStopNumberById(context, stopId, 0) == 0) {
                items.add(enterConnotes)
            }
        }
        if (ConfigSQL.isDropboxJob(context)) {
            items.add(returnToDropBox)
        }
        ClassUtils.selector(context, getString(R.string.str_options), items) { _, index ->
            when (items[index]) {
                takePhoto -> takePhoto()
                takeSignature -> jobStopActivityBtnSignature()
                enterConnotes -> promptConnotes()
            }
        }
    }

    /**
     * Redraws after the photo is taken so the photo count updates.
     */
    suspend fun takePhoto() {
        takePhoto(listOf(nxJobId), stopId) { drawInterface() }
    }

    /**
     * When starting the job is configured, a signature is refused until the JOB_STARTED flag is
     * set. Request code 0 routes the result to the signature branch of onActivityResultAsync.
     */
    suspend fun jobStopActivityBtnSignature() {
        val context = this
        if (ConfigSQL.isStartJob(context)) {
            val jobStarted = AsyncUtil.getJobDataBool(context, nxJobId, "0", "JOB_STARTED")
            if (!jobStarted) {
                ClassUtils.toast(context, R.string.must_start_before_signature)
                return
            }
        }
        val toName = getString(R.string.confirm_goods_acceptable_condition)
        startActivityForResult(SignaturePad.getIntent(this, stopId, false, false, null, toName), 0)
    }

    /**
     * Order of checks on Arrive: job started, stop still present, arrive checklist, already
     * arrived, then the confirmation alert leading to arrivePu.
     */
    suspend fun jobStopActivityBtnArrive(v: View, stopId: Long) {
        val context = this
        if (ConfigSQL.isStartJob(context)) {
            val jobStarted = AsyncUtil.getJobDataBool(context, nxJobId, "0", "JOB_STARTED")
            if (!jobStarted) {
                ClassUtils.toast(context, R.string.must_start_before_arrive)
                return
            }
        }
        isSafe = true
        // -1 is returned as the default when the stop can no longer be found, so the screen
        // closes.
        if (NXStop.getStopNumberById(context, stopId, -1) < 0) {
            ClassUtils.toast(context, R.string.job_removed)
            finish()
            return
        }
        var arriveChecklist = ChecklistUtil.getArriveChecklist(
            context,
            stopId
        )
        // A pending arrive checklist takes precedence, and this tap ends once it is shown.
        if (arriveChecklist != null) {
            ChecklistUtil.showArriveChecklist(
                this,
                arriveChecklist
            )
            return
        }
        // A stop counts as already arrived when it is picked up and not finished; a finished stop
        // can be arrived at again.
        if (NXStop.hasBeenPickedUp(context, stopId) && !NXStop.isFinished(context, stopId, ConfigSQL.isArriveLeave(context))) {
            showSnackbar(v, R.string.already_arrived_this_stop, Snackbar.LENGTH_SHORT)
        } else {
            // With safe-to-load configured, the alert offers three choices. The second still
            // arrives but marks the site unsafe through isSafe; the third does nothing.
            if (ConfigSQL.isSafeToLoad(context)) {
                ClassUtils.alert(context, R.string.str_assessed_site, R.string.str_confirm_arrive_on_site,
                    { arrivePu(stopId) },
                    {
                        isSafe = false
                        arrivePu(stopId)
                    },
                    {}).show()
            } else {
                ClassUtils.alert(context, R.string.confirm_arrived_on_site, R.string.confirm_arrival, { arrivePu(stopId) }, {}).show()
            }
        }
    }

    /**
     * Order on Leave: stop present, leave checklist, required manual checklists, already left,
     * then one stop-specific prompt or the final photo and scan checks. Each tap performs at most
     * one of these actions.
     */
    suspend fun jobStopActivityBtnLeave(v: View, stopId: Long) {
        val context = this
        val isConnoteRequired = getIsConnoteRequired()
        val isPhotoRequired = getIsPhotoRequired()
        val isScanRequired = getIsScanRequired()
        val stopNum = NXStop.getStopNumberById(context, stopId, -1)
        if (stopNum < 0) {
            ClassUtils.toast(context, R.string.job_removed)
            finish()
            return
        }
        var leaveChecklist = ChecklistUtil.getLeaveChecklist(
            context,
            stopId
        )
        if (leaveChecklist != null) {
            ChecklistUtil.showLeaveChecklist(
                this,
                leaveChecklist
            )
            return
        }
        // Required manual checklists block leaving only once the stop has been picked up.
        if (NXStop.hasBeenPickedUp(context, stopId)) {
            val checklists = AsyncUtil.getChecklistForStopManualUnfinished(context, stopId)
            if (checklists.any { it.isRequired }) {
                showSnackbar(v, "Must complete checklist first")
                return
            }
        }
        if (NXStop.isFinished(context, stopId, ConfigSQL.isArriveLeave(context))) {
            showSnackbar(v, R.string.already_left_this_stop, Snackbar.LENGTH_SHORT)
        } else {
            // The first stop may need connotes, then photos, then the load weight, in that order.
            // A later stop may need a signature. The first unmet one is prompted and the departure
            // stops there.
            if (stopNum == 0 && isConnoteRequired && !SessionSQL.isPickupConnoteSent(context, nxJobId)) {
                promptConnotes()
            } else if (stopNum == 0 && ConfigSQL.isPhotosAtPickup(context) && NXStop.getPicturesTotal(context, stopId) == 0) {
                showSnackbar(v, R.string.must_take_photo_before_leaving)
            } else if (stopNum == 0 && ConfigSQL.isLoadWeight(context)) {
                weightPrompt()
            } else if (ConfigSQL.getSignatureOnDepart(context) && stopNum > 0 && NXStop.getSignaturesTotal(context, stopId) == 0) {
                jobStopActivityBtnSignature()
            } else {
                val photoCount = NXStop.getPicturesTotal(context, stopId)
                var minPhotos = ConfigSQL.getMinphotos(context)
                // A configured minimum of 0 becomes 1 when the job requires photos. For example, a
                // stop with 0 photos then needs 1 more and is told so.
                if (minPhotos == 0 && isPhotoRequired) {
                    minPhotos = 1
                }
                // The photo minimum applies only to stops after the first.
                if (stopNum > 0 && photoCount < minPhotos) {
                    val diff = minPhotos - photoCount
                    showSnackbar(v, resources.getQuantityString(R.plurals.must_take_x_more_photos, diff, diff))
                    return
                }
                if (ConfigSQL.isScanDocuments(context)) {
                    // Scans are counted for the stop's own job and block leaving only when scans
                    // are required, on stops after the first.
                    val scanTotal = NXJob.getScanTotal(context, NXStop.getJobId(context, stopId))
                    if (isScanRequired && stopNum > 0 && scanTotal < 1) {
                        showSnackbar(v, R.string.require_more_scans)
                        return
                    }
                }
                // A plain departure carries no weight and no pallets.
                DataBank.leaveActiveJob(stopId, null, null, context)
                delayedButton()
            }
        }
    }

    /**
     * Request code 102 is handled in onActivityResultAsync. wgt is passed through to the pallets
     * screen.
     */
    internal fun promptPalletsByStopId(stopId: Long, wgt: String?) {
        startActivityForResult(PalletsActivity.getIntent(this, stopId, wgt), 102)
    }

    /**
     * Arrival goes straight to arrivePuForce unless the job exists and requires pallets under the
     * pallets setting. In that case the pallets screen completes the arrival through request 102.
     */
    suspend fun arrivePu(stopId: Long) {
        val context = this
        val nxJob = NXJob.get(context, nxJobId)
        val pallets = nxJob != null && nxJob.isPalletsRequiredStandard(ConfigSQL.isPallets(context))
        if (!pallets) {
            arrivePuForce(stopId)
            return
        }
        promptPalletsByStopId(stopId, null)
    }

    /**
     * The stop is un-finished before arriving, so a stop left earlier can be arrived at again.
     * delayedButton runs even when the job no longer exists.
     */
    suspend fun arrivePuForce(stopId: Long) {
        val context = this
        val job = NXJob.get(context, nxJobId)
        if (job != null) {
            // unfinish the stop before arriving
            NXStop.setNotFinished(context, stopId)
            DataBank.arriveActiveJob(stopId, null, true, context)
            if(!isSafe) {
                DataBank.arriveActiveJob(stopId, null, false, context)
                isSafe = true
            }
        }
        delayedButton()
    }

    /**
     * The three requirement checks look up this job's requirement flags by their key strings.
     */
    private suspend fun getIsConnoteRequired(): Boolean {
        return AsyncUtil.getJobRequirementBool(this, nxJobId,"CONNOTES:T")
    }

    private suspend fun getIsPhotoRequired(): Boolean {
        return AsyncUtil.getJobRequirementBool(this, nxJobId, "PHOTO:T")
    }

    private suspend fun getIsScanRequired(): Boolean {
        return AsyncUtil.getJobRequirementBool(this, nxJobId, "SCAN:T")
    }

    /**
     * STOP_ID is public while JOB_ID is private; launching callers use getIntent, which sets both
     * extras.
     */
    companion object {

        private const val JOB_ID = "job_id"
        const val STOP_ID = "stop_id"
        fun getIntent(context: Context, nxJobId: Long, stopId: Long): Intent {
            val intent = Intent(context, JobStopActivity::class.java)
            intent.putExtra(JOB_ID, nxJobId)
            intent.putExtra(STOP_ID, stopId)
            return intent
        }
    }
}
