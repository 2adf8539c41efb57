/*
 * Shows an incoming job so the driver can accept or reject it. onCreate reads the job id from the
 * launching intent, and onResume closes the screen once that job is missing or no longer awaits
 * acceptance. loadDataAsync fetches the job and its stops, may read the job aloud, then shows the
 * stops either as a tabbed pager or as a list and wires the accept and reject buttons. On
 * Honeywell devices the imager is claimed in onPostResume and released in onPause, so the two
 * calls always come in pairs.
 */
package au.com.brarifen.hublibrary.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.JobStopAdapter
import au.com.brarifen.hublibrary.databinding.ActJobAcceptBinding
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ChecklistUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil
import au.com.brarifen.hublibrary.util.Util
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.runBlocking
import java.util.Locale

class JobActivityAccept : HubActivity() {
    /**
     * Stays -1 when the launching intent has no "job_id" extra; reject only sends to the server
     * when this is zero or more.
     */
    internal var nxJobId: Long = -1

    private lateinit var binding: ActJobAcceptBinding

    private var tabMediator: TabLayoutMediator? = null

    override val titleResource: Int = -3

    /**
     * Passes the current job id so the shared handler can react to a broadcast about this job
     * being deleted or changed.
     */
    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        checkBroadcastForJobDeleteOrMod(nxJobId, data, bundle)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        nxJobId = intent.getLongExtra("job_id", -1)
        binding = ActJobAcceptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = ConfigSQL.acceptJobText(this)
    }

    /**
     * Claims the imager with trigger control disabled and good-read and bad-read notifications
     * turned off; releaseScanner sends the opposite settings.
     */
    private fun claimScanner() {
        val properties = Bundle()
        properties.putString("TRIG_CONTROL_MODE", "disable")
        properties.putBoolean("NTF_GOOD_READ_ENABLED", false)
        properties.putBoolean("NTF_BAD_READ_ENABLED", false)
        val i = Intent(ACTION_CLAIM_SCANNER)
                .putExtra(EXTRA_SCANNER, "dcs.scanner.imager")
                .putExtra(EXTRA_PROFILE, "MyProfile1")
                .putExtra(EXTRA_PROPERTIES, properties)
        sendBroadcast(i)
    }

    private fun releaseScanner() {
        val properties = Bundle()
        properties.putString("TRIG_CONTROL_MODE", "enable")
        properties.putBoolean("NTF_GOOD_READ_ENABLED", true)
        properties.putBoolean("NTF_BAD_READ_ENABLED", true)

        val i = Intent(ACTION_RELEASE_SCANNER)
                .putExtra(EXTRA_PROPERTIES, properties)
        sendBroadcast(i)
    }

    override fun onPostResume() {
        super.onPostResume()
        if (ScanUtil.isHoneywell)
            claimScanner()
    }

    override fun onPause() {
        super.onPause()
        if (ScanUtil.isHoneywell)
            releaseScanner()
    }

    override fun onResume() {
        super.onResume()
        // Blocks the main thread for this lookup, so a job that vanished or stopped being an
        // accept job closes the screen before the user can act on it.
        runBlocking {
            val job = NXJob[this@JobActivityAccept, nxJobId]
            if (job == null) {
                finish()
            } else if (!job.isAcceptJob()) {
                finish()
            }
        }
    }

    override suspend fun loadDataAsync() {
        val job = NXJob[this, nxJobId] ?: return
        val stopIds = job.getStopIds(this)

        // A job with no stops is neither reported as presented nor read aloud.
        if (stopIds.isNotEmpty()) {
            DataBank.sendPresented(this, nxJobId)
            if (ConfigSQL.isReadNotifications(this) && (
                            Settings.getSettings(this).isReadJobAloud)) {
                // The first stop id is used as the pickup for the spoken text; a negative id skips
                // the speech.
                val id = stopIds.first()
                if (id >= 0) {
                    val jobNo = job.getJobNumber(ConfigSQL.showOwnNoAsJob(this))
                    val dialogContent = String.format(Locale.ENGLISH,
                            "Incoming job. Job number %d.\nRequired %s. Pickup from %s, %s. ",
                            jobNo,
                            job.getReqFull(),
                            NXStop.getSuburb(this, id),
                            NXStop.getContent(this, id))
                    speakInit(true, dialogContent)
                }
            }
        }

        // The camera icon is only ever made visible here, when the job requirement "PHOTO:T" is
        // true, and is never hidden again.
        if (AsyncUtil.getJobRequirementBool(this, nxJobId, "PHOTO:T")) {
            binding.include.redCameraIconContainer.visibility = View.VISIBLE
        }

        // The list layout is the default, with tabs and pager hidden; the tabbed branch below
        // reverses these visibilities.
        binding.layoutWrapper.layoutManager = LinearLayoutManager(this)
        binding.layoutWrapper.visibility = View.VISIBLE

        binding.fragmentJobFragTablayout.visibility = View.GONE
        binding.fragmentJobFragViewpager.visibility = View.GONE

        // Splits the configured codes on commas and drops empty entries, so "A,,B" becomes [A, B]
        // and a null setting becomes an empty list.
        val parts = ConfigSQL.getDriverAlertNoteCode(this).orEmpty().split(',').filter { it.isNotEmpty() }
        val alerts = AsyncUtil.getNxNotesByCodes(this, nxJobId, parts).map { it.content }.joinToString("\n")
        // The orange banner is shown only when at least one matching note exists; the joined
        // contents are separated by new lines.
        if (alerts.isNotEmpty()) {
            binding.fragmentJobFragOrangeNote.visibility = View.VISIBLE
            binding.fragmentJobFragOrangeNote.text = alerts
        }

        if( ConfigSQL.isTabbedJobDetails(this) ) {
            binding.layoutWrapper.visibility = View.GONE
            binding.fragmentJobFragTablayout.visibility = View.VISIBLE
            binding.fragmentJobFragViewpager.visibility = View.VISIBLE

            // save the current tab
            var currentPosition = 0
            // On a reload the pager already has an adapter, so its current tab is kept and
            // restored after the adapter is replaced.
            if(binding.fragmentJobFragViewpager.adapter != null) {
                currentPosition = binding.fragmentJobFragViewpager.currentItem
            }
            binding.fragmentJobFragTablayout.tabGravity = TabLayout.GRAVITY_FILL

            // The pager gets empty callbacks, so the stop pages on this screen do nothing when
            // those events fire.
            binding.fragmentJobFragViewpager.adapter = ActiveJobPagerAdapter(this, nxJobId,
                { _, _ -> },
                { _, _ -> },
                { _, _, _ -> }
            )

            val stopName = if(ConfigSQL.isShowStopsAsDrops(this)) {
                "Drop"
            } else {
                "Stop"
            }

            val arriveLeave = ConfigSQL.isArriveLeave(this)

            // The old mediator is detached before a new one is attached, so a repeated load does
            // not leave two mediators bound to the same tab layout.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.fragmentJobFragTablayout, binding.fragmentJobFragViewpager) { tab, position ->
                // Styling each tab here
                tab.text = if(position == 0)
                    "Pickup"
                else
                    "$stopName $position"

                // The tab position is used as an index into stopIds, and the finished state of
                // that stop decides whether a check icon is added.
                if (NXStop.isFinished(this, stopIds[position], arriveLeave)) {
                    tab.setIcon(R.drawable.ic_check_black_24dp)
                }
            }
            tabMediator?.attach()
            // Restores the saved tab only while it is in range, e.g. saved position 3 with three
            // stops leaves the pager at its default.
            if(currentPosition < stopIds.size){
                binding.fragmentJobFragViewpager.currentItem = currentPosition
            }
        }
        else {
            // The list adapter also gets empty callbacks for every event.
            val adapter = JobStopAdapter(
                    this,
                    nxJobId,
                    { _, _ -> },
                    { _, _, _, _ -> },
                    { _, _ -> },
                    { _, _, _ -> }
            )
            binding.layoutWrapper.adapter = adapter
        }

        binding.layoutWrapper.setHasFixedSize(true)
        populateJobDetails(binding.include, nxJobId)

        binding.actJobAcceptBtnAccept.text = ConfigSQL.acceptJobText(this)

        ClassUtils.onClick(binding.actJobAcceptBtnAccept) {
            jobActivityAcceptBtnAccept()
        }

        // display and configure the reject button
        binding.actJobAcceptBtnReject.visibility = if (ConfigSQL.isRejectAllowed(this)) View.VISIBLE else View.GONE
        ClassUtils.onClick(binding.actJobAcceptBtnReject) {
            jobActivityAcceptBtnReject()
        }
    }

    /**
     * Sends the acceptance first, then shows any accept checklist; when the checklist finishes,
     * the method runs again, sending the acceptance and checking for a checklist once more, until
     * none is returned and the screen is left.
     */
    internal suspend fun jobActivityAcceptBtnAccept() {
        val job = NXJob[this, nxJobId] ?: return
        DataBank.acceptJob(job, this)

        val checklist = ChecklistUtil.getAcceptChecklist(this, job)
        if (checklist != null) {
            ChecklistUtil.showAcceptJobChecklist(this, checklist) {
                jobActivityAcceptBtnAccept()
            }
        } else if (isTaskRoot) {
            showMainScreen()
        } else {
            finish()
        }
    }

    internal fun jobActivityAcceptBtnReject() {
        // Any beeping is stopped before the reason dialog opens.
        stopBeeping()
        val edit = EditText(this).also {
            it.setHint(R.string.reason_for_rejection)
            Util.setTextAppearance(this, it)
        }
        AlertDialog.Builder(this)
            .setTitle("Reason")
            .setView(edit)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                val reason = edit.text.toString().trim()
                dialog.dismiss()
                reject(reason)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Runs on the UI coroutine scope; with a negative job id nothing is sent, but the screen is
     * still left the same way as after accepting.
     */
    private fun reject(reason: String) = ClassUtils.launchUi {
        if (nxJobId >= 0) {
            if (reason.isNotEmpty()) {
                DataBank.sendQuery(nxJobId, 0, null, "REASON FOR REJECTING: $reason", this@JobActivityAccept)
            }

            DataBank.rejectJob(nxJobId, this@JobActivityAccept)
        }

        if (isTaskRoot) {
            showMainScreen()
        } else {
            finish()
        }
    }

    companion object {
        private const val ACTION_CLAIM_SCANNER = "com.honeywell.aidc.action.ACTION_CLAIM_SCANNER"
        private const val ACTION_RELEASE_SCANNER = "com.honeywell.aidc.action.ACTION_RELEASE_SCANNER"
        private const val EXTRA_SCANNER = "com.honeywell.aidc.extra.EXTRA_SCANNER"
        private const val EXTRA_PROFILE = "com.honeywell.aidc.extra.EXTRA_PROFILE"
        private const val EXTRA_PROPERTIES = "com.honeywell.aidc.extra.EXTRA_PROPERTIES"

        /**
         * Puts the id under "job_id", the same key onCreate reads.
         */
        fun getIntent(context: Context, nxJobId: Long): Intent {
            val intent = Intent(context, JobActivityAccept::class.java)
            intent.putExtra("job_id", nxJobId)
            return intent
        }
    }
}
