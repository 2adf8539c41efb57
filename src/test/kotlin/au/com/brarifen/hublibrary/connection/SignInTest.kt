/*
 * Drives the sign-in screens under Robolectric against a local DispatchServer and HttpStubServer.
 * Before each test, both servers start on free ports, the app's base URL is pointed at the HTTP
 * server, and stored auth, database tables and session are wiped. Tests then press buttons on
 * Authorize, Login, MaintenanceLogin, Maintenance and DriverPreferences, or feed pushes to
 * MyFirebaseMessagingService. They poll with await until the servers' recorded traffic, the stored
 * auth or the next started activity shows the outcome. Login tests first store a company with
 * HttpUtil.authenticate and swap the Play services singleton so the login screen accepts the
 * device.
 */
package au.com.brarifen.hublibrary.connection

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.await
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.firebase.MyFirebaseMessagingService
import au.com.brarifen.dd.DDUtil
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.DispatchServer
import stubs.server.HttpStubServer

/** Authorising with a company code and logging in (also by fingerprint), from the classic screens and by push, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set in startStandIns before every test and stopped in stopStandIns after it, so each test
     * gets fresh servers.
     */
    private lateinit var dispatch: DispatchServer
    private lateinit var http: HttpStubServer

    @Before
    fun startStandIns() {
        // Port 0 lets the server take any free port; localPort() reports the one it got, and that
        // value is handed to the HTTP server below.
        dispatch = DispatchServer(0, File("stubs/data/dispatch.xml")).start()
        // The HTTP server receives the dispatch server's port, and the first test checks that an
        // authorisation stores that same port as mqPort.
        http = HttpStubServer(0, File("stubs/data/companies.xml"), dispatch.localPort(), dispatch).start()
        // The port differs on every run, so the app's base URL is set anew for each test.
        System.setProperty("hubmobile.baseUrl", http.baseUrl + "/")
        // Clears the stored company so every test starts unauthorised.
        AuthSQL.getInstance(app).deleteAll()
        // Room's clearAllTables refuses the main thread, so it runs on a separate thread; join
        // keeps the test waiting until the tables are empty.
        Thread { PassiveDatabase.get(app).clearAllTables() }.apply { start(); join() }
        // Done in a blocking call so the state is in place before the test body runs.
        runBlocking { AsyncUtil.setSocketConnectionState(app, 705) }
        // Ends any session left by an earlier test, so isLoggedIn starts out false.
        SessionSQL.logout(app)
        // Grants up front the permissions the screens may ask for.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
        // Reports the active network as having internet and being validated, so connectivity
        // checks in the app see the device online.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun stopStandIns() {
        // Both servers are stopped so their ports and threads do not carry into the next test.
        dispatch.stop()
        http.stop()
    }

    @Test
    fun companyCodeAuthorisesAndATooShortCodeIsRefused() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist.
        val screen = Robolectric.buildActivity(Authorize::class.java).setup().get()
        val code = screen.findViewById<EditText>(R.id.act_authorize_txt_company_code)
        val submit = screen.findViewById<Button>(R.id.act_authorize_btn_submit)

        code.setText("de")
        // The click listener may be attached after setup returns, so this waits until the button
        // has one before clicking.
        await({ submit }, 40) { it.hasOnClickListeners() }.performClick()
        // The predicate never holds, so this only waits out the whole period, giving a request
        // time to appear before the next check.
        await({ false }, 20) { it }
        // A two-letter code is refused without any request to the HTTP server, no auth status is
        // stored, and the screen stays open.
        assertTrue(http.requests.isEmpty())
        assertNull(AuthSQL.getInstance(app).authStatus)
        assertFalse(screen.isFinishing)

        code.setText("demo")
        submit.performClick()
        // A valid code makes the screen finish once the server's answer is stored.
        assertTrue(await({ screen.isFinishing }, 300) { it })
        val auth = AuthSQL.getInstance(app)
        assertEquals("confirmed", auth.authStatus)
        assertEquals("demo", auth.companyID)
        assertEquals(dispatch.localPort(), auth.mqPort)
    }

    /** Play services stand-in: the device has them, as the login screen requires. */
    private class PlayServicesPresent : GoogleApiAvailability() {
        /**
         * Both overloads return SUCCESS, so the device reports Play services whichever overload
         * the app calls.
         */
        override fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
        override fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int) = ConnectionResult.SUCCESS
    }

    /**
     * Replaces the instance GoogleApiAvailability keeps in its static field with
     * PlayServicesPresent, for the whole test process.
     */
    private fun installPlayServices() {
        // Forces the class to initialise first, so its own static instance is created now and
        // cannot later be written over the replacement.
        GoogleApiAvailability.getInstance()
        // Fetches the Unsafe instance from its private static theUnsafe field.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val u = unsafe.javaClass
        // Picks the first static field whose type is GoogleApiAvailability itself, taken to be the
        // singleton that getInstance returns.
        val field = GoogleApiAvailability::class.java.declaredFields.first {
            java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == GoogleApiAvailability::class.java }
        // Unsafe writes straight to the static field's base and offset, which also works on a
        // final field where Field.set would throw.
        val base = u.getMethod("staticFieldBase", java.lang.reflect.Field::class.java).invoke(unsafe, field)
        val offset = u.getMethod("staticFieldOffset", java.lang.reflect.Field::class.java).invoke(unsafe, field) as Long
        u.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java).invoke(unsafe, base, offset, PlayServicesPresent())
    }

    @Test
    fun loginWithTheRightPasswordReachesTheMainScreenAndAWrongOneIsRefused() {
        installPlayServices()
        // Stores company "netty" before the login screen opens, so the screen has a company to
        // sign in to.
        runBlocking { HttpUtil.authenticate(app, "netty") }
        val screen = Robolectric.buildActivity(Login::class.java).setup().get()
        val password = screen.findViewById<EditText>(R.id.txt_password)
        // Waits until the submit button has its click listener, then keeps the button.
        val submit = await({ screen.findViewById<Button>(R.id.act_login_btn_submit) }, 40) { it.hasOnClickListeners() }

        password.setText("wrong")
        submit.performClick()
        // The dispatch server must receive a logon message carrying the wrong password.
        assertTrue(await({ dispatch.received.any { it.contains("status=\"logon\"") && it.contains("data=\"wrong\"") } }, 300) { it })
        // Waits out the period so a late login would have time to land before the session is
        // checked.
        await({ false }, 60) { it }
        assertFalse(runBlocking { SessionSQL.isLoggedIn(app) })

        password.setText("pass101")
        submit.performClick()
        assertTrue(await({ dispatch.received.any { it.contains("status=\"logon\"") && it.contains("data=\"pass101\"") } }, 300) { it })
        // The right password opens a session, and the screen then starts MainScreen.
        assertTrue(await({ runBlocking { SessionSQL.isLoggedIn(app) } }, 300) { it })
        val next = await({ shadowOf(screen).nextStartedActivity }, 300) { it != null }
        assertEquals(MainScreen::class.java.name, next?.component?.className)
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, otherwise the first
     * EditText among its children, or null if there is none.
     */
    private fun View.firstEditText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstEditText() } }

    /** Types into the dialog that is showing and presses OK. */
    private fun answerDialog(text: String) {
        // Waits until the latest dialog is a showing AlertDialog; the !! ends the test if none
        // ever shows.
        val dialog = await({ ShadowDialog.getLatestDialog() as? AlertDialog }, 300) { it != null && it.isShowing }!!
        dialog.window!!.decorView.firstEditText()!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the OK click posted to the main looper, so any activity it starts is
        // recorded before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun maintenancePasswordGuardsTheSettingsWhichStoreTheServer() {
        // The maintenance menu item asks for a password in a dialog; a wrong guess starts no
        // activity.
        val login = Robolectric.buildActivity(MaintenanceLogin::class.java).setup().get()
        shadowOf(login).clickMenuItem(R.id.menuMaintloginMaintenance)
        answerDialog("guess")
        assertNull(shadowOf(login).nextStartedActivity)
        shadowOf(login).clickMenuItem(R.id.menuMaintloginMaintenance)
        answerDialog("MAINTENANCE_PASSWORD")
        // A driver build sends the maintenance settings to the company code screen.
        assertEquals(Authorize::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)

        // The maintenance settings screen is built directly, not from the intent recorded above.
        val settings = Robolectric.buildActivity(Maintenance::class.java).setup().get()
        settings.findViewById<EditText>(R.id.act_maintenance_server_addr).setText("10.1.2.3")
        // An empty port is refused, and the screen stays open.
        settings.findViewById<EditText>(R.id.act_maintenance_port_number).setText("")
        val submit = await({ settings.findViewById<Button>(R.id.act_maintenance_btn_submit) }, 40) { it.hasOnClickListeners() }
        submit.performClick()
        assertFalse(settings.isFinishing)
        settings.findViewById<EditText>(R.id.act_maintenance_port_number).setText("7001")
        settings.findViewById<EditText>(R.id.act_maintenance_server_name).setText("DEPOT")
        settings.findViewById<EditText>(R.id.act_maintenance_unit_id).setText("4242")
        submit.performClick()
        assertTrue(await({ settings.isFinishing }, 300) { it })
        // A valid form stores the server host, the port as a number and the unit ID.
        assertEquals("10.1.2.3", au.com.brarifen.data.sqlite.ConfigSQL.getMqServerHost(app))
        assertEquals(7001, au.com.brarifen.data.sqlite.ConfigSQL.getMqServerPort(app))
        assertEquals("4242", Settings.getSettings(app).getDeviceUnitID(app, false))
    }

    @Test
    fun driverPreferencesStoreThePickedJobSoundAndSystemSounds() {
        val prefs = Robolectric.buildActivity(DriverPreferences::class.java).setup().get()
        // The activity's first fragment is taken to be its preference fragment.
        val frag = prefs.supportFragmentManager.fragments.first() as PreferenceFragmentCompat
        val sound = frag.findPreference<Preference>(app.getString(R.string.pref_key_job_sound))!!
        // Clicking the job sound preference starts the ringtone picker for a result.
        frag.onPreferenceTreeClick(sound)
        val picker = shadowOf(prefs).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)
        // Feeds back RESULT_OK with a picked ringtone URI, as the picker would.
        shadowOf(prefs).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/internal/audio/media/7")))
        // Runs the posted work so the picked URI is stored before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh Settings: the cached one still holds an earlier test's application.
        assertEquals("content://media/internal/audio/media/7", Settings(app).jobSound)
        // The click toggles the checkbox and stores it; the stored value then reads true.
        frag.findPreference<CheckBoxPreference>(app.getString(R.string.pref_key_system_sounds))!!.performClick()
        assertTrue(Settings(app).isUseSystemSounds)
    }

    @Test
    fun fingerprintLoginReplaysTheSavedPassword() {
        installPlayServices()
        runBlocking { HttpUtil.authenticate(app, "netty") }
        // Saves the stored driver number with "pass101" as the last successful login in the shared
        // settings the login screen reads, so a fingerprint success can replay them.
        HubActivity.settings = Settings(app).apply { setLastSuccessfulUserAndPass(AuthSQL.getInstance(app).driverNumber!!.toInt(), "pass101") }
        Robolectric.buildActivity(Login::class.java).setup()
        // Runs main-looper work due within one simulated second, after which the biometric prompt
        // is expected to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await({ ShadowBiometricPrompt.getCurrentPrompt() }, 300) { it != null }
        // Reports a successful fingerprint to the prompt.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The saved password goes out in a logon message, and a session opens without typing.
        assertTrue(await({ dispatch.received.any { it.contains("status=\"logon\"") && it.contains("data=\"pass101\"") } }, 300) { it })
        assertTrue(await({ runBlocking { SessionSQL.isLoggedIn(app) } }, 300) { it })
    }

    @Test
    fun pushesReauthoriseAndUploadTheAskedLog() {
        // Stores company "demo" and opens the login screen before any push arrives.
        runBlocking { HttpUtil.authenticate(app, "demo") }
        Robolectric.buildActivity(Login::class.java).setup()
        val push = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Counts the recorded HTTP requests whose path ends in auth.php.
        val auths = { http.requests.count { it.first.endsWith("auth.php") } }
        // Counts "AsyncPost Parsed" log lines under tag Util, one for each answer the app has
        // parsed.
        val parsed = { ShadowLog.getLogsForTag("Util").count { it.msg == "AsyncPost Parsed" } }
        val before = auths()
        // This push body makes the app authorise again with the HTTP server.
        push.onMessageReceived(RemoteMessage("fcm", mapOf("body" to "AUTH STATUS CHANGED: demo")))
        // The answer rewrites the stored config, which the log query reads: wait until each answer is stored.
        assertTrue(await({ auths() > before && parsed() >= auths() }, 300) { it })

        // Asks for the log of the date formed by the first eight characters of DDUtil's current
        // date string.
        push.onMessageReceived(RemoteMessage("fcm", mapOf("body" to "logquery: ${DDUtil.getDateAsString().substring(0, 8)}")))
        // The HTTP server must receive an uploaded log.
        assertTrue(await({ http.logs.isNotEmpty() }, 300) { it })
    }
}
