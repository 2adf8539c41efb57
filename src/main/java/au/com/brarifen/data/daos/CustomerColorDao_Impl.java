/*
 * Keeps customer colour rows in the CustomerColorEntity table. It can add one row, delete every
 * row, and look up a single row by customer code. The constructor builds the insert adapter and
 * the shared delete statement once. insert and delete each run in their own transaction, while get
 * runs one blocking query and maps at most one row back to an entity, or returns null.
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

import au.com.brarifen.data.entities.CustomerColorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerColorDao_Impl implements CustomerColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerColorEntity> __insertionAdapterOfCustomerColorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CustomerColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerColorEntity = new EntityInsertionAdapter<CustomerColorEntity>(__db) {
      @Override
      public String createQuery() {
        // As with the other tables here, an id of 0 becomes NULL so SQLite supplies the key, and
        // any other id is written unchanged.
        return "INSERT OR ABORT INTO `CustomerColorEntity` (`id`,`colour`,`cust`,`comment`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerColorEntity value) {
        // The bind order 1 to 4 is id, colour, cust, comment; getColor's value goes into the
        // column spelled colour.
        statement.bindLong(1, value.getId());
        // Each string field may be null and is then bound as SQL NULL.
        if (value.getColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getColor());
        }
        if (value.getCust() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCust());
        }
        if (value.getComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getComment());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every customer colour row is removed.
        final String _query = "DELETE FROM CustomerColorEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CustomerColorEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerColorEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after the transaction ends, whether or not
    // the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
  public CustomerColorEntity get(final String customerCode) {
    // The match uses =, so a null customerCode binds NULL and cust = NULL is never true in SQL; a
    // null code always yields null, even if rows with a NULL cust exist.
    final String _sql = "SELECT * FROM CustomerColorEntity WHERE cust = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The column named colour feeds the color field of the entity.
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
      final int _cursorIndexOfCust = CursorUtil.getColumnIndexOrThrow(_cursor, "cust");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final CustomerColorEntity _result;
      // Only the first row is read. If several rows share a cust, the query has no ORDER BY, so
      // which one is returned depends on SQLite's row order.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpCust;
        if (_cursor.isNull(_cursorIndexOfCust)) {
          _tmpCust = null;
        } else {
          _tmpCust = _cursor.getString(_cursorIndexOfCust);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result = new CustomerColorEntity(_tmpId,_tmpColor,_tmpCust,_tmpComment);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
