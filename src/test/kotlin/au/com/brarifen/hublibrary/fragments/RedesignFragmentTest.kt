/*
 * Exercises the redesign screens of RedesignFragmentActivity under Robolectric. Jobs, stops and
 * stop actions are written straight into PassiveDatabase from small XML snippets. start() builds
 * the activity and waits until its start screen has navigated on. Helpers then navigate the
 * NavHostFragment or run a stop's command button, and poll with await until the expected fragment
 * is current. Results are read from the outgoing queue through queued(), which drains each item
 * into a list kept for the whole test, so later lookups still see items taken off earlier.
 */
package au.com.brarifen.hublibrary.fragments

import android.Manifest
import android.app.Application
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.media.Image
import android.util.Xml
import android.view.View
import android.widget.EditText
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.await
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity
import au.com.brarifen.hubcamera.classes.BarcodeScannerView
import au.com.brarifen.hublibrary.MainActivity
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobAdapter
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignPromptFragment
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistSpinner
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistTimestamp
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistYesNo
import au.com.brarifen.idle
import au.com.brarifen.nextStarted
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.StringReader
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/**
 * The 2020 view as a driver meets it: the start screen routes on resume, tomorrow's jobs are
 * listed, a stop action's result (ETA minutes, checklist answers) is sent once its screen
 * returns, and scanned items and the bulk scan action reach the queue.
 */
