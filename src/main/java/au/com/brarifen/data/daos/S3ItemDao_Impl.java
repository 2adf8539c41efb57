/*
 * Persists S3ItemEntity rows and reads them back. Each row holds file metadata, coordinates, event
 * and queue fields, attempt and priority counters, and an optional byte blob. The constructor
 * builds every write path once against the shared RoomDatabase: insert, update and delete adapters
 * keyed on id, plus two reusable statements, one deleting by id and one emptying the table. Each
 * write runs in its own transaction that commits only if the statement returns normally. Reads
 * borrow a pooled query, map columns by name, and release the cursor and query in finally, while
 * countLive returns a count that re-runs whenever this table changes.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.S3ItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class S3ItemDao_Impl implements S3ItemDao {
  private final RoomDatabase __db;

  // Parameter positions 1 to 12 follow the column order in the INSERT text. Each nullable field
  // gets an explicit bindNull instead of a string or blob bind.
  private final EntityInsertionAdapter<S3ItemEntity> __insertionAdapterOfS3ItemEntity;

  private final EntityDeletionOrUpdateAdapter<S3ItemEntity> __deletionAdapterOfS3ItemEntity;

  // Deletes one row by a bare id and serves delete(long). It is kept apart from
  // __preparedStmtOfDelete_1, which empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityDeletionOrUpdateAdapter<S3ItemEntity> __updateAdapterOfS3ItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public S3ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfS3ItemEntity = new EntityInsertionAdapter<S3ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the entity id is 0, so a new entity leaves the key to the
        // database instead of claiming 0. OR ABORT makes a constraint clash throw and undo this
        // statement.
        return "INSERT OR ABORT INTO `S3ItemEntity` (`id`,`filename`,`filePath`,`contentType`,`lat`,`lon`,`event`,`qId`,`dateAdded`,`attempts`,`priority`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, S3ItemEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getFilename() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFilename());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFilePath());
        }
        if (value.getContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContentType());
        }
        statement.bindDouble(5, value.getLat());
        statement.bindDouble(6, value.getLon());
        if (value.getEvent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEvent());
        }
        if (value.getQId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getQId());
        }
        if (value.getDateAdded() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDateAdded());
        }
        statement.bindLong(10, value.getAttempts());
        statement.bindLong(11, value.getPriority());
        if (value.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindBlob(12, value.getData());
        }
      }
    };
    this.__deletionAdapterOfS3ItemEntity = new EntityDeletionOrUpdateAdapter<S3ItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `S3ItemEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, S3ItemEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM S3ItemEntity WHERE id = ?";
        return _query;
      }
    };
    this.__updateAdapterOfS3ItemEntity = new EntityDeletionOrUpdateAdapter<S3ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set at position 1 and matched at position 13 from the same getter, so an
        // update never moves a row to a new key. An id that is not in the table changes nothing
        // and raises no error.
        return "UPDATE OR ABORT `S3ItemEntity` SET `id` = ?,`filename` = ?,`filePath` = ?,`contentType` = ?,`lat` = ?,`lon` = ?,`event` = ?,`qId` = ?,`dateAdded` = ?,`attempts` = ?,`priority` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, S3ItemEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getFilename() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFilename());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFilePath());
        }
        if (value.getContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContentType());
        }
        statement.bindDouble(5, value.getLat());
        statement.bindDouble(6, value.getLon());
        if (value.getEvent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEvent());
        }
        if (value.getQId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getQId());
        }
        if (value.getDateAdded() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDateAdded());
        }
        statement.bindLong(10, value.getAttempts());
        statement.bindLong(11, value.getPriority());
        if (value.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindBlob(12, value.getData());
        }
        statement.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM S3ItemEntity";
        return _query;
      }
    };
  }

  @Override
  public long insert(final S3ItemEntity row) {
    // This throws if a suspending transaction is open, since this blocking write would run outside
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the database reports for the new row. A constraint failure throws
      // before setTransactionSuccessful, so endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfS3ItemEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final S3ItemEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the passed row's id is used to match, so its other fields may differ from what is
      // stored.
      __deletionAdapterOfS3ItemEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The id is bound before the transaction opens. The statement is still released in finally, so
    // the next caller can reuse it.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final S3ItemEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfS3ItemEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public S3ItemEntity get(final long id) {
    final String _sql = "SELECT * FROM S3ItemEntity WHERE id = ?";
    // The second argument to acquire is the number of ? placeholders, here one for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfQId = CursorUtil.getColumnIndexOrThrow(_cursor, "qId");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final S3ItemEntity _result;
      // Only the first row is read. With no match the method returns null, so callers must check
      // the result.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpQId;
        if (_cursor.isNull(_cursorIndexOfQId)) {
          _tmpQId = null;
        } else {
          _tmpQId = _cursor.getString(_cursorIndexOfQId);
        }
        final String _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getString(_cursorIndexOfDateAdded);
        }
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        // The argument order must stay in step with the S3ItemEntity constructor. Two swapped
        // String arguments would still compile but would put values in the wrong fields.
        _result = new S3ItemEntity(_tmpId,_tmpFilename,_tmpFilePath,_tmpContentType,_tmpLat,_tmpLon,_tmpEvent,_tmpQId,_tmpDateAdded,_tmpAttempts,_tmpPriority,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public List<Long> getIds() {
    final String _sql = "SELECT id FROM S3ItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is sized from getCount, so the list does not grow while filling. Ids are boxed,
      // and a NULL id would be kept as a null element.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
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
  public LiveData<Integer> countLive() {
    final String _sql = "SELECT COUNT(*) FROM S3ItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the S3ItemEntity table with inTransaction false. The callable runs
    // again each time a write invalidates that table, so observers see the new count without
    // polling.
    return __db.getInvalidationTracker().createLiveData(new String[] {"S3ItemEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) always produces one non-null row, so these null branches only guard the
            // shape of the cursor.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, because every column maps to a long, int, double, String or byte[] that Room binds
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
