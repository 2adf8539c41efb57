/*
 * Keeps string key/value pairs in table NxJobDataEntity, each row tagged with a job number, job
 * date and stop number. Reads select either by key alone, returning every matching row, or by all
 * four fields, returning at most one entity. Deletes use the same two filters. Both delete
 * statements and the insert adapter are compiled once in the constructor and reused, and each
 * write runs in its own transaction on the shared database. A null filter argument is bound as SQL
 * NULL, which the "=" comparisons never match.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.NxJobDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NxJobDataDao_Impl implements NxJobDataDao {
  private final RoomDatabase __db;

  // Reusable statement that deletes every row with a given key, across all jobs, dates and stops.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that deletes only the rows where job number, job date, stop number and key
  // all match.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Binds the five string fields in the column order of its query, writing SQL NULL for any null
  // field.
  private final EntityInsertionAdapter<NxJobDataEntity> __insertionAdapterOfNxJobDataEntity;

  public NxJobDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxJobDataEntity WHERE `key` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxJobDataEntity WHERE job_no = ? AND job_date = ? AND stop_no = ? AND `key` = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfNxJobDataEntity = new EntityInsertionAdapter<NxJobDataEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a second row that collides on a key or unique constraint throws rather
        // than overwriting the stored value.
        return "INSERT OR ABORT INTO `NxJobDataEntity` (`job_no`,`job_date`,`stop_no`,`key`,`value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NxJobDataEntity value) {
        if (value.getJobNo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getJobNo());
        }
        if (value.getJobDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getJobDate());
        }
        if (value.getStopNo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStopNo());
        }
        if (value.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getValue());
        }
      }
    };
  }

  @Override
  public List<NxJobDataEntity> get(final String key) {
    // Matches on key only, so rows from every job, date and stop that share the key are returned,
    // in no set order.
    final String _sql = "SELECT * FROM NxJobDataEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL. Because "key = NULL" is never true, the result is then an empty
    // list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "job_no");
      final int _cursorIndexOfJobDate = CursorUtil.getColumnIndexOrThrow(_cursor, "job_date");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_no");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is sized to the cursor's row count and gets one new entity per row, so no rows
      // gives an empty list.
      final List<NxJobDataEntity> _result = new ArrayList<NxJobDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NxJobDataEntity _item;
        final String _tmpJobNo;
        if (_cursor.isNull(_cursorIndexOfJobNo)) {
          _tmpJobNo = null;
        } else {
          _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
        }
        final String _tmpJobDate;
        if (_cursor.isNull(_cursorIndexOfJobDate)) {
          _tmpJobDate = null;
        } else {
          _tmpJobDate = _cursor.getString(_cursorIndexOfJobDate);
        }
        final String _tmpStopNo;
        if (_cursor.isNull(_cursorIndexOfStopNo)) {
          _tmpStopNo = null;
        } else {
          _tmpStopNo = _cursor.getString(_cursorIndexOfStopNo);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new NxJobDataEntity(_tmpJobNo,_tmpJobDate,_tmpStopNo,_tmpKey,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NxJobDataEntity get(final String jobNo, final String jobDate, final String stopNo, final String key) {
    // Only the first row the cursor yields is mapped. If several rows match all four fields, the
    // rest are ignored, and with no match the result is null.
    final String _sql = "SELECT * FROM NxJobDataEntity WHERE job_no = ? AND job_date = ? AND stop_no = ? AND `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (jobNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobNo);
    }
    _argIndex = 2;
    if (jobDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobDate);
    }
    _argIndex = 3;
    if (stopNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopNo);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Room's check that this blocking read is not being made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "job_no");
      final int _cursorIndexOfJobDate = CursorUtil.getColumnIndexOrThrow(_cursor, "job_date");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_no");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final NxJobDataEntity _result;
      // moveToFirst is false on an empty result, and that is the only path that returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpJobNo;
        if (_cursor.isNull(_cursorIndexOfJobNo)) {
          _tmpJobNo = null;
        } else {
          _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
        }
        final String _tmpJobDate;
        if (_cursor.isNull(_cursorIndexOfJobDate)) {
          _tmpJobDate = null;
        } else {
          _tmpJobDate = _cursor.getString(_cursorIndexOfJobDate);
        }
        final String _tmpStopNo;
        if (_cursor.isNull(_cursorIndexOfStopNo)) {
          _tmpStopNo = null;
        } else {
          _tmpStopNo = _cursor.getString(_cursorIndexOfStopNo);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new NxJobDataEntity(_tmpJobNo,_tmpJobDate,_tmpStopNo,_tmpKey,_tmpValue);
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
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must go back through release in the finally block so
    // the next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    // Binding happens before the transaction starts and only the execution runs inside it. If
    // executeUpdateDelete throws, the success mark is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // This narrower delete removes one job/date/stop entry for the key and leaves the same key on
  // other stops. For example, deleting ("7","d1","2","k") keeps the row ("7","d1","3","k").
  @Override
  public void delete(final String jobNo, final String jobDate, final String stopNo, final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    if (jobNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jobNo);
    }
    _argIndex = 2;
    if (jobDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jobDate);
    }
    _argIndex = 3;
    if (stopNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stopNo);
    }
    _argIndex = 4;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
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
  public void insert(final NxJobDataEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-row insert; a constraint conflict throws and leaves the table unchanged.
      __insertionAdapterOfNxJobDataEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<NxJobDataEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a conflict on any row also rolls back the rows
      // inserted before it.
      __insertionAdapterOfNxJobDataEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are used, because every column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
