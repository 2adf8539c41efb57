/*
 * Implements PassiveDatabase on Room over SQLite. The helper built in createOpenHelper creates 48
 * tables and 7 indexes for a new file, drops them for a destructive migration, and checks every
 * table's columns, keys and indexes against the expected layout before the database is used. On
 * each open it stores the connection in mDatabase, turns SQLite foreign keys on so the ON DELETE
 * CASCADE clauses take effect, and starts the invalidation tracker, whose table list matches the
 * tables clearAllTables empties. clearAllTables deletes every row in one transaction, then
 * checkpoints and compacts the file. Each of the 48 DAO accessors builds its implementation once,
 * and getRequiredTypeConverters reports converters for the same 48 DAO interfaces.
 */
package au.com.brarifen.data.databases;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import au.com.brarifen.data.daos.BarcodeDao;
import au.com.brarifen.data.daos.BarcodeDao_Impl;
import au.com.brarifen.data.daos.BarcodeLinkDao;
import au.com.brarifen.data.daos.BarcodeLinkDao_Impl;
import au.com.brarifen.data.daos.CapabilityDao;
import au.com.brarifen.data.daos.CapabilityDao_Impl;
import au.com.brarifen.data.daos.ConsignmentDao;
import au.com.brarifen.data.daos.ConsignmentDao_Impl;
import au.com.brarifen.data.daos.GpsHistoryDao;
import au.com.brarifen.data.daos.GpsHistoryDao_Impl;
import au.com.brarifen.data.daos.GpsLocationDao;
import au.com.brarifen.data.daos.GpsLocationDao_Impl;
import au.com.brarifen.data.daos.PendingBarcodeDao;
import au.com.brarifen.data.daos.PendingBarcodeDao_Impl;
import au.com.brarifen.data.daos.RedesignJobActionDao;
import au.com.brarifen.data.daos.RedesignJobActionDao_Impl;
import au.com.brarifen.data.daos.RedesignJobBarcodeScanDao;
import au.com.brarifen.data.daos.RedesignJobBarcodeScanDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDao;
import au.com.brarifen.data.daos.RedesignJobDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDataDao;
import au.com.brarifen.data.daos.RedesignJobDataDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDimsDao;
import au.com.brarifen.data.daos.RedesignJobDimsDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDimsItemDao;
import au.com.brarifen.data.daos.RedesignJobDimsItemDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDisplayDao;
import au.com.brarifen.data.daos.RedesignJobDisplayDao_Impl;
import au.com.brarifen.data.daos.RedesignJobNoteDao;
import au.com.brarifen.data.daos.RedesignJobNoteDao_Impl;
import au.com.brarifen.data.daos.RedesignLastLoginDao;
import au.com.brarifen.data.daos.RedesignLastLoginDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutActionGroupActionDao;
import au.com.brarifen.data.daos.RedesignLayoutActionGroupActionDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutActionGroupDao;
import au.com.brarifen.data.daos.RedesignLayoutActionGroupDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutDao;
import au.com.brarifen.data.daos.RedesignLayoutDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutWidgetDao;
import au.com.brarifen.data.daos.RedesignLayoutWidgetDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutWidgetDisplayDao;
import au.com.brarifen.data.daos.RedesignLayoutWidgetDisplayDao_Impl;
import au.com.brarifen.data.daos.RedesignServiceDao;
import au.com.brarifen.data.daos.RedesignServiceDao_Impl;
import au.com.brarifen.data.daos.RedesignStopActionDao;
import au.com.brarifen.data.daos.RedesignStopActionDao_Impl;
import au.com.brarifen.data.daos.RedesignStopDao;
import au.com.brarifen.data.daos.RedesignStopDao_Impl;
import au.com.brarifen.data.daos.RedesignStopDisplayDao;
import au.com.brarifen.data.daos.RedesignStopDisplayDao_Impl;
import au.com.brarifen.data.daos.RedesignTrackerBarcodeScanDao;
import au.com.brarifen.data.daos.RedesignTrackerBarcodeScanDao_Impl;
import au.com.brarifen.data.daos.ScannedBarcodesDao;
import au.com.brarifen.data.daos.ScannedBarcodesDao_Impl;
import au.com.brarifen.data.daos.TeamLoadCheckBarcodeDao;
import au.com.brarifen.data.daos.TeamLoadCheckBarcodeDao_Impl;
import au.com.brarifen.data.daos.TeamLoadCheckJobDao;
import au.com.brarifen.data.daos.TeamLoadCheckJobDao_Impl;
import au.com.brarifen.data.daos.TeamLoadCheckServiceDao;
import au.com.brarifen.data.daos.TeamLoadCheckServiceDao_Impl;
import au.com.brarifen.data.daos.TeamLoadCheckStopDao;
import au.com.brarifen.data.daos.TeamLoadCheckStopDao_Impl;
import au.com.brarifen.data.daos.TemporaryPairDao;
import au.com.brarifen.data.daos.TemporaryPairDao_Impl;
import au.com.brarifen.dd.dao.JobActionDao;
import au.com.brarifen.dd.dao.JobActionDao_Impl;
import au.com.brarifen.dd.dao.JobDao;
import au.com.brarifen.dd.dao.JobDao_PassiveDatabase_Impl;
import au.com.brarifen.dd.dao.JobDisplayDao;
import au.com.brarifen.dd.dao.JobDisplayDao_Impl;
import au.com.brarifen.dd.dao.JobStopActionDao;
import au.com.brarifen.dd.dao.JobStopActionDao_Impl;
import au.com.brarifen.dd.dao.JobStopDao;
import au.com.brarifen.dd.dao.JobStopDao_PassiveDatabase_Impl;
import au.com.brarifen.dd.dao.JobStopDisplayDao;
import au.com.brarifen.dd.dao.JobStopDisplayDao_Impl;
import au.com.brarifen.dd.dao.NxJobDataDao;
import au.com.brarifen.dd.dao.NxJobDataDao_Impl;
import au.com.brarifen.dd.dao.NxJobRequirementDao;
import au.com.brarifen.dd.dao.NxJobRequirementDao_Impl;
import au.com.brarifen.dd.dao.NxMessageDao;
import au.com.brarifen.dd.dao.NxMessageDao_Impl;
import au.com.brarifen.dd.dao.NxNoteDao;
import au.com.brarifen.dd.dao.NxNoteDao_Impl;
import au.com.brarifen.dd.dao.NxNotificationDao;
import au.com.brarifen.dd.dao.NxNotificationDao_Impl;
import au.com.brarifen.dd.dao.NxServiceDao;
import au.com.brarifen.dd.dao.NxServiceDao_Impl;
import au.com.brarifen.dd.dao.RedesignChecklistDao;
import au.com.brarifen.dd.dao.RedesignChecklistDao_Impl;
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao;
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao_Impl;
import au.com.brarifen.dd.dao.StopChecklistDao;
import au.com.brarifen.dd.dao.StopChecklistDao_Impl;
import au.com.brarifen.dd.dao.StopChecklistQuestionDao;
import au.com.brarifen.dd.dao.StopChecklistQuestionDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. It reports which type converters each DAO needs, declares no
 * auto-migrations, and lazily creates exactly one instance of each DAO it exposes, bound to this
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PassiveDatabase_Impl extends PassiveDatabase {
  // Each DAO field stays null until its accessor first runs. volatile is needed for the unlocked
  // read in the accessors. Without it, another thread could see a non-null reference before the
  // DAO's constructor writes are visible to it.
  private volatile TemporaryPairDao _temporaryPairDao;

  // Written only inside gpsLocationDao(), and private, so no other class can swap the cached
  // instance. clearAllTables empties GpsLocationEntity2 and the other tables but leaves this
  // reference in place.
  private volatile GpsLocationDao _gpsLocationDao;

  private volatile GpsHistoryDao _gpsHistoryDao;

  // Paired with nxJobDataDao(). The object it ends up holding is a NxJobDataDao_Impl, and the
  // converter list reported for NxJobDataDao comes from that same class, so the two stay
  // consistent only while both name it.
  private volatile NxJobDataDao _nxJobDataDao;

  private volatile NxJobRequirementDao _nxJobRequirementDao;

  private volatile NxNotificationDao _nxNotificationDao;

  private volatile NxNoteDao _nxNoteDao;

  private volatile NxMessageDao _nxMessageDao;

  private volatile NxServiceDao _nxServiceDao;

  // Backs capabilityDao(). Each PassiveDatabase_Impl object has its own set of these fields, so
  // two database objects never share a DAO instance.
  private volatile CapabilityDao _capabilityDao;

  private volatile BarcodeDao _barcodeDao;

  private volatile StopChecklistDao _stopChecklistDao;

  private volatile StopChecklistQuestionDao _stopChecklistQuestionDao;

  private volatile ConsignmentDao _consignmentDao;

  private volatile PendingBarcodeDao _pendingBarcodeDao;

  // Backs barcodeLinkDao(). Like every field in this group it is declared with the interface type,
  // so changing the implementation class only touches the accessor and the converter map.
  private volatile BarcodeLinkDao _barcodeLinkDao;

  // Every DAO field below is volatile because the getters read it outside the lock. Without
  // volatile, a thread on the fast path could see a non-null reference before the constructor's
  // writes to that DAO were visible, and then use a partly built object.
  private volatile ScannedBarcodesDao _scannedBarcodesDao;

  private volatile TeamLoadCheckJobDao _teamLoadCheckJobDao;

  private volatile TeamLoadCheckStopDao _teamLoadCheckStopDao;

  private volatile TeamLoadCheckServiceDao _teamLoadCheckServiceDao;

  private volatile TeamLoadCheckBarcodeDao _teamLoadCheckBarcodeDao;

  // Holds a JobActionDao_Impl once jobActionDao() has run for the first time on this database
  // object; until then the accessor's fast path is skipped and the lock is taken.
  private volatile JobActionDao _jobActionDao;

  private volatile JobStopActionDao _jobStopActionDao;

  private volatile JobDisplayDao _jobDisplayDao;

  private volatile JobStopDisplayDao _jobStopDisplayDao;

  // Declared as JobDao but filled by jobDao() with a JobDao_PassiveDatabase_Impl, so callers only
  // ever see the interface type.
  private volatile JobDao _jobDao;

  // The only writer is stopDao(). Once that method has run, this field holds a
  // JobStopDao_PassiveDatabase_Impl for the rest of the object's life.
  private volatile JobStopDao _jobStopDao;

  private volatile RedesignChecklistDao _redesignChecklistDao;

  private volatile RedesignChecklistQuestionDao _redesignChecklistQuestionDao;

  // Backs redesignJobDao(). First creation of this DAO waits on the same monitor as every other
  // accessor, so it never runs at the same moment as another DAO's first creation.
  private volatile RedesignJobDao _redesignJobDao;

  private volatile RedesignJobActionDao _redesignJobActionDao;

  private volatile RedesignJobDisplayDao _redesignJobDisplayDao;

  private volatile RedesignStopDao _redesignStopDao;

  private volatile RedesignStopActionDao _redesignStopActionDao;

  private volatile RedesignStopDisplayDao _redesignStopDisplayDao;

  private volatile RedesignServiceDao _redesignServiceDao;

  private volatile RedesignLastLoginDao _redesignLastLoginDao;

  private volatile RedesignLayoutDao _redesignLayoutDao;

  private volatile RedesignLayoutWidgetDao _redesignLayoutWidgetDao;

  private volatile RedesignLayoutWidgetDisplayDao _redesignLayoutWidgetDisplayDao;

  private volatile RedesignLayoutActionGroupDao _redesignLayoutActionGroupDao;

  private volatile RedesignLayoutActionGroupActionDao _redesignLayoutActionGroupActionDao;

  private volatile RedesignJobDataDao _redesignJobDataDao;

  private volatile RedesignJobDimsDao _redesignJobDimsDao;

  private volatile RedesignJobDimsItemDao _redesignJobDimsItemDao;

  private volatile RedesignJobNoteDao _redesignJobNoteDao;

  private volatile RedesignJobBarcodeScanDao _redesignJobBarcodeScanDao;

  // Last of the 48 DAO fields. Each has exactly one accessor and one entry in
  // getRequiredTypeConverters; adding a DAO means adding a field, an accessor and a map entry.
  private volatile RedesignTrackerBarcodeScanDao _redesignTrackerBarcodeScanDao;

  // Room calls this with the builder's configuration to get the helper that opens the SQLite file.
  // The work is split: RoomOpenHelper handles version and identity checks and calls back into the
  // anonymous delegate below for all schema work, while the factory from the configuration
  // produces the concrete helper. Building the helper does not itself run createAllTables or any
  // other delegate method; those run when the helper opens the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries version 61; RoomOpenHelper compares it with the version stored in the
    // file to decide whether to create, migrate or simply open. The two strings after the delegate
    // are handed to RoomOpenHelper as the identity hashes it checks against room_master_table. The
    // first equals the value createAllTables writes into that table, so the two literals have to
    // change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(61) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a table that is already there is left
      // untouched instead of raising an error. An existing table with an older shape therefore
      // survives this step and is caught by onValidateSchema, not here.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A TEXT primary key with no AUTOINCREMENT makes this a plain key-value table: there is at
        // most one row per key, so storing the same key twice either replaces or rejects the
        // second row, depending on the conflict strategy of the DAO that inserts it. Both columns
        // are NOT NULL, so neither a missing key nor a missing value can be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemporaryPairEntity` (`key` TEXT NOT NULL, `val` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Keyed by the timestamp string alone, so two location rows whose timestamps are the same
        // text cannot coexist even if their coordinates differ. The table is named
        // GpsLocationEntity2 while the validation message names the class GpsLocationEntity, so
        // the table name is set apart from the class name and must be spelled identically here, in
        // dropAllTables, in the validation block, in the tracker list and in clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsLocationEntity2` (`timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, PRIMARY KEY(`timestamp`))");
        // Same five columns and the same timestamp key as GpsLocationEntity2, but a separate table
        // with its own drop, delete and validation entries; changing one definition does not
        // change the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsHistoryEntity` (`timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, PRIMARY KEY(`timestamp`))");
        // Composite key in the order job_no, job_date, stop_no, key. Example: rows
        // ('100','D','1','k') and ('100','D','2','k') are distinct because the stop differs, while
        // inserting ('100','D','1','k') again conflicts. All four key columns are TEXT, so '01'
        // and '1' count as different stop numbers. No foreign key ties these rows to any job
        // table, so deleting a job leaves them in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NxJobDataEntity` (`job_no` TEXT NOT NULL, `job_date` TEXT NOT NULL, `stop_no` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`job_no`, `job_date`, `stop_no`, `key`))");
        // Like NxJobDataEntity without the stop: the key is job_no, job_date, key, so each
        // requirement key appears once per job number and date. Example: the same key under two
        // dates of one job_no gives two rows. With no foreign key, rows go only through explicit
        // deletes or clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NxJobRequirementEntity` (`job_no` TEXT NOT NULL, `job_date` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`job_no`, `job_date`, `key`))");
        // AUTOINCREMENT makes SQLite hand out ids larger than any id this table has used, recorded
        // in sqlite_sequence, so the id of a deleted notification is never reused. The table is
        // named NxNotification, without the Entity suffix that the class name in the validation
        // message carries. msg_id is a separate column from id, so the row id and any message id
        // stored with the row are independent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NxNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `is_job` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `title` TEXT NOT NULL)");
        // The column names Stop No and Photo ID contain spaces, which is why they are wrapped in
        // backticks here and must be quoted in any hand-written query. The table has no foreign
        // key, unlike RedesignJobNoteEntity, which has the same seven columns but cascades from
        // RedesignJobEntity. Like NxNotification, the table name drops the Entity suffix that the
        // class name has.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NxNote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `content` TEXT NOT NULL, `Stop No` INTEGER NOT NULL, `Photo ID` INTEGER NOT NULL, `Filename` TEXT NOT NULL)");
        // Standalone message table with an autoincrement id. milliss_received and jobdate are
        // INTEGER columns, so the values kept there are numbers, whereas other tables in this
        // schema keep dates as TEXT, for example j_date in JobEntity. jobno is not a foreign key,
        // so no job row has to exist for a message to be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NxMessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `message` TEXT NOT NULL, `milliss_received` INTEGER NOT NULL, `jobno` INTEGER NOT NULL, `query_id` INTEGER NOT NULL, `jobdate` INTEGER NOT NULL)");
        // stopid is a plain INTEGER with no foreign key, so deleting a row in JobStopEntity or
        // RedesignStopEntity leaves these service rows behind. servno and units are TEXT here,
        // while TeamLoadCheckServiceEntity declares columns with the same names as INTEGER; each
        // table is validated against its own types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NxServiceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stopid` INTEGER NOT NULL, `servno` TEXT NOT NULL, `units` TEXT NOT NULL, `basis` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL)");
        // Smallest autoincrement table: an id plus two TEXT columns. Nothing stops two rows from
        // having the same node, because node is neither a key nor covered by a unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CapabilityEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node` TEXT NOT NULL, `status` TEXT NOT NULL)");
        // Fourteen NOT NULL columns with only the autoincrement id as key, so the same barcode
        // text can appear in many rows. The backquoted key column is INTEGER here, unlike the TEXT
        // key of TemporaryPairEntity. is_picked_up is TEXT, so it holds a string rather than a
        // number, and the validation block expects TEXT for it too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BarcodeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `connote` TEXT NOT NULL, `barcode` TEXT NOT NULL, `status` TEXT NOT NULL, `is_picked_up` TEXT NOT NULL, `stamp` TEXT NOT NULL, `cn_id` INTEGER NOT NULL, `job_text` TEXT NOT NULL, `prefix` TEXT NOT NULL, `event_code` TEXT NOT NULL, `event_message` TEXT NOT NULL, `user_message` TEXT NOT NULL, `b_count` INTEGER NOT NULL)");
        // Parent of StopChecklistQuestionEntity through cid. stop_id is not a foreign key, so
        // removing a JobStopEntity row does not remove its checklists. signature,
        // checklistComplete, required and rejectJobOnFault are INTEGER while logoffOnFault is
        // TEXT, and validation expects exactly these types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StopChecklistEntity` (`cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stop_id` INTEGER NOT NULL, `eventtype` TEXT NOT NULL, `title` TEXT NOT NULL, `signature` INTEGER NOT NULL, `checklistComplete` INTEGER NOT NULL, `required` INTEGER NOT NULL, `alertFaultMessage` TEXT NOT NULL, `logoffOnFault` TEXT NOT NULL, `rejectJobOnFault` INTEGER NOT NULL)");
        // The foreign key makes cid refer to StopChecklistEntity.cid. With foreign keys on,
        // inserting a question whose cid has no checklist fails, and deleting checklist 7 deletes
        // every question whose cid is 7. index is an SQL keyword and only works as a column name
        // because it is backquoted. The 22 columns include answer and url, which
        // RedesignChecklistQuestionEntity does not have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StopChecklistQuestionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` INTEGER NOT NULL, `qid` TEXT NOT NULL, `index` INTEGER NOT NULL, `kind` TEXT NOT NULL, `require` TEXT NOT NULL, `description` TEXT NOT NULL, `showIfNo` TEXT NOT NULL, `showIfYes` TEXT NOT NULL, `showIfAnswered` TEXT NOT NULL, `min` TEXT NOT NULL, `max` TEXT NOT NULL, `listName` TEXT NOT NULL, `yes` TEXT NOT NULL, `no` TEXT NOT NULL, `alertFault` TEXT NOT NULL, `answer` TEXT NOT NULL, `placeholder` TEXT NOT NULL, `defaultID` TEXT NOT NULL, `display` TEXT NOT NULL, `tag` TEXT NOT NULL, `url` TEXT NOT NULL, FOREIGN KEY(`cid`) REFERENCES `StopChecklistEntity`(`cid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // order is an SQL keyword and is backquoted for that reason. Three columns use upper-case
        // names, PAPER_BARCODES, PAPER_SHORTLOADS and ADDITIONAL_INFO, and the validation block
        // spells them the same way. The table has no foreign key, and its INTEGER key column is
        // not linked to any other table in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConsignmentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `destination` TEXT NOT NULL, `phone` TEXT NOT NULL, `postcode` TEXT NOT NULL, `suburb` TEXT NOT NULL, `connoteNumber` TEXT NOT NULL, `isPaper` INTEGER NOT NULL, `shortBarcodes` INTEGER NOT NULL, `pieces` INTEGER NOT NULL, `unassigned` INTEGER NOT NULL, `order` INTEGER NOT NULL, `PAPER_BARCODES` TEXT NOT NULL, `PAPER_SHORTLOADS` TEXT NOT NULL, `ADDITIONAL_INFO` TEXT NOT NULL, `deliveryInstructions` TEXT NOT NULL)");
        // A single TEXT column that is also the whole primary key, so the table behaves as a set:
        // each barcode string appears at most once and a second insert of the same text conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PendingBarcodeEntity` (`barcode` TEXT NOT NULL, PRIMARY KEY(`barcode`))");
        // Only the autoincrement id is unique, so the same from_barcode and to_barcode pair can be
        // stored twice under different ids, and one from_barcode can link to several to_barcode
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BarcodeLinkEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_barcode` TEXT NOT NULL, `to_barcode` TEXT NOT NULL)");
        // The table is ScannedBarcodeEntity, singular, while the DAO is ScannedBarcodesDao and the
        // validation message names ScannedBarcodesEntity; these spellings are independent, and
        // each must match its own references. theKey is a plain INTEGER with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScannedBarcodeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode` TEXT NOT NULL, `theKey` INTEGER NOT NULL)");
        // Root of the team load check tables: TeamLoadCheckStopEntity and
        // TeamLoadCheckBarcodeEntity both cascade from job_id. ref2 is declared before ref1;
        // column order does not matter to validation, which looks columns up by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamLoadCheckJobEntity` (`job_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `job` INTEGER NOT NULL, `customer` TEXT NOT NULL, `customerName` TEXT NOT NULL, `customerPhone` TEXT NOT NULL, `operator` TEXT NOT NULL, `ref2` TEXT NOT NULL, `ref1` TEXT NOT NULL, `userno` TEXT NOT NULL, `caller` TEXT NOT NULL, `pieces` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `returnjob` INTEGER NOT NULL, `cashjob` INTEGER NOT NULL, `immediate` INTEGER NOT NULL, `required` TEXT NOT NULL, `eta` TEXT NOT NULL)");
        // The key is the pair (stop_jobid, stopno), so stop numbers only need to be unique within
        // one job: job 5 stop 1 and job 6 stop 1 can both exist, but a second job 5 stop 1
        // conflicts. Deleting job 5 from TeamLoadCheckJobEntity removes all of job 5's stops.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamLoadCheckStopEntity` (`stop_jobid` INTEGER NOT NULL, `stopno` INTEGER NOT NULL, `subno` INTEGER NOT NULL, `stopid` INTEGER NOT NULL, `suburb` TEXT NOT NULL, `postcode` INTEGER NOT NULL, `company` TEXT NOT NULL, `address` TEXT NOT NULL, `contact` TEXT NOT NULL, `instr1` TEXT NOT NULL, `instr2` TEXT NOT NULL, PRIMARY KEY(`stop_jobid`, `stopno`), FOREIGN KEY(`stop_jobid`) REFERENCES `TeamLoadCheckJobEntity`(`job_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The two-column foreign key points at the stop table's two-column primary key, which
        // gives SQLite the unique parent key it requires. Deletes cascade in two steps: removing
        // job 5 deletes job 5's stops, and each removed stop deletes its services. Example key:
        // (5, 2, 1) is service 1 of stop 2 of job 5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamLoadCheckServiceEntity` (`srv_jobid` INTEGER NOT NULL, `srv_stopno` INTEGER NOT NULL, `servno` INTEGER NOT NULL, `units` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `basis` TEXT NOT NULL, PRIMARY KEY(`srv_jobid`, `srv_stopno`, `servno`), FOREIGN KEY(`srv_jobid`, `srv_stopno`) REFERENCES `TeamLoadCheckStopEntity`(`stop_jobid`, `stopno`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each code is unique per job, not across jobs: (5,'A') and (6,'A') can coexist, but a
        // second (5,'A') conflicts. Barcode rows cascade straight from the job row, not from a
        // stop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamLoadCheckBarcodeEntity` (`barcode_jobid` INTEGER NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`barcode_jobid`, `code`), FOREIGN KEY(`barcode_jobid`) REFERENCES `TeamLoadCheckJobEntity`(`job_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The foreign key names JobEntity, which is created four statements later. SQLite checks
        // foreign keys when rows change, not when tables are created, so the order of these CREATE
        // statements does not matter. The key (jae_job_id, jae_index) allows one action per index
        // per job: indexes 0, 1 and 2 for job 9 are three rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobActionEntity` (`jae_job_id` INTEGER NOT NULL, `jae_index` INTEGER NOT NULL, `jae_type` TEXT NOT NULL, `jae_b_id` INTEGER NOT NULL, `jae_title` TEXT NOT NULL, `jae_command` TEXT NOT NULL, `jae_sequence` INTEGER NOT NULL, `jae_bg_color` TEXT NOT NULL, `jae_fg_color` TEXT NOT NULL, `jae_timestamp` TEXT NOT NULL, `jae_complete` INTEGER NOT NULL, `jae_repeatable` INTEGER NOT NULL, `jae_icon` TEXT NOT NULL, `jae_menu_index` INTEGER NOT NULL, PRIMARY KEY(`jae_job_id`, `jae_index`), FOREIGN KEY(`jae_job_id`) REFERENCES `JobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Stop actions hang off JobStopEntity.js_id, which itself cascades from JobEntity, so
        // deleting one job removes its stops and then those stops' actions. The columns mirror
        // JobActionEntity with the prefix jsae_ in place of jae_.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobStopActionEntity` (`jsae_stop_id` INTEGER NOT NULL, `jsae_index` INTEGER NOT NULL, `jsae_type` TEXT NOT NULL, `jsae_b_id` INTEGER NOT NULL, `jsae_title` TEXT NOT NULL, `jsae_command` TEXT NOT NULL, `jsae_sequence` INTEGER NOT NULL, `jsae_bg_color` TEXT NOT NULL, `jsae_fg_color` TEXT NOT NULL, `jsae_timestamp` TEXT NOT NULL, `jsae_complete` INTEGER NOT NULL, `jsae_repeatable` INTEGER NOT NULL, `jsae_icon` TEXT NOT NULL, `jsae_menu_index` INTEGER NOT NULL, PRIMARY KEY(`jsae_stop_id`, `jsae_index`), FOREIGN KEY(`jsae_stop_id`) REFERENCES `JobStopEntity`(`js_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Per-job display rows keyed by (jde_job_id, jde_index) and deleted with their JobEntity
        // parent. jde_sequence is a separate column from the index in the key, so the stored index
        // and sequence values are independent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobDisplayEntity` (`jde_job_id` INTEGER NOT NULL, `jde_index` INTEGER NOT NULL, `jde_type` TEXT NOT NULL, `jde_title` TEXT NOT NULL, `jde_data` TEXT NOT NULL, `jde_sequence` INTEGER NOT NULL, PRIMARY KEY(`jde_job_id`, `jde_index`), FOREIGN KEY(`jde_job_id`) REFERENCES `JobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Stop-level counterpart of JobDisplayEntity, cascading from JobStopEntity and so, two
        // levels up, from JobEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobStopDisplayEntity` (`jsde_stop_id` INTEGER NOT NULL, `jsde_index` INTEGER NOT NULL, `jsde_type` TEXT NOT NULL, `jsde_title` TEXT NOT NULL, `jsde_data` TEXT NOT NULL, `jsde_sequence` INTEGER NOT NULL, PRIMARY KEY(`jsde_stop_id`, `jsde_index`), FOREIGN KEY(`jsde_stop_id`) REFERENCES `JobStopEntity`(`js_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Root of the older job tables: JobStopEntity, JobActionEntity and JobDisplayEntity all
        // cascade from j_id, and stop-level action and display rows cascade from JobStopEntity in
        // turn. All 46 columns are NOT NULL, so every field must have a value on insert. j_fee and
        // j_gst are the table's only REAL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobEntity` (`j_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `j_command` TEXT NOT NULL, `j_date` TEXT NOT NULL, `j_customer` TEXT NOT NULL, `j_customerName` TEXT NOT NULL, `j_customerPhone` TEXT NOT NULL, `j_ref1` TEXT NOT NULL, `j_ref2` TEXT NOT NULL, `j_userno` TEXT NOT NULL, `j_pieces` INTEGER NOT NULL, `j_weight` INTEGER NOT NULL, `j_dpay` TEXT NOT NULL, `j_fee` REAL NOT NULL, `j_gst` REAL NOT NULL, `j_required` TEXT NOT NULL, `j_job` INTEGER NOT NULL, `manifestId` INTEGER NOT NULL, `manifestSequence` INTEGER NOT NULL, `j_driver` INTEGER NOT NULL, `j_operator` TEXT NOT NULL, `j_caller` TEXT NOT NULL, `j_cashjob` INTEGER NOT NULL, `j_cashfrom` TEXT NOT NULL, `j_immediate` INTEGER NOT NULL, `j_extras` INTEGER NOT NULL, `j_requiredbat` TEXT NOT NULL, `j_etabat` TEXT NOT NULL, `j_eta` TEXT NOT NULL, `j_returnjob` INTEGER NOT NULL, `isDangerous` INTEGER NOT NULL, `dangerousGoods` TEXT NOT NULL, `isPhotoRequired` INTEGER NOT NULL, `isStarRating` INTEGER NOT NULL, `canAddLegs` INTEGER NOT NULL, `isConnoteRequired` INTEGER NOT NULL, `isManifestPickup` INTEGER NOT NULL, `isInDropbox` INTEGER NOT NULL, `confirmNoDamage` INTEGER NOT NULL, `j_status` TEXT NOT NULL, `dayCompletedyyyymmdd` TEXT NOT NULL, `scanpickups` INTEGER NOT NULL, `scanTotal` INTEGER NOT NULL, `isScanRequired` INTEGER NOT NULL, `depot` TEXT NOT NULL, `isEnforceItemScans` INTEGER NOT NULL, `autoCompleteCodes` TEXT NOT NULL)");
        // js_id is a single autoincrement key, and the stop action and display tables point at it
        // rather than at a job number and stop number pair. js_job_id links the stop to JobEntity,
        // so deleting a job deletes its stops. js_lat and js_lon are REAL, like the coordinate
        // columns in the GPS tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobStopEntity` (`js_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `js_job_id` INTEGER NOT NULL, `js_stop_number` INTEGER NOT NULL, `js_suburb_number` INTEGER NOT NULL, `js_suburb` TEXT NOT NULL, `js_postcode` INTEGER NOT NULL, `js_fms_id` INTEGER NOT NULL, `js_content` TEXT NOT NULL, `js_pickup_time` TEXT NOT NULL, `js_finish_time` TEXT NOT NULL, `js_dws` TEXT NOT NULL, `js_dwf` TEXT NOT NULL, `js_lat` REAL NOT NULL, `js_lon` REAL NOT NULL, `js_total_pictures` INTEGER NOT NULL, `js_total_signatures` INTEGER NOT NULL, `reqPhotos` INTEGER NOT NULL, `atl` INTEGER NOT NULL, FOREIGN KEY(`js_job_id`) REFERENCES `JobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on js_job_id. It speeds reading the stops of one job and lets SQLite
        // find child stops quickly when a JobEntity row is deleted and the cascade runs. Its name
        // must match the TableInfo.Index in the validation block exactly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_JobStopEntity_js_job_id` ON `JobStopEntity` (`js_job_id`)");
        // Parent of RedesignChecklistQuestionEntity. stopId is a plain INTEGER, not a foreign key
        // to RedesignStopEntity, so a checklist row outlives its stop. key is a backquoted TEXT
        // column outside the primary key, so two checklists may share the same key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignChecklistEntity` (`cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `stopId` INTEGER NOT NULL, `eventtype` TEXT NOT NULL, `title` TEXT NOT NULL, `alertFaultMessage` TEXT NOT NULL)");
        // Same layout as StopChecklistQuestionEntity except that it has na and defaultAnswer and
        // lacks answer and url. The two tables are validated separately, so each column list must
        // be kept in step with its own entity. The cid foreign key cascades deletes from
        // RedesignChecklistEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignChecklistQuestionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` INTEGER NOT NULL, `qid` TEXT NOT NULL, `index` INTEGER NOT NULL, `kind` TEXT NOT NULL, `require` TEXT NOT NULL, `description` TEXT NOT NULL, `showIfNo` TEXT NOT NULL, `showIfYes` TEXT NOT NULL, `showIfAnswered` TEXT NOT NULL, `min` TEXT NOT NULL, `max` TEXT NOT NULL, `listName` TEXT NOT NULL, `yes` TEXT NOT NULL, `no` TEXT NOT NULL, `na` TEXT NOT NULL, `alertFault` TEXT NOT NULL, `placeholder` TEXT NOT NULL, `defaultID` TEXT NOT NULL, `display` TEXT NOT NULL, `tag` TEXT NOT NULL, `defaultAnswer` TEXT NOT NULL, FOREIGN KEY(`cid`) REFERENCES `RedesignChecklistEntity`(`cid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Root of the redesigned job tables: actions, displays, stops, dims, barcode scans and
        // notes all cascade from j_id, and stops carry further children. It reuses several column
        // names from JobEntity, such as j_id and j_date; they do not clash, because every foreign
        // key names its parent table explicitly. All 34 columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignJobEntity` (`j_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `j_date` TEXT NOT NULL, `j_customer` TEXT NOT NULL, `j_customerName` TEXT NOT NULL, `j_customerPhone` TEXT NOT NULL, `j_ref1` TEXT NOT NULL, `j_ref2` TEXT NOT NULL, `j_userno` TEXT NOT NULL, `j_pieces` INTEGER NOT NULL, `j_weight` INTEGER NOT NULL, `j_dpay` TEXT NOT NULL, `j_fee` REAL NOT NULL, `j_gst` REAL NOT NULL, `j_required` TEXT NOT NULL, `j_job` INTEGER NOT NULL, `manifestId` INTEGER NOT NULL, `manifestSequence` INTEGER NOT NULL, `j_driver` INTEGER NOT NULL, `j_operator` TEXT NOT NULL, `j_caller` TEXT NOT NULL, `j_cashjob` INTEGER NOT NULL, `j_cashfrom` TEXT NOT NULL, `j_immediate` INTEGER NOT NULL, `j_requiredbat` TEXT NOT NULL, `j_etabat` TEXT NOT NULL, `j_eta` TEXT NOT NULL, `j_returnjob` INTEGER NOT NULL, `isDangerous` INTEGER NOT NULL, `dangerousGoods` TEXT NOT NULL, `dayCompletedyyyymmdd` TEXT NOT NULL, `autoCompleteCodes` TEXT NOT NULL, `j_state` INTEGER NOT NULL, `j_sequence` INTEGER NOT NULL, `j_kms` TEXT NOT NULL)");
        // Keyed by (rjae_job_id, rjae_index) and cascading from RedesignJobEntity. Compared with
        // JobActionEntity it adds rjae_require and rjae_auto_accept, both INTEGER NOT NULL, so
        // every insert must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignJobActionEntity` (`rjae_job_id` INTEGER NOT NULL, `rjae_index` INTEGER NOT NULL, `rjae_type` TEXT NOT NULL, `rjae_b_id` INTEGER NOT NULL, `rjae_title` TEXT NOT NULL, `rjae_command` TEXT NOT NULL, `rjae_sequence` INTEGER NOT NULL, `rjae_bg_color` TEXT NOT NULL, `rjae_fg_color` TEXT NOT NULL, `rjae_timestamp` TEXT NOT NULL, `rjae_complete` INTEGER NOT NULL, `rjae_repeatable` INTEGER NOT NULL, `rjae_icon` TEXT NOT NULL, `rjae_menu_index` INTEGER NOT NULL, `rjae_require` INTEGER NOT NULL, `rjae_auto_accept` INTEGER NOT NULL, PRIMARY KEY(`rjae_job_id`, `rjae_index`), FOREIGN KEY(`rjae_job_id`) REFERENCES `RedesignJobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Columns use a double-underscore prefix, rjde__, while RedesignJobDataEntity uses rjde_
        // with one underscore; the two tables are kept apart in hand-written SQL only by that
        // underscore. rjde__b_id is TEXT, although the b_id columns of the action tables are
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignJobDisplayEntity` (`rjde__job_id` INTEGER NOT NULL, `rjde__index` INTEGER NOT NULL, `rjde__type` TEXT NOT NULL, `rjde__title` TEXT NOT NULL, `rjde__data` TEXT NOT NULL, `rjde__sequence` INTEGER NOT NULL, `rjde__value` TEXT NOT NULL, `rjde__b_id` TEXT NOT NULL, `rjde__bg_color` TEXT NOT NULL, `rjde__fg_color` TEXT NOT NULL, `rjde__icon` TEXT NOT NULL, PRIMARY KEY(`rjde__job_id`, `rjde__index`), FOREIGN KEY(`rjde__job_id`) REFERENCES `RedesignJobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Stops of a redesigned job. Deleting the job deletes them, and each deleted stop takes
        // its actions, displays and services with it. rse_addr_0 to rse_addr_4 are five separate
        // TEXT columns, each required to be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignStopEntity` (`rse_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rse_job_id` INTEGER NOT NULL, `rse_stop_number` INTEGER NOT NULL, `rse_suburb_number` INTEGER NOT NULL, `rse_suburb` TEXT NOT NULL, `rse_postcode` INTEGER NOT NULL, `rse_fms_id` INTEGER NOT NULL, `rse_dws` TEXT NOT NULL, `rse_dwf` TEXT NOT NULL, `rse_lat` REAL NOT NULL, `rse_lon` REAL NOT NULL, `rse_photos_taken` INTEGER NOT NULL, `rse_addr_0` TEXT NOT NULL, `rse_addr_1` TEXT NOT NULL, `rse_addr_2` TEXT NOT NULL, `rse_addr_3` TEXT NOT NULL, `rse_addr_4` TEXT NOT NULL, FOREIGN KEY(`rse_job_id`) REFERENCES `RedesignJobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on rse_job_id; it serves lookups of one job's stops and the cascade
        // search when a RedesignJobEntity row is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RedesignStopEntity_rse_job_id` ON `RedesignStopEntity` (`rse_job_id`)");
        // Three-level cascade: a RedesignJobEntity delete removes its stops, and each removed stop
        // removes these actions. The key (rsae_stop_id, rsae_index) keeps one action per index per
        // stop. Unlike RedesignJobActionEntity, this table has rsae_data and no auto-accept
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignStopActionEntity` (`rsae_stop_id` INTEGER NOT NULL, `rsae_index` INTEGER NOT NULL, `rsae_type` TEXT NOT NULL, `rsae_b_id` INTEGER NOT NULL, `rsae_title` TEXT NOT NULL, `rsae_command` TEXT NOT NULL, `rsae_sequence` INTEGER NOT NULL, `rsae_bg_color` TEXT NOT NULL, `rsae_fg_color` TEXT NOT NULL, `rsae_timestamp` TEXT NOT NULL, `rsae_complete` INTEGER NOT NULL, `rsae_repeatable` INTEGER NOT NULL, `rsae_icon` TEXT NOT NULL, `rsae_menu_index` INTEGER NOT NULL, `rsae_require` INTEGER NOT NULL, `rsae_data` TEXT NOT NULL, PRIMARY KEY(`rsae_stop_id`, `rsae_index`), FOREIGN KEY(`rsae_stop_id`) REFERENCES `RedesignStopEntity`(`rse_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Display rows for a redesigned stop, keyed by (rsde_stop_id, rsde_index) and cascading
        // from RedesignStopEntity. rsde_value is a column that JobStopDisplayEntity does not have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignStopDisplayEntity` (`rsde_stop_id` INTEGER NOT NULL, `rsde_index` INTEGER NOT NULL, `rsde_type` TEXT NOT NULL, `rsde_title` TEXT NOT NULL, `rsde_data` TEXT NOT NULL, `rsde_sequence` INTEGER NOT NULL, `rsde_value` TEXT NOT NULL, PRIMARY KEY(`rsde_stop_id`, `rsde_index`), FOREIGN KEY(`rsde_stop_id`) REFERENCES `RedesignStopEntity`(`rse_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The columns share the rse_ prefix with RedesignStopEntity but belong to this table;
        // rse_stopid here refers to rse_id there. The key (rse_stopid, rse_index) numbers services
        // within a stop, and servno, units and the other descriptive columns are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignServiceEntity` (`rse_stopid` INTEGER NOT NULL, `rse_index` INTEGER NOT NULL, `rse_servno` TEXT NOT NULL, `rse_units` TEXT NOT NULL, `rse_basis` TEXT NOT NULL, `rse_code` TEXT NOT NULL, `rse_name` TEXT NOT NULL, PRIMARY KEY(`rse_stopid`, `rse_index`), FOREIGN KEY(`rse_stopid`) REFERENCES `RedesignStopEntity`(`rse_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Standalone table with an autoincrement id and no foreign keys. The port, number and
        // version columns are TEXT, and the only INTEGER columns besides the id are
        // rlle_is_logged_in and rlle_has_logged_in_before.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignLastLoginEntity` (`rlle_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rlle_company_id` TEXT NOT NULL, `rlle_company_name` TEXT NOT NULL, `rlle_mq_server` TEXT NOT NULL, `rlle_mq_port` TEXT NOT NULL, `rlle_mq_host` TEXT NOT NULL, `rlle_driver_number` TEXT NOT NULL, `rlle_driver_name` TEXT NOT NULL, `rlle_unit_id` TEXT NOT NULL, `rlle_status` TEXT NOT NULL, `rlle_version_number` TEXT NOT NULL, `rlle_password` TEXT NOT NULL, `rlle_is_logged_in` INTEGER NOT NULL, `rlle_has_logged_in_before` INTEGER NOT NULL)");
        // Root of the layout tables: widgets and action groups both cascade from rle_id. The table
        // itself holds only the id and one TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignLayoutEntity` (`rle_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rle_source` TEXT NOT NULL)");
        // rlwe_layout_id ties each widget to a layout; deleting the layout deletes its widgets
        // and, one level further, their display rows. rlwe_fun, rlwe_date and rlwe_progress are
        // INTEGER and rlwe_weather is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignLayoutWidgetEntity` (`rlwe_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rlwe_layout_id` INTEGER NOT NULL, `rlwe_fun` INTEGER NOT NULL, `rlwe_date` INTEGER NOT NULL, `rlwe_progress` INTEGER NOT NULL, `rlwe_weather` TEXT NOT NULL, FOREIGN KEY(`rlwe_layout_id`) REFERENCES `RedesignLayoutEntity`(`rle_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on rlwe_layout_id, named exactly as the validation block expects, used
        // when widgets are found by layout and when a layout delete cascades.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RedesignLayoutWidgetEntity_rlwe_layout_id` ON `RedesignLayoutWidgetEntity` (`rlwe_layout_id`)");
        // Each display row belongs to one widget through rlwde_widget_id, so deleting a layout
        // removes rows two links away: the layout's widgets go first, then their display rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignLayoutWidgetDisplayEntity` (`rlwde_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rlwde_widget_id` INTEGER NOT NULL, `rlwde_b_id` TEXT NOT NULL, `rlwde_type` TEXT NOT NULL, `rlwde_title` TEXT NOT NULL, `rlwde_data` TEXT NOT NULL, FOREIGN KEY(`rlwde_widget_id`) REFERENCES `RedesignLayoutWidgetEntity`(`rlwe_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the widget link, so the cascade from RedesignLayoutWidgetEntity and queries by
        // widget do not have to scan the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RedesignLayoutWidgetDisplayEntity_rlwde_widget_id` ON `RedesignLayoutWidgetDisplayEntity` (`rlwde_widget_id`)");
        // The primary key is the tag text alone, not the pair of layout and tag, so a tag can be
        // used by only one group across all layouts: if layout 1 has a group tagged 'main', layout
        // 2 cannot have one with that tag. Groups cascade from their layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignLayoutActionGroupEntity` (`rlage_tag` TEXT NOT NULL, `rlage_layout_id` INTEGER NOT NULL, `rlage_expand_active` INTEGER NOT NULL, PRIMARY KEY(`rlage_tag`), FOREIGN KEY(`rlage_layout_id`) REFERENCES `RedesignLayoutEntity`(`rle_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on rlage_layout_id. The tag already has the primary key's index; this one covers
        // lookups and cascades by layout.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RedesignLayoutActionGroupEntity_rlage_layout_id` ON `RedesignLayoutActionGroupEntity` (`rlage_layout_id`)");
        // The foreign key is TEXT to TEXT: rlagae_parent_tag must equal an existing rlage_tag, and
        // because that column is the group table's primary key the reference is unique. Deleting a
        // group removes its actions, and deleting a layout reaches them through its groups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignLayoutActionGroupActionEntity` (`rlagae_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rlagae_parent_tag` TEXT NOT NULL, `rlagae_menu_id` INTEGER NOT NULL, `rlagae_type` TEXT NOT NULL, `rlagae_size` INTEGER NOT NULL, `rlagae_title` TEXT NOT NULL, `rlagae_icon` TEXT NOT NULL, `rlagae_command` TEXT NOT NULL, `rlagae_sequence` INTEGER NOT NULL, `rlagae_url` TEXT NOT NULL, `rlagae_enabled` TEXT NOT NULL, `rlagae_data` TEXT NOT NULL, `rlagae_detail` TEXT NOT NULL, FOREIGN KEY(`rlagae_parent_tag`) REFERENCES `RedesignLayoutActionGroupEntity`(`rlage_tag`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the parent tag, used when actions are looked up by group and when the cascade
        // deletes a group's actions.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RedesignLayoutActionGroupActionEntity_rlagae_parent_tag` ON `RedesignLayoutActionGroupActionEntity` (`rlagae_parent_tag`)");
        // Key-value rows keyed by (rjde_jobno, rjde_key), so each key appears once per job number.
        // There is no foreign key to RedesignJobEntity, so these rows stay when that job is
        // deleted and are removed only by explicit deletes or clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignJobDataEntity` (`rjde_jobno` INTEGER NOT NULL, `rjde_key` TEXT NOT NULL, `rjde_value` TEXT NOT NULL, PRIMARY KEY(`rjde_jobno`, `rjde_key`))");
        // job_id is neither unique nor part of a key, so one job can have several dims rows, each
        // with its own id. cubic, pieces, volume and weight are stored as TEXT. Deleting the job
        // deletes its dims rows and, through them, their items.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignJobDimsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` INTEGER NOT NULL, `cubic` TEXT NOT NULL, `pieces` TEXT NOT NULL, `volume` TEXT NOT NULL, `weight` TEXT NOT NULL, FOREIGN KEY(`job_id`) REFERENCES `RedesignJobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Items cascade from RedesignJobDimsEntity.id, which cascades from RedesignJobEntity, so
        // deleting a job removes its dims and then their items. x, y and z are TEXT columns, and
        // all fourteen columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignJobDimsItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dims_id` INTEGER NOT NULL, `count` TEXT NOT NULL, `description` TEXT NOT NULL, `dgClass` TEXT NOT NULL, `dgLoad` TEXT NOT NULL, `dgPack` TEXT NOT NULL, `dgQty` TEXT NOT NULL, `dgUnNumber` TEXT NOT NULL, `volume` TEXT NOT NULL, `weight` TEXT NOT NULL, `x` TEXT NOT NULL, `y` TEXT NOT NULL, `z` TEXT NOT NULL, FOREIGN KEY(`dims_id`) REFERENCES `RedesignJobDimsEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Three-column key of job, scan type and barcode: the same barcode can be recorded once
        // per scan type of a job. Example: barcode B scanned under two different types on job 4
        // gives two rows, but the same type twice conflicts. Rows cascade from RedesignJobEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignJobBarcodeScanEntity` (`rjbse_job_id` INTEGER NOT NULL, `rjbse_scan_type` TEXT NOT NULL, `rjbse_barcode` TEXT NOT NULL, `rjbse_stamp` TEXT NOT NULL, `rjbse_event_code` TEXT NOT NULL, `rjbse_event_name` TEXT NOT NULL, `rjbse_event_comment` TEXT NOT NULL, PRIMARY KEY(`rjbse_job_id`, `rjbse_scan_type`, `rjbse_barcode`), FOREIGN KEY(`rjbse_job_id`) REFERENCES `RedesignJobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike RedesignJobBarcodeScanEntity, this table has its own autoincrement id and no job
        // link, so the same barcode and scan type can be stored many times.
        // rtbse_awaiting_response is an INTEGER NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignTrackerBarcodeScanEntity` (`rtbse_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rtbse_scan_type` TEXT NOT NULL, `rtbse_barcode` TEXT NOT NULL, `rtbse_stamp` TEXT NOT NULL, `rtbse_awaiting_response` INTEGER NOT NULL, `rtbse_event_code` TEXT NOT NULL, `rtbse_event_name` TEXT NOT NULL, `rtbse_event_comment` TEXT NOT NULL)");
        // Same seven columns as NxNote, including the space-containing Stop No and Photo ID, but
        // here job_id is a foreign key, so deleting a RedesignJobEntity row deletes its notes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedesignJobNoteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `content` TEXT NOT NULL, `Stop No` INTEGER NOT NULL, `Photo ID` INTEGER NOT NULL, `Filename` TEXT NOT NULL, FOREIGN KEY(`job_id`) REFERENCES `RedesignJobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on job_id, supporting lookups of one job's notes and the cascade from
        // RedesignJobEntity.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RedesignJobNoteEntity_job_id` ON `RedesignJobNoteEntity` (`job_id`)");
        // Bookkeeping table for the identity hash. It is created here with the data tables but is
        // absent from dropAllTables, clearAllTables and the invalidation tracker list, so clearing
        // data leaves it intact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row: when createAllTables runs again
        // after a destructive drop, the old row is overwritten instead of a second one being
        // added. The hash literal must equal the first hash passed to RoomOpenHelper at the end of
        // this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a3e234eabc44f1e15bf8e60ffebc0e7')");
      }

      // RoomOpenHelper calls this for a destructive migration. It drops each of the 48 tables and
      // then notifies callbacks. SQLite drops a table's indexes together with the table, so the
      // CREATE INDEX statements need no matching drops. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets every drop proceed even when the table was never created, such as in a
        // file from a version that lacked it.
        _db.execSQL("DROP TABLE IF EXISTS `TemporaryPairEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsLocationEntity2`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsHistoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NxJobDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NxJobRequirementEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NxNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `NxNote`");
        _db.execSQL("DROP TABLE IF EXISTS `NxMessageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NxServiceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CapabilityEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BarcodeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StopChecklistEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StopChecklistQuestionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConsignmentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PendingBarcodeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BarcodeLinkEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ScannedBarcodeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamLoadCheckJobEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamLoadCheckStopEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamLoadCheckServiceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamLoadCheckBarcodeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JobActionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JobStopActionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JobDisplayEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JobStopDisplayEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JobEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JobStopEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignChecklistEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignChecklistQuestionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignJobEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignJobActionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignJobDisplayEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignStopEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignStopActionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignStopDisplayEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignServiceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignLastLoginEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignLayoutEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignLayoutWidgetEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignLayoutWidgetDisplayEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignLayoutActionGroupEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignLayoutActionGroupActionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignJobDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignJobDimsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignJobDimsItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignJobBarcodeScanEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignTrackerBarcodeScanEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedesignJobNoteEntity`");
        // mCallbacks is null when no callback was registered, hence the check. The callbacks run
        // only after every drop above, so they see a database with none of the 48 tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has built a new database. It only forwards
      // to the registered callbacks, in the order they are stored in mCallbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens the connection, after any creation or migration. The order
      // matters: mDatabase is set first so later code uses this connection, foreign keys are
      // switched on before any callback writes data, and the invalidation tracker is prepared
      // before callbacks run queries whose changes observers should see.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so this must run on
        // every open; without it none of the ON DELETE CASCADE clauses would fire and child rows
        // without a parent could be inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. dropFtsSyncTriggers removes Room's FTS content-sync triggers so a
      // migration can change tables freely; this schema declares no FTS tables, as the empty
      // shadow-table map in createInvalidationTracker also shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table in the file with the layout the entities declare and returns at the
      // first difference. RoomOpenHelper calls it when it has to confirm the schema, such as after
      // migrations, and turns a false result into an exception, so the database is not handed out
      // with a mismatched table. Each block builds the expected TableInfo from columns, foreign
      // keys and indexes, reads the actual one and compares them.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, NOT NULL flag, primary key position, default value and
        // origin. Position 1 marks key as the only key column, and 0 marks val as outside the key.
        // In composite keys the positions count 1, 2, 3 in the PRIMARY KEY order written in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTemporaryPairEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsTemporaryPairEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryPairEntity.put("val", new TableInfo.Column("val", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets record that this table declares no foreign keys and no indexes; they take
        // part in the comparison below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemporaryPairEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemporaryPairEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemporaryPairEntity = new TableInfo("TemporaryPairEntity", _columnsTemporaryPairEntity, _foreignKeysTemporaryPairEntity, _indicesTemporaryPairEntity);
        // Reads the live table's columns, foreign keys and indexes from the open database, so the
        // comparison uses the file as it is now, after any migration.
        final TableInfo _existingTemporaryPairEntity = TableInfo.read(_db, "TemporaryPairEntity");
        // equals compares the whole description, so a changed type, nullability, key position or
        // foreign key in this table makes the check fail.
        if (!_infoTemporaryPairEntity.equals(_existingTemporaryPairEntity)) {
          // The message shows the table name, the entity class and both descriptions, so a failure
          // log can be read as a side-by-side comparison. Returning here skips every later table,
          // so only the first mismatch in this order is reported.
          return new RoomOpenHelper.ValidationResult(false, "TemporaryPairEntity(au.com.brarifen.data.entities.TemporaryPairEntity).\n"
                  + " Expected:\n" + _infoTemporaryPairEntity + "\n"
                  + " Found:\n" + _existingTemporaryPairEntity);
        }
        // The message pairs the table GpsLocationEntity2 with the class GpsLocationEntity, because
        // only the table name is read from the file. timestamp is the single key column, so it is
        // the only column with position 1.
        final HashMap<String, TableInfo.Column> _columnsGpsLocationEntity2 = new HashMap<String, TableInfo.Column>(5);
        _columnsGpsLocationEntity2.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsLocationEntity2.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsLocationEntity2.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsLocationEntity2.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsLocationEntity2.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsLocationEntity2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsLocationEntity2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsLocationEntity2 = new TableInfo("GpsLocationEntity2", _columnsGpsLocationEntity2, _foreignKeysGpsLocationEntity2, _indicesGpsLocationEntity2);
        final TableInfo _existingGpsLocationEntity2 = TableInfo.read(_db, "GpsLocationEntity2");
        if (!_infoGpsLocationEntity2.equals(_existingGpsLocationEntity2)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsLocationEntity2(au.com.brarifen.data.entities.GpsLocationEntity).\n"
                  + " Expected:\n" + _infoGpsLocationEntity2 + "\n"
                  + " Found:\n" + _existingGpsLocationEntity2);
        }
        // Checked separately from GpsLocationEntity2 although the expected shape is identical; a
        // migration that changes one of the two tables must still leave the other matching its own
        // block.
        final HashMap<String, TableInfo.Column> _columnsGpsHistoryEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsGpsHistoryEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistoryEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistoryEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistoryEntity.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistoryEntity.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsHistoryEntity = new TableInfo("GpsHistoryEntity", _columnsGpsHistoryEntity, _foreignKeysGpsHistoryEntity, _indicesGpsHistoryEntity);
        final TableInfo _existingGpsHistoryEntity = TableInfo.read(_db, "GpsHistoryEntity");
        if (!_infoGpsHistoryEntity.equals(_existingGpsHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsHistoryEntity(au.com.brarifen.data.entities.GpsHistoryEntity).\n"
                  + " Expected:\n" + _infoGpsHistoryEntity + "\n"
                  + " Found:\n" + _existingGpsHistoryEntity);
        }
        // Four key columns at positions 1 to 4 in the order job_no, job_date, stop_no, key, with
        // value at 0. If a migration built the key as (job_no, stop_no, job_date, key), the
        // positions read back would differ from these and the comparison would not match.
        final HashMap<String, TableInfo.Column> _columnsNxJobDataEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsNxJobDataEntity.put("job_no", new TableInfo.Column("job_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxJobDataEntity.put("job_date", new TableInfo.Column("job_date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxJobDataEntity.put("stop_no", new TableInfo.Column("stop_no", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxJobDataEntity.put("key", new TableInfo.Column("key", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxJobDataEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNxJobDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNxJobDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNxJobDataEntity = new TableInfo("NxJobDataEntity", _columnsNxJobDataEntity, _foreignKeysNxJobDataEntity, _indicesNxJobDataEntity);
        final TableInfo _existingNxJobDataEntity = TableInfo.read(_db, "NxJobDataEntity");
        if (!_infoNxJobDataEntity.equals(_existingNxJobDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NxJobDataEntity(au.com.brarifen.dd.entities.NxJobDataEntity).\n"
                  + " Expected:\n" + _infoNxJobDataEntity + "\n"
                  + " Found:\n" + _existingNxJobDataEntity);
        }
        // Key positions 1 to 3 for job_no, job_date and key, value at 0. The map starts with
        // capacity 4, the number of columns put into it.
        final HashMap<String, TableInfo.Column> _columnsNxJobRequirementEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsNxJobRequirementEntity.put("job_no", new TableInfo.Column("job_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxJobRequirementEntity.put("job_date", new TableInfo.Column("job_date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxJobRequirementEntity.put("key", new TableInfo.Column("key", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxJobRequirementEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNxJobRequirementEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNxJobRequirementEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNxJobRequirementEntity = new TableInfo("NxJobRequirementEntity", _columnsNxJobRequirementEntity, _foreignKeysNxJobRequirementEntity, _indicesNxJobRequirementEntity);
        final TableInfo _existingNxJobRequirementEntity = TableInfo.read(_db, "NxJobRequirementEntity");
        if (!_infoNxJobRequirementEntity.equals(_existingNxJobRequirementEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NxJobRequirementEntity(au.com.brarifen.dd.entities.NxJobRequirementEntity).\n"
                  + " Expected:\n" + _infoNxJobRequirementEntity + "\n"
                  + " Found:\n" + _existingNxJobRequirementEntity);
        }
        // The table name NxNotification and the class name NxNotificationEntity in the message
        // differ; only the table name is used to read the file.
        final HashMap<String, TableInfo.Column> _columnsNxNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsNxNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNotification.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNotification.put("is_job", new TableInfo.Column("is_job", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNotification.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNxNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNxNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNxNotification = new TableInfo("NxNotification", _columnsNxNotification, _foreignKeysNxNotification, _indicesNxNotification);
        final TableInfo _existingNxNotification = TableInfo.read(_db, "NxNotification");
        if (!_infoNxNotification.equals(_existingNxNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "NxNotification(au.com.brarifen.dd.entities.NxNotificationEntity).\n"
                  + " Expected:\n" + _infoNxNotification + "\n"
                  + " Found:\n" + _existingNxNotification);
        }
        // The column names with spaces, Stop No and Photo ID, are plain map keys here and need no
        // quoting, but they must match the table's names exactly, spaces and capitals included.
        final HashMap<String, TableInfo.Column> _columnsNxNote = new HashMap<String, TableInfo.Column>(7);
        _columnsNxNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNote.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNote.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNote.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNote.put("Stop No", new TableInfo.Column("Stop No", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNote.put("Photo ID", new TableInfo.Column("Photo ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxNote.put("Filename", new TableInfo.Column("Filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNxNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNxNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNxNote = new TableInfo("NxNote", _columnsNxNote, _foreignKeysNxNote, _indicesNxNote);
        final TableInfo _existingNxNote = TableInfo.read(_db, "NxNote");
        if (!_infoNxNote.equals(_existingNxNote)) {
          return new RoomOpenHelper.ValidationResult(false, "NxNote(au.com.brarifen.dd.entities.NxNoteEntity).\n"
                  + " Expected:\n" + _infoNxNote + "\n"
                  + " Found:\n" + _existingNxNote);
        }
        // Seven columns, with id the only key. milliss_received and jobdate are expected as
        // INTEGER, so a migration that stored them as TEXT would fail this block.
        final HashMap<String, TableInfo.Column> _columnsNxMessageEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsNxMessageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxMessageEntity.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxMessageEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxMessageEntity.put("milliss_received", new TableInfo.Column("milliss_received", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxMessageEntity.put("jobno", new TableInfo.Column("jobno", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxMessageEntity.put("query_id", new TableInfo.Column("query_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxMessageEntity.put("jobdate", new TableInfo.Column("jobdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNxMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNxMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNxMessageEntity = new TableInfo("NxMessageEntity", _columnsNxMessageEntity, _foreignKeysNxMessageEntity, _indicesNxMessageEntity);
        final TableInfo _existingNxMessageEntity = TableInfo.read(_db, "NxMessageEntity");
        if (!_infoNxMessageEntity.equals(_existingNxMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NxMessageEntity(au.com.brarifen.dd.entities.NxMessageEntity).\n"
                  + " Expected:\n" + _infoNxMessageEntity + "\n"
                  + " Found:\n" + _existingNxMessageEntity);
        }
        // stopid is checked as an INTEGER column with no foreign key entry, matching the table's
        // lack of a link to either stop table.
        final HashMap<String, TableInfo.Column> _columnsNxServiceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsNxServiceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxServiceEntity.put("stopid", new TableInfo.Column("stopid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxServiceEntity.put("servno", new TableInfo.Column("servno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxServiceEntity.put("units", new TableInfo.Column("units", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxServiceEntity.put("basis", new TableInfo.Column("basis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxServiceEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNxServiceEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNxServiceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNxServiceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNxServiceEntity = new TableInfo("NxServiceEntity", _columnsNxServiceEntity, _foreignKeysNxServiceEntity, _indicesNxServiceEntity);
        final TableInfo _existingNxServiceEntity = TableInfo.read(_db, "NxServiceEntity");
        if (!_infoNxServiceEntity.equals(_existingNxServiceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NxServiceEntity(au.com.brarifen.dd.entities.NxServiceEntity).\n"
                  + " Expected:\n" + _infoNxServiceEntity + "\n"
                  + " Found:\n" + _existingNxServiceEntity);
        }
        // Three columns and empty constraint sets. Because the column maps are compared as a
        // whole, a column added to CapabilityEntity by a migration but not declared here would
        // make this block fail, and so would a missing one.
        final HashMap<String, TableInfo.Column> _columnsCapabilityEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCapabilityEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapabilityEntity.put("node", new TableInfo.Column("node", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapabilityEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapabilityEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapabilityEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCapabilityEntity = new TableInfo("CapabilityEntity", _columnsCapabilityEntity, _foreignKeysCapabilityEntity, _indicesCapabilityEntity);
        final TableInfo _existingCapabilityEntity = TableInfo.read(_db, "CapabilityEntity");
        if (!_infoCapabilityEntity.equals(_existingCapabilityEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CapabilityEntity(au.com.brarifen.data.entities.CapabilityEntity).\n"
                  + " Expected:\n" + _infoCapabilityEntity + "\n"
                  + " Found:\n" + _existingCapabilityEntity);
        }
        // Fourteen columns, only id in the key. key is INTEGER and is_picked_up is TEXT; changing
        // either field's type therefore needs a migration that changes the column, or this block
        // fails.
        final HashMap<String, TableInfo.Column> _columnsBarcodeEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsBarcodeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("connote", new TableInfo.Column("connote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("is_picked_up", new TableInfo.Column("is_picked_up", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("stamp", new TableInfo.Column("stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("cn_id", new TableInfo.Column("cn_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("job_text", new TableInfo.Column("job_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("event_code", new TableInfo.Column("event_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("event_message", new TableInfo.Column("event_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("user_message", new TableInfo.Column("user_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeEntity.put("b_count", new TableInfo.Column("b_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcodeEntity = new TableInfo("BarcodeEntity", _columnsBarcodeEntity, _foreignKeysBarcodeEntity, _indicesBarcodeEntity);
        final TableInfo _existingBarcodeEntity = TableInfo.read(_db, "BarcodeEntity");
        if (!_infoBarcodeEntity.equals(_existingBarcodeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BarcodeEntity(au.com.brarifen.data.entities.BarcodeEntity).\n"
                  + " Expected:\n" + _infoBarcodeEntity + "\n"
                  + " Found:\n" + _existingBarcodeEntity);
        }
        // Ten columns and no foreign keys: this table is the parent in the checklist relation, so
        // the foreign key is described in the question table's block, not here.
        final HashMap<String, TableInfo.Column> _columnsStopChecklistEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsStopChecklistEntity.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("stop_id", new TableInfo.Column("stop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("eventtype", new TableInfo.Column("eventtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("signature", new TableInfo.Column("signature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("checklistComplete", new TableInfo.Column("checklistComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("alertFaultMessage", new TableInfo.Column("alertFaultMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("logoffOnFault", new TableInfo.Column("logoffOnFault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistEntity.put("rejectJobOnFault", new TableInfo.Column("rejectJobOnFault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopChecklistEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStopChecklistEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStopChecklistEntity = new TableInfo("StopChecklistEntity", _columnsStopChecklistEntity, _foreignKeysStopChecklistEntity, _indicesStopChecklistEntity);
        final TableInfo _existingStopChecklistEntity = TableInfo.read(_db, "StopChecklistEntity");
        if (!_infoStopChecklistEntity.equals(_existingStopChecklistEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StopChecklistEntity(au.com.brarifen.dd.entities.StopChecklistEntity).\n"
                  + " Expected:\n" + _infoStopChecklistEntity + "\n"
                  + " Found:\n" + _existingStopChecklistEntity);
        }
        // Twenty-two columns, with id the only key and cid an ordinary column that carries the
        // foreign key described in the set below.
        final HashMap<String, TableInfo.Column> _columnsStopChecklistQuestionEntity = new HashMap<String, TableInfo.Column>(22);
        _columnsStopChecklistQuestionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("qid", new TableInfo.Column("qid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("require", new TableInfo.Column("require", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("showIfNo", new TableInfo.Column("showIfNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("showIfYes", new TableInfo.Column("showIfYes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("showIfAnswered", new TableInfo.Column("showIfAnswered", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("min", new TableInfo.Column("min", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("max", new TableInfo.Column("max", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("listName", new TableInfo.Column("listName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("yes", new TableInfo.Column("yes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("no", new TableInfo.Column("no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("alertFault", new TableInfo.Column("alertFault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("placeholder", new TableInfo.Column("placeholder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("defaultID", new TableInfo.Column("defaultID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopChecklistQuestionEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopChecklistQuestionEntity = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, delete action, update action, child columns and
        // parent columns; CASCADE and NO ACTION mirror the ON DELETE and ON UPDATE clauses in
        // createAllTables.
        _foreignKeysStopChecklistQuestionEntity.add(new TableInfo.ForeignKey("StopChecklistEntity", "CASCADE", "NO ACTION", Arrays.asList("cid"), Arrays.asList("cid")));
        final HashSet<TableInfo.Index> _indicesStopChecklistQuestionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStopChecklistQuestionEntity = new TableInfo("StopChecklistQuestionEntity", _columnsStopChecklistQuestionEntity, _foreignKeysStopChecklistQuestionEntity, _indicesStopChecklistQuestionEntity);
        final TableInfo _existingStopChecklistQuestionEntity = TableInfo.read(_db, "StopChecklistQuestionEntity");
        if (!_infoStopChecklistQuestionEntity.equals(_existingStopChecklistQuestionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StopChecklistQuestionEntity(au.com.brarifen.dd.entities.StopChecklistQuestionEntity).\n"
                  + " Expected:\n" + _infoStopChecklistQuestionEntity + "\n"
                  + " Found:\n" + _existingStopChecklistQuestionEntity);
        }
        // Sixteen columns. order and key are SQL keywords but need no quoting here, because they
        // are only map keys and TableInfo names; quoting matters only in SQL text.
        final HashMap<String, TableInfo.Column> _columnsConsignmentEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsConsignmentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("suburb", new TableInfo.Column("suburb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("connoteNumber", new TableInfo.Column("connoteNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("isPaper", new TableInfo.Column("isPaper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("shortBarcodes", new TableInfo.Column("shortBarcodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("pieces", new TableInfo.Column("pieces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("unassigned", new TableInfo.Column("unassigned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("PAPER_BARCODES", new TableInfo.Column("PAPER_BARCODES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("PAPER_SHORTLOADS", new TableInfo.Column("PAPER_SHORTLOADS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("ADDITIONAL_INFO", new TableInfo.Column("ADDITIONAL_INFO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsignmentEntity.put("deliveryInstructions", new TableInfo.Column("deliveryInstructions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsignmentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsignmentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsignmentEntity = new TableInfo("ConsignmentEntity", _columnsConsignmentEntity, _foreignKeysConsignmentEntity, _indicesConsignmentEntity);
        final TableInfo _existingConsignmentEntity = TableInfo.read(_db, "ConsignmentEntity");
        if (!_infoConsignmentEntity.equals(_existingConsignmentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConsignmentEntity(au.com.brarifen.data.entities.ConsignmentEntity).\n"
                  + " Expected:\n" + _infoConsignmentEntity + "\n"
                  + " Found:\n" + _existingConsignmentEntity);
        }
        // A single column that is also the whole key, at position 1, with empty constraint sets.
        final HashMap<String, TableInfo.Column> _columnsPendingBarcodeEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsPendingBarcodeEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingBarcodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingBarcodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingBarcodeEntity = new TableInfo("PendingBarcodeEntity", _columnsPendingBarcodeEntity, _foreignKeysPendingBarcodeEntity, _indicesPendingBarcodeEntity);
        final TableInfo _existingPendingBarcodeEntity = TableInfo.read(_db, "PendingBarcodeEntity");
        if (!_infoPendingBarcodeEntity.equals(_existingPendingBarcodeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PendingBarcodeEntity(au.com.brarifen.data.entities.PendingBarcodeEntity).\n"
                  + " Expected:\n" + _infoPendingBarcodeEntity + "\n"
                  + " Found:\n" + _existingPendingBarcodeEntity);
        }
        // No uniqueness of the barcode pair is checked, because the table declares no index on it;
        // only id carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsBarcodeLinkEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBarcodeLinkEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeLinkEntity.put("from_barcode", new TableInfo.Column("from_barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeLinkEntity.put("to_barcode", new TableInfo.Column("to_barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeLinkEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodeLinkEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcodeLinkEntity = new TableInfo("BarcodeLinkEntity", _columnsBarcodeLinkEntity, _foreignKeysBarcodeLinkEntity, _indicesBarcodeLinkEntity);
        final TableInfo _existingBarcodeLinkEntity = TableInfo.read(_db, "BarcodeLinkEntity");
        if (!_infoBarcodeLinkEntity.equals(_existingBarcodeLinkEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BarcodeLinkEntity(au.com.brarifen.data.entities.BarcodeLinkEntity).\n"
                  + " Expected:\n" + _infoBarcodeLinkEntity + "\n"
                  + " Found:\n" + _existingBarcodeLinkEntity);
        }
        // The message names the class ScannedBarcodesEntity while the table read is
        // ScannedBarcodeEntity; the spellings differ and only the table name matters for the
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsScannedBarcodeEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsScannedBarcodeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedBarcodeEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedBarcodeEntity.put("theKey", new TableInfo.Column("theKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScannedBarcodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScannedBarcodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScannedBarcodeEntity = new TableInfo("ScannedBarcodeEntity", _columnsScannedBarcodeEntity, _foreignKeysScannedBarcodeEntity, _indicesScannedBarcodeEntity);
        final TableInfo _existingScannedBarcodeEntity = TableInfo.read(_db, "ScannedBarcodeEntity");
        if (!_infoScannedBarcodeEntity.equals(_existingScannedBarcodeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ScannedBarcodeEntity(au.com.brarifen.data.entities.ScannedBarcodesEntity).\n"
                  + " Expected:\n" + _infoScannedBarcodeEntity + "\n"
                  + " Found:\n" + _existingScannedBarcodeEntity);
        }
        // Eighteen columns. The map is filled with ref2 before ref1, as in the CREATE statement,
        // but the order is irrelevant because columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsTeamLoadCheckJobEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsTeamLoadCheckJobEntity.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("job", new TableInfo.Column("job", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("customer", new TableInfo.Column("customer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("customerPhone", new TableInfo.Column("customerPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("ref2", new TableInfo.Column("ref2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("ref1", new TableInfo.Column("ref1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("userno", new TableInfo.Column("userno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("caller", new TableInfo.Column("caller", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("pieces", new TableInfo.Column("pieces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("returnjob", new TableInfo.Column("returnjob", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("cashjob", new TableInfo.Column("cashjob", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("immediate", new TableInfo.Column("immediate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("required", new TableInfo.Column("required", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckJobEntity.put("eta", new TableInfo.Column("eta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamLoadCheckJobEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamLoadCheckJobEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamLoadCheckJobEntity = new TableInfo("TeamLoadCheckJobEntity", _columnsTeamLoadCheckJobEntity, _foreignKeysTeamLoadCheckJobEntity, _indicesTeamLoadCheckJobEntity);
        final TableInfo _existingTeamLoadCheckJobEntity = TableInfo.read(_db, "TeamLoadCheckJobEntity");
        if (!_infoTeamLoadCheckJobEntity.equals(_existingTeamLoadCheckJobEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamLoadCheckJobEntity(au.com.brarifen.data.entities.TeamLoadCheckJobEntity).\n"
                  + " Expected:\n" + _infoTeamLoadCheckJobEntity + "\n"
                  + " Found:\n" + _existingTeamLoadCheckJobEntity);
        }
        // stop_jobid and stopno hold key positions 1 and 2, and the single foreign key links
        // stop_jobid to TeamLoadCheckJobEntity.job_id with CASCADE on delete.
        final HashMap<String, TableInfo.Column> _columnsTeamLoadCheckStopEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsTeamLoadCheckStopEntity.put("stop_jobid", new TableInfo.Column("stop_jobid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("stopno", new TableInfo.Column("stopno", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("subno", new TableInfo.Column("subno", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("stopid", new TableInfo.Column("stopid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("suburb", new TableInfo.Column("suburb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("postcode", new TableInfo.Column("postcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("contact", new TableInfo.Column("contact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("instr1", new TableInfo.Column("instr1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckStopEntity.put("instr2", new TableInfo.Column("instr2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamLoadCheckStopEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTeamLoadCheckStopEntity.add(new TableInfo.ForeignKey("TeamLoadCheckJobEntity", "CASCADE", "NO ACTION", Arrays.asList("stop_jobid"), Arrays.asList("job_id")));
        final HashSet<TableInfo.Index> _indicesTeamLoadCheckStopEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamLoadCheckStopEntity = new TableInfo("TeamLoadCheckStopEntity", _columnsTeamLoadCheckStopEntity, _foreignKeysTeamLoadCheckStopEntity, _indicesTeamLoadCheckStopEntity);
        final TableInfo _existingTeamLoadCheckStopEntity = TableInfo.read(_db, "TeamLoadCheckStopEntity");
        if (!_infoTeamLoadCheckStopEntity.equals(_existingTeamLoadCheckStopEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamLoadCheckStopEntity(au.com.brarifen.data.entities.TeamLoadCheckStopEntity).\n"
                  + " Expected:\n" + _infoTeamLoadCheckStopEntity + "\n"
                  + " Found:\n" + _existingTeamLoadCheckStopEntity);
        }
        // Three key positions, then a foreign key whose column lists each have two entries. The
        // lists are matched pairwise, srv_jobid to stop_jobid and srv_stopno to stopno, so
        // swapping the order in one list would describe a different key.
        final HashMap<String, TableInfo.Column> _columnsTeamLoadCheckServiceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsTeamLoadCheckServiceEntity.put("srv_jobid", new TableInfo.Column("srv_jobid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckServiceEntity.put("srv_stopno", new TableInfo.Column("srv_stopno", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckServiceEntity.put("servno", new TableInfo.Column("servno", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckServiceEntity.put("units", new TableInfo.Column("units", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckServiceEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckServiceEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckServiceEntity.put("basis", new TableInfo.Column("basis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamLoadCheckServiceEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTeamLoadCheckServiceEntity.add(new TableInfo.ForeignKey("TeamLoadCheckStopEntity", "CASCADE", "NO ACTION", Arrays.asList("srv_jobid", "srv_stopno"), Arrays.asList("stop_jobid", "stopno")));
        final HashSet<TableInfo.Index> _indicesTeamLoadCheckServiceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamLoadCheckServiceEntity = new TableInfo("TeamLoadCheckServiceEntity", _columnsTeamLoadCheckServiceEntity, _foreignKeysTeamLoadCheckServiceEntity, _indicesTeamLoadCheckServiceEntity);
        final TableInfo _existingTeamLoadCheckServiceEntity = TableInfo.read(_db, "TeamLoadCheckServiceEntity");
        if (!_infoTeamLoadCheckServiceEntity.equals(_existingTeamLoadCheckServiceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamLoadCheckServiceEntity(au.com.brarifen.data.entities.TeamLoadCheckServiceEntity).\n"
                  + " Expected:\n" + _infoTeamLoadCheckServiceEntity + "\n"
                  + " Found:\n" + _existingTeamLoadCheckServiceEntity);
        }
        // Both columns are in the key, at positions 1 and 2, so this table has no non-key columns
        // at all.
        final HashMap<String, TableInfo.Column> _columnsTeamLoadCheckBarcodeEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsTeamLoadCheckBarcodeEntity.put("barcode_jobid", new TableInfo.Column("barcode_jobid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamLoadCheckBarcodeEntity.put("code", new TableInfo.Column("code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamLoadCheckBarcodeEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTeamLoadCheckBarcodeEntity.add(new TableInfo.ForeignKey("TeamLoadCheckJobEntity", "CASCADE", "NO ACTION", Arrays.asList("barcode_jobid"), Arrays.asList("job_id")));
        final HashSet<TableInfo.Index> _indicesTeamLoadCheckBarcodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamLoadCheckBarcodeEntity = new TableInfo("TeamLoadCheckBarcodeEntity", _columnsTeamLoadCheckBarcodeEntity, _foreignKeysTeamLoadCheckBarcodeEntity, _indicesTeamLoadCheckBarcodeEntity);
        final TableInfo _existingTeamLoadCheckBarcodeEntity = TableInfo.read(_db, "TeamLoadCheckBarcodeEntity");
        if (!_infoTeamLoadCheckBarcodeEntity.equals(_existingTeamLoadCheckBarcodeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamLoadCheckBarcodeEntity(au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity).\n"
                  + " Expected:\n" + _infoTeamLoadCheckBarcodeEntity + "\n"
                  + " Found:\n" + _existingTeamLoadCheckBarcodeEntity);
        }
        // The foreign key to JobEntity is expected here even though JobEntity's own block comes
        // later; each block checks one table on its own, so the order of the blocks does not
        // matter for the result.
        final HashMap<String, TableInfo.Column> _columnsJobActionEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsJobActionEntity.put("jae_job_id", new TableInfo.Column("jae_job_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_index", new TableInfo.Column("jae_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_type", new TableInfo.Column("jae_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_b_id", new TableInfo.Column("jae_b_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_title", new TableInfo.Column("jae_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_command", new TableInfo.Column("jae_command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_sequence", new TableInfo.Column("jae_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_bg_color", new TableInfo.Column("jae_bg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_fg_color", new TableInfo.Column("jae_fg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_timestamp", new TableInfo.Column("jae_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_complete", new TableInfo.Column("jae_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_repeatable", new TableInfo.Column("jae_repeatable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_icon", new TableInfo.Column("jae_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobActionEntity.put("jae_menu_index", new TableInfo.Column("jae_menu_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobActionEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJobActionEntity.add(new TableInfo.ForeignKey("JobEntity", "CASCADE", "NO ACTION", Arrays.asList("jae_job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesJobActionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobActionEntity = new TableInfo("JobActionEntity", _columnsJobActionEntity, _foreignKeysJobActionEntity, _indicesJobActionEntity);
        final TableInfo _existingJobActionEntity = TableInfo.read(_db, "JobActionEntity");
        if (!_infoJobActionEntity.equals(_existingJobActionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JobActionEntity(au.com.brarifen.dd.entities.JobActionEntity).\n"
                  + " Expected:\n" + _infoJobActionEntity + "\n"
                  + " Found:\n" + _existingJobActionEntity);
        }
        // Mirrors the JobActionEntity block with jsae_ names and a foreign key to
        // JobStopEntity.js_id instead of JobEntity.j_id.
        final HashMap<String, TableInfo.Column> _columnsJobStopActionEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsJobStopActionEntity.put("jsae_stop_id", new TableInfo.Column("jsae_stop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_index", new TableInfo.Column("jsae_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_type", new TableInfo.Column("jsae_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_b_id", new TableInfo.Column("jsae_b_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_title", new TableInfo.Column("jsae_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_command", new TableInfo.Column("jsae_command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_sequence", new TableInfo.Column("jsae_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_bg_color", new TableInfo.Column("jsae_bg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_fg_color", new TableInfo.Column("jsae_fg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_timestamp", new TableInfo.Column("jsae_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_complete", new TableInfo.Column("jsae_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_repeatable", new TableInfo.Column("jsae_repeatable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_icon", new TableInfo.Column("jsae_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopActionEntity.put("jsae_menu_index", new TableInfo.Column("jsae_menu_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobStopActionEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJobStopActionEntity.add(new TableInfo.ForeignKey("JobStopEntity", "CASCADE", "NO ACTION", Arrays.asList("jsae_stop_id"), Arrays.asList("js_id")));
        final HashSet<TableInfo.Index> _indicesJobStopActionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobStopActionEntity = new TableInfo("JobStopActionEntity", _columnsJobStopActionEntity, _foreignKeysJobStopActionEntity, _indicesJobStopActionEntity);
        final TableInfo _existingJobStopActionEntity = TableInfo.read(_db, "JobStopActionEntity");
        if (!_infoJobStopActionEntity.equals(_existingJobStopActionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JobStopActionEntity(au.com.brarifen.dd.entities.JobStopActionEntity).\n"
                  + " Expected:\n" + _infoJobStopActionEntity + "\n"
                  + " Found:\n" + _existingJobStopActionEntity);
        }
        // Six columns with key positions 1 and 2 on jde_job_id and jde_index; the foreign key to
        // JobEntity is the only constraint besides the key.
        final HashMap<String, TableInfo.Column> _columnsJobDisplayEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsJobDisplayEntity.put("jde_job_id", new TableInfo.Column("jde_job_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobDisplayEntity.put("jde_index", new TableInfo.Column("jde_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobDisplayEntity.put("jde_type", new TableInfo.Column("jde_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobDisplayEntity.put("jde_title", new TableInfo.Column("jde_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobDisplayEntity.put("jde_data", new TableInfo.Column("jde_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobDisplayEntity.put("jde_sequence", new TableInfo.Column("jde_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobDisplayEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJobDisplayEntity.add(new TableInfo.ForeignKey("JobEntity", "CASCADE", "NO ACTION", Arrays.asList("jde_job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesJobDisplayEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobDisplayEntity = new TableInfo("JobDisplayEntity", _columnsJobDisplayEntity, _foreignKeysJobDisplayEntity, _indicesJobDisplayEntity);
        final TableInfo _existingJobDisplayEntity = TableInfo.read(_db, "JobDisplayEntity");
        if (!_infoJobDisplayEntity.equals(_existingJobDisplayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JobDisplayEntity(au.com.brarifen.dd.entities.JobDisplayEntity).\n"
                  + " Expected:\n" + _infoJobDisplayEntity + "\n"
                  + " Found:\n" + _existingJobDisplayEntity);
        }
        // Stop-level display block: the same six-column shape as JobDisplayEntity, with the
        // foreign key pointing at JobStopEntity.js_id.
        final HashMap<String, TableInfo.Column> _columnsJobStopDisplayEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsJobStopDisplayEntity.put("jsde_stop_id", new TableInfo.Column("jsde_stop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopDisplayEntity.put("jsde_index", new TableInfo.Column("jsde_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopDisplayEntity.put("jsde_type", new TableInfo.Column("jsde_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopDisplayEntity.put("jsde_title", new TableInfo.Column("jsde_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopDisplayEntity.put("jsde_data", new TableInfo.Column("jsde_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopDisplayEntity.put("jsde_sequence", new TableInfo.Column("jsde_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobStopDisplayEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJobStopDisplayEntity.add(new TableInfo.ForeignKey("JobStopEntity", "CASCADE", "NO ACTION", Arrays.asList("jsde_stop_id"), Arrays.asList("js_id")));
        final HashSet<TableInfo.Index> _indicesJobStopDisplayEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobStopDisplayEntity = new TableInfo("JobStopDisplayEntity", _columnsJobStopDisplayEntity, _foreignKeysJobStopDisplayEntity, _indicesJobStopDisplayEntity);
        final TableInfo _existingJobStopDisplayEntity = TableInfo.read(_db, "JobStopDisplayEntity");
        if (!_infoJobStopDisplayEntity.equals(_existingJobStopDisplayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JobStopDisplayEntity(au.com.brarifen.dd.entities.JobStopDisplayEntity).\n"
                  + " Expected:\n" + _infoJobStopDisplayEntity + "\n"
                  + " Found:\n" + _existingJobStopDisplayEntity);
        }
        // The largest block, 46 columns, with j_id alone at position 1 and no foreign keys or
        // indexes, because JobEntity only ever appears as a parent. The map's initial capacity
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsJobEntity = new HashMap<String, TableInfo.Column>(46);
        _columnsJobEntity.put("j_id", new TableInfo.Column("j_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_command", new TableInfo.Column("j_command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_date", new TableInfo.Column("j_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_customer", new TableInfo.Column("j_customer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_customerName", new TableInfo.Column("j_customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_customerPhone", new TableInfo.Column("j_customerPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_ref1", new TableInfo.Column("j_ref1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_ref2", new TableInfo.Column("j_ref2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_userno", new TableInfo.Column("j_userno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_pieces", new TableInfo.Column("j_pieces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_weight", new TableInfo.Column("j_weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_dpay", new TableInfo.Column("j_dpay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_fee", new TableInfo.Column("j_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_gst", new TableInfo.Column("j_gst", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_required", new TableInfo.Column("j_required", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_job", new TableInfo.Column("j_job", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("manifestId", new TableInfo.Column("manifestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("manifestSequence", new TableInfo.Column("manifestSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_driver", new TableInfo.Column("j_driver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_operator", new TableInfo.Column("j_operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_caller", new TableInfo.Column("j_caller", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_cashjob", new TableInfo.Column("j_cashjob", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_cashfrom", new TableInfo.Column("j_cashfrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_immediate", new TableInfo.Column("j_immediate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_extras", new TableInfo.Column("j_extras", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_requiredbat", new TableInfo.Column("j_requiredbat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_etabat", new TableInfo.Column("j_etabat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_eta", new TableInfo.Column("j_eta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_returnjob", new TableInfo.Column("j_returnjob", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isDangerous", new TableInfo.Column("isDangerous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("dangerousGoods", new TableInfo.Column("dangerousGoods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isPhotoRequired", new TableInfo.Column("isPhotoRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isStarRating", new TableInfo.Column("isStarRating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("canAddLegs", new TableInfo.Column("canAddLegs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isConnoteRequired", new TableInfo.Column("isConnoteRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isManifestPickup", new TableInfo.Column("isManifestPickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isInDropbox", new TableInfo.Column("isInDropbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("confirmNoDamage", new TableInfo.Column("confirmNoDamage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("j_status", new TableInfo.Column("j_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("dayCompletedyyyymmdd", new TableInfo.Column("dayCompletedyyyymmdd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("scanpickups", new TableInfo.Column("scanpickups", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("scanTotal", new TableInfo.Column("scanTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isScanRequired", new TableInfo.Column("isScanRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("depot", new TableInfo.Column("depot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isEnforceItemScans", new TableInfo.Column("isEnforceItemScans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("autoCompleteCodes", new TableInfo.Column("autoCompleteCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobEntity = new TableInfo("JobEntity", _columnsJobEntity, _foreignKeysJobEntity, _indicesJobEntity);
        final TableInfo _existingJobEntity = TableInfo.read(_db, "JobEntity");
        if (!_infoJobEntity.equals(_existingJobEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JobEntity(au.com.brarifen.dd.entities.JobEntity).\n"
                  + " Expected:\n" + _infoJobEntity + "\n"
                  + " Found:\n" + _existingJobEntity);
        }
        // First block with a non-empty index set: the index name, the non-unique flag, the column
        // js_job_id and the ASC order must all match the CREATE INDEX statement.
        final HashMap<String, TableInfo.Column> _columnsJobStopEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsJobStopEntity.put("js_id", new TableInfo.Column("js_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_job_id", new TableInfo.Column("js_job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_stop_number", new TableInfo.Column("js_stop_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_suburb_number", new TableInfo.Column("js_suburb_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_suburb", new TableInfo.Column("js_suburb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_postcode", new TableInfo.Column("js_postcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_fms_id", new TableInfo.Column("js_fms_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_content", new TableInfo.Column("js_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_pickup_time", new TableInfo.Column("js_pickup_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_finish_time", new TableInfo.Column("js_finish_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_dws", new TableInfo.Column("js_dws", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_dwf", new TableInfo.Column("js_dwf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_lat", new TableInfo.Column("js_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_lon", new TableInfo.Column("js_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_total_pictures", new TableInfo.Column("js_total_pictures", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("js_total_signatures", new TableInfo.Column("js_total_signatures", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("reqPhotos", new TableInfo.Column("reqPhotos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobStopEntity.put("atl", new TableInfo.Column("atl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobStopEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJobStopEntity.add(new TableInfo.ForeignKey("JobEntity", "CASCADE", "NO ACTION", Arrays.asList("js_job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesJobStopEntity = new HashSet<TableInfo.Index>(1);
        _indicesJobStopEntity.add(new TableInfo.Index("index_JobStopEntity_js_job_id", false, Arrays.asList("js_job_id"), Arrays.asList("ASC")));
        final TableInfo _infoJobStopEntity = new TableInfo("JobStopEntity", _columnsJobStopEntity, _foreignKeysJobStopEntity, _indicesJobStopEntity);
        final TableInfo _existingJobStopEntity = TableInfo.read(_db, "JobStopEntity");
        if (!_infoJobStopEntity.equals(_existingJobStopEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JobStopEntity(au.com.brarifen.dd.entities.JobStopEntity).\n"
                  + " Expected:\n" + _infoJobStopEntity + "\n"
                  + " Found:\n" + _existingJobStopEntity);
        }
        // Six columns and no foreign keys; stopId is checked only as an INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsRedesignChecklistEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRedesignChecklistEntity.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistEntity.put("stopId", new TableInfo.Column("stopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistEntity.put("eventtype", new TableInfo.Column("eventtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistEntity.put("alertFaultMessage", new TableInfo.Column("alertFaultMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignChecklistEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedesignChecklistEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignChecklistEntity = new TableInfo("RedesignChecklistEntity", _columnsRedesignChecklistEntity, _foreignKeysRedesignChecklistEntity, _indicesRedesignChecklistEntity);
        final TableInfo _existingRedesignChecklistEntity = TableInfo.read(_db, "RedesignChecklistEntity");
        if (!_infoRedesignChecklistEntity.equals(_existingRedesignChecklistEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignChecklistEntity(au.com.brarifen.dd.entities.RedesignChecklistEntity).\n"
                  + " Expected:\n" + _infoRedesignChecklistEntity + "\n"
                  + " Found:\n" + _existingRedesignChecklistEntity);
        }
        // Twenty-two columns like the stop checklist questions, but with na and defaultAnswer in
        // place of answer and url. The message names a class in dd.entities, while
        // RedesignJobEntity's block below names one in data.entities.
        final HashMap<String, TableInfo.Column> _columnsRedesignChecklistQuestionEntity = new HashMap<String, TableInfo.Column>(22);
        _columnsRedesignChecklistQuestionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("qid", new TableInfo.Column("qid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("require", new TableInfo.Column("require", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("showIfNo", new TableInfo.Column("showIfNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("showIfYes", new TableInfo.Column("showIfYes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("showIfAnswered", new TableInfo.Column("showIfAnswered", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("min", new TableInfo.Column("min", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("max", new TableInfo.Column("max", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("listName", new TableInfo.Column("listName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("yes", new TableInfo.Column("yes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("no", new TableInfo.Column("no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("na", new TableInfo.Column("na", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("alertFault", new TableInfo.Column("alertFault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("placeholder", new TableInfo.Column("placeholder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("defaultID", new TableInfo.Column("defaultID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignChecklistQuestionEntity.put("defaultAnswer", new TableInfo.Column("defaultAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignChecklistQuestionEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignChecklistQuestionEntity.add(new TableInfo.ForeignKey("RedesignChecklistEntity", "CASCADE", "NO ACTION", Arrays.asList("cid"), Arrays.asList("cid")));
        final HashSet<TableInfo.Index> _indicesRedesignChecklistQuestionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignChecklistQuestionEntity = new TableInfo("RedesignChecklistQuestionEntity", _columnsRedesignChecklistQuestionEntity, _foreignKeysRedesignChecklistQuestionEntity, _indicesRedesignChecklistQuestionEntity);
        final TableInfo _existingRedesignChecklistQuestionEntity = TableInfo.read(_db, "RedesignChecklistQuestionEntity");
        if (!_infoRedesignChecklistQuestionEntity.equals(_existingRedesignChecklistQuestionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignChecklistQuestionEntity(au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity).\n"
                  + " Expected:\n" + _infoRedesignChecklistQuestionEntity + "\n"
                  + " Found:\n" + _existingRedesignChecklistQuestionEntity);
        }
        // Thirty-four columns, with j_id the only key. Several names repeat JobEntity's, such as
        // j_id, j_date and j_fee, but each block reads only its own table, so the repeats do not
        // interfere.
        final HashMap<String, TableInfo.Column> _columnsRedesignJobEntity = new HashMap<String, TableInfo.Column>(34);
        _columnsRedesignJobEntity.put("j_id", new TableInfo.Column("j_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_date", new TableInfo.Column("j_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_customer", new TableInfo.Column("j_customer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_customerName", new TableInfo.Column("j_customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_customerPhone", new TableInfo.Column("j_customerPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_ref1", new TableInfo.Column("j_ref1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_ref2", new TableInfo.Column("j_ref2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_userno", new TableInfo.Column("j_userno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_pieces", new TableInfo.Column("j_pieces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_weight", new TableInfo.Column("j_weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_dpay", new TableInfo.Column("j_dpay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_fee", new TableInfo.Column("j_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_gst", new TableInfo.Column("j_gst", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_required", new TableInfo.Column("j_required", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_job", new TableInfo.Column("j_job", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("manifestId", new TableInfo.Column("manifestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("manifestSequence", new TableInfo.Column("manifestSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_driver", new TableInfo.Column("j_driver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_operator", new TableInfo.Column("j_operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_caller", new TableInfo.Column("j_caller", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_cashjob", new TableInfo.Column("j_cashjob", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_cashfrom", new TableInfo.Column("j_cashfrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_immediate", new TableInfo.Column("j_immediate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_requiredbat", new TableInfo.Column("j_requiredbat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_etabat", new TableInfo.Column("j_etabat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_eta", new TableInfo.Column("j_eta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_returnjob", new TableInfo.Column("j_returnjob", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("isDangerous", new TableInfo.Column("isDangerous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("dangerousGoods", new TableInfo.Column("dangerousGoods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("dayCompletedyyyymmdd", new TableInfo.Column("dayCompletedyyyymmdd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("autoCompleteCodes", new TableInfo.Column("autoCompleteCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_state", new TableInfo.Column("j_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_sequence", new TableInfo.Column("j_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobEntity.put("j_kms", new TableInfo.Column("j_kms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignJobEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedesignJobEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignJobEntity = new TableInfo("RedesignJobEntity", _columnsRedesignJobEntity, _foreignKeysRedesignJobEntity, _indicesRedesignJobEntity);
        final TableInfo _existingRedesignJobEntity = TableInfo.read(_db, "RedesignJobEntity");
        if (!_infoRedesignJobEntity.equals(_existingRedesignJobEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignJobEntity(au.com.brarifen.data.entities.RedesignJobEntity).\n"
                  + " Expected:\n" + _infoRedesignJobEntity + "\n"
                  + " Found:\n" + _existingRedesignJobEntity);
        }
        // Sixteen columns, including rjae_require and rjae_auto_accept, both INTEGER and NOT NULL;
        // the key is the job id and index pair.
        final HashMap<String, TableInfo.Column> _columnsRedesignJobActionEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsRedesignJobActionEntity.put("rjae_job_id", new TableInfo.Column("rjae_job_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_index", new TableInfo.Column("rjae_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_type", new TableInfo.Column("rjae_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_b_id", new TableInfo.Column("rjae_b_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_title", new TableInfo.Column("rjae_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_command", new TableInfo.Column("rjae_command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_sequence", new TableInfo.Column("rjae_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_bg_color", new TableInfo.Column("rjae_bg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_fg_color", new TableInfo.Column("rjae_fg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_timestamp", new TableInfo.Column("rjae_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_complete", new TableInfo.Column("rjae_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_repeatable", new TableInfo.Column("rjae_repeatable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_icon", new TableInfo.Column("rjae_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_menu_index", new TableInfo.Column("rjae_menu_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_require", new TableInfo.Column("rjae_require", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobActionEntity.put("rjae_auto_accept", new TableInfo.Column("rjae_auto_accept", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignJobActionEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignJobActionEntity.add(new TableInfo.ForeignKey("RedesignJobEntity", "CASCADE", "NO ACTION", Arrays.asList("rjae_job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesRedesignJobActionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignJobActionEntity = new TableInfo("RedesignJobActionEntity", _columnsRedesignJobActionEntity, _foreignKeysRedesignJobActionEntity, _indicesRedesignJobActionEntity);
        final TableInfo _existingRedesignJobActionEntity = TableInfo.read(_db, "RedesignJobActionEntity");
        if (!_infoRedesignJobActionEntity.equals(_existingRedesignJobActionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignJobActionEntity(au.com.brarifen.data.entities.RedesignJobActionEntity).\n"
                  + " Expected:\n" + _infoRedesignJobActionEntity + "\n"
                  + " Found:\n" + _existingRedesignJobActionEntity);
        }
        // The rjde__ names with two underscores must be typed exactly; a single-underscore name
        // would be a different column and the comparison would fail.
        final HashMap<String, TableInfo.Column> _columnsRedesignJobDisplayEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsRedesignJobDisplayEntity.put("rjde__job_id", new TableInfo.Column("rjde__job_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__index", new TableInfo.Column("rjde__index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__type", new TableInfo.Column("rjde__type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__title", new TableInfo.Column("rjde__title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__data", new TableInfo.Column("rjde__data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__sequence", new TableInfo.Column("rjde__sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__value", new TableInfo.Column("rjde__value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__b_id", new TableInfo.Column("rjde__b_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__bg_color", new TableInfo.Column("rjde__bg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__fg_color", new TableInfo.Column("rjde__fg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDisplayEntity.put("rjde__icon", new TableInfo.Column("rjde__icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignJobDisplayEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignJobDisplayEntity.add(new TableInfo.ForeignKey("RedesignJobEntity", "CASCADE", "NO ACTION", Arrays.asList("rjde__job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesRedesignJobDisplayEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignJobDisplayEntity = new TableInfo("RedesignJobDisplayEntity", _columnsRedesignJobDisplayEntity, _foreignKeysRedesignJobDisplayEntity, _indicesRedesignJobDisplayEntity);
        final TableInfo _existingRedesignJobDisplayEntity = TableInfo.read(_db, "RedesignJobDisplayEntity");
        if (!_infoRedesignJobDisplayEntity.equals(_existingRedesignJobDisplayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignJobDisplayEntity(au.com.brarifen.data.entities.RedesignJobDisplayEntity).\n"
                  + " Expected:\n" + _infoRedesignJobDisplayEntity + "\n"
                  + " Found:\n" + _existingRedesignJobDisplayEntity);
        }
        // Seventeen columns, one foreign key to RedesignJobEntity and one index on rse_job_id;
        // both constraint sets must match for this block to pass.
        final HashMap<String, TableInfo.Column> _columnsRedesignStopEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsRedesignStopEntity.put("rse_id", new TableInfo.Column("rse_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_job_id", new TableInfo.Column("rse_job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_stop_number", new TableInfo.Column("rse_stop_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_suburb_number", new TableInfo.Column("rse_suburb_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_suburb", new TableInfo.Column("rse_suburb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_postcode", new TableInfo.Column("rse_postcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_fms_id", new TableInfo.Column("rse_fms_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_dws", new TableInfo.Column("rse_dws", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_dwf", new TableInfo.Column("rse_dwf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_lat", new TableInfo.Column("rse_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_lon", new TableInfo.Column("rse_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_photos_taken", new TableInfo.Column("rse_photos_taken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_addr_0", new TableInfo.Column("rse_addr_0", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_addr_1", new TableInfo.Column("rse_addr_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_addr_2", new TableInfo.Column("rse_addr_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_addr_3", new TableInfo.Column("rse_addr_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopEntity.put("rse_addr_4", new TableInfo.Column("rse_addr_4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignStopEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignStopEntity.add(new TableInfo.ForeignKey("RedesignJobEntity", "CASCADE", "NO ACTION", Arrays.asList("rse_job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesRedesignStopEntity = new HashSet<TableInfo.Index>(1);
        _indicesRedesignStopEntity.add(new TableInfo.Index("index_RedesignStopEntity_rse_job_id", false, Arrays.asList("rse_job_id"), Arrays.asList("ASC")));
        final TableInfo _infoRedesignStopEntity = new TableInfo("RedesignStopEntity", _columnsRedesignStopEntity, _foreignKeysRedesignStopEntity, _indicesRedesignStopEntity);
        final TableInfo _existingRedesignStopEntity = TableInfo.read(_db, "RedesignStopEntity");
        if (!_infoRedesignStopEntity.equals(_existingRedesignStopEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignStopEntity(au.com.brarifen.data.entities.RedesignStopEntity).\n"
                  + " Expected:\n" + _infoRedesignStopEntity + "\n"
                  + " Found:\n" + _existingRedesignStopEntity);
        }
        // The foreign key targets RedesignStopEntity.rse_id, so the expected parent column here is
        // rse_id, not a job id.
        final HashMap<String, TableInfo.Column> _columnsRedesignStopActionEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsRedesignStopActionEntity.put("rsae_stop_id", new TableInfo.Column("rsae_stop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_index", new TableInfo.Column("rsae_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_type", new TableInfo.Column("rsae_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_b_id", new TableInfo.Column("rsae_b_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_title", new TableInfo.Column("rsae_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_command", new TableInfo.Column("rsae_command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_sequence", new TableInfo.Column("rsae_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_bg_color", new TableInfo.Column("rsae_bg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_fg_color", new TableInfo.Column("rsae_fg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_timestamp", new TableInfo.Column("rsae_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_complete", new TableInfo.Column("rsae_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_repeatable", new TableInfo.Column("rsae_repeatable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_icon", new TableInfo.Column("rsae_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_menu_index", new TableInfo.Column("rsae_menu_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_require", new TableInfo.Column("rsae_require", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopActionEntity.put("rsae_data", new TableInfo.Column("rsae_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignStopActionEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignStopActionEntity.add(new TableInfo.ForeignKey("RedesignStopEntity", "CASCADE", "NO ACTION", Arrays.asList("rsae_stop_id"), Arrays.asList("rse_id")));
        final HashSet<TableInfo.Index> _indicesRedesignStopActionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignStopActionEntity = new TableInfo("RedesignStopActionEntity", _columnsRedesignStopActionEntity, _foreignKeysRedesignStopActionEntity, _indicesRedesignStopActionEntity);
        final TableInfo _existingRedesignStopActionEntity = TableInfo.read(_db, "RedesignStopActionEntity");
        if (!_infoRedesignStopActionEntity.equals(_existingRedesignStopActionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignStopActionEntity(au.com.brarifen.data.entities.RedesignStopActionEntity).\n"
                  + " Expected:\n" + _infoRedesignStopActionEntity + "\n"
                  + " Found:\n" + _existingRedesignStopActionEntity);
        }
        // Seven columns; rsde_value is the one column this display table has beyond
        // JobStopDisplayEntity's shape.
        final HashMap<String, TableInfo.Column> _columnsRedesignStopDisplayEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRedesignStopDisplayEntity.put("rsde_stop_id", new TableInfo.Column("rsde_stop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopDisplayEntity.put("rsde_index", new TableInfo.Column("rsde_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopDisplayEntity.put("rsde_type", new TableInfo.Column("rsde_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopDisplayEntity.put("rsde_title", new TableInfo.Column("rsde_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopDisplayEntity.put("rsde_data", new TableInfo.Column("rsde_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopDisplayEntity.put("rsde_sequence", new TableInfo.Column("rsde_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignStopDisplayEntity.put("rsde_value", new TableInfo.Column("rsde_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignStopDisplayEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignStopDisplayEntity.add(new TableInfo.ForeignKey("RedesignStopEntity", "CASCADE", "NO ACTION", Arrays.asList("rsde_stop_id"), Arrays.asList("rse_id")));
        final HashSet<TableInfo.Index> _indicesRedesignStopDisplayEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignStopDisplayEntity = new TableInfo("RedesignStopDisplayEntity", _columnsRedesignStopDisplayEntity, _foreignKeysRedesignStopDisplayEntity, _indicesRedesignStopDisplayEntity);
        final TableInfo _existingRedesignStopDisplayEntity = TableInfo.read(_db, "RedesignStopDisplayEntity");
        if (!_infoRedesignStopDisplayEntity.equals(_existingRedesignStopDisplayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignStopDisplayEntity(au.com.brarifen.data.entities.RedesignStopDisplayEntity).\n"
                  + " Expected:\n" + _infoRedesignStopDisplayEntity + "\n"
                  + " Found:\n" + _existingRedesignStopDisplayEntity);
        }
        // The parent column list holds rse_id from RedesignStopEntity while the child list holds
        // this table's rse_stopid. Both tables use the rse_ prefix, so the table name in the
        // ForeignKey is what tells them apart.
        final HashMap<String, TableInfo.Column> _columnsRedesignServiceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRedesignServiceEntity.put("rse_stopid", new TableInfo.Column("rse_stopid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignServiceEntity.put("rse_index", new TableInfo.Column("rse_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignServiceEntity.put("rse_servno", new TableInfo.Column("rse_servno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignServiceEntity.put("rse_units", new TableInfo.Column("rse_units", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignServiceEntity.put("rse_basis", new TableInfo.Column("rse_basis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignServiceEntity.put("rse_code", new TableInfo.Column("rse_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignServiceEntity.put("rse_name", new TableInfo.Column("rse_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignServiceEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignServiceEntity.add(new TableInfo.ForeignKey("RedesignStopEntity", "CASCADE", "NO ACTION", Arrays.asList("rse_stopid"), Arrays.asList("rse_id")));
        final HashSet<TableInfo.Index> _indicesRedesignServiceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignServiceEntity = new TableInfo("RedesignServiceEntity", _columnsRedesignServiceEntity, _foreignKeysRedesignServiceEntity, _indicesRedesignServiceEntity);
        final TableInfo _existingRedesignServiceEntity = TableInfo.read(_db, "RedesignServiceEntity");
        if (!_infoRedesignServiceEntity.equals(_existingRedesignServiceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignServiceEntity(au.com.brarifen.data.entities.RedesignServiceEntity).\n"
                  + " Expected:\n" + _infoRedesignServiceEntity + "\n"
                  + " Found:\n" + _existingRedesignServiceEntity);
        }
        // Fourteen columns and no constraints beyond the id key; the only INTEGER columns besides
        // rlle_id are rlle_is_logged_in and rlle_has_logged_in_before.
        final HashMap<String, TableInfo.Column> _columnsRedesignLastLoginEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsRedesignLastLoginEntity.put("rlle_id", new TableInfo.Column("rlle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_company_id", new TableInfo.Column("rlle_company_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_company_name", new TableInfo.Column("rlle_company_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_mq_server", new TableInfo.Column("rlle_mq_server", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_mq_port", new TableInfo.Column("rlle_mq_port", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_mq_host", new TableInfo.Column("rlle_mq_host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_driver_number", new TableInfo.Column("rlle_driver_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_driver_name", new TableInfo.Column("rlle_driver_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_unit_id", new TableInfo.Column("rlle_unit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_status", new TableInfo.Column("rlle_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_version_number", new TableInfo.Column("rlle_version_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_password", new TableInfo.Column("rlle_password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_is_logged_in", new TableInfo.Column("rlle_is_logged_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLastLoginEntity.put("rlle_has_logged_in_before", new TableInfo.Column("rlle_has_logged_in_before", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignLastLoginEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedesignLastLoginEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignLastLoginEntity = new TableInfo("RedesignLastLoginEntity", _columnsRedesignLastLoginEntity, _foreignKeysRedesignLastLoginEntity, _indicesRedesignLastLoginEntity);
        final TableInfo _existingRedesignLastLoginEntity = TableInfo.read(_db, "RedesignLastLoginEntity");
        if (!_infoRedesignLastLoginEntity.equals(_existingRedesignLastLoginEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignLastLoginEntity(au.com.brarifen.data.entities.RedesignLastLoginEntity).\n"
                  + " Expected:\n" + _infoRedesignLastLoginEntity + "\n"
                  + " Found:\n" + _existingRedesignLastLoginEntity);
        }
        // Two columns only. The layout table is the parent of widgets and action groups, so those
        // blocks carry the foreign keys.
        final HashMap<String, TableInfo.Column> _columnsRedesignLayoutEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsRedesignLayoutEntity.put("rle_id", new TableInfo.Column("rle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutEntity.put("rle_source", new TableInfo.Column("rle_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignLayoutEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedesignLayoutEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignLayoutEntity = new TableInfo("RedesignLayoutEntity", _columnsRedesignLayoutEntity, _foreignKeysRedesignLayoutEntity, _indicesRedesignLayoutEntity);
        final TableInfo _existingRedesignLayoutEntity = TableInfo.read(_db, "RedesignLayoutEntity");
        if (!_infoRedesignLayoutEntity.equals(_existingRedesignLayoutEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignLayoutEntity(au.com.brarifen.data.entities.RedesignLayoutEntity).\n"
                  + " Expected:\n" + _infoRedesignLayoutEntity + "\n"
                  + " Found:\n" + _existingRedesignLayoutEntity);
        }
        // One foreign key to RedesignLayoutEntity and one index on the same column,
        // rlwe_layout_id.
        final HashMap<String, TableInfo.Column> _columnsRedesignLayoutWidgetEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRedesignLayoutWidgetEntity.put("rlwe_id", new TableInfo.Column("rlwe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetEntity.put("rlwe_layout_id", new TableInfo.Column("rlwe_layout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetEntity.put("rlwe_fun", new TableInfo.Column("rlwe_fun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetEntity.put("rlwe_date", new TableInfo.Column("rlwe_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetEntity.put("rlwe_progress", new TableInfo.Column("rlwe_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetEntity.put("rlwe_weather", new TableInfo.Column("rlwe_weather", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignLayoutWidgetEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignLayoutWidgetEntity.add(new TableInfo.ForeignKey("RedesignLayoutEntity", "CASCADE", "NO ACTION", Arrays.asList("rlwe_layout_id"), Arrays.asList("rle_id")));
        final HashSet<TableInfo.Index> _indicesRedesignLayoutWidgetEntity = new HashSet<TableInfo.Index>(1);
        _indicesRedesignLayoutWidgetEntity.add(new TableInfo.Index("index_RedesignLayoutWidgetEntity_rlwe_layout_id", false, Arrays.asList("rlwe_layout_id"), Arrays.asList("ASC")));
        final TableInfo _infoRedesignLayoutWidgetEntity = new TableInfo("RedesignLayoutWidgetEntity", _columnsRedesignLayoutWidgetEntity, _foreignKeysRedesignLayoutWidgetEntity, _indicesRedesignLayoutWidgetEntity);
        final TableInfo _existingRedesignLayoutWidgetEntity = TableInfo.read(_db, "RedesignLayoutWidgetEntity");
        if (!_infoRedesignLayoutWidgetEntity.equals(_existingRedesignLayoutWidgetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignLayoutWidgetEntity(au.com.brarifen.data.entities.RedesignLayoutWidgetEntity).\n"
                  + " Expected:\n" + _infoRedesignLayoutWidgetEntity + "\n"
                  + " Found:\n" + _existingRedesignLayoutWidgetEntity);
        }
        // Checks the widget link from both sides: the foreign key to
        // RedesignLayoutWidgetEntity.rlwe_id and the index on rlwde_widget_id.
        final HashMap<String, TableInfo.Column> _columnsRedesignLayoutWidgetDisplayEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRedesignLayoutWidgetDisplayEntity.put("rlwde_id", new TableInfo.Column("rlwde_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetDisplayEntity.put("rlwde_widget_id", new TableInfo.Column("rlwde_widget_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetDisplayEntity.put("rlwde_b_id", new TableInfo.Column("rlwde_b_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetDisplayEntity.put("rlwde_type", new TableInfo.Column("rlwde_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetDisplayEntity.put("rlwde_title", new TableInfo.Column("rlwde_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutWidgetDisplayEntity.put("rlwde_data", new TableInfo.Column("rlwde_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignLayoutWidgetDisplayEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignLayoutWidgetDisplayEntity.add(new TableInfo.ForeignKey("RedesignLayoutWidgetEntity", "CASCADE", "NO ACTION", Arrays.asList("rlwde_widget_id"), Arrays.asList("rlwe_id")));
        final HashSet<TableInfo.Index> _indicesRedesignLayoutWidgetDisplayEntity = new HashSet<TableInfo.Index>(1);
        _indicesRedesignLayoutWidgetDisplayEntity.add(new TableInfo.Index("index_RedesignLayoutWidgetDisplayEntity_rlwde_widget_id", false, Arrays.asList("rlwde_widget_id"), Arrays.asList("ASC")));
        final TableInfo _infoRedesignLayoutWidgetDisplayEntity = new TableInfo("RedesignLayoutWidgetDisplayEntity", _columnsRedesignLayoutWidgetDisplayEntity, _foreignKeysRedesignLayoutWidgetDisplayEntity, _indicesRedesignLayoutWidgetDisplayEntity);
        final TableInfo _existingRedesignLayoutWidgetDisplayEntity = TableInfo.read(_db, "RedesignLayoutWidgetDisplayEntity");
        if (!_infoRedesignLayoutWidgetDisplayEntity.equals(_existingRedesignLayoutWidgetDisplayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignLayoutWidgetDisplayEntity(au.com.brarifen.data.entities.RedesignLayoutWidgetDisplayEntity).\n"
                  + " Expected:\n" + _infoRedesignLayoutWidgetDisplayEntity + "\n"
                  + " Found:\n" + _existingRedesignLayoutWidgetDisplayEntity);
        }
        // rlage_tag is a TEXT column at key position 1, and it is the only TEXT key in this schema
        // that another table's foreign key refers to.
        final HashMap<String, TableInfo.Column> _columnsRedesignLayoutActionGroupEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsRedesignLayoutActionGroupEntity.put("rlage_tag", new TableInfo.Column("rlage_tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupEntity.put("rlage_layout_id", new TableInfo.Column("rlage_layout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupEntity.put("rlage_expand_active", new TableInfo.Column("rlage_expand_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignLayoutActionGroupEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignLayoutActionGroupEntity.add(new TableInfo.ForeignKey("RedesignLayoutEntity", "CASCADE", "NO ACTION", Arrays.asList("rlage_layout_id"), Arrays.asList("rle_id")));
        final HashSet<TableInfo.Index> _indicesRedesignLayoutActionGroupEntity = new HashSet<TableInfo.Index>(1);
        _indicesRedesignLayoutActionGroupEntity.add(new TableInfo.Index("index_RedesignLayoutActionGroupEntity_rlage_layout_id", false, Arrays.asList("rlage_layout_id"), Arrays.asList("ASC")));
        final TableInfo _infoRedesignLayoutActionGroupEntity = new TableInfo("RedesignLayoutActionGroupEntity", _columnsRedesignLayoutActionGroupEntity, _foreignKeysRedesignLayoutActionGroupEntity, _indicesRedesignLayoutActionGroupEntity);
        final TableInfo _existingRedesignLayoutActionGroupEntity = TableInfo.read(_db, "RedesignLayoutActionGroupEntity");
        if (!_infoRedesignLayoutActionGroupEntity.equals(_existingRedesignLayoutActionGroupEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignLayoutActionGroupEntity(au.com.brarifen.data.entities.RedesignLayoutActionGroupEntity).\n"
                  + " Expected:\n" + _infoRedesignLayoutActionGroupEntity + "\n"
                  + " Found:\n" + _existingRedesignLayoutActionGroupEntity);
        }
        // Thirteen columns. The foreign key links rlagae_parent_tag to rlage_tag, and the index on
        // rlagae_parent_tag is expected as well.
        final HashMap<String, TableInfo.Column> _columnsRedesignLayoutActionGroupActionEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_id", new TableInfo.Column("rlagae_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_parent_tag", new TableInfo.Column("rlagae_parent_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_menu_id", new TableInfo.Column("rlagae_menu_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_type", new TableInfo.Column("rlagae_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_size", new TableInfo.Column("rlagae_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_title", new TableInfo.Column("rlagae_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_icon", new TableInfo.Column("rlagae_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_command", new TableInfo.Column("rlagae_command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_sequence", new TableInfo.Column("rlagae_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_url", new TableInfo.Column("rlagae_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_enabled", new TableInfo.Column("rlagae_enabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_data", new TableInfo.Column("rlagae_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignLayoutActionGroupActionEntity.put("rlagae_detail", new TableInfo.Column("rlagae_detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignLayoutActionGroupActionEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignLayoutActionGroupActionEntity.add(new TableInfo.ForeignKey("RedesignLayoutActionGroupEntity", "CASCADE", "NO ACTION", Arrays.asList("rlagae_parent_tag"), Arrays.asList("rlage_tag")));
        final HashSet<TableInfo.Index> _indicesRedesignLayoutActionGroupActionEntity = new HashSet<TableInfo.Index>(1);
        _indicesRedesignLayoutActionGroupActionEntity.add(new TableInfo.Index("index_RedesignLayoutActionGroupActionEntity_rlagae_parent_tag", false, Arrays.asList("rlagae_parent_tag"), Arrays.asList("ASC")));
        final TableInfo _infoRedesignLayoutActionGroupActionEntity = new TableInfo("RedesignLayoutActionGroupActionEntity", _columnsRedesignLayoutActionGroupActionEntity, _foreignKeysRedesignLayoutActionGroupActionEntity, _indicesRedesignLayoutActionGroupActionEntity);
        final TableInfo _existingRedesignLayoutActionGroupActionEntity = TableInfo.read(_db, "RedesignLayoutActionGroupActionEntity");
        if (!_infoRedesignLayoutActionGroupActionEntity.equals(_existingRedesignLayoutActionGroupActionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignLayoutActionGroupActionEntity(au.com.brarifen.data.entities.RedesignLayoutActionGroupActionEntity).\n"
                  + " Expected:\n" + _infoRedesignLayoutActionGroupActionEntity + "\n"
                  + " Found:\n" + _existingRedesignLayoutActionGroupActionEntity);
        }
        // Two key columns, rjde_jobno at 1 and rjde_key at 2, and no foreign key, matching the
        // table's lack of a link to RedesignJobEntity.
        final HashMap<String, TableInfo.Column> _columnsRedesignJobDataEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsRedesignJobDataEntity.put("rjde_jobno", new TableInfo.Column("rjde_jobno", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDataEntity.put("rjde_key", new TableInfo.Column("rjde_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDataEntity.put("rjde_value", new TableInfo.Column("rjde_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignJobDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedesignJobDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignJobDataEntity = new TableInfo("RedesignJobDataEntity", _columnsRedesignJobDataEntity, _foreignKeysRedesignJobDataEntity, _indicesRedesignJobDataEntity);
        final TableInfo _existingRedesignJobDataEntity = TableInfo.read(_db, "RedesignJobDataEntity");
        if (!_infoRedesignJobDataEntity.equals(_existingRedesignJobDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignJobDataEntity(au.com.brarifen.data.entities.RedesignJobDataEntity).\n"
                  + " Expected:\n" + _infoRedesignJobDataEntity + "\n"
                  + " Found:\n" + _existingRedesignJobDataEntity);
        }
        // The key is id alone; job_id is checked as a plain INTEGER column that also appears in
        // the foreign key to RedesignJobEntity.j_id.
        final HashMap<String, TableInfo.Column> _columnsRedesignJobDimsEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRedesignJobDimsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsEntity.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsEntity.put("cubic", new TableInfo.Column("cubic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsEntity.put("pieces", new TableInfo.Column("pieces", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsEntity.put("volume", new TableInfo.Column("volume", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsEntity.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignJobDimsEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignJobDimsEntity.add(new TableInfo.ForeignKey("RedesignJobEntity", "CASCADE", "NO ACTION", Arrays.asList("job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesRedesignJobDimsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignJobDimsEntity = new TableInfo("RedesignJobDimsEntity", _columnsRedesignJobDimsEntity, _foreignKeysRedesignJobDimsEntity, _indicesRedesignJobDimsEntity);
        final TableInfo _existingRedesignJobDimsEntity = TableInfo.read(_db, "RedesignJobDimsEntity");
        if (!_infoRedesignJobDimsEntity.equals(_existingRedesignJobDimsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignJobDimsEntity(au.com.brarifen.data.entities.RedesignJobDimsEntity).\n"
                  + " Expected:\n" + _infoRedesignJobDimsEntity + "\n"
                  + " Found:\n" + _existingRedesignJobDimsEntity);
        }
        // Fourteen columns with a foreign key from dims_id to RedesignJobDimsEntity.id; the parent
        // column is that table's id, not its job_id.
        final HashMap<String, TableInfo.Column> _columnsRedesignJobDimsItemEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsRedesignJobDimsItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("dims_id", new TableInfo.Column("dims_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("count", new TableInfo.Column("count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("dgClass", new TableInfo.Column("dgClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("dgLoad", new TableInfo.Column("dgLoad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("dgPack", new TableInfo.Column("dgPack", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("dgQty", new TableInfo.Column("dgQty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("dgUnNumber", new TableInfo.Column("dgUnNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("volume", new TableInfo.Column("volume", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("x", new TableInfo.Column("x", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("y", new TableInfo.Column("y", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobDimsItemEntity.put("z", new TableInfo.Column("z", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignJobDimsItemEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignJobDimsItemEntity.add(new TableInfo.ForeignKey("RedesignJobDimsEntity", "CASCADE", "NO ACTION", Arrays.asList("dims_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRedesignJobDimsItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignJobDimsItemEntity = new TableInfo("RedesignJobDimsItemEntity", _columnsRedesignJobDimsItemEntity, _foreignKeysRedesignJobDimsItemEntity, _indicesRedesignJobDimsItemEntity);
        final TableInfo _existingRedesignJobDimsItemEntity = TableInfo.read(_db, "RedesignJobDimsItemEntity");
        if (!_infoRedesignJobDimsItemEntity.equals(_existingRedesignJobDimsItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignJobDimsItemEntity(au.com.brarifen.data.entities.RedesignJobDimsItemEntity).\n"
                  + " Expected:\n" + _infoRedesignJobDimsItemEntity + "\n"
                  + " Found:\n" + _existingRedesignJobDimsItemEntity);
        }
        // Three key positions, rjbse_job_id 1, rjbse_scan_type 2 and rjbse_barcode 3, then the
        // foreign key to RedesignJobEntity.
        final HashMap<String, TableInfo.Column> _columnsRedesignJobBarcodeScanEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRedesignJobBarcodeScanEntity.put("rjbse_job_id", new TableInfo.Column("rjbse_job_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobBarcodeScanEntity.put("rjbse_scan_type", new TableInfo.Column("rjbse_scan_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobBarcodeScanEntity.put("rjbse_barcode", new TableInfo.Column("rjbse_barcode", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobBarcodeScanEntity.put("rjbse_stamp", new TableInfo.Column("rjbse_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobBarcodeScanEntity.put("rjbse_event_code", new TableInfo.Column("rjbse_event_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobBarcodeScanEntity.put("rjbse_event_name", new TableInfo.Column("rjbse_event_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobBarcodeScanEntity.put("rjbse_event_comment", new TableInfo.Column("rjbse_event_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignJobBarcodeScanEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignJobBarcodeScanEntity.add(new TableInfo.ForeignKey("RedesignJobEntity", "CASCADE", "NO ACTION", Arrays.asList("rjbse_job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesRedesignJobBarcodeScanEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignJobBarcodeScanEntity = new TableInfo("RedesignJobBarcodeScanEntity", _columnsRedesignJobBarcodeScanEntity, _foreignKeysRedesignJobBarcodeScanEntity, _indicesRedesignJobBarcodeScanEntity);
        final TableInfo _existingRedesignJobBarcodeScanEntity = TableInfo.read(_db, "RedesignJobBarcodeScanEntity");
        if (!_infoRedesignJobBarcodeScanEntity.equals(_existingRedesignJobBarcodeScanEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignJobBarcodeScanEntity(au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity).\n"
                  + " Expected:\n" + _infoRedesignJobBarcodeScanEntity + "\n"
                  + " Found:\n" + _existingRedesignJobBarcodeScanEntity);
        }
        // Eight columns, its own id at position 1, and no foreign key or index.
        final HashMap<String, TableInfo.Column> _columnsRedesignTrackerBarcodeScanEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsRedesignTrackerBarcodeScanEntity.put("rtbse_id", new TableInfo.Column("rtbse_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignTrackerBarcodeScanEntity.put("rtbse_scan_type", new TableInfo.Column("rtbse_scan_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignTrackerBarcodeScanEntity.put("rtbse_barcode", new TableInfo.Column("rtbse_barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignTrackerBarcodeScanEntity.put("rtbse_stamp", new TableInfo.Column("rtbse_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignTrackerBarcodeScanEntity.put("rtbse_awaiting_response", new TableInfo.Column("rtbse_awaiting_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignTrackerBarcodeScanEntity.put("rtbse_event_code", new TableInfo.Column("rtbse_event_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignTrackerBarcodeScanEntity.put("rtbse_event_name", new TableInfo.Column("rtbse_event_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignTrackerBarcodeScanEntity.put("rtbse_event_comment", new TableInfo.Column("rtbse_event_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignTrackerBarcodeScanEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedesignTrackerBarcodeScanEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedesignTrackerBarcodeScanEntity = new TableInfo("RedesignTrackerBarcodeScanEntity", _columnsRedesignTrackerBarcodeScanEntity, _foreignKeysRedesignTrackerBarcodeScanEntity, _indicesRedesignTrackerBarcodeScanEntity);
        final TableInfo _existingRedesignTrackerBarcodeScanEntity = TableInfo.read(_db, "RedesignTrackerBarcodeScanEntity");
        if (!_infoRedesignTrackerBarcodeScanEntity.equals(_existingRedesignTrackerBarcodeScanEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignTrackerBarcodeScanEntity(au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity).\n"
                  + " Expected:\n" + _infoRedesignTrackerBarcodeScanEntity + "\n"
                  + " Found:\n" + _existingRedesignTrackerBarcodeScanEntity);
        }
        // Last block. It has the same column names as NxNote, but it also expects a foreign key to
        // RedesignJobEntity and the index on job_id, so the two note tables do not match each
        // other's descriptions.
        final HashMap<String, TableInfo.Column> _columnsRedesignJobNoteEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRedesignJobNoteEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobNoteEntity.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobNoteEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobNoteEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobNoteEntity.put("Stop No", new TableInfo.Column("Stop No", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobNoteEntity.put("Photo ID", new TableInfo.Column("Photo ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedesignJobNoteEntity.put("Filename", new TableInfo.Column("Filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedesignJobNoteEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRedesignJobNoteEntity.add(new TableInfo.ForeignKey("RedesignJobEntity", "CASCADE", "NO ACTION", Arrays.asList("job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesRedesignJobNoteEntity = new HashSet<TableInfo.Index>(1);
        _indicesRedesignJobNoteEntity.add(new TableInfo.Index("index_RedesignJobNoteEntity_job_id", false, Arrays.asList("job_id"), Arrays.asList("ASC")));
        final TableInfo _infoRedesignJobNoteEntity = new TableInfo("RedesignJobNoteEntity", _columnsRedesignJobNoteEntity, _foreignKeysRedesignJobNoteEntity, _indicesRedesignJobNoteEntity);
        final TableInfo _existingRedesignJobNoteEntity = TableInfo.read(_db, "RedesignJobNoteEntity");
        if (!_infoRedesignJobNoteEntity.equals(_existingRedesignJobNoteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedesignJobNoteEntity(au.com.brarifen.data.entities.RedesignJobNoteEntity).\n"
                  + " Expected:\n" + _infoRedesignJobNoteEntity + "\n"
                  + " Found:\n" + _existingRedesignJobNoteEntity);
        }
        // Reached only when all 48 tables matched their descriptions; the message is null because
        // there is nothing to report. room_master_table is not checked by this method.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing has to be rebuilt after a migration in this schema, so the hook is empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6a3e234eabc44f1e15bf8e60ffebc0e7", "a6c8d9156a6fa7efc79d5bfaa1cc6d37");
    // The configuration passes the context, the database name from the builder and the
    // RoomOpenHelper callback that drives creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the concrete helper can be chosen without touching
    // this class; creation, migration and validation only happen through the callback placed in
    // the configuration above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that observers use to learn that a table changed. Only tables named in the
  // list below can be tracked.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables are mapped to content tables, and no database views
    // are declared whose underlying tables would need listing.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables whose changes notify observers. This list should name the same tables
    // that clearAllTables empties.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "TemporaryPairEntity","GpsLocationEntity2","GpsHistoryEntity","NxJobDataEntity","NxJobRequirementEntity","NxNotification","NxNote","NxMessageEntity","NxServiceEntity","CapabilityEntity","BarcodeEntity","StopChecklistEntity","StopChecklistQuestionEntity","ConsignmentEntity","PendingBarcodeEntity","BarcodeLinkEntity","ScannedBarcodeEntity","TeamLoadCheckJobEntity","TeamLoadCheckStopEntity","TeamLoadCheckServiceEntity","TeamLoadCheckBarcodeEntity","JobActionEntity","JobStopActionEntity","JobDisplayEntity","JobStopDisplayEntity","JobEntity","JobStopEntity","RedesignChecklistEntity","RedesignChecklistQuestionEntity","RedesignJobEntity","RedesignJobActionEntity","RedesignJobDisplayEntity","RedesignStopEntity","RedesignStopActionEntity","RedesignStopDisplayEntity","RedesignServiceEntity","RedesignLastLoginEntity","RedesignLayoutEntity","RedesignLayoutWidgetEntity","RedesignLayoutWidgetDisplayEntity","RedesignLayoutActionGroupEntity","RedesignLayoutActionGroupActionEntity","RedesignJobDataEntity","RedesignJobDimsEntity","RedesignJobDimsItemEntity","RedesignJobBarcodeScanEntity","RedesignTrackerBarcodeScanEntity","RedesignJobNoteEntity");
  }

  // Empties all 48 tables but keeps the schema, room_master_table and every cached DAO. The
  // deletes run inside one transaction, so a failure partway leaves the data unchanged; afterwards
  // the file is checkpointed and, outside any transaction, vacuumed. AUTOINCREMENT counters in
  // sqlite_sequence are not reset, so ids assigned after a clear continue above the highest id
  // used before it.
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread.
    super.assertNotMainThread();
    // Getting the writable database may itself create or migrate the file if it has not been
    // opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign key checks is used where available; otherwise they are switched off for the wipe.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    // The try covers everything after this point, so the finally block always ends the transaction
    // and restores foreign keys on older devices.
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Started through this database rather than directly on _db, so it pairs with
      // super.endTransaction in the finally block and follows the same transaction path as the
      // DAOs.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // This setting lasts only until this transaction ends, and it moves every key check to the
        // commit. That lets the deletes below run in any order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The order of these deletes follows the table list in createAllTables. The list must name
      // the same 48 tables; a table left out would keep its rows after a clear. With no WHERE
      // clause, each statement removes every row of its table.
      _db.execSQL("DELETE FROM `TemporaryPairEntity`");
      _db.execSQL("DELETE FROM `GpsLocationEntity2`");
      _db.execSQL("DELETE FROM `GpsHistoryEntity`");
      _db.execSQL("DELETE FROM `NxJobDataEntity`");
      _db.execSQL("DELETE FROM `NxJobRequirementEntity`");
      _db.execSQL("DELETE FROM `NxNotification`");
      _db.execSQL("DELETE FROM `NxNote`");
      _db.execSQL("DELETE FROM `NxMessageEntity`");
      _db.execSQL("DELETE FROM `NxServiceEntity`");
      _db.execSQL("DELETE FROM `CapabilityEntity`");
      _db.execSQL("DELETE FROM `BarcodeEntity`");
      // Deleting the checklists cascades into StopChecklistQuestionEntity when foreign keys are
      // on, so the next statement normally finds that table already empty; it still matters on
      // devices where foreign keys were switched off.
      _db.execSQL("DELETE FROM `StopChecklistEntity`");
      _db.execSQL("DELETE FROM `StopChecklistQuestionEntity`");
      _db.execSQL("DELETE FROM `ConsignmentEntity`");
      _db.execSQL("DELETE FROM `PendingBarcodeEntity`");
      _db.execSQL("DELETE FROM `BarcodeLinkEntity`");
      _db.execSQL("DELETE FROM `ScannedBarcodeEntity`");
      // Removing the job rows cascades to stops, from stops to services, and directly to barcodes,
      // so the next three deletes normally find empty tables.
      _db.execSQL("DELETE FROM `TeamLoadCheckJobEntity`");
      _db.execSQL("DELETE FROM `TeamLoadCheckStopEntity`");
      _db.execSQL("DELETE FROM `TeamLoadCheckServiceEntity`");
      _db.execSQL("DELETE FROM `TeamLoadCheckBarcodeEntity`");
      _db.execSQL("DELETE FROM `JobActionEntity`");
      _db.execSQL("DELETE FROM `JobStopActionEntity`");
      _db.execSQL("DELETE FROM `JobDisplayEntity`");
      _db.execSQL("DELETE FROM `JobStopDisplayEntity`");
      // JobEntity's actions and displays are already gone, but its stops are still present; with
      // foreign keys on, this delete cascades to JobStopEntity, so the next statement finds it
      // empty.
      _db.execSQL("DELETE FROM `JobEntity`");
      _db.execSQL("DELETE FROM `JobStopEntity`");
      _db.execSQL("DELETE FROM `RedesignChecklistEntity`");
      _db.execSQL("DELETE FROM `RedesignChecklistQuestionEntity`");
      // Deleting the redesigned jobs cascades to their actions, displays, stops, dims, barcode
      // scans and notes, and from stops to stop actions, displays and services. The later deletes
      // in this list still run, so each table is emptied even where no cascade took place.
      _db.execSQL("DELETE FROM `RedesignJobEntity`");
      _db.execSQL("DELETE FROM `RedesignJobActionEntity`");
      _db.execSQL("DELETE FROM `RedesignJobDisplayEntity`");
      _db.execSQL("DELETE FROM `RedesignStopEntity`");
      _db.execSQL("DELETE FROM `RedesignStopActionEntity`");
      _db.execSQL("DELETE FROM `RedesignStopDisplayEntity`");
      _db.execSQL("DELETE FROM `RedesignServiceEntity`");
      _db.execSQL("DELETE FROM `RedesignLastLoginEntity`");
      // Layout rows cascade to widgets and their displays and to action groups and their actions,
      // so the four layout deletes after this one normally find empty tables.
      _db.execSQL("DELETE FROM `RedesignLayoutEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutWidgetEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutWidgetDisplayEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutActionGroupEntity`");
      _db.execSQL("DELETE FROM `RedesignLayoutActionGroupActionEntity`");
      _db.execSQL("DELETE FROM `RedesignJobDataEntity`");
      _db.execSQL("DELETE FROM `RedesignJobDimsEntity`");
      _db.execSQL("DELETE FROM `RedesignJobDimsItemEntity`");
      _db.execSQL("DELETE FROM `RedesignJobBarcodeScanEntity`");
      _db.execSQL("DELETE FROM `RedesignTrackerBarcodeScanEntity`");
      _db.execSQL("DELETE FROM `RedesignJobNoteEntity`");
      // If this is never reached, endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached, otherwise rolls back. Deferred foreign
      // key checks happen at this commit; since every table has been emptied, no child row is left
      // without a parent, so those checks cannot fail.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // This also runs after the transaction has ended and in the finally block, so foreign keys
        // are switched back on even when a delete fails.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies the write-ahead log back into the main file before VACUUM rebuilds
      // it. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // one.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the freed pages, so a clear also shrinks the file on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns a map keyed by DAO interface, whose value is the list of converter classes that DAO's
  // implementation reports. A fresh HashMap is built on each call, and entry order does not
  // matter. Adding a DAO means adding its entry here, or its converter requirements go unreported.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are DAO interfaces, values come from each implementation's static
    // getRequiredConverters. Calling those static methods loads each implementation class here,
    // even for DAOs whose accessor has never been called.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TemporaryPairDao.class, TemporaryPairDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsLocationDao.class, GpsLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsHistoryDao.class, GpsHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxJobDataDao.class, NxJobDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxJobRequirementDao.class, NxJobRequirementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxNotificationDao.class, NxNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxNoteDao.class, NxNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxMessageDao.class, NxMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxServiceDao.class, NxServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CapabilityDao.class, CapabilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeDao.class, BarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopChecklistDao.class, StopChecklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopChecklistQuestionDao.class, StopChecklistQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsignmentDao.class, ConsignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingBarcodeDao.class, PendingBarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeLinkDao.class, BarcodeLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScannedBarcodesDao.class, ScannedBarcodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamLoadCheckJobDao.class, TeamLoadCheckJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamLoadCheckStopDao.class, TeamLoadCheckStopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamLoadCheckServiceDao.class, TeamLoadCheckServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamLoadCheckBarcodeDao.class, TeamLoadCheckBarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobActionDao.class, JobActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobStopActionDao.class, JobStopActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobDisplayDao.class, JobDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobStopDisplayDao.class, JobStopDisplayDao_Impl.getRequiredConverters());
    // JobDao and JobStopDao take their converter lists from the _PassiveDatabase_Impl classes, not
    // from plain _Impl classes. Keep this pairing if those implementations are renamed or split.
    _typeConvertersMap.put(JobDao.class, JobDao_PassiveDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobStopDao.class, JobStopDao_PassiveDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignChecklistDao.class, RedesignChecklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignChecklistQuestionDao.class, RedesignChecklistQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDao.class, RedesignJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobActionDao.class, RedesignJobActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDisplayDao.class, RedesignJobDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignStopDao.class, RedesignStopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignStopActionDao.class, RedesignStopActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignStopDisplayDao.class, RedesignStopDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignServiceDao.class, RedesignServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLastLoginDao.class, RedesignLastLoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutDao.class, RedesignLayoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutWidgetDao.class, RedesignLayoutWidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutWidgetDisplayDao.class, RedesignLayoutWidgetDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutActionGroupDao.class, RedesignLayoutActionGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutActionGroupActionDao.class, RedesignLayoutActionGroupActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDataDao.class, RedesignJobDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDimsDao.class, RedesignJobDimsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDimsItemDao.class, RedesignJobDimsItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobNoteDao.class, RedesignJobNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobBarcodeScanDao.class, RedesignJobBarcodeScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignTrackerBarcodeScanDao.class, RedesignTrackerBarcodeScanDao_Impl.getRequiredConverters());
    // The map holds 48 entries, matching the 48 accessors. put replaces on a repeated key, so
    // listing the same interface twice would keep only the later value.
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is always empty. A new spec class
  // must be added here as well as to the migration list below.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new mutable set per call, so a caller that modifies the result does not affect later
    // calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no migrations, consistent with the empty spec set above, so this class covers no
  // version step with an auto-migration.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With no arguments, Arrays.asList() returns an empty fixed-size list, so calling add() on the
    // result throws UnsupportedOperationException. The specs map parameter is not read.
    return Arrays.asList();
  }

  // Lazy single-instance accessor using double-checked locking. Every later call on the same
  // database returns the same DAO object.
  @Override
  public TemporaryPairDao temporaryPairDao() {
    // Fast path: once the field is set, callers return without taking the lock.
    if (_temporaryPairDao != null) {
      return _temporaryPairDao;
    } else {
      // The lock is the database object itself, shared by every accessor. First-time creation of
      // different DAOs is therefore serialized, and it also contends with any other code that
      // synchronizes on this instance.
      synchronized(this) {
        // This re-check is required. Another thread may have created the DAO between the unlocked
        // read and acquiring the lock. Without it, two instances could be built and callers could
        // hold different ones.
        if(_temporaryPairDao == null) {
          // The DAO is given this database, so its queries run through this instance.
          _temporaryPairDao = new TemporaryPairDao_Impl(this);
        }
        // The return is inside the lock, so a thread that created the DAO or waited for it returns
        // the published instance.
        return _temporaryPairDao;
      }
    }
  }

  // Same double-checked creation as temporaryPairDao(). Each accessor below follows this pattern
  // with its own field, all under the same monitor.
  @Override
  public GpsLocationDao gpsLocationDao() {
    if (_gpsLocationDao != null) {
      return _gpsLocationDao;
    } else {
      synchronized(this) {
        if(_gpsLocationDao == null) {
          // Passing this binds the DAO to this database object: it works through this instance,
          // and it is never used with another PassiveDatabase_Impl.
          _gpsLocationDao = new GpsLocationDao_Impl(this);
        }
        return _gpsLocationDao;
      }
    }
  }

  // Lazily creates the GpsHistoryDao once and caches it in its volatile field.
  @Override
  public GpsHistoryDao gpsHistoryDao() {
    if (_gpsHistoryDao != null) {
      return _gpsHistoryDao;
    } else {
      synchronized(this) {
        if(_gpsHistoryDao == null) {
          _gpsHistoryDao = new GpsHistoryDao_Impl(this);
        }
        return _gpsHistoryDao;
      }
    }
  }

  // Lazily creates the NxJobDataDao once; it shares the lock on this with the other accessors.
  @Override
  public NxJobDataDao nxJobDataDao() {
    if (_nxJobDataDao != null) {
      return _nxJobDataDao;
    } else {
      synchronized(this) {
        if(_nxJobDataDao == null) {
          _nxJobDataDao = new NxJobDataDao_Impl(this);
        }
        return _nxJobDataDao;
      }
    }
  }

  // Creates NxJobRequirementDao_Impl on first use and caches it in _nxJobRequirementDao. The class
  // built here is also the one asked for converters in getRequiredTypeConverters, so replacing one
  // without the other would report converters for an implementation callers never get.
  @Override
  public NxJobRequirementDao nxJobRequirementDao() {
    if (_nxJobRequirementDao != null) {
      return _nxJobRequirementDao;
    } else {
      synchronized(this) {
        if(_nxJobRequirementDao == null) {
          _nxJobRequirementDao = new NxJobRequirementDao_Impl(this);
        }
        return _nxJobRequirementDao;
      }
    }
  }

  // One NxNotificationDao per database object. The first call may wait briefly while another
  // thread creates a different DAO, because every first creation takes the monitor on this.
  @Override
  public NxNotificationDao nxNotificationDao() {
    if (_nxNotificationDao != null) {
      return _nxNotificationDao;
    } else {
      synchronized(this) {
        if(_nxNotificationDao == null) {
          _nxNotificationDao = new NxNotificationDao_Impl(this);
        }
        return _nxNotificationDao;
      }
    }
  }

  // Returns the cached NxNoteDao_Impl. The result is never null: either the field was already set,
  // or the constructor ran under the lock and assigned it, or the constructor threw and nothing is
  // returned.
  @Override
  public NxNoteDao nxNoteDao() {
    if (_nxNoteDao != null) {
      return _nxNoteDao;
    } else {
      synchronized(this) {
        if(_nxNoteDao == null) {
          _nxNoteDao = new NxNoteDao_Impl(this);
        }
        return _nxNoteDao;
      }
    }
  }

  // Lazy accessor for NxMessageDao. The returned object stays in use across clearAllTables, which
  // empties rows but never touches the DAO fields.
  @Override
  public NxMessageDao nxMessageDao() {
    if (_nxMessageDao != null) {
      return _nxMessageDao;
    } else {
      synchronized(this) {
        if(_nxMessageDao == null) {
          _nxMessageDao = new NxMessageDao_Impl(this);
        }
        return _nxMessageDao;
      }
    }
  }

  // Builds NxServiceDao_Impl with this database as its argument; each PassiveDatabase_Impl object
  // builds its own, so DAOs are never shared between database objects.
  @Override
  public NxServiceDao nxServiceDao() {
    if (_nxServiceDao != null) {
      return _nxServiceDao;
    } else {
      synchronized(this) {
        if(_nxServiceDao == null) {
          _nxServiceDao = new NxServiceDao_Impl(this);
        }
        return _nxServiceDao;
      }
    }
  }

  // Lazily creates the CapabilityDao once; the re-check inside the lock prevents a second
  // instance.
  @Override
  public CapabilityDao capabilityDao() {
    if (_capabilityDao != null) {
      return _capabilityDao;
    } else {
      synchronized(this) {
        if(_capabilityDao == null) {
          _capabilityDao = new CapabilityDao_Impl(this);
        }
        return _capabilityDao;
      }
    }
  }

  // Lazily creates the BarcodeDao once and binds it to this database.
  @Override
  public BarcodeDao barcodeDao() {
    if (_barcodeDao != null) {
      return _barcodeDao;
    } else {
      synchronized(this) {
        if(_barcodeDao == null) {
          _barcodeDao = new BarcodeDao_Impl(this);
        }
        return _barcodeDao;
      }
    }
  }

  // Lazily builds StopChecklistDao_Impl. Only calls that find the field null take the lock; the
  // re-check inside makes concurrent first calls agree on a single instance.
  @Override
  public StopChecklistDao stopChecklistDao() {
    if (_stopChecklistDao != null) {
      return _stopChecklistDao;
    } else {
      synchronized(this) {
        if(_stopChecklistDao == null) {
          _stopChecklistDao = new StopChecklistDao_Impl(this);
        }
        return _stopChecklistDao;
      }
    }
  }

  // Accessor for StopChecklistQuestionDao. After the first call the lock is never taken again: the
  // cost is two volatile reads of the field, one for the test and one for the return.
  @Override
  public StopChecklistQuestionDao stopChecklistQuestionDao() {
    if (_stopChecklistQuestionDao != null) {
      return _stopChecklistQuestionDao;
    } else {
      synchronized(this) {
        if(_stopChecklistQuestionDao == null) {
          _stopChecklistQuestionDao = new StopChecklistQuestionDao_Impl(this);
        }
        return _stopChecklistQuestionDao;
      }
    }
  }

  // Lazily creates the ConsignmentDao once, under the same pattern as the accessors above.
  @Override
  public ConsignmentDao consignmentDao() {
    if (_consignmentDao != null) {
      return _consignmentDao;
    } else {
      synchronized(this) {
        if(_consignmentDao == null) {
          _consignmentDao = new ConsignmentDao_Impl(this);
        }
        return _consignmentDao;
      }
    }
  }

  // Lazily creates the PendingBarcodeDao once; later calls take the unlocked fast path.
  @Override
  public PendingBarcodeDao pendingBarcodeDao() {
    if (_pendingBarcodeDao != null) {
      return _pendingBarcodeDao;
    } else {
      synchronized(this) {
        if(_pendingBarcodeDao == null) {
          _pendingBarcodeDao = new PendingBarcodeDao_Impl(this);
        }
        return _pendingBarcodeDao;
      }
    }
  }

  // Lazily creates the BarcodeLinkDao once; this is the last accessor with a backing field here.
  @Override
  public BarcodeLinkDao barcodeLinkDao() {
    if (_barcodeLinkDao != null) {
      return _barcodeLinkDao;
    } else {
      synchronized(this) {
        if(_barcodeLinkDao == null) {
          _barcodeLinkDao = new BarcodeLinkDao_Impl(this);
        }
        return _barcodeLinkDao;
      }
    }
  }

  // Returns the one ScannedBarcodesDao for this database, creating it on first call; once created
  // it is returned on every later call and never replaced. Every getter below follows the same
  // double-checked pattern, so a change to the locking or the volatile fields here must be made in
  // all of them to keep the same guarantees.
  @Override
  public ScannedBarcodesDao scannedBarcodesDao() {
    // Once a DAO exists it is returned without taking the lock. The second read on the next line
    // is sound only because this class never sets the field back to null after it has been
    // assigned.
    if (_scannedBarcodesDao != null) {
      return _scannedBarcodesDao;
    } else {
      // All getters lock on the database instance itself. Building one DAO therefore briefly
      // blocks building any other, and any outside code that synchronizes on this database waits
      // for the same monitor.
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the first test while the
        // field is still null. Without this second test, each would build its own instance, and
        // the later write would replace the one the first caller already holds.
        if(_scannedBarcodesDao == null) {
          // If this constructor throws, the exception leaves the synchronized block, the lock is
          // released and the field stays null, so the next call tries to create the DAO again. The
          // DAO is given this database, so each database instance has its own DAOs.
          _scannedBarcodesDao = new ScannedBarcodesDao_Impl(this);
        }
        // Reads the field while still holding the lock, so every caller that reaches this point
        // gets the single instance stored by whichever thread won the race.
        return _scannedBarcodesDao;
      }
    }
  }

  // Same lazy, once-per-database creation as scannedBarcodesDao. The first call may wait on the
  // shared lock, and every later call returns the cached instance without locking.
  @Override
  public TeamLoadCheckJobDao teamLoadCheckJobDao() {
    if (_teamLoadCheckJobDao != null) {
      return _teamLoadCheckJobDao;
    } else {
      synchronized(this) {
        if(_teamLoadCheckJobDao == null) {
          _teamLoadCheckJobDao = new TeamLoadCheckJobDao_Impl(this);
        }
        return _teamLoadCheckJobDao;
      }
    }
  }

  // Builds TeamLoadCheckStopDao_Impl once. If two threads make the first call together, one
  // constructs the DAO while the other waits on the monitor, then finds the field set and returns
  // the same object.
  @Override
  public TeamLoadCheckStopDao teamLoadCheckStopDao() {
    if (_teamLoadCheckStopDao != null) {
      return _teamLoadCheckStopDao;
    } else {
      synchronized(this) {
        if(_teamLoadCheckStopDao == null) {
          _teamLoadCheckStopDao = new TeamLoadCheckStopDao_Impl(this);
        }
        return _teamLoadCheckStopDao;
      }
    }
  }

  // Accessor for TeamLoadCheckServiceDao. The accessors are independent of one another, so they
  // can be called in any order; asking for the stop or job DAO first is not required.
  @Override
  public TeamLoadCheckServiceDao teamLoadCheckServiceDao() {
    if (_teamLoadCheckServiceDao != null) {
      return _teamLoadCheckServiceDao;
    } else {
      synchronized(this) {
        if(_teamLoadCheckServiceDao == null) {
          _teamLoadCheckServiceDao = new TeamLoadCheckServiceDao_Impl(this);
        }
        return _teamLoadCheckServiceDao;
      }
    }
  }

  // Lazily creates TeamLoadCheckBarcodeDao_Impl. The constructor runs while the monitor on this is
  // held; Java monitors are reentrant, so a constructor that called another accessor of this
  // database on the same thread would not deadlock.
  @Override
  public TeamLoadCheckBarcodeDao teamLoadCheckBarcodeDao() {
    if (_teamLoadCheckBarcodeDao != null) {
      return _teamLoadCheckBarcodeDao;
    } else {
      synchronized(this) {
        if(_teamLoadCheckBarcodeDao == null) {
          _teamLoadCheckBarcodeDao = new TeamLoadCheckBarcodeDao_Impl(this);
        }
        return _teamLoadCheckBarcodeDao;
      }
    }
  }

  // Returns the JobActionDao for this database, creating JobActionDao_Impl on the first call. The
  // field is private and written only here, so no other code path can replace the instance once it
  // is set.
  @Override
  public JobActionDao jobActionDao() {
    if (_jobActionDao != null) {
      return _jobActionDao;
    } else {
      synchronized(this) {
        if(_jobActionDao == null) {
          _jobActionDao = new JobActionDao_Impl(this);
        }
        return _jobActionDao;
      }
    }
  }

  // Same once-only creation for JobStopActionDao. The return type is the interface, so callers
  // cannot depend on JobStopActionDao_Impl and the implementation can change without touching
  // them.
  @Override
  public JobStopActionDao jobStopActionDao() {
    if (_jobStopActionDao != null) {
      return _jobStopActionDao;
    } else {
      synchronized(this) {
        if(_jobStopActionDao == null) {
          _jobStopActionDao = new JobStopActionDao_Impl(this);
        }
        return _jobStopActionDao;
      }
    }
  }

  // Lazily creates JobDisplayDao_Impl. The lock is taken only while the field is null; after that,
  // the unlocked branch serves every call from any thread.
  @Override
  public JobDisplayDao jobDisplayDao() {
    if (_jobDisplayDao != null) {
      return _jobDisplayDao;
    } else {
      synchronized(this) {
        if(_jobDisplayDao == null) {
          _jobDisplayDao = new JobDisplayDao_Impl(this);
        }
        return _jobDisplayDao;
      }
    }
  }

  // Accessor for JobStopDisplayDao. Concurrent first calls from two threads both reach the
  // synchronized block, but only the first to enter constructs the DAO; the second sees the field
  // set and skips construction.
  @Override
  public JobStopDisplayDao jobStopDisplayDao() {
    if (_jobStopDisplayDao != null) {
      return _jobStopDisplayDao;
    } else {
      synchronized(this) {
        if(_jobStopDisplayDao == null) {
          _jobStopDisplayDao = new JobStopDisplayDao_Impl(this);
        }
        return _jobStopDisplayDao;
      }
    }
  }

  // Unlike most getters here, this one builds JobDao_PassiveDatabase_Impl rather than a class
  // named JobDao_Impl. Replacing it changes which implementation backs every JobDao obtained from
  // this database.
  @Override
  public JobDao jobDao() {
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDao_PassiveDatabase_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  // The method is named stopDao because that is the name declared in PassiveDatabase, while its
  // backing field is _jobStopDao. Renaming the field does not affect callers, but renaming the
  // method breaks the override.
  @Override
  public JobStopDao stopDao() {
    if (_jobStopDao != null) {
      return _jobStopDao;
    } else {
      synchronized(this) {
        if(_jobStopDao == null) {
          // Builds JobStopDao_PassiveDatabase_Impl, in line with jobDao, rather than a class named
          // JobStopDao_Impl.
          _jobStopDao = new JobStopDao_PassiveDatabase_Impl(this);
        }
        return _jobStopDao;
      }
    }
  }

  // Lazily creates RedesignChecklistDao_Impl and caches it in _redesignChecklistDao. The DAO lasts
  // as long as this database object; clearAllTables and reopening the helper do not reset the
  // field.
  @Override
  public RedesignChecklistDao redesignChecklistDao() {
    if (_redesignChecklistDao != null) {
      return _redesignChecklistDao;
    } else {
      synchronized(this) {
        if(_redesignChecklistDao == null) {
          _redesignChecklistDao = new RedesignChecklistDao_Impl(this);
        }
        return _redesignChecklistDao;
      }
    }
  }

  // Accessor for RedesignChecklistQuestionDao, following the same double-checked creation. Its
  // converter entry comes from RedesignChecklistQuestionDao_Impl, the same class constructed here.
  @Override
  public RedesignChecklistQuestionDao redesignChecklistQuestionDao() {
    if (_redesignChecklistQuestionDao != null) {
      return _redesignChecklistQuestionDao;
    } else {
      synchronized(this) {
        if(_redesignChecklistQuestionDao == null) {
          _redesignChecklistQuestionDao = new RedesignChecklistQuestionDao_Impl(this);
        }
        return _redesignChecklistQuestionDao;
      }
    }
  }

  // Returns the single RedesignJobDao for this database. The first call's construction runs under
  // the shared monitor, so it cannot overlap with first creation of any other DAO in this class.
  @Override
  public RedesignJobDao redesignJobDao() {
    if (_redesignJobDao != null) {
      return _redesignJobDao;
    } else {
      synchronized(this) {
        if(_redesignJobDao == null) {
          _redesignJobDao = new RedesignJobDao_Impl(this);
        }
        return _redesignJobDao;
      }
    }
  }

  // Lazily creates RedesignJobActionDao_Impl. A failed construction leaves the field null, so the
  // next call makes a fresh attempt rather than returning a half-built object.
  @Override
  public RedesignJobActionDao redesignJobActionDao() {
    if (_redesignJobActionDao != null) {
      return _redesignJobActionDao;
    } else {
      synchronized(this) {
        if(_redesignJobActionDao == null) {
          _redesignJobActionDao = new RedesignJobActionDao_Impl(this);
        }
        return _redesignJobActionDao;
      }
    }
  }

  // Accessor for RedesignJobDisplayDao. Because the field is only ever set from null to an
  // instance, a non-null value seen on the fast path is final for the life of this object.
  @Override
  public RedesignJobDisplayDao redesignJobDisplayDao() {
    if (_redesignJobDisplayDao != null) {
      return _redesignJobDisplayDao;
    } else {
      synchronized(this) {
        if(_redesignJobDisplayDao == null) {
          _redesignJobDisplayDao = new RedesignJobDisplayDao_Impl(this);
        }
        return _redesignJobDisplayDao;
      }
    }
  }

  // Returns RedesignStopDao, created once per database object. Callers may keep the returned
  // reference; later calls hand back the same object, so holding it saves only the volatile reads.
  @Override
  public RedesignStopDao redesignStopDao() {
    if (_redesignStopDao != null) {
      return _redesignStopDao;
    } else {
      synchronized(this) {
        if(_redesignStopDao == null) {
          _redesignStopDao = new RedesignStopDao_Impl(this);
        }
        return _redesignStopDao;
      }
    }
  }

  // Lazily creates RedesignStopActionDao_Impl. External code that synchronizes on this database
  // object would hold the same monitor used here, delaying first creation until it releases it.
  @Override
  public RedesignStopActionDao redesignStopActionDao() {
    if (_redesignStopActionDao != null) {
      return _redesignStopActionDao;
    } else {
      synchronized(this) {
        if(_redesignStopActionDao == null) {
          _redesignStopActionDao = new RedesignStopActionDao_Impl(this);
        }
        return _redesignStopActionDao;
      }
    }
  }

  // Accessor for RedesignStopDisplayDao; the instance built on the first call is returned to every
  // thread afterwards without locking.
  @Override
  public RedesignStopDisplayDao redesignStopDisplayDao() {
    if (_redesignStopDisplayDao != null) {
      return _redesignStopDisplayDao;
    } else {
      synchronized(this) {
        if(_redesignStopDisplayDao == null) {
          _redesignStopDisplayDao = new RedesignStopDisplayDao_Impl(this);
        }
        return _redesignStopDisplayDao;
      }
    }
  }

  // Returns RedesignServiceDao, constructing RedesignServiceDao_Impl with this database on the
  // first call. The getter overrides the PassiveDatabase method of the same name, so its signature
  // must stay as declared there.
  @Override
  public RedesignServiceDao redesignServiceDao() {
    if (_redesignServiceDao != null) {
      return _redesignServiceDao;
    } else {
      synchronized(this) {
        if(_redesignServiceDao == null) {
          _redesignServiceDao = new RedesignServiceDao_Impl(this);
        }
        return _redesignServiceDao;
      }
    }
  }

  // Lazily creates RedesignLastLoginDao_Impl. Its field is one of 48 volatile DAO fields, each
  // filled only by its own accessor.
  @Override
  public RedesignLastLoginDao redesignLastLoginDao() {
    if (_redesignLastLoginDao != null) {
      return _redesignLastLoginDao;
    } else {
      synchronized(this) {
        if(_redesignLastLoginDao == null) {
          _redesignLastLoginDao = new RedesignLastLoginDao_Impl(this);
        }
        return _redesignLastLoginDao;
      }
    }
  }

  // Accessor for RedesignLayoutDao. Construction happens at most once per database object, no
  // matter how many threads call this first at the same time.
  @Override
  public RedesignLayoutDao redesignLayoutDao() {
    if (_redesignLayoutDao != null) {
      return _redesignLayoutDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutDao == null) {
          _redesignLayoutDao = new RedesignLayoutDao_Impl(this);
        }
        return _redesignLayoutDao;
      }
    }
  }

  // Returns RedesignLayoutWidgetDao. The field and the converter map both refer to the
  // RedesignLayoutWidgetDao type, so a renamed interface must be changed in the field, this method
  // and the map together.
  @Override
  public RedesignLayoutWidgetDao redesignLayoutWidgetDao() {
    if (_redesignLayoutWidgetDao != null) {
      return _redesignLayoutWidgetDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutWidgetDao == null) {
          _redesignLayoutWidgetDao = new RedesignLayoutWidgetDao_Impl(this);
        }
        return _redesignLayoutWidgetDao;
      }
    }
  }

  // Lazily creates RedesignLayoutWidgetDisplayDao_Impl under the shared lock; every later call
  // returns the cached object from the fast path.
  @Override
  public RedesignLayoutWidgetDisplayDao redesignLayoutWidgetDisplayDao() {
    if (_redesignLayoutWidgetDisplayDao != null) {
      return _redesignLayoutWidgetDisplayDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutWidgetDisplayDao == null) {
          _redesignLayoutWidgetDisplayDao = new RedesignLayoutWidgetDisplayDao_Impl(this);
        }
        return _redesignLayoutWidgetDisplayDao;
      }
    }
  }

  // Accessor for RedesignLayoutActionGroupDao. The re-check under the lock is what keeps callers
  // holding a single instance; the outer check alone would let two threads each construct one.
  @Override
  public RedesignLayoutActionGroupDao redesignLayoutActionGroupDao() {
    if (_redesignLayoutActionGroupDao != null) {
      return _redesignLayoutActionGroupDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutActionGroupDao == null) {
          _redesignLayoutActionGroupDao = new RedesignLayoutActionGroupDao_Impl(this);
        }
        return _redesignLayoutActionGroupDao;
      }
    }
  }

  // Returns RedesignLayoutActionGroupActionDao, built once and bound to this database. The object
  // is created only when asked for, so a database that never uses it never constructs it.
  @Override
  public RedesignLayoutActionGroupActionDao redesignLayoutActionGroupActionDao() {
    if (_redesignLayoutActionGroupActionDao != null) {
      return _redesignLayoutActionGroupActionDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutActionGroupActionDao == null) {
          _redesignLayoutActionGroupActionDao = new RedesignLayoutActionGroupActionDao_Impl(this);
        }
        return _redesignLayoutActionGroupActionDao;
      }
    }
  }

  // Lazily creates RedesignJobDataDao_Impl. Nothing here clears the field, so the same DAO object
  // remains in use for as long as this database object exists.
  @Override
  public RedesignJobDataDao redesignJobDataDao() {
    if (_redesignJobDataDao != null) {
      return _redesignJobDataDao;
    } else {
      synchronized(this) {
        if(_redesignJobDataDao == null) {
          _redesignJobDataDao = new RedesignJobDataDao_Impl(this);
        }
        return _redesignJobDataDao;
      }
    }
  }

  // Accessor for RedesignJobDimsDao, created with this database on the first call and returned
  // unchanged on later calls.
  @Override
  public RedesignJobDimsDao redesignJobDimsDao() {
    if (_redesignJobDimsDao != null) {
      return _redesignJobDimsDao;
    } else {
      synchronized(this) {
        if(_redesignJobDimsDao == null) {
          _redesignJobDimsDao = new RedesignJobDimsDao_Impl(this);
        }
        return _redesignJobDimsDao;
      }
    }
  }

  // Returns RedesignJobDimsItemDao. Like its siblings, it is null-free for callers: either a
  // cached instance comes back or construction throws.
  @Override
  public RedesignJobDimsItemDao redesignJobDimsItemDao() {
    if (_redesignJobDimsItemDao != null) {
      return _redesignJobDimsItemDao;
    } else {
      synchronized(this) {
        if(_redesignJobDimsItemDao == null) {
          _redesignJobDimsItemDao = new RedesignJobDimsItemDao_Impl(this);
        }
        return _redesignJobDimsItemDao;
      }
    }
  }

  // Lazily creates RedesignJobNoteDao_Impl. In getRequiredTypeConverters its entry sits before the
  // barcode scan DAOs, while its accessor sits here; the order of map entries and accessors does
  // not matter.
  @Override
  public RedesignJobNoteDao redesignJobNoteDao() {
    if (_redesignJobNoteDao != null) {
      return _redesignJobNoteDao;
    } else {
      synchronized(this) {
        if(_redesignJobNoteDao == null) {
          _redesignJobNoteDao = new RedesignJobNoteDao_Impl(this);
        }
        return _redesignJobNoteDao;
      }
    }
  }

  // Accessor for RedesignJobBarcodeScanDao; the first call per database object constructs
  // RedesignJobBarcodeScanDao_Impl under the monitor on this, and later calls read the volatile
  // field only.
  @Override
  public RedesignJobBarcodeScanDao redesignJobBarcodeScanDao() {
    if (_redesignJobBarcodeScanDao != null) {
      return _redesignJobBarcodeScanDao;
    } else {
      synchronized(this) {
        if(_redesignJobBarcodeScanDao == null) {
          _redesignJobBarcodeScanDao = new RedesignJobBarcodeScanDao_Impl(this);
        }
        return _redesignJobBarcodeScanDao;
      }
    }
  }

  // Last accessor. It creates RedesignTrackerBarcodeScanDao_Impl on the first call, and like every
  // accessor here it locks only when the field is still null.
  @Override
  public RedesignTrackerBarcodeScanDao redesignTrackerBarcodeScanDao() {
    if (_redesignTrackerBarcodeScanDao != null) {
      return _redesignTrackerBarcodeScanDao;
    } else {
      synchronized(this) {
        if(_redesignTrackerBarcodeScanDao == null) {
          _redesignTrackerBarcodeScanDao = new RedesignTrackerBarcodeScanDao_Impl(this);
        }
        return _redesignTrackerBarcodeScanDao;
      }
    }
  }
}
