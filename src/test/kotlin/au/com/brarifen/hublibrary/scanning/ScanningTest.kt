package au.com.brarifen.hublibrary.scanning

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.util.Xml
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityHoneywell
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityUrovoI6310
import au.com.brarifen.hublibrary.scanning.pm85.ScanActivityPM85
import au.com.brarifen.hublibrary.scanning.vision.ScanActivityVision
import au.com.brarifen.hublibrary.util.AsyncUtil
import com.honeywell.aidc.BarcodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.io.StringReader

/**
 * Scanning as a driver meets it: the scan list opens the scanner of the device, a device scan is
 * stored under the screen's key, and each submit hands the scans on to the server or the caller.
 */
@RunWith(RobolectricTestRunner::class)
class ScanningTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        AuthSQL.getInstance(app).addTestingAuth()
        ConfigSQL.init(Xml.newPullParser().apply {
            setInput(StringReader("<config ktorSocket=\"false\" trackBarcodes=\"1\"/>"))
            next()
        }, app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(60) {
            idle()
            val v = read()
            if (done(v)) return v
            Thread.sleep(50)
        }
        return read()
    }

    /** The scans stored under [key], once [barcode] is among them. */
    private fun scans(key: Int, barcode: String) =
        await({ runBlocking { AsyncUtil.getBarcodeStrings(app, key) } }) { it.contains(barcode) }

    private fun sent(): String = runBlocking {
        val xml = StringBuilder()
        while (true) {
            val qi = AsyncUtil.getNxQueueItemFirst(app) ?: break
            AsyncUtil.deleteNxQueueItem(app, qi)
            xml.append(qi.xml)
        }
        xml.toString()
    }

    private fun honeywell(key: Int): ScanActivityHoneywell {
        ShadowBuild.setManufacturer("Honeywell")
        val screen = Robolectric.buildActivity(ScanActivityHoneywell::class.java, ScanActivityHoneywell.instantiate(app, key)).setup().get()
        idle()
        return screen
    }

    private fun submit(screen: Activity) = screen.findViewById<android.view.View>(R.id.act_scan_honeywell_btn_submit).performClick()

    private fun latestDialog() = await({ ShadowDialog.getLatestDialog() as AlertDialog? }) { it != null && it.isShowing }!!

    @Test
    fun scanListOpensTheCameraScannerWithoutAScanningDevice() {
        val list = Robolectric.buildActivity(ScanList::class.java).setup().get()
        await({ list.findViewById<android.view.View>(R.id.act_scan_list_btn_scan_pickup) }) { it.hasOnClickListeners() }.performClick()
        val started = await({ shadowOf(list).nextStartedActivity }) { it != null }!!
        assertEquals(ScanActivityVision::class.java.name, started.component?.className)
        assertEquals(100, started.getIntExtra(ScanActivityAbstract.KEY, -1))
    }

    @Test
    fun honeywellTriggerScanIsStoredUnderTheScreensKey() {
        honeywell(104)
        assertTrue(BarcodeReader.scan("ABC123"))
        assertTrue(scans(104, "ABC123").contains("ABC123"))
    }

    @Test
    fun pm85ScanBroadcastIsStoredUnderTheScreensKey() {
        ShadowBuild.setManufacturer("Point Mobile")
        val screen = Robolectric.buildActivity(ScanActivityPM85::class.java, ScanActivityPM85.instantiate(app, 106)).setup().get()
        device.sdk.ScanManager.scan(screen, "PM85CODE")
        assertTrue(scans(106, "PM85CODE").contains("PM85CODE"))
    }

    @Test
    fun urovoDecodeBroadcastIsStoredUnderTheScreensKey() {
        val screen = Robolectric.buildActivity(ScanActivityUrovoI6310::class.java, ScanActivityUrovoI6310.instantiate(app, 136)).setup().get()
        assertTrue(android.device.ScanManager.scan(screen, "UROVO42"))
        assertTrue(scans(136, "UROVO42").contains("UROVO42"))
    }

    @Test
    fun apdPickupScanReturnsItsBarcodesToTheJobScreen() {
        val screen = honeywell(112)
        BarcodeReader.scan("APD001")
        scans(112, "APD001")
        submit(screen)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val result = await({ shadowOf(screen).resultIntent }) { it != null }!!
        assertEquals("barcodes:APD001", ScanActivityAbstract.getPickupScan(result))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun deliveryScansAreSentOnceTheSignatureIsTaken() {
        val screen = honeywell(103)
        BarcodeReader.scan("DLV555")
        scans(103, "DLV555")
        submit(screen)
        val signature = await({ shadowOf(screen).nextStartedActivityForResult }) { it != null }!!
        shadowOf(screen).receiveResult(signature.intent, Activity.RESULT_OK, Intent())
        val xml = await({ sent() }) { it.contains("DLV555") }
        assertTrue(xml, xml.contains("DLV555"))
        assertTrue(await({ screen.isFinishing }) { it })
    }

    @Test
    fun deconsolidatingACageKeepsThePendingConsolidationScans() {
        runBlocking { AsyncUtil.insertBarcodes(app, -1L, 144, listOf("CON1")) }
        val screen = honeywell(145)
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.dlg_transfer_barcode_edittext)!!.setText("CAGE9")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(await({ screen.isFinishing }) { it })
        assertTrue(scans(144, "CON1").contains("CON1"))
    }
}
