/*
 * Tracks messages in RecentMessageEntity together with a count and an integer type. The table is
 * read either as one row per message and type pair, or as every row of one type. insert adds a
 * row, and update overwrites the count of rows already matching a message and type. The insertion
 * adapter and the update statement are built once in the constructor and share the RoomDatabase.
 * Each write runs in its own transaction, and every call runs synchronously on the caller's
 * thread.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RecentMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentMessageDao_Impl implements RecentMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentMessageEntity> __insertionAdapterOfRecentMessageEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public RecentMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentMessageEntity = new EntityInsertionAdapter<RecentMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no id column; the columns are bound in the order message, count, type. If
        // message and type form a unique key, inserting a pair that already exists makes OR ABORT
        // throw, and update has to be used instead.
        return "INSERT OR ABORT INTO `RecentMessageEntity` (`message`,`count`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentMessageEntity value) {
        if (value.getMessage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMessage());
        }
        // count and type are ints widened to long for binding.
        statement.bindLong(2, value.getCount());
        statement.bindLong(3, value.getType());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets count to the value given rather than adding to it. A caller raising a count from 4
        // to 5 has to pass 5.
        final String _query = "UPDATE RecentMessageEntity SET count = ? WHERE message = ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentMessageEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure from the adapter skips setTransactionSuccessful, so the row is not kept.
      __insertionAdapterOfRecentMessageEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RecentMessageEntity get(final String key, final int type) {
    final String _sql = "SELECT * FROM RecentMessageEntity WHERE message = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key compares as `message = NULL` and matches no row, so the lookup returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // type fills the second placeholder, after the message.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final RecentMessageEntity _result;
      // Only the first matching row is read; if several rows share this message and type, the rest
      // are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new RecentMessageEntity(_tmpMessage,_tmpCount,_tmpType);
      } else {
        // null tells the caller that this message and type pair is not stored yet.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentMessageEntity> get(final int type) {
    // Returns every message of one type in no set order; a type with no rows gives an empty list.
    final String _sql = "SELECT * FROM RecentMessageEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<RecentMessageEntity> _result = new ArrayList<RecentMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentMessageEntity _item;
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpCount;
        // count and type are read with getInt to match the int fields of the entity.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new RecentMessageEntity(_tmpMessage,_tmpCount,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final String key, final int value, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Placeholder order is count, then message, then type, so value is bound first even though key
    // comes first among the arguments.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      // When no row matches, this changes nothing and raises no error, so a missing row is not
      // created here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared update statement is free for the next call.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Empty: message is a String and count and type are ints, all stored directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
