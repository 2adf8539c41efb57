/*
 * Defines the Room database for jobs, stops, their display and action rows, barcodes, GPS data,
 * layouts, checklists, team load checks and temporary key/value pairs, and hands out one shared
 * instance. The @Database annotation lists the entity tables at schema version 5, and the abstract
 * accessors tell Room which DAOs to generate. The companion get builds the database on its first
 * call and returns that same object afterwards. No migrations are registered, so any schema
 * version change drops and recreates every table and stored rows do not survive an upgrade.
 */
package au.com.brarifen.data.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import au.com.brarifen.data.daos.BarcodeDao
import au.com.brarifen.data.daos.BarcodeLinkDao
import au.com.brarifen.data.daos.CapabilityDao
import au.com.brarifen.data.daos.ConsignmentDao
import au.com.brarifen.data.daos.GpsHistoryDao
import au.com.brarifen.data.daos.GpsLocationDao
import au.com.brarifen.data.daos.PendingBarcodeDao
import au.com.brarifen.data.daos.RedesignJobActionDao
import au.com.brarifen.data.daos.RedesignJobBarcodeScanDao
import au.com.brarifen.data.daos.RedesignJobDao
import au.com.brarifen.data.daos.RedesignJobDataDao
import au.com.brarifen.data.daos.RedesignJobDimsDao
import au.com.brarifen.data.daos.RedesignJobDimsItemDao
import au.com.brarifen.data.daos.RedesignJobDisplayDao
import au.com.brarifen.data.daos.RedesignJobNoteDao
import au.com.brarifen.data.daos.RedesignLastLoginDao
import au.com.brarifen.data.daos.RedesignLayoutActionGroupActionDao
import au.com.brarifen.data.daos.RedesignLayoutActionGroupDao
import au.com.brarifen.data.daos.RedesignLayoutDao
import au.com.brarifen.data.daos.RedesignLayoutWidgetDao
import au.com.brarifen.data.daos.RedesignLayoutWidgetDisplayDao
import au.com.brarifen.data.daos.RedesignServiceDao
import au.com.brarifen.data.daos.RedesignStopActionDao
import au.com.brarifen.data.daos.RedesignStopDao
import au.com.brarifen.data.daos.RedesignStopDisplayDao
import au.com.brarifen.data.daos.RedesignTrackerBarcodeScanDao
import au.com.brarifen.data.daos.ScannedBarcodesDao
import au.com.brarifen.data.daos.TeamLoadCheckBarcodeDao
import au.com.brarifen.data.daos.TeamLoadCheckJobDao
import au.com.brarifen.data.daos.TeamLoadCheckServiceDao
import au.com.brarifen.data.daos.TeamLoadCheckStopDao
import au.com.brarifen.data.daos.TemporaryPairDao
import au.com.brarifen.data.entities.*
import au.com.brarifen.dd.dao.JobActionDao
import au.com.brarifen.dd.dao.JobDao
import au.com.brarifen.dd.dao.JobDisplayDao
import au.com.brarifen.dd.dao.JobStopActionDao
import au.com.brarifen.dd.dao.JobStopDao
import au.com.brarifen.dd.dao.JobStopDisplayDao
import au.com.brarifen.dd.dao.NxJobDataDao
import au.com.brarifen.dd.dao.NxJobRequirementDao
import au.com.brarifen.dd.dao.NxMessageDao
import au.com.brarifen.dd.dao.NxNoteDao
import au.com.brarifen.dd.dao.NxNotificationDao
import au.com.brarifen.dd.dao.NxServiceDao
import au.com.brarifen.dd.dao.RedesignChecklistDao
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao
import au.com.brarifen.dd.dao.StopChecklistDao
import au.com.brarifen.dd.dao.StopChecklistQuestionDao
import au.com.brarifen.dd.entities.*

@Database(
    entities = [JobEntity::class, JobStopEntity::class, JobDisplayEntity::class,
        JobStopDisplayEntity::class, JobActionEntity::class, JobStopActionEntity::class,
        ConsignmentEntity::class,
        BarcodeEntity::class, BarcodeLinkEntity::class,
        PendingBarcodeEntity::class,
        GpsLocationEntity::class, GpsHistoryEntity::class,
        CapabilityEntity::class, NxServiceEntity::class, NxNotificationEntity::class,
        NxMessageEntity::class, ScannedBarcodesEntity::class,
        RedesignJobEntity::class, RedesignStopEntity::class,
        RedesignJobDisplayEntity::class, RedesignStopDisplayEntity::class,
        RedesignServiceEntity::class, RedesignJobActionEntity::class,
        RedesignStopActionEntity::class, RedesignJobNoteEntity::class,
        RedesignLayoutEntity::class, RedesignLayoutWidgetEntity::class,
        RedesignLayoutWidgetDisplayEntity::class, RedesignLayoutActionGroupEntity::class, RedesignLayoutActionGroupActionEntity::class,
        RedesignJobBarcodeScanEntity::class, NxJobRequirementEntity::class, RedesignJobDataEntity::class,
        RedesignChecklistEntity::class, RedesignChecklistQuestionEntity::class,
        StopChecklistEntity::class, StopChecklistQuestionEntity::class,
        TeamLoadCheckBarcodeEntity::class, TeamLoadCheckJobEntity::class,
        TeamLoadCheckServiceEntity::class, TeamLoadCheckStopEntity::class, TemporaryPairEntity::class,
        NxNoteEntity::class, NxJobDataEntity::class,
        RedesignTrackerBarcodeScanEntity::class, RedesignLastLoginEntity::class,
        RedesignJobDimsItemEntity::class, RedesignJobDimsEntity::class
    ], version = 5
)
/**
 * Room generates the concrete subclass. An entity can only be used through a DAO here if it is in
 * the entities list above. Changing any entity's columns needs the version raised, or Room throws
 * on open because the stored schema hash no longer matches.
 */
