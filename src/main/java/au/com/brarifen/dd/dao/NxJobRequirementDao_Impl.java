/*
 * Stores requirement key/value strings per job in table NxJobRequirementEntity, each row
 * identified by a job number and job date. Callers can read one value by job and key, read all
 * entries of a job, delete all entries of a job, and insert one row or many. Each write opens its
 * own transaction on the shared database, and reads run outside any transaction. Null arguments
 * are bound as SQL NULL, which the equality filters never match, so such calls find or delete
 * nothing.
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

import au.com.brarifen.dd.entities.NxJobRequirementEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NxJobRequirementDao_Impl implements NxJobRequirementDao {
  private final RoomDatabase __db;

  // Reusable compiled statement that clears every requirement row for one job number and date
  // pair.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Binds job number, job date, key and value in the column order of its insert query, turning
  // null fields into SQL NULL.
  private final EntityInsertionAdapter<NxJobRequirementEntity> __insertionAdapterOfNxJobRequirementEntity;

  public NxJobRequirementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxJobRequirementEntity WHERE job_no = ? AND job_date = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfNxJobRequirementEntity = new EntityInsertionAdapter<NxJobRequirementEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict throws rather than replacing the stored row.
        return "INSERT OR ABORT INTO `NxJobRequirementEntity` (`job_no`,`job_date`,`key`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NxJobRequirementEntity value) {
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
        if (value.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
      }
    };
  }

  @Override
  public String get(final String jobNo, final String jobDate, final String key) {
    // Only the value column is selected, so the cursor has a single column, read at index 0.
    final String _sql = "SELECT value FROM NxJobRequirementEntity WHERE job_no = ? AND job_date = ? AND `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null comes back both when no row matches and when the matching row's value is NULL, and
      // the result does not tell these apart. If several rows match, the first one yielded wins.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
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
  public List<NxJobRequirementEntity> get(final String jobNo, final String jobDate) {
    // Returns every entry of the job with its key, or an empty list when none match.
    final String _sql = "SELECT * FROM NxJobRequirementEntity WHERE job_no = ? AND job_date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "job_no");
      final int _cursorIndexOfJobDate = CursorUtil.getColumnIndexOrThrow(_cursor, "job_date");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<NxJobRequirementEntity> _result = new ArrayList<NxJobRequirementEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NxJobRequirementEntity _item;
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
        _item = new NxJobRequirementEntity(_tmpJobNo,_tmpJobDate,_tmpKey,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final String jobNo, final String jobDate) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in the finally block so the next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
    // If the delete throws, the success mark is never set and endTransaction rolls the change
    // back.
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
  public void insert(final NxJobRequirementEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single insert; a conflict throws and leaves the table unchanged.
      __insertionAdapterOfNxJobRequirementEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<NxJobRequirementEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failing row rolls back all of them.
      __insertionAdapterOfNxJobRequirementEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every column maps to a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
