package au.com.brarifen.hublibrary.message

import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.JobAdapter
import au.com.brarifen.hublibrary.databinding.ActActiveJobListBinding
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.ClassUtils
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.GregorianCalendar
import kotlinx.coroutines.Job

class JobListActivityActive : JobListActivity() {

    private lateinit var binding: ActActiveJobListBinding

    private var noteColors = listOf<NoteColorEntity>()

    override fun refresh() {
        // A new adapter is built on each refresh, using the current note colours.
        adapter = JobAdapter(true, this, false, false, noteColors)

        binding.actActiveJobListRv.adapter = adapter

        // The empty-list background shows only when the adapter has no items.
        binding.actActiveJobListBg.visibility = if (adapter!!.itemCount == 0) View.VISIBLE else View.GONE

        updateJobWeights(this, binding.actActiveJobWeightsTxt)

        displayNotifications()
        refreshTitle()
    }

    private fun refreshTitle(): Job = ClassUtils.launchUi {
        val context = this@JobListActivityActive
        // Runs off the UI thread, and the title is set only after it returns.
        val tomorrowsWork = ClassUtils.bg { showTomorrowsWork(context) }
        supportActionBar?.run {
            title = "${getString(R.string.lbl_active_work)} (${NXJob.countActive(context, tomorrowsWork)})"
        }
    }

    private fun promptSignature(
        context: Context,
        jobs: List<Long>,
        isSignatureOnly: Boolean = false,
        isPickup: Boolean = false,
        useNextUnfinishedStop: Boolean = false,
    ) {
        val intent = SignaturePad.getIntent(
            context,
            jobs,
            isSignatureOnly = isSignatureOnly,
            isPickup = isPickup,
            useNextUnfinishedStop = useNextUnfinishedStop,
        )
        startActivityForResult(intent, 0)
    }

    // times filled in before promptComplete runs
    var startTime: String? = null
    var finishTime: String? = null
    /**
     * Stays -1 until a duration is picked or computed.
     */
    var totalMinutes = -1

    fun promptForTime(startAndFinish: Boolean, jobs: ArrayList<Long>) = ClassUtils.launchUi {
        val context = this@JobListActivityActive
        // Worked out before the listener exists, so the listener only reads the result and does no
        // background work.
        val showSignature = ClassUtils.bg { isBulkComplete(context) }
        val listener = ClassUtils.timeSetListener { hourOfDay, minute ->
            val format = DecimalFormat("00")
            // The first 8 characters of the date string are the day, so the result is 14
            // characters: day, then hhmmss, e.g. day + "09" + "05" + "00".
            val day = DDUtil.getDateAsString().substring(0, 8)
            if (startAndFinish) {
                // the picked time is the start, the finish time is asked for next
                startTime = day + format.format(hourOfDay) + format.format(minute) + "00"
                // The finish time is asked for next, and that dialog goes on to completion.
                promptForTimePost(jobs)
            } else {
                // the picked time is the total duration
                totalMinutes = hourOfDay * 60 + minute
                if (showSignature) promptSignature(context, jobs) else promptComplete(jobs)
            }
        }
        var message: String
        var hour = 0
        var minute = 0
        if (startAndFinish) {
            message = "Start"
            // is there a pickup time on this job? if so use that as default
            val calendar = GregorianCalendar()
            // jobs must not be empty. If the job does not exist, the dialog defaults to 00:00.
            val jobId = jobs[0]
            if (NXJob.exists(context, jobId)) {
                val firstStopId = NXStop.getStopIdByPosition(context, jobId, 0)
                val time = NXStop.getPickupTime(context, firstStopId)
                // Only a 14-character pickup time is read, with the hour at characters 8-10 and
                // the minute at 10-12. Any other length falls back to the current time.
                if (time.length == 14) {
                    hour = Integer.parseInt(time.subSequence(8, 10).toString())
                    minute = Integer.parseInt(time.subSequence(10, 12).toString())
                } else {
                    hour = calendar[GregorianCalendar.HOUR_OF_DAY]
                    minute = calendar[GregorianCalendar.MINUTE]
                }
            }
            message += " time for this job"
        } else {
            message = "Total time this job took"
        }

        // The last argument selects the 24-hour view, so it is used only when picking a total
        // duration.
        val dialog = TimePickerDialog(context, listener, hour, minute, !startAndFinish)
        // The dialog cannot be dismissed, so a picked time always leads on to completion or the
        // signature pad.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setMessage(message)
        dialog.show()
    }

    fun promptForTimePost(jobs: ArrayList<Long>) = ClassUtils.launchUi {
        val context = this@JobListActivityActive
        val showSignature = ClassUtils.bg { isBulkComplete(context) }
        val listener = ClassUtils.timeSetListener { hourOfDay, minute ->
            val format = DecimalFormat("00")
            val day = DDUtil.getDateAsString().substring(0, 8)
            finishTime = day + format.format(hourOfDay) + format.format(minute) + "00"
            if (showSignature) promptSignature(context, jobs) else promptComplete(jobs)
        }

        val message: String

        // default dialog values to current time
        val calendar = GregorianCalendar()
        val hour = calendar[GregorianCalendar.HOUR_OF_DAY]
        val minute = calendar[GregorianCalendar.MINUTE]

        message = "Finish time for this job"

        val dialog = TimePickerDialog(context, listener, hour, minute, false)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setMessage(message)
        dialog.show()
    }

    private fun promptForCurrentTime(jobs: List<Long>) {
        val listener = ClassUtils.timeSetListener { hourOfDay, minute ->
            val format = DecimalFormat("00")
            val calendar = GregorianCalendar()
            val hour = calendar[GregorianCalendar.HOUR_OF_DAY]
            val min = calendar[GregorianCalendar.MINUTE]

            // the picked time is the start time
            startTime = format.format(hourOfDay) + format.format(minute)
            startTime += "00" // add seconds

            // the finish time is the current time
            finishTime = format.format(hour) + format.format(min)
            finishTime += "00" // add seconds

            // get the difference in minutes
            totalMinutes = hour * 60 + min - (hourOfDay * 60 + minute)

            // a start time that is not before now counts as no time taken
            if (totalMinutes <= 0) {
                // convert time to a default;
                totalMinutes = 0
                finishTime = startTime
            }

            // Prepend the date (values are hhmmss)
            val day = DDUtil.getDateAsString().substring(0, 8)
            // The day is prepended only after the comparison above, so the difference is worked
            // out on the bare hhmmss values.
            startTime = String.format("%s%s", day, startTime)
            finishTime = String.format("%s%s", day, finishTime)

            // pass the dialog result on to completion
            promptComplete(jobs)
        }

        val calendar = GregorianCalendar()
        val hour = calendar[GregorianCalendar.HOUR_OF_DAY]
        val minute = calendar[GregorianCalendar.MINUTE]
        val dialog = TimePickerDialog(this, listener, hour, minute, false)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setMessage("Enter arrive time")
        dialog.show()
    }
}
