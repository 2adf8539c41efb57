/*
 * Walks the classic main screen, and the screens it opens, through a driver's day under
 * Robolectric, checking the XML each action queues and the state kept in SessionSQL. setUp wipes
 * the databases, adds a testing auth, resets the work and break start values and drops what that
 * queued. Buttons are tapped through tap, which waits for a wired and enabled button inside each
 * included layout, and confirmations are answered with dialogOk. Outgoing traffic is read with
 * sentUntil, which gathers several sent() reads until a marker appears; incoming traffic is fed in
 * with push as if it came from the socket.
 */
package au.com.brarifen.hublibrary

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.RemoteInput
import android.speech.tts.TextToSpeech
import androidx.core.os.bundleOf
import android.app.Application
import android.content.Intent
import android.os.Build
import android.util.Xml
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import au.com.brarifen.await
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.SuburbEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.activity.AboutActivity
import au.com.brarifen.hublibrary.connection.Login
import au.com.brarifen.hublibrary.message.JobActivityAccept
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXWrapper
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import au.com.brarifen.hublibrary.send.truckchecklist.TeamFinishWork
import au.com.brarifen.hublibrary.send.RunningLateActivity
import au.com.brarifen.hublibrary.receiver.TimeTickerService
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.socket.ListenStreamReader
import au.com.brarifen.hublibrary.socket.NotificationJobService
import au.com.brarifen.hublibrary.socket.NotificationReplyService
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.appWorkManager
import au.com.brarifen.idle
import au.com.brarifen.nextStarted
import au.com.brarifen.pick
import au.com.brarifen.sent
import java.util.Calendar
import au.com.brarifen.hublibrary.util.AsyncUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.StringReader