@RunWith(RobolectricTestRunner::class)
class RedesignFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks PassiveDatabase.get for the database.
     */
    private val db get() = PassiveDatabase.get(app)

    @Before
    fun grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }

    /** The 2020 view, once its start screen has routed on (it navigates from a background look-up). */
    private fun start(): RedesignFragmentActivity {
        val a = Robolectric.buildActivity(RedesignFragmentActivity::class.java).setup().get()
        // Waits until the destination is anything other than the empty start screen, whichever
        // screen the routing picks.
        await({ a.host().navController.currentDestination?.id }) { id: Int? -> id != R.id.redesignEmptyFragment }
        return a
    }

    private fun RedesignFragmentActivity.host() =
        supportFragmentManager.findFragmentById(R.id.redesign_host_fragment) as NavHostFragment

    /**
     * The NavHostFragment's first child fragment is the screen on show.
     */
    private fun RedesignFragmentActivity.current(): Fragment = host().childFragmentManager.fragments.first()

    /**
     * next() moves the parser onto the root start tag, so the parse methods can read its
     * attributes.
     */
    private fun parser(xml: String) = Xml.newPullParser().apply { setInput(StringReader(xml)); next() }

    /** Room refuses the main thread, so the test's own writes go through the IO dispatcher. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** A job with one stop (and that stop's button for [command], if given), as pushed jobs are stored. */
    private fun job(required: String, command: String? = null): Long {
        // The job's date is the first eight characters of required, e.g. "20240102" from
        // "20240102093000".
        val job = RedesignJobEntity.parse(parser("""<job job="4711" date="${required.take(8)}" required="$required" customerName="Acme"/>"""))
        job.state = 1
        val jobId = io { db.redesignJobDao().insert(job) }
        val stop = RedesignStopEntity.parse(parser("""<stop stopno="1" subno="3" postcode="3000" suburb="MELBOURNE" stopid="77" lat="-37.8" long="144.9"/>"""))
        stop.jobId = jobId
        // The stop is linked through the ID the job insert returned.
        val stopId = io { db.redesignStopDao().insert(stop) }
        // Adds one button action whose title and command are both [command], so runCommandButton
        // can be pointed at it.
        if (command != null) io {
            db.redesignStopActionDao().insert(listOf(RedesignStopActionEntity(stopId, 0, 0,
                parser("""<action type="button" bid="1" title="$command" command="$command"/>"""))))
        }
        return jobId
    }

    /** Everything waiting in the outgoing queue for the dispatch server, oldest first. */
    private val sentSoFar = mutableListOf<String>()
    private fun queued(): List<String> = runBlocking {
        while (true) {
            // Takes the first queued item and deletes it until the queue is empty, keeping the
            // oldest-first order.
            val item = AsyncUtil.getNxQueueItemFirst(app) ?: break
            sentSoFar += item.xml
            AsyncUtil.deleteNxQueueItem(app, item)
        }
        sentSoFar
    }

    @Test
    fun startScreenRoutesOnResume() {
        // A fresh install has no confirmed company, so the router sends the driver to Authorize.
        val a = start()
        val shown = await({ a.host().navController.currentDestination?.id }) { it == R.id.redesignAuthorizeFragment }
        assertEquals(R.id.redesignAuthorizeFragment, shown)
    }

    @Test
    fun classicViewStartScreenHandsOverToMainActivityAndCloses() {
        // A confirmed company without the 2020 view goes on to MainActivity; back from there must not come here again.
        AuthSQL.getInstance(app).addTestingAuth()
        try {
            val a = Robolectric.buildActivity(RedesignFragmentActivity::class.java).setup().get()
            assertEquals(MainActivity::class.java.name, nextStarted(a)?.component?.className)
            assertTrue(a.isFinishing)
        } finally { AuthSQL.getInstance(app).deleteAll() } // the other cases start with no company
    }

    @Test
    fun tomorrowsWorkListsTomorrowsJobsAndOpensOne() {
        // One job due today at 09:30 and one due tomorrow at 09:30.
        val today = job(DateUtil.currentDateTime("yyyyMMdd") + "093000")
        val tomorrow = job(DDUtil.getTomorrowAsString().take(8) + "093000")
        val a = start()
        a.host().navController.navigate(R.id.redesignTomorrowsWorkFragment)
        val screen = await({ a.current() }) { it is RedesignTomorrowsWorkFragment } as RedesignTomorrowsWorkFragment
        val rv: RecyclerView = screen.binding.rv
        val adapter = rv.adapter as RedesignJobAdapter
        // The list fills from the database in the background, so this waits until tomorrow's job
        // is in it.
        val ids = await({ adapter.currentList.map { it.job.id } }) { tomorrow in it }
        assertTrue(ids.toString(), tomorrow in ids && today !in ids)
        // Measuring and laying out makes the RecyclerView create view holders; without it
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(ids.indexOf(tomorrow))!!.itemView.performClick()
        val details = await({ a.current() }) { it is RedesignJobDetailsFragment }
        assertTrue(details is RedesignJobDetailsFragment)
        // The details screen receives the clicked job's ID as its "jobId" argument.
        assertEquals(tomorrow, details.requireArguments().getLong("jobId"))
    }

    @Test
    fun etaMinutesReachTheQueueAndJobScreenComesBack() {
        val jobId = job(DDUtil.getTomorrowAsString().take(8) + "093000", "smseta")
        // The stop's button runs its command: the ETA screen opens.
        val eta = openStopCommand<RedesignSmsEtaFragment>(jobId)
        val a = eta.requireActivity() as RedesignFragmentActivity
        // Read before submitting, so the stop's ID is known for the timestamp check below.
        val fullStop = runBlocking { AsyncUtil.getJob(app, jobId)!!.stops.first() }
        eta.binding.etCard.setText("15")
        eta.binding.btnSubmit.performClick()

        // Back on the job: its view is built again (job card and stop) and the ETA went to the
        // outgoing queue.
        val back = await({ a.current() }) { it is RedesignJobDetailsFragment } as RedesignJobDetailsFragment
        // await returns the child count once it exceeds one, and it must then be exactly two.
        assertEquals(2, await({ back.binding.drops.childCount }) { it > 1 })
        val sent = await({ queued().find { it.contains("smseta") } ?: "" }) { it.isNotEmpty() }
        assertTrue(sent, sent.contains("command=\"smseta\"") && sent.contains("value=\"15\""))
        // Submitting the ETA stamps the stop's first action with a non-empty timestamp.
        val stamped = await({ runBlocking { AsyncUtil.getStop(app, fullStop.stop.id)!!.actions.first().timestamp } }) { it.isNotEmpty() }
        assertTrue(stamped.isNotEmpty())
    }

    /** Opens the job's details and runs its stop's first command; returns the screen that command opens. */
    private inline fun <reified F : Fragment> openStopCommand(jobId: Long): F {
        val a = start()
        a.host().navController.navigate(NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId))
        val details = await({ a.current() }) { it is RedesignJobDetailsFragment } as RedesignJobDetailsFragment
        val fullJob = runBlocking { AsyncUtil.getJob(app, jobId)!! }
        val fullStop = fullJob.stops.first()
        // Runs the stop's first action inside the fragment's launch, then waits below for the
        // screen it opens.
        details.launch { details.runCommandButton(fullJob, fullStop, fullStop.actions.first()) }
        return await({ a.current() }) { it is F } as F
    }

    @Test
    fun checklistAnswersReachTheQueue() {
        val jobId = job(DDUtil.getTomorrowAsString().take(8) + "093000", "checklist")
        val stopId = runBlocking { AsyncUtil.getJob(app, jobId)!!.stops.first().stop.id }
        io {
            // A checklist for the stop with one required yes/no question, Q1, answered "Yes" or
            // "No".
            val id = db.redesignChecklistDao().insert(RedesignChecklistEntity(0, "KEY_STOP", stopId, "stopcheck", "Stop checks", ""))
            db.redesignChecklistQuestionDao().insert(listOf(RedesignChecklistQuestionEntity(0, id, "Q1", 0, "yesno", "true",
                "Gate locked?", "", "", "", "", "", "", "Yes", "No", "", "", "", "", "", "", "")))
        }
        val checklist = openStopCommand<RedesignChecklistFragment>(jobId)
        val question = await({ checklist.binding.questions.children.firstOrNull() }) { it != null } as RedesignViewChecklistYesNo
        question.binding.btnYes.performClick()
        // Runs the work the answer posted before the checklist is submitted.
        idle()
        // The toolbar's right button submits the checklist.
        checklist.binding.toolbar.binding.toolbarButtonRight.performClick()

        val sent = await({ queued().find { it.contains("<checklist") } ?: "" }) { it.isNotEmpty() }
        // The queued checklist must carry Q1 with the answer "Yes".
        assertTrue(sent, sent.contains("qid=\"Q1\"") && sent.contains("answer=\"Yes\""))
    }

    @Test
    fun listAndTimeAnswersReachTheQueue() {
        val jobId = job(DDUtil.getTomorrowAsString().take(8) + "093000", "checklist")
        val stopId = runBlocking { AsyncUtil.getJob(app, jobId)!!.stops.first().stop.id }
        io {
            // A list item in "Gates" with code "L" and label "Locked": picking the label sends the
            // code, as the assertion below expects answer="L".
            AppDatabase.get(app).checklistListDao().insert(ChecklistListItemEntity(0, "Gates", "L", "Locked"))
            val id = db.redesignChecklistDao().insert(RedesignChecklistEntity(0, "KEY_STOP", stopId, "stopcheck", "Stop checks", ""))
            db.redesignChecklistQuestionDao().insert(listOf(
                RedesignChecklistQuestionEntity(0, id, "Q1", 0, "list", "true", "Gate", "", "", "", "", "", "Gates", "", "", "", "", "", "", "Pick", "", ""),
                RedesignChecklistQuestionEntity(0, id, "Q2", 1, "timestamp", "true", "Left at", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")))
        }
        val checklist = openStopCommand<RedesignChecklistFragment>(jobId)
        // Waits until both questions are shown, then takes them in insert order: the list one,
        // then the timestamp one.
        val (list, time) = await({ checklist.binding.questions.children.toList() }) { it.size == 2 }
        // The driver picks "Locked" from the list, which then shows it, and 9:05 on the time picker
        (list as RedesignViewChecklistSpinner).binding.button.performClick()
        // The list button opens a RedesignSelectorFragment; this waits until its view exists.
        val selector = await({ checklist.childFragmentManager.findFragmentByTag("RedesignSelectorFragment")?.view }) { it != null }!!
        ArrayList<View>().also { selector.findViewsWithText(it, "Locked", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        assertEquals("Locked", await({ list.binding.button.text.toString() }) { it == "Locked" })
        (time as RedesignViewChecklistTimestamp).binding.button.performClick()
        val picker = await({ ShadowDialog.getLatestDialog() as? TimePickerDialog }) { it != null }!!
        // Setting 9:05 and pressing OK shows up in the sent answer as " 09:05:00".
        picker.updateTime(9, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        checklist.binding.toolbar.binding.toolbarButtonRight.performClick()

        val sent = await({ queued().find { it.contains("<checklist") } ?: "" }) { it.isNotEmpty() }
        assertTrue(sent, sent.contains("answer=\"L\"") && sent.contains(" 09:05:00\""))
    }

    /** A job whose stop asks for [item] in its pickup scan (require 1), then "Picked up" ends the stop. */
    private fun scanJob(item: String): Long {
        val jobId = job(DDUtil.getTomorrowAsString().take(8) + "093000")
        val stopId = runBlocking { AsyncUtil.getJob(app, jobId)!!.stops.first().stop.id }
        io {
            // Three actions on the stop: the scan button asking for one pickup item, the row
            // holding the item, and the "Picked up" stopdone button that completes the stop.
            db.redesignStopActionDao().insert(listOf(
                """<action type="button" bid="1" sequence="1" title="Scan items" command="itemscan" data="pickup" require="1"/>""",
                """<action data="$item"/>""",
                """<action type="button" bid="1" sequence="2" title="Picked up" command="stopdone" complete="true"/>"""
            ).mapIndexed { i, x -> RedesignStopActionEntity(stopId, i, if (i == 1) 0 else -1, parser(x)) })
        }
        return jobId
    }

    /** Runs the stop's scan button on the job's screen; the scanning screen opens. */
    private fun openScanning(a: RedesignFragmentActivity, jobId: Long): RedesignScanningFragment {
        a.host().navController.navigate(NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId))
        val details = await({ a.current() }) { it is RedesignJobDetailsFragment } as RedesignJobDetailsFragment
        val fullJob = runBlocking { AsyncUtil.getJob(app, jobId)!! }
        val fullStop = fullJob.stops.first()
        // Picks the itemscan action by its command, so the scan button runs even if it is not
        // listed first.
        details.launch { details.runCommandButton(fullJob, fullStop, fullStop.actions.first { it.command == "itemscan" }) }
        return await({ a.current() }) { it is RedesignScanningFragment } as RedesignScanningFragment
    }

    /** The driver types [barcode] in the scan screen's manual entry field and presses OK. */
    private fun typeBarcode(scanning: RedesignScanningFragment, barcode: String) {
        scanning.binding.btnKeyboard.performClick()
        // The keyboard button opens a RedesignPromptFragment; this waits until its view exists.
        val prompt = await({ scanning.childFragmentManager.fragments.filterIsInstance<RedesignPromptFragment>().firstOrNull()?.view }) { it != null }!!
        prompt.findViewById<EditText>(R.id.input).setText(barcode)
        prompt.findViewById<View>(R.id.btn_yes).performClick()
    }

    /**
     * Polls the stored pickup scans until [item] has a non-empty stamp, then returns that stamp.
     */
    private fun awaitStamped(item: String) =
        await({ runBlocking { AsyncUtil.getRedesignJobBarcodeScanEntities(app, "pickup") }.find { it.barcode == item }?.stamp ?: "" }) { it.isNotEmpty() }

    @Test
    fun cameraScannedItemIsSentWithTheStopsScanOnSubmit() {
        val jobId = scanJob("ITEM42")
        val a = start()
        val scanning = openScanning(a, jobId)
        // The camera frames show the item's Code 128 label; the scanner settles on it after 8 frames
        val field = BarcodeScannerView::class.java.getDeclaredField("analyzer").apply { isAccessible = true }
        val analyzer = await({ field.get(scanning.binding.scanner) }) { it != null } as ImageAnalysis.Analyzer
        // Each frame is fed to the analyzer, with the main looper run after each so the scanner's
        // results are handled in turn.
        repeat(8) { analyzer.analyze(frame(MultiFormatWriter().encode("ITEM42", BarcodeFormat.CODE_128, 400, 120))); idle() }
        scanning.binding.btnScan.performClick()
        assertTrue(awaitStamped("ITEM42").isNotEmpty())
        scanning.binding.toolbar.binding.toolbarButtonRight.performClick()

        val sent = await({ queued().find { it.contains("command=\"itemscan\"") } ?: "" }) { it.isNotEmpty() }
        // The queued itemscan carries the pickup action and the stamped ITEM42.
        assertTrue(sent, sent.contains("action=\"pickup\"") && sent.contains("<barcode item=\"ITEM42\" stamp="))
    }

    @Test
    fun bulkScanActionSendsTheChosenStopActionAndReturnsToTheJob() {
        val jobId = scanJob("ITEM43")
        val a = start()
        val scanning = openScanning(a, jobId)
        // Typing the barcode stands in for a camera scan, and it must be stamped before
        // submitting.
        typeBarcode(scanning, "ITEM43")
        awaitStamped("ITEM43")
        scanning.binding.toolbar.binding.toolbarButtonRight.performClick()

        // Submit hands the scanned jobs to the bulk screen, whose button runs their next stop action
        val bulk = await({ a.current() }) { it is RedesignBulkScanActionFragment } as RedesignBulkScanActionFragment
        // The bulk screen's third button takes its label from the stop's next action, "Picked up";
        // it may only be clicked once that label shows.
        await({ bulk.binding.buttonbar.binding.button3.text.toString() }) { it == "Picked up" }
        bulk.binding.buttonbar.binding.button3.performClick()
        val sent = await({ queued().find { it.contains("command=\"stopdone\"") } ?: "" }) { it.isNotEmpty() }
        // The stopdone message carries job number 4711, set in job().
        assertTrue(sent, sent.contains("jobno=\"4711\""))
        // The stop is done, so both scan screens close back to the job
        assertTrue(await({ a.current() }) { it is RedesignJobDetailsFragment } is RedesignJobDetailsFragment)
    }

    @Test
    fun barcodeOfNoJobIsSentAsATrackerFromTheMenusScanScreen() {
        val a = start()
        // The dashboard's scan menu entry opens the screen with its title and scan type, no job preloaded
        a.host().navController.navigate(R.id.redesignScanningFragment, RedesignScanningFragmentArgs("Depot scan", "pickup", false).toBundle())
        val scanning = await({ a.current() }) { it is RedesignScanningFragment } as RedesignScanningFragment
        typeBarcode(scanning, "TRK9")
        val sent = await({ queued().find { it.contains("note=\"TRK9\"") } ?: "" }) { it.isNotEmpty() }
        assertTrue(sent, sent.contains("modtype=\"51\""))
        // The typed barcode also shows as one row in the tracker list.
        assertEquals(1, await({ scanning.binding.rvTrackers.adapter!!.itemCount }) { it == 1 })
    }

    /** A camera frame whose luminance plane holds [code], as CameraX's analysis hands it on. */
    private fun frame(code: BitMatrix): ImageProxy {
        // One byte per pixel, row by row: column i % width and row i / width, dark modules 0 and
        // light ones -1 (0xFF). For a width of 400, i = 401 is column 1 of row 1.
        val y = ByteBuffer.wrap(ByteArray(code.width * code.height) { i -> if (code[i % code.width, i / code.width]) 0 else -1 })
        // A single luminance plane, tightly packed: the row stride equals the width and the pixel
        // stride is one.
        val plane = object : Image.Plane() {
            override fun getRowStride() = code.width
            override fun getPixelStride() = 1
            override fun getBuffer() = y
        }
        val image = object : Image() {
            override fun getFormat() = 35
            override fun getWidth() = code.width
            override fun getHeight() = code.height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = arrayOf(plane)
            override fun close() {}
        }
        // The ImageInfo proxy answers rotation 0 and timestamp 0, and null to any other call.
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ ->
            when (m.name) { "getRotationDegrees" -> 0; "getTimestamp" -> 0L; else -> null }
        }
        // The ImageProxy proxy hands on the image, its info and the matrix size, and returns null
        // for any other call.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "getImage" -> image; "getImageInfo" -> info; "getWidth" -> code.width; "getHeight" -> code.height; else -> null }
        } as ImageProxy
    }
}
