package au.com.brarifen.hublibrary.message

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.JobAdapter
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity
import au.com.brarifen.hublibrary.databinding.ActActiveJobListBinding
import au.com.brarifen.hublibrary.send.PalletsActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.views.MyGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking

// Active work list screen.
open class JobListActivityActive : JobListActivity() {
    private var noteColors: List<NoteColorEntity> = listOf()
    private val titleResource = R.string.lbl_active_work
    private lateinit var binding: ActActiveJobListBinding

    var startTime: String? = null
    var finishTime: String? = null
    var startHour: Int = 0
    var startMinute: Int = 0
    /**
     * -1 marks no total entered; it is reset to -1 after multiple pickups are sent.
     */
    var totalMinutes: Int = -1

    /**
     * Pallet text from the pallets screen, kept across the signature pad round trip and passed to
     * finishStop.
     */
    private var pickup: String? = null

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled. A RESULT_OK with no data is dropped
     * silently.
     */
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        val stopIds: LongArray?
        when (resultCode) {
            Activity.RESULT_OK -> {
                data ?: return
                when (requestCode) {
                    // Pallets result starts the signature pad with request code 0. Its result
                    // later falls through to the signature handling below.
                    102 -> {
                        val jobIds = PalletsActivity.getJobIds(data)
                        if (jobIds != null) {
                            pickup = PalletsActivity.getPallets(data)
                            startActivityForResult(SignaturePad.getIntent(this, jobIds, false, false), 0)
                        }
                        return
                    }

                    10004 -> {
                        stopIds = StopChecklistActivity.getStopIds(data)
                        // Several selected stops can belong to one job, so job ids are
                        // deduplicated before prompting.
                        promptPickupMultiPost(stopIds.map { NXStop.getJobId(this, it) }.distinct())
                        return
                    }

                    10010 -> {
                        stopIds = StopChecklistActivity.getStopIds(data)
                        promptComplete(stopIds.map { NXStop.getJobId(this, it) }.distinct())
                        return
                    }

                    10011 -> {
                        stopIds = StopChecklistActivity.getStopIds(data)
                        promptDeliver(stopIds.map { NXStop.getJobId(this, it) }.distinct())
                        return
                    }
                }
                // Reached for any request code not matched above, including 0 from the signature
                // pad.
                val jobIds = SignaturePad.getJobIds(data)
                val strokes = SignaturePad.getPoints(data)
                val name = SignaturePad.getName(data)
                val damage = SignaturePad.getDamage(data)
                val isSignatureOnly = SignaturePad.isSignatureOnly(data)
                val isPickup = SignaturePad.isPickup(data)

                val parent = binding.actActiveJobListRv

                if (isSignatureOnly) {
                    if (strokes.isNotEmpty() && name.isNotEmpty()) {
                        // Only each job's stop at position 0 is signed. Negative ids mean no such
                        // stop and are skipped.
                        jobIds.map { NXStop.getStopIdByPosition(this, it, 0) }.filter { it >= 0 }.forEach {
                            DataBank.sendSignature(it, strokes, name, -1, "", this, damage)
                        }
                        showSnackbar(parent, R.string.sending_signature, Snackbar.LENGTH_SHORT)
                        refresh()
                    } else {
                        // Nothing is sent when strokes or name are empty.
                        showSnackbar(parent, "Failed to send signature")
                    }
                } else {
                    if (isPickup) {
                        jobIds.map { NXStop.getStopIdByPosition(this, it, 0) }.filter { it >= 0 }.forEach {
                            // With arrive/leave enabled, single drop mode records the arrival
                            // before finishing the stop. Otherwise one combined call does both.
                            if (ConfigSQL.isArriveLeave(this)) {
                                if (ConfigSQL.isSingleALDrop(this)) {
                                    DataBank.arrivePickup(it, this)
                                }
                                DataBank.finishStop(it, strokes, name, pickup, startTime, finishTime, this)
                            } else {
                                DataBank.arrivePickupLeave(it, strokes, name, startTime, finishTime, this)
                            }
                        }
                        // Cleared so the next pickup does not reuse these times.
                        startTime = null
                        finishTime = null
                        totalMinutes = -1
                        showSnackbar(binding.actActiveJobListRv, R.string.performing_multiple_pickups, Snackbar.LENGTH_SHORT)
                    } else {
                        delayedComplete(jobIds.toList(), strokes, name, damage)
                    }
                    refresh()
                }
            }

            Activity.RESULT_CANCELED -> {
                displayNotifications()
                refresh()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // With forced pickup sorting there are no reorder options, but true still shows the menu.
        if (!ConfigSQL.isForceSortByPickup(this)) {
            menuInflater.inflate(R.menu.active_work, menu)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuJoblistactivityReorderJobs -> jobListBtnReorderJobs()

            R.id.menuJoblistactivityResetJobOrder -> jobListBtnResetJobOrder()
        }

        return true
    }

    override fun getTitleResource(): Int {
        return titleResource
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActActiveJobListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val srl = binding.actActiveJobListSrl
        srl.setOnRefreshListener {
            // The spinner is dismissed immediately; jobListBtnReload does the reload.
            srl.isRefreshing = false
            jobListBtnReload(srl)
        }

        // Waits for the note colours here because the adapter is built with them next.
        noteColors = runBlocking { AsyncUtil.getNoteColors(this@JobListActivityActive) }

        adapter = JobAdapter(true, this, false, false, noteColors)
        binding.actActiveJobListBg.visibility = if (adapter!!.itemCount != 0) View.GONE else View.VISIBLE

        setUpRecyclerView(binding.actActiveJobListRv, this)

        ClassUtils.onClick(binding.llcBtnOptions) { openOptionsMenu() }

        refreshTitle()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val rv = binding.actActiveJobListRv
        val isLand = Settings.isLandscape(this)
        // Landscape uses two columns, portrait one. The adapter is set again after replacing the
        // layout manager.
        rv.layoutManager = MyGridLayoutManager(this, if (isLand) 2 else 1)

        rv.adapter = adapter

        binding.actActiveJobListBg.visibility = if (adapter!!.itemCount != 0) View.GONE else View.VISIBLE
    }
}
