/*
 * Persists a priority-tagged queue of XML items in a Room database for the NxQueueItemDao
 * interface. Writers insert rows and get back the new row id, update a row matched by id, or
 * delete either by id or by a row's id. Readers count rows overall or by priority, fetch the row
 * with the lowest id, or fetch the row with the smallest priority value outside a given priority.
 * Two readers return LiveData that Room's invalidation tracker recomputes whenever the
 * NxQueueItemPrioritized table changes, so observers see queue size and head without polling. Each
 * write runs inside its own transaction and commits only when the statement finishes without
 * throwing.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.NxQueueItemPrioritized;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NxQueueItemDao_Impl implements NxQueueItemDao {
  private final RoomDatabase __db;

  // Binds id, xml, priority and retry in column order for insert.
  private final EntityInsertionAdapter<NxQueueItemPrioritized> __insertionAdapterOfNxQueueItemPrioritized;

  // Binds the row's id twice, once as the new value and once in WHERE, so update finds the row by
  // id and leaves the id unchanged.
  private final EntityDeletionOrUpdateAdapter<NxQueueItemPrioritized> __updateAdapterOfNxQueueItemPrioritized;

  // Delete-by-id statement used by delete(int), compiled once and reused through acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes using only the row's id; the passed row's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<NxQueueItemPrioritized> __deletionAdapterOfNxQueueItemPrioritized;

  public NxQueueItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNxQueueItemPrioritized = new EntityInsertionAdapter<NxQueueItemPrioritized>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of an id of 0, so an item built with id 0 is not
        // inserted with 0 as its id, and insertAndReturnId then reports the rowid the database
        // used. OR ABORT turns a conflict such as a duplicate id into an exception.
        return "INSERT OR ABORT INTO `NxQueueItemPrioritized` (`id`,`xml`,`priority`,`retry`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NxQueueItemPrioritized value) {
        statement.bindLong(1, value.getId());
        if (value.getXml() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getXml());
        }
        statement.bindLong(3, value.getPriority());
        statement.bindLong(4, value.getRetry());
      }
    };
    this.__updateAdapterOfNxQueueItemPrioritized = new EntityDeletionOrUpdateAdapter<NxQueueItemPrioritized>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NxQueueItemPrioritized` SET `id` = ?,`xml` = ?,`priority` = ?,`retry` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NxQueueItemPrioritized value) {
        statement.bindLong(1, value.getId());
        if (value.getXml() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getXml());
        }
        statement.bindLong(3, value.getPriority());
        statement.bindLong(4, value.getRetry());
        statement.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxQueueItemPrioritized WHERE id = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfNxQueueItemPrioritized = new EntityDeletionOrUpdateAdapter<NxQueueItemPrioritized>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NxQueueItemPrioritized` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NxQueueItemPrioritized value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM NxQueueItemPrioritized";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The fallback of 0 applies only if the cursor has no row, which a COUNT(*) query does not
        // normally produce.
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
  public int count(final int priority) {
    // Counts rows at or below the given priority value; with stored priorities 1, 2 and 5,
    // count(2) returns 2.
    final String _sql = "SELECT COUNT(*) FROM NxQueueItemPrioritized WHERE priority <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, priority);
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
  public int countNot(final int priority) {
    // Counts rows whose priority differs from the argument; with priorities 1, 2 and 5,
    // countNot(2) returns 2, the rows holding 1 and 5.
    final String _sql = "SELECT COUNT(*) FROM NxQueueItemPrioritized WHERE priority != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, priority);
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
  public LiveData<Integer> countLive() {
    final String _sql = "SELECT COUNT(*) FROM NxQueueItemPrioritized";
    // This query is acquired once and reused for every recomputation, so it is released only in
    // finalize, not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the NxQueueItemPrioritized table, and false means the query is not
    // wrapped in a transaction. Room runs call() off the main thread while the LiveData has active
    // observers and reruns it after each change to that table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"NxQueueItemPrioritized"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The null branch exists for the Integer result type; a COUNT(*) value itself is never
            // NULL.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the pooled query's lifetime to this callable, which the LiveData keeps
      // for as long as it exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public NxQueueItemPrioritized getFirst() {
    // Lowest id first, so this returns the row with the smallest id, or null when the table is
    // empty.
    final String _sql = "SELECT * FROM NxQueueItemPrioritized ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "xml");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
      final NxQueueItemPrioritized _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpXml;
        if (_cursor.isNull(_cursorIndexOfXml)) {
          _tmpXml = null;
        } else {
          _tmpXml = _cursor.getString(_cursorIndexOfXml);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpRetry;
        _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        _result = new NxQueueItemPrioritized(_tmpId,_tmpXml,_tmpPriority,_tmpRetry);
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
  public LiveData<NxQueueItemPrioritized> getFirstLive() {
    // Same query as getFirst, but rerun by the invalidation tracker. After each change to the
    // table, observers receive the new head, or null once the table is empty.
    final String _sql = "SELECT * FROM NxQueueItemPrioritized ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"NxQueueItemPrioritized"}, false, new Callable<NxQueueItemPrioritized>() {
      @Override
      public NxQueueItemPrioritized call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "xml");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
          final NxQueueItemPrioritized _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpXml;
            if (_cursor.isNull(_cursorIndexOfXml)) {
              _tmpXml = null;
            } else {
              _tmpXml = _cursor.getString(_cursorIndexOfXml);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpRetry;
            _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
            _result = new NxQueueItemPrioritized(_tmpId,_tmpXml,_tmpPriority,_tmpRetry);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public NxQueueItemPrioritized getFirstNotPriority(final int priority) {
    // Excludes one priority value and takes the smallest remaining one: with priorities 0, 1 and 3
    // and an argument of 0, the row with priority 1 is returned. Rows that share that priority
    // have no defined order between them. The result is null when every row has the excluded
    // priority or the table is empty.
    final String _sql = "SELECT * FROM NxQueueItemPrioritized WHERE priority != ? ORDER BY priority LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, priority);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "xml");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
      final NxQueueItemPrioritized _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpXml;
        if (_cursor.isNull(_cursorIndexOfXml)) {
          _tmpXml = null;
        } else {
          _tmpXml = _cursor.getString(_cursorIndexOfXml);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpRetry;
        _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        _result = new NxQueueItemPrioritized(_tmpId,_tmpXml,_tmpPriority,_tmpRetry);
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
  public long insert(final NxQueueItemPrioritized row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id. Under OR ABORT a conflict throws instead, the commit is skipped,
      // and endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfNxQueueItemPrioritized.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NxQueueItemPrioritized row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped; an id with no matching row
      // updates nothing and raises no error.
      __updateAdapterOfNxQueueItemPrioritized.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Affects zero rows if the id is absent, without raising an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released even when the delete throws, so the shared statement is free for the next call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final NxQueueItemPrioritized row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only, like delete(int); a row whose id no longer exists deletes nothing.
      __deletionAdapterOfNxQueueItemPrioritized.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every column binds as a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
