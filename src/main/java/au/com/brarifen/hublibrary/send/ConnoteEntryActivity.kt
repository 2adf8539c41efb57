/*
 * Collects connote numbers typed one per line and attaches them to the job named in the launching
 * intent. It then marks that job's pickup connote as sent and closes. getIntent stores the job id
 * under JOB_ID, and onCreate reads it back into jobId. onCreate also forces the soft keyboard open
 * and wires the two buttons. Submit filters the text, calls DataBank and then SessionSQL with the
 * same jobId, and finishes.
 */
package au.com.brarifen.hublibrary.send

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActConnoteEntryBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class ConnoteEntryActivity: HubActivity() {

    private lateinit var binding: ActConnoteEntryBinding

    override val titleResource = R.string.title_connote_entry
    internal var jobId: Long = 0

    companion object {
        private val JOB_ID = "job_id"

        fun getIntent(context: Context, jobId: Long): Intent {
            val intent = Intent(context, ConnoteEntryActivity::class.java)
            intent.putExtra(JOB_ID, jobId)
            return intent
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActConnoteEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the intent has no job id extra, jobId becomes -1, and submit still passes that value
        // to both data calls.
        jobId = intent.getLongExtra(JOB_ID, -1)

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        ClassUtils.onClick(binding.actConnoteEntryBtnSubmit, this::connoteEntryBtnSubmit)
        ClassUtils.onClick(binding.actConnoteEntryBtnCancel) { finish() }
    }

    private suspend fun connoteEntryBtnSubmit(v: View) {
        val connotesText = binding.actConnoteEntryEdittext.text
        // Only the whole text is trimmed, so spaces inside a line count toward its length. For
        // example, "  1234\nab\n56789 " gives ["1234", "56789"], because "ab" is shorter than 4
        // characters.
        val connotes = connotesText.trim().split('\n').filter { it.length >= 4 }

        // The list is empty when every line has fewer than 4 characters. In that case nothing is
        // attached, and the activity stays open.
        if (connotes.isEmpty()) {
            showSnackbar(v, R.string.no_connotes_entered, -1)
            return
        }

        // Connotes are attached before the job is flagged as sent. The toast and finish run only
        // after both calls return.
        DataBank.attachConnotesToJob(this, jobId, connotes)
        SessionSQL.setPickupConnoteSent(this, jobId)

        Toast.makeText(this, "Sending connotes...", Toast.LENGTH_SHORT).show()
        finish()
    }

}
