/*
 * Persists barcode scan records and reads them back by scan type, by barcode and type together, or
 * in stamp order. The constructor prepares an insertion adapter, a delete-by-id adapter and two
 * reusable DELETE statements, all tied to the same RoomDatabase. Each write runs in its own
 * transaction, and each shared statement is acquired before use and released afterwards. Reads
 * look up column indexes once, then turn each cursor row into a new entity, converting SQL NULL to
 * null and 0/1 integers to booleans. getFlow wraps the same mapping in a Flow that reruns whenever
 * the table changes.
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

import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignTrackerBarcodeScanDao_Impl implements RedesignTrackerBarcodeScanDao {
  // Every adapter, statement and query in this class runs against this database, and each method
  // opens its own transaction or query on it.
  private final RoomDatabase __db;

  // Plain insert: a conflicting row makes the insert fail rather than replace the existing one.
  private final EntityInsertionAdapter<RedesignTrackerBarcodeScanEntity> __insertionAdapterOfRedesignTrackerBarcodeScanEntity;

  // Matches rows by each entity's id alone, so the entity's other fields play no part in what gets
  // deleted.
  private final EntityDeletionOrUpdateAdapter<RedesignTrackerBarcodeScanEntity> __deletionAdapterOfRedesignTrackerBarcodeScanEntity;

  // Reusable statement that deletes every row whose barcode equals the bound value. It backs
  // deleteByValue.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByValue;

  // Reusable statement that deletes every row with the bound scan type. It backs delete(String).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RedesignTrackerBarcodeScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignTrackerBarcodeScanEntity = new EntityInsertionAdapter<RedesignTrackerBarcodeScanEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 insert as NULL, so SQLite picks the rowid. For example, a
        // new entity with id 0 gets a new id such as 12, and insert returns it.
        return "INSERT OR ABORT INTO `RedesignTrackerBarcodeScanEntity` (`rtbse_id`,`rtbse_scan_type`,`rtbse_barcode`,`rtbse_stamp`,`rtbse_awaiting_response`,`rtbse_event_code`,`rtbse_event_name`,`rtbse_event_comment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignTrackerBarcodeScanEntity value) {
        // The id goes into parameter 1, which is the placeholder wrapped by nullif.
        statement.bindLong(1, value.getId());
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
        // Stored as 1 for true and 0 for false. The readers below treat any nonzero value as true.
        statement.bindLong(5, value.getAwaitingResponse() ? 1 : 0);
        if (value.getEventCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEventCode());
        }
        if (value.getEventName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEventName());
        }
        if (value.getEventComment() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEventComment());
        }
      }
    };
    this.__deletionAdapterOfRedesignTrackerBarcodeScanEntity = new EntityDeletionOrUpdateAdapter<RedesignTrackerBarcodeScanEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `RedesignTrackerBarcodeScanEntity` WHERE `rtbse_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignTrackerBarcodeScanEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, "= ?" with a bound NULL never matches, so deleteByValue(null) removes no rows,
        // even rows whose barcode is NULL.
        final String _query = "DELETE FROM RedesignTrackerBarcodeScanEntity WHERE rtbse_barcode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same rule applies here: delete(null) matches nothing, because NULL never equals NULL
        // in SQL.
        final String _query = "DELETE FROM RedesignTrackerBarcodeScanEntity WHERE rtbse_scan_type = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RedesignTrackerBarcodeScanEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRedesignTrackerBarcodeScanEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RedesignTrackerBarcodeScanEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id delete once per list element inside this one transaction, so
      // the deletions commit together or not at all. An empty list deletes nothing.
      __deletionAdapterOfRedesignTrackerBarcodeScanEntity.handleMultiple(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByValue(final String barcode) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use. It
    // must be released after use so later callers can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByValue.acquire();
    int _argIndex = 1;
    // A null barcode is bound as SQL NULL, which matches no rows (see the statement above).
    if (barcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, barcode);
    }
    // Binding happens before the transaction opens, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so a failed delete still frees the
      // shared statement.
      __preparedStmtOfDeleteByValue.release(_stmt);
    }
  }

  @Override
  public void delete(final String type) {
    __db.assertNotSuspendingTransaction();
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
  public Flow<List<RedesignTrackerBarcodeScanEntity>> getFlow(final String type) {
    final String _sql = "SELECT * FROM RedesignTrackerBarcodeScanEntity WHERE rtbse_scan_type = ?";
    // The type is bound once, when getFlow is called. Every later emission reuses this same bound
    // query, so the filter cannot change for the Flow's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The table name array tells Room which writes should trigger a rerun of call(). The false
    // argument means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RedesignTrackerBarcodeScanEntity"}, new Callable<List<RedesignTrackerBarcodeScanEntity>>() {
      @Override
      public List<RedesignTrackerBarcodeScanEntity> call() throws Exception {
        // Runs on every emission. The cursor is closed each time, but the query object stays alive
        // for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // missing column throws immediately instead of producing wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_scan_type");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_barcode");
          final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_stamp");
          final int _cursorIndexOfAwaitingResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_awaiting_response");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_code");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_name");
          final int _cursorIndexOfEventComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_comment");
          // The list is pre-sized to the row count. No matching rows gives an empty list, never
          // null.
          final List<RedesignTrackerBarcodeScanEntity> _result = new ArrayList<RedesignTrackerBarcodeScanEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RedesignTrackerBarcodeScanEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
            // null.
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
            final boolean _tmpAwaitingResponse;
            final int _tmp_tmpAwaitingResponse;
            _tmp_tmpAwaitingResponse = _cursor.getInt(_cursorIndexOfAwaitingResponse);
            // Any nonzero integer reads as true. For example, 1 and 5 both give true, and only 0
            // gives false.
            _tmpAwaitingResponse = _tmp_tmpAwaitingResponse != 0;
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
            // Arguments are passed in the entity constructor's parameter order. Swapping two
            // String arguments would compile but store values in the wrong fields.
            _item = new RedesignTrackerBarcodeScanEntity(_tmpId,_tmpType,_tmpBarcode,_tmpStamp,_tmpAwaitingResponse,_tmpEventCode,_tmpEventName,_tmpEventComment);
            _result.add(_item);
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
  public List<RedesignTrackerBarcodeScanEntity> getList(final String type) {
    final String _sql = "SELECT * FROM RedesignTrackerBarcodeScanEntity WHERE rtbse_scan_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Throws if called from a thread holding a suspending (coroutine) transaction. This blocking
    // read must run outside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_scan_type");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_barcode");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_stamp");
      final int _cursorIndexOfAwaitingResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_awaiting_response");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_code");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_name");
      final int _cursorIndexOfEventComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_comment");
      final List<RedesignTrackerBarcodeScanEntity> _result = new ArrayList<RedesignTrackerBarcodeScanEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RedesignTrackerBarcodeScanEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final boolean _tmpAwaitingResponse;
        final int _tmp_tmpAwaitingResponse;
        _tmp_tmpAwaitingResponse = _cursor.getInt(_cursorIndexOfAwaitingResponse);
        _tmpAwaitingResponse = _tmp_tmpAwaitingResponse != 0;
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
        _item = new RedesignTrackerBarcodeScanEntity(_tmpId,_tmpType,_tmpBarcode,_tmpStamp,_tmpAwaitingResponse,_tmpEventCode,_tmpEventName,_tmpEventComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released as soon as the cursor closes, because nothing reuses it after this
      // call returns.
      _statement.release();
    }
  }

  @Override
  public RedesignTrackerBarcodeScanEntity get(final String barcode, final String type) {
    final String _sql = "SELECT * FROM RedesignTrackerBarcodeScanEntity WHERE rtbse_barcode = ? AND rtbse_scan_type = ?";
    // Two placeholders are acquired: barcode goes into parameter 1 and type into parameter 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_scan_type");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_barcode");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_stamp");
      final int _cursorIndexOfAwaitingResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_awaiting_response");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_code");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_name");
      final int _cursorIndexOfEventComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_comment");
      final RedesignTrackerBarcodeScanEntity _result;
      // Only the first row is read. With no ORDER BY, if several rows share the barcode and type,
      // which one comes back depends on SQLite's row order.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final boolean _tmpAwaitingResponse;
        final int _tmp_tmpAwaitingResponse;
        _tmp_tmpAwaitingResponse = _cursor.getInt(_cursorIndexOfAwaitingResponse);
        _tmpAwaitingResponse = _tmp_tmpAwaitingResponse != 0;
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
        _result = new RedesignTrackerBarcodeScanEntity(_tmpId,_tmpType,_tmpBarcode,_tmpStamp,_tmpAwaitingResponse,_tmpEventCode,_tmpEventName,_tmpEventComment);
      } else {
        // No matching row gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RedesignTrackerBarcodeScanEntity> getAll() {
    // The stamp column is text, so ORDER BY compares strings, not numbers: "9" sorts after "10".
    // In ascending order, SQLite puts NULL stamps first.
    final String _sql = "SELECT * FROM RedesignTrackerBarcodeScanEntity ORDER BY rtbse_stamp ASC";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_scan_type");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_barcode");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_stamp");
      final int _cursorIndexOfAwaitingResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_awaiting_response");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_code");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_name");
      final int _cursorIndexOfEventComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rtbse_event_comment");
      final List<RedesignTrackerBarcodeScanEntity> _result = new ArrayList<RedesignTrackerBarcodeScanEntity>(_cursor.getCount());
      // Rows are added in cursor order, so the returned list keeps the stamp ordering from the
      // SQL.
      while (_cursor.moveToNext()) {
        final RedesignTrackerBarcodeScanEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final boolean _tmpAwaitingResponse;
        final int _tmp_tmpAwaitingResponse;
        _tmp_tmpAwaitingResponse = _cursor.getInt(_cursorIndexOfAwaitingResponse);
        _tmpAwaitingResponse = _tmp_tmpAwaitingResponse != 0;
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
        _item = new RedesignTrackerBarcodeScanEntity(_tmpId,_tmpType,_tmpBarcode,_tmpStamp,_tmpAwaitingResponse,_tmpEventCode,_tmpEventName,_tmpEventComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a long, a String or a boolean stored as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
