/*
 * Collects team start and finish times for one job and submits them. The job id comes in through
 * the intent built by getIntent. onCreate checks that the job exists and fills the first start
 * time from the pickup time of the job's first stop. showJobDetails then fills the job labels and
 * wires the click handlers on a UI coroutine. Tapping a label cycles what it shows, time fields
 * open a 24-hour picker, and submit packs the four times into one 16-digit string for
 * DataBank.finishTeamJob before returning RESULT_OK.
 */
package au.com.brarifen.hublibrary.send.truckchecklist

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActTeamTimesBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import java.util.Locale

class TeamTimes : HubActivity() {

    companion object {
        private const val JOB_ID = "job_id"

        fun getIntent(context: Context, nxJobId: Long): Intent {
            return Intent(context, TeamTimes::class.java).apply {
                putExtra(JOB_ID, nxJobId)
            }
        }
    }

    private lateinit var binding: ActTeamTimesBinding
    /**
     * Stays -1 until onCreate reads the extra; receiveBroadcast passes it on, so broadcasts are
     * checked against this job.
     */
    private var nxID = -1L

    override val titleResource: Int = R.string.str_complete_job

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        super.checkBroadcastForJobDeleteOrMod(nxID, data, bundle)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActTeamTimesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fun finishFailed() {
            toastUi("Job removed while loading")
            finish()
        }

