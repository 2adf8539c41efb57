/*
 * Stores and reads scan-reason rows in the ScanReasonEntity table of a Room database, each row
 * holding an id, a value and a type string. The constructor prepares an upsert adapter and a
 * table-wide delete statement once. insert and delete reuse them, each inside its own transaction.
 * getAll builds a fresh query on each call and maps every cursor row back into an entity. All
 * methods run synchronously on the calling thread against the shared __db.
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

import au.com.brarifen.data.entities.ScanReasonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanReasonDao_Impl implements ScanReasonDao {
  // Database that every query and transaction here runs against; the adapter and delete statement
  // below are bound to it too.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScanReasonEntity> __insertionAdapterOfScanReasonEntity_replace;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScanReasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanReasonEntity_replace = new EntityInsertionAdapter<ScanReasonEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity built with id 0 is written without a
        // fixed id. Any other id is written as given, and on a key or unique conflict OR REPLACE
        // drops the old row first.
        return "INSERT OR REPLACE INTO `ScanReasonEntity` (`id`,`value`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScanReasonEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getValue());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScanReasonEntity";
        return _query;
      }
    };
  }

  @Override
  public List<ScanReasonEntity> getAll(final String type) {
    // SQL equality never matches NULL, so a null type binds NULL and returns an empty list, not
    // the rows whose type is null.
    final String _sql = "SELECT * FROM ScanReasonEntity WHERE type = ?";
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
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized from the cursor's row count, so the list does not need to grow while rows are
      // copied.
      final List<ScanReasonEntity> _result = new ArrayList<ScanReasonEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScanReasonEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item = new ScanReasonEntity(_tmpId,_tmpValue,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the pooled query back for reuse; it runs after the cursor is closed and
      // still runs if mapping throws.
      _statement.release();
    }
  }

  @Override
  public void insert(final ScanReasonEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanReasonEntity_replace.insert(row);
      // Marking success before endTransaction commits the row; if insert throws, endTransaction
      // runs without the mark and rolls back.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
