/*
 * Collects a recipient's name and a drawn signature for one or more stops or jobs, checks the
 * photo, scan, name and damage rules, and hands the result back to the caller as an activity
 * result. onCreate copies the intent extras into fields and then starts afterCreate. afterCreate
 * may first ask for a dropped-piece count; after that, setupView fills in the prompts, the damage
 * question, the photo and scan counters and the no-signature button. Submit runs its checks in a
 * fixed order, stopping at the first failure with a snackbar, and otherwise flattens the strokes
 * into an int list in the result intent. The camera paths come back through onActivityResultAsync
 * under request codes 101 and 10012, and gettingNoSignaturePhoto carries a pending no-signature
 * reason across the camera trip; the companion builds launch intents and decodes the result.
 */
package au.com.brarifen.hublibrary.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.gesture.GestureOverlayView
import android.gesture.GestureStroke
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.NoSignatureEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.dd.nx.NxUtil
import au.com.brarifen.hubcamera.HubCameraActivity
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.databinding.ActSignaturePadBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.alert
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Job

class SignaturePad: HubActivity() {
    override val titleResource: Int = -2
    internal lateinit var binding: ActSignaturePadBinding
    /**
     * Holds a no-signature reason or ATL name that waits on camera photos. An empty string means
     * nothing is pending; the 10012 result checks this before submitting.
     */
    var gettingNoSignaturePhoto = ""
    /**
     * Stop ids from the intent with negative entries removed. The job-based getIntent fills
     * STOP_IDS with -1 for each job, so in that flow this list is empty.
     */
    private val realStopIds = ArrayList<Long>()

    /**
     * Not used on this screen; it is copied back unchanged into the result intent.
     */
    private var consignmentIds = LongArray(0)
    /**
     * When true, setupView adds the piece count and the signature wording to prompt2. It defaults
     * to true unless a caller explicitly puts false.
     */
    private var prepop = true

    /**
     * Passed through untouched and returned in the result intent.
     */
    private var tmpMessage = ""

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        supportActionBar?.hide()
        binding = ActSignaturePadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty arrays, so later code can call firstOrNull and isNotEmpty
        // without null checks.
        jobIds = intent.getLongArrayExtra(JOB_IDS) ?: LongArray(0)
        stopIds = intent.getLongArrayExtra(STOP_IDS) ?: LongArray(0)
        prompt = intent.getStringExtra(MSG1)
        prompt2 = intent.getStringExtra(MSG2)
        val disallowPhotos = intent.getBooleanExtra(NO_PHOTOS, false)
        val promptDriverName = intent.getBooleanExtra(DRIVER_NAME, false)
        isSignatureOnly = intent.getBooleanExtra(IS_SIGNATURE_ONLY, false)
        isPickup = intent.getBooleanExtra(IS_PICKUP, false)
        prepop = intent.getBooleanExtra(PREPOPULATE_MESSAGE, true)
        consignmentIds = intent.getLongArrayExtra(CONSIGNMENT_IDS)?: LongArray(0)
        tmpMessage = intent.getStringExtra(TEMPORARY_MESSAGE)?: ""
        useNextUnfinishedStop = intent.getBooleanExtra(USE_NEXT_UNFINISHED_STOP, false)

        if (promptDriverName) binding.txtSigName.hint = "Enter driver's name"

        // Photos are offered only when the config allows them and the caller did not set
        // NO_PHOTOS.
        allowPhotos = ConfigSQL.takePhotos(this) && !disallowPhotos
        realStopIds.addAll(stopIds.filter { it >= 0 })

        binding.actSignaturePadBtnCancel.onClick { signaturePadBtnCancel() }
        binding.actSignaturePadBtnOptions.onClick { signaturePadBtnOptions(it) }
        binding.actSignaturePadBtnSubmit.onClick(::signaturePadBtnSubmit)

        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Only the start of a stroke matters here: it closes the keyboard so the name field's
        // input does not stay over the pad while drawing.
        binding.signaturePad.addOnGestureListener(object: GestureOverlayView.OnGestureListener {
            override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
                manager?.hideSoftInputFromWindow(binding.txtSigName.windowToken, 0)
                Util.Log(this@SignaturePad, "Gesture started")
            }

            override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
            }

            override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {
            }

