/*
 * Drives the checklist, message and work-history screens under Robolectric. Each test starts from
 * a cleared auth table, a cleared passive database, the login XML below, granted permissions, a
 * one-element config and a testing auth. Screens are built from the intents that earlier screens
 * started. Results are checked in two ways: sent() is polled for outgoing XML, and AsyncUtil is
 * read for stored records. push feeds dispatch messages through the socket reader as though they
 * had arrived. pushStopChecklist builds on push to create a job whose pickup carries a
 * one-question checklist.
 */
package au.com.brarifen.hublibrary.checklist

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.util.Xml
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.await
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.message.JobActivity
import au.com.brarifen.hublibrary.message.JobListActivityActive
import au.com.brarifen.hublibrary.message.MessageListActivity
import au.com.brarifen.hublibrary.message.WorkHistoryActivity
import au.com.brarifen.hublibrary.message.WorkHistoryListActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.socket.ListenStreamReader
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.xml.XMLLoginParser
import au.com.brarifen.nextStarted
import au.com.brarifen.pick
import au.com.brarifen.sent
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
import java.io.StringReader

/** Checklists from the login config, the messages screen and its notifications, and work history. */
@RunWith(RobolectricTestRunner::class)
class ChecklistAndMessagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private val login = """<login>
        <checklist id="3" signature="true" title="Daily check">
          <item type="yesno" name="tyres" value="Tyres OK?" alertFault="no"/>
        </checklist>
        <driverMenuChecklist title="Vehicle walkaround" signature="true">
          <item kind="yesno" description="Lights working?"/>
        </driverMenuChecklist>
        <despatchmessages><message value="Running 10 minutes late"/></despatchmessages>
        </login>"""

    @Before
    fun setUp() {
        AuthSQL.getInstance(app).deleteAll()
        // Runs on its own thread, and join() blocks until the tables are cleared and the login
        // config is loaded, so each test starts from that state.
        Thread {
            PassiveDatabase.get(app).clearAllTables()
            XMLLoginParser.loadXML(app, login)
        }.apply { start(); join() }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // An XmlPullParser starts before the document, so next() moves it onto the <config> start
        // tag before ConfigSQL.init reads its attributes.
        ConfigSQL.init(Xml.newPullParser().apply {
            setInput(StringReader("<config ktorSocket=\"true\" arriveleave=\"true\"/>"))
            next()
        }, app)
        AuthSQL.getInstance(app).addTestingAuth()
    }

    /**
     * Waits until the RecyclerView has laid out row i and returns that row's view.
     */
    private fun RecyclerView.row(i: Int) = await({ findViewHolderForAdapterPosition(i) }) { it != null }!!.itemView

    /**
     * The activity must have just started SignaturePad. The helper answers with RESULT_OK, a
     * signer name and a point list, and the checklist then sends its answers.
     */
    private fun Activity.sign() {
        val pad = nextStarted(this)!!
        assertEquals(SignaturePad::class.java.name, pad.component?.className)
        shadowOf(this).receiveResult(pad, Activity.RESULT_OK, Intent()
            .putExtra(SignaturePad.NAME, "Driver").putIntegerArrayListExtra(SignaturePad.POINTS, arrayListOf(1, 2, 3, 4, -1, -1)))
    }

    /** Dispatch pushes one mqmessage to a logged-on app. */
    private fun push(inner: String) = runBlocking {
        // The state is set to 703 before the stream is read, in the same way for every push.
        AsyncUtil.setSocketConnectionState(app, 703)
        // Wraps the fragment in the mqmessage/handheld envelope, so callers pass only the inner
        // element.
        ListenStreamReader.readDataStreamKtor(app, "<mqmessage><handheld>$inner</handheld></mqmessage>")
    }

    /** Dispatch pushes job [jobNo] whose pickup has a manual checklist of one [question]: that checklist's id and the pickup's stop id. */
    private fun pushStopChecklist(jobNo: Int, question: String): Pair<Long, Long> {
        // Stop 0 gets the stop id jobNo followed by 1; for example, job 4712 gives stop id 47121
        // and 47122 for stop 1.
        push("""<job job="$jobNo" date="20261217" command="add" customer="ACME" customerName="Acme Pty" pieces="1" weight="5"
            required="20261217093000"><stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="${jobNo}1">
            <eventChecklist eventtype="manual" title="Checks">$question
            </eventChecklist></stop><stop stopno="1" subno="1" suburb="RICHMOND" postcode="3121" stopid="${jobNo}2"/></job>""")
        return runBlocking {
            // single() requires exactly one stored job for that number and date, and first() takes
            // the pickup's stop id.
            val stopId = NXJob.get(app, NXJob.getJobIdsByNumberAndDate(app, jobNo, "20261217").single())!!.getStopIds(app).first()
            // single() fails unless the stop has exactly one checklist; its id is returned with
            // the stop id.
            AsyncUtil.getChecklistsForStop(app, stopId).single().id to stopId
        }
    }

    @Test
    fun driverChecklistSendsItsSignedAnswers() {
        val checklist = Robolectric.buildActivity(XMLChecklist::class.java,
            XMLChecklist.instantiateFromConfigFile(app, 3, null, null, -1, false)).setup().get()
        val rv = checklist.findViewById<RecyclerView>(R.id.frag_check_xml_rv)
        // Answers No to the tyres question, so the sent XML must carry "NO".
        rv.row(0).findViewById<Button>(R.id.vw_checklist_question_no).performClick()
        checklist.findViewById<View>(R.id.frag_check_xml_fab).performClick()
        checklist.sign()
        // sent() is polled until the checklist reply appears, since sending happens after the
        // signature result.
        val xml = await({ sent() }) { it.contains("tyres") }
        assertTrue(xml, xml.contains("tyres") && xml.contains("NO"))
    }

    @Test
    fun driverMenuChecklistOpensFromTheActiveListOptions() {
        val active = Robolectric.buildActivity(JobListActivityActive::class.java).setup().get()
        // Waits for the options button to get its listener before clicking it.
        await({ active.findViewById<View>(R.id.llc_btn_options) }) { it.hasOnClickListeners() }.performClick()
        pick("Vehicle walkaround")
        val open = nextStarted(active)!!
        val checklist = Robolectric.buildActivity(DriverMenuChecklistActivity::class.java, open).setup().get()
        val rv = checklist.findViewById<RecyclerView>(R.id.frag_check_xml_rv)
        rv.row(0).findViewById<Button>(R.id.vw_checklist_question_yes).performClick()
        checklist.findViewById<View>(R.id.frag_check_xml_fab).performClick()
        checklist.sign()
        val xml = await({ sent() }) { it.contains("Lights working?") }
        assertTrue(xml, xml.contains("Lights working?") && xml.contains("YES"))
    }

    @Test
    fun messagesScreenSendsACannedMessage() {
        val messages = Robolectric.buildActivity(MessageListActivity::class.java, MessageListActivity.instantiate(app, -1, null)).setup().get()
        await({ messages.findViewById<View>(R.id.act_message_list_canned_queries) }) { it.hasOnClickListeners() }.performClick()
        pick("Running 10 minutes late")
        val typed = messages.findViewById<EditText>(R.id.act_message_list_msg)
        // Picking a canned message only fills the text box; nothing is sent until the button is
        // pressed.
        assertEquals("Running 10 minutes late", await({ typed.text.toString() }) { it.isNotEmpty() })
        messages.findViewById<View>(R.id.act_message_list_btn).performClick()
        val xml = await({ sent() }) { it.contains("Running 10 minutes late") }
        assertTrue(xml, xml.contains("Running 10 minutes late"))
    }

    @Test
    fun incomingMessageIsNotifiedAndAnsweredFromTheMessagesScreen() {
        // The service is created before the push so that an incoming message can raise a
        // notification.
        Robolectric.buildService(BeepService::class.java).create()
        push("""<message from="Despatcher" message="Call the office" time="1765929600000"/>""")
        val nm = app.getSystemService(NotificationManager::class.java)
        // Polls for the notification with id 4 until it exists.
        val note = await({ shadowOf(nm).getNotification(4) }) { it != null }!!
        // The notification's content intent must open the messages screen, and that same intent is
        // used to build it.
        val open = shadowOf(note.contentIntent).savedIntent
        assertEquals(MessageListActivity::class.java.name, open.component?.className)

        val messages = Robolectric.buildActivity(MessageListActivity::class.java, open).setup().get()
        messages.findViewById<EditText>(R.id.act_message_list_msg).setText("Calling now")
        await({ messages.findViewById<View>(R.id.act_message_list_btn) }) { it.hasOnClickListeners() }.performClick()
        val xml = await({ sent() }) { it.contains("Calling now") }
        assertTrue(xml, xml.contains("Calling now"))
    }

    @Test
    fun messageAboutAJobWithoutQueryIdIsStored() {
        // The bracketed prefix is expected to be split from the text.
        push("""<message from="Despatcher" message="![4711:20261217]Gate code 1234" time="1765929600000"/>""")
        val msg = await({ runBlocking { AsyncUtil.getNxMessageLast(app) } }) { it?.message == "Gate code 1234" }
        // The stored message gets job 4711, date 20261217 and query id -1 when the prefix gives
        // none.
        assertEquals(Triple(4711, 20261217L, -1), msg?.run { Triple(jobno, jobdate, queryid) })
    }

    @Test
    fun workHistoryIsAskedForAPickedDateAndListed() {
        val list = Robolectric.buildActivity(WorkHistoryListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.act_work_history_list_btn_select_date).performClick()
        val picker = await({ ShadowDialog.getLatestDialog() as? DatePickerDialog }) { it != null }!!
        // The month is zero-based, so 11 is December: 16 Dec 2025 gives 20251216 in the request
        // and "Work for 16/12/2025" in the heading.
        picker.updateDate(2025, 11, 16)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val xml = await({ sent() }) { it.contains("20251216") }
        assertTrue(xml, xml.contains("download history"))

        // The reply is pushed as a job with command "history".
        push("""<job job="4901" date="20251216" command="history" customer="Acme Parts" customerName="Acme Parts" pieces="2"
            weight="5" dpay="19.00" required="20251216090000" driver="1999">
            <stop stopno="1" subno="1" suburb="Richmond" postcode="3121" stopid="89001"/>
            <stop stopno="2" subno="2" suburb="Carlton" postcode="3053" stopid="89002"/></job>""")
        // Waits until the count with these flags is exactly one, meaning the history job is
        // stored.
        assertEquals(1, await({ runBlocking { NXJob.getTotalJobs(app, false, false, true) } }) { it == 1 })
        val heading = list.findViewById<TextView>(R.id.act_work_history_list_heading)
        assertEquals("Work for 16/12/2025", await({ heading.text.toString() }) { it.startsWith("Work for") })
        val rv = list.findViewById<RecyclerView>(R.id.act_work_history_list_recyclerview)
        await({ rv.findViewHolderForAdapterPosition(0)?.itemView }) { it?.hasOnClickListeners() == true }!!.performClick()
        val open = nextStarted(list)!!
        assertEquals(WorkHistoryActivity::class.java.name, open.component?.className)
        val job = Robolectric.buildActivity(WorkHistoryActivity::class.java, open).setup().get()
        // The options button is hidden on a history job.
        assertEquals(View.GONE, await({ job.binding.actJobBtnOptions.visibility }) { it == View.GONE })
    }

    @Test
    fun stopChecklistIsSentAndMarkedComplete() {
        push("""<job job="4711" date="20261217" command="add" customer="ACME" customerName="Acme Pty" pieces="2" weight="10"
            required="20261217093000"><stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="501" picked_up="true">
            <eventChecklist eventtype="manual" title="Site check"><question qid="gate" kind="yesno" description="Gate locked?" yes="Yes" no="No"/>
            </eventChecklist></stop><stop stopno="1" subno="1" suburb="RICHMOND" postcode="3121" stopid="502"/></job>""")
        // The job is accepted before its screen opens.
        val job = runBlocking { NXJob.get(app, NXJob.getJobIdsByNumberAndDate(app, 4711, "20261217").single())!!.also { DataBank.acceptJob(it, app) } }
        val id = runBlocking { AsyncUtil.getChecklistsForStop(app, job.getStopIds(app).first()) }.single().id
        sent()
        // The stop's row on the job screen offers its checklist, which opens the checklist screen
        val screen = Robolectric.buildActivity(JobActivity::class.java, JobActivity.getIntent(app, job.id)).setup().get()
        // The stop's checklist button is labelled with the checklist title, so the wait ends when
        // "Site check" is shown.
        await({ screen.binding.layoutWrapper.row(0).findViewById<Button>(R.id.vw_job_activity_job_btn_checklist) }) { it.text == "Site check" }.performClick()
        val checklist = Robolectric.buildActivity(StopChecklistActivity::class.java, nextStarted(screen)!!).setup().get()
        await({ checklist.findViewById<View?>(R.id.vw_checklist_question_yes) }) { it != null }!!.performClick()
        // Clicking Yes stores the question's yes text "Yes" before the send button is pressed.
        await({ runBlocking { AsyncUtil.getStopChecklistQuestions(app, id).single().answer } }) { it == "Yes" }
        checklist.findViewById<View>(R.id.act_stop_checklist_btn).performClick()
        val xml = await({ sent() }) { it.contains("Gate locked?") }
        assertTrue(xml, xml.contains("job=\"4711\"") && xml.contains("answer=\"Yes\""))
        // Sending must also mark the stop's checklist as completed and return RESULT_OK to the job
        // screen.
        assertTrue(await({ runBlocking { AsyncUtil.getChecklistForStopByChecklistId(app, id)?.isCompleted } }) { it == true }!!)
        assertEquals(Activity.RESULT_OK, await({ shadowOf(checklist).resultCode }) { it == Activity.RESULT_OK })
    }

    @Test
    fun stopChecklistKeepsAnEarlierDaysTimestamp() {
        val (id, stopId) = pushStopChecklist(4712, """<question qid="arrived" kind="timestamp" description="Arrived at"/>""")
        val stamped = "2026-12-01 09:30:15"
        // Stores a timestamp from 1 Dec, before the job's day, as the question's answer before the
        // screen opens.
        runBlocking { AsyncUtil.getStopChecklistQuestions(app, id).single().also { it.answer = stamped }.let { AsyncUtil.updateStopChecklistQuestion(app, it) } }
        val checklist = Robolectric.buildActivity(StopChecklistActivity::class.java, StopChecklistActivity.instantiate(app, id, stopId)).setup().get()
        // The screen shows only the time part, 09:30.
        assertEquals("09:30", await({ checklist.findViewById<TextView?>(R.id.vw_checklist_question_timepicker)?.text?.toString() }) { it == "09:30" })
        // The predicate is expected never to hold. The test relies on await returning the last
        // value once its limit of 20 runs out, so opening the screen must leave the full
        // earlier-day timestamp unchanged.
        assertEquals(stamped, await({ runBlocking { AsyncUtil.getStopChecklistQuestions(app, id).single().answer } }, 20) { it != stamped })
    }

    @Test
    fun stopChecklistPhotoIsTakenOnTheCameraAndSavedToItsAnswer() {
        val (id, stopId) = pushStopChecklist(4713, """<question qid="load" kind="photos" description="Photo of the load"/>""")
        val checklist = Robolectric.buildActivity(StopChecklistActivity::class.java, StopChecklistActivity.instantiate(app, id, stopId)).setup().get()
        // Waits for the add-photo button's listener before clicking.
        await({ checklist.findViewById<View?>(R.id.vw_checklist_add_photo) }) { it?.hasOnClickListeners() == true }!!.performClick()
        val camera = await({ shadowOf(checklist).nextStartedActivityForResult?.intent }) { it != null }!!
        assertEquals(HubCameraChildActivity::class.java.name, camera.component?.className)
        // The camera hands back the request's extras with the paths of the photos it took
        shadowOf(checklist).receiveResult(camera, Activity.RESULT_OK, Intent()
            .putExtra("bundleData", camera.extras).putExtra("returnData", arrayOf("/photos/new_load.jpg")))
        // The returned path becomes the question's stored answer.
        assertEquals("/photos/new_load.jpg", await({ runBlocking { AsyncUtil.getStopChecklistQuestions(app, id).single().answer } }) { it.isNotEmpty() })
    }
}
