/*
 * Keeps a list of message strings in QueryMessageEntity. insert adds one row, delete removes them
 * all, and get returns only the text, with the highest id first. The insertion adapter and the
 * shared DELETE are built once in the constructor on the same RoomDatabase. Writes are wrapped in
 * a transaction that is rolled back if the statement throws. get blocks and returns a new list on
 * each call.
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

import au.com.brarifen.data.entities.QueryMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QueryMessageDao_Impl implements QueryMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QueryMessageEntity> __insertionAdapterOfQueryMessageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public QueryMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueryMessageEntity = new EntityInsertionAdapter<QueryMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL so that, for an integer primary key, SQLite numbers the
        // row. For example, rows inserted with id 0 receive rising ids, which get then sorts by.
        return "INSERT OR ABORT INTO `QueryMessageEntity` (`id`,`value`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QueryMessageEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QueryMessageEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QueryMessageEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the adapter's statement inside this transaction; an exception skips
      // setTransactionSuccessful and undoes the insert.
      __insertionAdapterOfQueryMessageEntity.insert(row);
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
  public List<String> get() {
    // Only value is selected, which is why the loop reads column 0 and builds no entity. Sorting
    // by id DESC returns ids 3, 2, 1 in that order.
    final String _sql = "SELECT value FROM QueryMessageEntity ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL value is kept in the list as a null element, not skipped, so the list size always
        // equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The table holds only a long id and a String, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
