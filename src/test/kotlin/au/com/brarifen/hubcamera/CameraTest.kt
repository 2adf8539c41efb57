/*
 * Robolectric tests that drive the job, signature-pad, upload and OCR screens to the camera or
 * picker they start, feed that activity a result, then read the outgoing queue for the message
 * produced. The helpers chain in order. jobScreen loads and accepts the job and opens JobActivity.
 * tap and pick work its menus. started waits for the next activity requested for a result.
 * photoFor runs HubCameraChildActivity on that request, puts a picture in through shoot and
 * returns the camera's result to the caller. Sent XML collects in out, so later awaits in a test
 * also see earlier messages.
 */
package au.com.brarifen.hubcamera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.graphics.Rect
import android.media.Image
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.SystemClock
import android.util.Xml
import android.view.MotionEvent
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.appWorkManager
import au.com.brarifen.await
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.NoSignatureEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXWrapper
import au.com.brarifen.hubcamera.classes.CameraView
import au.com.brarifen.hubcamera.classes.OcrScannerView
import au.com.brarifen.hubcamera.util.Util
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.message.JobActivity
import au.com.brarifen.hublibrary.scanning.ocr.ScanActivityOcr
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.send.UploadPhotoActivity
import au.com.brarifen.idle
import au.com.brarifen.pick
import au.com.brarifen.sent
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.HttpStubServer
import java.io.File
import java.io.OutputStream
import java.io.StringReader
import au.com.brarifen.hublibrary.R as HR

