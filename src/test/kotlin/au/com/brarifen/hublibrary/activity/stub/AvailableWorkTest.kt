package au.com.brarifen.hublibrary.activity.stub

import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.AvailableWorkAdapter
import au.com.brarifen.hublibrary.classes.MarkerClusterItem
import au.com.brarifen.hublibrary.socket.KtorSocket
import au.com.brarifen.hublibrary.socket.KtorSocketRunner
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.DispatchServer
import stubs.server.HttpStubServer

/** Available work: the map of the jobs the dispatch server offers near the driver, and claiming one. */
@RunWith(RobolectricTestRunner::class)
class AvailableWorkTest {
    private val c: Context = ApplicationProvider.getApplicationContext()
    private val dispatch = DispatchServer(0, File("stubs/data/dispatch.xml")).start()
    private val http = HttpStubServer(0, File("stubs/data/companies.xml"), dispatch.localPort(), dispatch).start()

    @After
    fun stopStandIns() {
        // Sets the stored socket connection state to 705 before both servers stop, so no test
        // leaves the state it set at login behind.
        runBlocking { AsyncUtil.setSocketConnectionState(c, 705) }
        dispatch.stop()
        http.stop()
    }

    /**
     * Polls get with a limit of 300 until it returns non-null, and returns that value. Callers add
     * !! because the result is still typed nullable.
     */
    private fun <T> await(get: () -> T?) = au.com.brarifen.await(get, 300) { it != null }

    @Test
    fun offeredJobIsTappedOnTheMapAndClaimed() {
        System.setProperty("hubmobile.baseUrl", http.baseUrl + "/")
        val socket = runBlocking {
            HttpUtil.authenticate(c, "demo")
            AsyncUtil.setTemporaryPair(c, "loginPassword", "pass101")
            AsyncUtil.insertGpsLocation(c, Location("test").apply { latitude = -37.8136; longitude = 144.9631 })
            KtorSocket().also { it.init(c); AsyncUtil.setSocketConnectionState(c, 701) }
        }
        // Login is expected to return an empty string.
        assertEquals("", runBlocking { KtorSocketRunner().login(c, socket) })
        // Post-login is launched on IO and not joined, so it keeps running while the test goes on;
        // the wait below depends on it storing job 5002.
        GlobalScope.launch(Dispatchers.IO) { KtorSocketRunner().runPostLogin(c, socket) }
        // The last job pushed at logon is in before the screen opens: a job-list refresh that came
        // within 100 ms of the screen's own would be dropped as a repeat.
        assertNotNull(await { runBlocking { NXJob.getJobIdsByNumberAndDate(c, 5002, "20251217") }.takeIf { it.isNotEmpty() } })

        // The main screen's Available Work button (shown by the demo company's config) opens the map
        val main = Robolectric.buildActivity(MainScreen::class.java).setup().get()
        // The button's listener is attached after setup, so the wait is for a click listener and
        // not just for the view.
        await { main.findViewById<View>(R.id.act_main_screen_btn_available_work).findViewById<Button>(R.id.button).takeIf { it.hasOnClickListeners() } }!!.performClick()
        val opened = await { shadowOf(main).nextStartedActivity }!!
        assertEquals(AvailableWorkActivity::class.java.name, opened.component?.className)
        // The activity is built from the captured intent, so it receives whatever extras the main
        // screen put in it.
        val screen = Robolectric.buildActivity(AvailableWorkActivity::class.java, opened).setup().get()
        assertNotNull(await { dispatch.received.firstOrNull { it.contains("status=\"queryjobs\"") && it.contains("lat=\"-37.8136\"") } })
        var map: GoogleMap? = null
        (screen.supportFragmentManager.fragments.single() as SupportMapFragment).getMapAsync { map = it }
        // The offered job's pickup (stop 0) gets its own marker beside the driver's position
        val marker = await { map?.markers?.firstOrNull { it.position == LatLng(-37.7990, 144.9670) } }!!
        map!!.tapMarker(marker)
        val jobs = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<RecyclerView>(R.id.dlg_available_work_rv) }!!
        // Accept is pressed on the first row of the dialog's list, which is the job behind the
        // tapped marker.
        await { jobs.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.vw_available_work_info_accept_btn) }!!.performClick()
        // "Accept Job?" -> OK
        await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE) != null } }!!
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The claim must name booking 6001 and the bday value shown here.
        assertNotNull(await { dispatch.received.firstOrNull {
            it.contains("status=\"claimjob\"") && it.contains("book=\"6001\"") && it.contains("bday=\"1251217\"")
        } })
    }

    @Test
    fun jobsUpdatedAfterTheListIsShownAreAnnounced() {
        // The click callback is empty, since only the data-change notification is checked.
        val adapter = AvailableWorkAdapter(c) {}
        var changed = false
        // The observer is registered before the update, so an onChanged fired by updateJobs sets
        // the flag.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { changed = true } })
        adapter.updateJobs(listOf(MarkerClusterItem(LatLng(-37.7990, 144.9670), null)))
        assertTrue(changed)
    }
}
