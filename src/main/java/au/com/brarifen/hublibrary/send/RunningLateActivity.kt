/*
 * Lets a driver report how late they will finish a job and sends that report through DataBank as a
 * general message. instantiate packs the job, date, query id, display text and notification id
 * into the intent, and onCreate reads them back and wires the submit button. On submit, hours and
 * minutes become total minutes, the encoded status is sent, stopBeeping is called, the
 * notification is deleted and the screen closes. Back presses do nothing here.
 */
package au.com.brarifen.hublibrary.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActRunningLateBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class RunningLateActivity : HubActivity() {

    private lateinit var binding: ActRunningLateBinding
    @get:StringRes override val titleResource = R.string.driver_reminder

    private var job = "";
    private var jobDate = "";
    private var queryId = "";
    /**
     * -1 when the intent has no id, since that is the getLongExtra default.
     */
    private var notificationId = -1L

    public override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActRunningLateBinding.inflate(layoutInflater).also {
            setContentView(it.root)

            job = intent.getStringExtra(JOB) ?: ""
            jobDate = intent.getStringExtra(DATE) ?: ""
            queryId = intent.getStringExtra(QUERY_ID) ?: ""
            notificationId = intent.getLongExtra(NOTIFICATION_ID, -1L)

            it.actRunningLateTv.text = intent.getStringExtra(MSG)

            it.actRunningLateBtnSubmit.onClick { actRunningLateBtnSubmit() }
        }
    }

    private suspend fun actRunningLateBtnSubmit() {
        with (binding) {
            // Blank or non-numeric fields count as zero, so submitting with both fields empty
            // reports on time.
            val hours = actRunningLateTxtHours.text.toString().toIntOrNull() ?: 0
            val minutes = actRunningLateTxtMinutes.text.toString().toIntOrNull() ?: 0
            val totalTimeLate = hours * 60 + minutes

            // For example, 1 hour and 15 minutes gives 75 and FINISHLATE:75, while totals of zero
            // or less, such as 0 hours and -10 minutes, give FINISHONTIME.
            val finalMsg = if (totalTimeLate <= 0) "FINISHONTIME" else "FINISHLATE:$totalTimeLate"

            with (DataBank) {
                // The query id and status are wrapped as ![queryId][status], and job is converted
                // to an integer before sending.
                sendGeneralMessage(job.toInt(), "![$queryId][$finalMsg]", jobDate, this@RunningLateActivity)
            }
            stopBeeping(true)

            // Removes the notification whose id was passed in at launch.
            AsyncUtil.deleteNxNotification(this@RunningLateActivity, notificationId)
            finish()
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}

    companion object {
        private const val JOB = "job"
        private const val DATE = "date"
        private const val QUERY_ID = "qid"
        private const val MSG = "msg"
        private const val NOTIFICATION_ID = "nid"

        /**
         * Starts the screen directly instead of returning an intent; finalMsg is only shown as the
         * screen text and is not part of what gets sent.
         */
        fun instantiate(
            context: Activity,
            job: String,
            jobDate: String,
            queryId: String,
            finalMsg: String,
            notificationId: Long
        ) {
            val intent = Intent(context, RunningLateActivity::class.java).apply {
                putExtra(JOB, job)
                putExtra(DATE, jobDate)
                putExtra(QUERY_ID, queryId)
                putExtra(MSG, finalMsg)
                putExtra(NOTIFICATION_ID, notificationId)
            }

            context.startActivity(intent)
        }
    }
}
