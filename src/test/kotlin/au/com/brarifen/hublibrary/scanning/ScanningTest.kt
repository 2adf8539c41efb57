/*
 * Robolectric tests for the scanning screens. Each test opens a scanner or menu activity and feeds
 * barcodes through one input path: the Honeywell reader, the Point Mobile and Urovo scan managers,
 * a serial-port broadcast, Bluetooth key events, BLE or camera frames. Scans are stored per screen
 * under an integer key, such as 100 for pickup from the scan list, and the tests read back both
 * that table and the NX queue meant for the server. drain pops every queued item and sent() keeps
 * adding what it pops to out, so one test can wait on messages queued at different steps.
 */
package au.com.brarifen.hublibrary.scanning

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.media.Image
import android.content.DialogInterface
import android.content.Intent
import android.util.Xml
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.await
import au.com.brarifen.hubcamera.classes.BarcodeScannerView
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.BoxEntity
import au.com.brarifen.data.entities.ScannedBarcodesEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXWrapper
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.apd_scan.ApdJobActivity
import au.com.brarifen.hublibrary.activity.apd_scan.ApdScanMainActivity
import au.com.brarifen.hublibrary.activity.nod_scan.NodScanMainActivity
import au.com.brarifen.hublibrary.activity.stub.ScanPrintActivity
import au.com.brarifen.hublibrary.scanning.bluetooth.ScanActivityBLE
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityHoneywell
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityQ62
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityUrovoI6310
import au.com.brarifen.hublibrary.scanning.pm85.ScanActivityPM85
import au.com.brarifen.hublibrary.scanning.vision.ScanActivityVision
import au.com.brarifen.hublibrary.send.TeamLoadCheckPromptActivity
import au.com.brarifen.hublibrary.socket.BLEService
import au.com.brarifen.hublibrary.socket.FMSP
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.idle
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.honeywell.aidc.BarcodeReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import stubs.server.HttpStubServer
import java.io.File
import java.io.StringReader
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/**
 * Scanning as a driver meets it: each job is opened from its menu button, barcodes come in through
 * the device's scanner, and the submit ends in what the app queues for the server (the queue the
 * socket writer sends) or hands back to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
class ScanningTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Gathers every message drained during one test. drain deletes what it reads, so this is the
     * only place earlier output survives.
     */
    private val out = StringBuilder()

    @Before
    fun setUp() {
        AuthSQL.getInstance(app).addTestingAuth()
        config()
        // With a Honeywell manufacturer the scan list starts the Honeywell scanner; the first test
        // sets another maker and gets the camera scanner instead.
        ShadowBuild.setManufacturer("Honeywell")
        // The databases outlive a test in this JVM
        runBlocking { (100..151).forEach { AsyncUtil.removeBarcodes(app, it) } }
        // Throws away anything earlier tests left queued, then clears out, so each test starts
        // with nothing sent.
        drain()
        out.clear()
    }

    /**
     * attrs is written inside the config tag, so withFmsp can add the server URL attribute to the
     * same base settings.
     */
    private fun config(attrs: String = "") = ConfigSQL.init(Xml.newPullParser().apply {
        setInput(StringReader("<config ktorSocket=\"false\" trackBarcodes=\"1\" arriveleave=\"true\" $attrs/>"))
        next()
    }, app)

    /**
     * Waits for the screen to set a result intent; the !! fails the test if it never does.
     */
    private fun result(screen: Activity): Intent = await({ shadowOf(screen).resultIntent }) { it != null }!!

    /** The scans stored under [key], once [barcode] is among them. */
    private fun scans(key: Int, barcode: String) =
        await({ runBlocking { AsyncUtil.getBarcodeStrings(app, key) } }) { it.contains(barcode) }

    /**
     * Pops the first queue item, deletes it and appends its XML and a newline until the queue is
     * empty. The text comes back in queue order and the queue is left empty.
     */
    private fun drain(): String = runBlocking {
        val xml = StringBuilder()
        while (true) {
            val qi = AsyncUtil.getNxQueueItemFirst(app) ?: break
            AsyncUtil.deleteNxQueueItem(app, qi)
            xml.append(qi.xml).append('\n')
        }
        xml.toString()
    }

    /** Everything queued for the server so far, once it holds each of [parts]. */
    private fun sent(vararg parts: String): String =
        await({ out.append(drain()).toString() }) { s -> parts.all { s.contains(it) } }

    /**
     * Each part is asserted again on its own, with the whole sent text as the failure message.
     */
    private fun assertSent(vararg parts: String) = sent(*parts).let { s -> parts.forEach { assertTrue(s, s.contains(it)) } }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> open(intent: Intent): A {
        // The class is taken from the intent's component by reflection, so one helper opens any
        // started screen.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
        // Lets work the new screen posted during setup run before the test uses it.
        idle()
        return screen
    }

    private fun <A : Activity> open(cls: Class<A>): A = open(Intent(app, cls))

    private fun started(from: Activity): Intent = await({ shadowOf(from).nextStartedActivity }) { it != null }!!

    /** The next activity started for a result (plain starts, request code -1, are passed over). */
    private fun requested(from: Activity) =
        await({ shadowOf(from).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 } }) { it != null }!!

    private fun click(screen: Activity, id: Int, inner: Int? = null) {
        // inner picks a view nested inside id, for buttons kept in an included layout under the
        // same child id, such as R.id.button.
        val v = screen.findViewById<View>(id).let { if (inner != null) it.findViewById(inner) else it }
        await({ v }) { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** Opens the scanner that [button] of the scan list starts (a Honeywell device). */
    private fun fromList(button: Int): ScanActivityAbstract {
        val list = open(ScanList::class.java)
        click(list, button)
        return open(started(list))
    }

    /**
     * BarcodeReader.scan must accept each code, and the helper then waits for that code to be
     * stored under the given key before going to the next one.
     */
    private fun scan(key: Int, vararg barcodes: String) = barcodes.forEach {
        assertTrue(BarcodeReader.scan(it))
        scans(key, it)
    }

    private fun submit(screen: Activity) = click(screen, R.id.act_scan_honeywell_btn_submit)

    private fun latestDialog() = await({ ShadowDialog.getLatestDialog() }) { it != null && it.isShowing }!!

    /**
     * Searches depth first and returns the first EditText in the view tree, or null when there is
     * none.
     */
    private fun edit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    /** Types [text] into the dialog showing (if given) and presses its OK. */
    private fun ok(text: String? = null) {
        // Dialogs may come from AppCompat or from the framework, so both kinds of AlertDialog are
        // handled. When text is given, the !! fails the test if the dialog has no EditText.
        val d: Dialog = latestDialog()
        if (text != null) edit(d.window!!.decorView)!!.setText(text)
        when (d) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE)
            else -> (d as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        }.performClick()
        idle()
    }

    private fun finishes(screen: Activity) = assertTrue(await({ screen.isFinishing }) { it })

    private fun loadJob(jobNo: Int, barcodes: List<String>): NXJob = runBlocking {
        // Stop ids are the job number with 1 or 2 after it, so job 4711 has stops 47111 and 47112.
        val xml = """<mqmessage><handheld><job job="$jobNo" date="20261217" command="add" customer="ACME" customerName="Acme"
            pieces="2" weight="10"><stop stopno="0" subno="0" suburb="MELBOURNE" stopid="${jobNo}1">Acme</stop>
            <stop stopno="1" subno="1" suburb="RICHMOND" stopid="${jobNo}2">Bob</stop></job></handheld></mqmessage>"""
        val job = NXJob.get(app, NXWrapper.loadXMLAsync(app, xml, { _, _, _ -> true }, { }).single())!!
        DataBank.acceptJob(job, app)
        // Gives the accepted job its item barcodes so scans of them can be matched back to the
        // job.
        NXJob.attachBarcodes(app, job.id, barcodes)
        // Throws away the acceptance messages so sent() only sees what the test itself causes.
        drain()
        // Read again so the returned job reflects the attached barcodes.
        NXJob.get(app, job.id)!!
    }

    // ---- The scan list's jobs ----

    @Test
    fun scanListOpensTheCameraScannerWithoutAScanningDevice() {
        // A manufacturer with no known scanner must make the scan list fall back to the camera
        // scanner, still under pickup key 100.
        ShadowBuild.setManufacturer("unknown")
        val list = open(ScanList::class.java)
        click(list, R.id.act_scan_list_btn_scan_pickup)
        val started = started(list)
        assertEquals(ScanActivityVision::class.java.name, started.component?.className)
        assertEquals(100, started.getIntExtra(ScanActivityAbstract.KEY, -1))
    }

    @Test
    fun pickupScansAreTrackedAndSentOnSubmit() {
        val screen = fromList(R.id.act_scan_list_btn_scan_pickup)
        scan(100, "PICK100")
        submit(screen)
        assertSent("item=\"PICK100\"", "action=\"pickup\"")
        finishes(screen)
    }

    @Test
    fun pickupSubmitKeepsThePendingBarcodesOfOtherScreens() {
        // A Pending barcode stored under key 105, which belongs to another screen, must survive
        // the pickup submit for key 100.
        runBlocking { AsyncUtil.insertBarcode(app, BarcodeEntity(0, 105, "", "WAIT105", "Pending", "true", "20261217101010", -1, "", "")) }
        val screen = fromList(R.id.act_scan_list_btn_scan_pickup)
        scan(100, "PICK101")
        submit(screen)
        assertSent("item=\"PICK101\"")
        finishes(screen)
        assertNotNull(runBlocking { AsyncUtil.getBarcode(app, 105, "WAIT105") })
    }

    @Test
    fun inDepotAndOnboardScansAreSentForTheDepotBox() {
        // Replaces the box table with a single box, Box Hill with number 7, whose name the
        // in-depot message must carry.
        runBlocking { withContext(Dispatchers.IO) { AsyncUtil.launch(app)!!.boxDao().run { delete(); insert(BoxEntity("Box Hill", 7)) } } }
        val indepot = fromList(R.id.act_scan_list_btn_scan_indepot)
        scan(101, "DEPOT101")
        submit(indepot)
        assertSent("item=\"DEPOT101\" action=\"indepot\"", "Depot: Box Hill")
        finishes(indepot)
        val onboard = fromList(R.id.act_scan_list_btn_scan_onboard)
        scan(102, "BOARD102")
        submit(onboard)
        assertSent("item=\"BOARD102\" action=\"accept\"")
        finishes(onboard)
    }

    @Test
    fun deliveryScansAreSentOnceTheSignatureIsTaken() {
        val screen = fromList(R.id.act_scan_list_btn_scan_delivery)
        scan(103, "DLV555")
        submit(screen)
        val signature = requested(screen)
        // An empty OK result stands for a taken signature, after which the delivery with its
        // signature element is queued.
        shadowOf(screen).receiveResult(signature.intent, Activity.RESULT_OK, Intent())
        assertSent("item=\"DLV555\"", "action=\"deliver\"", "<signature")
        finishes(screen)
    }

    @Test
    fun failedDeliveryIsSentWithTheReason() {
        val screen = fromList(R.id.act_scan_list_btn_scan_failed_to_deliver)
        scan(106, "FAIL106")
        submit(screen)
        // The dialog's text becomes the comment attribute of the failed-delivery message.
        ok("Closed on arrival")
        assertSent("item=\"FAIL106\"", "action=\"failed\"", "comment=\"Closed on arrival\"")
        finishes(screen)
    }

    @Test
    fun transferSendsTheScansToTheChosenDepot() {
        val screen = fromList(R.id.act_scan_list_btn_scan_transfer)
        scan(137, "XFER137")
        submit(screen)
        ok("DEPOT9")
        assertSent("item=\"XFER137\" action=\"transfer\"", "comment=\"DEPOT9\"")
        finishes(screen)
    }

    @Test
    fun consolidateSendsTheScansIntoTheCage() {
        val screen = fromList(R.id.act_scan_list_btn_scan_consolidate)
        scan(144, "CONS144")
        submit(screen)
        ok("CAGE1")
        // The cage name typed into the dialog is sent as data with type cage.
        assertSent("item=\"CONS144\" action=\"consolidate\"", "type=\"cage\" data=\"CAGE1\"")
        finishes(screen)
    }

    @Test
    fun deconsolidatingACageSendsItAndKeepsThePendingConsolidationScans() {
        // CON1 is stored under key 144, the consolidation key, before deconsolidation opens.
        runBlocking { AsyncUtil.insertBarcodes(app, -1L, 144, listOf("CON1")) }
        val screen = fromList(R.id.act_scan_list_btn_scan_deconsolidate)
        // Deconsolidation asks for the cage straight away, with no scan first; the cage itself is
        // sent with action empty.
        ok("CAGE9")
        assertSent("item=\"CAGE9\" action=\"empty\"")
        finishes(screen)
        // The pending consolidation scan CON1 must still be stored under 144 afterwards.
        assertTrue(scans(144, "CON1").contains("CON1"))
    }

    @Test
    fun eventCodeIsSentForTheJobOfTheScannedItem() {
        // Job 4711 owns the barcode EVT140, so the event code can be matched to that job.
        loadJob(4711, listOf("EVT140"))
        val screen = fromList(R.id.act_scan_list_btn_scan_event_code)
        scan(140, "EVT140")
        submit(screen)
        val select = requested(screen)
        shadowOf(screen).receiveResult(select.intent, Activity.RESULT_OK,
            Intent().putExtra("code", "DMG").putExtra("msg", "Damaged").putExtra("userMsg", "box torn"))
        assertSent("DMG", "job=\"4711\"")
        finishes(screen)
    }

    // ---- Manual entry and the scanner inputs ----

    @Test
    fun typedBarcodeIsStoredAndAnEmptyOneIsNot() {
        val screen = open<ScanActivityAbstract>(ScanActivityHoneywell.instantiate(app, 104))
        click(screen, R.id.act_scan_honeywell_btn_type)
        ok("TYPED1")
        scans(104, "TYPED1")
        click(screen, R.id.act_scan_honeywell_btn_type)
        // An empty entry is confirmed in the same way but must not add a second barcode to key
        // 104.
        ok("")
        assertEquals(listOf("TYPED1"), runBlocking { AsyncUtil.getBarcodeStrings(app, 104) })
    }

    @Test
    fun honeywellTriggerScanIsStoredUnderTheScreensKey() {
        open<Activity>(ScanActivityHoneywell.instantiate(app, 104))
        scan(104, "ABC123")
    }

    @Test
    fun pm85ScanBroadcastIsStoredUnderTheScreensKey() {
        // The Point Mobile manufacturer set here is what this test has in place of the Honeywell
        // one set in setUp.
        ShadowBuild.setManufacturer("Point Mobile")
        val screen = open<Activity>(ScanActivityPM85.instantiate(app, 106))
        device.sdk.ScanManager.scan(screen, "PM85CODE")
        assertTrue(scans(106, "PM85CODE").contains("PM85CODE"))
    }

    @Test
    fun urovoDecodeBroadcastIsStoredUnderTheScreensKey() {
        val screen = open<Activity>(ScanActivityUrovoI6310.instantiate(app, 136))
        // The Urovo scan manager must report the decode as delivered before the code is looked for
        // under key 136.
        assertTrue(android.device.ScanManager.scan(screen, "UROVO42"))
        assertTrue(scans(136, "UROVO42").contains("UROVO42"))
    }

    @Test
    fun q62SerialPortBroadcastIsStoredUnderTheScreensKey() {
        val screen = open<Activity>(ScanActivityQ62.instantiate(app, 137))
        // A plain broadcast with the serial-port action and the code in the DATA extra is what
        // this screen has to receive and store.
        screen.sendBroadcast(Intent("com.android.serial.BARCODEPORT_RECEIVEDDATA_ACTION").putExtra("DATA", "Q62CODE"))
        assertTrue(scans(137, "Q62CODE").contains("Q62CODE"))
    }

    @Test
    fun bluetoothKeyboardScanIsStoredWhenEnterEnds() {
        val screen = open<Activity>(ScanActivityBLE.instantiate(app, 138, "scanner"))
        "4321".map { KeyEvent.keyCodeFromString("KEYCODE_$it") }.plus(KeyEvent.KEYCODE_ENTER)
            .forEach { screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it)) }
        assertTrue(scans(138, "4321").contains("4321"))
    }

    @Test
    fun bleScannerReconnectsAfterAFailedConnection() {
        // The adapter is switched on and the device named scanner, the name BLEService is given,
        // so the scan result below matches it.
        val adapter = BluetoothAdapter.getDefaultAdapter().also { shadowOf(it).setEnabled(true) }
        val device = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("scanner") }
        BLEService(app, "scanner").start()
        // The service must have registered exactly one scan callback, and the device is reported
        // to it with signal -50.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, null, -50, 0))
        // A failed status together with a disconnect; the single GATT object must then be
        // connected again.
        shadowOf(device).simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED)
        assertTrue(shadowOf(shadowOf(device).bluetoothGatts.single()).isConnected)
    }

    @Test
    fun cameraScanShownOverTheBarcodeIsStoredWhenScanIsPressed() {
        val screen = open<ScanActivityVision>(ScanActivityVision.instantiate(app, 104))
        // Reads the private analyzer field of the preview by reflection, so frames can be fed to
        // it without a camera.
        val analyzer = BarcodeScannerView::class.java.getDeclaredField("analyzer").apply { isAccessible = true }
            .get(screen.preview) as ImageAnalysis.Analyzer
        // The camera frames show a Code 128 label; the analyzer settles on it after 8 frames
        repeat(8) { analyzer.analyze(frame(MultiFormatWriter().encode("CAM104", BarcodeFormat.CODE_128, 400, 120))); idle() }
        click(screen, R.id.fragment_barcode_scanner_btn_scan)
        assertTrue(scans(104, "CAM104").contains("CAM104"))
    }

    /** A camera frame whose luminance plane holds [code], as CameraX's analysis hands it on. */
    private fun frame(code: BitMatrix): ImageProxy {
        // One byte per pixel in row-major order: index i is column i % width and row i / width, so
        // with width 400 index 401 is column 1, row 1. Set modules are 0, black, and the rest are
        // -1, the byte 0xFF, full brightness.
        val y = ByteBuffer.wrap(ByteArray(code.width * code.height) { i -> if (code[i % code.width, i / code.width]) 0 else -1 })
        val plane = object : Image.Plane() {
            // A row stride equal to the width and a pixel stride of 1 match the tightly packed
            // buffer above.
            override fun getRowStride() = code.width
            override fun getPixelStride() = 1
            override fun getBuffer() = y
        }
        // Only the single luminance plane is provided, and the frame's width and height come from
        // the encoded matrix.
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
        // The info proxy answers rotation 0 and timestamp 0, and null for any other method.
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ ->
            when (m.name) { "getRotationDegrees" -> 0; "getTimestamp" -> 0L; else -> null }
        }
        // Besides the image, the info and the size, every call on the proxy, close among them,
        // returns null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "getImage" -> image; "getImageInfo" -> info; "getWidth" -> code.width; "getHeight" -> code.height; else -> null }
        } as ImageProxy
    }

    // ---- Scan-print and team load check (main screen buttons) ----

    @Test
    fun scanPrintSendsEachBarcodeToThePrinterScannedFirst() {
        // Clears any printer name left from earlier, so the await below sees only the name this
        // scan stores.
        runBlocking { AsyncUtil.setPersistentPair(app, "printerName", "") }
        val menu = open(ScanPrintActivity::class.java)
        click(menu, R.id.printBtn)
        open<Activity>(started(menu))
        BarcodeReader.scan("PRINTERP1")
        // Scanning PRINTERP1 must store P1 as the printer name; the label scanned next is printed
        // on P1.
        await({ runBlocking { AsyncUtil.getPersistentPair(app, "printerName") } }) { it == "P1" }
        BarcodeReader.scan("LABEL146")
        assertSent("<printlabel barcode=\"LABEL146\" printer=\"P1\"")
        // Label scans go to the printer message only and must leave key 146 empty.
        assertTrue(runBlocking { AsyncUtil.getBarcodeStrings(app, 146) }.isEmpty())
    }

    @Test
    fun teamLoadCheckDownloadsTheLoadAndBooksTheJobInDepot() = withFmsp { http ->
        val prompt = open(TeamLoadCheckPromptActivity::class.java)
        // 101 is the number entered at the prompt, which the test later sees as book="5001" in the
        // indepot request.
        prompt.findViewById<EditText>(R.id.edittext).setText("101")
        click(prompt, R.id.fab)
        val screen = open<ScanActivityAbstract>(requested(prompt).intent)
        // The load to check is listed as pending; scanning an item ticks it off
        assertEquals(listOf("CON100-001"), scans(149, "CON100-001"))
        BarcodeReader.scan("CON100-001")
        // Waits until the scanned item is no longer listed under key 149.
        await({ runBlocking { AsyncUtil.getBarcodeStrings(app, 149) } }) { it.isEmpty() }
        submit(screen)
        finishes(screen)
        // Each request pair keeps the body second; one body must hold both the indepot command and
        // the booking number.
        assertNotNull(http.requests.firstOrNull { it.second.contains("command=\"indepot\"") && it.second.contains("book=\"5001\"") })
    }

    @Test
    fun teamLoadCheckKeepsTheLoadWhenTheServerCannotBeReached() {
        // With the server running, the download must succeed and leave CON100-001 listed under
        // 149.
        withFmsp { assertTrue(runBlocking { FMSP.teamLoadCheck(app, 101, 149) }) }
        // The stand-in has stopped, so this request gets no reply
        assertFalse(runBlocking { FMSP.teamLoadCheck(app, 101, 149) })
        // The failed second request must not clear the list the first one downloaded.
        assertEquals(listOf("CON100-001"), runBlocking { AsyncUtil.getBarcodeStrings(app, 149) })
    }

    @Test
    fun outForDeliveryScanListsTheRestOfTheConsignmentAndSendsOnlyWhatWasScanned() = withFmsp {
        val screen = fromList(R.id.act_scan_list_btn_scan_out_for_delivery)
        scan(105, "CON100-001")
        // The consignment's other item, CON100-002, must appear as Pending although only
        // CON100-001 was scanned.
        assertEquals("Pending", await({ runBlocking { AsyncUtil.getBarcode(app, 105, "CON100-002") } }) { it != null }?.status)
        submit(screen)
        ok() // go on with items still pending
        val xml = sent("item=\"CON100-001\" action=\"accept\"")
        // Only the scanned item may be sent; the pending one must not appear in the queued text.
        assertTrue(xml, xml.contains("item=\"CON100-001\" action=\"accept\"") && !xml.contains("item=\"CON100-002\""))
        finishes(screen)
    }

    /** Runs [block] with FMSP pointed at the HTTP stand-in. */
    private fun withFmsp(block: (HttpStubServer) -> Unit) {
        // Port 0 lets the system pick a free port; baseUrl then carries it into the config.
        val http = HttpStubServer(0, File("stubs/data/companies.xml"), 0, null).start()
        try {
            config("fmspOverHttpUrl=\"${http.baseUrl}/fmsp/\"")
            block(http)
        } finally {
            // Stopped in finally so a failing block does not leave the server running for the next
            // test.
            http.stop()
        }
    }

    // ---- APD and NOD menus ----

    @Test
    fun apdPickupScanReturnsItsBarcodesToTheJobScreen() {
        val screen = open<ScanActivityAbstract>(ScanActivityHoneywell.instantiate(app, 112))
        scan(112, "APD001")
        submit(screen)
        // Confirms the dialog that follows the submit before the result is read.
        ok()
        // The result intent holds the scans as barcodes: followed by the code.
        assertEquals("barcodes:APD001", ScanActivityAbstract.getPickupScan(result(screen)))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun apdNoPickupSendsTheReasonForTheJob() {
        val job = loadJob(4712, listOf())
        val jobScreen = open<Activity>(ApdJobActivity.getIntent(app, job.id))
        click(jobScreen, R.id.activity_apd_job_btn_nopickup)
        val form = requested(jobScreen)
        val noPickup = open<Activity>(form.intent)
        noPickup.findViewById<EditText>(R.id.activity_apd_nopickup_et_reason).setText("Closed")
        click(noPickup, R.id.activity_apd_nopickup_btn_submit)
        // The reason form's result is passed back to the job screen, which then queues the message
        // for job 4712.
        shadowOf(jobScreen).receiveResult(form.intent, Activity.RESULT_OK, result(noPickup))
        assertSent("status=\"message\" data=\"Closed\" date=\"20261217\" job=\"4712\"")
        finishes(jobScreen)
    }

    @Test
    fun apdDeliveryOfLoadedFreightIsSentAfterTheSignature() {
        // APDDLV1 is stored under key 114 as scanned earlier, then delivered from the delivery
        // scanner under key 113.
        runBlocking { AsyncUtil.storeScannedBarcode(app, ScannedBarcodesEntity(0L, "APDDLV1", 114)) }
        val menu = open(ApdScanMainActivity::class.java)
        click(menu, R.id.act_apd_delivery_btn, R.id.button)
        val screen = open<ScanActivityAbstract>(started(menu))
        scan(113, "APDDLV1")
        submit(screen)
        val signature = requested(screen)
        shadowOf(screen).receiveResult(signature.intent, Activity.RESULT_OK, Intent())
        assertSent("item=\"APDDLV1\"", "action=\"deliver\"", "<signature")
        finishes(screen)
    }

    @Test
    fun apdManifestAndTicketOrderAreSent() {
        val menu = open(ApdScanMainActivity::class.java)
        shadowOf(menu).clickMenuItem(R.id.menuApdScanMainActivityCreateManifest)
        val manifest = open<ScanActivityAbstract>(started(menu))
        scan(121, "MANI121")
        submit(manifest)
        // The manifest is sent as a data attribute with [APDMANIFEST] in front of the scanned
        // codes.
        assertSent("data=\"[APDMANIFEST] MANI121\"")
        finishes(manifest)

        click(menu, R.id.act_apd_order_tickets_btn, R.id.button)
        val order = open<Activity>(started(menu))
        mapOf(R.id.act_apd_customer to "CUST9", R.id.act_apd_metro_tickets to "3", R.id.act_apd_other_tickets to "2",
            R.id.act_apd_collect_freight to "1").forEach { (id, v) -> order.findViewById<EditText>(id).setText(v) }
        click(order, R.id.act_apd_send_order_btn, R.id.button)
        assertSent("CUST9")
        finishes(order)
    }

    @Test
    fun nodPickupScansTheDropThenItsItemsAndSendsThemTogether() {
        val menu = open(NodScanMainActivity::class.java)
        click(menu, R.id.act_nod_scan_main_pickup_drop, R.id.button)
        val drop = open<ScanActivityAbstract>(started(menu))
        scan(122, "DROP122")
        // Scanning the drop must request the item scanner for a result.
        val step2 = requested(drop)
        // The item scan opens once for the drop
        assertEquals(0, generateSequence { shadowOf(drop).nextStartedActivityForResult }.count { it.requestCode == step2.requestCode })
        val items = open<ScanActivityAbstract>(step2.intent)
        scan(123, "ITEM123")
        submit(items)
        // The item is sent as a pickup, and the drop barcode rides in the comment as 1999DROP122.
        assertSent("item=\"ITEM123\"", "action=\"pickup\" stamp=", "comment=\"1999DROP122\"")
        // The items screen's result goes back to the drop screen, which must then finish.
        shadowOf(drop).receiveResult(step2.intent, Activity.RESULT_OK, result(items))
        finishes(drop)
    }
}
