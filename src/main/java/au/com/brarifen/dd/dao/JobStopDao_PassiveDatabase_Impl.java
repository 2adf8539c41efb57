/*
 * Stores and reads job stop rows in the SQLite table JobStopEntity through Room, converting each
 * row to a JobStopEntity and back. The constructor builds three reusable write adapters: one
 * inserts, one deletes by js_id and one rewrites a whole row. The insert, delete and update
 * methods each run their adapter inside a transaction of their own. Each read method acquires a
 * pooled query, binds its argument and walks the cursor, copying the result columns into new
 * objects; a finally block closes the cursor and releases the query. The column lists in the
 * insert and update SQL must stay in the same order as the bind positions and the JobStopEntity
 * constructor arguments.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.JobStopEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements JobStopDao against the one RoomDatabase passed in at construction; every read, write
 * and transaction goes through that handle.
 */
public final class JobStopDao_PassiveDatabase_Impl implements JobStopDao {
  /**
   * Database handle shared by the three adapters and all queries; each public method calls
   * assertNotSuspendingTransaction on it before running SQL.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement uses INSERT OR ABORT, so a constraint clash such as a duplicate
   * key makes insert throw instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<JobStopEntity> __insertionAdapterOfJobStopEntity;

  /**
   * Delete adapter keyed only on js_id; every other field of the entity passed to delete is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<JobStopEntity> __deletionAdapterOfJobStopEntity;

  /**
   * Update adapter that overwrites all eighteen columns of the row whose js_id equals the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<JobStopEntity> __updateAdapterOfJobStopEntity;

  /**
   * Builds the three write adapters once against the given database; each holds its SQL text and
   * bind rules, and insert, delete and update only hand rows to them.
   */
  public JobStopDao_PassiveDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobStopEntity = new EntityInsertionAdapter<JobStopEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL; when js_id is an integer primary key, SQLite
        // then assigns a fresh rowid. A new stop can therefore be built with id 0, and the caller
        // reads the real id from insert's return value.
        return "INSERT OR ABORT INTO `JobStopEntity` (`js_id`,`js_job_id`,`js_stop_number`,`js_suburb_number`,`js_suburb`,`js_postcode`,`js_fms_id`,`js_content`,`js_pickup_time`,`js_finish_time`,`js_dws`,`js_dwf`,`js_lat`,`js_lon`,`js_total_pictures`,`js_total_signatures`,`reqPhotos`,`atl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobStopEntity value) {
        // Positions 1 to 18 follow the column list in createQuery one to one; a new column must be
        // added to both, in the same order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJobId());
        stmt.bindLong(3, value.getStopNo());
        stmt.bindLong(4, value.getSuburbNo());
        // Nullable text fields are bound as NULL explicitly because bindString rejects a null
        // value.
        if (value.getSuburb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSuburb());
        }
        stmt.bindLong(6, value.getPostcode());
        stmt.bindLong(7, value.getFmsId());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getPickupTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPickupTime());
        }
        if (value.getFinishTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFinishTime());
        }
        if (value.getDws() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDws());
        }
        if (value.getDwf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDwf());
        }
        // Coordinates are bound as REAL values and read back with getDouble.
        stmt.bindDouble(13, value.getLat());
        stmt.bindDouble(14, value.getLon());
        stmt.bindLong(15, value.getTotalPictures());
        stmt.bindLong(16, value.getTotalSignatures());
        stmt.bindLong(17, value.getReqPhotos());
        final int _tmp;
        // SQLite has no boolean type, so atl is stored as 1 for true and 0 for false.
        _tmp = value.isAtl() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.__deletionAdapterOfJobStopEntity = new EntityDeletionOrUpdateAdapter<JobStopEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the DELETE matches nothing and raises no error.
        return "DELETE FROM `JobStopEntity` WHERE `js_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobStopEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJobStopEntity = new EntityDeletionOrUpdateAdapter<JobStopEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and throws on a constraint violation, while an id with no matching
        // row leaves the table unchanged. js_id is set to its own value and bound again as the
        // WHERE key.
        return "UPDATE OR ABORT `JobStopEntity` SET `js_id` = ?,`js_job_id` = ?,`js_stop_number` = ?,`js_suburb_number` = ?,`js_suburb` = ?,`js_postcode` = ?,`js_fms_id` = ?,`js_content` = ?,`js_pickup_time` = ?,`js_finish_time` = ?,`js_dws` = ?,`js_dwf` = ?,`js_lat` = ?,`js_lon` = ?,`js_total_pictures` = ?,`js_total_signatures` = ?,`reqPhotos` = ?,`atl` = ? WHERE `js_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobStopEntity value) {
        // Positions 1 to 18 mirror the insert bind order; position 19 supplies the WHERE key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJobId());
        stmt.bindLong(3, value.getStopNo());
        stmt.bindLong(4, value.getSuburbNo());
        if (value.getSuburb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSuburb());
        }
        stmt.bindLong(6, value.getPostcode());
        stmt.bindLong(7, value.getFmsId());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getPickupTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPickupTime());
        }
        if (value.getFinishTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFinishTime());
        }
        if (value.getDws() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDws());
        }
        if (value.getDwf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDwf());
        }
        stmt.bindDouble(13, value.getLat());
        stmt.bindDouble(14, value.getLon());
        stmt.bindLong(15, value.getTotalPictures());
        stmt.bindLong(16, value.getTotalSignatures());
        stmt.bindLong(17, value.getReqPhotos());
        final int _tmp;
        _tmp = value.isAtl() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // Because the WHERE key is the entity's current id, this adapter cannot change a row's
        // key. Setting a new id on the entity targets a different row.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  @Override
  public long insert(final JobStopEntity row) {
    // Checked first, so a blocking call made from inside a Room suspending transaction fails fast
    // instead of waiting on the database.
    __db.assertNotSuspendingTransaction();
    // Pairs with the endTransaction in the finally block. setTransactionSuccessful is reached only
    // if insertAndReturnId returns, so an exception leaves the transaction unmarked and
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. For an entity built with id 0 this is the key
      // SQLite chose, not the 0 that was passed in.
      final long _result = __insertionAdapterOfJobStopEntity.insertAndReturnId(row);
      // Marking success before endTransaction commits the insert. When this call runs inside an
      // outer transaction, the outer transaction decides the final commit.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JobStopEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, but this method discards that count, so callers
      // learn nothing about whether the row existed.
      __deletionAdapterOfJobStopEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final JobStopEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count from handle is discarded as well; a missing row and a changed row
      // look the same to the caller.
      __updateAdapterOfJobStopEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public JobStopEntity get(final long id) {
    // LIMIT 1 together with moveToFirst yields at most one entity; when no row has this id, get
    // returns null rather than throwing.
    final String _sql = "SELECT * FROM JobStopEntity WHERE js_id = ? LIMIT 1";
    // acquire takes a statement from Room's shared pool sized for one argument. The release in the
    // finally block returns it, so the statement must not be used after the method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passes false and null, so the cursor is not copied into memory and has no cancellation
    // signal; it reads from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if an expected column is missing, so a schema mismatch fails loudly instead of
      // filling fields from the wrong columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_job_id");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "js_stop_number");
      final int _cursorIndexOfSuburbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "js_suburb_number");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "js_suburb");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "js_postcode");
      final int _cursorIndexOfFmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_fms_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "js_content");
      final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "js_pickup_time");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "js_finish_time");
      final int _cursorIndexOfDws = CursorUtil.getColumnIndexOrThrow(_cursor, "js_dws");
      final int _cursorIndexOfDwf = CursorUtil.getColumnIndexOrThrow(_cursor, "js_dwf");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "js_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "js_lon");
      final int _cursorIndexOfTotalPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "js_total_pictures");
      final int _cursorIndexOfTotalSignatures = CursorUtil.getColumnIndexOrThrow(_cursor, "js_total_signatures");
      final int _cursorIndexOfReqPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "reqPhotos");
      final int _cursorIndexOfAtl = CursorUtil.getColumnIndexOrThrow(_cursor, "atl");
      final JobStopEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpSuburbNo;
        _tmpSuburbNo = _cursor.getInt(_cursorIndexOfSuburbNo);
        final String _tmpSuburb;
        // Only the six text columns are checked with isNull; the integer and real columns are read
        // straight into primitives.
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmpSuburb = null;
        } else {
          _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
        }
        final int _tmpPostcode;
        _tmpPostcode = _cursor.getInt(_cursorIndexOfPostcode);
        final long _tmpFmsId;
        _tmpFmsId = _cursor.getLong(_cursorIndexOfFmsId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPickupTime;
        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
          _tmpPickupTime = null;
        } else {
          _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
        }
        final String _tmpFinishTime;
        if (_cursor.isNull(_cursorIndexOfFinishTime)) {
          _tmpFinishTime = null;
        } else {
          _tmpFinishTime = _cursor.getString(_cursorIndexOfFinishTime);
        }
        final String _tmpDws;
        if (_cursor.isNull(_cursorIndexOfDws)) {
          _tmpDws = null;
        } else {
          _tmpDws = _cursor.getString(_cursorIndexOfDws);
        }
        final String _tmpDwf;
        if (_cursor.isNull(_cursorIndexOfDwf)) {
          _tmpDwf = null;
        } else {
          _tmpDwf = _cursor.getString(_cursorIndexOfDwf);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpTotalPictures;
        _tmpTotalPictures = _cursor.getInt(_cursorIndexOfTotalPictures);
        final int _tmpTotalSignatures;
        _tmpTotalSignatures = _cursor.getInt(_cursorIndexOfTotalSignatures);
        final int _tmpReqPhotos;
        _tmpReqPhotos = _cursor.getInt(_cursorIndexOfReqPhotos);
        final boolean _tmpAtl;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAtl);
        // Any non-zero stored value reads as true. For example, a stored 0 gives false, and both 1
        // and 2 give true.
        _tmpAtl = _tmp != 0;
        // Arguments follow the same field order as the insert column list; reordering the
        // JobStopEntity constructor would silently swap values here.
        _result = new JobStopEntity(_tmpId,_tmpJobId,_tmpStopNo,_tmpSuburbNo,_tmpSuburb,_tmpPostcode,_tmpFmsId,_tmpContent,_tmpPickupTime,_tmpFinishTime,_tmpDws,_tmpDwf,_tmpLat,_tmpLon,_tmpTotalPictures,_tmpTotalSignatures,_tmpReqPhotos,_tmpAtl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both steps run even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JobStopEntity> getByJobId(final long jobId) {
    // Returns every stop of one job in ascending js_id order; a job id with no stops yields an
    // empty list, never null.
    final String _sql = "SELECT * FROM JobStopEntity WHERE js_job_id = ? ORDER BY js_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_job_id");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "js_stop_number");
      final int _cursorIndexOfSuburbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "js_suburb_number");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "js_suburb");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "js_postcode");
      final int _cursorIndexOfFmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_fms_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "js_content");
      final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "js_pickup_time");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "js_finish_time");
      final int _cursorIndexOfDws = CursorUtil.getColumnIndexOrThrow(_cursor, "js_dws");
      final int _cursorIndexOfDwf = CursorUtil.getColumnIndexOrThrow(_cursor, "js_dwf");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "js_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "js_lon");
      final int _cursorIndexOfTotalPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "js_total_pictures");
      final int _cursorIndexOfTotalSignatures = CursorUtil.getColumnIndexOrThrow(_cursor, "js_total_signatures");
      final int _cursorIndexOfReqPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "reqPhotos");
      final int _cursorIndexOfAtl = CursorUtil.getColumnIndexOrThrow(_cursor, "atl");
      // getCount presizes the list to the exact number of matching rows, so adding items never
      // forces it to grow.
      final List<JobStopEntity> _result = new ArrayList<JobStopEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, and the loop
      // body is skipped when no rows match.
      while (_cursor.moveToNext()) {
        final JobStopEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpSuburbNo;
        _tmpSuburbNo = _cursor.getInt(_cursorIndexOfSuburbNo);
        final String _tmpSuburb;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmpSuburb = null;
        } else {
          _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
        }
        final int _tmpPostcode;
        _tmpPostcode = _cursor.getInt(_cursorIndexOfPostcode);
        final long _tmpFmsId;
        _tmpFmsId = _cursor.getLong(_cursorIndexOfFmsId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPickupTime;
        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
          _tmpPickupTime = null;
        } else {
          _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
        }
        final String _tmpFinishTime;
        if (_cursor.isNull(_cursorIndexOfFinishTime)) {
          _tmpFinishTime = null;
        } else {
          _tmpFinishTime = _cursor.getString(_cursorIndexOfFinishTime);
        }
        final String _tmpDws;
        if (_cursor.isNull(_cursorIndexOfDws)) {
          _tmpDws = null;
        } else {
          _tmpDws = _cursor.getString(_cursorIndexOfDws);
        }
        final String _tmpDwf;
        if (_cursor.isNull(_cursorIndexOfDwf)) {
          _tmpDwf = null;
        } else {
          _tmpDwf = _cursor.getString(_cursorIndexOfDwf);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpTotalPictures;
        _tmpTotalPictures = _cursor.getInt(_cursorIndexOfTotalPictures);
        final int _tmpTotalSignatures;
        _tmpTotalSignatures = _cursor.getInt(_cursorIndexOfTotalSignatures);
        final int _tmpReqPhotos;
        _tmpReqPhotos = _cursor.getInt(_cursorIndexOfReqPhotos);
        final boolean _tmpAtl;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAtl);
        _tmpAtl = _tmp != 0;
        _item = new JobStopEntity(_tmpId,_tmpJobId,_tmpStopNo,_tmpSuburbNo,_tmpSuburb,_tmpPostcode,_tmpFmsId,_tmpContent,_tmpPickupTime,_tmpFinishTime,_tmpDws,_tmpDwf,_tmpLat,_tmpLon,_tmpTotalPictures,_tmpTotalSignatures,_tmpReqPhotos,_tmpAtl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getIdsByJobId(final long jobId) {
    // Selects only js_id, so the single result column is read by position 0 rather than by name.
    final String _sql = "SELECT js_id FROM JobStopEntity WHERE js_job_id = ? ORDER BY js_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // An element is null only when js_id is NULL in that row; otherwise the long is boxed to a
        // Long.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JobStopEntity> getIncomplete() {
    // Returns rows whose js_finish_time equals the empty text, ordered by js_id. A stop whose
    // finish time is NULL is left out, because comparing NULL with a value is never true in SQL.
    final String _sql = "SELECT * FROM JobStopEntity WHERE js_finish_time = '' ORDER BY js_id ASC";
    // Acquired with zero arguments because this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_job_id");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "js_stop_number");
      final int _cursorIndexOfSuburbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "js_suburb_number");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "js_suburb");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "js_postcode");
      final int _cursorIndexOfFmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "js_fms_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "js_content");
      final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "js_pickup_time");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "js_finish_time");
      final int _cursorIndexOfDws = CursorUtil.getColumnIndexOrThrow(_cursor, "js_dws");
      final int _cursorIndexOfDwf = CursorUtil.getColumnIndexOrThrow(_cursor, "js_dwf");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "js_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "js_lon");
      final int _cursorIndexOfTotalPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "js_total_pictures");
      final int _cursorIndexOfTotalSignatures = CursorUtil.getColumnIndexOrThrow(_cursor, "js_total_signatures");
      final int _cursorIndexOfReqPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "reqPhotos");
      final int _cursorIndexOfAtl = CursorUtil.getColumnIndexOrThrow(_cursor, "atl");
      // Each row is mapped exactly as in getByJobId, using the indexes looked up above; a change
      // to the column mapping must be repeated in get, getByJobId and here.
      final List<JobStopEntity> _result = new ArrayList<JobStopEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobStopEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpSuburbNo;
        _tmpSuburbNo = _cursor.getInt(_cursorIndexOfSuburbNo);
        final String _tmpSuburb;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmpSuburb = null;
        } else {
          _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
        }
        final int _tmpPostcode;
        _tmpPostcode = _cursor.getInt(_cursorIndexOfPostcode);
        final long _tmpFmsId;
        _tmpFmsId = _cursor.getLong(_cursorIndexOfFmsId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPickupTime;
        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
          _tmpPickupTime = null;
        } else {
          _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
        }
        final String _tmpFinishTime;
        if (_cursor.isNull(_cursorIndexOfFinishTime)) {
          _tmpFinishTime = null;
        } else {
          _tmpFinishTime = _cursor.getString(_cursorIndexOfFinishTime);
        }
        final String _tmpDws;
        if (_cursor.isNull(_cursorIndexOfDws)) {
          _tmpDws = null;
        } else {
          _tmpDws = _cursor.getString(_cursorIndexOfDws);
        }
        final String _tmpDwf;
        if (_cursor.isNull(_cursorIndexOfDwf)) {
          _tmpDwf = null;
        } else {
          _tmpDwf = _cursor.getString(_cursorIndexOfDwf);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpTotalPictures;
        _tmpTotalPictures = _cursor.getInt(_cursorIndexOfTotalPictures);
        final int _tmpTotalSignatures;
        _tmpTotalSignatures = _cursor.getInt(_cursorIndexOfTotalSignatures);
        final int _tmpReqPhotos;
        _tmpReqPhotos = _cursor.getInt(_cursorIndexOfReqPhotos);
        final boolean _tmpAtl;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAtl);
        _tmpAtl = _tmp != 0;
        _item = new JobStopEntity(_tmpId,_tmpJobId,_tmpStopNo,_tmpSuburbNo,_tmpSuburb,_tmpPostcode,_tmpFmsId,_tmpContent,_tmpPickupTime,_tmpFinishTime,_tmpDws,_tmpDwf,_tmpLat,_tmpLon,_tmpTotalPictures,_tmpTotalSignatures,_tmpReqPhotos,_tmpAtl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // COUNT(*) without GROUP BY returns exactly one row, even when the table is empty.
    final String _sql = "SELECT COUNT(*) FROM JobStopEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 covers only a cursor with no rows; for an empty table COUNT(*) itself
      // supplies 0.
      if (_cursor.moveToFirst()) {
        // The count is read as an int from the single column at position 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a primitive, a String, or a boolean stored
   * as an integer, and none of these needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
