/*
 * Runs the redesigned activity's screens under Robolectric against a local dispatch server and
 * HTTP server, and checks what the app sends and stores. Each test starts both servers, fakes a
 * validated internet connection, and resets the login, work and break state, because the databases
 * persist across tests in the JVM. The helpers build on each other: start builds the activity,
 * atLogin authorises the company and waits on the login screen, atDashboard logs in, and
 * loggedInJobsAccepted also waits for the MQ-over-HTTP work. Job tests insert job, stop and action
 * rows parsed from XML and then press their buttons. Outgoing traffic is checked through sent and
 * awaitSent, which merge the dispatch server's log with the app's drained outgoing queues.
 */
package au.com.brarifen.hublibrary.fragments

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import android.util.Xml
import androidx.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hubcamera.classes.CameraView
import au.com.brarifen.hubcamera.util.Util
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.socket.MqHttpWorker
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobAdapter
import au.com.brarifen.hublibrary.adapters.redesign.RedesignQueryAdapter
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.RedesignBreakTimeUtil
import au.com.brarifen.hublibrary.socket.RedesignStreamReader
import au.com.brarifen.hublibrary.views.RedesignViewJobTimelineChunk
import au.com.brarifen.appWorkManager
import au.com.brarifen.idle
import java.io.File
import java.io.StringReader
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.DispatchServer
import stubs.server.HttpStubServer

/** The 2020 view's jobs driven from its screens, against the stand-in dispatch and HTTP servers. */
@RunWith(RobolectricTestRunner::class)
class RedesignJobsTest {
    /**
     * The Robolectric application is shared by every service, database, permission and WorkManager
     * call in these tests.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Both servers are created in startStandIns before each test and stopped in stopStandIns after
     * it.
     */
    private lateinit var dispatch: DispatchServer
    private lateinit var http: HttpStubServer
    /**
     * These permissions are granted or denied together, and the permissions page tests need all of
     * them to change together.
     */
    private val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    @Before
    fun startStandIns() {
        // Port 0 lets the system pick a free port. The dispatch server starts first because the
        // HTTP server is given its localPort and the server object itself.
        dispatch = DispatchServer(0, File("stubs/data/dispatch.xml")).start()
        http = HttpStubServer(0, File("stubs/data/companies.xml"), dispatch.localPort(), dispatch).start()
        System.setProperty("hubmobile.baseUrl", http.baseUrl + "/")
        // The connectivity shadow marks the active network with INTERNET and VALIDATED
        // capabilities, so network checks in the app see an online connection.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The databases outlive a test in this JVM: start logged off and off work with an empty queue
        runBlocking {
            // 705 is the same connection state that atLogin writes and that the log-off test
            // expects to find afterwards.
            AsyncUtil.setSocketConnectionState(app, 705)
            AsyncUtil.deleteRedesignLastLogin(app)
            RedesignBreakTimeUtil.setWorkStartedLast(app, "")
            RedesignBreakTimeUtil.setBreakStartedLast(app, "")
        }
        // sent() is called here only to empty both queues left over by an earlier test; drained is
        // then cleared so awaitSent cannot match old XML.
        sent(); drained.clear()
    }

    @After
    fun stopStandIns() {
        // A new pair of servers on fresh ports is started by the next test.
        dispatch.stop()
        http.stop()
    }

    /**
     * Polls up to 300 times. Each round advances the main looper by 50 ms of virtual time, then
     * sleeps 50 ms of real time so background threads progress, giving about 15 seconds of real
     * waiting at most. It never fails by itself: on timeout it returns one more read, and each
     * caller asserts on that value or turns a null into an AssertionError.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // lets delay() on Main run
            val v = read()
            if (done(v)) return v
            Thread.sleep(50)
        }
        return read()
    }

    /**
     * setup() drives the activity through create, start and resume, and idle() runs before the
     * activity is returned.
     */
    private fun start(): RedesignFragmentActivity =
        Robolectric.buildActivity(RedesignFragmentActivity::class.java).setup().get().also { idle() }

    private fun RedesignFragmentActivity.host() =
        supportFragmentManager.findFragmentById(R.id.redesign_host_fragment) as NavHostFragment

    /**
     * The first child of the nav host's child fragment manager is taken as the screen shown;
     * first() throws if that list is empty.
     */
    private fun RedesignFragmentActivity.current(): Fragment = host().childFragmentManager.fragments.first()

