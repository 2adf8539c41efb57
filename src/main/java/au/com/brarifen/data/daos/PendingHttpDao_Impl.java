/*
 * Queues XML payloads in PendingHttpEntity, each under a numeric id, and hands them back singly.
 * insert adds a payload; get looks one up by id; getFirst picks any one row. delete with an
 * argument removes a single row by its id, while delete without one clears the queue. The
 * insertion and deletion adapters and the clear-all statement are built once in the constructor on
 * the shared RoomDatabase. Every write runs in its own transaction, and both lookups return null
 * when no row matches.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.PendingHttpEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingHttpDao_Impl implements PendingHttpDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingHttpEntity> __insertionAdapterOfPendingHttpEntity;

  private final EntityDeletionOrUpdateAdapter<PendingHttpEntity> __deletionAdapterOfPendingHttpEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PendingHttpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingHttpEntity = new EntityInsertionAdapter<PendingHttpEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif makes an id of 0 insert as NULL, so, for an integer primary key, SQLite assigns
        // the id. For example, a new entity with id 0 might be stored as 12, and later lookups
        // must then use 12.
        return "INSERT OR ABORT INTO `PendingHttpEntity` (`id`,`xml`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PendingHttpEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getXml() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getXml());
        }
      }
    };
    this.__deletionAdapterOfPendingHttpEntity = new EntityDeletionOrUpdateAdapter<PendingHttpEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used, so the xml held by the entity passed in does not matter; an entity
        // whose id is 0 deletes nothing unless a row really has id 0.
        return "DELETE FROM `PendingHttpEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PendingHttpEntity value) {
        // Binds the same id getter that the insert adapter uses, so a row read back from get or
        // getFirst can be passed straight to delete.
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PendingHttpEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PendingHttpEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingHttpEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PendingHttpEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the bound DELETE for this one row inside the transaction begun above.
      __deletionAdapterOfPendingHttpEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Clears every queued payload in one statement; the statement is given back in finally even if
    // the delete throws.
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
  public PendingHttpEntity get(final long id) {
    final String _sql = "SELECT * FROM PendingHttpEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder; RoomSQLiteQuery.acquire was sized for one argument.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "xml");
      final PendingHttpEntity _result;
      // moveToFirst is false when no row has this id, and the method then returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpXml;
        if (_cursor.isNull(_cursorIndexOfXml)) {
          _tmpXml = null;
        } else {
          _tmpXml = _cursor.getString(_cursorIndexOfXml);
        }
        _result = new PendingHttpEntity(_tmpId,_tmpXml);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PendingHttpEntity getFirst() {
    // LIMIT 1 with no ORDER BY leaves the choice of row to SQLite, so callers cannot rely on it
    // being the oldest.
    final String _sql = "SELECT * FROM PendingHttpEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "xml");
      final PendingHttpEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpXml;
        if (_cursor.isNull(_cursorIndexOfXml)) {
          _tmpXml = null;
        } else {
          _tmpXml = _cursor.getString(_cursorIndexOfXml);
        }
        _result = new PendingHttpEntity(_tmpId,_tmpXml);
      } else {
        // An empty queue gives null here, so callers have to check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: id is a long and xml a String, so no converter is required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
