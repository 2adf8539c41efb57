/*
 * Stores boxes, each a name and a number, in the BoxEntity table of the RoomDatabase given to the
 * constructor. It offers insert, clear-all, list-all and count operations. Writes each run in
 * their own transaction, using an insert adapter and a clear-all statement built once in the
 * constructor. Reads turn a pooled query's cursor into results, then close the cursor and release
 * the query in finally.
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

import au.com.brarifen.data.entities.BoxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BoxDao_Impl implements BoxDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BoxEntity> __insertionAdapterOfBoxEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BoxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoxEntity = new EntityInsertionAdapter<BoxEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns are written as given. OR ABORT makes a constraint violation throw, which
        // skips setTransactionSuccessful, so the insert's transaction rolls back.
        return "INSERT OR ABORT INTO `BoxEntity` (`name`,`number`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BoxEntity value) {
        // A null name is bound explicitly as SQL NULL.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        statement.bindLong(2, value.getNumber());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BoxEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BoxEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoxEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is acquired before the transaction and released after it ends,
    // in finally, so it stays reusable even if the delete throws.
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
  public List<BoxEntity> get() {
    final String _sql = "SELECT * FROM BoxEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final List<BoxEntity> _result = new ArrayList<BoxEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoxEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item = new BoxEntity(_tmpName,_tmpNumber);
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
    // COUNT(name) skips rows whose name is NULL, so three rows with one NULL name count as 2.
    final String _sql = "SELECT COUNT(name) FROM BoxEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate returns one row; the 0 branch only guards an empty cursor.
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

  // Returns an empty list because only String and int columns are read and written, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