    /**
     * T is reified so the poll can test the fragment's class. A timeout leaves a fragment of
     * another type, the safe cast gives null, and the error names both the expected class and the
     * fragment actually shown.
     */
    private inline fun <reified T : Fragment> RedesignFragmentActivity.screen(): T =
        await({ current() }) { it is T } as? T ?: throw AssertionError("expected ${T::class.simpleName}, on ${current()}")

    /**
     * Navigates by destination id alone, with no arguments; details() and the bulk-arrive test
     * pass arguments instead.
     */
    private fun RedesignFragmentActivity.go(id: Int) = host().navController.navigate(id)

    /** A view of the dialog the current screen shows. */
    private fun RedesignFragmentActivity.dialogView(id: Int): View = await({
        // Only DialogFragments that are children of the current screen are searched. The first
        // visible view with the id wins, and if none appears the error lists the screen's child
        // fragments.
        current().childFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.view?.findViewById<View>(id) }
            .firstOrNull { it.visibility == View.VISIBLE }
    }) { it != null } ?: throw AssertionError("no dialog with that view on ${current()}: ${current().childFragmentManager.fragments}")

    /** What the app sent: the dispatch stand-in's log plus the outgoing queue (drained here). */
    private val drained = mutableListOf<String>()
    /**
     * Reads the head of the queue and deletes it, repeating until the queue is empty. Items build
     * up in drained across calls within a test, so an item already drained still counts on later
     * calls.
     */
    private fun sent(): List<String> = runBlocking {
        while (true) {
            val item = AsyncUtil.getNxQueueItemFirst(app) ?: break
            drained += item.xml
            AsyncUtil.deleteNxQueueItem(app, item)
        }
        // The MQ-over-HTTP entities are drained the same way.
        while (true) { // MQ over HTTP keeps its own queue
            val item = AsyncUtil.getMqHttpEntity(app) ?: break
            drained += item.xml
            AsyncUtil.deleteMqHttpEntity(app, item)
        }
        // The server's log comes first and the drained items after it, so lastOrNull in awaitSent
        // prefers the most recently drained match.
        dispatch.received + drained
    }

    /**
     * Returns the latest matching message, so callers can assert on its other attributes.
     */
    private fun awaitSent(what: String): String =
        await({ sent().lastOrNull { it.contains(what) } }) { it != null } ?: throw AssertionError("$what never sent: ${sent()}")

    private fun grant() = shadowOf(app).grantPermissions(*perms)

    /** Authorised for the 2020 company and on its login screen. */
    private fun atLogin(): RedesignFragmentActivity {
        // Permissions and connection state are set, and the company code must authenticate as
        // "confirmed" (the first of the returned pair), before the activity is built, so the
        // activity opens on the login screen.
        grant()
        runBlocking { AsyncUtil.setSocketConnectionState(app, 705) }
        assertEquals("confirmed", runBlocking { HttpUtil.authenticate(app, "new2020") }.first)
        val a = start()
        a.screen<RedesignLoginFragment>()
        return a
    }

    /**
     * Fills in the password and submits without waiting; callers then wait on a screen, a dialog
     * or a sent message.
     */
    private fun RedesignFragmentActivity.logIn(password: String) {
        val login = screen<RedesignLoginFragment>()
        login.binding.txtPassword.setText(password)
        login.binding.btnSubmit.performClick()
    }

    /** Logged in through the login screen and on the dashboard. */
    private fun atDashboard(): RedesignFragmentActivity = atLogin().apply {
        // This is the password that the login test shows being accepted.
        logIn("pass102")
        screen<RedesignDashboardFragment>()
    }

    /** Logged in with WorkManager running MQ over HTTP: the logon's answers (the pushed jobs) are read and, taken as
     *  accepted, no longer open their accept prompt over the screens a test opens. */
    private fun loggedInJobsAccepted(): RedesignFragmentActivity = atLogin().apply {
        logIn("pass102")
        // Waits until the unique work named MQHTTP_DATA_TAG has at least one run and every run has
        // finished, whatever its outcome.
        await({ WorkManager.getInstance(app).getWorkInfosForUniqueWork("MQHTTP_DATA_TAG").get() }) { it.isNotEmpty() && it.all { w -> w.state.isFinished } }
        // Every job still in state 0 is moved to state 1, the same values offeredJob uses for
        // offered and working uses for accepted.
        io { PassiveDatabase.get(app).redesignJobDao().run { getByState(0).forEach { updateState(it.job.id, 1) } } }
        idle()
    }

    @Test
    fun permissionsPageLeavesOnlyOnceAllAreGranted() {
        // With everything denied, the first press must leave the page in place; after granting,
        // the second press must move off it.
        shadowOf(app).denyPermissions(*perms)
        val a = start()
        val page = a.screen<RedesignPermissionsFragment>()
        page.binding.toolbar.binding.toolbarButtonRight.performClick()
        idle()
        assertTrue(a.current() is RedesignPermissionsFragment)
        grant()
        page.binding.toolbar.binding.toolbarButtonRight.performClick()
        // await returns the fragment shown at the end, so a page that never changes fails this
        // assertion after the timeout.
        assertFalse(await({ a.current() }) { it !is RedesignPermissionsFragment } is RedesignPermissionsFragment)
    }

    @Test
    fun authoriseWithCompanyCodeStores2020Config() {
        grant()
        val a = start()
        a.go(R.id.redesignAuthorizeFragment)
        val auth = a.screen<RedesignAuthorizeFragment>()
        // A too-short code never reaches the server.
        auth.binding.txtCompanyCode.setText("ab")
        auth.binding.btnSubmit.performClick()
        a.dialogView(R.id.btn_yes).performClick()
        assertTrue(http.requests.isEmpty())

        auth.binding.txtCompanyCode.setText("new2020")
        auth.binding.btnSubmit.performClick()
        // Once the authorise screen has gone, the stored auth status, the 2020 view flag and the
        // S3 host are checked. The S3 host is the bare base URL, without the slash added to the
        // property above.
        await({ a.current() }) { it !is RedesignAuthorizeFragment }
        assertEquals("confirmed", AuthSQL.getInstance(app).authStatus)
        assertTrue(ConfigSQL.is2020View(app))
        assertEquals(http.baseUrl, ConfigSQL.getS3Host(app))
        assertTrue(http.requests.isNotEmpty())
    }

    @Test
    fun loginIsRefusedForAWrongPasswordThenReachesTheDashboard() {
        val a = atLogin()
        a.logIn("wrong")
        // The wrong password is first confirmed as sent in a data attribute before the refusal
        // dialog is read.
        awaitSent("data=\"wrong\"")
        val message = a.dialogView(R.id.message) as TextView
        // The dialog's text is polled because the refusal message can arrive after the dialog is
        // shown.
        assertTrue(await({ message.text.toString() }) { it.contains("Invalid") }, message.text.contains("Invalid"))
        assertTrue(a.current() is RedesignLoginFragment)
        a.dialogView(R.id.btn_cancel).performClick()

        a.logIn("pass102")
        a.screen<RedesignDashboardFragment>()
        // The successful attempt must reach the dispatch server as a logon status message carrying
        // the accepted password.
        assertNotNull(dispatch.awaitReceived(2000) { it.contains("status=\"logon\"") && it.contains("data=\"pass102\"") })
        assertTrue(runBlocking { AsyncUtil.getSession(app) }!!.isLoggedIn)
    }

    @Test
    fun dashboardStartsWorkTakesABreakFinishesWorkAndLogsOff() {
        val a = atDashboard()
        val dash = a.screen<RedesignDashboardFragment>()
        // The right toolbar button starts work and then, relabelled, starts a break; the left
        // button later finishes work and then logs off.
        dash.binding.toolbarButtonRight.performClick()
        awaitSent("command=\"startWork\"")
        assertEquals("Start Break", await({ dash.binding.toolbarButtonRight.text.toString() }) { it == "Start Break" })

        dash.binding.toolbarButtonRight.performClick()
        val brk = a.screen<RedesignBreakFragment>()
        awaitSent("command=\"startBreak\"")
        brk.binding.finishBreakBtn.performClick()
        // The break is finished before its time is up, so a confirmation dialog is expected here.
        a.dialogView(R.id.btn_yes).performClick() // finishing early is confirmed
        awaitSent("command=\"finishBreak\"")

        val back = a.screen<RedesignDashboardFragment>()
        back.binding.toolbarButtonLeft.performClick()
        awaitSent("command=\"finishWork\"")
        assertEquals("Log Off", await({ back.binding.toolbarButtonLeft.text.toString() }) { it == "Log Off" })

        back.binding.toolbarButtonLeft.performClick()
        // The session may be null, and a null never equals false, so the poll keeps waiting until
        // a session explicitly reads as logged off.
        assertEquals(false, await({ runBlocking { AsyncUtil.getSession(app) }?.isLoggedIn }) { it == false })
        // Logging off must put back the same connection state that the setup writes.
        assertEquals(705, runBlocking { AsyncUtil.getSocketConnectionState(app) })
    }

    @Test
    fun messageTypedOnMessagingIsSent() {
        val a = atDashboard()
        a.go(R.id.redesignMessagingFragment)
        val m = a.screen<RedesignMessagingFragment>()
        m.binding.inputBox.setText("Running late to Carlton")
        m.binding.sendBackground.performClick()
        awaitSent("Running late to Carlton")
        // The input box is expected to be cleared once the message is sent.
        assertEquals("", await({ m.binding.inputBox.text.toString() }) { it.isEmpty() })
    }

    /**
     * next() moves the parser from the start of the document to the element's start tag before the
     * parser is handed to an entity's parse method.
     */
    private fun parser(xml: String) = Xml.newPullParser().apply { setInput(StringReader(xml)); next() }

    /**
     * Runs a database call on Dispatchers.IO and blocks the test thread until its result returns.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** A job (offered: state 0) with its accept/complete buttons and one stop whose button runs the given commands in turn. */
    private fun offeredJob(state: Int = 0, vararg stopCommands: String = arrayOf("arrivestop", "leavestop")): Long {
        // Builds a job dated today, due at 09:30 today. It has job actions acceptjob at index 0
        // and completejob at index 1, and one stop whose button actions are numbered in order with
        // complete="true" only on the last. For example, the default arrivestop and leavestop give
        // complete false and then true, while a single "pod" action is the completing one.
        val db = PassiveDatabase.get(app)
        val today = DateUtil.currentDateTime("yyyyMMdd")
        val job = RedesignJobEntity.parse(parser("""<job job="6101" date="$today" required="${today}093000" customerName="Acme"/>"""))
        job.state = state
        // The returned row id is used as the stop's job id and returned to callers as the job's
        // key.
        val jobId = io { db.redesignJobDao().insert(job) }
        val stop = RedesignStopEntity.parse(parser("""<stop stopno="1" subno="1" postcode="3000" suburb="MELBOURNE" stopid="78"/>"""))
        stop.jobId = jobId
        val stopId = io { db.redesignStopDao().insert(stop) }
        io {
            db.redesignJobActionDao().insert(listOf("acceptjob", "completejob").mapIndexed { i, c ->
                RedesignJobActionEntity(jobId, i, 0, parser("""<action type="button" bid="$i" title="$c" command="$c"/>""")) })
            db.redesignStopActionDao().insert(stopCommands.mapIndexed { i, c -> RedesignStopActionEntity(stopId, i, 0,
                parser("""<action type="button" bid="1" sequence="$i" title="$c" command="$c" complete="${i == stopCommands.lastIndex}"/>""")) })
        }
        return jobId
    }

    private fun RedesignFragmentActivity.details(jobId: Long): RedesignJobDetailsFragment {
        // The global action carries the job id as the details screen's argument.
        host().navController.navigate(au.com.brarifen.hublibrary.NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId))
        return screen()
    }

    /** Work started on an accepted job, with the screens up. */
    private fun working(vararg stopCommands: String, host: () -> RedesignFragmentActivity = ::start): Pair<RedesignFragmentActivity, Long> {
        grant()
        // Work is recorded as started now, before the accepted job is inserted and before host()
        // builds the activity that shows it.
        runBlocking { RedesignBreakTimeUtil.setWorkStartedLast(app, DateUtil.currentDateTime()) }
        return offeredJob(1, *stopCommands).let { host() to it }
    }

    /** Work started, the accepted job's details open and its stop's button (the first command) pressed. */
    private fun pressStopButton(vararg stopCommands: String, host: () -> RedesignFragmentActivity = ::start): Pair<RedesignFragmentActivity, Long> {
        val (a, jobId) = working(*stopCommands, host = host)
        // The child at index 1 of the drops list is taken as the stop's timeline chunk, and its
        // footer's button3 runs the stop's actions.
        val chunk = a.details(jobId).binding.drops.getChildAt(1) as RedesignViewJobTimelineChunk
        val button = chunk.binding.footer.binding.button3
        // The button's title is the command itself, because offeredJob uses the command as the
        // title.
        assertEquals(stopCommands[0], await({ button.text.toString() }) { it == stopCommands[0] })
        button.performClick()
        return a to jobId
    }

    /**
     * Re-reads the job until every stop is finished, and returns false if that never happens
     * before the timeout.
     */
    private fun stopFinished(jobId: Long) = await({ runBlocking { AsyncUtil.getJob(app, jobId)!! }.allStopsFinished() }) { it }

    @Test
    fun podNameAndSignatureDrawnOnTheStopsDialogAreSent() {
        // "pod" is the stop's only action, so completing it also finishes the stop.
        val (a, jobId) = pressStopButton("pod")
        (a.dialogView(R.id.txt_recipient) as EditText).setText("Jo Citizen")
        val pad = a.dialogView(R.id.signaturePad)
        // Each event is given down time, event time and meta state 0, and idle() runs after each
        // so the pad handles it before the next.
        fun touch(action: Int, x: Float, y: Float) { pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)); idle() }
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        // Move i lands at (10+20i, 10+10i), so i = 8 reaches (170, 90), the same point as the up
        // event.
        for (i in 1..8) touch(MotionEvent.ACTION_MOVE, 10f + 20 * i, 10f + 10 * i)
        touch(MotionEvent.ACTION_UP, 170f, 90f)
        a.dialogView(R.id.toolbar_button_right).performClick()
        val xml = awaitSent("command=\"pod\"")
        // Besides the recipient's name, the XML must carry point elements from the drawn
        // signature.
        assertTrue(xml, xml.contains("name=\"Jo Citizen\"") && xml.contains("<point"))
        assertTrue(stopFinished(jobId))
    }

    @Test
    fun eventCodePickedForTheStopIsSent() {
        // The completion code's inserted id becomes the id of its single message, giving the
        // picker one code with one message.
        io { AppDatabase.get(app).run {
            completionCodeMessageDao().insert(CompletionCodeMessageEntity(0, completionCodeDao()
                .insert(CompletionCodeEntity(0, "DMG", "Damaged", "", true, false, "")), "Carton crushed"))
        } }
        val (a, jobId) = pressStopButton("eventcode")
        val page = a.screen<RedesignEventCodeFragment>()
        a.dialogView(R.id.btn).performClick() // the picker opens on its own; its one code has one message
        assertEquals("Carton crushed", await({ page.binding.etMessage.text.toString() }) { it.isNotEmpty() })
        page.binding.toolbar.binding.toolbarButtonRight.performClick()
        val xml = awaitSent("eventCode=\"DMG\"")
        assertTrue(xml, xml.contains("command=\"eventcode\"") && xml.contains("eventComment=\"Carton crushed\""))
        assertTrue(stopFinished(jobId))
    }

    @Test
    fun photoTakenOnTheStopsCameraIsUploadedAndReportedAgainstTheStop() {
        // WorkManager as the app runs it (see ServerConnectionTest), for the S3 upload
        appWorkManager()
        // loggedInJobsAccepted is used as the host so the MQ work has finished and no accept
        // prompt covers the camera; appWorkManager() must run first.
        val (a, jobId) = pressStopButton("takephoto", host = ::loggedInJobsAccepted)
        val camera = a.screen<RedesignCameraFragment>()
        val view = camera.requireView() as CameraView
        // CameraX binds no camera here: the host's picture goes on as after onImageSaved
        val shot = File(app.cacheDir, "stop.jpg").apply { outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        view.imageSaved(camera.viewLifecycleOwner, shot, a.targetWidth, a.targetQuality, view.binding.btnCapture)
        // Waits until at least one photo is listed; any error from the photo listing is rethrown.
        await({ runBlocking { Util.getPhotos(app) { throw it } }.size }) { it > 0 }
        view.binding.btnDone.performClick()
        assertTrue(stopFinished(jobId))
        // The stop's photo count must reach exactly one.
        assertEquals(1, runBlocking { AsyncUtil.getJob(app, jobId)!! }.stops.first().stop.photosTaken)
        // Uses the first uploaded object key. The filename reported in the XML is the part after
        // the key's first slash, so a key such as a/b.jpg gives b.jpg.
        val key = await({ http.objects.keys.firstOrNull() }) { it != null } ?: throw AssertionError("nothing uploaded")
        val xml = awaitSent("filename=\"${key.substringAfter("/")}\"") // the upload is reported against the stop
        assertTrue(xml, xml.contains("status=\"addphoto\"") && xml.contains("jobno=\"6101\"") && xml.contains("stopid=\"78\""))
    }

    @Test
    fun queryPickedFromTheJobsMenuIsTypedAndSent() {
        val (a, jobId) = working()
        // Indices 0 and 1 are already taken by offeredJob's accept and complete actions. The menu
        // sits at index 2 with menuIndex -1 (top level), and the query button at index 3 has
        // menuIndex 2, which places it inside that menu.
        io { PassiveDatabase.get(app).redesignJobActionDao().insert(listOf(
            RedesignJobActionEntity(jobId, 2, -1, parser("""<action type="menu" bid="2" title="More" icon="imgSettings"/>""")),
            RedesignJobActionEntity(jobId, 3, 2, parser("""<action type="button" bid="9" title="Query" command="queryjob"/>""")))) }
        // button1 on the job card's footer opens the menu as a dialog.
        a.details(jobId).binding.jobCard.binding.footer.binding.button1.performClick()
        a.dialogView(R.id.btn).performClick() // the menu's one item
        val page = a.screen<RedesignQueryFragment>()
        page.binding.inputBox.setText("Gate code please")
        page.binding.sendBackground.performClick()
        // The sent query must carry the job number 6101 together with the typed text.
        assertTrue(awaitSent("Gate code please").contains("6101"))
        val adapter = page.binding.rv.adapter as RedesignQueryAdapter
        assertEquals("Gate code please", await({ adapter.currentList.firstOrNull()?.message }) { it != null })
    }

    @Test
    fun permissionButtonAsksForItsPermissionAndARefusalOpensSettings() {
        shadowOf(app).denyPermissions(*perms)
        val a = start()
        val page = a.screen<RedesignPermissionsFragment>()
        // The click listener is attached only after the page's lookups finish, and clicking before
        // then would do nothing.
        await({ page.binding.btnCamera.hasOnClickListeners() }) { it } // wired once afterResume's lookups are done
        page.binding.btnCamera.performClick()
        a.dialogView(R.id.btn_yes).performClick() // the explanation
        // Only the camera permission may be requested.
        val request = await({ shadowOf(a).lastRequestedPermission }) { it != null } ?: throw AssertionError("nothing requested")
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The result is delivered by hand because Robolectric never answers a permission request.
        // A denial must then start the app-details settings screen.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val settings = await({ shadowOf(a).nextStartedActivity }) { it != null }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings?.action)
        // The settings intent's data is a package URI, so its scheme-specific part is the package
        // name.
        assertEquals(app.packageName, settings?.data?.schemeSpecificPart)
    }

    @Test
    fun jobIsAcceptedWorkedThroughItsStopAndCompletedThenListed() {
        grant()
        // The job is inserted as offered, in state 0.
        val jobId = offeredJob()
        val a = start()
        fun details() = a.details(jobId)
        fun job() = runBlocking { AsyncUtil.getJob(app, jobId)!! }
        // Waits for the action at that index to get a timestamp, then idles so the screen can
        // react to it.
        fun stamped(index: Int) { await({ job().actions.first { it.index == index }.timestamp }) { it.isNotEmpty() }; idle() }
        var d = details()
        // runCommandButton is called inside the fragment's launch, as if the accept button had
        // been pressed.
        d.launch { d.runCommandButton(job(), job().actions.first { it.command == "acceptjob" }) }
        assertTrue(awaitSent("acceptjob").contains("6101"))
        // Accepting moves the state from 0 to 1; completing later moves it from 1 to 2.
        assertEquals(1, await({ job().job.state }) { it == 1 })
        stamped(job().actions.first { it.command == "acceptjob" }.index) // then the screen goes back

        // The details screen is reopened because it closes after the accept.
        d = details()
        for (command in listOf("arrivestop", "leavestop")) {
            // job() is read again on each pass, so the second command sees the stop as left by the
            // first.
            d.launch { d.runCommandButton(job(), job().stops.first(), job().stops.first().actions.first { it.command == command }) }
            awaitSent(command)
        }
        assertTrue(await({ job().allStopsFinished() }) { it })
        d.launch { d.runCommandButton(job(), job().actions.first { it.command == "completejob" }) }
        awaitSent("completejob")
        assertEquals(2, await({ job().job.state }) { it == 2 })
        stamped(job().actions.first { it.command == "completejob" }.index)

        a.go(R.id.redesignCompletedWorkFragment)
        val done = a.screen<RedesignCompletedWorkFragment>()
        val adapter = done.binding.rv.adapter as RedesignJobAdapter
        // The completed-work list must include the job once it reaches state 2.
        assertTrue(await({ adapter.currentList.map { it.job.id } }) { jobId in it }.contains(jobId))
    }

    /** The dispatch stream as the logged-on 2020 view reads it, on a thread of its own. */
    private fun receive(xml: String) = thread(isDaemon = true) { runBlocking {
        val session = RedesignLastLoginEntity.empty().apply { isLoggedIn = true }
        AsyncUtil.insert(app, session)
        RedesignStreamReader(app, session).readXML(app, xml)
    } }.let { reader -> await({ reader.isAlive }) { !it } }

    @Test
    fun pushedJobKeepsItsMenuItemsAndItsStopsChecklist() {
        val today = DateUtil.currentDateTime("yyyyMMdd")
        // Offered without an accept button, so one is put first; a section without a name is passed over
        receive("""<job job="6301" date="$today" required="${today}093000" customerName="Acme">""" +
            """<action type="menu" bid="2" title="More"><action type="button" bid="9" title="Query" command="queryjob"/></action>""" +
            """<stop stopno="1" subno="1" postcode="3000" suburb="MELBOURNE" stopid="79"><eventChecklist eventtype="manual" title="Site check">""" +
            """<section/><question qid="gate" kind="yesno" description="Gate locked?"/></eventChecklist></stop></job>""")
        // The pushed job is looked up by its job number and today's date.
        val job = runBlocking { AsyncUtil.getJob(app, 6301, today) } ?: throw AssertionError("job not stored")
        // The job is removed as soon as it has been read.
        io { PassiveDatabase.get(app).redesignJobDao().delete(longArrayOf(job.job.id)) } // later tests start with no offered job
        val menu = job.actions.first { it.title == "More" }
        // The top-level actions are the added accept and then the menu item itself, which carries
        // no command.
        assertEquals(listOf("acceptjob", ""), job.actions.filter { it.menuIndex < 0 }.map { it.command })
        // The query button is stored under the menu, linked by the menu's index.
        assertEquals(listOf("queryjob"), job.actions.filter { it.menuIndex == menu.index }.map { it.command })
        // The nameless section adds no item, leaving only the gate question in the stop's single
        // checklist.
        assertEquals(listOf("gate"), job.stops.single().checklists.single().items.map { it.qId })
    }

    @Test
    fun preferencesToggleWaze() {
        grant()
        val a = start()
        a.go(R.id.redesignPreferencesFragment)
        val p = a.screen<RedesignPreferencesFragment>()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The test starts from whatever value an earlier test left, so it checks the flip rather
        // than a fixed value.
        val before = prefs.getBoolean("pref_key_waze_maps", false)
        p.binding.llWazeMaps.performClick()
        assertEquals(!before, await({ prefs.getBoolean("pref_key_waze_maps", false) }) { it != before })
        // The icon shows exactly when the preference is now on; for example, false before the
        // click means on after it, so the icon must be visible.
        assertEquals(before, p.binding.ivWazeMaps.visibility != View.VISIBLE)
    }

    @Test
    fun errorLogIsUploadedToTheConfiguredUrl() {
        val a = atLogin()
        // The log file sits in the cache directory's HubMobileLogs folder, and its row below is
        // picked by text matching the file's name.
        File(app.cacheDir, "HubMobileLogs").apply { mkdirs() }.resolve("20251216.txt").writeText("stack trace of the day")
        a.go(R.id.redesignErrorLogFragment)
        val page = a.screen<RedesignErrorLogFragment>()
        val row = (0 until page.binding.linearLayout.childCount).map { page.binding.linearLayout.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.redesign_vw_error_log_text).text.contains("2025") }
        row.findViewById<View>(R.id.redesign_vw_error_log_button).performClick()
        // Passes once any log received by the HTTP server contains the file's text.
        assertTrue(await({ http.logs.any { it.contains("stack trace of the day") } }) { it })
    }

    @Test
    fun aboutShowsThisDevicesUnit() {
        val a = atLogin()
        a.go(R.id.redesignAboutFragment)
        val about = a.screen<RedesignAboutFragment>()
        assertEquals("4002", about.binding.redesignFragmentAboutDeviceid.text.toString())
    }

    @Test
    fun mqOverHttpRunsAfterLoginThoughARunWhileLoggedOffFailed() {
        appWorkManager()
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("MQHTTP_DATA_TAG").get() }
        // Scheduled while logged off, so the last finished run must be FAILED.
        MqHttpWorker.schedule(app) // as a push does; logged off, the run fails
        assertEquals(WorkInfo.State.FAILED, await(work) { it.isNotEmpty() && it.all { w -> w.state.isFinished } }.last().state)
        atLogin().logIn("pass102")
        // After login, a SUCCEEDED run must appear under the same unique work name.
        assertNotNull(await({ work().firstOrNull { it.state == WorkInfo.State.SUCCEEDED } }) { it != null })
    }

    @Test
    fun workHistoryForAChosenDateIsRequested() {
        // WorkManager as the app runs it, for MQ over HTTP (the 2020 company's mqHttpTestUrl)
        appWorkManager()
        val a = loggedInJobsAccepted()
        a.go(R.id.redesignWorkHistoryFragment)
        val page = a.screen<RedesignWorkHistoryFragment>()
        // DatePicker months count from zero, so 11 is the twelfth month; the request is then
        // matched by that day in yyyyMMdd form.
        page.binding.datepicker.updateDate(2025, 11, 16)
        page.binding.btnSubmit.performClick()
        a.screen<RedesignWorkHistoryListFragment>() // the answer came back and the day's list opens
        // The last message received for that day must be a history request.
        assertTrue(dispatch.received.last { it.contains("20251216") }.contains("history"))
    }

    @Test
    fun bulkArriveSendsArriveForTheTickedJob() {
        grant()
        val db = PassiveDatabase.get(app)
        val today = DateUtil.currentDateTime("yyyyMMdd")
        val job = RedesignJobEntity.parse(parser("""<job job="6202" date="$today" required="${today}093000" customerName="Acme"/>"""))
        job.state = 1
        val jobId = io { db.redesignJobDao().insert(job) }
        // Bulk arrive offers jobs whose next stop is stop 0 and next action an arrive
        val stop = RedesignStopEntity.parse(parser("""<stop stopno="0" subno="1" postcode="3000" suburb="MELBOURNE" stopid="79"/>"""))
        stop.jobId = jobId
        val stopId = io { db.redesignStopDao().insert(stop) }
        io { db.redesignStopActionDao().insert(listOf(RedesignStopActionEntity(stopId, 0, 0,
            parser("""<action type="button" bid="1" title="Arrive" command="arrivestop" fgcolor="#FFFFFF" bgcolor="#000000"/>""")),
            RedesignStopActionEntity(stopId, 1, 0, parser("""<action type="button" bid="1" title="Leave" command="leavestop" complete="true"/>""")))) }
        val a = start()
        // The selection screen takes its title and command from the bundle; here the command is
        // bulkarrive.
        a.host().navController.navigate(R.id.redesignBulkJobSelectionFragment, android.os.Bundle().apply {
            putString("title", "Bulk arrive"); putString("command", "bulkarrive") })
        val selection = a.screen<RedesignBulkJobSelectionFragment>()
        val rv = selection.binding.rv
        val adapter = rv.adapter as au.com.brarifen.hublibrary.adapters.redesign.RedesignJobSelectAdapter
        val ids = await({ adapter.currentList.map { it.job.id } }) { jobId in it }
        // Measure and layout make the RecyclerView create view holders; without them
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(ids.indexOf(jobId))!!.itemView.performClick()
        idle()
        selection.binding.toolbar.binding.toolbarButtonRight.performClick()
        val action = a.screen<RedesignBulkJobActionFragment>()
        val button = action.binding.buttonbar.binding.button3
        // The action screen's button3 is expected to show the stop's first action title, Arrive.
        await({ button.text.toString() }) { it == "Arrive" }
        button.performClick()
        // The arrive sent for the ticked job must carry its job number 6202.
        assertTrue(awaitSent("arrivestop").contains("6202"))
    }
}
