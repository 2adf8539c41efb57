/*
 * Maps JobStopEntity objects to and from the JobStopEntity table for the JobStopDao interface,
 * using the RoomDatabase handed to the constructor. Writes go through three adapters built once in
 * the constructor. Each adapter pairs a fixed SQL string with a bind method that fills the
 * placeholders from an entity's getters in column order. Insert, delete and update each run inside
 * their own transaction. The read methods acquire a pooled query, bind the arguments, walk the
 * cursor, and build entities by column name. They close the cursor and release the query in a
 * finally block, whatever the outcome.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobStopDao_NxDatabase_Impl implements JobStopDao {
  // Database every adapter and query in this class runs against; it also supplies the transaction
  // calls used by insert, delete and update.
  private final RoomDatabase __db;

  // Builds and binds the eighteen-column INSERT used by insert; the binding rules live in its bind
  // method below.
  private final EntityInsertionAdapter<JobStopEntity> __insertionAdapterOfJobStopEntity;

  // Deletes by primary key alone, so only the js_id of the entity passed in matters.
  private final EntityDeletionOrUpdateAdapter<JobStopEntity> __deletionAdapterOfJobStopEntity;

  // Rewrites every column of the row whose js_id matches the entity's id, including js_id itself.
  private final EntityDeletionOrUpdateAdapter<JobStopEntity> __updateAdapterOfJobStopEntity;

  // Builds all three statement adapters up front so each write only binds values; the adapters
  // keep the same database reference as __db.
  public JobStopDao_NxDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobStopEntity = new EntityInsertionAdapter<JobStopEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity built with id 0 is inserted without
        // an explicit key and the database picks one, while any other id is stored as given. OR
        // ABORT makes a constraint conflict throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `JobStopEntity` (`js_id`,`js_job_id`,`js_stop_number`,`js_suburb_number`,`js_suburb`,`js_postcode`,`js_fms_id`,`js_content`,`js_pickup_time`,`js_finish_time`,`js_dws`,`js_dwf`,`js_lat`,`js_lon`,`js_total_pictures`,`js_total_signatures`,`reqPhotos`,`atl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobStopEntity value) {
        // Placeholder numbers must follow the column list in createQuery exactly. Adding, removing
        // or reordering a column means renumbering every bind after it, or values land in the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJobId());
        stmt.bindLong(3, value.getStopNo());
        stmt.bindLong(4, value.getSuburbNo());
        // Nullable text fields are bound as SQL NULL when the getter returns null. Binding a null
        // String directly would throw, and this check keeps it from happening.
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
        // Latitude and longitude are stored as REAL values; numeric fields are bound as they are,
        // with no null case.
        stmt.bindDouble(13, value.getLat());
        stmt.bindDouble(14, value.getLon());
        stmt.bindLong(15, value.getTotalPictures());
        stmt.bindLong(16, value.getTotalSignatures());
        stmt.bindLong(17, value.getReqPhotos());
        final int _tmp;
        // SQLite has no boolean type, so atl is stored as 1 for true and 0 for false; the readers
        // below turn any non-zero value back into true.
        _tmp = value.isAtl() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.__deletionAdapterOfJobStopEntity = new EntityDeletionOrUpdateAdapter<JobStopEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on js_id only; if no row has that id the statement changes nothing and no error
        // is raised.
        return "DELETE FROM `JobStopEntity` WHERE `js_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobStopEntity value) {
        // Only the key is bound, so the other fields of the entity passed to delete may hold any
        // values.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJobStopEntity = new EntityDeletionOrUpdateAdapter<JobStopEntity>(__db) {
      @Override
      public String createQuery() {
        // The first eighteen placeholders set every column, and the nineteenth selects the row by
        // its current id. OR ABORT makes a constraint conflict throw, so a failed update leaves
        // the row untouched.
        return "UPDATE OR ABORT `JobStopEntity` SET `js_id` = ?,`js_job_id` = ?,`js_stop_number` = ?,`js_suburb_number` = ?,`js_suburb` = ?,`js_postcode` = ?,`js_fms_id` = ?,`js_content` = ?,`js_pickup_time` = ?,`js_finish_time` = ?,`js_dws` = ?,`js_dwf` = ?,`js_lat` = ?,`js_lon` = ?,`js_total_pictures` = ?,`js_total_signatures` = ?,`reqPhotos` = ?,`atl` = ? WHERE `js_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobStopEntity value) {
        // Bindings 1 to 18 repeat the insert bindings exactly, except that id is bound as given
        // rather than through nullif.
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
        // The WHERE key is the same id bound at position 1. An update can therefore never move a
        // row to a different js_id; it can only rewrite a row that already has that id.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  @Override
  public long insert(final JobStopEntity row) {
    // Guards against running this blocking call while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all or nothing. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
    // back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned; when the entity's id was 0, this is the only way the
      // caller learns the new key.
      long _result = __insertionAdapterOfJobStopEntity.insertAndReturnId(row);
      // Must run after the write and before endTransaction; without it endTransaction discards the
      // change even though no exception occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed whether the write succeeded or threw, and the
      // database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JobStopEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows removed is not returned, so a caller cannot tell whether a matching row
      // existed.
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
      // As with delete, an entity whose id matches no row leaves the table unchanged and the
      // caller gets no signal.
      __updateAdapterOfJobStopEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public JobStopEntity get(final long id) {
    // LIMIT 1 lets SQLite stop after the first match; at most one row can exist per js_id in any
    // case.
    final String _sql = "SELECT * FROM JobStopEntity WHERE js_id = ? LIMIT 1";
    // The second argument is the number of bind arguments; it lets Room reuse a pooled statement
    // object sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly without cancellation support; the false argument means the cursor is
    // not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A renamed or dropped
      // column fails here with an exception rather than reading the wrong data.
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
      // An id with no matching row leaves the cursor empty, so the method returns null instead of
      // throwing; callers must check for null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpSuburbNo;
        _tmpSuburbNo = _cursor.getInt(_cursorIndexOfSuburbNo);
        final String _tmpSuburb;
        // Text columns are tested with isNull first so that SQL NULL comes back as a Java null
        // rather than a string.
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
        // Reverses the 1/0 encoding used on write: 0 gives false and any other integer gives true,
        // so a stored 2 also reads as true.
        _tmpAtl = _tmp != 0;
        // Constructor arguments must follow the entity constructor's parameter order. Both ids are
        // longs, and several fields are ints or strings, so swapping two of the same type would
        // compile without error.
        _result = new JobStopEntity(_tmpId,_tmpJobId,_tmpStopNo,_tmpSuburbNo,_tmpSuburb,_tmpPostcode,_tmpFmsId,_tmpContent,_tmpPickupTime,_tmpFinishTime,_tmpDws,_tmpDwf,_tmpLat,_tmpLon,_tmpTotalPictures,_tmpTotalSignatures,_tmpReqPhotos,_tmpAtl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool. Both happen even
      // when reading throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JobStopEntity> getByJobId(final long jobId) {
    // Returns every stop of one job in ascending js_id order; a job with no stops yields an empty
    // list, never null.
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
      // Sizing the list from getCount avoids regrowth; getCount is 0 for no matches, which is
      // still a valid capacity.
      final List<JobStopEntity> _result = new ArrayList<JobStopEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per matching row and
      // not at all for an empty result.
      while(_cursor.moveToNext()) {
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
        // Each row becomes a new entity; entities in the list are independent objects, and
        // changing one writes nothing back until update is called.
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
    // Selects only the key column, so the cursor has exactly one column and it is read by position
    // 0 instead of by name.
    final String _sql = "SELECT js_id FROM JobStopEntity WHERE js_job_id = ? ORDER BY js_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns an empty list when the job has no stops, in the same js_id order used by
      // getByJobId.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Result elements are boxed Longs, so a NULL key would appear as a null element rather
        // than throwing.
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
    // Matches only rows whose finish time is exactly empty text. Rows whose js_finish_time is NULL
    // are not returned, because NULL = '' is not true in SQL.
    final String _sql = "SELECT * FROM JobStopEntity WHERE js_finish_time = '' ORDER BY js_id ASC";
    // Zero bind arguments, since the filter value is written into the SQL text.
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
      // Row mapping below is the same as in getByJobId; a change to the entity's columns must be
      // applied to get, getByJobId and this method alike.
      final List<JobStopEntity> _result = new ArrayList<JobStopEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
    // Counts every row in the table regardless of job or finish time.
    final String _sql = "SELECT COUNT(*) FROM JobStopEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only guards against an empty
      // cursor.
      if(_cursor.moveToFirst()) {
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

  // The entity's fields are all primitives, strings or a boolean handled inline, so no type
  // converter classes are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
