/*
 * Stores and reads note rows in the NxNote table through Room, mapping each row's seven columns to
 * and from NxNoteEntity. The constructor builds one insert adapter and two reusable delete
 * statements over the shared RoomDatabase. Each non-paged read binds its arguments into a pooled
 * RoomSQLiteQuery, runs it, turns the cursor into entities or a count, and then closes the cursor
 * and returns the query to the pool. All three writes run inside a database transaction that is
 * committed only when the statement finishes without throwing. The paged read instead hands its
 * bound query to a LimitOffsetPagingSource, which runs it later, one page at a time.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.NxNoteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements NxNoteDao over one RoomDatabase. The insert adapter and both delete statements are
 * created once per instance and reused by every call, so their SQL is compiled against this
 * database rather than rebuilt on each write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NxNoteDao_Impl implements NxNoteDao {
  // Every query, statement and transaction in this class runs against this database, so reads and
  // writes from one instance share its connection and transaction state.
  private final RoomDatabase __db;

  // Turns one NxNoteEntity into a bound INSERT; insert() reuses it on every call instead of
  // building new SQL each time.
  private final EntityInsertionAdapter<NxNoteEntity> __insertionAdapterOfNxNoteEntity;

  // Reusable statement that empties the whole table; acquired and released around each call to
  // delete().
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that removes the rows of one job; its single parameter is rebound on each
  // call to deleteByJobId().
  private final SharedSQLiteStatement __preparedStmtOfDeleteByJobId;

  // Only builds the statement holders; no SQL runs here, so creating the DAO touches nothing in
  // the table.
  public NxNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNxNoteEntity = new EntityInsertionAdapter<NxNoteEntity>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column list order, which bind() must match. nullif(?,
        // 0) sends an id of 0 as NULL instead of 0; if id is the table's integer primary key,
        // SQLite then assigns the next key, so a fresh entity with id 0 gets a new row. OR ABORT
        // makes a constraint conflict, such as a duplicate id, throw and undo only this statement.
        return "INSERT OR ABORT INTO `NxNote` (`id`,`job_id`,`code`,`content`,`Stop No`,`Photo ID`,`Filename`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Fills positions 1 to 7 in the column order of the INSERT. The nullable strings code,
      // content and filename are bound as NULL explicitly, because Android's bindString does not
      // accept a null value.
      @Override
      public void bind(SupportSQLiteStatement statement, NxNoteEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getJobId());
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
        }
        if (value.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContent());
        }
        // Stop number and photo id are ints read from the entity, widened to long for binding, and
        // never bound as NULL.
        statement.bindLong(5, value.getStopNo());
        statement.bindLong(6, value.getPhotoId());
        if (value.getFileName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFileName());
        }
      }
    };
    // No WHERE clause: executing this removes every note row for every job.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxNote";
        return _query;
      }
    };
    // Matches job_id exactly; a job with no notes deletes nothing and raises no error.
    this.__preparedStmtOfDeleteByJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxNote WHERE job_id = ?";
        return _query;
      }
    };
  }

  // Returns the total number of rows in NxNote across all jobs.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM NxNote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the caller is inside a coroutine-based transaction, where a blocking
    // query on this thread could stall the transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for a plain cursor rather than one copied into memory first; the null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch is only a fallback that reports
      // 0.
      if (_cursor.moveToFirst()) {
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

  // Returns the row at a zero-based position when rows are sorted by id. With ids 3, 7 and 9,
  // offset 0 gives id 3 and offset 2 gives id 9; offset 3 matches no row and the method returns
  // null.
  @Override
  public NxNoteEntity get(final int offset) {
    final String _sql = "SELECT * FROM NxNote ORDER BY id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. These names,
      // including the spaced "Stop No" and "Photo ID", must match the table exactly, or the lookup
      // throws before anything is returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Stop No");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo ID");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "Filename");
      final NxNoteEntity _result;
      // LIMIT 1 means at most one row; an offset past the end leaves the cursor empty and the
      // result null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final String _tmpCode;
        // Text columns are checked for NULL first so a stored NULL becomes a Java null rather than
        // being read through getString.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        // Stop number and photo id are read straight as ints with no NULL check, matching the int
        // fields of the entity.
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpPhotoId;
        _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result = new NxNoteEntity(_tmpId,_tmpJobId,_tmpCode,_tmpContent,_tmpStopNo,_tmpPhotoId,_tmpFileName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all notes of one job, oldest id first, or an empty list when the job has none; it
  // never returns null.
  @Override
  public List<NxNoteEntity> getByJobId(final long id) {
    final String _sql = "SELECT * FROM NxNote WHERE job_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Stop No");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo ID");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "Filename");
      // The list is presized to the cursor's row count, so adding every row never needs the
      // backing array to grow.
      final List<NxNoteEntity> _result = new ArrayList<NxNoteEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final NxNoteEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpPhotoId;
        _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item = new NxNoteEntity(_tmpId,_tmpJobId,_tmpCode,_tmpContent,_tmpStopNo,_tmpPhotoId,_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at run time, with one placeholder per code. For job 5 and codes ["A", "B"]
  // the SQL becomes "... job_id = ? AND code IN (?,?) ORDER BY id" with three arguments: 5 at
  // position 1, "A" at 2 and "B" at 3.
  @Override
  public List<NxNoteEntity> getByJobIdAndCodes(final long id, final List<String> code) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NxNote WHERE job_id = ? AND code IN (");
    // A null list still gets one placeholder, which is later bound to NULL. Because code IN (NULL)
    // is never true in SQL, that case returns an empty list.
    final int _inputSize = code == null ? 1 : code.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholders written: one for job_id plus one per code.
    // The pooled query is acquired with this count.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Job id always takes position 1, so the codes start at position 2 and each one advances the
    // index by exactly one.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : code) {
        // A null element is bound as NULL, which never equals a stored code, so it adds no rows;
        // the other codes still match normally.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Stop No");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo ID");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "Filename");
      final List<NxNoteEntity> _result = new ArrayList<NxNoteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NxNoteEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpPhotoId;
        _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item = new NxNoteEntity(_tmpId,_tmpJobId,_tmpCode,_tmpContent,_tmpStopNo,_tmpPhotoId,_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a job's notes whose code is anything other than SIG, POD or RTS. Rows with a NULL code
  // are also left out, because NULL NOT IN (...) is not true in SQL.
  @Override
  public List<NxNoteEntity> getNotIncludingSpecial(final long id) {
    final String _sql = "SELECT * FROM NxNote WHERE code NOT IN ('SIG', 'POD', 'RTS') AND job_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Stop No");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo ID");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "Filename");
      final List<NxNoteEntity> _result = new ArrayList<NxNoteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NxNoteEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpPhotoId;
        _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item = new NxNoteEntity(_tmpId,_tmpJobId,_tmpCode,_tmpContent,_tmpStopNo,_tmpPhotoId,_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a job's notes with exactly this code, ordered by id. Passing null binds NULL, and code
  // = NULL is never true, so the result is an empty list rather than the rows whose code is NULL.
  @Override
  public List<NxNoteEntity> getByJobIdAndCode(final long id, final String code) {
    final String _sql = "SELECT * FROM NxNote WHERE job_id = ? AND code = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Position 2 is set directly because this query has exactly two placeholders, job_id first and
    // code second.
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Stop No");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo ID");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "Filename");
      final List<NxNoteEntity> _result = new ArrayList<NxNoteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NxNoteEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpPhotoId;
        _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item = new NxNoteEntity(_tmpId,_tmpJobId,_tmpCode,_tmpContent,_tmpStopNo,_tmpPhotoId,_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getByJobIdAndCode but matches the full content text exactly; a null content binds
  // NULL and so returns no rows.
  @Override
  public List<NxNoteEntity> getByJobIdAndContent(final long id, final String content) {
    final String _sql = "SELECT * FROM NxNote WHERE job_id = ? AND content = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Stop No");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo ID");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "Filename");
      final List<NxNoteEntity> _result = new ArrayList<NxNoteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NxNoteEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpPhotoId;
        _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item = new NxNoteEntity(_tmpId,_tmpJobId,_tmpCode,_tmpContent,_tmpStopNo,_tmpPhotoId,_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs no SQL here. It binds the job id once and returns a source that adds its own limit and
  // offset for each page requested, keeping the id order so pages do not overlap.
  @Override
  public PagingSource<Integer, NxNoteEntity> getPagedByJobId(final long id) {
    final String _sql = "SELECT * FROM NxNote WHERE job_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table name tells the paging source which table to watch; a write to NxNote invalidates
    // it, so the UI reloads pages from fresh data.
    return new LimitOffsetPagingSource<NxNoteEntity>(_statement, __db, "NxNote") {
      @Override
      protected List<NxNoteEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(cursor, "job_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(cursor, "Stop No");
        final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(cursor, "Photo ID");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "Filename");
        final List<NxNoteEntity> _result = new ArrayList<NxNoteEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final NxNoteEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpJobId;
          _tmpJobId = cursor.getLong(_cursorIndexOfJobId);
          final String _tmpCode;
          if (cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          final int _tmpStopNo;
          _tmpStopNo = cursor.getInt(_cursorIndexOfStopNo);
          final int _tmpPhotoId;
          _tmpPhotoId = cursor.getInt(_cursorIndexOfPhotoId);
          final String _tmpFileName;
          if (cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          _item = new NxNoteEntity(_tmpId,_tmpJobId,_tmpCode,_tmpContent,_tmpStopNo,_tmpPhotoId,_tmpFileName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Counts a job's notes with this code without loading the rows. A null code binds NULL and
  // yields 0, as does a job with no notes.
  @Override
  public int countByJobIdAndCode(final long id, final String code) {
    final String _sql = "SELECT COUNT(*) FROM NxNote WHERE job_id = ? AND code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so the value read is 0 in that case;
      // the else branch is only a fallback.
      if (_cursor.moveToFirst()) {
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

  // Adds one row in its own transaction; a constraint conflict throws out of this method and
  // nothing is kept.
  @Override
  public void insert(final NxNoteEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back.
      __insertionAdapterOfNxNoteEntity.insert(row);
      // Marks the work to be committed; the commit itself happens only when endTransaction runs.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction, so either every row is removed or, on failure, none
  // are.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and handed back only after it
    // ends, so the same compiled statement can serve the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not returned for reuse while it
      // still belongs to an open transaction.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes every note of one job inside a transaction; a job id with no rows deletes nothing and
  // returns normally.
  @Override
  public void deleteByJobId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobId.acquire();
    int _argIndex = 1;
    // The job id is rebound on every call because the statement object is reused, and binding
    // replaces the value left by the previous call.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByJobId.release(_stmt);
    }
  }

  // Returns an empty list because every column maps to a long, an int or a String, which need no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
