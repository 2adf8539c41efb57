/*
 * Drives the classic job screens end to end under Robolectric: it builds real activities, taps
 * their views and checks the XML they queue for sending. Each test starts from wiped auth and
 * passive databases and a base config. Most tests then add a testing auth, load the pushed job XML
 * held in a field and accept it through DataBank before building the screen under test. Rows,
 * click listeners and labels appear only after data loads, so views are fetched inside await polls
 * instead of being read once. sent() is read before the action under test, so the awaited XML
 * holds only what that action queued.
 */
package au.com.brarifen.hublibrary

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Xml
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.await
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.PalletEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXWrapper
import au.com.brarifen.hublibrary.activity.markfutile.MarkFutileActivity
import au.com.brarifen.hublibrary.adapters.DetailedPalletsAdapter
import au.com.brarifen.hublibrary.checklist.LoadComplianceChecklist
import au.com.brarifen.hublibrary.connection.Authorize
import au.com.brarifen.hublibrary.connection.Login
import au.com.brarifen.hublibrary.message.JobActivity
import au.com.brarifen.hublibrary.message.JobActivityAccept
import au.com.brarifen.hublibrary.message.JobListActivityActive
import au.com.brarifen.hublibrary.message.MessageListActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.idle
import au.com.brarifen.nextStarted
import au.com.brarifen.pick
import au.com.brarifen.sent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.HttpStubServer
import java.io.File
import java.io.StringReader