/**
 * The camera, gallery, upload, OCR and document-scan jobs as the app's screens join them. CameraX
 * starts under Robolectric but binds no use case to its camera shadows, so the host's picture (the
 * file CameraX would have written) and the host's frame go to the project's own capture and
 * analysis code.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Collects every drained queue item within a test; jobScreen clears it after the accept, and
     * each await on sent(out) matches against everything gathered since.
     */
    private val out = StringBuilder()

    /**
     * Job 4711 with two stops, stopid 501 and 502; the photo tests expect 501, the first stop, in
     * the addphoto message.
     */
    private val pushed = """<mqmessage><handheld>
        <job job="4711" date="20261217" command="add" customer="ACME" customerName="Acme Pty" ref1="R1" pieces="2" weight="10" required="20261217093000">
          <stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="501">Acme Pty
            1 Main St</stop>
          <stop stopno="1" subno="1" suburb="RICHMOND" postcode="3121" stopid="502">Bob Smith
            2 Side Rd</stop>
        </job></handheld></mqmessage>"""

    @Before
    fun setUp() {
        // Auth, passive tables and stored photos are wiped before each test. clearAllTables runs
        // on a thread that is joined at once because Room rejects that call on the main thread.
        AuthSQL.getInstance(app).deleteAll()
        Thread { PassiveDatabase.get(app).clearAllTables() }.apply { start(); join() }
        // The error callback rethrows, so a failure to delete old photos fails setUp instead of
        // being ignored.
        runBlocking { Util.deletePhotos(app) { throw it } }
        AuthSQL.getInstance(app).addTestingAuth()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The base config turns on photos, photo upload and address changes for the screens these
        // tests open.
        ConfigSQL.init(Xml.newPullParser().apply {
            setInput(StringReader("""<config ktorSocket="false" photos="true" uploadPhoto="true" modifyaddresses="true"/>"""))
            next()
        }, app)
    }

    private fun jobScreen(): JobActivity {
        val job = runBlocking { NXJob.get(app, NXWrapper.loadXMLAsync(app, pushed, { _, _, _ -> true }, { }).single())!! }
        // Accepting queues an accept message; sent() drains it into a new builder and out.clear()
        // drops anything gathered earlier, so later checks see only what the screen sends.
        runBlocking { DataBank.acceptJob(job, app) }
        sent()
        out.clear()
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(JobActivity::class.java, JobActivity.getIntent(app, job.id)).setup().get()
    }

    /** Taps the view once its screen has set it up. */
    private fun tap(v: android.view.View) = await({ v }) { it.hasOnClickListeners() }.performClick()

    /**
     * The intent the activity passed to startActivityForResult; it is also the request that
     * receiveResult answers later.
     */
    private fun started(a: Activity): Intent = await({ shadowOf(a).nextStartedActivityForResult?.intent }) { it != null }!!

    /**
     * Writes a blank 1200 by 1600 JPEG at quality 90 into the cache dir under name, overwriting
     * any file with that name.
     */
    private fun picture(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * The camera's content is the CameraView that forms the root view of the navigation host's
     * current fragment.
     */
    private fun HubCameraChildActivity.cameraView() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView() as CameraView

    /** The host's camera took [name]: the capture goes on through CameraView as after onImageSaved. */
    private fun HubCameraChildActivity.shoot(name: String): File {
        val view = cameraView()
        val shot = picture(name)
        // Calls imageSaved directly with the activity's target width and quality, then waits until
        // at least one photo is stored.
        view.imageSaved(this, shot, targetWidth, targetQuality, view.binding.btnCapture)
        await({ runBlocking { Util.getPhotos(app) { throw it } }.size }) { it > 0 }
        return shot
    }

    /** Takes the photo [name] on the camera that [from] asked for, and hands the camera's result back to it. */
    private fun photoFor(from: Activity, request: Intent, name: String): Intent {
        // A new camera activity is built from the caller's request, and the main looper is idled
        // so its fragment is ready before shooting.
        val camera = Robolectric.buildActivity(HubCameraChildActivity::class.java, request).setup().get()
        idle()
        camera.shoot(name)
        // Tapping done ends the camera; its result intent is awaited and delivered to from as the
        // answer to request, as on a real return.
        camera.cameraView().binding.btnDone.performClick()
        val result = await({ shadowOf(camera).resultIntent }) { it != null }!!
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, result)
        return result
    }

    @Test
    fun photosTakenOnAJobAreSentToTheServer() {
        val screen = jobScreen()
        tap(screen.binding.actJobBtnOptions)
        pick(app.getString(HR.string.take_photo))
        val request = started(screen)
        assertEquals(HubCameraChildActivity::class.java.name, request.component?.className)

        // getReturnData reads the photo list from the camera's result; one shot gives one entry.
        assertEquals(1, HubCameraActivity.getReturnData(photoFor(screen, request, "shot1.jpg")).size)
        // Block transfer (no S3 settings): a header of job 4711 on its first stop, then the JPEG
        val xml = await({ sent(out) }) { it.contains("largefile") }
        assertTrue(xml, xml.contains("""blockno="0" data="240000000100000067120000"""))

        // With S3 settings the next photo is uploaded and reported against the stop's server id
        val http = HttpStubServer(0, File("stubs/data/companies.xml"), 0, null).start()
        ConfigSQL.init(Xml.newPullParser().apply {
            setInput(StringReader("""<config ktorSocket="false" photos="true" s3Host="${http.baseUrl}" s3Bucket="photos" s3AccessKey="K" s3SecretKey="S"/>"""))
            next()
        }, app)
        // The WorkManager built from the app's configuration is put in place before the second
        // photo is taken.
        appWorkManager()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network gets the internet and validated capabilities, so code that checks for
        // a usable connection finds one.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        tap(screen.binding.actJobBtnOptions)
        pick(app.getString(HR.string.take_photo))
        photoFor(screen, started(screen), "shot3.jpg")
        // Only the text after the last mqmessage start is checked, so addphoto must be in the
        // newest message read.
        val addPhoto = await({ sent(out) }) { it.contains("addphoto") }.substringAfterLast("<mqmessage")
        // The stub server is stopped before the assertion, so a failing assertion does not leave
        // it running.
        http.stop()
        assertTrue(addPhoto, addPhoto.contains("addphoto") && addPhoto.contains("stopid=\"501\""))
    }

    @Test
    fun galleryShowsTheTakenPhotoAndDeletesIt() {
        val camera = Robolectric.buildActivity(HubCameraChildActivity::class.java, HubCameraChildActivity.getIntent(app)).setup().get()
        idle()
        val shot = camera.shoot("shot2.jpg")
        // The thumbnail can be used once the camera's list has bound its first item.
        val thumb = await({ camera.cameraView().binding.fragmentCameraRv.findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView

        // A swipe up on the thumbnail opens it in the gallery
        val t = SystemClock.uptimeMillis()
        // The touch goes down at y 100, moves to 60 and comes up at 20: an 80-pixel drag upward
        // over 20 ms, with x unchanged.
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10f, 60f, 0))
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10f, 20f, 0))
        val fragments = camera.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // The gallery is a dialog fragment with tag "dialog" in the camera fragment's child
        // manager; waiting for its view makes sure the delete button exists.
        val gallery = await({ fragments.findFragmentByTag("dialog") as GalleryDialogFragment? }) { it?.view != null }!!
        gallery.requireView().findViewById<android.view.View>(R.id.activity_gallery_btn_delete).performClick()

        // Deleting removes both the stored photo entry and the file that shoot wrote.
        assertEquals(0, await({ runBlocking { Util.getPhotos(app) { throw it } }.size }) { it == 0 })
        assertFalse(shot.exists())
    }

    @Test
    fun failedResizeLetsTheDriverShootAgain() {
        val camera = Robolectric.buildActivity(HubCameraChildActivity::class.java, HubCameraChildActivity.getIntent(app)).setup().get()
        idle()
        val view = camera.cameraView()
        val btn = view.binding.btnCapture

        // The picture cannot be written back (its folder is gone): the resize fails, and capture comes back
        btn.visibility = android.view.View.INVISIBLE
        view.imageSaved(camera, File(app.cacheDir, "gone/shot.jpg"), camera.targetWidth, camera.targetQuality, btn)
        // Capture was hidden by hand before the call, so the button coming back visible shows that
        // the failure path restored it.
        assertEquals(android.view.View.VISIBLE, await({ btn.visibility }) { it == android.view.View.VISIBLE })
    }

    @Test
    fun noSignatureReasonThatNeedsAPhotoIsSubmittedAfterThePhoto() {
        // The DAO is called on a thread that is joined at once, as in setUp.
        Thread { AppDatabase.get(app).noSignatureDao().insert(NoSignatureEntity("Left at door", "true", "", "", 0, false)) }.apply { start(); join() }
        // The last stop id is the delivery whose signature pad is opened.
        val delivery = runBlocking { jobScreen().let { NXJob.get(app, it.nxJobId)!!.getStopIds(app).last() } }
        val pad = Robolectric.buildActivity(SignaturePad::class.java, SignaturePad.getIntent(app, delivery)).setup().get()
        // With the one reason inserted above, tapping no signature leads straight to a camera
        // request, with nothing to pick first.
        tap(pad.findViewById(HR.id.act_signature_pad_btn_no_signature))
        photoFor(pad, started(pad), "door.jpg")

        val result = await({ shadowOf(pad).resultIntent }) { it != null }
        // The reason is removed before the assertion, so it does not remain in AppDatabase, which
        // setUp does not clear.
        Thread { AppDatabase.get(app).noSignatureDao().delete() }.apply { start(); join() }
        assertEquals("Left at door", result?.getStringExtra(SignaturePad.NAME))
    }

    @Test
    fun photoChosenFromTheGalleryIsUploaded() {
        val screen = jobScreen()
        tap(screen.binding.actJobBtnOptions)
        pick(app.getString(HR.string.upload_photo_or_screenshot))
        // The upload screen is built from the intent JobActivity requested, as the system would
        // start it.
        val upload = Robolectric.buildActivity(UploadPhotoActivity::class.java, started(screen)).setup().get()

        upload.findViewById<TextView>(HR.id.act_upload_photo_btn_select_file).performClick()
        val chooser = started(upload)
        // The picker's result is a file Uri to a newly written JPEG; the screen shows the file's
        // name once it has read the Uri.
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("gallery.jpg"))))
        assertEquals("gallery.jpg", await({ upload.findViewById<TextView>(HR.id.act_upload_photo_txt_image_name).text.toString() }) { it == "gallery.jpg" })

        upload.findViewById<TextView>(HR.id.act_upload_photo_btn_submit).performClick()
        // A chosen file goes out as a block transfer with the same header bytes as a camera photo.
        val xml = await({ sent(out) }) { it.contains("largefile") }
        assertTrue(xml, xml.contains("""blockno="0" data="240000000100000067120000"""))
    }

    @Test
    fun scannedAddressLabelUpdatesTheStop() {
        val screen = jobScreen()
        // Row 0 of the stop list is the first stop; tapping its address opens the menu that holds
        // Scan Address Label.
        val row = await({ screen.binding.layoutWrapper.findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView
        tap(row.findViewById(HR.id.vw_job_activity_job_addr))
        pick("Scan Address Label")
        val request = started(screen)
        val ocr = Robolectric.buildActivity(ScanActivityOcr::class.java, request).setup().get()
        idle()

        // The host's camera shows a label; the recogniser stand-in reads its two lines
        TextRecognition.recognised = Text(listOf(Text.TextBlock(Rect(0, 0, 400, 200), listOf(Text.Line("5 New St"), Text.Line("RICHMOND 3121")))))
        val scanner = ocr.supportFragmentManager.findFragmentById(R.id.ocr_fragment)!!.requireView() as OcrScannerView
        // The analyzer field is private, so it is read by reflection and given a 640 by 480 frame
        // the way CameraX would hand one over.
        val analyzer = OcrScannerView::class.java.getDeclaredField("analyzer").apply { isAccessible = true }.get(scanner) as androidx.camera.core.ImageAnalysis.Analyzer
        analyzer.analyze(frame(640, 480))
        // Idling lets the recognition result reach the view before the tap.
        idle()
        val finder = scanner.findViewById<android.view.View>(R.id.view_finder)
        val t = SystemClock.uptimeMillis()
        // A single ACTION_UP at 20,20 is the only touch sent; the OCR screen has to finish with a
        // result for the await below.
        finder.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20f, 20f, 0))
        val result = await({ shadowOf(ocr).resultIntent }) { it != null }!!

        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result)
        val xml = await({ sent(out) }) { it.contains("mod address") }
        // The tapped block's lines become the stop's address, one line each
        assertTrue(xml, xml.contains("""location="5 New St&#10;RICHMOND 3121""""))
        // The recognised text is static on TextRecognition, so it is emptied for the tests that
        // follow.
        TextRecognition.recognised = Text(listOf())
    }

    @Test
    @Config(shadows = [HostPdfWriter::class])
    fun scannedDocumentIsSentAsPdf() {
        ConfigSQL.init(Xml.newPullParser().apply {
            setInput(StringReader("""<config ktorSocket="false" scanDocuments="true"/>"""))
            next()
        }, app)
        val delivery = runBlocking { jobScreen().let { NXJob.get(app, it.nxJobId)!!.getStopIds(app).last() } }
        val pad = Robolectric.buildActivity(SignaturePad::class.java, SignaturePad.getIntent(app, delivery)).setup().get()
        pad.findViewById<TextView>(HR.id.act_signature_pad_btn_options).performClick()
        pick(app.getString(HR.string.str_add_scan))
        // The photo returned from the camera goes through HostPdfWriter's PdfDocument methods
        // before it is queued.
        photoFor(pad, started(pad), "doc.jpg")

        // job 4711 with no stop (-1), then the PDF ("%PDF") after the 36-byte header
        val xml = await({ sent(out) }) { it.contains("largefile") }
        // 24 hex digits of checked header, 8 unchecked, ffffffff, then 32 unchecked make 72 hex
        // digits, the full 36-byte header; the PDF bytes must follow directly.
        assertTrue(xml, Regex("""data="240000000100000067120000.{8}ffffffff.{32}25504446""").containsMatchIn(xml))
    }

    /** A camera frame of the given size, as CameraX's analysis hands it on. */
    private fun frame(w: Int, h: Int): ImageProxy {
        // A minimal Image of the given size with format 35 and no planes; code that reads planes
        // gets an empty array.
        val image = object : Image() {
            override fun getFormat() = 35
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = arrayOf()
            override fun close() {}
        }
        // Only rotation and timestamp are answered; every other ImageInfo method returns null.
        val info = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ ->
            when (m.name) { "getRotationDegrees" -> 0; "getTimestamp" -> 0L; else -> null }
        }
        // The frame reports the same size as its image and hands out the image and info above; any
        // other method, close included, returns null.
        return java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "getImage" -> image; "getImageInfo" -> info; "getWidth" -> w; "getHeight" -> h; else -> null }
        } as ImageProxy
    }
}

