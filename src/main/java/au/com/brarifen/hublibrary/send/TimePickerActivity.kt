/*
 * Lets the user enter how long a job took and returns start, finish and total minutes to the
 * caller as an activity result. The caller builds the launch intent with getIntent and reads the
 * result back with getStartTime, getFinishTime and getTimeDifference. onCreate reads the job id
 * and closes the screen if that job is missing. loadDataAsync fills the spinner with the
 * return-time minutes and wires the buttons. Submit subtracts the picked duration from the current
 * clock to get the start time.
 */
package au.com.brarifen.hublibrary.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.ReturnItemAdapter
import au.com.brarifen.hublibrary.databinding.ActTimePickerBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Time Picker activity. This passes back (Activity Result) an object of type `Intent`
 * with the following extras set: TimePickerActivity.START TimePickerActivity.FINISH
 * TimePickerActivity.DIFF
 */
class TimePickerActivity : HubActivity() {

    override val titleResource = R.string.title_total_time
    override suspend fun receiveBroadcast(
        type: String,
        extras: Bundle
    ) {
        // Uses the id read in onCreate, so it is -1 if a broadcast arrives earlier.
        checkBroadcastForJobDeleteOrMod(nxJobId, type, extras)
    }

    /**
     * Stays -1 when the launch intent has no JOB_ID extra.
     */
    private var nxJobId = -1L

    private lateinit var binding: ActTimePickerBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActTimePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        nxJobId = intent.getLongExtra(JOB_ID, -1L)
        // finish() only schedules closing, so onCreate still returns normally after it.
        if (!NXJob.exists(this, nxJobId)) {
            finish()
        }
    }

    override suspend fun loadDataAsync() {
        // Spinner positions index this list of minutes, and submit maps the chosen position back
        // through a freshly fetched list.
        val times = AsyncUtil.getReturnTimes(this).map { it.minutes }

        binding.run {
            actTimePickerTp.setIs24HourView(true)
            actTimePickerSpinner.adapter =
                ReturnItemAdapter(
                    this@TimePickerActivity,
                    android.R.layout.simple_spinner_dropdown_item,
                    android.R.id.text1,
                    times
                )

            ClassUtils.onClick(actTimePickerBtnCancel) { this@TimePickerActivity.actTimePickerBtnCancel() }
            ClassUtils.onClick(actTimePickerBtnSubmit, this@TimePickerActivity::actTimePickerBtnSubmit)
        }
    }

    internal fun actTimePickerBtnCancel() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    internal suspend fun actTimePickerBtnSubmit(v: View) {
        val times = AsyncUtil.getReturnTimes(this).map { it.minutes }

        // Assumes getReturnTimes returns the same order as when the spinner was filled.
        val intervalmins = times[binding.actTimePickerSpinner.selectedItemPosition]

        // Get selected time
        val hour: Int
        val minute: Int
        // hour and minute exist from API 23; older devices use currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = binding.actTimePickerTp.hour
            minute = binding.actTimePickerTp.minute
        } else {
            hour = binding.actTimePickerTp.currentHour!!
            minute = binding.actTimePickerTp.currentMinute!!
        }

        // A zero duration is rejected with a message, and no result is set.
        if (hour == 0 && minute == 0) {
            showSnackbar(v, "Must specify total time job took", 0)
            return
        }

        val now = GregorianCalendar()
        // Formatted as HHmm00, so 14:05 gives "140500".
        val finishTime = String.format(
            Locale.ENGLISH, "%02d%02d00", now[GregorianCalendar.HOUR_OF_DAY],
            now[GregorianCalendar.MINUTE]
        )

        // The picker's hours and minutes are read as a duration in minutes, so 2:15 gives 135.
        val diff = hour * 60 + minute
        // Wrap around midnight so the start time stays a valid time of day
        val startMins =
            (now[GregorianCalendar.HOUR_OF_DAY] * 60 + now[GregorianCalendar.MINUTE] - diff + 24 * 60) % (24 * 60)
        val startTime = String.format(
            Locale.ENGLISH, "%02d%02d00", startMins / 60,
            startMins % 60
        )

        // Set return data for activity.
        val data = Intent()
        data.putExtra(START, startTime)
        data.putExtra(FINISH, finishTime)
        // DIFF adds the spinner's interval to the picked duration, so 135 + 15 = 150, while START
        // uses the picked duration only.
        data.putExtra(DIFF, diff + intervalmins)
        setResult(Activity.RESULT_OK, data)

        finish()
    }

    companion object {

        /**
         * Intent extra keys.
         */
        const val JOB_ID = "job_id"
        const val START = "start"
        const val FINISH = "finish"
        const val DIFF = "diff"


        /**
         * Obtain the Intent to start this activity with
         *
         * @param context Context of calling activity.
         * @param jobId ID of the job
         * @return Intent to start this activity with.
         */
        fun getIntent(
            context: Context,
            jobId: Long
        ): Intent {
            val intent = Intent(context, TimePickerActivity::class.java)
            intent.putExtra(JOB_ID, jobId)
            return intent
        }

        /**
         * Returns "" when data is null or the extra is absent.
         */
        fun getStartTime(data: Intent?): String {
            return data?.getStringExtra(START) ?: ""
        }

        fun getFinishTime(data: Intent?): String {
            return data?.getStringExtra(FINISH) ?: ""
        }

        /**
         * Returns 0 when data is null or the extra is absent.
         */
        fun getTimeDifference(data: Intent?): Int {
            return data?.getIntExtra(DIFF, 0) ?: 0
        }
    }

}
