/*
 * Lets the user enter a total duration for a job and returns start and finish clock times worked
 * back from the current time. onCreate reads the job id from the launching intent and finishes if
 * NXJob.exists reports no such job. Otherwise it fills labels with the first stop's pickup time
 * and the time elapsed since then, and wires the text field and buttons to the submit and cancel
 * handlers. Submit parses the entry through getHourAndMinute and, if the entry is valid, puts
 * HHmmss start and finish strings and the total in minutes into the result. The companion getters
 * read those extras back, defaulting to an empty string and 0.
 */
package au.com.brarifen.hublibrary.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActTimePickerSingleBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ClassUtils.onEditorAction
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class TimePickerSingleActivity : HubActivity() {

    companion object {
        const val JOB_ID = "job_id"
        const val START = "start"
        const val FINISH = "finish"
        const val DIFF = "diff"

        fun getIntent(context: Context, jobId: Long): Intent = Intent(context, TimePickerSingleActivity::class.java).apply {
            putExtra(JOB_ID, jobId)
        }

        fun getStartTime(data: Intent?): String = data?.getStringExtra(START) ?: ""
        fun getFinishTime(data: Intent?): String = data?.getStringExtra(FINISH) ?: ""
        fun getTimeDifference(data: Intent?): Int = data?.getIntExtra(DIFF, 0) ?: 0
    }

    override val titleResource = R.string.title_total_time
    private lateinit var binding: ActTimePickerSingleBinding

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) = checkBroadcastForJobDeleteOrMod(nxJobId, data, bundle)

    /**
     * Holds -1 until onCreate reads the extra, and receiveBroadcast passes it on to
     * checkBroadcastForJobDeleteOrMod.
     */
    private var nxJobId = -1L

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActTimePickerSingleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nxJobId = intent.getLongExtra(JOB_ID, -1L)
        if (NXJob.exists(this, nxJobId).not()) {
            finish()
        } else {
            populateJobDetails(binding.actTimePickerJobDetails, nxJobId)
            val stops = NXStop.getIdsByParent(this, nxJobId)
            // Characters 8 to 11 are read below as HHmm, so a pickup value shorter than 12
            // characters falls back to DDUtil.getDateAsString().
            val pickupTime = stops.firstOrNull()?.let { NXStop.getPickupTime(this, it) }?.let { it.takeIf { it.length >= 12 } } ?: DDUtil.getDateAsString()
            binding.actTimePickerLbl3.text = pickupTime.let {
                val hours = it.substring(8, 10).toInt()
                val mins = it.substring(10, 12).toInt()
                val half = if (hours >= 12) {
                    "pm"
                } else "am"
                // Converts to 12-hour form: hour 0 shows as 12 am, 13 as 1 pm, and 12 stays 12 pm.
                val hrs = if (hours > 12) hours - 12 else if (hours == 0) 12 else hours
                "${getString(R.string.arrived_first_stop_at)} $hrs:${String.format(Locale.ENGLISH, "%02d", mins)} $half"
            }

            binding.actTimePickerLbl4.text = GregorianCalendar().let {
                val nowTime = it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE)
                val pickupHours = pickupTime.substring(8, 10).toInt() * 60 + pickupTime.substring(10, 12).toInt()
                // Both values are minutes since midnight. For example, a pickup at 0930 with the
                // clock at 11:05 gives 665 - 570 = 95, shown as 1 hrs 35 mins.
                val timeTaken = nowTime - pickupHours
                val hrs = timeTaken / 60
                val mins = timeTaken % 60

                "${getString(R.string.total_time_taken)} $hrs hrs $mins mins"
            }

            binding.actTimePickerEt.onEditorAction { v, actionId, _ -> if (actionId == EditorInfo.IME_ACTION_DONE) actTimePickerBtnSubmit(v) }
            binding.actTimePickerBtnCancel.onClick { actTimePickerBtnCancel() }
            binding.actTimePickerBtnSubmit.onClick { actTimePickerBtnSubmit(it) }
        }
    }

    private fun actTimePickerBtnCancel() {
        // An empty intent makes the companion getters return an empty string and 0.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun actTimePickerBtnSubmit(v: View) {
        val time = getHourAndMinute()
        val totalTime = (time.first * 60) + time.second
        // A zero total is rejected along with out-of-range parts. "25:00" fails the hour check, a
        // bare "1500" becomes (25, 0) and fails too, and "-5" becomes (0, -5) and fails the minute
        // check.
        if (totalTime != 0 && time.second in 0..59 && time.first in 0..23) {
            val now = GregorianCalendar()
            val hour = now.get(Calendar.HOUR_OF_DAY)
            val min = now.get(Calendar.MINUTE)
            // Seconds are always zero, so both strings end in 00.
            val sec = 0
            val finish = String.format(Locale.ENGLISH, "%02d%02d%02d", hour, min, sec)
            //now work back to start
            val startTotal = ((hour * 60) + min - totalTime + 24 * 60) % (24 * 60)
            val startHr = startTotal / 60
            val startMin = startTotal % 60
            val start = String.format(Locale.ENGLISH, "%02d%02d%02d", startHr, startMin, sec)

            val intent = Intent()
            intent.putExtra(START, start)
            intent.putExtra(FINISH, finish)
            intent.putExtra(DIFF, totalTime)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else showSnackbar(v, "Invalid time entered")
    }

    /**
     * Reads "H:MM" or "HH:MM" as hours and minutes, or a bare number as total minutes, so "95"
     * gives (1, 35). Any other shape or a parse failure yields (0, 0), which submit rejects.
     */
    private fun getHourAndMinute(): Pair<Int, Int> {
        return try {
            val time = binding.actTimePickerEt.text.toString()
            if (time.contains(':')) {
                val split = time.split(':')
                if (split.size == 2) {
                    val l = split.first()
                    val r = split.last()
                    if (l.length !in 1..2 || r.length != 2)
                        Pair(0, 0)
                    else
                        Pair(l.toInt(), r.toInt())
                } else Pair(0, 0)
            } else {
                val num = time.toInt()
                Pair(num / 60, num % 60)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Pair(0, 0)
        }
    }
}