/** The classic main screen's day: start and finish work, breaks, location, log off (with the alarm for tomorrow), About and its links, and incoming messages (read aloud, reminders, notification replies). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        AuthSQL.getInstance(app).deleteAll()
        // clearAllTables runs on a separate thread, and join() holds setup until the wipe is done.
        Thread { PassiveDatabase.get(app).clearAllTables() }.apply { start(); join() }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        AuthSQL.getInstance(app).addTestingAuth()
        runBlocking {
            // Both session start values are reset before each test. Tests that need work or a
            // break under way set them again to a time before now.
            SessionSQL.setStartedWork(app, -1)
            SessionSQL.setStartedBreak(app, -1)
        }
        // Reads and drops what setup queued, so sentUntil gathers only the test's own traffic.
        sent()
    }

    /**
     * Here the base config lacks arriveleave, so each test names only the flags it needs. For
     * example, config with startwork="true" parses <config ktorSocket="false" startwork="true"/>.
     */
    private fun config(attrs: String) = ConfigSQL.init(Xml.newPullParser().apply {
        setInput(StringReader("<config ktorSocket=\"false\" $attrs/>"))
        next()
    }, app)

    /** Reads the queue until the marker has gone out, keeping all that was sent on the way. */
    private fun sentUntil(marker: String): String {
        val all = StringBuilder()
        val xml = await({ all.append(sent()).toString() }) { it.contains(marker) }
        // The assertion carries the gathered XML as its message, so a missing marker shows what
        // did go out.
        assertTrue(xml, xml.contains(marker))
        return xml
    }

    /**
     * Builds a new MainScreen through the full setup lifecycle on each call.
     */
    private fun main() = Robolectric.buildActivity(MainScreen::class.java).setup().get()

    /** Taps a main-screen button once its handler is wired and it is enabled. */
    private fun MainScreen.tap(id: Int) =
        await({ findViewById<android.view.View>(id).findViewById<Button>(R.id.button) }) { it.hasOnClickListeners() && it.isEnabled }.performClick()

    /**
     * Takes the newest showing dialog, which must be an androidx AlertDialog, and presses its
     * positive button; a failed cast fails the test.
     */
    private fun dialogOk() = (await({ ShadowDialog.getLatestDialog() }) { it != null && it.isShowing } as AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun startWorkThenFinishWorkAfterConfirming() {
        config("startwork=\"true\"")
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_start_finish_work)
        // Starting is kept on the device; the start time goes out with the finish.
        assertTrue(await({ runBlocking { SessionSQL.isWorkStarted(app) } }) { it })
        val finishLabel = app.getString(R.string.finish_work)
        await({ screen.findViewById<View>(R.id.act_main_screen_btn_start_finish_work).findViewById<Button>(R.id.button).text.toString() }) { it == finishLabel }
        // The second tap asks for confirmation. dialogOk answers it, and the finish then goes out
        // with Finishing Work.
        screen.tap(R.id.act_main_screen_btn_start_finish_work)
        dialogOk()
        val finish = sentUntil("finishwork")
        assertTrue(finish, finish.contains("Finishing Work"))
        assertTrue(await({ runBlocking { !SessionSQL.isWorkStarted(app) } }) { it })
    }

    @Test
    fun finishWorkWithOdometerSendsTheReading() {
        config("startwork=\"true\" odofinish=\"true\"")
        // Work began 3600 seconds ago, so the tap finishes work. With odofinish, it opens the
        // TeamFinishWork form, whose speedo entry goes out as Odo:123456.
        runBlocking { SessionSQL.setStartedWork(app, DataBank.getCurrentTimeInSeconds() - 3600) }
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_start_finish_work)
        val open = nextStarted(screen)!!
        assertEquals(TeamFinishWork::class.java.name, open.component?.className)

        val form = Robolectric.buildActivity(TeamFinishWork::class.java, open).setup().get()
        form.findViewById<EditText>(R.id.act_team_finish_work_txt_speedo).setText("123456")
        await({ form.findViewById<Button>(R.id.act_team_finish_work_btn_submit) }) { it.hasOnClickListeners() }.performClick()
        val xml = sentUntil("finishwork")
        assertTrue(xml, xml.contains("Odo:123456"))
        assertTrue(await({ runBlocking { !SessionSQL.isWorkStarted(app) } }) { it })
    }

    @Test
    fun decliningToFinishWorkKeepsTheWorkSafetyReminder() {
        appWorkManager()
        config("startwork=\"true\"")
        runBlocking { SessionSQL.setStartedWork(app, DataBank.getCurrentTimeInSeconds() - 3600) }
        // Schedules a work safety reminder under the screen's tag, 3600 out, then waits until
        // WorkManager lists it as ENQUEUED.
        NotificationJobService.scheduleJob(app, MainScreen.NOTIFICATION_WORK_SAFETY_TAG, 3600, workDataOf())
        val reminder = { WorkManager.getInstance(app).getWorkInfosByTag(MainScreen.NOTIFICATION_WORK_SAFETY_TAG).get().map { it.state } }
        assertTrue(WorkInfo.State.ENQUEUED in await(reminder) { WorkInfo.State.ENQUEUED in it })
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_start_finish_work)
        (await({ ShadowDialog.getLatestDialog() }) { it != null && it.isShowing } as AlertDialog)
            .getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue("${reminder()}", WorkInfo.State.ENQUEUED in reminder())
    }

    @Test
    fun finishingABreakEarlyAsksFirstThenSends() {
        config("allowbreaks=\"true\" breakminimum=\"15\"")
        runBlocking {
            SessionSQL.setStartedWork(app, DataBank.getCurrentTimeInSeconds() - 3600)
            // The break began 60 seconds ago, short of breakminimum, so the finish tap first shows
            // a dialog. OK then sends Finish Break and ends the break.
            SessionSQL.setStartedBreak(app, DataBank.getCurrentTimeInSeconds() - 60)
        }
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_start_finish_break)
        dialogOk()
        val xml = sentUntil("Finish Break")
        assertTrue(xml, xml.contains("Finish Break"))
        assertTrue(await({ runBlocking { !SessionSQL.isOnBreak(app) } }) { it })
    }

    @Test
    fun adviseAndGoingToLocationSendThePickedSuburb() {
        config("advisecurrentlocation=\"true\"")
        val dao = runBlocking { AsyncUtil.launch(app)!!.suburbDao()!! }
        // Suburbs are inserted on another thread that is joined before the screen opens. The third
        // value goes out as the job attribute: picking RICHMOND sends job="42" and picking CARLTON
        // sends job="17".
        Thread {
            dao.insert(SuburbEntity("CARLTON", 3053, 17))
            dao.insert(SuburbEntity("RICHMOND", 3121, 42))
        }.apply { start(); join() }
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_advise_current_location)
        pick("RICHMOND")
        // Each sentUntil waits for its own suburb, so the current-location and going-to messages
        // are gathered separately.
        val here = sentUntil("RICHMOND")
        screen.tap(R.id.act_main_screen_btn_advise_going_to_location)
        pick("CARLTON")
        val going = sentUntil("CARLTON")
        assertTrue(here, here.contains("status=\"current sub\" data=\"RICHMOND\" job=\"42\""))
        assertTrue(going, going.contains("status=\"going to sub\" data=\"CARLTON\" job=\"17\""))
    }

    @Test
    fun logOffConfirmsLocallyOrAsksTheServer() {
        // With confirmlogoff off, OK on the local dialog leads straight to Login.
        config("confirmlogoff=\"false\"")
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_logout)
        dialogOk()
        assertEquals(Login::class.java.name, nextStarted(screen)?.component?.className)

        config("confirmlogoff=\"true\"")
        // Stamps both activity markers with the present time, in seconds and in milliseconds as
        // each call is given. The second screen's log off then goes to the server as !REQLOGOFF!.
        runBlocking {
            AsyncUtil.setTemporaryPair(app, "lastReceivedData", DataBank.getCurrentTimeInSeconds())
            AsyncUtil.setTemporaryPair(app, "socketLastActivity", System.currentTimeMillis())
        }
        val asking = main()
        asking.tap(R.id.act_main_screen_btn_logout)
        sentUntil("!REQLOGOFF!")
    }

    @Test
    fun aboutOpensAndShowsTheVersion() {
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_about)
        val open = nextStarted(screen)!!
        assertEquals(AboutActivity::class.java.name, open.component?.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, open).setup().get()
        assertTrue(about.findViewById<android.widget.TextView>(R.id.act_about_txt_version).text.isNotEmpty())
        // The submit button is polled for its listener; pressing it must finish About.
        await({ about.findViewById<View>(R.id.act_about_btn_submit) }) { it.hasOnClickListeners() }.performClick()
        assertTrue(await({ about.isFinishing }) { it })
    }

    /**
     * Depth-first search of a view tree for the first EditText, the view itself included; it
     * returns null when there is none.
     */
    private fun View.firstEditText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstEditText() } }

    @Test
    fun rejectingAnOfferSendsTheReasonAndTheRejection() {
        config("reject=\"true\"")
        val offer = """<mqmessage><handheld><job job="4711" date="20261217" command="add" customer="ACME" pieces="1" weight="5"
            required="20261217093000"><stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="501">Acme</stop>
            <stop stopno="1" subno="1" suburb="RICHMOND" postcode="3121" stopid="502">Bob</stop></job></handheld></mqmessage>"""
        // The offer is only loaded, never accepted, so it opens on the accept screen. With reject
        // set in the config, the test waits for the reject button to be visible.
        val id = runBlocking { NXWrapper.loadXMLAsync(app, offer, { _, _, _ -> true }, { }).single() }
        sent()
        val screen = Robolectric.buildActivity(JobActivityAccept::class.java, JobActivityAccept.getIntent(app, id)).setup().get()
        await({ screen.findViewById<Button>(R.id.act_job_accept_btn_reject) }) { it.hasOnClickListeners() && it.visibility == View.VISIBLE }.performClick()
        val dialog = await({ ShadowDialog.getLatestDialog() as? AlertDialog }) { it != null && it.isShowing }!!
        // The reason field is found by searching the dialog's decor view for its first EditText.
        dialog.window!!.decorView.firstEditText()!!.setText("Too far")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val xml = sentUntil("reject")
        // The reason goes out prefixed as REASON FOR REJECTING: Too far, followed by the reject
        // status for job 4711; the job must then leave the database.
        assertTrue(xml, xml.contains("REASON FOR REJECTING: Too far"))
        assertTrue(xml, xml.contains("status=\"reject\" date=\"20261217\" job=\"4711\""))
        assertEquals(null, await({ runBlocking { NXJob.get(app, id) } }) { it == null })
    }

    /**
     * Follows the dialog's context through each ContextWrapper's base context and reports whether
     * activity a is on that chain. The chain ends at the first context that is not a
     * ContextWrapper.
     */
    private fun android.app.Dialog.shownOn(a: android.app.Activity): Boolean =
        generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === a }

    /**
     * Sets the socket connection state, then hands the wrapped XML to the stream reader as
     * received data.
     */
    private fun push(inner: String) = runBlocking {
        AsyncUtil.setSocketConnectionState(app, 703)
        ListenStreamReader.readDataStreamKtor(app, "<mqmessage><handheld>$inner</handheld></mqmessage>")
    }

    @Test
    fun incomingMessageIsReadAloudAndAReminderAsksHowLate() {
        val screen = main()
        // The screen shows pending notifications once it has loaded (twice: on create and on resume).
        await({ screen.findViewById<View>(R.id.act_main_screen_btn_about).findViewById<Button>(R.id.button) }) { it.hasOnClickListeners() }
        // Twenty rounds of idling the looper with a 50 ms sleep, about a second, let those pending
        // notifications settle before the message arrives.
        repeat(20) { idle(); Thread.sleep(50) }
        push("""<message from="Despatcher" message="Call the office" time="1765929600000"/>""")
        // Main screens of earlier tests still listen, so the dialog is picked by the screen it shows on.
        val dialog = await({ ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.shownOn(screen) } as? AlertDialog }) { it != null }!!
        // The neutral button asks for the message to be read aloud. The screen's TextToSpeech is
        // polled for, then the shadow reports a successful init so the spoken text can be checked.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        val tts = await({ screen.ttobj }) { it != null }!!
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(shadowOf(tts).lastSpokenText, shadowOf(tts).lastSpokenText.contains("Call the office"))
        // The negative button closes the message dialog before the next push.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // A reminder query starts RunningLateActivity. Entering 1 hour and 15 minutes gives 60 +
        // 15 = 75, sent as ![Q9][FINISHLATE:75] with the job number taken from the query.
        push("""<message from="Despatcher" message="![Q9]REMINDERQUERY:Will you finish on time?&#10;4711:20261217:Q9" time="1765929700000"/>""")
        val late = Robolectric.buildActivity(RunningLateActivity::class.java, nextStarted(screen)).setup().get()
        late.findViewById<EditText>(R.id.act_running_late_txt_hours).setText("1")
        late.findViewById<EditText>(R.id.act_running_late_txt_minutes).setText("15")
        await({ late.findViewById<View>(R.id.act_running_late_btn_submit) }) { it.hasOnClickListeners() }.performClick()
        val xml = sentUntil("FINISHLATE")
        assertTrue(xml, xml.contains("![Q9][FINISHLATE:75]") && xml.contains("job=\"4711\""))
    }

    @Test
    fun replyTypedIntoTheMessageNotificationIsSent() {
        // BeepService is created before the push, so it exists when the message arrives.
        Robolectric.buildService(BeepService::class.java).create()
        push("""<message from="Despatcher" message="Call the office" time="1765929600000"/>""")
        val nm = app.getSystemService(NotificationManager::class.java)
        // Waits for the notification with id 4 and takes its only action; single fails if there is
        // more than one.
        val action = await({ shadowOf(nm).getNotification(4) }) { it != null }!!.actions.single()
        val typed = Intent()
        // Puts the typed reply under BeepService.REPLY, as RemoteInput would, then fires the
        // action's PendingIntent with that fill-in intent.
        RemoteInput.addResultsToIntent(action.remoteInputs, typed, bundleOf(BeepService.REPLY to "On my way"))
        action.actionIntent.send(app, 0, typed)
        // Pulls started services one by one until NotificationReplyService shows up. The sequence
        // ends at null, so first throws if that service never started.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == NotificationReplyService::class.java.name }
        Robolectric.buildService(NotificationReplyService::class.java, started).create().startCommand(0, 1)
        assertTrue(sentUntil("On my way").isNotEmpty())
    }

    @Test
    fun replyTypedIntoTheMessageNotificationIsSentOnAndroid11() {
        // Sets the reported SDK level to Android 11 (R) through reflection and then runs the same
        // steps again.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        replyTypedIntoTheMessageNotificationIsSent()
    }

    @Test
    fun reportIncidentAndDriverPortalOpenTheBrowser() {
        config("incidentUrl=\"https://incident.example/report\" driverPortalCompanyId=\"7\" driverPortalLoginUrl=\"https://portal.example/login\"")
        Settings(app).setLastSuccessfulUserAndPass(101, "pass 1")
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_report_incident)
        val incident = nextStarted(screen)!!
        assertEquals(Intent.ACTION_VIEW, incident.action)
        assertEquals("https://incident.example/report", incident.dataString)
        screen.tap(R.id.act_main_screen_btn_driver_portal)
        // The portal link carries the saved user 101, the password with its space encoded as %20,
        // and company 7 from the config.
        assertEquals("https://portal.example/login?username=101&password=pass%201&company=7", nextStarted(screen)?.dataString)
    }

    @Test
    fun logOffSetsAnAlarmForTomorrowsJob() {
        config("confirmlogoff=\"false\" allowJobReminder=\"true\"")
        // Only the first eight characters of tomorrow's string become the job's date, and required
        // appends 093000 to them.
        val day = DDUtil.getTomorrowAsString().substring(0, 8)
        val job = """<mqmessage><handheld><job job="4712" date="$day" command="add" customer="ACME" pieces="1" weight="5"
            required="${day}093000"><stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="601">Acme</stop></job></handheld></mqmessage>"""
        runBlocking { DataBank.acceptJob(NXJob.get(app, NXWrapper.loadXMLAsync(app, job, { _, _, _ -> true }, { }).single())!!, app) }
        val screen = main()
        screen.tap(R.id.act_main_screen_btn_logout)
        // Two dialogs are confirmed in turn before the alarm prompt starts.
        dialogOk()
        dialogOk()
        val ask = nextStarted(screen)!!
        val prompt = Robolectric.buildActivity(AlarmPrompt::class.java, ask).setup().get()
        await({ prompt.findViewById<View>(R.id.act_alarm_prompt_btn) }) { it.hasOnClickListeners() }.performClick()
        // The prompt's result is handed back to the main screen by hand, through the shadow, once
        // the prompt has set it.
        shadowOf(screen).receiveResult(ask, android.app.Activity.RESULT_OK, await({ shadowOf(prompt).resultIntent }) { it != null })

        val am = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = await({ am.peekNextScheduledAlarm() }) { it != null }!!
        // The expected trigger is tomorrow at 09:30:00.000 local time, the required time of job
        // 4712.
        val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(at.timeInMillis, alarm.triggerAtTime)
        // Runs TimeTickerService with the intent saved in the alarm's PendingIntent, as if the
        // alarm fired; a notification mentioning 09:30 must follow.
        Robolectric.buildService(TimeTickerService::class.java, shadowOf(alarm.operation).savedIntent).create().startCommand(0, 1)
        val texts = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString() }
        assertTrue(texts.toString(), texts.any { it.contains("09:30") })
    }
}
