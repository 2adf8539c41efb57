/*
 * Shows a job's pickup and delivery details by reading "key: value" lines from the job's notes and
 * removing the matched values from the two stops' address text. onCreate reads the job id from the
 * intent and starts viewTamexPage on the UI coroutine. viewTamexPage loads the job, needs at least
 * two stop ids, fills the bound views and wires the finish and options buttons. loadDataAsync
 * separately shows a manifest alert based on ref2, and getJobColor picks a header colour in a
 * fixed order of precedence. Every handler reads the job id field, which onCreate must set first.
 */
package au.com.brarifen.hublibrary.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActJobTamexBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import java.io.IOException
import java.util.Locale

/**
 * Job activity that shows the extra details parsed from the job's notes.
 */
class JobActivityTamex : HubActivity() {
    override val titleResource: Int
        get() = R.string.str_job_details

    private lateinit var binding: ActJobTamexBinding

    /**
     * -1 means no id was supplied; onCreate then skips building the page, but the other handlers
     * still read this value as it is.
     */
    internal var nxJobId: Long = -1

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        nxJobId = intent.getLongExtra(BUNDLE_JOB_ID, -1)

        binding = ActJobTamexBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // An IOException from viewTamexPage, such as a job with fewer than two stops, becomes a
        // toast and closes the activity; other exceptions are not caught here.
        ClassUtils.launchUi {
            try {
                if (nxJobId >= 0) {
                    viewTamexPage()
                }
            } catch (e: IOException) {
                toastUi(e.message.toString())
                finish()
            }
        }
    }

    override suspend fun loadDataAsync() {
        super.loadDataAsync()

        val job = NXJob.get(this, nxJobId) ?: return
        // The prefix check ignores case, so "third-party ..." also triggers the alert; its button
        // callback does nothing and it only informs.
        if (job.ref2.startsWith("THIRD-PARTY", true)) {
            ClassUtils.alert(
                this,
                "You must collect a manifest for this job.\n\nContact branch if you are unable to do this.",
                "Must Collect Manifest"
            ) {}.show()
        }
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        checkBroadcastForJobDeleteOrMod(nxJobId, data, bundle)
    }

    @Throws(IOException::class)
    private suspend fun viewTamexPage() {
        val job = NXJob.get(this@JobActivityTamex, nxJobId) ?: return

        val stopIds = job.getStopIds(this@JobActivityTamex)
        // Both the first and second stop ids are required; a job with zero or one stop aborts
        // here, and onCreate turns that into a toast and finish.
        val stop1Id = stopIds.getOrNull(0) ?: throw IOException(getString(R.string.job_no_longer_exists))
        val stop2Id = stopIds.getOrNull(1) ?: throw IOException(getString(R.string.job_no_longer_exists))

        val dims = ArrayList<String>()
        var puClosingTime = ""
        var paymentType = ""
        var instructions = ""
        var payer = ""
        var dgNotes = ""
        // Each stop's full address text. Below, any address line that equals a handled note value
        // is dropped, so the notes don't show the same text twice.
        var addr1: String = NXStop.getAllContent(this@JobActivityTamex, stop1Id)
        var addr2: String = NXStop.getAllContent(this@JobActivityTamex, stop2Id)

        // Each note is split into its non-empty lines. The item fields reset for each note, so one
        // note yields at most one dims row. The page-level fields keep whatever the last matching
        // line set.
        AsyncUtil.getNxNotesNotIncludingSpecial(this@JobActivityTamex, nxJobId)
            .map { it.content.split('\n').filter { s -> s.isNotEmpty() } }
            .forEach { n ->
                var handled: Boolean
                var items = ""
                var weight = ""
                var dimension = ""
                var description = ""

                for (s in n) {
                    handled = false
                    // Splits on every colon, so "P/U Closing Time: 14:30" gives three parts; only
                    // q[0] decides the key. Lines with no colon give one part and are ignored.
                    var q = s.split(":")
                    if (q.size >= 2) {
                        val noteKey = q[0].trim()
                        when (noteKey) {
                            "P/U Closing Time" -> {
                                // The whole line is kept, key included, so the view shows "P/U
                                // Closing Time: 14:30".
                                puClosingTime = s
                                handled = true
                            }

                            "Payment Type" -> {
                                paymentType = s
                                handled = true
                            }

                            "Items" -> {
                                // Keeps only the text before any second colon, untrimmed, e.g. "
                                // 3" from "Items: 3".
                                items = q[1]
                                handled = true
                            }

                            "Dimensions" -> {
                                dimension = q[1]
                                handled = true
                            }

                            "Instructions" -> {
                                instructions = s
                                handled = true
                            }

                            "Payer" -> {
                                // Replaces every "Payer" in the line, e.g. "Payer: X1" becomes
                                // "Account is: X1".
                                payer = s.replace("Payer", "Account is")
                                handled = true
                            }

                            "DG Notes", "DG Class" -> {
                                dgNotes = s
                                handled = true
                            }

                            "Weight" -> {
                                weight = q[1]
                                handled = true
                            }

                            "Description" -> {
                                // Only three-part lines such as "Description: Type: Pallet" are
                                // handled. The item description is set only when the middle key is
                                // "Type", but any three-part line still has its last part removed
                                // from the addresses. A two-part description line is not handled.
                                if (q.size == 3) {
                                    val descKey = q[1].trim()
                                    val descValue = q[2]
                                    if (descKey == "Type") description = descValue
                                    // the value to strip from the addresses is the description value
                                    q = listOf(descKey, descValue)
                                    handled = true
                                }
                            }
                        }
                    }
                    if (handled) {
                        // The trimmed second part is removed only where a whole address line
                        // equals it, e.g. "Pallet" or "3". Partial matches stay. For "P/U Closing
                        // Time: 14:30" the value is "14".
                        q[1].trim().let { removeAddrStr ->
                            addr1 = addr1.split('\n').filterNot { it == removeAddrStr }
                                .joinToString("\n")
                            addr2 = addr2.split('\n').filterNot { it == removeAddrStr }
                                .joinToString("\n")
                        }
                    }
                } // add to dims if valid
                // A row needs both items and weight. Items " 3", description "Pallet", weight "
                // 120" and dimension " 1x1x1" give " 3 Pallet\t\t 120\t\t 1x1x1"; without a Type
                // description, "Other" is used.
                if (items.isNotEmpty() && weight.isNotEmpty()) {
                    dims.add(
                        items +
                                " " +
                                description.ifEmpty { "Other" } +
                                "\t\t" +
                                weight +
                                "\t\t" +
                                dimension
                    )
                }
            }

        binding.msgPuClosingTime.text = puClosingTime
        String.format(
            Locale.ENGLISH,
            "",
            NXStop.getSuburb(this@JobActivityTamex, stop1Id).trim(),
            NXStop.getPostcode(this@JobActivityTamex, stop1Id)
        ).also {
            binding.vwJobActivityStop1State.text = it
        }
        binding.vwJobActivityStop1Addr.text = addr1
        String.format(
            Locale.ENGLISH,
            "",
            NXStop.getSuburb(this@JobActivityTamex, stop2Id).trim(),
            NXStop.getPostcode(this@JobActivityTamex, stop2Id)
        ).also { binding.vwJobActivityStop2State.text = it }
        binding.vwJobActivityStop2Addr.text = addr2
        binding.vwJobActivityInstructions.text = instructions
        binding.vwJobActivityDimensions.text = dims.joinToString("\n")
        dgNotes.let { binding.vwJobActivityDgNotes.text = it }
        String.format(Locale.ENGLISH, "Cust code: %s", job.customer)
            .also { binding.vwJobActivityCustCode.text = it }
        binding.vwJobActivityPayer.text = payer
        binding.vwJobActivityPaymentType.text = paymentType

        // The buttons are wired only here, so if the page is not built this code gives them no
        // handler.
        ClassUtils.onClickEmpty(binding.actJobBtnFinishJob, ::jobActivityBtnHubSpokeCompleteByStopId)
        ClassUtils.onClick(binding.actJobBtnOptions, ::jobActivityBtnOptions)

        // Job color
        getJobColor(this@JobActivityTamex, job)?.let {
            binding.actJobTamexHeader.setBackgroundColor(it)
        }
    }

    /**
     * Options are listed in a fixed order, and entries are added according to config. The chosen
     * index maps back into opts, and the label text picks the action.
     */
    private suspend fun jobActivityBtnOptions(v: View) {
        val optQuery = getString(R.string.send_query)
        val optPhotos = getString(R.string.take_photo)
        val optNotes = getString(R.string.show_notes)
        val opts = ArrayList<String>()

        opts.add(optQuery)
        if (ConfigSQL.takePhotos(this)) opts.add(optPhotos)
        if (ConfigSQL.showNotes(this)) opts.add(optNotes)
        if (!ConfigSQL.isHideCallCustomer(this)) {
            opts.add("Call Customer")
        }
        ClassUtils.selector(this, getString(R.string.str_options), opts) { _, w ->
            val t = opts[w]
            when (t) {
                optQuery -> jobActivityBtnSendQuery(nxJobId, null)
                optPhotos -> takePhoto()
                optNotes -> jobActivityBtnShowNotesById(v, nxJobId, this)
                "Call Customer" -> jobActivityBtnCall(v, nxJobId)
            }
        }
    }

    private fun takePhoto() {
        // The photo is tied to this job alone and resized with the same id and a stop id of -1;
        // the resize callback does nothing.
        takePhoto(listOf(nxJobId)) { p ->
            resizePhoto(p, listOf(nxJobId), listOf(-1L), true) {}
        }
    }

    /**
     * The stop at position 0 is looked up before the dialog opens. Only after the user confirms is
     * it marked arrived, then finished, and then the job is finished before the toast and close.
     */
    private suspend fun jobActivityBtnHubSpokeCompleteByStopId() {
        val stopId = NXStop.getStopIdByPosition(this, nxJobId, 0)

        ClassUtils.alert(
            this,
            R.string.complete_pickup,
            R.string.str_pickup,
            {
                DataBank.arrivePickup(stopId, this)
                DataBank.finishStop(stopId, null, null, null, this)
                DataBank.finishJob(nxJobId, null, null, -1, this)
                toastUi(R.string.job_complete)
                finish()
            }) {}.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    companion object {
        /**
         * The same key is used by getIntent to write the id and by onCreate to read it.
         */
        const val BUNDLE_JOB_ID: String = "job_id"

        fun getIntent(context: Context, nxJobId: Long): Intent =
            Intent(context, JobActivityTamex::class.java).apply { putExtra(BUNDLE_JOB_ID, nxJobId) }

        /**
         * Precedence is dangerous goods, then heavy, then priority, then ref2 prefix; the first
         * match wins, even if later ones also apply.
         */
        suspend fun getJobColor(c: Context, job: NXJob): Int? {
            // A note line counts when its text before the first colon contains "DANGEROUS GOODS",
            // matched with case. A line with no colon is tested whole.
            val jobColored = AsyncUtil.getNxNotesNotIncludingSpecial(c, job.id)
                .map { it.content.split('\n').filter { s -> s.isNotEmpty() } }
                .flatten()
                .mapNotNull { it.split(":").firstOrNull() }.any { it.contains("DANGEROUS GOODS") }
            val priOnly = AsyncUtil.getNxServiceCodesByStopIds(c, job.getStopIds(c))
                .contains("")
            // Case-insensitive prefix match on ref2.
            val tpp = job.ref2.startsWith("NO CONNOTES", true)
            // A weight that is not a whole number, such as "12.5" or blank, becomes 0 and is never
            // heavy.
            val jobHeavy = job.weight.toIntOrNull() ?: 0
            val heavy = ConfigSQL.getTamexHeavyKg(c)

            // Dangerous goods first, then heavy, priority and third-party jobs
            return if (jobColored)
                toColor(ConfigSQL.getTamexDgColor(c), "")
            else if (heavy > 0 && jobHeavy > 0 && jobHeavy > heavy)
                toColor(ConfigSQL.getTamexHeavyColor(c), "")
            else if (priOnly)
                toColor(ConfigSQL.getTamexPriorityColor(c), "")
            else if (tpp)
                toColor(ConfigSQL.getTamexTppColor(c), "")
            else null
        }

        // With no colour configured and no default, the job keeps the plain background.
        private fun toColor(v: String?, defV: String): Int? =
            (v?.ifEmpty { null } ?: defV.ifEmpty { null })?.let { Color.parseColor(it) }
    }
}
