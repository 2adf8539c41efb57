/*
 * Connects a Room database of jobs and their stops to SQLite. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops, opens and validates the two tables at schema
 * version 5, and the factory in the configuration builds the actual connection helper. Each opened
 * connection turns on foreign keys, so deleting a JobEntity row cascades to its JobStopEntity
 * rows, and then starts the invalidation tracker that createInvalidationTracker builds over the
 * same two tables. The DAO getters create each DAO once, lazily, under this instance's lock.
 * clearAllTables must run off the main thread and empties both tables in one transaction.
 */
package au.com.brarifen.dd.nx;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.com.brarifen.dd.dao.JobDao;
import au.com.brarifen.dd.dao.JobDao_NxDatabase_Impl;
import au.com.brarifen.dd.dao.JobStopDao;
import au.com.brarifen.dd.dao.JobStopDao_NxDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NxDatabase_Impl extends NxDatabase {
  // Created on the first call of jobDao and reused after that. It is volatile so that a thread
  // reading it without the lock sees a fully constructed DAO.
  private volatile JobDao _jobDao;

  // Created on the first call of stopDao and reused after that, with the same volatile visibility
  // rule as _jobDao.
  private volatile JobStopDao _jobStopDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version. The first hash string after the delegate
    // is the same one createAllTables writes into room_master_table, and RoomOpenHelper compares
    // it with the stored value when it opens an existing database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and none has a default, so an insert must supply all 46 values.
        // j_id uses AUTOINCREMENT, so SQLite does not hand out the id of a deleted row again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobEntity` (`j_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `j_command` TEXT NOT NULL, `j_date` TEXT NOT NULL, `j_customer` TEXT NOT NULL, `j_customerName` TEXT NOT NULL, `j_customerPhone` TEXT NOT NULL, `j_ref1` TEXT NOT NULL, `j_ref2` TEXT NOT NULL, `j_userno` TEXT NOT NULL, `j_pieces` INTEGER NOT NULL, `j_weight` INTEGER NOT NULL, `j_dpay` TEXT NOT NULL, `j_fee` REAL NOT NULL, `j_gst` REAL NOT NULL, `j_required` TEXT NOT NULL, `j_job` INTEGER NOT NULL, `manifestId` INTEGER NOT NULL, `manifestSequence` INTEGER NOT NULL, `j_driver` INTEGER NOT NULL, `j_operator` TEXT NOT NULL, `j_caller` TEXT NOT NULL, `j_cashjob` INTEGER NOT NULL, `j_cashfrom` TEXT NOT NULL, `j_immediate` INTEGER NOT NULL, `j_extras` INTEGER NOT NULL, `j_requiredbat` TEXT NOT NULL, `j_etabat` TEXT NOT NULL, `j_eta` TEXT NOT NULL, `j_returnjob` INTEGER NOT NULL, `isDangerous` INTEGER NOT NULL, `dangerousGoods` TEXT NOT NULL, `isPhotoRequired` INTEGER NOT NULL, `isStarRating` INTEGER NOT NULL, `canAddLegs` INTEGER NOT NULL, `isConnoteRequired` INTEGER NOT NULL, `isManifestPickup` INTEGER NOT NULL, `isInDropbox` INTEGER NOT NULL, `confirmNoDamage` INTEGER NOT NULL, `j_status` TEXT NOT NULL, `dayCompletedyyyymmdd` TEXT NOT NULL, `scanpickups` INTEGER NOT NULL, `scanTotal` INTEGER NOT NULL, `isScanRequired` INTEGER NOT NULL, `depot` TEXT NOT NULL, `isEnforceItemScans` INTEGER NOT NULL, `autoCompleteCodes` TEXT NOT NULL)");
        // Each stop points at its job's j_id. ON DELETE CASCADE removes a job's stops along with
        // the job, but only on a connection where foreign keys are enabled, which onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobStopEntity` (`js_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `js_job_id` INTEGER NOT NULL, `js_stop_number` INTEGER NOT NULL, `js_suburb_number` INTEGER NOT NULL, `js_suburb` TEXT NOT NULL, `js_postcode` INTEGER NOT NULL, `js_fms_id` INTEGER NOT NULL, `js_content` TEXT NOT NULL, `js_pickup_time` TEXT NOT NULL, `js_finish_time` TEXT NOT NULL, `js_dws` TEXT NOT NULL, `js_dwf` TEXT NOT NULL, `js_lat` REAL NOT NULL, `js_lon` REAL NOT NULL, `js_total_pictures` INTEGER NOT NULL, `js_total_signatures` INTEGER NOT NULL, `reqPhotos` INTEGER NOT NULL, `atl` INTEGER NOT NULL, FOREIGN KEY(`js_job_id`) REFERENCES `JobEntity`(`j_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing js_job_id lets the cascade and lookups by job avoid scanning every stop.
        // onValidateSchema expects exactly this index name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_JobStopEntity_js_job_id` ON `JobStopEntity` (`js_job_id`)");
        // Room keeps the schema identity in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, which is overwritten each time the
        // tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9de330b4dbe4d0f4f69d9a6b16fec2a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Removes both tables without recreating them.
        _db.execSQL("DROP TABLE IF EXISTS `JobEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JobStopEntity`");
        // mCallbacks is inherited and can be null when no callbacks were registered. Otherwise
        // each callback receives onDestructiveMigration with this connection once both drops have
        // run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // Each registered callback is told about the first creation of the database, in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited field first, so the steps and callbacks below
        // work against the open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Hooks the tracker to this connection so that writes to JobEntity or JobStopEntity reach
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Runs before any migration step and drops the triggers Room keeps for FTS tables. This
        // schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after a migration, because this schema uses no FTS triggers to restore.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Builds the expected shape of JobEntity. Each TableInfo.Column holds a name, a type, a
        // not-null flag, a primary-key position (1 for j_id, 0 for every other column), no
        // default, and the entity origin. The capacity of 46 equals the column count.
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
        // JobEntity declares no foreign keys and no indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobEntity = new TableInfo("JobEntity", _columnsJobEntity, _foreignKeysJobEntity, _indicesJobEntity);
        // Reads the live table's columns, keys and indices and compares them with the expected
        // shape. On the first mismatch validation stops, and the message shows both shapes, so a
        // migration that left a type, a nullability or a key different is reported here.
        final TableInfo _existingJobEntity = TableInfo.read(_db, "JobEntity");
        if (!_infoJobEntity.equals(_existingJobEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JobEntity(au.com.brarifen.dd.entities.JobEntity).\n"
                  + " Expected:\n" + _infoJobEntity + "\n"
                  + " Found:\n" + _existingJobEntity);
        }
        // Builds the expected JobStopEntity shape the same way. It has 18 columns, and js_id is
        // the only primary-key column.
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
        // The arguments are the target table, the on-delete action, the on-update action, the
        // local columns and the target columns. They must mirror the FOREIGN KEY clause in
        // createAllTables, or a freshly created database would fail its own validation.
        _foreignKeysJobStopEntity.add(new TableInfo.ForeignKey("JobEntity", "CASCADE", "NO ACTION", Arrays.asList("js_job_id"), Arrays.asList("j_id")));
        final HashSet<TableInfo.Index> _indicesJobStopEntity = new HashSet<TableInfo.Index>(1);
        // A non-unique index on one ascending column, matching the CREATE INDEX statement above.
        _indicesJobStopEntity.add(new TableInfo.Index("index_JobStopEntity_js_job_id", false, Arrays.asList("js_job_id"), Arrays.asList("ASC")));
        final TableInfo _infoJobStopEntity = new TableInfo("JobStopEntity", _columnsJobStopEntity, _foreignKeysJobStopEntity, _indicesJobStopEntity);
        final TableInfo _existingJobStopEntity = TableInfo.read(_db, "JobStopEntity");
        // Checked only after JobEntity has passed, so a failure message names at most one table.
        if (!_infoJobStopEntity.equals(_existingJobStopEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JobStopEntity(au.com.brarifen.dd.entities.JobStopEntity).\n"
                  + " Expected:\n" + _infoJobStopEntity + "\n"
                  + " Found:\n" + _existingJobStopEntity);
        }
        // Both tables matched, so the open goes ahead with a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c9de330b4dbe4d0f4f69d9a6b16fec2a", "fa4b3be5687cf05650d727a2b11e6c4e");
    // The helper receives the database name and the callback that wraps the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried by the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views. Only the two named tables
    // are watched, and a write to either one notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JobEntity","JobStopEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows it, because the
    // deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Inside the transaction, constraint checks wait until commit, so the order of the deletes
        // cannot trip a constraint part-way through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Where enforcement is on, deleting the jobs first also removes their stops through the
      // cascade. The second delete empties any stops that are left, including every stop on older
      // devices where enforcement is off.
      _db.execSQL("DELETE FROM `JobEntity`");
      _db.execSQL("DELETE FROM `JobStopEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws. The transaction is ended, and rolled back unless it was
      // marked successful; on older devices enforcement is turned back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint copies the logged pages into the main file before VACUUM runs. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a transaction opened by the
      // caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // For each DAO, holds the converter classes its implementation reports it needs, keyed by the
    // DAO interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JobDao.class, JobDao_NxDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobStopDao.class, JobStopDao_NxDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty fixed-size list, because this schema defines no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public JobDao jobDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from building two DAOs.
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDao_NxDatabase_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  @Override
  public JobStopDao stopDao() {
    // Uses the same double-checked pattern as jobDao, under the same instance lock, to build the
    // stop DAO once.
    if (_jobStopDao != null) {
      return _jobStopDao;
    } else {
      synchronized(this) {
        if(_jobStopDao == null) {
          _jobStopDao = new JobStopDao_NxDatabase_Impl(this);
        }
        return _jobStopDao;
      }
    }
  }
}
