/*
 * Drives the app's authorisation, socket logon, message queue and photo upload code against a
 * local DispatchServer and HttpStubServer, which are started on free ports before each test and
 * stopped after it. Setup points hubmobile.baseUrl at the HTTP server, whose authorisation reply
 * gives the app the dispatch server's port. It also resets the socket state to 705 and gives
 * Robolectric a validated internet network. Tests that enter the logged-in loop run it on a
 * background coroutine through runLoop and must finish with logOff. await polls conditions while
 * idling the main looper, so work posted by the app keeps moving.
 */
package au.com.brarifen.hublibrary.socket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import au.com.brarifen.appWorkManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.receiver.TimeTickerService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import java.io.DataInputStream
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.DispatchServer
import stubs.server.HttpStubServer

/** The app's connection code against the stand-in dispatch and HTTP servers of stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ServerConnectionTest {
    /**
     * Robolectric's application context, passed to every database and util call in these tests.
     */
    private val c: Context = ApplicationProvider.getApplicationContext()
    private lateinit var dispatch: DispatchServer
    private lateinit var http: HttpStubServer

    @Before
    fun startStandIns() {
        appWorkManager()
        // Port 0 lets the OS choose a free port; localPort() reads it back so the HTTP server can
        // hand it to the app, as authorisationStoresCompanyAndConfig checks through mqPort.
        dispatch = DispatchServer(0, File("stubs/data/dispatch.xml")).start()
        http = HttpStubServer(0, File("stubs/data/companies.xml"), dispatch.localPort(), dispatch).start()
        // Must be set before any authorise call, because the app takes its server address from
        // this property; ktorReadsAFrameWhoseSecondPartArrivesAfterTheTimeout overrides it for its
        // own server.
        System.setProperty("hubmobile.baseUrl", http.baseUrl + "/")
        // Databases outlive a test in this JVM: start logged off, as the app's log off leaves them
        runBlocking { AsyncUtil.clearTemporaryPairs(c); AsyncUtil.setSocketConnectionState(c, 705) }
        // A validated internet connection, which WorkManager's network constraint asks for
        val cm = c.getSystemService(ConnectivityManager::class.java)
        // Both capabilities are put on the currently active network; with either one missing, the
        // constraint stays unmet and socket work never runs.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun stopStandIns() {
        // Stopping both servers frees their ports and threads before the next test starts new
        // ones.
        dispatch.stop()
        http.stop()
    }

    /**
     * Tests read only the first element: "confirmed" for code demo, and a message starting "Auth
     * status: pending" for code pending.
     */
    private fun authorise(code: String) = runBlocking { HttpUtil.authenticate(c, code) }

    /** Polls until the value is true or non-null, letting the main looper run in between. */
    private fun <T> await(timeoutMs: Long = 15000, get: suspend () -> T?): T? {
        // Wall-clock deadline; with the default 15000 ms and 50 ms sleeps, that allows roughly 300
        // polls.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each poll blocks the test thread on the suspend getter; null and false both mean
            // "not yet", so boolean conditions and lookups can share this helper.
            val v = runBlocking { get() }
            // Any other value ends the wait and is returned, including 0 or an empty string.
            if (v != null && v != false) return v
            // Runs the main-looper tasks posted since the last poll; without this, work the app
            // posts to the main thread would never run under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Null on timeout, so callers wrap await in assertNotNull; await(ms) { false } serves as a
        // delay that still pumps the looper.
        return null
    }

    private suspend fun ktorLogin(password: String): Pair<KtorSocket, String> {
        // login takes no password argument, so the logon reads it from this pair; the dispatch
        // server later sees it as the data attribute.
        AsyncUtil.setTemporaryPair(c, "loginPassword", password)
        val socket = KtorSocket()
        socket.init(c)
        // After an accepted logon the state reads 703; after a refused one it does not.
        AsyncUtil.setSocketConnectionState(c, 701)
        // login returns an empty string when accepted and text containing "Invalid" when refused;
        // the caller owns the socket and must close it or pass it to runLoop.
        return socket to KtorSocketRunner().login(c, socket)
    }

    /** Runs the logged-in loop in the background; state 705 (logged off) ends it. */
    private fun runLoop(socket: KtorSocket) = GlobalScope.launch(Dispatchers.IO) {
        // The exception is printed, not rethrown, so a loop failure shows up in the test as a
        // timed-out await.
        try {
            KtorSocketRunner().runPostLogin(c, socket)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Logs off (705), which ends [loop]; KtorWorker's work ends too: left running, it logs a later test's connection off. */
    private fun logOff(loop: Job) {
        runBlocking { AsyncUtil.setSocketConnectionState(c, 705) }
        // A loop still running after 15 s fails the test.
        assertNotNull(await { loop.isCompleted })
        // Cancelling is asynchronous, so the state of every work item under this unique name is
        // polled until all are finished.
        WorkManager.getInstance(c).cancelUniqueWork("KTOR_TAG")
        assertNotNull(await { WorkManager.getInstance(c).getWorkInfosForUniqueWork("KTOR_TAG").get().all { it.state.isFinished } })
    }

    @Test
    fun authorisationStoresCompanyAndConfig() {
        assertEquals("confirmed", authorise("demo").first)
        val auth = AuthSQL.getInstance(c)
        // The address and port come from the authorisation reply, which HttpStubServer built from
        // the dispatch server's port.
        assertEquals("127.0.0.1", auth.mqServer)
        assertEquals(dispatch.localPort(), auth.mqPort)
        assertEquals(http.baseUrl, ConfigSQL.getS3Host(c))
        // Code demo selects the Ktor socket; code netty selects the other path, as
        // nettyReconnectsAfterTheServerDropsTheConnection checks.
        assertTrue(ConfigSQL.isKtorSocket(c))
        assertTrue(authorise("pending").first.startsWith("Auth status: pending"))
    }

    @Test
    fun fmspLooksUpConsignmentsAndBarcodeStates() = runBlocking {
        authorise("demo")
        // One barcode of consignment CON100 returns both of its barcodes; an unknown barcode gives
        // "unknown", not an exception.
        assertEquals(listOf("CON100-001", "CON100-002"), FMSP.getConsignmentWithBarcodes(c, "CON100-001"))
        assertEquals("On board", FMSP.queryBarcode(c, "CON100-002"))
        assertEquals("unknown", FMSP.queryBarcode(c, "NOPE-1"))
    }

    @Test
    fun ktorLogonIsRejectedForAWrongPasswordAndAcceptedForTheRightOne() = runBlocking {
        authorise("demo")
        val (refusedSocket, refused) = ktorLogin("wrong")
        // Closed before the second attempt, so each logon runs on its own connection.
        refusedSocket.close()
        assertTrue(refused, refused.contains("Invalid"))
        // A refused logon must not leave the state at 703.
        assertNotEquals(703, AsyncUtil.getSocketConnectionState(c))

        val (socket, accepted) = ktorLogin("pass101")
        socket.close()
        assertEquals("", accepted)
        assertEquals(703, AsyncUtil.getSocketConnectionState(c))
        // Confirms that the logon XML reached the server with status logon and the password as its
        // data.
        assertNotNull(dispatch.awaitReceived(2000) { it.contains("status=\"logon\"") && it.contains("data=\"pass101\"") })
    }

    @Test
    fun ktorReadsAFrameWhoseSecondPartArrivesAfterTheTimeout() {
        val frame = DispatchServer.encode(DispatchServer.wrap("<message text=\"Split in two\"/>"))
        ServerSocket(0).use { raw ->
            // A server that answers the app's mqcontrol logon, then sends one frame in two parts
            Thread {
                raw.accept().use { s ->
                    val input = DataInputStream(s.getInputStream())
                    // Reads the client's logon as a 4-byte length followed by that many bytes,
                    // then answers with an encoded ack.
                    input.readFully(ByteArray(input.readInt()))
                    s.getOutputStream().write(DispatchServer.encode("<ack/>"))
                    // readWithTimeout(1000) starts at about the ack. The first 8 bytes land near
                    // 700 ms and the rest near 1300 ms, past the timeout, so the assertion holds
                    // only if a frame already begun is read through to its end.
                    Thread.sleep(700)
                    s.getOutputStream().write(frame, 0, 8)
                    Thread.sleep(600)
                    s.getOutputStream().write(frame, 8, frame.size - 8)
                    // The connection is kept open after the frame, so the client does not hit end
                    // of stream while still reading.
                    Thread.sleep(1000)
                }
            }.start()
            // Its authorisation hands out the raw socket's port instead of the dispatch server's,
            // so socket.init connects to the thread above.
            val rawHttp = HttpStubServer(0, File("stubs/data/companies.xml"), raw.localPort, dispatch).start()
            System.setProperty("hubmobile.baseUrl", rawHttp.baseUrl + "/")
            authorise("demo")
            val socket = KtorSocket()
            try {
                runBlocking { socket.init(c) }
                // The expected value is wrap's output, so the length-prefixed bytes must be
                // decoded back to exactly the wrapped XML.
                assertEquals(DispatchServer.wrap("<message text=\"Split in two\"/>"), runBlocking { socket.readWithTimeout(1000) })
            } finally {
                socket.close()
                rawHttp.stop()
            }
        }
    }

    @Test
    fun queuedMessageIsSentAndRemovedOnAck() {
        authorise("demo")
        val (socket, result) = runBlocking { ktorLogin("pass101") }
        assertEquals("", result)
        val queued = runBlocking {
            DataBank.sendGeneralMessage(0, "Running late to Carlton", "", c)
            // The queue count is taken after queuing, so a lower count later shows this message
            // was removed.
            AsyncUtil.getNxQueueItemCount(c)
        }
        val loop = runLoop(socket)

        assertNotNull(dispatch.awaitReceived(15000) { it.contains("Running late to Carlton") })
        // The count drops only after the server's ack removes the sent item.
        assertNotNull(await { AsyncUtil.getNxQueueItemCount(c) < queued })
        logOff(loop)
    }

    /**
     * A job with two stops, addressed by job number and the same date that the lookups below
     * query.
     */
    private fun pushJob(job: Int) = dispatch.push("""<job job="$job" date="20251218" command="add" customer="Harbour Print" pieces="2" weight="4" required="20251218083000">""" +
        """<stop stopno="1" subno="1" suburb="Docklands" postcode="3008" stopid="91001"/>""" +
        """<stop stopno="2" subno="2" suburb="Southbank" postcode="3006" stopid="91002"/></job>""")

    @Test
    fun pushedJobIsStoredAlsoAfterAReconnect() {
        authorise("demo")
        val (socket, result) = runBlocking { ktorLogin("pass101") }
        assertEquals("", result)
        val loop = runLoop(socket)
        pushJob(7001)
        assertNotNull(await { NXJob.getJobIdsByNumberAndDate(c, 7001, "20251218").isNotEmpty() })

        // A job pushed while the connection is down reaches the app's next connection (KtorWorker, still logged on)
        dispatch.dropConnections()
        // This job is pushed while no client is connected.
        pushJob(7002)
        runBlocking { DataBank.sendGeneralMessage(0, "Back in range", "", c) }
        // A longer wait, because the job can arrive only after a new connection is made.
        assertNotNull(await(20000) { NXJob.getJobIdsByNumberAndDate(c, 7002, "20251218").isNotEmpty() })
        logOff(loop)
    }

    @Test
    fun nettyReconnectsAfterTheServerDropsTheConnection() {
        authorise("netty")
        // Code netty switches the app off the Ktor socket.
        assertTrue(!ConfigSQL.isKtorSocket(c))
        runBlocking {
            AsyncUtil.setTemporaryPair(c, "loginPassword", "pass101")
            // As Login starts it: push is off, so the app moves to NettyService's connection after the logon
            DataBank.startSession(Robolectric.buildActivity(Activity::class.java).get()).join()
        }
        // Waits for the logon to complete, signalled by state 703.
        assertNotNull(await { AsyncUtil.getSocketConnectionState(c) == 703 })
        runBlocking { SessionSQL.login(c, 101, "pass101") }
        // The services the app starts (Robolectric only records startService)
        Robolectric.buildService(NettyService::class.java).create()
        Robolectric.buildService(TimeTickerService::class.java).create()
        // Exactly one connection, so the job below goes to the Netty client.
        assertNotNull(await { dispatch.connectionCount() == 1 })
        pushJob(7003)
        // singleOrNull returns null for no job or a duplicate, so await keeps polling until one
        // job exists with both stops stored.
        assertNotNull(await { NXJob.getJobIdsByNumberAndDate(c, 7003, "20251218").singleOrNull()?.let { NXStop.getByJobId(c, it).size == 2 } })
        await(2000) { false } // the app finishes reading the job and acks it before the drop

        dispatch.dropConnections()
        // Only messages received after this snapshot count as the resend.
        val before = dispatch.received.size
        val queued = runBlocking {
            DataBank.sendGeneralMessage(0, "Back in range", "", c)
            AsyncUtil.getNxQueueItemCount(c)
        }
        await(1500) { false } // the write attempt on the dead channel
        // 90 s without traffic, then the minute tick
        runBlocking { AsyncUtil.setTemporaryPair(c, "socketLastActivity", 0) }
        // Together with a last activity of 0, this tick is what the test relies on to bring up a
        // new connection and resend the queued message.
        c.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))

        assertNotNull(await(20000) { dispatch.received.drop(before).any { it.contains("Back in range") } })
        assertNotNull(await { AsyncUtil.getNxQueueItemCount(c) < queued })
        // Ends the Netty connection that this test opened.
        runBlocking { NettyService.disconnectHardStatic() }
    }

    @Test
    fun s3UploadIsFollowedByItsAddPhotoMessage() {
        authorise("demo")
        // 2048 bytes of the pattern 0, 1, 2 ... wrapping at 127 to -128, so the stored size can be
        // checked exactly.
        val photo = File(c.cacheDir, "pod.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        runBlocking {
            DataBank.photoSendS3(photo, listOf(S3ItemEntity.Companion.JobDetails(5001, "20251217", 90001L, 1)), c, null, "", "")
        }

        // The upload is found by its photos/ prefix among the objects the HTTP server stored.
        val key = await { http.objects.keys.firstOrNull { it.startsWith("photos/") } }
        assertNotNull(key)
        assertEquals(2048, http.objects[key]!!.size)
        // Queued for the socket, or already sent by a socket worker
        val addPhoto = await {
            AsyncUtil.getNxQueueItemFirst(c)?.xml?.takeIf { it.contains("addphoto") }
                ?: dispatch.received.firstOrNull { it.contains("addphoto") }
        }
        assertNotNull(addPhoto)
        // The message names the object by its key after the first slash; for example,
        // "photos/a.jpg" gives "a.jpg".
        assertTrue(addPhoto!!.contains(key!!.substringAfter("/")))
    }
}
