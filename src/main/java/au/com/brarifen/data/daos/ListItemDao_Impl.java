/*
 * Stores rows of four strings (name, item, type, value) plus a long id in ListItemEntity, and
 * reads or deletes them either all at once or filtered by the type column. The constructor
 * prepares one insertion adapter and two shared DELETE statements, one unfiltered and one with a
 * type placeholder, and every later call reuses them. insert and both delete methods each run in
 * their own transaction and commit only when the statement completes. Both get methods map each
 * cursor row to a ListItemEntity by column name and return an empty list, never null, when nothing
 * matches. insert turns an id of 0 into NULL, while get returns whatever id is stored.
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

import au.com.brarifen.data.entities.ListItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListItemDao_Impl implements ListItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ListItemEntity> __insertionAdapterOfListItemEntity;

  // Unconditional DELETE used by delete().
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // DELETE filtered by type, used by delete(String); it is kept separate because it carries a
  // parameter that each call binds.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public ListItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListItemEntity = new EntityInsertionAdapter<ListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so when id is an integer primary key SQLite
        // assigns the next rowid; any other id, e.g. 7, is stored as 7, and the insert aborts if
        // that id already exists.
        return "INSERT OR ABORT INTO `ListItemEntity` (`id`,`name`,`item`,`type`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ListItemEntity value) {
        // The id is bound as a plain long and has no null case.
        statement.bindLong(1, value.getId());
        // Each of the four string fields binds NULL when it is absent instead of throwing.
        if (value.getListName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getListName());
        }
        if (value.getListItem() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getListItem());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ListItemEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ListItemEntity WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ListItemEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts, the exception skips setTransactionSuccessful and endTransaction
      // rolls it back.
      __insertionAdapterOfListItemEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back whether the delete succeeds or fails.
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
  public void delete(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so delete(null) removes no
    // rows; it does not fall back to deleting everything.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    // The value is bound before the transaction begins; the statement, still holding its binding,
    // is released in finally.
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
  public List<ListItemEntity> get() {
    final String _sql = "SELECT * FROM ListItemEntity";
    // The query takes no arguments, so it is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place without copying and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a renamed column fails here instead of
      // mapping the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfListItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized from the row count; an empty table yields an empty list.
      final List<ListItemEntity> _result = new ArrayList<ListItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListItemEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpListName;
        if (_cursor.isNull(_cursorIndexOfListName)) {
          _tmpListName = null;
        } else {
          _tmpListName = _cursor.getString(_cursorIndexOfListName);
        }
        final String _tmpListItem;
        if (_cursor.isNull(_cursorIndexOfListItem)) {
          _tmpListItem = null;
        } else {
          _tmpListItem = _cursor.getString(_cursorIndexOfListItem);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // The constructor takes id, name, item, type, value in that order; because four of them
        // are strings, swapping two would still compile but store fields in the wrong places.
        _item = new ListItemEntity(_tmpId,_tmpListName,_tmpListItem,_tmpType,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ListItemEntity> get(final String tag) {
    final String _sql = "SELECT * FROM ListItemEntity WHERE type = ?";
    // Acquired with one argument slot, which the bind below fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, which matches no row under type = ?, so get(null) returns an empty
    // list for the same reason that delete(null) removes nothing.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfListItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<ListItemEntity> _result = new ArrayList<ListItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListItemEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpListName;
        if (_cursor.isNull(_cursorIndexOfListName)) {
          _tmpListName = null;
        } else {
          _tmpListName = _cursor.getString(_cursorIndexOfListName);
        }
        final String _tmpListItem;
        if (_cursor.isNull(_cursorIndexOfListItem)) {
          _tmpListItem = null;
        } else {
          _tmpListItem = _cursor.getString(_cursorIndexOfListItem);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new ListItemEntity(_tmpId,_tmpListName,_tmpListItem,_tmpType,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
