/*
 * Persists messages in table NxMessageEntity and serves them as one-shot reads, Kotlin Flows that
 * re-query when the table changes, and Paging sources. Each row holds an id, sender, message text,
 * received time in milliseconds, job number, query id and job date. Writes cover inserts, a
 * query-id update, and deletes of all rows, rows by age, rows by job or one row by id. Each write
 * takes a reusable compiled statement or the insert adapter and runs in its own transaction.
 * Several reads select only rows whose job number and job date are both 99999, while others filter
 * by the caller's job number and date.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.NxMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NxMessageDao_Impl implements NxMessageDao {
  // Database shared by every statement here; each write opens a transaction on it.
  private final RoomDatabase __db;

  // Deletes every message in the table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes messages received at or before a given time in milliseconds.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExcess;

  // Inserts one message or a list, binding the id through nullif so that an id of zero lets the
  // database pick the key.
  private final EntityInsertionAdapter<NxMessageEntity> __insertionAdapterOfNxMessageEntity;

  // Sets the query id of the one message picked by its id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQueryId;

  // Deletes all messages of one job number and job date pair.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Deletes one message by its id.
  private final SharedSQLiteStatement __preparedStmtOfDelete_2;

  public NxMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxMessageEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExcess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxMessageEntity WHERE milliss_received <= ?";
        return _query;
      }
    };
    this.__insertionAdapterOfNxMessageEntity = new EntityInsertionAdapter<NxMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity built with id 0 gets its key
        // from SQLite. Any non-zero id is inserted as given and aborts if it clashes with an
        // existing id.
        return "INSERT OR ABORT INTO `NxMessageEntity` (`id`,`sender`,`message`,`milliss_received`,`jobno`,`query_id`,`jobdate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NxMessageEntity value) {
        // Binding order must match the insert query: id, sender, message, received millis, job
        // number, query id, job date.
        statement.bindLong(1, value.getId());
        if (value.getSender() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSender());
        }
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
        // Received time, job number, query id and job date are primitives, so they are always
        // bound as numbers and never as NULL.
        statement.bindLong(4, value.getMillisReceived());
        statement.bindLong(5, value.getJobno());
        statement.bindLong(6, value.getQueryid());
        statement.bindLong(7, value.getJobdate());
      }
    };
    this.__preparedStmtOfUpdateQueryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NxMessageEntity SET query_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxMessageEntity WHERE jobno = ? AND jobdate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NxMessageEntity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public int count() {
    // COUNT(*) always yields one row, so the zero fallback is reached only if the cursor comes
    // back empty.
    final String _sql = "SELECT COUNT(*) FROM NxMessageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The delete runs in its own transaction. An exception before the success mark makes
    // endTransaction roll it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // The cut-off is inclusive: with an argument of 5000, a message received at 5000 is deleted and
  // one received at 5001 is kept. The value is used as given, so the caller supplies the cut-off
  // time.
  @Override
  public void deleteExcess(final long oneWeekAgo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExcess.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, oneWeekAgo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExcess.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, NxMessageEntity> getAll() {
    // Pages over the messages of every job, ordered by received time, oldest first.
    final String _sql = "SELECT * FROM NxMessageEntity ORDER BY milliss_received";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource runs this query with LIMIT and OFFSET for each page. It invalidates
    // itself when table NxMessageEntity changes, so the pager reloads after any write.
    return new LimitOffsetPagingSource<NxMessageEntity>(_statement, __db, "NxMessageEntity") {
      @Override
      protected List<NxMessageEntity> convertRows(Cursor cursor) {
        // Column positions are resolved by name for each page, and a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(cursor, "milliss_received");
        final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(cursor, "jobno");
        final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(cursor, "query_id");
        final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(cursor, "jobdate");
        final List<NxMessageEntity> _result = new ArrayList<NxMessageEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final NxMessageEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpSender;
          if (cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = cursor.getString(_cursorIndexOfSender);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final long _tmpMillisReceived;
          _tmpMillisReceived = cursor.getLong(_cursorIndexOfMillisReceived);
          final int _tmpJobno;
          _tmpJobno = cursor.getInt(_cursorIndexOfJobno);
          final int _tmpQueryid;
          // Query id is read as an int and job date as a long, matching the argument types of the
          // entity constructor.
          _tmpQueryid = cursor.getInt(_cursorIndexOfQueryid);
          final long _tmpJobdate;
          _tmpJobdate = cursor.getLong(_cursorIndexOfJobdate);
          _item = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public NxMessageEntity getLast() {
    // Returns the row with the highest id, or null when the table is empty. This need not be the
    // message with the latest received time.
    final String _sql = "SELECT * FROM NxMessageEntity ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "milliss_received");
      final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(_cursor, "jobno");
      final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(_cursor, "query_id");
      final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobdate");
      final NxMessageEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final long _tmpMillisReceived;
        _tmpMillisReceived = _cursor.getLong(_cursorIndexOfMillisReceived);
        final int _tmpJobno;
        _tmpJobno = _cursor.getInt(_cursorIndexOfJobno);
        final int _tmpQueryid;
        _tmpQueryid = _cursor.getInt(_cursorIndexOfQueryid);
        final long _tmpJobdate;
        _tmpJobdate = _cursor.getLong(_cursorIndexOfJobdate);
        _result = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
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
  public Flow<List<NxMessageEntity>> getFlow() {
    // Watches only rows whose job number and job date are both 99999, oldest id first.
    final String _sql = "SELECT * FROM NxMessageEntity WHERE jobno = 99999 AND jobdate = 99999 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the callable when collection starts and again each time a write invalidates
    // table NxMessageEntity, emitting a fresh list each time. The false argument means the query
    // is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NxMessageEntity"}, new Callable<List<NxMessageEntity>>() {
      @Override
      public List<NxMessageEntity> call() throws Exception {
        // The same query object is reused on every re-run, so only the cursor is closed after each
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "milliss_received");
          final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(_cursor, "jobno");
          final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(_cursor, "query_id");
          final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobdate");
          final List<NxMessageEntity> _result = new ArrayList<NxMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NxMessageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final long _tmpMillisReceived;
            _tmpMillisReceived = _cursor.getLong(_cursorIndexOfMillisReceived);
            final int _tmpJobno;
            _tmpJobno = _cursor.getInt(_cursorIndexOfJobno);
            final int _tmpQueryid;
            _tmpQueryid = _cursor.getInt(_cursorIndexOfQueryid);
            final long _tmpJobdate;
            _tmpJobdate = _cursor.getLong(_cursorIndexOfJobdate);
            _item = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is released only when the callable is finalized, because the Flow
      // may run it many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<NxMessageEntity>> getFlowDesc() {
    // Same filter as getFlow, but newest id first.
    final String _sql = "SELECT * FROM NxMessageEntity WHERE jobno = 99999 AND jobdate = 99999 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NxMessageEntity"}, new Callable<List<NxMessageEntity>>() {
      @Override
      public List<NxMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "milliss_received");
          final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(_cursor, "jobno");
          final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(_cursor, "query_id");
          final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobdate");
          final List<NxMessageEntity> _result = new ArrayList<NxMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NxMessageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final long _tmpMillisReceived;
            _tmpMillisReceived = _cursor.getLong(_cursorIndexOfMillisReceived);
            final int _tmpJobno;
            _tmpJobno = _cursor.getInt(_cursorIndexOfJobno);
            final int _tmpQueryid;
            _tmpQueryid = _cursor.getInt(_cursorIndexOfQueryid);
            final long _tmpJobdate;
            _tmpJobdate = _cursor.getLong(_cursorIndexOfJobdate);
            _item = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in getFlow.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<NxMessageEntity>> getFlowDesc(final int jobNo, final long jobDate) {
    // Watches one job's messages, newest id first. The job number and date are bound once, when
    // the Flow is created.
    final String _sql = "SELECT * FROM NxMessageEntity WHERE jobno = ? AND jobdate = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int job number is widened to a long for binding; the job date is already a long.
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobDate);
    // Invalidation is tracked per table, so this Flow re-queries and emits after writes to any
    // job's rows, not just this job's.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NxMessageEntity"}, new Callable<List<NxMessageEntity>>() {
      @Override
      public List<NxMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "milliss_received");
          final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(_cursor, "jobno");
          final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(_cursor, "query_id");
          final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobdate");
          final List<NxMessageEntity> _result = new ArrayList<NxMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NxMessageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final long _tmpMillisReceived;
            _tmpMillisReceived = _cursor.getLong(_cursorIndexOfMillisReceived);
            final int _tmpJobno;
            _tmpJobno = _cursor.getInt(_cursorIndexOfJobno);
            final int _tmpQueryid;
            _tmpQueryid = _cursor.getInt(_cursorIndexOfQueryid);
            final long _tmpJobdate;
            _tmpJobdate = _cursor.getLong(_cursorIndexOfJobdate);
            _item = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization because the Flow may re-run the query many times.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, NxMessageEntity> get(final int jobNo, final long jobDate) {
    // Pages one job's messages in ascending id order. This is the same query as getPaged with
    // arguments.
    final String _sql = "SELECT * FROM NxMessageEntity WHERE jobno = ? AND jobdate = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobDate);
    // Any write to the table invalidates this source, including writes to other jobs' rows.
    return new LimitOffsetPagingSource<NxMessageEntity>(_statement, __db, "NxMessageEntity") {
      @Override
      protected List<NxMessageEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(cursor, "milliss_received");
        final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(cursor, "jobno");
        final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(cursor, "query_id");
        final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(cursor, "jobdate");
        final List<NxMessageEntity> _result = new ArrayList<NxMessageEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final NxMessageEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpSender;
          if (cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = cursor.getString(_cursorIndexOfSender);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final long _tmpMillisReceived;
          _tmpMillisReceived = cursor.getLong(_cursorIndexOfMillisReceived);
          final int _tmpJobno;
          _tmpJobno = cursor.getInt(_cursorIndexOfJobno);
          final int _tmpQueryid;
          _tmpQueryid = cursor.getInt(_cursorIndexOfQueryid);
          final long _tmpJobdate;
          _tmpJobdate = cursor.getLong(_cursorIndexOfJobdate);
          _item = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Flow<List<NxMessageEntity>> getFlow(final int jobNo, final long jobDate) {
    // Returns the same rows as getFlowDesc for a job, but oldest id first.
    final String _sql = "SELECT * FROM NxMessageEntity WHERE jobno = ? AND jobdate = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NxMessageEntity"}, new Callable<List<NxMessageEntity>>() {
      @Override
      public List<NxMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "milliss_received");
          final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(_cursor, "jobno");
          final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(_cursor, "query_id");
          final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobdate");
          final List<NxMessageEntity> _result = new ArrayList<NxMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NxMessageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final long _tmpMillisReceived;
            _tmpMillisReceived = _cursor.getLong(_cursorIndexOfMillisReceived);
            final int _tmpJobno;
            _tmpJobno = _cursor.getInt(_cursorIndexOfJobno);
            final int _tmpQueryid;
            _tmpQueryid = _cursor.getInt(_cursorIndexOfQueryid);
            final long _tmpJobdate;
            _tmpJobdate = _cursor.getLong(_cursorIndexOfJobdate);
            _item = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization, as in the other Flow reads.
        _statement.release();
      }
    });
  }

  @Override
  public NxMessageEntity getById(final long id) {
    // Returns null when no message has this id.
    final String _sql = "SELECT * FROM NxMessageEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "milliss_received");
      final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(_cursor, "jobno");
      final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(_cursor, "query_id");
      final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobdate");
      final NxMessageEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final long _tmpMillisReceived;
        _tmpMillisReceived = _cursor.getLong(_cursorIndexOfMillisReceived);
        final int _tmpJobno;
        _tmpJobno = _cursor.getInt(_cursorIndexOfJobno);
        final int _tmpQueryid;
        _tmpQueryid = _cursor.getInt(_cursorIndexOfQueryid);
        final long _tmpJobdate;
        _tmpJobdate = _cursor.getLong(_cursorIndexOfJobdate);
        _result = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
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
  public Long getLastIdFromSelf(final int jobNo, final long jobDate) {
    // The first argument is joined into a LIKE pattern, so 42 yields %"fromMobileId":"42"%,
    // matching messages whose text contains that field. The second argument is a strict lower
    // bound on the received time. The newest matching id is returned.
    final String _sql = "SELECT id FROM NxMessageEntity WHERE message LIKE '%\"fromMobileId\":\"'||?||'\"%' AND milliss_received > ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The parameter named jobNo fills the pattern placeholder and jobDate fills the received-time
    // bound, in that order.
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Returns null when no message matches. Otherwise the id is boxed into a Long.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public void insert(final List<NxMessageEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages go in within one transaction, so a conflict on any of them throws and rolls
      // back the whole list.
      __insertionAdapterOfNxMessageEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final NxMessageEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, which is the id SQLite chose when the entity's id was 0.
      final long _result = __insertionAdapterOfNxMessageEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQueryId(final long msgId, final int queryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQueryId.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new query id in the SET clause and placeholder 2 is the message id in
    // the WHERE clause, the reverse of the parameter order. An unknown id updates no row and
    // raises no error.
    _stmt.bindLong(_argIndex, queryId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQueryId.release(_stmt);
    }
  }

  @Override
  public void delete(final int jobNo, final long jobDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    // A row is removed only if both its job number and job date match; a pair with no messages
    // deletes nothing.
    _stmt.bindLong(_argIndex, jobNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, jobDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_2.acquire();
    int _argIndex = 1;
    // An id with no row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_2.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, NxMessageEntity> getPaged() {
    // Pages over the rows where job number and job date are both 99999, oldest id first, in the
    // same order as getFlow.
    final String _sql = "SELECT * FROM NxMessageEntity WHERE jobno = 99999 AND jobdate = 99999 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<NxMessageEntity>(_statement, __db, "NxMessageEntity") {
      @Override
      protected List<NxMessageEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(cursor, "milliss_received");
        final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(cursor, "jobno");
        final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(cursor, "query_id");
        final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(cursor, "jobdate");
        final List<NxMessageEntity> _result = new ArrayList<NxMessageEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final NxMessageEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpSender;
          if (cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = cursor.getString(_cursorIndexOfSender);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final long _tmpMillisReceived;
          _tmpMillisReceived = cursor.getLong(_cursorIndexOfMillisReceived);
          final int _tmpJobno;
          _tmpJobno = cursor.getInt(_cursorIndexOfJobno);
          final int _tmpQueryid;
          _tmpQueryid = cursor.getInt(_cursorIndexOfQueryid);
          final long _tmpJobdate;
          _tmpJobdate = cursor.getLong(_cursorIndexOfJobdate);
          _item = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, NxMessageEntity> getPaged(final int jobNo, final long jobDate) {
    // Same query and order as get(jobNo, jobDate): one job's messages paged by ascending id.
    final String _sql = "SELECT * FROM NxMessageEntity WHERE jobno = ? AND jobdate = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobDate);
    return new LimitOffsetPagingSource<NxMessageEntity>(_statement, __db, "NxMessageEntity") {
      @Override
      protected List<NxMessageEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfMillisReceived = CursorUtil.getColumnIndexOrThrow(cursor, "milliss_received");
        final int _cursorIndexOfJobno = CursorUtil.getColumnIndexOrThrow(cursor, "jobno");
        final int _cursorIndexOfQueryid = CursorUtil.getColumnIndexOrThrow(cursor, "query_id");
        final int _cursorIndexOfJobdate = CursorUtil.getColumnIndexOrThrow(cursor, "jobdate");
        final List<NxMessageEntity> _result = new ArrayList<NxMessageEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final NxMessageEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpSender;
          if (cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = cursor.getString(_cursorIndexOfSender);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final long _tmpMillisReceived;
          _tmpMillisReceived = cursor.getLong(_cursorIndexOfMillisReceived);
          final int _tmpJobno;
          _tmpJobno = cursor.getInt(_cursorIndexOfJobno);
          final int _tmpQueryid;
          _tmpQueryid = cursor.getInt(_cursorIndexOfQueryid);
          final long _tmpJobdate;
          _tmpJobdate = cursor.getLong(_cursorIndexOfJobdate);
          _item = new NxMessageEntity(_tmpId,_tmpSender,_tmpMessage,_tmpMillisReceived,_tmpJobno,_tmpQueryid,_tmpJobdate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // No type converters are needed, as every column maps to a long, an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
