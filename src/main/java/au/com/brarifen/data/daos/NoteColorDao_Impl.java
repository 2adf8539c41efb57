/*
 * Stores and reads rows of the NoteColorEntity table through the RoomDatabase passed to the
 * constructor. The constructor builds two reusable pieces: an insertion adapter that maps an
 * entity's id, color and code onto an INSERT, and a shared statement that empties the table.
 * insert and delete each run one of these inside their own transaction. get builds a fresh query
 * on every call and maps each cursor row back into a NoteColorEntity. All three methods block the
 * calling thread and refuse to run while a suspending transaction is open.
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

import au.com.brarifen.data.entities.NoteColorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteColorDao_Impl implements NoteColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NoteColorEntity> __insertionAdapterOfNoteColorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NoteColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteColorEntity = new EntityInsertionAdapter<NoteColorEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. If id is an integer primary key, an entity built
        // with id 0 then gets an id chosen by SQLite, while one built with id 5 is stored as 5. OR
        // ABORT makes a clashing id throw rather than overwrite.
        return "INSERT OR ABORT INTO `NoteColorEntity` (`id`,`color`,`code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteColorEntity value) {
        // Parameter positions 1 to 3 must follow the column order in createQuery; a null color or
        // code is stored as SQL NULL.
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
      }
    };
    // Compiled once and reused; acquire hands back the same statement unless another caller is
    // still holding it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NoteColorEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NoteColorEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    try {
      __insertionAdapterOfNoteColorEntity.insert(row);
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
      // Released after the transaction ends, even when the delete fails, so the next delete can
      // acquire the statement again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<NoteColorEntity> get() {
    final String _sql = "SELECT * FROM NoteColorEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false returns the database cursor directly instead of copying it into memory, so it
    // must stay open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<NoteColorEntity> _result = new ArrayList<NoteColorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoteColorEntity _item;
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
        _item = new NoteColorEntity(_tmpId,_tmpColor,_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object for reuse, so it must not be touched after this line.
      _statement.release();
    }
  }

  // Empty because every column maps to a String or long, and neither needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
