/*
 * Stores, removes and reads barcode scan rows in the RedesignJobBarcodeScanEntity table through
 * Room. The constructor prepares five statements on the shared database: a batch insert that
 * aborts on conflict, an update and a per-entity delete that both match on job id, scan type and
 * barcode, and two bulk deletes, one by scan type and one by job id. Every write checks that it is
 * not inside a suspending transaction and runs in its own transaction, so a failure rolls back the
 * whole call. Reads come either as a one-off list by scan type on the caller's thread, or as a
 * Flow filtered by scan type and job id that reruns after any change to the table.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignJobBarcodeScanDao_Impl implements RedesignJobBarcodeScanDao {
  // Database behind every statement below; it also provides the transactions and the table
  // invalidation that getFlow listens to.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR ABORT: a conflicting row throws, and the transaction in insert
  // then discards the whole batch.
  private final EntityInsertionAdapter<RedesignJobBarcodeScanEntity> __insertionAdapterOfRedesignJobBarcodeScanEntity;

  // Update adapter using UPDATE OR ABORT that matches on job id, scan type and barcode. Those
  // three values are bound from the same entity in both SET and WHERE, so only the stamp and event
  // fields can actually change.
  private final EntityDeletionOrUpdateAdapter<RedesignJobBarcodeScanEntity> __updateAdapterOfRedesignJobBarcodeScanEntity;

  // Bulk delete by scan type alone, which spans every job.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Bulk delete of every scan for one job, whatever its type.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByJob;

  // Per-entity delete that matches only job id, scan type and barcode, so the other fields of the
  // entity passed in play no part.
  private final EntityDeletionOrUpdateAdapter<RedesignJobBarcodeScanEntity> __deletionAdapterOfRedesignJobBarcodeScanEntity;

  public RedesignJobBarcodeScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignJobBarcodeScanEntity = new EntityInsertionAdapter<RedesignJobBarcodeScanEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RedesignJobBarcodeScanEntity` (`rjbse_job_id`,`rjbse_scan_type`,`rjbse_barcode`,`rjbse_stamp`,`rjbse_event_code`,`rjbse_event_name`,`rjbse_event_comment`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobBarcodeScanEntity value) {
        statement.bindLong(1, value.getJobId());
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        if (value.getBarcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBarcode());
        }
        if (value.getStamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStamp());
        }
        if (value.getEventCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEventCode());
        }
        if (value.getEventName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEventName());
        }
        if (value.getEventComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEventComment());
        }
      }
    };
    this.__updateAdapterOfRedesignJobBarcodeScanEntity = new EntityDeletionOrUpdateAdapter<RedesignJobBarcodeScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching uses = ?, and in SQL NULL = NULL is not true. An entity with a null type or
        // barcode therefore updates no row.
        return "UPDATE OR ABORT `RedesignJobBarcodeScanEntity` SET `rjbse_job_id` = ?,`rjbse_scan_type` = ?,`rjbse_barcode` = ?,`rjbse_stamp` = ?,`rjbse_event_code` = ?,`rjbse_event_name` = ?,`rjbse_event_comment` = ? WHERE `rjbse_job_id` = ? AND `rjbse_scan_type` = ? AND `rjbse_barcode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobBarcodeScanEntity value) {
        // Positions 1 to 7 are the SET values in column order; positions 8 to 10 repeat job id,
        // type and barcode for the WHERE clause.
        statement.bindLong(1, value.getJobId());
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        if (value.getBarcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBarcode());
        }
        if (value.getStamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStamp());
        }
        if (value.getEventCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEventCode());
        }
        if (value.getEventName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEventName());
        }
        if (value.getEventComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEventComment());
        }
        statement.bindLong(8, value.getJobId());
        if (value.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getType());
        }
        if (value.getBarcode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBarcode());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null type binds NULL, and = NULL matches nothing, so calling delete with null removes
        // no rows.
        final String _query = "DELETE FROM RedesignJobBarcodeScanEntity WHERE rjbse_scan_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByJob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RedesignJobBarcodeScanEntity WHERE rjbse_job_id = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfRedesignJobBarcodeScanEntity = new EntityDeletionOrUpdateAdapter<RedesignJobBarcodeScanEntity>(__db) {
      @Override
      public String createQuery() {
        // For a batch, each entity is bound to this one statement and run in turn.
        return "DELETE FROM `RedesignJobBarcodeScanEntity` WHERE `rjbse_job_id` = ? AND `rjbse_scan_type` = ? AND `rjbse_barcode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobBarcodeScanEntity value) {
        statement.bindLong(1, value.getJobId());
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        if (value.getBarcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBarcode());
        }
      }
    };
  }

  @Override
  public void insert(final List<RedesignJobBarcodeScanEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; if any row aborts, rows already written in
      // this call are rolled back.
      __insertionAdapterOfRedesignJobBarcodeScanEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RedesignJobBarcodeScanEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity matching no row is skipped silently, because the changed-row count returned by
      // handle is dropped.
      __updateAdapterOfRedesignJobBarcodeScanEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String type) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, binds the type or NULL, and runs it in a transaction. The
    // finally block returns the statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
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
  public void deleteByJob(final long jobId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJob.acquire();
    int _argIndex = 1;
    // Only the job id is bound, so all of that job's scans go, across every scan type.
    _stmt.bindLong(_argIndex, jobId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByJob.release(_stmt);
    }
  }

  @Override
  public void delete(final List<RedesignJobBarcodeScanEntity> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside this single transaction; an empty
      // list commits with no change.
      __deletionAdapterOfRedesignJobBarcodeScanEntity.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RedesignJobBarcodeScanEntity> getList(final String type) {
    // Runs at once on the calling thread, unlike getFlow. A null type yields an empty list,
    // because = NULL never matches.
    final String _sql = "SELECT * FROM RedesignJobBarcodeScanEntity WHERE rjbse_scan_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The check comes after binding but before the blocking query, which is the step that must not
    // run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_job_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_scan_type");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_barcode");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_stamp");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_code");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_name");
      final int _cursorIndexOfEventComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_comment");
      // Sized from the cursor's row count so the list does not need to grow while it is filled.
      final List<RedesignJobBarcodeScanEntity> _result = new ArrayList<RedesignJobBarcodeScanEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RedesignJobBarcodeScanEntity _item;
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final String _tmpStamp;
        if (_cursor.isNull(_cursorIndexOfStamp)) {
          _tmpStamp = null;
        } else {
          _tmpStamp = _cursor.getString(_cursorIndexOfStamp);
        }
        final String _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
        }
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        final String _tmpEventComment;
        if (_cursor.isNull(_cursorIndexOfEventComment)) {
          _tmpEventComment = null;
        } else {
          _tmpEventComment = _cursor.getString(_cursorIndexOfEventComment);
        }
        _item = new RedesignJobBarcodeScanEntity(_tmpJobId,_tmpType,_tmpBarcode,_tmpStamp,_tmpEventCode,_tmpEventName,_tmpEventComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released right after this single use, because nothing runs it again.
      _statement.release();
    }
  }

  @Override
  public Flow<List<RedesignJobBarcodeScanEntity>> getFlow(final String type, final long jobId) {
    final String _sql = "SELECT * FROM RedesignJobBarcodeScanEntity WHERE rjbse_scan_type = ? AND rjbse_job_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobId);
    // Emits a fresh list each time the table is invalidated, including after writes for other jobs
    // or types. The false flag means no transaction is opened around the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RedesignJobBarcodeScanEntity"}, new Callable<List<RedesignJobBarcodeScanEntity>>() {
      @Override
      public List<RedesignJobBarcodeScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_job_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_scan_type");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_barcode");
          final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_stamp");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_code");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_name");
          final int _cursorIndexOfEventComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rjbse_event_comment");
          final List<RedesignJobBarcodeScanEntity> _result = new ArrayList<RedesignJobBarcodeScanEntity>(_cursor.getCount());
          // Rows are turned into entities in cursor order; a type or job with no scans emits an
          // empty list rather than nothing.
          while (_cursor.moveToNext()) {
            final RedesignJobBarcodeScanEntity _item;
            final long _tmpJobId;
            _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              _tmpStamp = _cursor.getString(_cursorIndexOfStamp);
            }
            final String _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpEventComment;
            if (_cursor.isNull(_cursorIndexOfEventComment)) {
              _tmpEventComment = null;
            } else {
              _tmpEventComment = _cursor.getString(_cursorIndexOfEventComment);
            }
            _item = new RedesignJobBarcodeScanEntity(_tmpJobId,_tmpType,_tmpBarcode,_tmpStamp,_tmpEventCode,_tmpEventName,_tmpEventComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays bound until the callable is garbage collected, because each emission
        // reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every field is either a long or a string.
    return Collections.emptyList();
  }
}
