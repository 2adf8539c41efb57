/*
 * Records capabilities as node and status pairs in the CapabilityEntity table of the RoomDatabase
 * given to the constructor. Inserts and clear-all each run in their own transaction, using an
 * insert adapter and a delete statement built once and reused. Lookups bind a node, or a node and
 * a status, into a pooled query and turn matching rows into entities. They then close the cursor
 * and release the query in finally. The lookup by node returns every match, while the lookup by
 * node and status returns at most one.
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

import au.com.brarifen.data.entities.CapabilityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CapabilityDao_Impl implements CapabilityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CapabilityEntity> __insertionAdapterOfCapabilityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CapabilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapabilityEntity = new EntityInsertionAdapter<CapabilityEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a zero id as NULL, so SQLite assigns the key when id is an INTEGER
        // PRIMARY KEY column, while id 5 is stored as 5. OR ABORT makes a constraint violation
        // throw and roll back the insert.
        return "INSERT OR ABORT INTO `CapabilityEntity` (`id`,`node`,`status`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CapabilityEntity value) {
        // The id is bound first as a long; a null node or status is bound as SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getNode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNode());
        }
        if (value.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CapabilityEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CapabilityEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCapabilityEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, in
    // finally, so it returns for reuse even if the delete throws.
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
  public List<CapabilityEntity> get(final String node) {
    // Returns every row for the node, in no set order. A null node binds "= NULL", which is never
    // true, so an empty list comes back.
    final String _sql = "SELECT * FROM CapabilityEntity WHERE node = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (node == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, node);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<CapabilityEntity> _result = new ArrayList<CapabilityEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CapabilityEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNode;
        if (_cursor.isNull(_cursorIndexOfNode)) {
          _tmpNode = null;
        } else {
          _tmpNode = _cursor.getString(_cursorIndexOfNode);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item = new CapabilityEntity(_tmpId,_tmpNode,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CapabilityEntity get(final String node, final String status) {
    final String _sql = "SELECT * FROM CapabilityEntity WHERE node = ? AND status = ?";
    // Two parameters are bound in order: node to position 1 and status to position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (node == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, node);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final CapabilityEntity _result;
      // Only the first row is read, so if several rows share the node and status, which one is
      // returned depends on SQLite's order; with no match the result is null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNode;
        if (_cursor.isNull(_cursorIndexOfNode)) {
          _tmpNode = null;
        } else {
          _tmpNode = _cursor.getString(_cursorIndexOfNode);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result = new CapabilityEntity(_tmpId,_tmpNode,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the columns map only to long and String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
