/*
 * Shows a paged list of messages and lets the user compose and send one, either as a general
 * message or as a query about one job. A job id of -1 means "no job", and every method branches on
 * it. onCreate reads the extras, loads the canned choices, and builds the adapter. It then builds
 * a paging flow from NxMessageViewModel and collects it into the adapter. Sending goes out through
 * DataBank and is also stored locally under the job number and date. Tapping a listed message or
 * receiving a query-id broadcast opens a new instance of this activity for that job.
 */
package au.com.brarifen.hublibrary.message

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.MessageListAdapter
import au.com.brarifen.hublibrary.databinding.ActMessageListBinding
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ClassUtils.selector
import au.com.brarifen.hublibrary.viewmodel.NxMessageViewModel
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking

class MessageListActivity : HubActivity() {

    companion object {
        const val QUERY_ID = "query_id"
        private const val RESULT_SPEECH = 9001
        /**
         * The job_id extra is always put, so passing -1 opens the general list; the query_id extra
         * is added only when a query id is given, and onCreate reads its absence as null.
         */
        fun instantiate(c: Context, jobId: Long, queryId: Int?) : Intent {
            val ni = Intent(c, MessageListActivity::class.java)
            ni.putExtra("job_id", jobId)
            if (queryId != null) ni.putExtra(QUERY_ID, queryId)
            return ni
        }
    }

    override val titleResource: Int
        get() = R.string.str_messages

    lateinit var binding: ActMessageListBinding

    // message/query id
    private var queryId: Int? = null
    /**
     * -1 means general messages; this value picks the canned list, the paging query, the send call
     * and what is cleared.
     */
    private var jobId = -1L

    /**
     * Filled in onCreate before the canned-button visibility check reads it; send uses it to avoid
     * saving canned texts as recent messages.
     */
    private var choices: List<String> = ArrayList()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.message_list, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        BeepService.staticShowPendingMessages(this, "")
        displayNotifications()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActMessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // value set if we're replying to job
        jobId = intent.getLongExtra("job_id", -1)
        // A missing extra gives -1, and any negative value becomes null, so 0 is kept as a query
        // id while -1 is not.
        val queryId = intent.getIntExtra(QUERY_ID, -1)
        this.queryId = if (queryId >= 0) queryId else null

        // Job-scoped mode sets a reply hint with the job number and shows the job details; the
        // query label appears only when a query id survived the check above.
        if (jobId != -1L) {
            val useOwnJobNoCarrier = ConfigSQL.showOwnNoAsJob(this)
            val jobNo = NXJob.getJobNumber(this, jobId, useOwnJobNoCarrier)
            binding.actMessageListMsg.hint = "Reply to job number $jobNo"

            // display job details
            binding.actMessageListJobDetailsFragment.root.visibility = View.VISIBLE
            populateJobDetails(
                binding.actMessageListJobDetailsFragment,
                jobId)

            if (this.queryId != null) {
                with(binding.actMessageListQueryId) {
                    text = "Replying to query $queryId"
                    visibility = View.VISIBLE
                }
            }
        }

        // load canned messages
        runBlocking {
            // runBlocking holds the UI thread until this list loads, so the visibility check for
            // the canned button further down sees the final list.
            choices =
                if (jobId == -1L) AsyncUtil.getDespatchMessages(this@MessageListActivity)
                else AsyncUtil.getQueryMessages(this@MessageListActivity)
        }

        val c = this@MessageListActivity
        // A null message is ignored. Otherwise the clicked message's job number and date are
        // mapped back to local job ids. The first match opens this screen with the message's query
        // id, and no match does nothing.
        val adapter = MessageListAdapter(this, jobId) { msg ->
            val it = msg ?: return@MessageListAdapter
            val jobIds = NXJob.getJobIdsByNumberAndDate(c, it.jobno, it.jobdate.toString())
            if (jobIds.isNotEmpty()) {
                val mrsManager = instantiate(c, jobIds.first(), it.queryid)
                startActivity(mrsManager)
            }
        }

        val model = ViewModelProvider(this).get(NxMessageViewModel::class.java)

        // The job-scoped query uses the same job number and date as send and clear, so those
        // messages appear here; a missing or non-numeric date becomes -1. cachedIn keeps loaded
        // pages in lifecycleScope so collecting again does not reload them.
        val state =
            if (jobId == -1L) {
                model.get()
            } else {
                val useJobNumber = ConfigSQL.showOwnNoAsJob(c)
                val jobNo = NXJob.getJobNumber(c, jobId, useJobNumber)
                val jobDate = NXJob.getDate(c, jobId)?.toLongOrNull() ?: -1L
                model.get(jobNo, jobDate)
            }.cachedIn(lifecycleScope)

