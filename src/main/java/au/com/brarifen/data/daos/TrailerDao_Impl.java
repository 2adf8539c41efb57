/*
 * Keeps a list of trailer names in TrailerEntity, one name column per row. get loads every name,
 * delete empties the table and insert adds one row. The two writes each run in their own
 * transaction, through a statement and an adapter built once in the constructor.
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

import au.com.brarifen.data.entities.TrailerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrailerDao_Impl implements TrailerDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityInsertionAdapter<TrailerEntity> __insertionAdapterOfTrailerEntity;

  public TrailerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrailerEntity";
        return _query;
      }
    };
    this.__insertionAdapterOfTrailerEntity = new EntityInsertionAdapter<TrailerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw instead of replacing, and the uncommitted
        // transaction in insert then writes nothing.
        return "INSERT OR ABORT INTO `TrailerEntity` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrailerEntity value) {
        // A null name is bound as NULL, not as an empty string.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
      }
    };
  }

  @Override
  public List<TrailerEntity> get() {
    final String _sql = "SELECT * FROM TrailerEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the cursor's row count; an empty table returns an empty list, never null.
      final List<TrailerEntity> _result = new ArrayList<TrailerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrailerEntity _item;
        final String _tmpName;
        // Null names stay null on the entity rather than being turned into empty strings.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new TrailerEntity(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both freed in finally, so a throw while mapping does
      // not leak them.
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
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared delete statement goes back for reuse after the transaction ends, also on
      // failure.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final TrailerEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrailerEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the only column is a plain string.
    return Collections.emptyList();
  }
}
