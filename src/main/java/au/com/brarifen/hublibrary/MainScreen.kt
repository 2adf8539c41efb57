/*
 * MainScreen is the driver's main menu. It shows start and finish controls for work and breaks, a
 * chronometer of worked and rested time, and buttons that open job lists, scanning, messages and
 * location reporting. Shift state is read from SessionSQL and ConfigSQL. Each action writes that
 * state, then calls rebuildUI to refresh the buttons and updateCounter to pick the on-break or
 * working chronometer display, which also schedules safety notifications through
 * NotificationJobService. Logout runs through a chain of steps: a confirmation or remote approval
 * (the approval answer arrives in receiveBroadcast), an optional odometer screen and an optional
 * alarm for tomorrow's earliest job.
 */
package au.com.brarifen.hublibrary

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.work.workDataOf
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.activity.apd_scan.ApdScanMainActivity
import au.com.brarifen.hublibrary.activity.nod_scan.NodScanMainActivity
import au.com.brarifen.hublibrary.activity.stub.AvailableWorkActivity
import au.com.brarifen.hublibrary.activity.stub.ScanPrintActivity
import au.com.brarifen.hublibrary.adapters.MainScreenAdapter
import au.com.brarifen.hublibrary.databinding.ActMainScreenBinding
import au.com.brarifen.hublibrary.message.JobListActivityActive
import au.com.brarifen.hublibrary.message.JobListActivityComplete
import au.com.brarifen.hublibrary.message.JobListActivityPreviewActive
import au.com.brarifen.hublibrary.message.JobListActivityTomorrow
import au.com.brarifen.hublibrary.message.MessageListActivity
import au.com.brarifen.hublibrary.message.WorkHistoryListActivity
import au.com.brarifen.hublibrary.receiver.TimeTickerService
import au.com.brarifen.hublibrary.scanning.ScanList
import au.com.brarifen.hublibrary.send.OdoFinishActivity
import au.com.brarifen.hublibrary.send.TeamLoadCheckPromptActivity
import au.com.brarifen.hublibrary.send.truckchecklist.TeamFinishWork
import au.com.brarifen.hublibrary.socket.NotificationJobService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.BreakTimeUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.bg
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * onActivityResultAsync and receiveBroadcast are suspend hooks overridden from HubActivity, so
 * activity results and broadcasts can await database and network calls here.
 */
class MainScreen : HubActivity() {

    companion object {
        const val LOGOUT: String = "Log Off"
        /**
         * Every menu navigation and the finish-work screen use these flags; CLEAR_TOP clears
         * activities above the target if it is already in the back stack.
         */
        private const val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        /**
         * receiveBroadcast matches this key and rebuilds the UI.
         */
        const val NOTIFICATION_DRIVER_PORTAL_FILE_COUNT: String =
            "NOTIFICATION_DRIVER_PORTAL_FILE_COUNT"
        /**
         * The safety and pre-break notifications share NOTIFICATION_WORK_SAFETY_ID but use
         * different tags, and cancel works by tag, so each can be cancelled on its own.
         */
        const val NOTIFICATION_WORK_SAFETY_TAG = "workSafety"
        const val NOTIFICATION_WORK_SAFETY_ID = 120
        const val NOTIFICATION_PRE_BREAK_TAG = "preBreak"
        /**
         * Broadcast keys for the answer to a logoff request; the message text comes in the
         * HubMobileExtra bundle entry.
         */
        const val REQUEST_LOGOFF_SUCCEEDED = "request_logoff_succeeded"
        const val REQUEST_LOGOFF_FAILED = "request_logoff_failed"

        /**
         * Request codes that onActivityResultAsync uses to tell the odometer screen apart from the
         * alarm prompt.
         */
        private const val ODO_FINISH = 1
        // Request for alarm TOMORROW
        private const val REQUEST_ALARM_TIME = 2
    }