        with(binding.actMessageListRv) {
            // reverseLayout is true, so position 0 is drawn at the bottom; the observer scrolls
            // there whenever items are inserted.
            val lm = LinearLayoutManager(c, LinearLayoutManager.VERTICAL, true)
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    try {
                        // so we can view items as they are inserted by scrolling
                        lm.scrollToPosition(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            layoutManager = lm
            this.adapter = adapter
        }

        // Top drawables are set only on API 24 and above; older devices keep whatever the layout
        // declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.actMessageListBtnVoice.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_mic_white_24dp, 0, 0
            )
            binding.actMessageListBtnRank.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_menu_white_24dp, 0, 0
            )
            binding.actMessageListBtnRecent.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_star_white_24dp, 0, 0
            )
            binding.actMessageListCannedQueries.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_message_white_24dp, 0, 0
            )
        }
        // The rank and recent buttons show only when their config flags are on, and the canned
        // button only when choices is non-empty.
        binding.actMessageListBtnRank.visibility =
            if (ConfigSQL.isRankInfo(c)) View.VISIBLE else View.GONE
        binding.actMessageListCannedQueries.visibility =
            if (choices.isNotEmpty()) View.VISIBLE else View.GONE
        binding.actMessageListCannedQueries.onClick {
            messageListBtnCannedQueries()
        }
        binding.actMessageListBtn.onClick {
            messageListActivityBtnSend(it)
        }
        binding.actMessageListBtnRecent.visibility =
            if (ConfigSQL.isShowFrequentMessages(c)) View.VISIBLE else View.GONE
        binding.actMessageListBtnRecent.onClick {
            messageListBtnRecent(it)
        }
        binding.actMessageListBtnVoice.onClick {
            messageListBtnVoice(it)
        }
        binding.actMessageListBtnRank.onClick {
            messageListBtnRankInfo(it)
        }

        // collectLatest cancels an unfinished submitData when newer PagingData arrives.
        launch {
            state.collectLatest { messages ->
                adapter.submitData(messages)
            }
        }
    }

    /**
     * Picking an entry only fills the text field; nothing is sent until the send button is
     * pressed.
     */
    suspend fun messageListBtnRecent(v: View) {
        val list = AsyncUtil.getRecentMessages(this, 0).map { it.message }
        if (list.isEmpty()) showSnackbar(v, "No recent messages", Snackbar.LENGTH_SHORT)
        else {
            selector(this, getString(R.string.frequent_messages), list) { _, i ->
                binding.actMessageListMsg.setText(list[i])
            }
        }
    }

    suspend fun messageListActivityBtnSend(v: View) {
        // Input is trimmed first, so "  ok  " is sent and stored as "ok", and whitespace-only
        // input counts as empty.
        val m = binding.actMessageListMsg.text.toString().trim()
        if (m.isEmpty()) {
            showSnackbar(v, R.string.message_cannot_be_empty, Snackbar.LENGTH_SHORT)
            return
        }
        // For a job, queryId may be null, which happens when the screen was opened without a valid
        // query id.
        if (jobId == -1L) { // general message
            DataBank.sendGeneralMessage(0, m, null, this)
        } else {
            DataBank.sendQuery(jobId, 0, queryId, m, this)
        }

        // The same job number and date derivation as the list query, so the stored copy lands in
        // the list being shown.
        val useOwnJobNoCarrier = ConfigSQL.showOwnNoAsJob(this)
        val jobNo = NXJob.getJobNumber(this, jobId, useOwnJobNoCarrier)
        val jobDate = NXJob.getDate(this, jobId)?.toLongOrNull() ?: -1L
        AsyncUtil.insertNxMessage(this, m, jobNo, jobDate)

        binding.actMessageListMsg.setText("")

        // check if message exists in choices
        if (choices.contains(m)) return
        // save message if its not already canned
        AsyncUtil.upsertRecentMessage(this, m, 0)
    }

    /**
     * Replaces the reversed linear manager with a grid that has two columns in landscape and one
     * otherwise.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.actMessageListRv.layoutManager = GridLayoutManager(this,
            if (Settings.isLandscape(this)) 2 else 1)
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        // Only handled in job-scoped mode. A query id above 0 opens a fresh instance for this job
        // replying to that query, while 0 or a missing field is ignored.
        if (data == "CMD_REFRESH_MESSAGE_LIST_QUERY_ID" && jobId >= 0) {
            val queryId = bundle.getInt("FIELD_QUERY_ID", -1)
            if (queryId > 0) {
                val mrsManager = instantiate(this, jobId, queryId)
                startActivity(mrsManager)
            }
        }
    }

    /**
     * Blocks until deletion finishes; either all general messages are deleted, or only those
     * matching this job's number and date, where a missing date becomes -1.
     */
    fun messageListBtnClearMessages(item: MenuItem) {
        runBlocking {
            if (jobId == -1L) AsyncUtil.deleteNxMessages(this@MessageListActivity)
            else {
                val c = this@MessageListActivity
                val useOwnJobNo = ConfigSQL.showOwnNoAsJob(c)
                val jobNo = NXJob.getJobNumber(c, jobId, useOwnJobNo)
                val date = NXJob.getDate(c, jobId)?.toLongOrNull() ?: -1L
                AsyncUtil.deleteNxMessages(c, jobNo, date)
            }
        }
    }

    private fun messageListBtnCannedQueries() {
        // The chosen canned text replaces whatever is in the message field.
        selector(this, getString(R.string.canned_messages), choices) { _, i ->
            binding.actMessageListMsg.setText(choices[i])
        }
    }

    suspend fun messageListBtnRankInfo(v: View) {
        // The request is sent before the snackbar shows, so the snackbar appears only after the
        // send call returns.
        DataBank.sendRankInfoRequest(this)
        showSnackbar(v, "Requesting rank info...")
    }

    suspend fun messageListBtnVoice(v: View) {
        // Asks for free-form English (US) recognition; the result comes back through
        // onActivityResultAsync under RESULT_SPEECH.
        val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        i.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")

        try {
            startActivityForResult(i, RESULT_SPEECH)
        } catch (a: ActivityNotFoundException) {
            showSnackbar(v, "Your device doesn't support Speech to Text", Snackbar.LENGTH_SHORT)
        }
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or empty results leave the field unchanged. A successful result replaces the
        // text with the first candidate, or with an empty string if the list is missing or empty.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            RESULT_SPEECH -> {
                val list = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val text = list?.firstOrNull() ?: ""
                binding.actMessageListMsg.setText(text)
            }
        }
    }
}
