/*
 * Maps service codes to colours and comments through the ServiceColorEntity table. Entities carry
 * color and code properties that land in the colour and serv columns, so the insert adapter and
 * the get query both translate between the two sets of names. insert upserts one row and delete
 * clears the table, both inside a transaction, using statements built once in the constructor. get
 * looks up one row by service code and returns null when none matches.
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

import au.com.brarifen.data.entities.ServiceColorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceColorDao_Impl implements ServiceColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceColorEntity> __insertionAdapterOfServiceColorEntity_replace;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ServiceColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceColorEntity_replace = new EntityInsertionAdapter<ServiceColorEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: 1 id, 2 colour from getColor, 3 serv
        // from getCode, 4 comment. An id of 0 becomes NULL via nullif; other ids replace a
        // conflicting row.
        return "INSERT OR REPLACE INTO `ServiceColorEntity` (`id`,`colour`,`serv`,`comment`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ServiceColorEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getColor());
        }
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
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
        final String _query = "DELETE FROM ServiceColorEntity";
        return _query;
      }
    };
  }

  @Override
  public ServiceColorEntity get(final String serviceCode) {
    // Nothing in the query forces serv to be unique. When several rows share a code, only the
    // first row the cursor returns is mapped, and SQLite gives no fixed order without ORDER BY.
    final String _sql = "SELECT * FROM ServiceColorEntity WHERE serv = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which the equality never matches, so get(null) returns null.
    if (serviceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before reading; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serv");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final ServiceColorEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result = new ServiceColorEntity(_tmpId,_tmpColor,_tmpCode,_tmpComment);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final ServiceColorEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceColorEntity_replace.insert(row);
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
      // endTransaction commits or rolls back the delete; release then returns the shared statement
      // for the next delete, even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
