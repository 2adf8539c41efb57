/*
 * Robolectric tests that drive a job's extras end to end. Each test parses a job from a pushed
 * handheld XML message and usually accepts it into the local database. It then opens the job's
 * Options menu, or another list or screen, and fills in whichever activity that starts, rebuilt
 * from the captured intent. Results are checked by awaiting the text sent() returns or what the
 * database gives back afterwards. setUp clears the auth and passive stores and reloads config
 * before each test, so every test works on a job it loaded itself.
 */
package au.com.brarifen.hublibrary.message

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.gesture.Gesture
import android.gesture.GestureOverlayView
import android.gesture.GesturePoint
import android.gesture.GestureStroke
import android.util.Xml
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.await
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.dd.nx.NXWrapper
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.JobAdapter
import au.com.brarifen.hublibrary.activity.extracharges.AddLegActivity
import au.com.brarifen.hublibrary.activity.extracharges.SelectSuburbActivity
import au.com.brarifen.hublibrary.firebase.MyFirebaseMessagingService
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.send.TimePickerSingleActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.xml.XMLLoginParser
import au.com.brarifen.idle
import au.com.brarifen.nextStarted
import au.com.brarifen.pick
import au.com.brarifen.sent
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.StringReader

/** A job's extras from the classic job screen (charges, an added leg), push messages, and the completed and tomorrow lists. */
@RunWith(RobolectricTestRunner::class)
class JobExtrasTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Job 4711 with two stops. The date argument fills both the job date and the first eight
     * digits of required, so the default gives required="20261217093000". The extras attribute
     * names weight, pwaiting, phone, toll and addlegs, the charges the tests below open.
     */
    private fun pushed(date: String = "20261217") = """<mqmessage><handheld>
        <job job="4711" date="$date" command="add" customer="ACME" customerName="Acme Pty" ref1="R1"
             pieces="2" weight="10" required="${date}093000" extras="weight,pwaiting,phone,toll,addlegs">
          <stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="501">Acme Pty
            1 Main St</stop>
          <stop stopno="1" subno="1" suburb="RICHMOND" postcode="3121" stopid="502">Bob Smith
            2 Side Rd</stop>
        </job></handheld></mqmessage>"""

    @Before
    fun setUp() {
        // Auth is emptied here and added back by addTestingAuth only after the config has been
        // loaded.
        AuthSQL.getInstance(app).deleteAll()
        // Runs on its own thread and is joined at once, so the tables are empty before setUp goes
        // on and the clearing does not run on the main thread.
        Thread { PassiveDatabase.get(app).clearAllTables() }.apply { start(); join() }
        // Granted up front so the screens opened below find these permissions held rather than
        // asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        ConfigSQL.init(Xml.newPullParser().apply {
            setInput(StringReader("<config ktorSocket=\"true\" arriveleave=\"true\"/>"))
            // next() moves the parser from the start of the document onto the config start tag, so
            // init is handed the element whose attributes it reads.
            next()
        }, app)
        AuthSQL.getInstance(app).addTestingAuth()
    }

    /**
     * The first callback accepts everything and the second does nothing. single() insists that
     * exactly one job came out of the message, and the !! fails the test if NXJob.get finds no
     * stored job for it.
     */
    private fun loadJob(date: String = "20261217"): NXJob = runBlocking {
        NXJob.get(app, NXWrapper.loadXMLAsync(app, pushed(date), { _, _, _ -> true }, { }).single())!!
    }

    private fun acceptedJob(): NXJob = loadJob().also {
        // Acceptance queues its own message. The sent() call after it reads that output and throws
        // it away, so later awaits and the empty check in the phone test see only the step under
        // test.
        runBlocking { DataBank.acceptJob(it, app) }
        sent()
    }

    /** Job screen -> Options -> [option] (-> [sub]), and the screen that opens. */
    private fun option(job: NXJob, option: String, sub: String? = null): Activity {
        // setup() takes the job screen through create, start and resume before its button is used.
        val screen = Robolectric.buildActivity(JobActivity::class.java, JobActivity.getIntent(app, job.id)).setup().get()
        // Waits until the Options button has a click listener, since clicking before then would do
        // nothing.
        await({ screen.binding.actJobBtnOptions }) { it.hasOnClickListeners() }.performClick()
        pick(option)
        if (sub != null) pick(sub)
        // The intent the job screen started for the chosen option. The !! fails the test if the
        // option opened nothing.
        val open = nextStarted(screen)!!
        // The class comes from the intent's component by reflection, so one helper can open
        // whichever screen an option leads to.
        return Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<Activity>, open).setup().get()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Waits for the submit button's listener, as option does for the Options button.
     */
    private fun Activity.submit() =
        await({ findViewById<View>(R.id.btn_submit) }) { it.hasOnClickListeners() }.performClick()

    /** Signs the pad that the screen opened: a name, a stroke and Submit, whose result goes back to the screen. */
    private fun Activity.sign() {
        val request = nextStarted(this)!!
        // The screen must have asked for the signature pad and not some other activity.
        assertEquals(SignaturePad::class.java.name, request.component?.className)
        val pad = Robolectric.buildActivity(SignaturePad::class.java, request).setup().get()
        pad.type(R.id.txt_sig_name, "Cust")
        // One stroke of two points gives the pad a signature that is not empty, alongside the
        // typed name.
        pad.findViewById<GestureOverlayView>(R.id.signaturePad).gesture = Gesture().apply {
            addStroke(GestureStroke(arrayListOf(GesturePoint(1f, 2f, 0), GesturePoint(3f, 4f, 1))))
        }
        // Lets posted main-thread work run before submit is pressed.
        idle()
        pad.findViewById<View>(R.id.act_signature_pad_btn_submit).performClick()
        assertTrue(await({ pad.isFinishing }) { it })
        // Hands the pad's result back to the calling screen with RESULT_OK, as the system would
        // when the pad finishes.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, shadowOf(pad).resultIntent)
    }

    @Test
    fun signedChargesSendWeightAndWaitingTime() {
        val job = acceptedJob()
        val weight = option(job, "Extra Charges", app.getString(R.string.extra_charge_weight))
        weight.type(R.id.weight, "35")
        weight.submit()
        weight.sign()
        // Waits until the signed weight charge has produced output; the message must carry the
        // charge words, the 35 typed and the signer's name.
        var xml = await({ sent() }) { it.isNotEmpty() }
        assertTrue(xml, xml.contains("extra charges") && xml.contains("35") && xml.contains("Cust"))

        // A second option run on the same job, for waiting time, which must then send waitingtime
        // with the 15 entered.
        val waiting = option(job, "Extra Charges", "Pickup Waiting Time")
        waiting.type(R.id.waiting_time, "15")
        waiting.submit()
        waiting.sign()
        xml = await({ sent() }) { it.isNotEmpty() }
        assertTrue(xml, xml.contains("waitingtime") && xml.contains("15"))
    }

    @Test
    fun phoneAndTollChargesNeedTheirNumber() {
        val job = acceptedJob()
        val phone = option(job, "Extra Charges", app.getString(R.string.phone))
        // Submitting with the phone field empty must send nothing; the idle gives any send a
        // chance to happen before the check.
        phone.submit()
        idle()
        assertEquals("", sent())
        phone.type(R.id.phone, "0398765432")
        phone.submit()
        var xml = await({ sent() }) { it.isNotEmpty() }
        assertTrue(xml, xml.contains("Phone 0398765432"))

        val toll = option(job, "Extra Charges", app.getString(R.string.extra_charge_toll_code))
        toll.type(R.id.code, "CityLink")
        toll.type(R.id.info, "Tunnel")
        toll.submit()
        xml = await({ sent() }) { it.isNotEmpty() }
        // The toll code is quoted and followed by the info text, joined as Toll Code 'CityLink'
        // Tunnel.
        assertTrue(xml, xml.contains("Toll Code 'CityLink' Tunnel"))
    }

    @Test
    fun addedLegIsStoredAndSent() {
        // Loads a login with one suburb, Carlton, postcode 3053 and code 77, on its own thread
        // joined at once. That suburb becomes the first and only row of the suburb list.
        Thread { XMLLoginParser.loadXML(app, "<login><suburb name=\"Carlton\" postcode=\"3053\" code=\"77\"/></login>") }
            .apply { start(); join() }
        AuthSQL.getInstance(app).addTestingAuth()
        val job = acceptedJob()
        val suburbs = option(job, app.getString(R.string.add_additional_stop))
        assertTrue(suburbs is SelectSuburbActivity)
        val rv = suburbs.findViewById<RecyclerView>(R.id.act_select_suburb_recyclerview)
        // Clicks the first row once its click listener is set; the !! fails the test if no row
        // appears.
        await({ rv.findViewHolderForAdapterPosition(0)?.itemView }) { it?.hasOnClickListeners() == true }!!.performClick()
        val open = nextStarted(suburbs)!!
        val leg = Robolectric.buildActivity(AddLegActivity::class.java, open).setup().get()
        leg.type(R.id.address_1, "Corner Store")
        leg.type(R.id.address_2, "9 Lygon St")
        leg.type(R.id.reference, "REF9")
        leg.submit()
        val xml = await({ sent() }) { it.isNotEmpty() }
        // The suburb's code 77 travels as the waitingtime attribute, next to addleg:Carlton, the
        // reference and the second address line.
        assertTrue(xml, xml.contains("addleg:Carlton ref:REF9") && xml.contains("waitingtime=\"77\"") && xml.contains("9 Lygon St"))
        // The job had two stops; the added leg makes three.
        assertEquals(3, runBlocking { NXStop.getStopsTotal(app, job.id) })
    }

    @Test
    fun driverModsTakeAWordOrADecimalQuantity() {
        // Two mods are defined: Reason takes free text with no quantity code, and Fuel takes a
        // decimal with the quantity code L.
        Thread { XMLLoginParser.loadXML(app, """<login><mod modno="5" name="Reason" qtylabel="Why" notelabel="Note" signature="false"
            qtycode="" qtytype="text"/><mod modno="6" name="Fuel" qtylabel="Litres" notelabel="Note" signature="false" qtycode="L"
            qtytype="decimal"/></login>""") }.apply { start(); join() }
        AuthSQL.getInstance(app).addTestingAuth()
        val mods = option(acceptedJob(), app.getString(R.string.driver_mods))
        // Picks a mod by name, waits until the dialog heading shows that name, then types the
        // quantity into the same field each time.
        fun choose(name: String, qty: String) {
            pick(name)
            await({ mods.findViewById<TextView>(R.id.dlg_driver_mods_heading).text.toString() }) { it == name }
            mods.type(R.id.dlg_driver_mods_txt_qty, qty)
        }
        choose("Reason", "Damaged")
        // Adds the first mod before the second is chosen, so both are in the submitted message.
        mods.findViewById<View>(R.id.dlg_driver_mods_btn_add_mod).performClick()
        choose("Fuel", "2.5")
        mods.findViewById<View>(R.id.dlg_driver_mods_btn_submit).performClick()
        val xml = await({ sent() }) { it.isNotEmpty() }
        // The decimal quantity is followed by its code, so 2.5 is sent as 2.5 L.
        assertTrue(xml, xml.contains("Damaged") && xml.contains("2.5 L"))
    }

    @Test
    fun pushMessagesDeleteJobsAskForQueriesAndStoreTheToken() {
        val job = acceptedJob()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("tok-123")
        // The token passed to onNewToken must be what AsyncUtil hands back.
        assertEquals("tok-123", runBlocking { AsyncUtil.getFirebaseToken(app) })

        // A data message with action QueryPDA has to queue a reply for the server; the test only
        // requires that something was sent.
        service.onMessageReceived(RemoteMessage("fcm", mapOf("action" to "QueryPDA")))
        val xml = await({ sent() }) { it.isNotEmpty() }
        assertTrue(xml, xml.isNotEmpty())

        service.onMessageReceived(RemoteMessage("fcm", mapOf("body" to "JOB DELETED: 4711")))
        // The job number in the body, 4711, is the job loaded above. The await lasts until
        // NXJob.get returns null, so the assertion fails if the job is never removed.
        assertEquals(null, await({ runBlocking { NXJob.get(app, job.id) } }) { it == null })
    }

    @Test
    fun totalTimeLongerThanTheDaySoFarStillGivesAStartTime() {
        val job = acceptedJob()
        val picker = Robolectric.buildActivity(TimePickerSingleActivity::class.java, TimePickerSingleActivity.getIntent(app, job.id)).setup().get()
        // 23:59 is the largest time of day the field takes, entered as the total time.
        picker.type(R.id.act_time_picker_et, "23:59")
        await({ picker.findViewById<View>(R.id.act_time_picker_btn_submit) }) { it.hasOnClickListeners() }.performClick()
        val start = TimePickerSingleActivity.getStartTime(await({ shadowOf(picker).resultIntent }) { it != null })
        // The start time read from the result intent must be six digits, whatever the current time
        // of day is.
        assertTrue(start, start.matches(Regex("\\d{6}")))
    }

    @Test
    fun completedListClearsItsJobs() {
        val job = acceptedJob()
        // Marks the accepted job finished, with both nulls and 0 as the remaining arguments, so it
        // belongs on the completed list.
        runBlocking { DataBank.finishJob(job.id, null, null, 0, app) }
        val list = Robolectric.buildActivity(JobListActivityComplete::class.java).setup().get()
        val rv = list.binding.rv
        // Waits for the first row so the list has loaded before its menu is used.
        await({ rv.findViewHolderForAdapterPosition(0) }) { it != null }
        // The menu item with this id must remove the completed job, so NXJob.get ends up returning
        // null.
        shadowOf(list).clickMenuItem(R.id.menuJoblistactivitycompleteReorderJobs)
        assertEquals(null, await({ runBlocking { NXJob.get(app, job.id) } }) { it == null })
    }

    @Test
    fun tomorrowsListShowsTomorrowsJob() {
        val today = acceptedJob()
        // A second job whose date is tomorrow, accepted alongside today's.
        val job = loadJob(DDUtil.getTomorrowAsString())
        runBlocking { DataBank.acceptJob(job, app) }
        val list = Robolectric.buildActivity(JobListActivityTomorrow::class.java).setup().get()
        // The tomorrow list must hold exactly the tomorrow job's id, with today's job left out.
        val ids = await({ (list.binding.rv.adapter as? JobAdapter)?.ids?.toList() }) { it == listOf(job.id) }
        assertEquals(listOf(job.id), ids)
        assertTrue(today.id != job.id)
    }

    @Test
    fun recycledJobRowDropsTheColourOfItsEarlierJob() {
        ConfigSQL.init(Xml.newPullParser().apply {
            // Config for this test only: job view type 1, and jobs heavier than 5 kg coloured
            // #FF0000, which equals Color.RED.
            setInput(StringReader("<config jobViewType=\"1\" tamexHeavyKg=\"5\" tamexHeavyColor=\"#FF0000\"/>"))
            next()
        }, app)
        val heavy = acceptedJob()
        // A second job, 4712, weighing 1 against the first job's 10, so only the first job is over
        // the 5 kg threshold.
        val light = runBlocking { NXJob.get(app, NXWrapper.loadXMLAsync(app, pushed().replace("4711", "4712").replace("weight=\"10\"", "weight=\"1\""),
            { _, _, _ -> true }, { }).single())!!.also { DataBank.acceptJob(it, app) } }
        val rv = Robolectric.buildActivity(JobListActivityActive::class.java).setup().get().findViewById<RecyclerView>(R.id.act_active_job_list_rv)
        // Waits until the adapter lists both jobs before looking for rows.
        val adapter = await({ rv.adapter as? JobAdapter }) { it?.ids?.size == 2 }!!
        // A row counts as red when its background is a ColorDrawable of exactly Color.RED; a null
        // row or any other background is not red.
        val red = { row: RecyclerView.ViewHolder? -> (row?.itemView?.background as? ColorDrawable)?.color == Color.RED }
        // The heavy job's row has to show red first, so the check after rebinding shows the colour
        // going away.
        val row = await({ rv.findViewHolderForAdapterPosition(adapter.ids.indexOf(heavy.id)) }) { red(it) } as JobAdapter.ViewHolder
        // The heavy job's row is bound again to the light job, as when the list recycles it
        adapter.bindViewHolder(row, adapter.ids.indexOf(light.id))
        // Waits for the rebound row to lose the red, and fails if it keeps it.
        assertTrue(!red(await({ row }) { !red(it) }))
    }

    @Test
    fun tamexPageOfAJobWithOneStopSaysSoAndCloses() {
        val job = runBlocking { NXJob.get(app, NXWrapper.loadXMLAsync(app,
            pushed().replace(Regex("<stop stopno=\"1\".*?</stop>", RegexOption.DOT_MATCHES_ALL), ""), { _, _, _ -> true }, { }).single())!! }
        val screen = Robolectric.buildActivity(JobActivityTamex::class.java, JobActivityTamex.getIntent(app, job.id)).setup().get()
        // The page must close itself and toast job_no_longer_exists for a job with one stop, which
        // is not accepted here.
        assertTrue(await({ screen.isFinishing }) { it })
        assertEquals(app.getString(R.string.job_no_longer_exists), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun labelOfAJobWithoutBarcodesReportsTheFailure() {
        val job = loadJob()
        // A bonded device named Printer - RP4 is the only printer the label code can find.
        val printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        shadowOf(printer).setName("Printer - RP4")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(printer))
        val screen = Robolectric.buildActivity(JobActivity::class.java, JobActivity.getIntent(app, job.id)).setup().get()
        var result = ""
        // The callback stores the outcome message; a job with no barcodes must report a failed
        // send to the printer.
        runBlocking { JobLabelActivity.printLabel(screen, job.id) { result = it } }
        assertEquals("Failed to send data to printer", result)
    }
}