    /**
     * Assigned in onCreate; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActMainScreenBinding
    /**
     * Set by the first back press and cleared when its snackbar is dismissed, so the time allowed
     * for a second press equals the snackbar's lifetime.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Holds the "Awaiting Approval" dialog while a logoff request is pending, so broadcasts and
     * onResume can close it.
     */
    internal var logoffDialog: AlertDialog? = null

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled; a cancelled odometer or alarm screen leaves the driver logged
        // in.
        if (resultCode == RESULT_OK) {
            if (requestCode == ODO_FINISH) {
                // After the odometer screen, control follows the same tomorrow-job check as the
                // confirmed-logout path.
                val tomorrow = hasJobForTomorrow()
                if (tomorrow != null)
                    promptForAlarmTomorrow(tomorrow)
                else
                    logout()
            } else if (requestCode == REQUEST_ALARM_TIME && data != null) {
                val year = AlarmPrompt.getYear(data)
                val month = AlarmPrompt.getMonth(data)
                val day = AlarmPrompt.getDay(data)
                val hour = AlarmPrompt.getHour(data)
                val minute = AlarmPrompt.getMinute(data)
                val message = AlarmPrompt.getMessage(data)
                // Logout happens before the alarm is registered, using the date, time and message
                // returned by AlarmPrompt.
                logout()
                TimeTickerService.setEventAlarm(this, year, month, day, hour, minute, message)
            }
        }
    }

    /**
     * A second press while the snackbar is showing sends the device to the home screen instead of
     * finishing this activity, so the menu stays in the task.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }

        doubleBackToExitPressedOnce = true
        val snackcb = object : Snackbar.Callback() {

            // Runs on every dismissal, by timeout or by swipe, and disarms the double-press.
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                super.onDismissed(snackbar, event)
                doubleBackToExitPressedOnce = false
            }

        }
        // Any exception from showing the snackbar is only printed, never rethrown.
        try {
            Snackbar.make(binding.actMainScreenChrono, R.string.tap_back_again_to_minimize, Snackbar.LENGTH_SHORT).addCallback(snackcb)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override val titleResource: Int = R.string.str_main_menu


    override fun onResume() {
        super.onResume()
        dismiss()
        rebuildUI()
        // The GPS check runs only when config forces GPS and fine location has not been granted.
        if (ConfigSQL.isForceGPS(this))
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) checkGPS()

        // Any awaiting-approval dialog left from before the pause is closed on every resume.
        logoffDialog?.dismiss()

        launchUi {
            val workStarted = SessionSQL.isWorkStarted(this)
            val maxShiftHours = ConfigSQL.getDriverLockoutHours(this)
            // The lockout prompt is considered only when a positive lockout hour limit is
            // configured and work has been started.
            if (maxShiftHours > 0 && workStarted == true) {
                checkWorkingTime(maxShiftHours)
            }
            updateCounter()
            // force a logout at the end of day when the last login was not today
            if (ConfigSQL.getForceEodLogoff(this) && Settings.getSettings(this).isLastLoginNotToday(this)) {
                // When the start-work feature is on, finishWorkAsync launches its own coroutine,
                // so logout runs without waiting for the finish-work call to complete.
                if (ConfigSQL.isStartWorkEnabled(this))
                    finishWorkAsync()
                logout()
            }
        }
    }

    /**
     * Break display takes priority over the working display; when neither break nor work is
     * active, the chronometer is left as it was.
     */
    private suspend fun updateCounter() {
        //Update counter UI based on what the last saved state was
        val onbreak = SessionSQL.isOnBreak(this)
        val workStarted = SessionSQL.isWorkStarted(this)

        when {
            onbreak == true -> updateOnBreakTitle()

            workStarted == true -> updateWorkStartedTitle()
        }
    }

    /**
     * If showChecklist returns an Intent, that screen opens and work is not started here;
     * otherwise work starts at once and the screen is refreshed.
     */
    suspend fun mainScreenStartWorkBtn() {
        val intent = showChecklist(0, true)
        if (intent != null) {
            startActivity(intent)
        } else {
            BreakTimeUtil.startWork(this)
            rebuildUI()
            updateCounter()
        }
    }

    /**
     * With odometer finish configured, pending safety and pre-break notifications are cancelled
     * and the finish flow opens with no confirmation; otherwise a dialog confirms first.
     */
    fun mainScreenFinishWorkBtn() {
        if (ConfigSQL.isOdofinish(this)) {
            NotificationJobService.cancel(this, NOTIFICATION_WORK_SAFETY_TAG)
            NotificationJobService.cancel(this, NOTIFICATION_PRE_BREAK_TAG)
            startActivity(
                Intent(this, TeamFinishWork::class.java)
                    .setFlags(flags)
            )
        } else {
            ClassUtils.alert(
                this,
                "Are you sure you want to finish work?",
                "Finish Work",
                {
                    NotificationJobService.cancel(this, NOTIFICATION_WORK_SAFETY_TAG)
                    NotificationJobService.cancel(this, NOTIFICATION_PRE_BREAK_TAG)
                    finishWorkAsync()
                },
                { }
            ).show()
        }
    }

    /**
     * Returns the launched job and no caller waits for it; session state is updated only after
     * DataBank.finishWork returns.
     */
    private fun finishWorkAsync() = launchUi {
        DataBank.finishWork(null, null, this)

        SessionSQL.setStartedWork(this, -1)
        rebuildUI()
    }

    suspend fun mainScreenStartBreakBtn() {
        if (ConfigSQL.showStartBreakPrompt(this)) {
            ClassUtils.alert(
                this,
                R.string.are_you_sure_you_want_to_start_your_break,
                R.string.start_break,
                { mainScreenStartBreakBtnPost() },
                { }
            ).show()
        } else {
            mainScreenStartBreakBtnPost()
        }
    }

    /**
     * The start is stored using DataBank's clock, the same clock that updateOnBreakTitle and
     * mainScreenFinishBreakBtn subtract from, so elapsed break time stays consistent.
     */
    internal suspend fun mainScreenStartBreakBtnPost() {
        DataBank.startBreak(this)
        val seconds = DataBank.getCurrentTimeInSeconds()
        SessionSQL.setStartedBreak(this, seconds)
        rebuildUI()
        updateCounter()
    }

    suspend fun mainScreenFinishBreakBtn() {
        val breakStarted = SessionSQL.getBreakSeconds(this)
        // A non-positive stored start means no break is recorded, so the press does nothing.
        if (breakStarted <= 0)
            return

        // toMinutes truncates: a break started 12 minutes 59 seconds ago counts as 12.
        val breakMinutes =
            TimeUnit.SECONDS.toMinutes((DataBank.getCurrentTimeInSeconds() - breakStarted).toLong())
        if (BreakTimeUtil.isReadyToFinishBreak(this)) {
            finishBreakWithMessage()
        } else {
            // Example: with a 30-minute next break and 12 minutes taken, difference is 18, which
            // picks the plural form and fills the message.
            val breakForMinutes = BreakTimeUtil.getTotalMinsOfNextBreak(this)
            val difference = breakForMinutes - breakMinutes.toInt()
            val msg = resources.getQuantityString(
                R.plurals.remain_on_break_for,
                difference,
                difference
            )
            ClassUtils.alert(
                this@MainScreen,
                msg,
                getString(R.string.end_break),
                { finishBreakWithoutMessage() },
                { }
            ).show()
        }
    }

    /**
     * Used when the minimum break is met; only this path calls updateBreakNumber, so a break ended
     * early does not move on to the next break.
     */
    private suspend fun finishBreakWithMessage() {
        DataBank.finishBreak(this)
        BreakTimeUtil.updateBreakNumber(this)
        finishBreakWithoutMessagePost()
    }

    internal suspend fun finishBreakWithoutMessage() {
        DataBank.finishBreak(this)
        finishBreakWithoutMessagePost()
    }

    /**
     * Both finish paths end here so the counters and the UI refresh the same way.
     */
    private suspend fun finishBreakWithoutMessagePost() {
        BreakTimeUtil.finishBreakWithoutMessage(this)
        rebuildUI()
        updateCounter()
    }

    fun mainScreenActiveWorkBtn() {
        startActivityWithFlags(JobListActivityActive::class.java)
    }

    fun mainScreenPreviewWorkBtn() {
        startActivityWithFlags(JobListActivityPreviewActive::class.java)
    }

    fun mainScreenCompleteWorkBtn() {
        startActivityWithFlags(JobListActivityComplete::class.java)
    }

    fun mainScreenTomorrowsWorkBtn() {
        startActivityWithFlags(JobListActivityTomorrow::class.java)
    }

    fun mainScreenAPDScanBtn() {
        startActivityWithFlags(ApdScanMainActivity::class.java)
    }

    fun mainScreenNODScanBtn() {
        startActivityWithFlags(NodScanMainActivity::class.java)
    }

    fun mainScreenScanBtn() {
        startActivityWithFlags(ScanList::class.java)
    }

    fun mainScreenConfirmLoadBtn() {
        startActivityWithFlags(TeamLoadCheckPromptActivity::class.java)
    }

    fun mainScreenPrintLabelBtn() {
        startActivityWithFlags(ScanPrintActivity::class.java)
    }

    fun mainScreenWorkHistoryBtn() {
        startActivityWithFlags(WorkHistoryListActivity::class.java)
    }

    fun mainScreenAvailableWorkBtn() {
        startActivityWithFlags(AvailableWorkActivity::class.java)
    }

    fun mainScreenMessagesBtn() {
        startActivityWithFlags(MessageListActivity::class.java)
    }

    /**
     * Every menu button opens its screen through this helper, so they all share the same flags.
     */
    private fun startActivityWithFlags(
        c: Class<*>
    ) = startActivity(Intent(this, c).setFlags(flags))

    /**
     * The view v only anchors the confirmation snackbar; the picked suburb name and code go to
     * DataBank.
     */
    suspend fun mainScreenAdviseCurrentLocationBtn(v: View) = showSuburbList(
        R.string.advise_current_location
    ) { it, i ->
        DataBank.adviseCurrentLocation(this, it, i)
        showSnackbar(v, R.string.sending_location, Snackbar.LENGTH_SHORT)
    }

    suspend fun mainScreenGoingToLocationBtn(v: View) = showSuburbList(
        R.string.going_to_location
    ) { it, i ->
        DataBank.goingToLocation(this, it, i)
        showSnackbar(v, R.string.sending_location, Snackbar.LENGTH_SHORT)
    }

    private suspend fun showSuburbList(
        title: Int,
        callback: suspend (String, Int) -> Unit
    ) {
        // The picked suburb's name and code are passed to the callback.
        AsyncUtil.getSuburbs(this).let { suburbs ->
            ClassUtils.selector(
                this,
                getString(title),
                suburbs.map { it.name },
                MainScreenShowSuburbList2(suburbs, callback)
            )
        }
    }

    suspend fun mainScreenLogoutBtn() {
        // When isConfirmLogoff is false, a local confirmation dialog is shown; when true, the code
        // below may ask the server for approval instead.
        if (!ConfigSQL.isConfirmLogoff(this))
            ClassUtils.alert(
                this,
                "Are you sure you want to log out?",
                "Confirm Logout",
                {

                    // The odometer screen is shown only when start-work is disabled; its result
                    // returns under ODO_FINISH.
                    if (ConfigSQL.isOdofinish(this) && !ConfigSQL.isStartWorkEnabled(this)) {
                        val i = Intent(this, OdoFinishActivity::class.java)
                        startActivityForResult(i, ODO_FINISH)
                    } else {
                        val tomorrow = hasJobForTomorrow()
                        if (tomorrow != null)
                            promptForAlarmTomorrow(tomorrow)
                        else
                            logout()
                    }
                }, { }
            ).show()
        else {
            // No approval is requested when logoff is already permitted or the device is offline.
            if (SessionSQL.isPermittedToLogoff(this) || !Util.isInternetConnected(
                    this
                )
            ) {
                logout()
                return
            }
            // In push mode the stored socket activity is in milliseconds and is converted to
            // seconds; in poll mode the stored value is already seconds. A missing value becomes
            // 0, which makes the difference large enough to log out directly.
            val lastReceivedData = if (Util.isPush(this)) {
                TimeUnit.MILLISECONDS.toSeconds(
                (AsyncUtil.getTemporaryPair(this, "socketLastActivity")?.toLong() ?: 0L))
            } else {
                (AsyncUtil.getTemporaryPair(this, "lastReceivedData")?.toLong() ?: 0L)
            }

            val difference = DDUtil.getCurrentTimeInSeconds() - lastReceivedData
            // Data received within the last minute means the link is live, so a request is sent
            // and the driver waits; for example, 30 seconds ago sends a request, while 5 minutes
            // ago logs out at once.
            if (difference < 60) {
                val msg = "Requesting permission to logout..."
                DataBank.sendLogoffRequest(this)
                // The dialog's awaiting_animate callback clears the reference.
                logoffDialog = ClassUtils.alert(
                    this,
                    msg,
                    "Awaiting Approval",
                    awaiting_animate = { logoffDialog = null }
                )
                logoffDialog?.show()
            } else {
                logout()
            }
        }
    }

    /**
     * Returns null when reminders are disabled, no jobs are active or none is due tomorrow;
     * otherwise it returns the required value of the earliest job tomorrow. The first 8 characters
     * of required are compared with the first 8 of tomorrow's string, so required must be at least
     * 8 characters long.
     */
    private fun hasJobForTomorrow(): String? {
        if (!ConfigSQL.isJobReminderEnabled(this))
            return null
        val jobs = NXJob.getJobsActive(this)
        if (jobs.isEmpty())
            return null
        val tomorrow = DDUtil.getTomorrowAsString().substring(0, 8)

        return jobs.map { it.required }.filter { it.substring(0, 8) == tomorrow }
            .findEarliestJob()
    }

    /**
     * Orders by the characters from index 8 on, read as an Int, so a suffix of 0730 sorts before
     * 1415; returns null on an empty list.
     */
    private fun List<String>.findEarliestJob() =
        minByOrNull { it.substring(8).toInt() }

    /**
     * Characters 8–9 are the hour and 10–11 the minute, so a suffix of 0730 is shown as 07:30. The
     * first action opens AlarmPrompt, the second logs out and the last does nothing, which keeps
     * the session open.
     */
    private fun promptForAlarmTomorrow(req: String) {
        val hour = req.substring(8, 10)
        val min = req.substring(10, 12)
        val msg = "You have job(s) scheduled for tomorrow, the earliest of which is required by $hour:${min}.\n\nWould you like to set an alarm to remind you?"
        ClassUtils.alert(
            this,
            msg,
            "Set alarm?",
            {
                val i = AlarmPrompt.getIntent(this, req)
                startActivityForResult(i, REQUEST_ALARM_TIME)
            },
            {
                logout()
            },
            { }
        ).show()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActMainScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first build happens here; onResume rebuilds again on every return to the screen.
        rebuildUI()
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        when (data) {
            "queue_is_empty" -> {
                // An empty queue triggers logout only if a logout was already pending; the
                // progress dialog is closed first.
                if (pendingLogout) {
                    prog?.dismiss()
                    prog = null
                    logout()
                }
            }

            "cmd_finish_logout" -> disconnect()

            "cmd_update_timer" -> {
                updateCounter()
            }

            NOTIFICATION_DRIVER_PORTAL_FILE_COUNT -> {
                rebuildUI()
            }

            REQUEST_LOGOFF_SUCCEEDED -> {
                // A missing or empty extra falls back to the default approval text.
                val message =
                    bundle.getString("HubMobileExtra")?.takeIf(String::isNotEmpty)
                        ?: "Logoff approved. You may now logoff."
                logoffDialog?.dismiss()
                logoffDialog = null
                ClassUtils.alert(
                    this,
                    message,
                    "Logoff Approved",
                    awaiting_animate = { logout() }
                ).show()
            }

            REQUEST_LOGOFF_FAILED -> {
                // A denial with no extra shows an empty message.
                val message = bundle.getString("HubMobileExtra") ?: ""
                logoffDialog?.dismiss()
                logoffDialog = null
                ClassUtils.alert(this, message, "Logoff Denied").show()
            }
        }
    }

    /**
     * Hides the chronometer, then builds a new adapter from the current break and work state.
     * updateCounter shows the chronometer again when a break or work is active.
     */
    private fun rebuildUI() = launchUi {
        binding.actMainScreenChrono.visibility = View.GONE

        val workStarted = SessionSQL.isWorkStarted(this)
        val onbreak = SessionSQL.isOnBreak(this)
        val polled = AsyncUtil.getTemporaryPair(
            this,
            "KEY_DRIVER_PORTAL_POLLED"
        )?.toBoolean() ?: false

        val adapter = MainScreenAdapter(this, binding)
        adapter.refresh(onbreak, workStarted)
        // The polled flag is set before the driver-portal fetch, so later rebuilds skip the HTTP
        // call even if that fetch fails.
        if (polled)
            displayNotifications()
        else {
            AsyncUtil.setTemporaryPair(this, "KEY_DRIVER_PORTAL_POLLED", true)
            HttpUtil.getDriverPortalFileCount(this)
            displayNotifications()
        }
    }

    /**
     * The chronometer shows total rest: base is now minus the cumulative break time. Example: 600
     * s of earlier breaks plus 300 s in the current break gives 900 s, so it starts at 15:00. With
     * a 30-minute next break, the target is 30 + 10 = 40 min, or 2400 s, so the "minimum reached"
     * notice is due in 1500 s.
     */
    suspend fun updateOnBreakTitle() {

        //If we're on a break then show cumulative break time + current break time
        val breakStarted = SessionSQL.getBreakSeconds(this)
        val breakTotal = AsyncUtil.getBreakTotalSeconds(this)
        val breakMinutes = BreakTimeUtil.getTotalMinsOfNextBreak(this)
        val finishBreakReady = BreakTimeUtil.isReadyToFinishBreak(this)
        val timeSpentWorking = BreakTimeUtil.getSecondsWorking(this)
        val cumulative =
            (DataBank.getCurrentTimeInSeconds() - breakStarted) + breakTotal
        val millisElapsed =
            SystemClock.elapsedRealtime() - TimeUnit.SECONDS.toMillis(cumulative.toLong())
        val currentBreakTime = breakMinutes + TimeUnit.SECONDS.toMinutes(
            breakTotal.toLong()
        )
        val currentBreakTimeSeconds =
            TimeUnit.MINUTES.toSeconds(currentBreakTime).toInt()
        val secondsRemaining = currentBreakTimeSeconds - cumulative.toInt()
        // Worked time is fixed text here, and the chronometer fills %s with the running rest time.
        val format = "Worked: ${
            formatMinsAsHhMm(
                TimeUnit.SECONDS.toMinutes(
                    timeSpentWorking.toLong()
                ).toInt()
            )
        }" +
                "\tRested: %s"

        val color = ContextCompat.getColor(
            this,
            if (finishBreakReady) R.color.green_700 else R.color.red_700
        )

        with(binding.actMainScreenChrono) {

            visibility = View.VISIBLE
            this.format = format
            base = millisElapsed
            // Colour and the notification apply only when the next break has a minimum length;
            // otherwise the text keeps its default colour.
            if (breakMinutes > 0) {
                Util.Log(
                    this@MainScreen,
                    "MainScreen",
                    "Minimum break minutes: $currentBreakTime"
                )
                if (!finishBreakReady) {
                    scheduleNotification(
                        "Minimum break time reached",
                        "You may now resume work",
                        "",
                        NOTIFICATION_WORK_SAFETY_ID,
                        secondsRemaining,
                        NOTIFICATION_WORK_SAFETY_TAG
                    )
                }
                setTextColor(color)
            }
            start()
        }
    }

    /**
     * Minutes to hours:minutes with seconds always 00; for example, 135 becomes "02:15:00".
     */
    private fun formatMinsAsHhMm(minsAsNumber: Int) =
        "${(minsAsNumber / 60).toString().padStart(2, '0')}:${
            (minsAsNumber % 60).toString().padStart(2, '0')
        }:00"

    /**
     * The chronometer stops while paused; onResume restarts it through updateCounter.
     */
    override fun onPause() {
        binding.actMainScreenChrono.stop()
        super.onPause()
    }


    private suspend fun updateWorkStartedTitle() {

        //If we're not on a break, work out when to schedule and cancel notifications
        val millisElapsed = BreakTimeUtil.getMillisElapsed(this)
        val secondsWorkingFor = BreakTimeUtil.getSecondsWorking(this) // workSeconds
        val timeOfNextBreak = BreakTimeUtil.getTimeOfBreak(this)
        val workStarted = SessionSQL.isWorkStarted(this)
        val onbreak = SessionSQL.isOnBreak(this)
        val breakTakenSeconds = AsyncUtil.getBreakTotalSeconds(this)
        val accumulatedBreakMinutes =
            TimeUnit.SECONDS.toMinutes(breakTakenSeconds.toLong())

        updateWorkStartedTitlePost(
            millisElapsed,
            timeOfNextBreak,
            secondsWorkingFor,
            workStarted,
            onbreak,
            accumulatedBreakMinutes
        )
    }

    /**
     * The pre-break notice is cancelled on every call and rescheduled only when a break is still
     * ahead, so there is never a stale warning. Nothing is shown unless work is active, no break
     * is running and a minimum break is configured.
     */
    private suspend fun updateWorkStartedTitlePost(
        millisElapsed: Long,
        timeOfNextBreak: Int,
        secondsWorkingFor: Int,
        workStarted: Boolean,
        onbreak: Boolean,
        accumulatedBreakMinutes: Long
    ) {
        val maxMinutesWorking = ConfigSQL.getBreakMaxWorkTime(this)
        // bg moves these config reads off the UI thread before the views are touched.
        val allowBreaks = bg { ConfigSQL.getBreakMinimum(this) }
        val hasBreaksAfterDefaultWork = bg { ConfigSQL.getBreakBreak(this, 1) > 0 }

        NotificationJobService.cancel(this, NOTIFICATION_PRE_BREAK_TAG)
        if (workStarted == true && onbreak == false && allowBreaks > 0) {
            with(binding.actMainScreenChrono) {
                visibility = View.VISIBLE
                base = millisElapsed
                format = "Worked: %s\tRested: ${
                    formatMinsAsHhMm(
                        accumulatedBreakMinutes.toInt()
                    )
                }"
                // Green is kept unless a branch below marks the driver as over a limit.
                var textColor = ContextCompat.getColor(this@MainScreen, R.color.green_700)
                val minutes = secondsWorkingFor / 60

                Util.Log(this@MainScreen, "MainScreen", "Next break: $timeOfNextBreak")
                Util.Log(this@MainScreen, "MainScreen", "Mins working: $minutes")
                when {
                    // Runs first: a positive maximum that has been reached overrides any break
                    // countdown.
                    maxMinutesWorking in 1..minutes -> {
                        format = "Exceeded max safe working hours"
                        textColor = ContextCompat.getColor(this@MainScreen, R.color.red_700)
                    }

                    timeOfNextBreak > 0 && minutes < timeOfNextBreak -> {
                        format += String.format(
                            Locale.ENGLISH,
                            "\nBreak due when working for %s",
                            formatMinsAsHhMm(timeOfNextBreak)
                        )
                        // Example: next break at 300 minutes with 15000 s worked gives 18000 −
                        // 15000 = 3000 s until the break.
                        val breakinSeconds =
                            TimeUnit.MINUTES.toSeconds(timeOfNextBreak.toLong())
                                .toInt() - secondsWorkingFor
                        scheduleNotification(
                            "Time For A Break",
                            "You have been working too long and need a break",
                            "Driver is now overdue for a break",
                            NOTIFICATION_WORK_SAFETY_ID,
                            breakinSeconds,
                            NOTIFICATION_WORK_SAFETY_TAG
                        )

                        // Continuing the example, a 10-minute warning gives 3000 − 600 = 2400 s,
                        // which is scheduled; a result of 60 s or less is skipped.
                        val warningPeriod =
                            breakinSeconds - (ConfigSQL.getBreakWarningTime(this@MainScreen) * 60)
                        // if there are warning minutes, and the warning is before the break is due...
                        if (warningPeriod > 60)
                            scheduleNotification(
                                "Break Due Soon",
                                "You need to take a break soon. Please finish what you are doing and prepare to take a break.",
                                "Driver is due for a break soon",
                                NOTIFICATION_WORK_SAFETY_ID,
                                warningPeriod,
                                NOTIFICATION_PRE_BREAK_TAG
                            )
                    }

                    // no breaks scheduled: show the maximum working time instead
                    maxMinutesWorking > 0 && timeOfNextBreak == 0 && minutes < maxMinutesWorking -> {
                        format += String.format(
                            Locale.ENGLISH,
                            "\nMax working time is %s",
                            formatMinsAsHhMm(maxMinutesWorking)
                        )
                        // Holds the maximum working time in seconds; the notification fires after
                        // the seconds still left.
                        val workingHours =
                            TimeUnit.MINUTES.toSeconds(maxMinutesWorking.toLong())
                                .toInt()

                        scheduleNotification(
                            "Max Working Time Reached",
                            "You have reached the maximum time you can safely work",
                            "",
                            NOTIFICATION_WORK_SAFETY_ID,
                            workingHours - secondsWorkingFor,
                            NOTIFICATION_WORK_SAFETY_TAG
                        )
                    }

                    // Reached when no earlier branch matched, for example when the next break's
                    // time has passed, and config defines a first break.
                    hasBreaksAfterDefaultWork -> {
                        textColor = ContextCompat.getColor(this@MainScreen, R.color.red_700)
                        format += "\nTime to take a break"
                    }
                }
                setTextColor(textColor)
                start()
            }
        }
    }

    /**
     * Hours are truncated: 11 h 59 min with a 12-hour limit gives 11, which is below the limit, so
     * there is no prompt. The prompt is also skipped once it has been answered.
     */
    private suspend fun checkWorkingTime(maxHours: Int) {
        val time = SessionSQL.getWorkInitiallyStartedSeconds(this)
        val current = DataBank.getCurrentTimeInSeconds()
        val workingHours = TimeUnit.SECONDS.toHours((current - time).toLong())
        if (workingHours < maxHours) return
        val answered = AsyncUtil.hasAnsweredLockoutPrompt(this)
        if (!answered) {
            promptFinishWork(maxHours)
        }
    }

    /**
     * The dialog cannot be cancelled, so the driver must choose. Yes finishes work and logs out;
     * no only writes a log entry.
     */
    private fun promptFinishWork(maxHours: Int) {
        val sendMessage: suspend (Boolean) -> Unit = { stopWork ->
            Util.Log(this, "MainScreen", "Work started more than $maxHours hours ago, stop work: $stopWork")
            if (stopWork) {
                finishWorkAsync()
                logout()
            }
        }
        val msg =
            "You started work more than $maxHours hours ago. " +
                    "You may be exceeding your maximum work hours. Would you like to stop work and log off now?"

        ClassUtils.alert(
            this,
            msg,
            getString(R.string.finish_work_qn),
            { sendMessage(true) },
            { sendMessage(false) },
            cancelable = false
        ).show()
    }

    /**
     * Packs the texts and the id into WorkData and schedules them by tag, with a delay in seconds;
     * an empty messageToDespatch is passed where no dispatch message is wanted.
     */
    private fun scheduleNotification(
        title: String,
        message: String,
        messageToDespatch: String,
        notificationId: Int,
        delaySeconds: Int,
        notificationTag: String
    ) {
        NotificationJobService.scheduleJob(
            this,
            notificationTag,
            delaySeconds,
            workDataOf(
                "id" to notificationId,
                "title" to title,
                "message" to message,
                "messageToDespatch" to messageToDespatch
            )
        )
    }
}