/**
 * The classic screens as a driver meets them: the start routes by authorisation and login, a job
 * offered job is accepted, and an active job opens from its list and arrives at its pickup, shows its notes and
 * opens its PDF attachment.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicScreensTest {
    /**
     * Application context from Robolectric, shared by every database, config and intent call in
     * the tests.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * One job with a pickup stop (stopid 501), a delivery stop (stopid 502), an instruction note
     * and a PDF note naming manifest.pdf. The &#10; entity puts a line break between the PDF
     * note's two lines. Some tests derive other jobs from it by text replacement.
     */
    private val pushed = """<mqmessage><handheld>
        <job job="4711" date="20261217" command="add" customer="ACME" customerName="Acme Pty" ref1="R1"
             pieces="2" weight="10" required="20261217093000">
          <stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="501">Acme Pty
            1 Main St</stop>
          <stop stopno="1" subno="1" suburb="RICHMOND" postcode="3121" stopid="502">Bob Smith
            2 Side Rd</stop>
          <note code="INS">Leave at the back door</note>
          <note code="PDF">Photo ID: 7&#10;Filename: manifest.pdf</note>
        </job></handheld></mqmessage>"""

    @Before
    fun setUp() {
        // The databases are process-wide singletons, so each test starts from a fresh install.
        AuthSQL.getInstance(app).deleteAll()
        // clearAllTables runs on its own thread, and join() waits for it, so the wipe is finished
        // before the test touches any screen.
        Thread { PassiveDatabase.get(app).clearAllTables() }.apply { start(); join() }
        // These permissions are granted up front through the shadow application, so checks for
        // them succeed without a request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Every test starts with the base config; a test that needs more flags calls config again
        // with extra attributes.
        config("")
    }

    /**
     * Builds a one-element config document from the fixed attributes plus attrs. It hands
     * ConfigSQL a parser that next() has already moved from the document start onto the config
     * start tag. For example, config with shownotes="true" parses <config ktorSocket="false"
     * arriveleave="true" shownotes="true"/>.
     */
    private fun config(attrs: String) = ConfigSQL.init(Xml.newPullParser().apply {
        setInput(StringReader("<config ktorSocket=\"false\" arriveleave=\"true\" $attrs/>"))
        next()
    }, app)

    /**
     * Parses pushed into the database and expects exactly one job id back; single throws
     * otherwise. It then reads that job and fails the test if it is missing.
     */
    private fun loadJob(): NXJob = runBlocking {
        NXJob.get(app, NXWrapper.loadXMLAsync(app, pushed, { _, _, _ -> true }, { }).single())!!
    }

    /**
     * Waits until the first row's view holder exists, since the list fills only after its data
     * loads, and returns that row's item view.
     */
    private fun RecyclerView.firstRow() = await({ findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView

    /** Accepts [job], opens its screen and picks [option] from its Options menu. */
    private fun jobOption(job: NXJob, option: Int): JobActivity {
        // The job is accepted before its screen opens. The following sent() read drops the
        // acceptance XML, so later waits see only the option's traffic.
        runBlocking { DataBank.acceptJob(job, app) }
        sent()
        val screen = Robolectric.buildActivity(JobActivity::class.java, JobActivity.getIntent(app, job.id)).setup().get()
        // The Options button is wired only after the job loads, so it is polled for a click
        // listener before the tap; pick then chooses the menu entry by its label text.
        await({ screen.binding.actJobBtnOptions }) { it.hasOnClickListeners() }.performClick()
        pick(app.getString(option))
        return screen
    }

    /** The rows wire their clicks once their data has loaded. */
    private fun RecyclerView.tapFirstRow() = await({ firstRow() }) { it.hasOnClickListeners() }.performClick()

    @Test
    fun startRoutesToAuthorizeThenLogin() {
        // A fresh install has no auth, so the start screen starts Authorize. Once a testing auth
        // exists, the same screen starts Login instead.
        val fresh = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Authorize::class.java.name, nextStarted(fresh)?.component?.className)

        AuthSQL.getInstance(app).addTestingAuth()
        val authorised = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Login::class.java.name, nextStarted(authorised)?.component?.className)
    }

    @Test
    fun offeredJobIsAcceptedFromTheAcceptScreen() {
        AuthSQL.getInstance(app).addTestingAuth()
        // The job is only loaded, never accepted, so it can open on the accept screen.
        val job = loadJob()
        val accept = Robolectric.buildActivity(JobActivityAccept::class.java, JobActivityAccept.getIntent(app, job.id)).setup().get()
        await({ accept.findViewById<Button>(R.id.act_job_accept_btn_accept) }) { it.hasOnClickListeners() }.performClick()
        // Polls the outgoing XML until an accept status shows up. It then checks that the status,
        // the job's date and job 4711 appear in that attribute order.
        val xml = await({ sent() }) { it.contains("status=\"accept\"") }
        assertTrue(xml, xml.contains("status=\"accept\" date=\"20261217\" job=\"4711\""))
    }

    @Test
    fun activeJobOpensAndItsStopButtonArrivesAtThePickup() {
        AuthSQL.getInstance(app).addTestingAuth()
        val job = loadJob()
        // The job is accepted and its acceptance XML drained, so the active list shows it as its
        // first row.
        runBlocking { DataBank.acceptJob(job, app) }
        sent()
        val list = Robolectric.buildActivity(JobListActivityActive::class.java).setup().get()
        list.findViewById<RecyclerView>(R.id.act_active_job_list_rv).tapFirstRow()
        // The row tap starts JobActivity; the captured intent is then used to build that screen.
        val open = nextStarted(list)!!
        assertEquals(JobActivity::class.java.name, open.component?.className)

        val screen = Robolectric.buildActivity(JobActivity::class.java, open).setup().get()
        val pickup = screen.binding.layoutWrapper.firstRow().findViewById<Button>(R.id.vw_job_activity_job_btn_stop)
        // The stop button's label is filled in after load. Waiting for Arrive Pickup makes sure
        // the tap acts on the pickup stop.
        await({ pickup.text.toString() }) { it == "Arrive Pickup" }
        pickup.performClick()
        val xml = await({ sent() }) { it.contains("arrivestop") }
        // stopid 501 is the pickup stop of pushed.
        assertTrue(xml, xml.contains("<stoptime status=\"arrivestop\" driver=\"1999\" stopid=\"501\""))
    }

    @Test
    fun bulkArriveFromTheActiveListOptionsSendsEachTickedJob() {
        AuthSQL.getInstance(app).addTestingAuth()
        config("arriveleave=\"true\" bulkArrive=\"true\"")
        // Two jobs, 4721 and 4722, are made from pushed. Replacing "501" also gives their pickups
        // the stop ids 47211 and 47221, which the final check looks for.
        runBlocking {
            for (no in listOf("4721", "4722")) DataBank.acceptJob(NXJob.get(app, NXWrapper.loadXMLAsync(app,
                pushed.replace("4711", no).replace("\"501\"", "\"${no}1\""), { _, _, _ -> true }, { }).single())!!, app)
        }
        sent()
        val list = Robolectric.buildActivity(JobListActivityActive::class.java).setup().get()
        await({ list.findViewById<View>(R.id.llc_btn_options) }) { it.hasOnClickListeners() }.performClick()
        pick(app.getString(R.string.bulk_arrive))
        // Waits for a showing dialog that holds the multi-select list, so an older dialog from an
        // earlier step is never taken.
        val dialog = await({ ShadowDialog.getLatestDialog() }) { it != null && it.isShowing && it.findViewById<View>(R.id.vw_multi_listview_alert_listview) != null }!!
        val jobs = dialog.findViewById<ListView>(R.id.vw_multi_listview_alert_listview)
        // Other tests' jobs stay in the list; the two jobs of this test are ticked
        val rows = await({ (0 until (jobs.adapter?.count ?: 0)).filter { "${jobs.adapter.getItem(it)}".contains(Regex("#472[12],")) } }) { it.size == 2 }
        // Clicking each matching row ticks it.
        rows.forEach { jobs.performItemClick(null, it, it.toLong()) }
        dialog.findViewById<Button>(R.id.vw_draglayout_btn_ok).performClick()
        // Each sent() read is appended to the builder, so the arrive XML of both jobs counts even
        // if it goes out over separate reads.
        val xml = StringBuilder()
        await({ xml.append(sent()).toString() }) { it.contains("stopid=\"47211\"") && it.contains("stopid=\"47221\"") }
        assertTrue("$xml", xml.contains("status=\"arrivestop\"") && xml.contains("stopid=\"47211\"") && xml.contains("stopid=\"47221\""))
    }

    @Test
    fun bulkDeliveryWithNoArriveChecklistLeftFinishesTheStops() {
        AuthSQL.getInstance(app).addTestingAuth()
        val job = loadJob()
        runBlocking {
            DataBank.acceptJob(job, app)
            // Arriving at and leaving the pickup leaves only the delivery stop, 502, for the bulk
            // delivery.
            DataBank.arrivePickupLeave(job.getStopIds(app).first(), app)
        }
        sent()
        val list = Robolectric.buildActivity(JobListActivityActive::class.java).setup().get()
        // promptDeliver is called directly with the job id rather than through a menu; the check
        // is that stop 502 goes out.
        list.promptDeliver(listOf(job.id))
        val xml = await({ sent() }) { it.contains("stopid=\"502\"") }
        assertTrue(xml, xml.contains("stopid=\"502\""))
    }

    @Test
    fun finishButtonCompletesTheJobOnceItsStopsAreDone() {
        AuthSQL.getInstance(app).addTestingAuth()
        val job = loadJob()
        runBlocking {
            DataBank.acceptJob(job, app)
            // Every stop is arrived at and left first, so Finish has no open stop left.
            job.getStopIds(app).forEach { DataBank.arrivePickupLeave(it, app) }
        }
        sent()
        val screen = Robolectric.buildActivity(JobActivity::class.java, JobActivity.getIntent(app, job.id)).setup().get()
        await({ screen.binding.actJobBtnFinishJob }) { it.hasOnClickListeners() }.performClick()
        // Finish asks for confirmation; OK on that dialog sends stopdone for stop 1, and the
        // screen must then finish.
        val confirm = await({ ShadowDialog.getLatestDialog() }) { it != null && it.isShowing }!!
        confirm.findViewById<Button>(R.id.dialogOK).performClick()
        val xml = await({ sent() }) { it.contains("stopdone") }
        assertTrue(xml, xml.contains("status=\"stopdone\" date=\"20261217\" job=\"4711\" stop=\"1\""))
        assertTrue(await({ screen.isFinishing }) { it })
    }

    @Test
    fun mainScreenStartsABreak() {
        AuthSQL.getInstance(app).addTestingAuth()
        config("allowbreaks=\"true\"")
        val main = Robolectric.buildActivity(MainScreen::class.java).setup().get()
        // Main-screen buttons are included layouts; the clickable Button sits inside each one
        // under R.id.button.
        val button = main.findViewById<View>(R.id.act_main_screen_btn_start_finish_break).findViewById<Button>(R.id.button)
        await({ button }) { it.hasOnClickListeners() && it.isEnabled }.performClick()
        val xml = await({ sent() }) { it.contains("Start Break") }
        assertTrue(xml, xml.contains("data=\"Start Break\""))
    }

    @Test
    fun loadComplianceChecklistNeedsItsAnswersThenASignature() {
        AuthSQL.getInstance(app).addTestingAuth()
        // Only the pickup stop id is needed here; the job is loaded but not accepted.
        val pickup = runBlocking { loadJob().getStopIds(app).first() }
        val checklist = Robolectric.buildActivity(LoadComplianceChecklist::class.java,
            LoadComplianceChecklist.getIntent(app, pickup)).setup().get()
        val rv = checklist.findViewById<RecyclerView>(R.id.frag_check_xml_rv)
        val submit = checklist.findViewById<View>(R.id.frag_check_xml_fab)
        // Submitting before any answer, then letting the main looper run, must start no activity.
        submit.performClick()
        idle()
        // Four yes/no questions are unanswered, so no signature is asked for yet.
        assertEquals(null, shadowOf(checklist).nextStartedActivity)

        for (row in 1..4) {
            // Scrolling brings each question row into view, so its view holder exists before its
            // Yes button is tapped.
            rv.scrollToPosition(row)
            await({ rv.findViewHolderForAdapterPosition(row) }) { it != null }!!
                .itemView.findViewById<Button>(R.id.vw_checklist_question_yes).performClick()
        }
        submit.performClick()
        val signature = nextStarted(checklist)!!
        assertEquals(SignaturePad::class.java.name, signature.component?.className)

        // Feeds back the signature pad's result as if the driver had signed, with a name and a
        // list of points.
        shadowOf(checklist).receiveResult(signature, Activity.RESULT_OK, Intent()
            .putExtra(SignaturePad.NAME, "Driver").putIntegerArrayListExtra(SignaturePad.POINTS, arrayListOf(1, 2, 3, 4, -1, -1)))
        assertTrue(await({ checklist.isFinishing }) { it })
        assertEquals(Activity.RESULT_OK, shadowOf(checklist).resultCode)
        // The checklist hands back the pickup stop id in its result intent, and its queued XML
        // carries load_restrained.
        assertEquals(pickup, LoadComplianceChecklist.getStopId(shadowOf(checklist).resultIntent))
        val xml = sent()
        assertTrue(xml, xml.contains("load_restrained"))
    }

    @Test
    fun jobOptionsMarkTheJobFutile() {
        AuthSQL.getInstance(app).addTestingAuth()
        val job = loadJob()
        // Opens MarkFutileActivity through the Options menu of the accepted job.
        val screen = jobOption(job, R.string.mark_as_futile)
        val open = nextStarted(screen)!!
        assertEquals(MarkFutileActivity::class.java.name, open.component?.className)

        val form = Robolectric.buildActivity(MarkFutileActivity::class.java, open).setup().get()
        form.findViewById<EditText>(R.id.dlg_mark_futile_reason_text).setText("Site closed")
        await({ form.findViewById<View>(R.id.dlg_mark_futile_btn_submit) }) { it.hasOnClickListeners() }.performClick()
        val xml = await({ sent() }) { it.contains("Site closed") }
        assertTrue(xml, xml.contains("Site closed"))
        // Once the reason is sent, the job is expected to leave the database, so the lookup is
        // polled until it returns null.
        assertEquals(null, await({ NXJob.get(app, job.id) }) { it == null })
    }

    @Test
    fun jobOptionsSendAQueryAboutTheJob() {
        AuthSQL.getInstance(app).addTestingAuth()
        val job = loadJob()
        val screen = jobOption(job, R.string.send_query)
        val open = nextStarted(screen)!!
        // Send query opens the message list for the job; the typed text goes out as a message
        // status tied to job 4711.
        assertEquals(MessageListActivity::class.java.name, open.component?.className)

        val messages = Robolectric.buildActivity(MessageListActivity::class.java, open).setup().get()
        messages.findViewById<EditText>(R.id.act_message_list_msg).setText("Gate code?")
        await({ messages.findViewById<View>(R.id.act_message_list_btn) }) { it.hasOnClickListeners() }.performClick()
        val xml = await({ sent() }) { it.contains("Gate code?") }
        assertTrue(xml, xml.contains("status=\"message\" date=\"20261217\" job=\"4711\""))
    }

    @Test
    fun jobNotesShowAndThePdfAttachmentOpens() {
        AuthSQL.getInstance(app).addTestingAuth()
        val http = HttpStubServer(0, File("stubs/data/companies.xml"), 0, null).start()
        // The stub server is stopped in finally, even when an assertion fails.
        try {
            // fmspOverHttpUrl points downloads at the stub server's base URL.
            config("shownotes=\"true\" fmsphost=\"127.0.0.1\" fmspOverHttpUrl=\"${http.baseUrl}/fmsp/\"")
            val job = loadJob()
            val screen = jobOption(job, R.string.show_notes)
            // The notes dialog's message text is polled until it is not empty, and it must include
            // the INS note.
            val notes = await({ ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }) { !it.isNullOrEmpty() }
            assertTrue("$notes", notes!!.contains("Leave at the back door"))

            // The attachments show under the last stop.
            val pdf = await({
                // Position 1 is the second and last stop of pushed; the first child of its
                // attachment wrapper is the PDF button.
                screen.binding.layoutWrapper.findViewHolderForAdapterPosition(1)?.itemView
                    ?.findViewById<LinearLayout>(R.id.act_job_attachments_wrapper)?.getChildAt(0) as? Button
            }) { it != null && it.hasOnClickListeners() }!!
            assertEquals("manifest.pdf", pdf.text.toString())
            pdf.performClick()
            val view = nextStarted(screen)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("application/pdf", view.type)
            // The file provider shares the app's cache directory.
            assertEquals("content://${app.packageName}.fileprovider/cache/manifest.pdf", view.data.toString())
            // The bytes saved in the cache directory must equal the stub file, so the download
            // itself is checked as well as the intent.
            assertArrayEquals(File("stubs/data/manifest.pdf").readBytes(), File(app.cacheDir, "manifest.pdf").readBytes())
        } finally {
            http.stop()
        }
    }

    @Test
    fun palletRowBoundToAnotherPalletEditsOnlyThatPallet() {
        // One view holder is bound to pallet 0 and then rebound to pallet 1, as a recycled row
        // would be. Typing 5 must land only on pallet 1, so the dropped values read back as "" for
        // P1 and "5" for P2.
        val adapter = DetailedPalletsAdapter().apply { setList(listOf(PalletEntity(1, "P1", "Chep"), PalletEntity(2, "P2", "Loscam"))) }
        val row = adapter.createViewHolder(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }, 0)
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        row.itemView.findViewById<EditText>(R.id.vw_pallet_dropped).setText("5")
        assertEquals(listOf("", "5"), adapter.getTriples().map { it.second })
    }
}
