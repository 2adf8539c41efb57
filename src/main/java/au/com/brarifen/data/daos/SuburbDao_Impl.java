/*
 * Holds a list of suburbs, each with a name, postcode and integer code, in the SuburbEntity table.
 * The constructor builds a table-wide delete statement and a plain insert adapter. get reads every
 * row and count returns the row total, while delete and insert each run in their own transaction.
 * No id column is written, and insert fails on a constraint clash instead of replacing.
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

import au.com.brarifen.data.entities.SuburbEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuburbDao_Impl implements SuburbDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityInsertionAdapter<SuburbEntity> __insertionAdapterOfSuburbEntity;

  public SuburbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SuburbEntity";
        return _query;
      }
    };
    this.__insertionAdapterOfSuburbEntity = new EntityInsertionAdapter<SuburbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a duplicate key, throw. The insert
        // transaction then ends without being marked successful, so nothing is written.
        return "INSERT OR ABORT INTO `SuburbEntity` (`name`,`postcode`,`code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SuburbEntity value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        // postcode and code are ints widened to long for binding, and get reads them back with
        // getInt.
        statement.bindLong(2, value.getPostcode());
        statement.bindLong(3, value.getCode());
      }
    };
  }

  @Override
  public List<SuburbEntity> get() {
    // No WHERE clause, so every suburb is loaded into memory at once; an empty table yields an
    // empty list, not null.
    final String _sql = "SELECT * FROM SuburbEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter here; a missing one
      // throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final List<SuburbEntity> _result = new ArrayList<SuburbEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SuburbEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpPostcode;
        _tmpPostcode = _cursor.getInt(_cursorIndexOfPostcode);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item = new SuburbEntity(_tmpName,_tmpPostcode,_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // COUNT(*) returns exactly one row even on an empty table, giving 0; the else branch only
    // covers a cursor with no rows.
    final String _sql = "SELECT COUNT(*) FROM SuburbEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the delete; without it the removed rows
      // would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final SuburbEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSuburbEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
