/*
 * Robolectric tests that load a pushed job through NXWrapper, call DataBank's send methods on it
 * and check the XML those calls leave on the outgoing queue, plus the zlib frames built for login
 * and logoff. setUp adds a testing auth, gives a base config, clears stored GPS and drains the
 * queue, so each test reads only what its own calls queued. Assertions match attribute fragments
 * with contains rather than whole documents, so extra attributes elsewhere do not fail a test.
 */
package au.com.brarifen.data

import android.content.Context
import android.location.Location
import android.util.Xml
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxQueueItemPrioritized
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.dd.nx.NXWrapper
import au.com.brarifen.hublibrary.util.AsyncUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.StringReader
import java.util.zip.InflaterInputStream

/**
 * Each job ends in a DataBank call that queues an XML message; these tests read the queue the way
 * the socket writer does.
 */
@RunWith(RobolectricTestRunner::class)
class DataBankTest {
    private val c: Context = RuntimeEnvironment.getApplication()

    /**
     * Job 4711 with two stops, stopid 501 and 502, and one message. The tests expect the text
     * after the bar in customerPhone to become a photo requirement and the bracketed prefix of the
     * message to be removed.
     */
    private val pushed = """<mqmessage><handheld>
        <job job="4711" date="20261217" command="add" customer="ACME" customerName="Acme Pty" customerPhone="0399990000|PHOTO:T"
             ref1="R1" pieces="2" weight="10" required="20261217093000">
          <stop stopno="0" subno="0" suburb="MELBOURNE" postcode="3000" stopid="501">Acme Pty
            1 Main St</stop>
          <stop stopno="1" subno="1" suburb="RICHMOND" postcode="3121" stopid="502">Bob Smith
            2 Side Rd</stop>
        </job>
        <message from="Despatch" message="![4711:20261217:7] Please call"/>
        </handheld></mqmessage>"""

    /**
     * Each call passes one config element to ConfigSQL.init: the base attributes turn off the ktor
     * socket and turn on arrive/leave, and attrs is appended inside the tag. next() moves the
     * parser onto the start tag before init reads it.
     */
    private fun config(attrs: String) = ConfigSQL.init(Xml.newPullParser().apply {
        setInput(StringReader("<config ktorSocket=\"false\" arriveleave=\"true\" $attrs/>"))
        next()
    }, c)

    @Before
    fun setUp() = runBlocking {
        AuthSQL.getInstance(c).addTestingAuth()
        config("")
        AsyncUtil.deleteGpsLocation(c)
        // Empties the queue so a test's assertions see only items added by its own calls.
        drain()
        // runBlocking returns its last value and a JUnit method must return nothing, so the
        // drained list is dropped with Unit.
        Unit
    }

    // Takes every queued item, oldest first, as the socket writer does
    private suspend fun drain(): List<NxQueueItemPrioritized> {
        val items = ArrayList<NxQueueItemPrioritized>()
        while (true) {
            // A null from getNxQueueItemFirst ends the loop; deleting each item before the next
            // read is what moves the loop forward.
            val qi = AsyncUtil.getNxQueueItemFirst(c) ?: break
            AsyncUtil.deleteNxQueueItem(c, qi)
            items.add(qi)
        }
        return items
    }

    /**
     * Joins every drained item's XML with newlines, so one assertion can check fragments of
     * several messages but loses their priorities.
     */
    private suspend fun sent() = drain().joinToString("\n") { it.xml }

    /**
     * The filter accepts everything and each message goes into messages; single() fails the test
     * unless exactly one job id is loaded.
     */
    private suspend fun loadJob(messages: MutableList<NxMessageEntity> = ArrayList()): NXJob =
        NXJob.get(c, NXWrapper.loadXMLAsync(c, pushed, { _, _, _ -> true }, { messages.add(it) }).single())!!

    // Outgoing frame: uint32 BE length, uint32 LE uncompressed length, zlib data
    private fun unzip(frame: ByteArray) = InflaterInputStream(frame.copyOfRange(8, frame.size).inputStream()).readBytes().decodeToString()

    /**
     * A missing fragment fails with both the fragment and the whole XML in the message.
     */
    private fun assertHas(xml: String, vararg parts: String) = parts.forEach { assertTrue("$it in $xml", xml.contains(it)) }

    @Test
    fun pushedJobWithStopsIsStoredAndReadBack() = runBlocking {
        val messages = ArrayList<NxMessageEntity>()
        val job = loadJob(messages)
        assertEquals(4711, job.job)
        assertEquals(100, job.getCommandType())
        assertEquals("0399990000", job.customerPhone)
        assertTrue(job.requiresPhotoToComplete(c, true))
        val stops = job.getStopIds(c).map { NXStop.get(c, it)!! }
        assertEquals(listOf("MELBOURNE", "RICHMOND"), stops.map { it.suburb })
        // getAllContent keeps both lines of the stop text with the XML indentation removed, while
        // getAddress gives only the second line.
        assertEquals("Bob Smith\n2 Side Rd", NXStop.getAllContent(c, stops[1].id))
        assertEquals("2 Side Rd", NXStop.getAddress(c, stops[1].id))
        assertEquals("Please call", messages.single().message)
        // A positive id shows the message was stored before it reached the callback.
        assertTrue(messages.single().id > 0)
    }

