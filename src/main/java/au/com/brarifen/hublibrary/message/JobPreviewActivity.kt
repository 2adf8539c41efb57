/*
 * Shows a read-only preview of one job. onCreate reads the job id from an intent extra written by
 * getIntent, then fills in the job details and a list of its stops in preview mode. Only when the
 * notes setting is on does it also show a paged list of the job's notes. That list is fed by a
 * view model's paging flow cached in the lifecycle scope, and each new snapshot replaces the
 * previous one in the adapter.
 */
package au.com.brarifen.hublibrary.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.JobStopAdapter
import au.com.brarifen.hublibrary.adapters.NoteAdapter
import au.com.brarifen.hublibrary.databinding.ActPreviewJobBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.viewmodel.NxNoteViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking

class JobPreviewActivity : HubActivity() {

    private lateinit var binding: ActPreviewJobBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActPreviewJobBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // A missing extra yields -1, which is passed unchanged to the details, the stops and the
        // notes.
        val selectedJob = intent.getLongExtra(JOB_ID, -1L)
        populateJobDetails(binding.jobDetails, selectedJob)

        with(binding) {
            layoutWrapper.layoutManager = LinearLayoutManager(this@JobPreviewActivity, RecyclerView.VERTICAL, false)
            layoutWrapper.adapter = JobStopAdapter(
                parent = this@JobPreviewActivity,
                jobId = selectedJob,
                isPreview = true
            )

            val recyclerView = binding.jobNotesRv
            if (ConfigSQL.showNotesOnJobDetails(this@JobPreviewActivity)) {

                // Blocks the main thread until the note modifiers are loaded, because the adapter
                // takes them in its constructor before any page arrives.
                val notes = runBlocking { AsyncUtil.getNoteModifiers(this@JobPreviewActivity) }
                val adapter = NoteAdapter(notes)
                val viewModel = ViewModelProvider(this@JobPreviewActivity)
                    .get(NxNoteViewModel::class.java)

                recyclerView.layoutManager = LinearLayoutManager(this@JobPreviewActivity)
                recyclerView.adapter = adapter
                // The notes list is made visible only in this branch; otherwise its visibility is
                // left as the layout sets it.
                recyclerView.visibility = View.VISIBLE

                launch {
                    viewModel.get(selectedJob)
                        .cachedIn(lifecycleScope)
                        .collectLatest {
                            adapter.submitData(it)
                        }
                }
            }

        }
    }

    override val titleResource: Int
        get() = R.string.str_job_details

    companion object {

        private const val JOB_ID = "jobId"


        /**
         * @param c A Context of the caller activity
         */
        fun getIntent(c: Context, jobId: Long) : Intent {
            val intent = Intent(c, JobPreviewActivity::class.java)
            // The key is the same one onCreate reads, so the job id only reaches the activity
            // through this extra.
            intent.putExtra(JOB_ID, jobId)
            return intent
        }
    }

}
