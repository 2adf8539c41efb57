/*
 * Keeps ExceptionEntity rows, each a type string plus a text stored in a column named value. It
 * can add one row, delete every row, and list the rows whose type equals a given string. The
 * constructor builds the insert adapter and the shared delete statement once. insert and delete
 * each run in their own transaction, while get runs one blocking query and maps every matching
 * row.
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

import au.com.brarifen.data.entities.ExceptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExceptionDao_Impl implements ExceptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExceptionEntity> __insertionAdapterOfExceptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ExceptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExceptionEntity = new EntityInsertionAdapter<ExceptionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets an entity with id 0 get a key from SQLite; OR ABORT makes a constraint
        // conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `ExceptionEntity` (`id`,`type`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExceptionEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        // The entity's text goes into the column named value, third in the column list, so it
        // binds to index 3.
        if (value.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getText());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so rows of every type are removed.
        final String _query = "DELETE FROM ExceptionEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExceptionEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so a failed insert leaves the table unchanged once
      // endTransaction runs without success being set.
      __insertionAdapterOfExceptionEntity.insert(row);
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ExceptionEntity> get(final String type) {
    // A null type binds NULL, and type = NULL never matches in SQL, so null returns an empty list
    // even when rows with a NULL type exist.
    final String _sql = "SELECT * FROM ExceptionEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The value column is read back into the entity's text field, mirroring the binding in the
      // insert adapter.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // No matching rows give an empty list, never null.
      final List<ExceptionEntity> _result = new ArrayList<ExceptionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExceptionEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item = new ExceptionEntity(_tmpId,_tmpType,_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