    @Test
    fun stopsOfACompletedJobAreStillFinishedWhenReadBack() = runBlocking {
        // Adding status="completed" to the pushed job is enough for every stop to read back as
        // finished.
        val id = NXWrapper.loadXMLAsync(c, pushed.replace("<job ", "<job status=\"completed\" "), { _, _, _ -> true }, { }).single()
        assertTrue(NXJob.get(c, id)!!.getStopIds(c).all { NXStop.isFinished(c, it, true) })
    }

    @Test
    fun jobRequiredByTodaysDateIsNotYetPastIt() = runBlocking {
        // The first eight characters of DDUtil's date string take the form of the job dates above.
        // A required value naming only today, with no time, must not count as past.
        val today = DDUtil.getDateAsString().substring(0, 8)
        val id = NXWrapper.loadXMLAsync(c, pushed.replace("required=\"20261217093000\"", "required=\"$today\""), { _, _, _ -> true }, { }).single()
        assertFalse(NXJob.get(c, id)!!.isPastRequiredTime())
    }

    @Test
    fun loginAndLogoff() = runBlocking {
        // unzip skips the 8-byte frame header. The login frame carries driver 1999, the zlib flag
        // and the token as qty.
        val login = unzip(DataBank.getLoginXml("secret", "tok123", c))
        assertHas(login, """<status driver="1999" status="logon" data="secret"""", """zlibenabled="true"""", """stop="59" qty="tok123"""")
        assertHas(unzip(DataBank.getLogOffXml(c)), """status="logoff"""")
        // Unlike getLogOffXml, which returns a frame, sendLogoffRequest puts a message with a
        // fixed data marker on the queue.
        DataBank.sendLogoffRequest(c)
        assertHas(sent(), """data="!REQLOGOFF!"""")
    }

    @Test
    fun acceptThenRejectJob() = runBlocking {
        val job = loadJob()
        DataBank.acceptJob(job, c)
        // single() also checks that acceptJob queues exactly one item; the accept goes out at high
        // priority to DEVHELD with the first stop.
        val accept = drain().single()
        assertEquals(NxQueueItemPrioritized.PRIORITY_HIGH, accept.priority)
        assertHas(accept.xml, """destination="DEVHELD"""", """status="accept" date="20261217" job="4711" stop="0"""")
        assertTrue(NXJob.get(c, job.id)!!.isAccepted())

        DataBank.rejectJob(job.id, c)
        assertHas(sent(), """status="reject" date="20261217" job="4711"""")
        // Rejecting deletes the job locally, so NXJob.get returns null afterwards.
        assertNull(NXJob.get(c, job.id))
    }

    @Test
    fun arriveAtPickupThenFinishDelivery() = runBlocking {
        // The two stop ids come back in stop order, pickup (stopno 0) first.
        val (pickup, delivery) = loadJob().getStopIds(c).toList()
        DataBank.arrivePickup(pickup, c, "20261217100000")
        // Finishing the delivery with no earlier arrive still queues an arrive that carries the
        // text and a leavestop stoptime for stopid 502.
        DataBank.finishStop(delivery, "2 pallets", c)
        assertHas(sent(), """data="Arrive PU"""",
            """<stoptime status="arrivestop" driver="1999" stopid="501" stamp="20261217100000" job="4711" date="20261217" stop="0"""",
            """status="arrive" data="2 pallets" date="20261217" job="4711" stop="1"""",
            """<stoptime status="leavestop" driver="1999" stopid="502"""")
        assertTrue(NXStop.hasBeenPickedUp(c, pickup))
        assertTrue(NXStop.isFinished(c, delivery, true))
    }

    @Test
    fun finishJobSendsStopdoneWithTimes() = runBlocking {
        val job = loadJob()
        // Start and end are HHmmss values that go out prefixed with today's date, not the job's
        // date, so 090000 becomes today followed by 090000; 60 goes out unchanged as waitingtime.
        DataBank.finishJob(job.id, "090000", "100000", 60, c)
        val today = DDUtil.getDateAsString().substring(0, 8)
        // stopdone is reported against the job's last stop, stop 1.
        assertHas(sent(), """status="stopdone" date="20261217" job="4711" stop="1"""",
            """status="set times" date="20261217" job="4711" starttime="${today}090000" endtime="${today}100000" waitingtime="60"""")
        assertTrue(NXJob.get(c, job.id)!!.isComplete())
    }

    @Test
    fun signatureIsQueuedWithItsPoints() = runBlocking {
        val delivery = loadJob().getStopIds(c).last()
        // One stroke of two points: the expected XML marks the first point pen up and the second
        // pen down.
        DataBank.sendSignature(delivery, arrayListOf(arrayListOf(10 to 20, 30 to 40)), "Bob", -1, "", c)
        val pod = drain().single()
        // without S3 the signature is not held back for the photo uploads
        assertEquals(NxQueueItemPrioritized.PRIORITY_HIGH, pod.priority)
        assertHas(pod.xml, """status="pod" date="20261217" job="4711" stop="1"""",
            """<signature name="Bob" width="200" height="200" uselast="false"><point x="10" y="20" pen="up" /><point x="30" y="40" pen="down" />""")
        // The signature is also counted locally against the stop.
        assertEquals(1, NXStop.getSignaturesTotal(c, delivery))
    }

    @Test
    fun pickedUpBarcodesAreTracked() = runBlocking {
        val barcode = BarcodeEntity(0, 100, "CN1", "BC123", "", "false", "20261217101010", 0, "", "")
        DataBank.sendBarcodesPickup(c, "PU ok", listOf(barcode))
        // The agent data is 1999, the testing auth's driver number.
        assertHas(sent(), """<track><insert item="BC123" count="1" action="pickup" stamp="20261217101010" comment="PU ok"><agent id="0" type="driver" data="1999" />""")
    }

    @Test
    fun photoGoesOutAsLargefileWithItsHeader() = runBlocking {
        // The file is three bytes long, so totalsize is 36 + 3 = 39.
        val photo = File(c.cacheDir, "p.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        DataBank.sendImage(c, null, photo, 1, 4711, "20261217", 2)
        // nine little-endian ints (size 36, type 1, job 4711, date, stop 2, ...) then the bytes
        assertHas(sent(), """totalsize="39" blocksize="102400" blockno="0" data="240000000100000067120000""", "02000000", """010203" />""")
    }

