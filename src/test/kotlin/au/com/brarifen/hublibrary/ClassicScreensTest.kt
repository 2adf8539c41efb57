package au.com.brarifen.hublibrary

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Xml
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXWrapper
import au.com.brarifen.hublibrary.connection.Authorize
import au.com.brarifen.hublibrary.connection.Login
import au.com.brarifen.hublibrary.message.JobActivity
import au.com.brarifen.hublibrary.message.JobActivityAccept
import au.com.brarifen.hublibrary.message.JobListActivityActive
import au.com.brarifen.hublibrary.util.AsyncUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.StringReader

/**
 * The classic screens as a driver meets them: the start routes by authorisation and login, a job
 * offered job is accepted, and an active job opens from its list and arrives at its pickup.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicScreensTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private val pushed = """<mqmessage><handheld>
        <job job="4711" date="20261217" command="add" customer="ACME" customerName="Acme Pty" ref1="R1"
             pieces="2" weight="10" required="20261217093000">
          <stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="501">Acme Pty
            1 Main St</stop>
          <stop stopno="1" subno="1" suburb="RICHMOND" postcode="3121" stopid="502">Bob Smith
            2 Side Rd</stop>
        </job></handheld></mqmessage>"""

    @Before
    fun setUp() {
        // The databases are process-wide singletons, so each test starts from a fresh install.
        AuthSQL.getInstance(app).deleteAll()
        Thread { PassiveDatabase.get(app).clearAllTables() }.apply { start(); join() }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        ConfigSQL.init(Xml.newPullParser().apply {
            setInput(StringReader("<config ktorSocket=\"false\" arriveleave=\"true\"/>"))
            next()
        }, app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the screens' coroutines and Room finish, running the main looper in between. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(200) {
            idle()
            val v = read()
            if (done(v)) return v
            Thread.sleep(50)
        }
        return read()
    }

    private fun nextStarted(a: Activity): Intent? = await({ shadowOf(a).nextStartedActivity }) { it != null }

    private fun loadJob(): NXJob = runBlocking {
        NXJob.get(app, NXWrapper.loadXMLAsync(app, pushed, { _, _, _ -> true }, { }).single())!!
    }

    private fun sent(): String = runBlocking {
        val xml = StringBuilder()
        while (true) {
            val qi = AsyncUtil.getNxQueueItemFirst(app) ?: break
            AsyncUtil.deleteNxQueueItem(app, qi)
            xml.append(qi.xml)
        }
        xml.toString()
    }

    private fun RecyclerView.firstRow() = await({ findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView

    @Test
    fun startRoutesToAuthorizeThenLogin() {
        val fresh = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Authorize::class.java.name, nextStarted(fresh)?.component?.className)

        AuthSQL.getInstance(app).addTestingAuth()
        val authorised = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Login::class.java.name, nextStarted(authorised)?.component?.className)
    }

    @Test
    fun offeredJobIsAcceptedFromTheAcceptScreen() {
        AuthSQL.getInstance(app).addTestingAuth()
        val job = loadJob()
        val accept = Robolectric.buildActivity(JobActivityAccept::class.java, JobActivityAccept.getIntent(app, job.id)).setup().get()
        await({ accept.findViewById<Button>(R.id.act_job_accept_btn_accept) }) { it.hasOnClickListeners() }.performClick()
        val xml = await({ sent() }) { it.contains("status=\"accept\"") }
        assertTrue(xml, xml.contains("status=\"accept\" date=\"20261217\" job=\"4711\""))
    }

    @Test
    fun activeJobOpensAndItsStopButtonArrivesAtThePickup() {
        AuthSQL.getInstance(app).addTestingAuth()
        val job = loadJob()
        runBlocking { DataBank.acceptJob(job, app) }
        sent()
        val list = Robolectric.buildActivity(JobListActivityActive::class.java).setup().get()
        list.findViewById<RecyclerView>(R.id.act_active_job_list_rv).firstRow().performClick()
        val open = nextStarted(list)!!
        assertEquals(JobActivity::class.java.name, open.component?.className)

        val screen = Robolectric.buildActivity(JobActivity::class.java, open).setup().get()
        val pickup = screen.binding.layoutWrapper.firstRow().findViewById<Button>(R.id.vw_job_activity_job_btn_stop)
        await({ pickup.text.toString() }) { it == "Arrive Pickup" }
        pickup.performClick()
        val xml = await({ sent() }) { it.contains("arrivestop") }
        assertTrue(xml, xml.contains("<stoptime status=\"arrivestop\" driver=\"1999\" stopid=\"501\""))
    }
}