abstract class PassiveDatabase : RoomDatabase() {

    // Room implements each accessor. The DAOs come from both data.daos and dd.dao, but all work on
    // this one database file, so a single runInTransaction block can span several of them.
    abstract fun jobDao(): JobDao
    // JobStopDao is a separate DAO from redesignStopDao below, which works on RedesignStopEntity.
    abstract fun stopDao(): JobStopDao
    abstract fun jobDisplayDao(): JobDisplayDao
    abstract fun jobStopDisplayDao(): JobStopDisplayDao
    abstract fun jobActionDao(): JobActionDao
    abstract fun jobStopActionDao(): JobStopActionDao
    abstract fun consignmentDao(): ConsignmentDao
    abstract fun barcodeDao(): BarcodeDao
    abstract fun barcodeLinkDao(): BarcodeLinkDao
    abstract fun pendingBarcodeDao(): PendingBarcodeDao
    abstract fun gpsLocationDao(): GpsLocationDao
    abstract fun gpsHistoryDao(): GpsHistoryDao
    abstract fun capabilityDao(): CapabilityDao
    abstract fun nxServiceDao(): NxServiceDao
    abstract fun nxNotificationDao(): NxNotificationDao
    abstract fun nxMessageDao(): NxMessageDao
    abstract fun scannedBarcodesDao(): ScannedBarcodesDao
    // The redesign accessors cover their own job, stop, display, action, layout and scan tables,
    // kept alongside the Job and Nx tables above.
    abstract fun redesignJobDao(): RedesignJobDao
    abstract fun redesignStopDao(): RedesignStopDao
    abstract fun redesignJobDisplayDao(): RedesignJobDisplayDao
    abstract fun redesignStopDisplayDao(): RedesignStopDisplayDao
    abstract fun redesignServiceDao(): RedesignServiceDao
    abstract fun redesignJobActionDao(): RedesignJobActionDao
    abstract fun redesignStopActionDao(): RedesignStopActionDao
    abstract fun redesignJobNoteDao(): RedesignJobNoteDao
    abstract fun redesignLayoutDao(): RedesignLayoutDao
    abstract fun redesignLayoutWidgetDao(): RedesignLayoutWidgetDao
    abstract fun redesignLayoutWidgetDisplayDao(): RedesignLayoutWidgetDisplayDao
    abstract fun redesignLayoutActionGroupDao(): RedesignLayoutActionGroupDao
    abstract fun redesignLayoutActionGroupActionDao(): RedesignLayoutActionGroupActionDao
    abstract fun redesignJobBarcodeScanDao(): RedesignJobBarcodeScanDao
    abstract fun nxJobRequirementDao(): NxJobRequirementDao
    abstract fun redesignJobDataDao(): RedesignJobDataDao
    abstract fun redesignChecklistDao(): RedesignChecklistDao
    abstract fun redesignChecklistQuestionDao(): RedesignChecklistQuestionDao
    abstract fun stopChecklistDao(): StopChecklistDao
    abstract fun stopChecklistQuestionDao(): StopChecklistQuestionDao
    // Of the team load check DAOs, only the job DAO reads or deletes. The barcode, service and
    // stop DAOs only insert, replacing clashing rows.
    abstract fun teamLoadCheckBarcodeDao(): TeamLoadCheckBarcodeDao
    abstract fun teamLoadCheckJobDao(): TeamLoadCheckJobDao
    abstract fun teamLoadCheckServiceDao(): TeamLoadCheckServiceDao
    abstract fun teamLoadCheckStopDao(): TeamLoadCheckStopDao
    abstract fun temporaryPairDao(): TemporaryPairDao
    abstract fun nxNoteDao(): NxNoteDao
    abstract fun nxJobDataDao(): NxJobDataDao
    abstract fun redesignTrackerBarcodeScanDao(): RedesignTrackerBarcodeScanDao
    abstract fun redesignLastLoginDao(): RedesignLastLoginDao
    abstract fun redesignJobDimsItemDao(): RedesignJobDimsItemDao
    abstract fun redesignJobDimsDao(): RedesignJobDimsDao


    // Holds the instance for the life of the process; nothing here closes or resets it.
    companion object {

        /**
         * Null until the first get call. It is private and assigned only inside get, under its
         * lock.
         */
        private var database: PassiveDatabase? = null
        /**
         * Name of the SQLite file Room creates in the app's database directory. Changing it makes
         * the app open a new empty database and leaves the old file in place.
         */
        private const val DATABASE_NAME = "HubMobilePassiveDb"

        @Synchronized
        fun get(c: Context) : PassiveDatabase {
            if (database == null) {
                // applicationContext stops the long-lived instance from holding on to an Activity
                // passed in as c. addMigrations() with no arguments registers none, so
                // fallbackToDestructiveMigration handles every version change by dropping and
                // recreating all tables. No allowMainThreadQueries call is made, so the blocking
                // DAO methods throw if run on the main thread, while Flow and LiveData queries run
                // on Room's own executor.
                database = Room.databaseBuilder(c.applicationContext, PassiveDatabase::class.java, DATABASE_NAME)
                    .addMigrations()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            // database was set above under the same lock and is never cleared, so the !! cannot
            // throw.
            return database!!
        }
    }
}
