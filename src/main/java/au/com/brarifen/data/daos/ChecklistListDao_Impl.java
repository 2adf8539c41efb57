/*
 * Reads and writes checklist rows in the ChecklistListItemEntity table through Room. Each row maps
 * to an entity with a long id and three nullable text fields. An insert and the table-wide delete
 * each run in their own transaction. The delete reuses one shared compiled statement, which it
 * acquires and releases around every call. Both get methods run a SELECT, find column positions by
 * name and copy each cursor row into a new entity. They always close the cursor and release the
 * pooled query in a finally block.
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

import au.com.brarifen.data.entities.ChecklistListItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChecklistListDao_Impl implements ChecklistListDao {
  // Database that every statement and transaction in this class runs against. The insertion
  // adapter and the shared delete statement built in the constructor are tied to it too.
  private final RoomDatabase __db;

  // Holds the INSERT text and binds one entity's fields to its four placeholders each time insert
  // is called.
  private final EntityInsertionAdapter<ChecklistListItemEntity> __insertionAdapterOfChecklistListItemEntity;

  // Reusable DELETE statement; every acquire in delete is paired with a release so the compiled
  // statement can serve the next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChecklistListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistListItemEntity = new EntityInsertionAdapter<ChecklistListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which lets SQLite choose the key; an id of 7 is
        // written as 7. OR ABORT makes a constraint violation throw instead of skipping or
        // replacing the row.
        return "INSERT OR ABORT INTO `ChecklistListItemEntity` (`id`,`c_name`,`value`,`text`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChecklistListItemEntity value) {
        // Placeholder indexes start at 1 and must follow the column order of the INSERT text. The
        // id is a primitive long, so it is always bound and never null.
        statement.bindLong(1, value.getId());
        // Each nullable field is checked so that a missing value is stored as SQL NULL rather than
        // passed to bindString.
        if (value.getChecklistName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChecklistName());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
        if (value.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getText());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM ChecklistListItemEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChecklistListItemEntity row) {
    // Guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChecklistListItemEntity.insert(row);
      // Marks the transaction as successful only after insert returns; if insert throws,
      // endTransaction rolls back and the table is unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is returned even when the delete throws.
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
  public List<ChecklistListItemEntity> get() {
    final String _sql = "SELECT * FROM ChecklistListItemEntity";
    // Pooled query with zero bind arguments; the finally block releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction; false asks for the cursor as returned, and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws rather than
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<ChecklistListItemEntity> _result = new ArrayList<ChecklistListItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChecklistListItemEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChecklistName;
        if (_cursor.isNull(_cursorIndexOfChecklistName)) {
          _tmpChecklistName = null;
        } else {
          _tmpChecklistName = _cursor.getString(_cursorIndexOfChecklistName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        // Arguments go in the order id, checklist name, value, text, which must match the entity
        // constructor.
        _item = new ChecklistListItemEntity(_tmpId,_tmpChecklistName,_tmpValue,_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistListItemEntity> get(final String tag) {
    // The tag is compared with c_name. A null tag binds NULL, and `c_name = NULL` is never true in
    // SQL, so it returns an empty list, not the rows whose name is null.
    final String _sql = "SELECT * FROM ChecklistListItemEntity WHERE c_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<ChecklistListItemEntity> _result = new ArrayList<ChecklistListItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChecklistListItemEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChecklistName;
        if (_cursor.isNull(_cursorIndexOfChecklistName)) {
          _tmpChecklistName = null;
        } else {
          _tmpChecklistName = _cursor.getString(_cursorIndexOfChecklistName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item = new ChecklistListItemEntity(_tmpId,_tmpChecklistName,_tmpValue,_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this DAO's columns are long and text and need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
