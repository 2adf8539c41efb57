/*
 * Builds the SQLite open helper for the single PhotoEntity table at schema version 1, registers
 * that table with the invalidation tracker, and hands out one lazily built PhotoDao_Impl.
 * createOpenHelper passes a RoomOpenHelper delegate to the configured helper factory. Room calls
 * createAllTables on a new file, onValidateSchema when an existing file is opened, and onOpen once
 * the database is ready, which keeps the handle and starts change tracking. clearAllTables empties
 * the table in a transaction and then compacts the file.
 */
package au.com.brarifen.hubcamera.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of the camera's photo database: one PhotoEntity table and its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so the unlocked first read in photoDao sees a DAO fully built by another thread.
  private volatile PhotoDao _photoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after the delegate must equal the one written to room_master_table
    // below, or Room refuses to open an existing file as a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file` TEXT NOT NULL, `thumb` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room compares on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1c6b3c0d2b84a7e9e0f6a1d5c3e2f47')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration; the registered callbacks are told after the table
        // is gone.
        _db.execSQL("DROP TABLE IF EXISTS `PhotoEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before tracking starts and before user callbacks run, because both
        // may query it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // No FTS tables are declared here, so no sync triggers exist to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id is primary key column 1, file and thumb are NOT NULL text, and there
        // are no foreign keys or indices. Any difference in the live table, such as an extra
        // column, fails validation, and the message shows both shapes.
        final HashMap<String, TableInfo.Column> _columnsPhotoEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsPhotoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoEntity.put("file", new TableInfo.Column("file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoEntity.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoEntity = new TableInfo("PhotoEntity", _columnsPhotoEntity, _foreignKeysPhotoEntity, _indicesPhotoEntity);
        final TableInfo _existingPhotoEntity = TableInfo.read(_db, "PhotoEntity");
        if (!_infoPhotoEntity.equals(_existingPhotoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotoEntity(au.com.brarifen.hubcamera.database.PhotoEntity).\n"
                  + " Expected:\n" + _infoPhotoEntity + "\n"
                  + " Found:\n" + _existingPhotoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1c6b3c0d2b84a7e9e0f6a1d5c3e2f47", "4f2a9c1e7b3d5a6c8e0f1b2d3c4a5e6f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Only PhotoEntity is watched; a write to it invalidates observers such as the paging source
    // from PhotoDao.getLive.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "PhotoEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PhotoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run in finally, so the file is checkpointed even if the delete threw. VACUUM is
      // skipped while an outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PhotoDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared for version 1.
    return Arrays.asList();
  }

  @Override
  public PhotoDao photoDao() {
    // Double-checked locking: once the DAO exists, the lock is skipped. The second check under the
    // lock stops two threads from each building a DAO.
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }
}
