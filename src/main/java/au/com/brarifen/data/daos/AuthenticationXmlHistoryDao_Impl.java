/*
 * Stores and reads rows of the AuthenticationXmlHistory table as AuthenticationXmlHistoryEntity
 * objects through Room. The constructor builds two statement adapters on the shared RoomDatabase.
 * One binds all fourteen entity fields into an INSERT; the other binds the same fields plus the
 * company ID into an UPDATE keyed on COMPANY_ID. insert and update each wrap their adapter call in
 * a transaction, get reads the whole table in one pass, and getPaged hands Room a source that
 * loads the table page by page. Both read paths map each cursor row back to an entity, looking up
 * column indexes once and turning SQL NULL into Java null.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method works through the single RoomDatabase passed to the constructor, so all reads and
 * writes share its connections and transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticationXmlHistoryDao_Impl implements AuthenticationXmlHistoryDao {
  // Used for the transactions in insert and update and for the query in get, and registered with
  // the paging source in getPaged so that writes to the table invalidate loaded pages.
  private final RoomDatabase __db;

  // Holds the INSERT text; Room compiles the statement from createQuery and calls bind before each
  // execution.
  private final EntityInsertionAdapter<AuthenticationXmlHistoryEntity> __insertionAdapterOfAuthenticationXmlHistoryEntity;

  // Only an update query is supplied to this adapter, so handle rewrites a matching row and never
  // deletes one.
  private final EntityDeletionOrUpdateAdapter<AuthenticationXmlHistoryEntity> __updateAdapterOfAuthenticationXmlHistoryEntity;

  public AuthenticationXmlHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthenticationXmlHistoryEntity = new EntityInsertionAdapter<AuthenticationXmlHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used by bind, from 1 for COMPANY_ID
        // to 14 for TIMESTAMP. With OR ABORT, a constraint failure aborts this statement and
        // throws, so insert never marks its transaction successful and the insert is rolled back.
        return "INSERT OR ABORT INTO `AuthenticationXmlHistory` (`COMPANY_ID`,`COMPANY_NAME`,`MQ_SERVER`,`MQ_PORT`,`MQ_HOST`,`DRIVER_NUMBER`,`DRIVER_NAME`,`UNIT_ID`,`STATUS`,`VERSION_NUMBER`,`PASSWORD`,`VERSION_CODE`,`DEVICE_ID`,`TIMESTAMP`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the fourteen placeholders from the entity's getters. Each String field is tested for
      // null first and stored as SQL NULL when absent. For example, an entity with no driver name
      // but every other field set binds NULL at position 7 and strings everywhere else.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          AuthenticationXmlHistoryEntity value) {
        if (value.getCompanyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyID());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        if (value.getMqserver() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMqserver());
        }
        if (value.getMqport() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMqport());
        }
        if (value.getMqhost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMqhost());
        }
        if (value.getDriverNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDriverNumber());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDriverName());
        }
        if (value.getUnitid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getVersionNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersionNumber());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassword());
        }
        // The version code is a primitive int, so it needs no null test; it is widened to long for
        // bindLong.
        stmt.bindLong(12, value.getVersionCode());
        if (value.getDeviceId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimestamp());
        }
      }
    };
    this.__updateAdapterOfAuthenticationXmlHistoryEntity = new EntityDeletionOrUpdateAdapter<AuthenticationXmlHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including COMPANY_ID itself, and picks the row by the entity's
        // company ID, which bind supplies again as parameter 15. Rows are matched on that one
        // column only.
        return "UPDATE OR ABORT `AuthenticationXmlHistory` SET `COMPANY_ID` = ?,`COMPANY_NAME` = ?,`MQ_SERVER` = ?,`MQ_PORT` = ?,`MQ_HOST` = ?,`DRIVER_NUMBER` = ?,`DRIVER_NAME` = ?,`UNIT_ID` = ?,`STATUS` = ?,`VERSION_NUMBER` = ?,`PASSWORD` = ?,`VERSION_CODE` = ?,`DEVICE_ID` = ?,`TIMESTAMP` = ? WHERE `COMPANY_ID` = ?";
      }

      // Binds positions 1 to 14 exactly as the insert adapter does, then position 15 for the WHERE
      // clause. Both blocks must stay in step with the column list in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          AuthenticationXmlHistoryEntity value) {
        if (value.getCompanyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyID());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        if (value.getMqserver() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMqserver());
        }
        if (value.getMqport() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMqport());
        }
        if (value.getMqhost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMqhost());
        }
        if (value.getDriverNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDriverNumber());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDriverName());
        }
        if (value.getUnitid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getVersionNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersionNumber());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassword());
        }
        stmt.bindLong(12, value.getVersionCode());
        if (value.getDeviceId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimestamp());
        }
        // If the company ID is null, position 15 becomes NULL. Because COMPANY_ID = NULL is never
        // true in SQL, the update then touches no row.
        if (value.getCompanyID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyID());
        }
      }
    };
  }

  // Runs the one insert in its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped, endTransaction rolls the transaction back, and the exception reaches the caller.
  @Override
  public void insert(final AuthenticationXmlHistoryEntity row) {
    // Throws if called from a coroutine context inherited from a suspending Room transaction,
    // where a blocking call on this thread would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthenticationXmlHistoryEntity.insert(row);
      // Marks the work for commit; this is reached only when the insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed: committed if it was marked
      // successful, otherwise rolled back.
      __db.endTransaction();
    }
  }

  // Follows the same transaction pattern as insert. handle returns the count of changed rows, but
  // that count is discarded, so an entity whose company ID matches no row finishes without error
  // and changes nothing.
  @Override
  public void update(final AuthenticationXmlHistoryEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAuthenticationXmlHistoryEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every row in one query and returns a new list, which is empty rather than null when the
  // table is empty. The query has no ORDER BY, so rows come back in whatever order SQLite yields.
  @Override
  public List<AuthenticationXmlHistoryEntity> get() {
    final String _sql = "SELECT * FROM `AuthenticationXmlHistory`";
    // Acquires a pooled query object with zero bind arguments; the finally block below must
    // release it once reading ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once, before the loop, rather than for each row.
      // getColumnIndexOrThrow throws if a column is missing from the result, so a table lacking
      // any of these fourteen columns fails here before any row is read.
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_ID");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_NAME");
      final int _cursorIndexOfMqserver = CursorUtil.getColumnIndexOrThrow(_cursor, "MQ_SERVER");
      final int _cursorIndexOfMqport = CursorUtil.getColumnIndexOrThrow(_cursor, "MQ_PORT");
      final int _cursorIndexOfMqhost = CursorUtil.getColumnIndexOrThrow(_cursor, "MQ_HOST");
      final int _cursorIndexOfDriverNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DRIVER_NUMBER");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "DRIVER_NAME");
      final int _cursorIndexOfUnitid = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_ID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_NUMBER");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CODE");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
      // Sized to the cursor's row count so the list does not need to grow inside the loop.
      final List<AuthenticationXmlHistoryEntity> _result = new ArrayList<AuthenticationXmlHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuthenticationXmlHistoryEntity _item;
        final String _tmpCompanyID;
        // Each String column is checked with isNull so that SQL NULL becomes Java null explicitly.
        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
          _tmpCompanyID = null;
        } else {
          _tmpCompanyID = _cursor.getString(_cursorIndexOfCompanyID);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMqserver;
        if (_cursor.isNull(_cursorIndexOfMqserver)) {
          _tmpMqserver = null;
        } else {
          _tmpMqserver = _cursor.getString(_cursorIndexOfMqserver);
        }
        final String _tmpMqport;
        if (_cursor.isNull(_cursorIndexOfMqport)) {
          _tmpMqport = null;
        } else {
          _tmpMqport = _cursor.getString(_cursorIndexOfMqport);
        }
        final String _tmpMqhost;
        if (_cursor.isNull(_cursorIndexOfMqhost)) {
          _tmpMqhost = null;
        } else {
          _tmpMqhost = _cursor.getString(_cursorIndexOfMqhost);
        }
        final String _tmpDriverNumber;
        if (_cursor.isNull(_cursorIndexOfDriverNumber)) {
          _tmpDriverNumber = null;
        } else {
          _tmpDriverNumber = _cursor.getString(_cursorIndexOfDriverNumber);
        }
        final String _tmpDriverName;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriverName = null;
        } else {
          _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        }
        final String _tmpUnitid;
        if (_cursor.isNull(_cursorIndexOfUnitid)) {
          _tmpUnitid = null;
        } else {
          _tmpUnitid = _cursor.getString(_cursorIndexOfUnitid);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVersionNumber;
        if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
          _tmpVersionNumber = null;
        } else {
          _tmpVersionNumber = _cursor.getString(_cursorIndexOfVersionNumber);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final int _tmpVersionCode;
        // Read with getInt and no null test, because the entity takes the version code as a
        // primitive int.
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // Arguments follow the same order as the insert columns. Since nearly all of them are
        // Strings, a mismatch here would put values into the wrong fields without any compile or
        // runtime error.
        _item = new AuthenticationXmlHistoryEntity(_tmpCompanyID,_tmpCompanyName,_tmpMqserver,_tmpMqport,_tmpMqhost,_tmpDriverNumber,_tmpDriverName,_tmpUnitid,_tmpStatus,_tmpVersionNumber,_tmpPassword,_tmpVersionCode,_tmpDeviceId,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before the pooled query object is released; this also runs when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging source over the same unordered SELECT. LimitOffsetPagingSource adds LIMIT and
  // OFFSET for each page and watches the named table. A write through insert or update therefore
  // invalidates the source, and the pager must call getPaged again for a fresh one.
  @Override
  public PagingSource<Integer, AuthenticationXmlHistoryEntity> getPaged() {
    final String _sql = "SELECT * FROM `AuthenticationXmlHistory`";
    // Not released here, because the paging source keeps this query object and reuses it for each
    // page load.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<AuthenticationXmlHistoryEntity>(_statement, __db, "AuthenticationXmlHistory") {
      @Override
      protected List<AuthenticationXmlHistoryEntity> convertRows(Cursor _cursor) {
        final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_ID");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_NAME");
        final int _cursorIndexOfMqserver = CursorUtil.getColumnIndexOrThrow(_cursor, "MQ_SERVER");
        final int _cursorIndexOfMqport = CursorUtil.getColumnIndexOrThrow(_cursor, "MQ_PORT");
        final int _cursorIndexOfMqhost = CursorUtil.getColumnIndexOrThrow(_cursor, "MQ_HOST");
        final int _cursorIndexOfDriverNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DRIVER_NUMBER");
        final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "DRIVER_NAME");
        final int _cursorIndexOfUnitid = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_ID");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
        final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_NUMBER");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
        final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CODE");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
        // The cursor holds one page, so the list is sized to a page rather than the whole table.
        final List<AuthenticationXmlHistoryEntity> _result = new ArrayList<AuthenticationXmlHistoryEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AuthenticationXmlHistoryEntity _item;
          final String _tmpCompanyID;
          if (_cursor.isNull(_cursorIndexOfCompanyID)) {
            _tmpCompanyID = null;
          } else {
            _tmpCompanyID = _cursor.getString(_cursorIndexOfCompanyID);
          }
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          final String _tmpMqserver;
          if (_cursor.isNull(_cursorIndexOfMqserver)) {
            _tmpMqserver = null;
          } else {
            _tmpMqserver = _cursor.getString(_cursorIndexOfMqserver);
          }
          final String _tmpMqport;
          if (_cursor.isNull(_cursorIndexOfMqport)) {
            _tmpMqport = null;
          } else {
            _tmpMqport = _cursor.getString(_cursorIndexOfMqport);
          }
          final String _tmpMqhost;
          if (_cursor.isNull(_cursorIndexOfMqhost)) {
            _tmpMqhost = null;
          } else {
            _tmpMqhost = _cursor.getString(_cursorIndexOfMqhost);
          }
          final String _tmpDriverNumber;
          if (_cursor.isNull(_cursorIndexOfDriverNumber)) {
            _tmpDriverNumber = null;
          } else {
            _tmpDriverNumber = _cursor.getString(_cursorIndexOfDriverNumber);
          }
          final String _tmpDriverName;
          if (_cursor.isNull(_cursorIndexOfDriverName)) {
            _tmpDriverName = null;
          } else {
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
          }
          final String _tmpUnitid;
          if (_cursor.isNull(_cursorIndexOfUnitid)) {
            _tmpUnitid = null;
          } else {
            _tmpUnitid = _cursor.getString(_cursorIndexOfUnitid);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpVersionNumber;
          if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
            _tmpVersionNumber = null;
          } else {
            _tmpVersionNumber = _cursor.getString(_cursorIndexOfVersionNumber);
          }
          final String _tmpPassword;
          if (_cursor.isNull(_cursorIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
          }
          final int _tmpVersionCode;
          // The same primitive read as in get, with no null test.
          _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
          final String _tmpDeviceId;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          }
          final String _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
          }
          _item = new AuthenticationXmlHistoryEntity(_tmpCompanyID,_tmpCompanyName,_tmpMqserver,_tmpMqport,_tmpMqhost,_tmpDriverNumber,_tmpDriverName,_tmpUnitid,_tmpStatus,_tmpVersionNumber,_tmpPassword,_tmpVersionCode,_tmpDeviceId,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Tells Room that this DAO needs no type converters, since every column is read and written as a
  // String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