        nxID = intent.getLongExtra(JOB_ID, -1L)
        // A missing extra gives -1, so the activity closes through finishFailed and never shows
        // details.
        if (nxID < 0 || NXJob.exists(this, nxID).not()) finishFailed()
        else {
            val startTime: EditText = binding.actTeamTimesStartTime1

            // date format is YYYYMMDDHHMMSS
            val stopRowId = NXStop.getStopIdByPosition(this, nxID, 0)
            // A negative row id means no stop was found at position 0, so the start time stays
            // blank.
            if (stopRowId >= 0) {
                val strPickup = NXStop.getPickupTime(this, stopRowId)
                // Characters 8–9 are the hour and 10–11 the minute, so a pickup ending in 073000
                // shows as "07:30". Any other length leaves the field empty.
                if (strPickup.length == 14) {
                    startTime.setText(String.format(Locale.ENGLISH, "%s:%s", strPickup.substring(8, 10), strPickup.substring(10, 12)))
                }
            }
            showJobDetails()
        }
    }

    private fun showJobDetails() = ClassUtils.launchUi {
        val useOwnNo = ConfigSQL.showOwnNoAsJob(this@TeamTimes)
        // If the job has gone, this returns before any click handler is registered.
        val job = NXJob.get(this@TeamTimes, nxID) ?: return@launchUi
        // Each toggle is called once on the empty view, so it shows its first state: customer
        // code, Ref 1 and Req.
        teamTimesCCTextView(binding.actTeamTimesCustomer)
        teamTimesRef1TextView(binding.actTeamTimesRef1)
        teamTimesEtaTextView(binding.actTeamTimesEta)
        binding.actTeamTimesPieces.text = String.format(Locale.getDefault(), "%s pcs", job.pieces)
        binding.actTeamTimesWeight.text = String.format(Locale.getDefault(), "%s wgt", job.weight)
        binding.actTeamTimesPostcode.text =
            String.format(Locale.ENGLISH, "%d", job.getJobNumber(useOwnNo))

        ClassUtils.onClick(binding.actTeamTimesCustomer, ::teamTimesCCTextView)
        ClassUtils.onClick(binding.actTeamTimesRef1, ::teamTimesRef1TextView)
        ClassUtils.onClick(binding.actTeamTimesEta, ::teamTimesEtaTextView)

        ClassUtils.onClick(binding.actTeamTimesStartTime1, ::teamTimesTxtTime)
        ClassUtils.onClick(binding.actTeamTimesFinishTime1, ::teamTimesTxtTime)
        ClassUtils.onClick(binding.actTeamTimesStartTime2, ::teamTimesTxtTime)
        ClassUtils.onClick(binding.actTeamTimesFinishTime2, ::teamTimesTxtTime)
        ClassUtils.onClick(binding.actTeamTimesBtnSubmit, ::teamTimesBtnSubmit)
    }

    internal suspend fun teamTimesCCTextView(v: View) { // Used to flip between customer code and name
        val job = NXJob.get(this, nxID) ?: return

        val tv = (v as? TextView) ?: return
        // Text matching the code label switches to the name. Any other text, including the name
        // label, switches back to the code.
        var newLabel = String.format("Cust code:\t%s", job.customer)
        if (tv.text.toString() == newLabel)
            newLabel = String.format("Cust name:\t%s", job.customerName)
        tv.text = newLabel
    }

    internal suspend fun teamTimesEtaTextView(v: View) { // Used to flip between ETA and req date
        val job = NXJob.get(this, nxID) ?: return

        val tv = (v as? TextView) ?: return

        val req = job.getReqShort()
        val reqText = String.format("Req:\t%s", req)
        // Any text except the Req label switches to Req; the Req label switches to ETA.
        if (tv.text.toString() != reqText)
            tv.text = reqText
        else {
            val eta = job.getETAShort()
            tv.text = String.format("ETA:\t%s", eta)
        }
    }

    internal suspend fun teamTimesRef1TextView(v: View) { // Used to flip between ref 1, ref 2 and user's number for job
        val job = NXJob.get(this, nxID) ?: return

        val tv = (v as? TextView) ?: return
        val ref1 = String.format(Locale.ENGLISH, "Ref 1:\t%s", job.ref1)
        val ref2 = String.format(Locale.ENGLISH, "Ref 2:\t%s", job.ref2)
        val currentText = tv.text.toString()
        // The label cycles Ref 1, then Ref 2, then Userno, then back to Ref 1. Empty or unknown
        // text starts at Ref 1.
        tv.text = when (currentText) {
            ref1 -> ref2
            ref2 -> String.format(Locale.ENGLISH, "Userno:\t%s", job.userno)
            else -> ref1
        }
    }

    internal suspend fun teamTimesTxtTime(v: View) {
        var hours: Int
        var mins: Int
        val s = v as EditText
        val curTime = s.text.toString()
        // Five characters are read as HH:MM, with the hour at 0–1 and the minute at 3–4. Other
        // lengths start the picker at the current time of day.
        if (curTime.length == 5) {
            hours = Integer.parseInt(curTime.substring(0, 2))
            mins = Integer.parseInt(curTime.substring(3, 5))
        } else {
            val c = Calendar.getInstance()
            hours = c.get(Calendar.HOUR_OF_DAY)
            mins = c.get(Calendar.MINUTE)
        }
        // The listener always writes a zero-padded "HH:MM", so a picked time is five characters
        // long, as the parse above and the submit checks expect.
        val tp = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                val time = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
                s.setText(time)
            },
            hours, mins, true
        )
        tp.setTitle("Select Time")
        tp.show()
    }

    internal suspend fun teamTimesBtnSubmit(v: View) {
        // fname and tname: first start/finish times, sno: all four times combined as HHMM
        var fname = binding.actTeamTimesStartTime1.text.toString()
        var tname = binding.actTeamTimesFinishTime1.text.toString()
        // Only the length is checked, so both first times must be in the HH:MM form the picker
        // writes.
        if (fname.length != 5 || tname.length != 5) {
            showSnackbar(v, "First start/finish times cannot be empty", Snackbar.LENGTH_SHORT)
            return
        }
        fname = fname.replace(":", "")
        tname = tname.replace(":", "")
        // allow second times to remain blank (pad with zeros)
        var sname = binding.actTeamTimesStartTime2.text.toString()
        // The second pair is optional. Any text that is not five characters long becomes "0000",
        // so each part still adds four digits.
        if (sname.length != 5) {
            sname = "0000"
        } else {
            sname = sname.replace(":", "")
        }
        var fintime = binding.actTeamTimesFinishTime2.text.toString()
        if (fintime.length == 5) {
            fintime = fintime.replace(":", "")
        } else {
            fintime = "0000"
        }

        // For example, 07:30, 16:00 and two blank fields give "0730160000000000". Four four-digit
        // parts always add up to the 16 characters checked next.
        val sno = String.format(Locale.getDefault(), "%s%s%s%s", fname, tname, sname, fintime)
        if (sno.length != 16) throw AssertionError()
        DataBank.finishTeamJob(sno, nxID, this)
        // The caller receives RESULT_OK with an empty intent once the times are handed to
        // DataBank.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
