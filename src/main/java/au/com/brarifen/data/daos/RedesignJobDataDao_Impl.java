/*
 * Stores and reads key/value rows tied to a job number in the RedesignJobDataEntity table through
 * Room. The constructor builds two statement adapters, one holding the insert SQL and one the
 * update SQL, and each binds an entity's fields in column order. insert and update run their
 * adapter inside a write transaction. get and count borrow a pooled RoomSQLiteQuery, read a
 * cursor, and close the cursor and release the query in a finally block. A null key or value is
 * bound as SQL NULL, never as text.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignJobDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignJobDataDao_Impl implements RedesignJobDataDao {
  // Database handle shared by both adapters and every query; each write begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignJobDataEntity> __insertionAdapterOfRedesignJobDataEntity;

  private final EntityDeletionOrUpdateAdapter<RedesignJobDataEntity> __updateAdapterOfRedesignJobDataEntity;

  public RedesignJobDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignJobDataEntity = new EntityInsertionAdapter<RedesignJobDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint makes the statement fail and throw,
        // rather than replace or skip the existing row.
        return "INSERT OR ABORT INTO `RedesignJobDataEntity` (`rjde_jobno`,`rjde_key`,`rjde_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobDataEntity value) {
        // Parameter numbers follow the column list in the SQL: 1 is the job number, 2 the key, 3
        // the value.
        statement.bindLong(1, value.getJobNumber());
        // bindString does not accept null, so a null key is bound explicitly as SQL NULL.
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
      }
    };
    this.__updateAdapterOfRedesignJobDataEntity = new EntityDeletionOrUpdateAdapter<RedesignJobDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the entity's own job number and key, so this can only rewrite the
        // value of a row that already has that pair. Changing a row's job or key this way would
        // match nothing.
        return "UPDATE OR ABORT `RedesignJobDataEntity` SET `rjde_jobno` = ?,`rjde_key` = ?,`rjde_value` = ? WHERE `rjde_jobno` = ? AND `rjde_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobDataEntity value) {
        statement.bindLong(1, value.getJobNumber());
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
        // Parameters 4 and 5 repeat the job number and key for the WHERE clause. With a null key,
        // `rjde_key = NULL` is never true in SQL, so the update touches no row.
        statement.bindLong(4, value.getJobNumber());
        if (value.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getKey());
        }
      }
    };
  }

  @Override
  public void insert(final RedesignJobDataEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedesignJobDataEntity.insert(row);
      // This is reached only if the insert did not throw. endTransaction then commits; after an
      // exception it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RedesignJobDataEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and that count is dropped. A row that matches
      // nothing is not an error and inserts nothing.
      __updateAdapterOfRedesignJobDataEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RedesignJobDataEntity get(final int job, final String key) {
    final String _sql = "SELECT * FROM RedesignJobDataEntity WHERE rjde_jobno = ? AND rjde_key = ?";
    // Two placeholders: the job number and the key, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job);
    _argIndex = 2;
    // A null key binds NULL, and `rjde_key = NULL` matches no row, so get(job, null) returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde_jobno");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rjde_value");
      final RedesignJobDataEntity _result;
      // Only the first matching row is read; further rows are ignored. An empty cursor yields
      // null.
      if (_cursor.moveToFirst()) {
        final int _tmpJobNumber;
        // The job number is read back as an int, the same width get takes as its argument.
        _tmpJobNumber = _cursor.getInt(_cursorIndexOfJobNumber);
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
        _result = new RedesignJobDataEntity(_tmpJobNumber,_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool happen in finally, so an exception
      // while reading cannot leak either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final String key) {
    // Counts rows with this key across every job number, not just one job.
    final String _sql = "SELECT COUNT(*) FROM RedesignJobDataEntity WHERE rjde_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) always returns one row, so the 0 branch only covers an empty cursor;
        // count(null) yields 0 because `= NULL` matches nothing.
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

  // Every column here maps to an int or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