/**
 * The host's PDF writer: Robolectric has no native PdfDocument, so its pages are drawn on plain
 * bitmaps and writeTo writes a one-page PDF of the page's size.
 */
@Implements(PdfDocument::class)
class HostPdfWriter {
    /**
     * Returns a fixed handle, which the other methods here never read.
     */
    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeFinishPage(doc: Long) {}

    @Implementation
    protected fun nativeClose(doc: Long) {}

    @Implementation
    protected fun nativeWriteTo(doc: Long, out: OutputStream, chunk: ByteArray) {
        // Only the size of the last started page is used. Nothing drawn on the page bitmaps is
        // written, so the output is a one-page PDF beginning with %PDF.
        val (w, h) = size
        out.write(("%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n" +
            "3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 $w $h]>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n").toByteArray())
    }

    companion object {
        /**
         * Shared by every instance of the shadow: each started page overwrites size, and pages
         * keeps every page bitmap created.
         */
        private var size = 0 to 0
        private val pages = ArrayList<Bitmap>()

        @JvmStatic
        @Implementation
        fun nativeStartPage(doc: Long, w: Int, h: Int, l: Int, t: Int, r: Int, b: Int): Long {
            size = w to h
            val page = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { pages.add(it) }
            // Each page gets a real bitmap: Canvas's private nInitRaster is called by reflection
            // with the bitmap's native instance, and the handle it returns becomes the page
            // handle.
            return Canvas::class.java.getDeclaredMethod("nInitRaster", Long::class.javaPrimitiveType)
                .apply { isAccessible = true }.invoke(null, page.nativeInstance) as Long
        }
    }
}
