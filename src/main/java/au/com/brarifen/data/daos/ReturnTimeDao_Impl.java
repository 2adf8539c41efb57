/*
 * Stores minute values in one table and reads them back through Room. The constructor builds an
 * upsert adapter and a delete-all statement once, against the database that every method then
 * shares. Reads borrow a pooled query, walk the cursor and release both in finally. Writes wrap
 * their statement in a transaction that commits only when the step returns without throwing.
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

import au.com.brarifen.data.entities.ReturnTimeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReturnTimeDao_Impl implements ReturnTimeDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that breaks a uniqueness rule on the table replaces the old row
  // instead of raising an error. Only the value column is listed, and it is filled from
  // getMinutes.
  private final EntityInsertionAdapter<ReturnTimeEntity> __insertionAdapterOfReturnTimeEntity_replace;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ReturnTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReturnTimeEntity_replace = new EntityInsertionAdapter<ReturnTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReturnTimeEntity` (`value`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReturnTimeEntity value) {
        statement.bindLong(1, value.getMinutes());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReturnTimeEntity";
        return _query;
      }
    };
  }

  @Override
  public List<ReturnTimeEntity> get() {
    final String _sql = "SELECT * FROM ReturnTimeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if a suspending transaction is open on this database, because this blocking
    // call would run outside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The entity's minutes live in a column named value, so the index is looked up by that name.
      // The lookup throws if the column is absent.
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<ReturnTimeEntity> _result = new ArrayList<ReturnTimeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReturnTimeEntity _item;
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        _item = new ReturnTimeEntity(_tmpMinutes);
        _result.add(_item);
      }
      // An empty table yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final ReturnTimeEntity row) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReturnTimeEntity_replace.insert(row);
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
      // The compiled statement is handed back only after the transaction ends, so the next delete
      // can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM ReturnTimeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields one row. The 0 fallback only covers a cursor that has no
      // row.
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

  // Empty, because the only column is an int that Room binds directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
