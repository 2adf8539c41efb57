/*
 * Stores service rows, each tied to a stop id, and reads them back in id order. Rows are fetched
 * one at a time by offset or as whole lists, and their code column can be read for several stops
 * at once. Inserts, deletes and the stop-id rewrite each run in their own transaction on the
 * shared database. The fixed statements are compiled once and reused through acquire/release,
 * while statements built for an id list are compiled on each call because their placeholder count
 * follows the array length.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.NxServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NxServiceDao_Impl implements NxServiceDao {
  // Database every query, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes one NxServiceEntity per insert call, binding its seven columns in the order the INSERT
  // lists them.
  private final EntityInsertionAdapter<NxServiceEntity> __insertionAdapterOfNxServiceEntity;

  // Reusable statement that empties the whole table; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that removes the rows of one stop; it binds the stop id at index 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStop;

  // Reusable statement that rewrites a stop id; the new id goes at index 1 and the old id at index
  // 2.
  private final SharedSQLiteStatement __preparedStmtOfChangeStopId;

  public NxServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNxServiceEntity = new EntityInsertionAdapter<NxServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity built with id 0 gets its key from the
        // database and is not stored as 0. OR ABORT makes a constraint conflict fail the statement
        // with an exception.
        return "INSERT OR ABORT INTO `NxServiceEntity` (`id`,`stopid`,`servno`,`units`,`basis`,`code`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NxServiceEntity value) {
        // Indexes 1 to 7 must follow the column list above. The two long fields are bound as they
        // are, and each string field binds NULL when it is null.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getStopid());
        if (value.getServno() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getServno());
        }
        if (value.getUnits() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUnits());
        }
        if (value.getBasis() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBasis());
        }
        if (value.getCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCode());
        }
        if (value.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxServiceEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxServiceEntity WHERE stopid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeStopId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matters: the SET value comes first and the WHERE value second, which
        // is why changeStopId binds toId before fromId.
        final String _query = "UPDATE NxServiceEntity SET stopid = ? WHERE stopid = ?";
        return _query;
      }
    };
  }

  @Override
  public List<String> getCodeByStopIds(final long[] ids, final int offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT code FROM NxServiceEntity WHERE stopid IN (");
    // A null array still gets one placeholder, which is bound to NULL. stopid IN (NULL) matches no
    // row, so a null array gives an empty result rather than an error.
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LIMIT 1 OFFSET picks a single row by position. For example, with stops {5,7} and matching
    // rows id 10 (A), 12 (B) and 15 (C), offset 1 returns ["B"]. An offset past the last match
    // returns an empty list.
    _stringBuilder.append(") ORDER BY id LIMIT 1 OFFSET ?");
    final String _sql = _stringBuilder.toString();
    // One slot per stop id plus one for the offset. With three ids the statement takes 4 arguments
    // and the offset lands at index 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (long _item : ids) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // _argIndex has already moved past the ids here, so the offset always binds to the last
    // placeholder.
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A NULL code still adds an entry, as null, so the list size equals the number of matching
      // rows.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getCodeByStopIds(final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT code FROM NxServiceEntity WHERE stopid IN (");
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (long _item : ids) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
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
  public int countByCodeAndStopId(final String code, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM NxServiceEntity WHERE code = ? AND stopid IN (");
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL is never true in SQL, so the count is then 0.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex++;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (long _item : ids) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields a row; the 0 fallback only applies if the cursor is empty.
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

  @Override
  public NxServiceEntity getByStopId(final long id, final int offset) {
    final String _sql = "SELECT * FROM NxServiceEntity WHERE stopid = ? ORDER BY id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so SELECT * column order does not matter. A
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStopid = CursorUtil.getColumnIndexOrThrow(_cursor, "stopid");
      final int _cursorIndexOfServno = CursorUtil.getColumnIndexOrThrow(_cursor, "servno");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "basis");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final NxServiceEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpStopid;
        _tmpStopid = _cursor.getLong(_cursorIndexOfStopid);
        final String _tmpServno;
        if (_cursor.isNull(_cursorIndexOfServno)) {
          _tmpServno = null;
        } else {
          _tmpServno = _cursor.getString(_cursorIndexOfServno);
        }
        final String _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
        }
        final String _tmpBasis;
        if (_cursor.isNull(_cursorIndexOfBasis)) {
          _tmpBasis = null;
        } else {
          _tmpBasis = _cursor.getString(_cursorIndexOfBasis);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new NxServiceEntity(_tmpId,_tmpStopid,_tmpServno,_tmpUnits,_tmpBasis,_tmpCode,_tmpName);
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
  public List<NxServiceEntity> getByStopId(final long id) {
    final String _sql = "SELECT * FROM NxServiceEntity WHERE stopid = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStopid = CursorUtil.getColumnIndexOrThrow(_cursor, "stopid");
      final int _cursorIndexOfServno = CursorUtil.getColumnIndexOrThrow(_cursor, "servno");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "basis");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<NxServiceEntity> _result = new ArrayList<NxServiceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NxServiceEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpStopid;
        _tmpStopid = _cursor.getLong(_cursorIndexOfStopid);
        final String _tmpServno;
        if (_cursor.isNull(_cursorIndexOfServno)) {
          _tmpServno = null;
        } else {
          _tmpServno = _cursor.getString(_cursorIndexOfServno);
        }
        final String _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
        }
        final String _tmpBasis;
        if (_cursor.isNull(_cursorIndexOfBasis)) {
          _tmpBasis = null;
        } else {
          _tmpBasis = _cursor.getString(_cursorIndexOfBasis);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new NxServiceEntity(_tmpId,_tmpStopid,_tmpServno,_tmpUnits,_tmpBasis,_tmpCode,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final NxServiceEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNxServiceEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The pooled statement is handed back after the transaction ends, on success or failure.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByStop(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStop.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStop.release(_stmt);
    }
  }

  @Override
  public void deleteByStops(final long[] ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM NxServiceEntity WHERE stopid IN (");
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (long _item : ids) {
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void changeStopId(final long fromId, final long toId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeStopId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, toId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeStopId.release(_stmt);
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
