/*
 * Stores and reads StopChecklistEntity rows in SQLite through Room. The constructor builds two
 * statement adapters once. One turns an entity into bound parameters for an insert-or-replace, and
 * the other does the same for an update keyed on cid. The query methods bind their arguments, run
 * SQL on the shared RoomDatabase and rebuild each entity column by column from the cursor.
 * Booleans are written as 1/0 and read back as nonzero-is-true, and nullable strings map to SQL
 * NULL in both directions. Writes run in a transaction that commits only when
 * setTransactionSuccessful is reached.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.StopChecklistEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StopChecklistDao_Impl implements StopChecklistDao {
  /**
   * Database handle shared by both adapters and every query, so all work runs on the same
   * connection pool and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused on each insert call; its bind method fills the ten placeholders of the
   * INSERT in column-list order.
   */
  private final EntityInsertionAdapter<StopChecklistEntity> __insertionAdapterOfStopChecklistEntity;

  private final EntityDeletionOrUpdateAdapter<StopChecklistEntity> __updateAdapterOfStopChecklistEntity;

  public StopChecklistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopChecklistEntity = new EntityInsertionAdapter<StopChecklistEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an entity whose id is 0 insert NULL into cid instead of 0. OR REPLACE
        // means a row that conflicts on a unique key is deleted and replaced rather than failing
        // the insert.
        return "INSERT OR REPLACE INTO `StopChecklistEntity` (`cid`,`stop_id`,`eventtype`,`title`,`signature`,`checklistComplete`,`required`,`alertFaultMessage`,`logoffOnFault`,`rejectJobOnFault`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopChecklistEntity value) {
        // Parameter indexes 1 to 10 must stay in the same order as the column list in createQuery;
        // swapping two binds would silently store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStopId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final int _tmp;
        // Booleans are stored as integers 1 or 0, which is what the read paths expect when they
        // test the column with != 0.
        _tmp = value.getSignature() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getAlertFaultMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlertFaultMessage());
        }
        // logoffOnFault is bound as text, not as a 0/1 flag like the other fault options, so a
        // null value is stored as SQL NULL.
        if (value.getLogoffOnFault() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogoffOnFault());
        }
        final int _tmp_3;
        _tmp_3 = value.getRejectJobOnFault() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
      }
    };
    // Reused adapter for update; its eleventh parameter is the WHERE key, so it needs one more
    // bind than the insert adapter.
    this.__updateAdapterOfStopChecklistEntity = new EntityDeletionOrUpdateAdapter<StopChecklistEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and undoes its changes on a constraint violation, and the
        // error surfaces to the caller. The row is found by the entity's cid, and cid is set to
        // that same value.
        return "UPDATE OR ABORT `StopChecklistEntity` SET `cid` = ?,`stop_id` = ?,`eventtype` = ?,`title` = ?,`signature` = ?,`checklistComplete` = ?,`required` = ?,`alertFaultMessage` = ?,`logoffOnFault` = ?,`rejectJobOnFault` = ? WHERE `cid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopChecklistEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStopId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final int _tmp;
        _tmp = value.getSignature() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getAlertFaultMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlertFaultMessage());
        }
        if (value.getLogoffOnFault() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogoffOnFault());
        }
        final int _tmp_3;
        _tmp_3 = value.getRejectJobOnFault() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // The same id drives the WHERE clause; an entity whose id matches no row updates nothing
        // and raises no error.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public long insert(final StopChecklistEntity row) {
    // Fails fast if this blocking call is made inside a suspending Room transaction, where it
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row; with OR REPLACE this is the id of
      // the replacement row.
      long _result = __insertionAdapterOfStopChecklistEntity.insertAndReturnId(row);
      // Must come before endTransaction; if the insert throws, this is skipped and endTransaction
      // rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StopChecklistEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfStopChecklistEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StopChecklistEntity get(final long id) {
    final String _sql = "SELECT * FROM StopChecklistEntity WHERE cid = ? LIMIT 1";
    // acquire takes a pooled query object sized for one argument; release in the finally block
    // returns it to the pool, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly without being copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, so the column order of SELECT
      // * does not matter; a renamed or missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistComplete");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfAlertFaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFaultMessage");
      final int _cursorIndexOfLogoffOnFault = CursorUtil.getColumnIndexOrThrow(_cursor, "logoffOnFault");
      final int _cursorIndexOfRejectJobOnFault = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectJobOnFault");
      final StopChecklistEntity _result;
      // LIMIT 1 gives at most one row; when moveToFirst finds none, the method returns null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpSignature;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSignature);
        // Any nonzero stored value reads as true, not only 1.
        _tmpSignature = _tmp != 0;
        final boolean _tmpIsCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        final String _tmpAlertFaultMessage;
        if (_cursor.isNull(_cursorIndexOfAlertFaultMessage)) {
          _tmpAlertFaultMessage = null;
        } else {
          _tmpAlertFaultMessage = _cursor.getString(_cursorIndexOfAlertFaultMessage);
        }
        final String _tmpLogoffOnFault;
        if (_cursor.isNull(_cursorIndexOfLogoffOnFault)) {
          _tmpLogoffOnFault = null;
        } else {
          _tmpLogoffOnFault = _cursor.getString(_cursorIndexOfLogoffOnFault);
        }
        final boolean _tmpRejectJobOnFault;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRejectJobOnFault);
        _tmpRejectJobOnFault = _tmp_3 != 0;
        // Constructor arguments follow the order id, stopId, type, title, signature, completed,
        // required, alert message, logoff, reject; reordering the constructor means changing all
        // three read paths.
        _result = new StopChecklistEntity(_tmpId,_tmpStopId,_tmpType,_tmpTitle,_tmpSignature,_tmpIsCompleted,_tmpRequired,_tmpAlertFaultMessage,_tmpLogoffOnFault,_tmpRejectJobOnFault);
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
  public List<StopChecklistEntity> get(final long stopId, final List<String> type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM StopChecklistEntity WHERE stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND eventtype IN (");
    // A null list throws NullPointerException here, before any query runs.
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND checklistComplete = 0");
    final String _sql = _stringBuilder.toString();
    // Example: stopId 7 with types ["A","B"] builds "... stop_id = ? AND eventtype IN (?,?) AND
    // checklistComplete = 0", so _argCount is 3. Then 7 binds at index 1, "A" at 2 and "B" at 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopId);
    _argIndex = 2;
    for (String _item : type) {
      // A null entry binds SQL NULL, and eventtype IN (NULL) never evaluates true, so that entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistComplete");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfAlertFaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFaultMessage");
      final int _cursorIndexOfLogoffOnFault = CursorUtil.getColumnIndexOrThrow(_cursor, "logoffOnFault");
      final int _cursorIndexOfRejectJobOnFault = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectJobOnFault");
      // Presized to the cursor's row count so the list need not grow while rows are added.
      final List<StopChecklistEntity> _result = new ArrayList<StopChecklistEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and an empty
      // result yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final StopChecklistEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpSignature;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSignature);
        _tmpSignature = _tmp != 0;
        final boolean _tmpIsCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        final String _tmpAlertFaultMessage;
        if (_cursor.isNull(_cursorIndexOfAlertFaultMessage)) {
          _tmpAlertFaultMessage = null;
        } else {
          _tmpAlertFaultMessage = _cursor.getString(_cursorIndexOfAlertFaultMessage);
        }
        final String _tmpLogoffOnFault;
        if (_cursor.isNull(_cursorIndexOfLogoffOnFault)) {
          _tmpLogoffOnFault = null;
        } else {
          _tmpLogoffOnFault = _cursor.getString(_cursorIndexOfLogoffOnFault);
        }
        final boolean _tmpRejectJobOnFault;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRejectJobOnFault);
        _tmpRejectJobOnFault = _tmp_3 != 0;
        _item_1 = new StopChecklistEntity(_tmpId,_tmpStopId,_tmpType,_tmpTitle,_tmpSignature,_tmpIsCompleted,_tmpRequired,_tmpAlertFaultMessage,_tmpLogoffOnFault,_tmpRejectJobOnFault);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StopChecklistEntity> getAll(final long stopId) {
    final String _sql = "SELECT * FROM StopChecklistEntity WHERE stop_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistComplete");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfAlertFaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFaultMessage");
      final int _cursorIndexOfLogoffOnFault = CursorUtil.getColumnIndexOrThrow(_cursor, "logoffOnFault");
      final int _cursorIndexOfRejectJobOnFault = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectJobOnFault");
      final List<StopChecklistEntity> _result = new ArrayList<StopChecklistEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StopChecklistEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpSignature;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSignature);
        _tmpSignature = _tmp != 0;
        final boolean _tmpIsCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        final String _tmpAlertFaultMessage;
        if (_cursor.isNull(_cursorIndexOfAlertFaultMessage)) {
          _tmpAlertFaultMessage = null;
        } else {
          _tmpAlertFaultMessage = _cursor.getString(_cursorIndexOfAlertFaultMessage);
        }
        final String _tmpLogoffOnFault;
        if (_cursor.isNull(_cursorIndexOfLogoffOnFault)) {
          _tmpLogoffOnFault = null;
        } else {
          _tmpLogoffOnFault = _cursor.getString(_cursorIndexOfLogoffOnFault);
        }
        final boolean _tmpRejectJobOnFault;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRejectJobOnFault);
        _tmpRejectJobOnFault = _tmp_3 != 0;
        _item = new StopChecklistEntity(_tmpId,_tmpStopId,_tmpType,_tmpTitle,_tmpSignature,_tmpIsCompleted,_tmpRequired,_tmpAlertFaultMessage,_tmpLogoffOnFault,_tmpRejectJobOnFault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByStops(final long[] stopIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM StopChecklistEntity WHERE stop_id IN (");
    // Example: stopIds [5, 9] builds "DELETE ... WHERE stop_id IN (?,?)" and binds 5 at index 1
    // and 9 at index 2; a null array throws NullPointerException here.
    final int _inputSize = stopIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : stopIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution is
    // inside, and it is rolled back if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps straight to a long, String or boolean stored as an integer, so
   * no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
