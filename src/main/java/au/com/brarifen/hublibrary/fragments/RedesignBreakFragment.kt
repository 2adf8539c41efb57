/*
 * Runs the on-break screen. On creation it reads stored work and break timestamps and minute
 * totals, shows time worked and time rested, and starts a chronometer counting from the break's
 * start. The chronometer's tick listener turns the finish button green once the configured minimum
 * break is reached. Pressing finish checks the current break against the next break's required
 * length, asks for confirmation if it is short, then sends the finish message, records the end and
 * returns with a success flag.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignFragmentBreakBinding
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.RedesignBreakTimeUtil
import java.util.Date
import java.util.concurrent.TimeUnit

class RedesignBreakFragment: RedesignFragment<RedesignFragmentBreakBinding>() {

    companion object {
        private const val SUCCESS = "SUCCESS"
    }

    private var minBreakChunkReached = false
    private var elapsedMins: Long = 0 // how long they have been on their break, in minutes

    override fun initBinding() =
        RedesignFragmentBreakBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hubActivity.onBackPressedDispatcher.addCallback(this, false) {
            // do nothing!
        }
    }

    override suspend fun onCreated() {
        val c = context ?: return
        val breakMinimum = config.getBreakMinimum()

        val timeWorkedMins = RedesignBreakTimeUtil.getMinsWorked(c).toLong()
        val timeWorked = TimeUnit.MINUTES.toMillis(timeWorkedMins)
        val workStartedLast = RedesignBreakTimeUtil.getWorkStartedLast(c)
        val breakStartedLast = RedesignBreakTimeUtil.getBreakStartedLast(c)

        val breakElapsedDate : Date? = DateUtil.convertTimestampToDate(breakStartedLast)
        // A missing break-start timestamp gives 0, so the chronometer starts from zero.
        val breakElapsedLong : Long = breakElapsedDate?.let { DateUtil.millisSinceDate(it) } ?: 0

        val breakMins = RedesignBreakTimeUtil.getBreaksTakenMinutes(c).toLong()
        val breakTime = TimeUnit.MINUTES.toMillis(breakMins)
        val workStartedDate :Date? =  DateUtil.convertTimestampToDate(workStartedLast)
        var timeSinceStartedLong : Long = workStartedDate?.let { DateUtil.millisSinceDate(it) } ?: 0
        // Worked time is the time since the last work start plus earlier worked minutes minus
        // break minutes; for example 30 min since start, 120 worked and 15 on break give 135 min,
        // and a negative result is clamped to 0 below.
        var soFarTaken = timeSinceStartedLong + (timeWorked) - breakTime

        if(soFarTaken < 0)
            soFarTaken = 0

        activity?.actionBar?.hide()

        // Update the times and start the timer
        binding.timeWorkedMins.text = DateUtil.formatMillisAsHhMm(soFarTaken)
        binding.timeRestedMins.text = DateUtil.formatMillisAsHhMm(breakTime)

        binding.numMinsChrono.apply {
            // Moving the base back by the elapsed break time makes the display show time since the
            // break began, not since this screen opened.
            base = (SystemClock.elapsedRealtime() - breakElapsedLong)
            start()

            setOnChronometerTickListener {
                // Once the flag is set, the button is restyled only once and elapsedMins stops
                // updating.
                if (!minBreakChunkReached) {
                    val elapsedMillis : Long = (SystemClock.elapsedRealtime() - it.base)
                    elapsedMins = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)
                    if(elapsedMins >= breakMinimum){
                        minBreakChunkReached = true
                        binding.finishBreakBtn.setBackgroundResource(R.drawable.btn_ios_green_filled)
                    }
                }
            }
        }

        // apply helper text
        binding.helperText.text = "You must stay on your break for at least $breakMinimum mins to comply with road safety regulations."

        binding.finishBreakBtn.onClick {
            finishBreak(c)
        }
    }

    private suspend fun finishBreak(c: Context) {
        val currentBreakTime = RedesignBreakTimeUtil.getCurrentBreakMins(c).toInt()
        // A negative current break time ends the method with no alert and no finish.
        if(currentBreakTime < 0) return

        val totalBreakTime = RedesignBreakTimeUtil.getTotalMinsOfNextBreak(c, config).toInt()
        // With 10 minutes taken and 15 required, the alert appears, and finishing happens only
        // through its confirm action.
        if(currentBreakTime < totalBreakTime) {
            alert("Warning!", "BREAK NOT COMPLETED!\n\nYou have only had $currentBreakTime minutes break.\n\nAnything less than $totalBreakTime is not considered a break.\n\nAre you sure you want to finish your break?") {
                finishBreakWithMessage(c)
            }
        }
        else {
            finishBreakWithMessage(c)
        }
    }

    private suspend fun finishBreakWithMessage(c: Context) {
        // The finish message goes out first, then the break end is recorded locally, then the
        // screen returns.
        mqUtil.finishBreak(listOf())

        RedesignBreakTimeUtil.finishBreak(c, config)

        goBack(bundleOf(SUCCESS to "true"))
    }

}
