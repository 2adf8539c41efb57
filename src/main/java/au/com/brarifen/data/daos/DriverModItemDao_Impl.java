/*
 * Stores DriverModItemEntity rows, each linked to a driver mod number through driverModId. It can
 * add one row, delete every row, list one mod's items sorted by item text, and count every row in
 * the table. The constructor builds the insert adapter and the shared delete statement once.
 * Writes run in their own transactions, and the two reads are blocking queries that release their
 * cursor and query object in finally blocks.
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

import au.com.brarifen.data.entities.DriverModItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverModItemDao_Impl implements DriverModItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DriverModItemEntity> __insertionAdapterOfDriverModItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DriverModItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverModItemEntity = new EntityInsertionAdapter<DriverModItemEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL via nullif so SQLite supplies the key; any other id is inserted
        // as given, and a conflict aborts with an exception.
        return "INSERT OR ABORT INTO `DriverModItemEntity` (`id`,`driverModId`,`item`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DriverModItemEntity value) {
        statement.bindLong(1, value.getId());
        // driverModId is the link that get filters on, so it is bound in position 2, matching the
        // column list.
        statement.bindLong(2, value.getDriverModId());
        if (value.getItem() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getItem());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so items of every mod are removed, not those of one mod.
        final String _query = "DELETE FROM DriverModItemEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DriverModItemEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDriverModItemEntity.insert(row);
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
  public List<DriverModItemEntity> get(final int modNo) {
    // ORDER BY item ASC sorts NULL items first and then compares text with SQLite's default BINARY
    // collation, unless the column declares another one, so "B" sorts before "a".
    final String _sql = "SELECT * FROM DriverModItemEntity WHERE driverModId = ? ORDER BY item ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int modNo is widened to long for binding, which does not change its value.
    _statement.bindLong(_argIndex, modNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDriverModId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverModId");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      // A mod number with no items gives an empty list, never null.
      final List<DriverModItemEntity> _result = new ArrayList<DriverModItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DriverModItemEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpDriverModId;
        _tmpDriverModId = _cursor.getInt(_cursorIndexOfDriverModId);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item = new DriverModItemEntity(_tmpId,_tmpDriverModId,_tmpItem);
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
    // COUNT(id) counts rows with a non-null id across the whole table, regardless of driverModId;
    // for example, 3 items under mod 1 and 2 under mod 4 give 5.
    final String _sql = "SELECT COUNT(id) FROM DriverModItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even on an empty table, where the count is 0, so the
      // else branch is reached only if the cursor itself is empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and query are released even if reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
