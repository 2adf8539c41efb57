/*
 * Storage tests for Room DAOs on in-memory AppDatabase and PassiveDatabase instances, for the
 * NxDatabase job table and for ConfigSQL. Each test inserts its own rows and reads them back
 * through the same DAO or helper. appDb builds a new in-memory AppDatabase on every call with
 * main-thread queries allowed, so DAOs are called directly without coroutines.
 */
package au.com.brarifen.data

import android.content.Context
import android.util.Xml
import androidx.room.Room
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.PersistentKeyPairEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.JobEntity
import au.com.brarifen.dd.entities.NxQueueItemPrioritized
import au.com.brarifen.dd.nx.NxDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val c: Context = RuntimeEnvironment.getApplication()

    /**
     * next() moves onto the first start tag; the entity parse methods and ConfigSQL.init are
     * handed the parser at that position.
     */
    private fun parser(xml: String): XmlPullParser = Xml.newPullParser().apply {
        setInput(StringReader(xml))
        next()
    }

    private fun appDb() = Room.inMemoryDatabaseBuilder(c, AppDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun appDatabaseStoresKeyPairs() {
        val dao = appDb().persistentKeyPairDao()
        dao.insert(PersistentKeyPairEntity("driver", "1999"))
        dao.update("driver", "2001")
        assertEquals("2001", dao.get("driver").value)
    }

    @Test
    fun queueHandsOutOldestAndFirstNonSignatureByPriority() {
        val dao = appDb().nxQueueItemDao()
        dao.insert(NxQueueItemPrioritized(0, "<sig/>", NxQueueItemPrioritized.PRIORITY_SIGNATURE, 0))
        dao.insert(NxQueueItemPrioritized(0, "<low/>", NxQueueItemPrioritized.PRIORITY_LOW, 0))
        dao.insert(NxQueueItemPrioritized(0, "<high/>", NxQueueItemPrioritized.PRIORITY_HIGH, 0))
        // getFirst returns the first inserted row, here the signature. getFirstNotPriority returns
        // high before low, even though low was inserted first.
        assertEquals("<sig/>", dao.getFirst()!!.xml)
        assertEquals("<high/>", dao.getFirstNotPriority(NxQueueItemPrioritized.PRIORITY_SIGNATURE).xml)
        // countNot counts the rows whose priority differs from the one given: here the low and
        // high rows.
        assertEquals(2, dao.countNot(NxQueueItemPrioritized.PRIORITY_SIGNATURE))
    }

    @Test
    fun passiveDatabaseJoinsStopsToTheirJob() {
        val db = Room.inMemoryDatabaseBuilder(c, PassiveDatabase::class.java).allowMainThreadQueries().build()
        val jobId = db.redesignJobDao().insert(RedesignJobEntity.parse(parser("""<job job="42" date="20261217" required="20261217093000"/>""")))
        val stop = RedesignStopEntity.parse(parser("""<stop stopno="1" subno="3" postcode="3000" suburb="MELBOURNE"/>"""))
        // The stop is linked through the row id that insert returned, while getFull looks the job
        // up by its number 42 and its date.
        stop.jobId = jobId
        db.redesignStopDao().insert(stop)
        val full = db.redesignJobDao().getFull(42, "20261217")
        assertEquals(jobId, full.job.id)
        assertEquals(listOf("MELBOURNE"), full.stops.map { it.stop.suburb })
    }

    @Test
    fun nxDatabaseReadsBackAJob() {
        val dao = NxDatabase.get(c).jobDao()
        // JobEntity is built by position; 77 is the value read back as job, and the other
        // arguments only fill the constructor.
        val id = dao.insert(JobEntity(0, "", "20261217", "C1", "Customer", "", "", "", "", 2, 10, "", 1f, 0.1f,
            "20261217093000", 77, -1, -1, 1999, "", "", false, "", false, 0, "", "", "", false, false, "",
            false, false, false, false, false, false, false, "", "", false, 0, false, "", false, ""))
        assertEquals(77, dao.get(id).job)
    }

    @Test
    fun configElementIsStoredAndReadBack() {
        ConfigSQL.init(parser("""<config forcegps="true" gpsupdate="30" signatureWording="Sign here"/>"""), c)
        assertTrue(ConfigSQL.isForceGPS(c))
        // gpsupdate is given in seconds and read back in milliseconds, so 30 becomes 30_000.
        assertEquals(30_000, ConfigSQL.getGPSUpdateTime(c))
        assertEquals("Sign here", ConfigSQL.getSignatureWording(c))
    }
}
