/*
 * Keeps the NoteModifier table: it adds one row at a time, wipes the whole table, or reads every
 * row back as NoteModifierEntity objects. The database handle, the insertion adapter and a shared
 * DELETE statement are built once in the constructor and used by every call. Writes are wrapped in
 * their own transaction, so a failure leaves the table as it was. Reads look up each column by
 * name and turn NULL text columns into null fields. Every method runs synchronously on the
 * caller's thread.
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

import au.com.brarifen.data.entities.NoteModifierEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteModifierDao_Impl implements NoteModifierDao {
  private final RoomDatabase __db;

  // Holds the INSERT for NoteModifier. The SQL table name differs from the entity class name, so
  // the queries below use NoteModifier.
  private final EntityInsertionAdapter<NoteModifierEntity> __insertionAdapterOfNoteModifierEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NoteModifierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteModifierEntity = new EntityInsertionAdapter<NoteModifierEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so an id of 0 is stored as 0 rather than left for SQLite to
        // assign. If id is the primary key, a second row with id 0 makes OR ABORT throw.
        return "INSERT OR ABORT INTO `NoteModifier` (`id`,`code`,`colour`,`textcolour`,`text`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteModifierEntity value) {
        // The five bind positions follow the column list above: id, code, colour, textcolour,
        // text. Any of the four strings may be null and is then stored as NULL.
        statement.bindLong(1, value.getId());
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        if (value.getColour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColour());
        }
        if (value.getTextcolour() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTextcolour());
        }
        if (value.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getText());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NoteModifier";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NoteModifierEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds row, executes it and releases the statement.
      // setTransactionSuccessful is reached only if that sequence does not throw.
      __insertionAdapterOfNoteModifierEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and given back in the finally block,
    // whatever the outcome.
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
  public List<NoteModifierEntity> get() {
    final String _sql = "SELECT * FROM NoteModifier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a change in table column order does not matter; a missing
      // column throws instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
      final int _cursorIndexOfTextcolour = CursorUtil.getColumnIndexOrThrow(_cursor, "textcolour");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<NoteModifierEntity> _result = new ArrayList<NoteModifierEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoteModifierEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        // Each text column is checked with isNull first, so a NULL stays null instead of being
        // read through getString.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpColour;
        if (_cursor.isNull(_cursorIndexOfColour)) {
          _tmpColour = null;
        } else {
          _tmpColour = _cursor.getString(_cursorIndexOfColour);
        }
        final String _tmpTextcolour;
        if (_cursor.isNull(_cursorIndexOfTextcolour)) {
          _tmpTextcolour = null;
        } else {
          _tmpTextcolour = _cursor.getString(_cursorIndexOfTextcolour);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        // Constructor arguments must stay in this order; swapping colour and textcolour here would
        // silently mix the two up.
        _item = new NoteModifierEntity(_tmpId,_tmpCode,_tmpColour,_tmpTextcolour,_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are listed because the id is a long and every other column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