            override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {
            }
        })
        // Also hides the keyboard on entry, not only when a stroke begins.
        manager?.hideSoftInputFromWindow(binding.txtSigName.windowToken, 0)

        // afterCreate does suspend database lookups, so it runs in a UI coroutine instead of
        // directly in onCreate.
        ClassUtils.launchUi {
            afterCreate()
        }
    }

    /**
     * Starts POD timing for every stop when configured. It then either shows the piece-count
     * dialog, whose OK button calls setupView, or calls setupView directly. On the dialog path,
     * cancelling the dialog leaves the view unconfigured.
     */
    private suspend fun afterCreate() {

        if (ConfigSQL.isRecordPodTimes(this)) {
            stopIds.forEach { DataBank.startPod(this, it) }
        }
        // With no stops, -1 is used and passed on as both the stop id and the source of the job
        // id.
        val stopId = stopIds.firstOrNull() ?: -1L
        val jobId = NXStop.getJobId(this, stopId)

        if (intent.getBooleanExtra(IS_DROP, false) && ConfigSQL.isConfirmDropPieces(this)) {
            promptPieces(this, jobId, stopId)
            return
        }
        // Sums pieces over the job of each real stop; non-numeric values count as 0. For example,
        // pieces "3" and "x" give 3. Two stops on the same job add that job's pieces twice.
        val pcs = realStopIds.map { NXStop.getJobId(this, it) }.mapNotNull { NXJob.get(this, it) }.sumOf { it.pieces.toIntOrNull() ?: 0 }
        setupView(stopId, jobId, pcs)
    }

    /**
     * Configures every optional part of the screen from the first stop, the job ids, the config
     * and the intent. pcs is either the computed sum or the count the driver confirmed in
     * promptPieces.
     */
    internal suspend fun setupView(stopId: Long, jobId: Long, pcs: Int) {

        val reqPhotos = NXStop.getReqPhotos(this, stopId)

        // The first stop's job is checked first; otherwise any job in jobIds with the flag turns
        // the question on.
        var confirmNoDamage = jobId != -1L && NXJob.get(this, jobId)?.confirmNoDamage == true
        if (!confirmNoDamage) { // Or does any of the jobs have this requirement?
            confirmNoDamage = jobIds.any { NXJob.get(this, it)?.confirmNoDamage == true }
        }

        // The yes and no buttons work as a toggle: the disabled one is the chosen answer, and both
        // enabled means unanswered, which submit rejects. Yes also reveals the field for
        // describing the damage.
        if (confirmNoDamage) {
            binding.txtSignatureDamageQuestion.visibility = View.VISIBLE
            binding.vwSignatureDamageYes.visibility = View.VISIBLE
            binding.vwSignatureDamageNo.visibility = View.VISIBLE
            binding.txtSignatureDamageQuestion.text = ConfigSQL.confirmDamagePrompt(this)

            val yes = binding.vwSignatureDamageYes
            yes.onClick {
                yes.isEnabled = false
                binding.vwSignatureDamageNo.isEnabled = true
                binding.txtSignatureDamageAnswer.visibility = View.VISIBLE
            }

            val no = binding.vwSignatureDamageNo
            no.onClick {
                no.isEnabled = false
                binding.vwSignatureDamageYes.isEnabled = true
                binding.txtSignatureDamageAnswer.visibility = View.GONE
            }
        }

        // Photo counting applies when photos are allowed and there are real stops, or when the
        // first stop carries its own required-photo count.
        if ((allowPhotos && realStopIds.isNotEmpty()) || reqPhotos > 0) {
            val noPhotosForSignature = ConfigSQL.doesNotRequirePhotoOnPickup(this)
            // Stops numbered 0 are skipped for the requirement check only when the config says
            // pickups need no photo; otherwise every stop's job is checked once.
            val jobIds = stopIds
                .filter { NXStop.getStopNumberById(this, it, 0) != 0 || (!noPhotosForSignature) }
                .map { NXStop.getJobId(this, it) }.distinct()

            photosRequired = isPhotoRequired(jobIds) || reqPhotos > 0
            if (photosRequired) {
                binding.txtPhotosTaken.visibility = View.VISIBLE
                // The counter reflects the first real stop only.
                val picTotal = NXStop.getPicturesTotal(this, realStopIds.first())
                binding.txtPhotosTaken.text = String.format(getString(R.string.str_photos_taken), picTotal)
            }
        }
        // Scan requirements are checked only for stops whose number is not 0.
        if (ConfigSQL.isScanDocuments(this)) {
            val jobIds = stopIds
                .filter { NXStop.getStopNumberById(this, it, 0) != 0 }
                .map { NXStop.getJobId(this, it) }.distinct()

            scansRequired = isScanRequired(jobIds)

            if (scansRequired) {
                binding.txtScansTaken.visibility = View.VISIBLE
                // scansRequired can be true only if jobIds is non-empty, because any on an empty
                // list is false, so first() has an element here.
                val scanTotal = NXJob.getScanTotal(this, jobIds.first())
                binding.txtScansTaken.text = String.format(getString(R.string.str_scans_taken), scanTotal)
            }
        }
        // A missing extra gives -1, and any negative value leaves connoteKey null, meaning this is
        // not the connote flow.
        connoteKey = intent.getIntExtra(CONNOTE_KEY, -1).takeIf { it >= 0 }

        connoteKey?.let { key ->
            val numBarcodes = AsyncUtil.countBarcodes(this, key)
            // In the connote flow the second prompt is replaced by the barcode count; for example,
            // 4 barcodes give "Confirm receipt of 4 parcels".
            prompt2 = String.format(Locale.getDefault(), "Confirm receipt of %d parcels", numBarcodes)
        }
        // prompt2 may be null here; filterNotNull drops it before joining. For example, prompt2
        // null, pcs 5 and empty wording give "5 Piece(s)." followed by the default
        // received-in-good-condition text.
        val prompts = arrayListOf(prompt2)
        if (prepop) {
            if (pcs > 0) { prompts.add("$pcs Piece(s).") }
            // Empty configured wording falls back to the default text only when the caller
            // supplied no prompt2 of its own.
            prompts.add((ConfigSQL.getSignatureWording(this) ?: "").let {
                it.ifEmpty {
                    // Check that there was not some other text that was explicitly set on creation
                    if (prompt2.isNullOrEmpty()) getString(R.string.goods_received_acceptable_condition) else ""
                }
            })
        }
        prompt2 = prompts.filterNotNull().joinToString(" ")

        // Swaps the two prompts so the combined piece and wording text appears above the
        // signature. After the swap, prompt2 holds the caller's msg1.
        if (ConfigSQL.isShowPcsAboveSignature(this)) {
            val temp = prompt
            prompt = prompt2
            prompt2 = temp
        }

        // The first prompt is made visible only when it has a value.
        prompt?.let {
            binding.actSignaturePadPrompt1.visibility = View.VISIBLE
            binding.actSignaturePadPrompt1.text = it
        }
        prompt2?.let { binding.actSignaturePadPrompt2.text = it } ?: run { binding.actSignaturePadPrompt2.visibility = View.GONE}
        val frequentNamesButton = binding.actSignaturePadBtnFreqNames
        frequentNamesButton.visibility = if (ConfigSQL.showSignatureFrequentNames(this)) View.VISIBLE else View.GONE
        frequentNamesButton.onClick { showFrequentNames(this@SignaturePad, it) }

        // For real stops, a reason is kept when it applies to at least one stop, given the total
        // number of stops on that stop's job. filterTo appends once per stop, so duplicates are
        // collapsed by name, keeping the first.
        if (realStopIds.isNotEmpty()) {
            val reasons = AsyncUtil.getNoSignatureReasons(this)
            val stops = realStopIds.mapNotNull { NxUtil.getStop(this, it) }
            val applicableNoSignatureReasons = ArrayList<NoSignatureEntity>()
            stops.forEach { stop ->
                val total = NXStop.getStopsTotal(this, stop.jobId)
                reasons.filterTo(applicableNoSignatureReasons) {
                    it.isApplicable(stop, total)
                }
            }
            applicableNoSignatureReasons.distinctBy { it.name }.takeIf { it.isNotEmpty() }?.let { applicable ->
                val noSignatureButton = binding.actSignaturePadBtnNoSignature
                noSignatureButton.visibility = View.VISIBLE
                noSignatureButton.onClick { promptReasonNoSignature(applicable) }
            }
        } else if (connoteKey != null) {
            val reasons = AsyncUtil.getNoSignatureReasons(this)
            if (reasons.any()) {
                val noSignatureButton = binding.actSignaturePadBtnNoSignature
                noSignatureButton.visibility = View.VISIBLE
                noSignatureButton.onClick { promptReasonNoSignature(reasons) }
            }
        }
    }

    private var connoteKey: Int? = null
    /**
     * Shows a dialog prefilled with the summed piece count. OK parses the edited text, falling
     * back to the sum when it is blank or non-numeric (for example, "abc" keeps 5), and then runs
     * setupView with that count.
     */
    private suspend fun promptPieces(c: Context, nxJobId: Long, stopId: Long) {
        val pcs = realStopIds.map { NXStop.getJobId(this, it) }.mapNotNull { NXJob.get(this, it) }.sumOf { it.pieces.toIntOrNull() ?: 0 }

        // Quick manual confirm of pieces dropped off.
        val textView = TextView(this)
        // The setTextAppearance overload without a context exists only from API 23, so older
        // devices use the deprecated overload with a context.
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(android.R.style.TextAppearance_Medium)
        } else {
            textView.setTextAppearance(c, android.R.style.TextAppearance_Medium)
        }
        textView.setPadding(5, 5, 5, 5)
        textView.text = "Please confirm you have dropped off $pcs pieces or enter a new count below"

        val editText = EditText(c)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.setText(pcs.toString())

        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(textView)
        layout.addView(editText)

        // The negative action is empty, so cancelling only closes the dialog.
        alert(layout,"Dropped Pieces", {
            val count = editText.text.toString().toIntOrNull() ?: pcs
            setupView(stopId, nxJobId, count)
        }, {}).show()
    }

    /**
     * Reads recent messages of category 2, the same category submit writes the entered name into,
     * so names from earlier submits are offered here.
     */
    internal suspend fun showFrequentNames(c: Context, v: View) {
        val names = (AsyncUtil.getRecentMessages(c, 2) ?: emptyList()).map { it.message }
        if (names.isNotEmpty()) {
            ClassUtils.selector(c, getString(R.string.frequent_names), names) { name, _ ->
                binding.txtSigName.setText(name)
            }
        } else {
            Util.showSnackbar(v, "No recently used names", Snackbar.LENGTH_SHORT)
        }
    }

    internal fun promptReasonNoSignature(reasons: List<NoSignatureEntity>) {
        val options = reasons.map { it.name }
        // With a single reason, no picker is shown; index 0 is used straight away.
        if (options.size == 1) {
            ClassUtils.launchUi { selectReasonNoSignature(reasons, 0) }
        } else {
            ClassUtils.selector(
                this,
                getString(R.string.reason_for_no_signature),
                options
            ) { _, byIndex -> selectReasonNoSignature(reasons, byIndex) }
        }
    }

    /**
     * Resolves the display text of the chosen reason against the first stop's job, then either
     * submits it at once or waits on photos.
     */
    private suspend fun selectReasonNoSignature(
        reasons: List<NoSignatureEntity>,
        byIndex: Int
    ) {
        val selected = reasons[byIndex]

        val stopId = stopIds.firstOrNull() ?: -1L
        val job = NxUtil.getJob(this, stopId)

        val podNameOrName = selected.getPodNameOrName(job)

        val numPhotosRequired = selected.numPhotosRequired
        // When the reason needs photos, it is parked in gettingNoSignaturePhoto and the camera
        // opens. It is submitted from the 10012 or 101 result once photos are handled, and any
        // unmatched result clears it.
        if (numPhotosRequired > 0) {
            gettingNoSignaturePhoto = podNameOrName
            signaturePadBtnCamera(numPhotosRequired)
        } else {
            submitWithoutSignature(podNameOrName)
        }
    }

    /**
     * Refreshes the photo counter for the first stop, or -1 when there is none. Lookup failures
     * are printed and the old text stays.
     */
    internal fun updatePictureCount() {
        try {
            val stopId = stopIds.firstOrNull() ?: -1L
            val picTotal = NXStop.getPicturesTotal(this, stopId)
            binding.txtPhotosTaken.text = String.format(getString(R.string.str_photos_taken), picTotal)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Same as the photo counter, but counts scans on the first stop's job.
     */
    internal fun updateScanCount() {
        try {
            val stopId = stopIds.firstOrNull() ?: -1L
            val jobId = NXStop.getJobId(this, stopId)
            val scanTotal = NXJob.getScanTotal(this, jobId)
            binding.txtScansTaken.text = String.format(getString(R.string.str_scans_taken), scanTotal)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Picks the camera target in priority order: explicit job ids, then the jobs of the stops,
     * then the connote camera under request 10012 with a default of one photo. With none of these,
     * nothing opens.
     */
    internal suspend fun signaturePadBtnCamera(numberOfPhotosRequired: Int? = null) {
        if (jobIds.isNotEmpty()) {
            takePhoto(jobIds.toList(), numPhotosToTake = numberOfPhotosRequired)
        } else if (stopIds.isNotEmpty()) {
            takePhoto(stopIds.map { NXStop.getJobId(this, it) }, numPhotosToTake = numberOfPhotosRequired)
        } else if (connoteKey != null) {
            startActivityForResult(HubCameraChildActivity.getIntent(this, numberOfPhotosRequired ?: 1), 10012)
        }
    }

    /**
     * Starts one capture per stop, each tied to that stop's job. The config is checked inside the
     * loop, so when scanning is off, one snackbar is shown per stop.
     */
    internal suspend fun signaturePadBtnScanDocument(v: View) {
        stopIds.forEach {
            val jobId = NXStop.getJobId(this, it)
            if (ConfigSQL.isScanDocuments(this)) {
                takePhoto(listOf(jobId), callback = { handleScanDocumentResult(it, v, jobId) })
            } else {
                showSnackbar(v, R.string.feature_disabled, Snackbar.LENGTH_SHORT)
            }
        }
    }

    /**
     * May be replaced after a 101 camera result when useNextUnfinishedStop is set; submit then
     * uses the new ids.
     */
    var stopIds = LongArray(0)
    var jobIds = LongArray(0)
    private var allowPhotos = false
    private var photosRequired = false
    private var scansRequired = false
    private var useNextUnfinishedStop = false
    private var prompt: String? = null
    private var prompt2: String? = null

    /**
     * Checks run in this order: photos, scans, full name, minimum name length, damage answer,
     * damage text, ATL photo. The first failure shows a snackbar and returns without a result.
     */
    internal suspend fun signaturePadBtnSubmit(v: View) {
        // The POD stop is the first stop whose job id is non-negative; it stays -1 when no stop
        // resolves to a job.
        var podStopId = -1L
        for (id in stopIds) {
            if (NXStop.getJobId(this, id) >= 0) {
                podStopId = id
                break
            }
        }
        val atlNameList = ConfigSQL.getAtlNames(this)
        val temp = NXStop.getReqPhotos(this, podStopId)
        // Without a POD stop, the jobs block submit only when they need a photo to complete under
        // the arrive/leave setting.
        if (podStopId == -1L) {   //only enforce the photo requirement against the jobs, if there are no stopids
            if (isPhotoRequired(jobIds.toList())) {
                val isArriveLeaveConfig = ConfigSQL.isArriveLeave(this)
                if (jobIds.toList().mapNotNull { NXJob.get(this, it) }.any { it.requiresPhotoToComplete(this, isArriveLeaveConfig) }) {
                    showSnackbar(v, "You must take at least one photo", Snackbar.LENGTH_SHORT)
                    return
                }
            }
        }
        if (podStopId != -1L) {
            // Make sure they've taken enough photos.
            if (photosRequired || temp > 0) {
                val total = NXStop.getPicturesTotal(this, podStopId)
                Util.Log(this, "Photos taken: $total")
                // The stop's own required count wins over the config minimum. For example,
                // required 0, minimum 2 and 1 taken give "You must take at least 1 more photo(s)".
                val minPhotos = if (temp > 0) temp else ConfigSQL.getMinphotos(this)
                if (total < minPhotos) {
                    showSnackbar(v, String.format(Locale.ENGLISH, "You must take at least %d more photo(s)", minPhotos - total), Snackbar.LENGTH_SHORT)
                    return
                } else if (total == 0) {
                    showSnackbar(v, "You must take at least one photo", Snackbar.LENGTH_SHORT)
                    return
                }
            }
            // At least one scan must exist on the POD stop's job.
            if (scansRequired) {
                val jobId = NXStop.getJobId(this, podStopId)
                val total = NXJob.getScanTotal(this, jobId)
                Util.Log(this, "Scans taken: $total")
                if (total < 1) {
                    showSnackbar(v, R.string.require_more_scans, Snackbar.LENGTH_SHORT)
                    return
                }
            }
        }

        val name = binding.txtSigName.text.toString().trim()

        // Check for a full name
        if (ConfigSQL.isFullPodName(this)) {
            // Needs at least three characters and a space after trimming; for example, "A B"
            // passes and "AB" fails.
            if (name.length < 3 || !name.contains(" ")) {
                showSnackbar(v, "Must enter receipient's full name", Snackbar.LENGTH_SHORT)
                return
            }
        }

        // Check at least 2 chars
        if (name.length < 2) {
            showSnackbar(v, "Invalid name - Must be at least two letters", Snackbar.LENGTH_SHORT)
            return
        }
        // If damage yes or no question is showing, there must be an answer
        if (binding.txtSignatureDamageQuestion.visibility == View.VISIBLE &&
                binding.vwSignatureDamageYes.isEnabled &&
                binding.vwSignatureDamageNo.isEnabled) {
            showSnackbar(v, "You must choose if damage occurred or not", Snackbar.LENGTH_SHORT)
            return
        }
        // If the damage field is showing, and there is no text. Prompt
        if (binding.txtSignatureDamageAnswer.visibility == View.VISIBLE && binding.txtSignatureDamageAnswer.text.isEmpty()) {
            showSnackbar(v, "You must say what was damaged", Snackbar.LENGTH_SHORT)
            return
        }
        // A name matches an ATL name ignoring case.
        val isAtl = atlNameList.any{ it.equals(name,true)}
        // An ATL name in the connote flow needs a photo first. photoTaken becomes true only after
        // a successful 10012 camera result, and the user then has to press submit again; a
        // no-signature reason is parked and submitted from that result instead.
        if (isAtl && connoteKey != null && !photoTaken) {
            ClassUtils.toast(this, "Take a photo of the ATL goods")
            if (hasSetNoSignatureReason) gettingNoSignaturePhoto = name
            signaturePadBtnCamera()
            return
        }
        // The name is saved as a frequent name only after every check above has passed.
        AsyncUtil.upsertRecentMessage(this, name, 2)
        val damage = if (binding.txtSignatureDamageAnswer.visibility == View.VISIBLE) {
            binding.txtSignatureDamageAnswer.text.toString().trim()
        } else {
            ""
        }

        // This local finish shadows Activity.finish, which is why the exit call is qualified with
        // this@SignaturePad.
        suspend fun finish(strokes: List<GestureStroke>) {
            // GestureStroke points hold x and y alternately; each value is rounded and every
            // stroke ends with -1, -1. For example, (10.4, 20.6) and (11, 21) give 10, 21, 11, 21,
            // -1, -1.
            val points = ArrayList<Int>()
            // Plot the signature points into our super class efficient data structure
            strokes.forEach {
                it.points.forEach { point ->
                    points.add(point.roundToInt())
                }
                // Stroke done marker
                points.add(-1)
                points.add(-1)
            }
            // POD timing ends only on a successful submit, never on cancel.
            if (ConfigSQL.isRecordPodTimes(this)) {
                stopIds.forEach { DataBank.finishPod(this, it) }
            }
            val data = Intent()
            data.putExtra(POINTS, points)
            data.putExtra(NAME, name)
            data.putExtra(DAMAGE, damage)
            data.putExtra(STOP_IDS, stopIds)
            data.putExtra(JOB_IDS, jobIds)
            data.putExtra(IS_SIGNATURE_ONLY, isSignatureOnly)
            data.putExtra(IS_PICKUP, isPickup)
            data.putExtra(CONSIGNMENT_IDS, consignmentIds)
            data.putExtra(TEMPORARY_MESSAGE, tmpMessage)
            // Returns the final second prompt as the signed-for text, after any swap and
            // pre-population.
            data.putExtra(SIGNED_FOR, prompt2)

            setResult(Activity.RESULT_OK, data)
            this@SignaturePad.finish() // Exit the signature pad
        }

        // Set only by submitWithoutSignature and cleared once that submit returns. While set, submit
        // skips the drawn signature, but the name, damage and ATL checks above still apply.
        if (hasSetNoSignatureReason) {
            finish(ArrayList())
        } else {
            val strokeList: List<GestureStroke> // Assign to this in the try, catch, and return early if there is an error
            try {
                // A null gesture means nothing was drawn; it is turned into the exception the
                // catch below handles.
                strokeList = binding.signaturePad.gesture?.strokes ?: throw NullPointerException()
            } catch (err: NullPointerException) {
                showSnackbar(v, "Empty signature", Snackbar.LENGTH_SHORT)
                return
            }
            finish(strokeList)
        }
    }

    private fun signaturePadBtnCancel() {
        // Cancel returns an empty intent, so the caller gets none of the extras.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    internal fun signaturePadBtnClear() {
        // false clears the pad at once, without a fade animation.
        binding.signaturePad.clear(false)
    }

    /**
     * Connote keys 100 and 103 choose the flags directly. Otherwise, stops that are all numbered 0
     * set the POD flag and any other stop sets the RTS flag; with neither case, both flags stay
     * false.
     */
    internal suspend fun signaturePadBtnCompletionCodes(v: View) {
        if (AsyncUtil.hasCompletionCodes(this)) {
            var isPodCode = false
            var isRtsCode = false
            if (connoteKey == 100) {
                isPodCode = true
            } else if (connoteKey == 103) {
                isRtsCode = true
            } else if (stopIds.isNotEmpty()) {
                val stops = stopIds.toList().mapNotNull { NxUtil.getStop(this, it) }
                val allDrops = stops.all { it.stopNo == 0 }
                isPodCode = allDrops
                isRtsCode = !allDrops
            }
            // The picked code (SelectCompletionMessage's result) is sent for each stop.
            startForResult(SelectCompletionCode.getIntent(this, isPodCode, isRtsCode)) { result ->
                signaturePadCompletionCodes(result, v)
            }
        } else {
            // Anchored on the name field instead of the pressed view.
            showSnackbar(binding.txtSigName, "No completion codes to choose from", Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Puts the reason into the name field and runs a full submit with the drawn-signature check
     * switched off. The flag is reset after submit returns, whether it finished or failed a check.
     * A reason shorter than two characters is rejected like any name.
     */
    internal fun submitWithoutSignature(reason: String): Job = ClassUtils.launchUi {
            hasSetNoSignatureReason = true
            binding.txtSigName.setText(reason)
            signaturePadBtnSubmit(binding.actSignaturePadBtnSubmit)
            hasSetNoSignatureReason = false
    }

    /**
     * Builds the menu as camera, upload, clear, completion codes and scan, depending on the
     * config. Choices are dispatched by label text, so the order of insertion does not affect
     * which action runs.
     */
    private suspend fun signaturePadBtnOptions(v: View) {
        val lblCamera = getString(R.string.str_take_photos)
        val lblAddScan = getString(R.string.str_add_scan)
        val lblUploadPhoto = getString(R.string.upload_photo_or_screenshot)
        val lblClearSignature = getString(R.string.str_clear_signature)
        val lblCompletion = getString(R.string.str_completion_codes)

        val options = arrayListOf(lblClearSignature, lblCompletion)
        if (ConfigSQL.isUploadPhoto(this)) {
            // Upload is offered only when there is a job to attach the image to, either directly
            // or through a stop.
            val showUpload = (jobIds.isNotEmpty() || stopIds.count { NXStop.getJobId(this, it) >= 0 } > 0)
            if (showUpload) {
                options.add(0, lblUploadPhoto)
            }
        }
        if (allowPhotos) {
            options.add(0, lblCamera)
        }
        if (ConfigSQL.isScanDocuments(this)) {
            options.add(lblAddScan)
        }

        ClassUtils.selector(this, getString(R.string.str_options), options) { _, index ->
            when (options[index]) {
                lblCamera -> signaturePadBtnCamera()
                lblAddScan -> signaturePadBtnScanDocument(v)
                lblClearSignature -> signaturePadBtnClear()
                lblCompletion -> signaturePadBtnCompletionCodes(v)
                lblUploadPhoto -> {
                    // Pick an existing image and attach it like a camera photo
                    val pickIntent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    startForResult(pickIntent) { result ->
                        result.data?.let { uri ->
                            val jobIDs = if (jobIds.isNotEmpty()) jobIds.toList() else stopIds.map { NXStop.getJobId(this, it) }
                            resizePhoto(arrayListOf(uri), jobId = jobIDs, stopId = stopIds.toList(), deleteAfter = false, callback = { updatePictureCount() })
                        }
                    }
                }
            }
        }
    }

    override suspend fun receiveEvent(intent: Intent?) {
    }

    private var hasSetNoSignatureReason: Boolean = false

    private var isPickup = false
    private var isSignatureOnly = false
    /**
     * Handles the camera result (101), the connote camera result (10012), and everything else.
     * Every other code or a non-OK result goes to the superclass and drops any pending
     * no-signature reason.
     */
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == 101) {
            val jobIDs = if (jobIds.isNotEmpty()) { jobIds.toList() } else { stopIds.map { NXStop.getJobId(this, it) } }
            // Without any job, the photos have nothing to attach to and are ignored.
            if (jobIDs.isEmpty()) { return }
            val stopId = stopIds.firstOrNull() ?: -1L
            // With no stop and useNextUnfinishedStop set, stopIds becomes each job's next
            // unfinished stop, leaving out jobs that return -1.
            if (stopId == -1L && useNextUnfinishedStop) {
                val isArriveLeaveConfig = ConfigSQL.isArriveLeave(this)
                val nextStopIds = jobIDs.mapNotNull { NXJob.get(this, it) }.map { it.getNextUnfinishedStopId(this, isArriveLeaveConfig) }
                stopIds = nextStopIds.filter { it != -1L }.toLongArray()
            }
            val photos = ArrayList<Uri>()
            data?.let {
                val photosTaken = HubCameraActivity.getReturnData(data)
                // Empty paths from the camera are skipped.
                photosTaken.filter{it.isNotEmpty()}.forEach {
                    photos.add(Uri.fromFile(File(it)))
                }
            }
            // When the camera returns no paths, the capture uri is used as the single photo.
            if (photos.isEmpty()) {
                uri?.let { photos.add(it) }
            }
            // Photos are kept after resizing; onActivityResultAsyncFinish runs once that is done.
            resizePhoto(photos, jobId = jobIDs, stopId = stopIds.toList(), deleteAfter = false, callback = { onActivityResultAsyncFinish() })
        } else if (resultCode == RESULT_OK && requestCode == 10012) {
            if (data == null) {
                return
            }
            Util.Log(this, "Data is good")
            // This branch does nothing outside the connote flow.
            val connote = connoteKey ?: return
            val photosTaken = HubCameraActivity.getReturnData(data)
            val photoPaths = photosTaken.filter{it.isNotEmpty()}
            Util.Log(this, "Took ${photoPaths.size} photos")

            // Getting the barcodes to associate to those photos
            val barcodeList = AsyncUtil.getBarcodes(this, connote).map { it.barcode }
            // With no barcodes on the connote, the photos are not sent and nothing else happens.
            if (barcodeList.isEmpty()) { return }
            Util.Log(this, "Original barcode is intact")
            // The photos were required, so the camera opens again until at least one path returns.
            if (photoPaths.isEmpty()) {

                Util.Log(this, "Prompting again")
                signaturePadBtnCamera()
                return
            }

            Util.Log(this, "Processing photos")

            // Upload photos and attach them to barcodes.
            photoPaths.map { File(it) }.forEach {
                DataBank.sendPhotoForBarcode(this, it, barcodeList)
                it.delete()
            }
            Util.Log(this, "Finished processing photos")
            ClassUtils.toast(this, "Sent photo to server")
            // This lets the next submit with an ATL name pass the photo step.
            photoTaken = true

            // A pending reason is submitted now and then cleared; the submit itself runs in its
            // own coroutine.
            if (gettingNoSignaturePhoto.isNotEmpty()) {
                submitWithoutSignature(gettingNoSignaturePhoto)
                gettingNoSignaturePhoto = ""
            }
        } else {
            super.onActivityResultAsync(requestCode, resultCode, data)
            gettingNoSignaturePhoto = ""
        }
    }

    private var photoTaken = false

    /**
     * True when any job has the photo requirement; an empty list gives false.
     */
    private suspend fun isPhotoRequired( jobIds: List<Long>): Boolean {
        return jobIds.any { AsyncUtil.getJobRequirementBool(this, it, "PHOTO:T") }
    }

    /**
     * Same as the photo check, for the scan requirement.
     */
    private suspend fun isScanRequired( jobIds: List<Long>): Boolean {
        return jobIds.any { AsyncUtil.getJobRequirementBool(this,it, "SCAN:T") }
    }

    /**
     * Some keys are private, so callers outside this class go through the getIntent builders and
     * the result getters.
     */
    companion object {
        private const val PREPOPULATE_MESSAGE = "PREPOPULATE_MESSAGE"
        private const val CONSIGNMENT_IDS = "consignmentIds"
        private const val TEMPORARY_MESSAGE = "temporaryMessage"
        const val IS_DROP = "isDrop"
        const val POINTS = "points"
        const val NAME = "name"
        const val JOB_IDS = "job_ids"
        const val CONNOTE_KEY = "connote_key"
        private const val STOP_IDS = "stop_ids"
        const val DAMAGE = "damage"
        const val SIGNED_FOR = "signedFor"

        private const val MSG1 = "msg1"
        private const val MSG2 = "msg2"
        private const val NO_PHOTOS = "disallowPhotos"
        private const val DRIVER_NAME = "promptDriverName"
        private const val IS_SIGNATURE_ONLY = "isSignatureOnly"
        private const val IS_PICKUP = "isPickup"
        private const val USE_NEXT_UNFINISHED_STOP = "useNextUnfinishedStop"


        /**
         * Single-stop launch with no job ids; the stop id goes in as it is, even if negative.
         */
        fun getIntent(
            context: Context,
            stopId: Long,
            isSignatureOnly: Boolean = false,
            consignmentIds: LongArray = LongArray(0),
            tmpMessage: String = ""
        ): Intent {
            val intent = Intent(context, SignaturePad::class.java)
            intent.putExtra(STOP_IDS, longArrayOf(stopId))
            intent.putExtra(JOB_IDS, LongArray(0))
            intent.putExtra(IS_SIGNATURE_ONLY, isSignatureOnly)
            intent.putExtra(CONSIGNMENT_IDS, consignmentIds)
            intent.putExtra(TEMPORARY_MESSAGE, tmpMessage)
            return intent
        }

        /**
         * ids are job ids. STOP_IDS gets one -1 per job, for example [-1, -1, -1] for three jobs,
         * so realStopIds ends up empty and the first stop is -1.
         */
        fun getIntent(
            context: Context,
            ids: LongArray,
            isSignatureOnly: Boolean,
            isPickup: Boolean,
            useNextUnfinishedStop: Boolean = false
        ): Intent {
            val intent = Intent(context, SignaturePad::class.java)
            intent.putExtra(STOP_IDS, LongArray(ids.size) { -1L })
            intent.putExtra(JOB_IDS, ids)
            intent.putExtra(IS_SIGNATURE_ONLY, isSignatureOnly)
            intent.putExtra(IS_PICKUP, isPickup)
            intent.putExtra(USE_NEXT_UNFINISHED_STOP, useNextUnfinishedStop)
            return intent
        }

        fun getIntent(
            context: Context,
            ids: List<Long>,
            isSignatureOnly: Boolean,
            isPickup: Boolean,
            useNextUnfinishedStop: Boolean = false
        ): Intent {
            return getIntent(context, ids.toLongArray(), isSignatureOnly, isPickup, useNextUnfinishedStop)
        }

        /**
         * The prepopulate extra is written only when given, so otherwise onCreate falls back to
         * its default of true.
         */
        fun getIntent(context: Context, stopId: Long, msg2: String?, prepopulateMsg: Boolean? = null): Intent {
            val intent = getIntent(context, stopId)
            intent.putExtra(MSG2, msg2)
            prepopulateMsg?.let { intent.putExtra(PREPOPULATE_MESSAGE, it) }
            return intent
        }

        /**
         * Builds on the message overload, leaving prepopulation at its default.
         */
        fun getIntent(context: Context, stopId: Long, disallowPhotos: Boolean, promptDriverName: Boolean, msg1: String?, msg2: String?): Intent {
            val intent = getIntent(context, stopId, msg2)
            intent.putExtra(NO_PHOTOS, disallowPhotos)
            intent.putExtra(MSG1, msg1)
            intent.putExtra(DRIVER_NAME, promptDriverName)
            return intent
        }

        /**
         * Starts from the job-based intent and then overwrites its -1 stop ids with the real ones.
         * Only a connoteKey of 0 or more takes effect in onCreate.
         */
        fun getIntentForScanning(context: Context, connoteKey: Int, jobIds: LongArray, stopIds: LongArray): Intent {
            val intent = getIntent(context, jobIds, false, false)

            intent.putExtra(CONNOTE_KEY, connoteKey)
            intent.putExtra(STOP_IDS, stopIds)
            return intent
        }

        /**
         * Replaces the placeholder stop ids with the given ones, so jobs and stops both go
         * through.
         */
        fun getIntent(context: Context, jobIds: LongArray, stopIds: LongArray, isPickup: Boolean): Intent {
            val intent = getIntent(context, jobIds, false, isPickup)
            intent.putExtra(STOP_IDS, stopIds)
            return intent
        }

        /**
         * The getters below read the result intent, returning empty or false defaults when an
         * extra is missing.
         */
        fun getJobIds(data: Intent): LongArray {
            return data.getLongArrayExtra(JOB_IDS) ?: LongArray(0)
        }
        fun getStopId(data: Intent): LongArray{
            return data.getLongArrayExtra(STOP_IDS) ?: LongArray(0)
        }

        fun getConsignmentIds(data: Intent): LongArray {
            return data.getLongArrayExtra(CONSIGNMENT_IDS) ?: LongArray(0)
        }

        fun isSignatureOnly(data: Intent): Boolean {
            return data.getBooleanExtra(IS_SIGNATURE_ONLY, false)
        }

        fun isPickup(data: Intent): Boolean {
            return data.getBooleanExtra(IS_PICKUP, false)
        }

        /**
         * Rebuilds the strokes from the flat int list that submit stores under POINTS.
         */
        fun getPoints(data: Intent): ArrayList<ArrayList<Pair<Int, Int>>> {
            return convertPointsToStrokes(data.getIntegerArrayListExtra(POINTS) ?: arrayListOf())
        }

        fun getName(data: Intent): String {
            return data.getStringExtra(NAME) ?: ""
        }

        fun getDamage(data: Intent): String {
            return data.getStringExtra(DAMAGE) ?: ""
        }

        fun getSignedFor(data: Intent): String {
            return data.getStringExtra(SIGNED_FOR) ?: ""
        }

        /**
         * Reads values two at a time; a (-1, -1) pair closes the current stroke. For example, [10,
         * 21, 11, 21, -1, -1] gives [[(10, 21), (11, 21)]]. Points after the last marker are
         * dropped, a trailing odd value is never read, and an empty list gives no strokes.
         */
        fun convertPointsToStrokes(pts: java.util.ArrayList<Int>): java.util.ArrayList<java.util.ArrayList<Pair<Int, Int>>> {
            var currentStroke = java.util.ArrayList<Pair<Int, Int>>()
            val strokes = java.util.ArrayList<java.util.ArrayList<Pair<Int, Int>>>()
            val nullPair = Pair(-1, -1)
            var i = 0
            while (i < pts.size - 1) {
                val aPoint = Pair(pts[i++], pts[i++])
                if (aPoint == nullPair) {
                    strokes.add(currentStroke)
                    currentStroke = java.util.ArrayList()
                } else {
                    currentStroke.add(aPoint)
                }
            }
            return strokes
        }
    }
}
