/*
 * Stores and reads NxNotification rows in a Room database for the NxNotificationDao interface.
 * insert writes one entity through a reusable insertion adapter, get pages through rows one at a
 * time in id order, count totals them, and delete removes one row by id. count, get, insert and
 * delete run on the caller's thread and first check that it is not inside a suspending
 * transaction. The two write methods wrap their statement in a transaction that commits only if no
 * exception is thrown. The two statement holders are built once in the constructor and shared by
 * all calls on this instance.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.NxNotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NxNotificationDao_Impl implements NxNotificationDao {
  private final RoomDatabase __db;

  // Delete-by-id statement, compiled once and handed out through acquire/release so repeated
  // deletes reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Binds an entity's five fields in column order; used only by insert.
  private final EntityInsertionAdapter<NxNotificationEntity> __insertionAdapterOfNxNotificationEntity;

  public NxNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxNotification WHERE id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfNxNotificationEntity = new EntityInsertionAdapter<NxNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an entity with id 0 is inserted
        // without that id, while id 7 is inserted as 7. OR ABORT makes a constraint conflict, such
        // as a duplicate id, throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `NxNotification` (`id`,`message`,`is_job`,`msg_id`,`title`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NxNotificationEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMessage());
        }
        // is_job is stored as an integer, true as 1 and false as 0; get maps any nonzero value
        // back to true.
        statement.bindLong(3, value.isJob() ? 1 : 0);
        statement.bindLong(4, value.getMsgId());
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
      }
    };
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM NxNotification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the zero fallback only covers a cursor that unexpectedly has
      // none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed on every path, including a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NxNotificationEntity get(final int offset) {
    // Rows are ordered by id and skipped by offset, so offset 0 returns the lowest id and offset 2
    // the third-lowest. An offset at or past the row count matches nothing, and the method returns
    // null.
    final String _sql = "SELECT * FROM NxNotification ORDER BY id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name so SELECT * works whatever the table's column
      // order; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsJob = CursorUtil.getColumnIndexOrThrow(_cursor, "is_job");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final NxNotificationEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpIsJob;
        final int _tmp_tmpIsJob;
        _tmp_tmpIsJob = _cursor.getInt(_cursorIndexOfIsJob);
        _tmpIsJob = _tmp_tmpIsJob != 0;
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result = new NxNotificationEntity(_tmpId,_tmpMessage,_tmpIsJob,_tmpMsgId,_tmpTitle);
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
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Deleting an id that has no row changes nothing and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is handed back for the next caller even if the delete failed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final NxNotificationEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfNxNotificationEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no type converters are needed, since every column maps to a long, boolean or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
