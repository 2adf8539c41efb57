package au.com.brarifen.hublibrary.fragments

import android.Manifest
import android.app.Application
import android.os.Looper
import android.util.Xml
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobAdapter
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistYesNo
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
import java.io.StringReader

/**
 * The 2020 view as a driver meets it: the start screen routes on resume, tomorrow's jobs are
 * listed, and a stop action's result (ETA minutes, checklist answers) is sent once its screen
 * returns.
 */
@RunWith(RobolectricTestRunner::class)
class RedesignFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db get() = PassiveDatabase.get(app)

    @Before
    fun grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }

    private fun start(): RedesignFragmentActivity =
        Robolectric.buildActivity(RedesignFragmentActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets Room and the fragments' coroutines finish, then runs the main looper again. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(50) {
            idle()
            val v = read()
            if (done(v)) return v
            Thread.sleep(50)
        }
        return read()
    }

    private fun RedesignFragmentActivity.host() =
        supportFragmentManager.findFragmentById(R.id.redesign_host_fragment) as NavHostFragment

    private fun RedesignFragmentActivity.current(): Fragment = host().childFragmentManager.fragments.first()

    private fun parser(xml: String) = Xml.newPullParser().apply { setInput(StringReader(xml)); next() }

    /** Room refuses the main thread, so the test's own writes go through the IO dispatcher. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** A job with one stop (and that stop's button for [command], if given), as pushed jobs are stored. */
    private fun job(required: String, command: String? = null): Long {
        val job = RedesignJobEntity.parse(parser("""<job job="4711" date="${required.take(8)}" required="$required" customerName="Acme"/>"""))
        job.state = 1
        val jobId = io { db.redesignJobDao().insert(job) }
        val stop = RedesignStopEntity.parse(parser("""<stop stopno="1" subno="3" postcode="3000" suburb="MELBOURNE" stopid="77" lat="-37.8" long="144.9"/>"""))
        stop.jobId = jobId
        val stopId = io { db.redesignStopDao().insert(stop) }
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
    fun tomorrowsWorkListsTomorrowsJobsAndOpensOne() {
        val today = job(DateUtil.currentDateTime("yyyyMMdd") + "093000")
        val tomorrow = job(DDUtil.getTomorrowAsString().take(8) + "093000")
        val a = start()
        a.host().navController.navigate(R.id.redesignTomorrowsWorkFragment)
        val screen = await({ a.current() }) { it is RedesignTomorrowsWorkFragment } as RedesignTomorrowsWorkFragment
        val rv: RecyclerView = screen.binding.rv
        val adapter = rv.adapter as RedesignJobAdapter
        val ids = await({ adapter.currentList.map { it.job.id } }) { tomorrow in it }
        assertTrue(ids.toString(), tomorrow in ids && today !in ids)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(ids.indexOf(tomorrow))!!.itemView.performClick()
        val details = await({ a.current() }) { it is RedesignJobDetailsFragment }
        assertTrue(details is RedesignJobDetailsFragment)
        assertEquals(tomorrow, details.requireArguments().getLong("jobId"))
    }

    @Test
    fun etaMinutesReachTheQueueAndJobScreenComesBack() {
        val jobId = job(DDUtil.getTomorrowAsString().take(8) + "093000", "smseta")
        val a = start()
        a.host().navController.navigate(NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId))
        val details = await({ a.current() }) { it is RedesignJobDetailsFragment } as RedesignJobDetailsFragment
        val fullJob = runBlocking { AsyncUtil.getJob(app, jobId)!! }
        val fullStop = fullJob.stops.first()
        // The stop's button runs its command: the ETA screen opens.
        details.launch { details.runCommandButton(fullJob, fullStop, fullStop.actions.first()) }
        val eta = await({ a.current() }) { it is RedesignSmsEtaFragment } as RedesignSmsEtaFragment
        eta.binding.etCard.setText("15")
        eta.binding.btnSubmit.performClick()

        // Back on the job: its view is built again (job card and stop) and the ETA went to the
        // outgoing queue.
        val back = await({ a.current() }) { it is RedesignJobDetailsFragment } as RedesignJobDetailsFragment
        assertEquals(2, await({ back.binding.drops.childCount }) { it > 1 })
        val sent = await({ queued().find { it.contains("smseta") } ?: "" }) { it.isNotEmpty() }
        assertTrue(sent, sent.contains("command=\"smseta\"") && sent.contains("value=\"15\""))
        val stamped = await({ runBlocking { AsyncUtil.getStop(app, fullStop.stop.id)!!.actions.first().timestamp } }) { it.isNotEmpty() }
        assertTrue(stamped.isNotEmpty())
    }

    @Test
    fun checklistAnswersReachTheQueue() {
        val jobId = job(DDUtil.getTomorrowAsString().take(8) + "093000", "checklist")
        val stopId = runBlocking { AsyncUtil.getJob(app, jobId)!!.stops.first().stop.id }
        io {
            val id = db.redesignChecklistDao().insert(RedesignChecklistEntity(0, "KEY_STOP", stopId, "stopcheck", "Stop checks", ""))
            db.redesignChecklistQuestionDao().insert(listOf(RedesignChecklistQuestionEntity(0, id, "Q1", 0, "yesno", "true",
                "Gate locked?", "", "", "", "", "", "", "Yes", "No", "", "", "", "", "", "", "")))
        }
        val a = start()
        a.host().navController.navigate(NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId))
        val details = await({ a.current() }) { it is RedesignJobDetailsFragment } as RedesignJobDetailsFragment
        val fullJob = runBlocking { AsyncUtil.getJob(app, jobId)!! }
        val fullStop = fullJob.stops.first()
        details.launch { details.runCommandButton(fullJob, fullStop, fullStop.actions.first()) }
        val checklist = await({ a.current() }) { it is RedesignChecklistFragment } as RedesignChecklistFragment
        val question = await({ checklist.binding.questions.children.firstOrNull() }) { it != null } as RedesignViewChecklistYesNo
        question.binding.btnYes.performClick()
        idle()
        checklist.binding.toolbar.binding.toolbarButtonRight.performClick()

        val sent = await({ queued().find { it.contains("<checklist") } ?: "" }) { it.isNotEmpty() }
        assertTrue(sent, sent.contains("qid=\"Q1\"") && sent.contains("answer=\"Yes\""))
    }
}