    @Test
    fun messagesCarryTheJob() = runBlocking {
        val job = loadJob()
        // sendGeneralMessage takes the job number and date directly and reports stop 0.
        DataBank.sendGeneralMessage(4711, "Running late", "20261217", c)
        // sendQuery takes the job's row id and stop 1; the 7 is written as a ![7] prefix on the
        // text.
        DataBank.sendQuery(job.id, 1, 7, "Gate code?", c)
        assertHas(sent(), """status="message" date="20261217" job="4711" stop="0"""", """data="Running late"""",
            """status="message" date="20261217" job="4711" stop="1"""", """data="![7]Gate code?"""")
    }

    @Test
    fun breaksAndFinishWork() = runBlocking {
        DataBank.startBreak(c)
        DataBank.finishBreak(c)
        DataBank.finishWork(12345, false, c)
        // The items come out in the order they were queued, even though finishWork is high
        // priority, because drain follows getNxQueueItemFirst, which returns the oldest item.
        val items = drain()
        assertHas(items[0].xml, """status="message" data="Start Break"""")
        assertHas(items[1].xml, """data="Finish Break"""")
        // The odometer reading and the false problems flag are written as text in the finishing
        // message.
        assertHas(items[2].xml, "Odo:12345", "Problems Today: NO")
        assertEquals(NxQueueItemPrioritized.PRIORITY_HIGH, items[2].priority)
    }

    @Test
    fun gpsHistoryIsSentAsLocates() = runBlocking {
        // The sign of the latitude is dropped and degrees are scaled by a million: -37.5 becomes
        // 37500000 and 144.25 becomes 144250000. Speed 10 is sent as 19, and bearing 90 passes
        // through unchanged.
        AsyncUtil.insertGpsLocation(c, Location("test").apply {
            latitude = -37.5; longitude = 144.25; speed = 10f; bearing = 90f
        })
        DataBank.sendGPS(c)
        val gps = drain().single()
        assertEquals(NxQueueItemPrioritized.PRIORITY_LOW, gps.priority)
        assertHas(gps.xml, """status="locate"""", """<latlong lat="37500000" long="144250000" speed="19" heading="90" />""")
    }

    @Test
    fun writerTakesOldestFirstAndLetsOthersPassAHeldSignature() = runBlocking {
        // With S3 settings present, the signature is held back at signature priority instead of
        // going out at high priority as in signatureIsQueuedWithItsPoints.
        config("""s3Host="s3.local" s3Bucket="b" s3AccessKey="a" s3SecretKey="s"""")
        val delivery = loadJob().getStopIds(c).last()
        DataBank.sendSignature(delivery, arrayListOf(arrayListOf(1 to 1)), "Bob", -1, "", c)
        DataBank.startBreak(c)
        // A null odometer and a null problems flag are both accepted.
        DataBank.finishWork(null, null, c)
        // The signature was queued first, so it stays the oldest item; the writer gets past it
        // through getNxQueueItemFirstNonSig.
        assertTrue(AsyncUtil.getNxQueueItemFirst(c)!!.isSignatureItem())
        // the next non-signature item by priority: finish work (0) before the break message (1)
        assertHas(AsyncUtil.getNxQueueItemFirstNonSig(c)!!.xml, "Finishing Work")
    }
}
