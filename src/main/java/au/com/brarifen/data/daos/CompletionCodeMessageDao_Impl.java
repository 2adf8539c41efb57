/*
 * Keeps CompletionCodeMessageEntity rows in a Room SQLite table. It can add one row, delete every
 * row, and read the rows for one ccm_parent_id, either as a full list or through a PagingSource
 * that loads pages on demand. The constructor builds the insert adapter and the shared delete
 * statement once, and every later call reuses them against the same database. Each write runs in
 * its own transaction on the caller's thread. getByParentId and convertRows in getPaged map cursor
 * columns to entities the same way, so a column change must be made in both.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.CompletionCodeMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompletionCodeMessageDao_Impl implements CompletionCodeMessageDao {
  // Every statement runs against this database, and its transaction methods wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompletionCodeMessageEntity> __insertionAdapterOfCompletionCodeMessageEntity;

  // The DELETE statement is compiled once and lent out through acquire and release, so calls never
  // share one bound instance at the same time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CompletionCodeMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletionCodeMessageEntity = new EntityInsertionAdapter<CompletionCodeMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for ccm_id, so an entity built with id 0 lets
        // SQLite supply the key, while any other id is inserted as given. OR ABORT makes a
        // constraint conflict fail this statement with an exception.
        return "INSERT OR ABORT INTO `CompletionCodeMessageEntity` (`ccm_id`,`ccm_parent_id`,`ccm_message`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CompletionCodeMessageEntity value) {
        // Parameter indexes are 1-based and must follow the column list in createQuery; reordering
        // one side alone writes values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getParentId());
        // A null message is bound as SQL NULL, because bindString does not accept null.
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompletionCodeMessageEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CompletionCodeMessageEntity row) {
    // Rejects a call made from inside a suspending transaction, because this method does blocking
    // work on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompletionCodeMessageEntity.insert(row);
      // This is reached only if the insert did not throw; otherwise endTransaction in the finally
      // block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The number of affected rows is discarded, and running this on an empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<CompletionCodeMessageEntity> getByParentId(final long parentId) {
    final String _sql = "SELECT * FROM CompletionCodeMessageEntity WHERE ccm_parent_id = ?";
    // The query object comes from a shared pool sized by argument count, here one, and must be
    // released, which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly rather than copying it into memory first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so a missing column throws
      // IllegalArgumentException here rather than producing misread rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccm_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccm_parent_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ccm_message");
      // A parentId with no rows gives an empty list, never null.
      final List<CompletionCodeMessageEntity> _result = new ArrayList<CompletionCodeMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompletionCodeMessageEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item = new CompletionCodeMessageEntity(_tmpId,_tmpParentId,_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here is safe for the caller, because the returned list holds only built entities
      // and no reference to the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, CompletionCodeMessageEntity> getPaged(final long parentId) {
    // Same SQL and binding as getByParentId. There is no ORDER BY, so which rows land on each page
    // follows SQLite's return order.
    final String _sql = "SELECT * FROM CompletionCodeMessageEntity WHERE ccm_parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // The source adds LIMIT and OFFSET for each page, and the table name lets it invalidate itself
    // when CompletionCodeMessageEntity changes, for example after insert or delete, so the pager
    // reloads.
    return new LimitOffsetPagingSource<CompletionCodeMessageEntity>(_statement, __db, "CompletionCodeMessageEntity") {
      @Override
      protected List<CompletionCodeMessageEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "ccm_id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "ccm_parent_id");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "ccm_message");
        final List<CompletionCodeMessageEntity> _result = new ArrayList<CompletionCodeMessageEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CompletionCodeMessageEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpParentId;
          _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          _item = new CompletionCodeMessageEntity(_tmpId,_tmpParentId,_tmpMessage);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // No type converters are needed, because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
