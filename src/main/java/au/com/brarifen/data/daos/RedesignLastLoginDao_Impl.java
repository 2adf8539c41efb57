/*
 * Keeps a saved login record in the RedesignLastLoginEntity table: company and message-queue
 * settings, driver and unit details, status, version, password and two login flags. The
 * constructor prepares three reusable statements: an insert adapter, an update adapter keyed on
 * rlle_id, and a shared DELETE that empties the table. insert, update and delete each run in their
 * own transaction, and get reads back a single row, or null when the table is empty. get never
 * filters by id, so it reads whichever row SQLite returns first.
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

import au.com.brarifen.data.entities.RedesignLastLoginEntity;

import java.util.Collections;
import java.util.List;

public final class RedesignLastLoginDao_Impl implements RedesignLastLoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignLastLoginEntity> __insertionAdapterOfRedesignLastLoginEntity;

  /**
   * Binds the same fourteen values as the insert, plus a fifteenth, the id again, for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<RedesignLastLoginEntity> __updateAdapterOfRedesignLastLoginEntity;

  /**
   * A DELETE with no WHERE clause, so it removes every row; SharedSQLiteStatement lets it be
   * compiled once and reused between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RedesignLastLoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignLastLoginEntity = new EntityInsertionAdapter<RedesignLastLoginEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen parameters follow the column list in order. nullif turns an id of 0 into
        // NULL, so for an integer primary key SQLite assigns the rowid; any other id is kept, and
        // a duplicate aborts the insert with an exception.
        return "INSERT OR ABORT INTO `RedesignLastLoginEntity` (`rlle_id`,`rlle_company_id`,`rlle_company_name`,`rlle_mq_server`,`rlle_mq_port`,`rlle_mq_host`,`rlle_driver_number`,`rlle_driver_name`,`rlle_unit_id`,`rlle_status`,`rlle_version_number`,`rlle_password`,`rlle_is_logged_in`,`rlle_has_logged_in_before`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedesignLastLoginEntity value) {
        stmt.bindLong(1, value.getId());
        // Each text field is bound as SQL NULL when its getter returns null, and bound with
        // bindString otherwise.
        if (value.getCompanyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyID());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getMqserver() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMqserver());
        }
        if (value.getMqport() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMqport());
        }
        if (value.getMqhost() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMqhost());
        }
        if (value.getDriverNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDriverNumber());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDriverName());
        }
        if (value.getUnitid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnitid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getVersionNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVersionNumber());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        final int _tmp;
        // Each flag is stored as the integer 1 for true and 0 for false; get turns these back into
        // booleans.
        _tmp = value.isLoggedIn() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasLoggedInBefore() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__updateAdapterOfRedesignLastLoginEntity = new EntityDeletionOrUpdateAdapter<RedesignLastLoginEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so a row keeps its key. If no row has this id, nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `RedesignLastLoginEntity` SET `rlle_id` = ?,`rlle_company_id` = ?,`rlle_company_name` = ?,`rlle_mq_server` = ?,`rlle_mq_port` = ?,`rlle_mq_host` = ?,`rlle_driver_number` = ?,`rlle_driver_name` = ?,`rlle_unit_id` = ?,`rlle_status` = ?,`rlle_version_number` = ?,`rlle_password` = ?,`rlle_is_logged_in` = ?,`rlle_has_logged_in_before` = ? WHERE `rlle_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedesignLastLoginEntity value) {
        // Indices 1 to 14 mirror the insert binding and must stay in the same order as the SET
        // list.
        stmt.bindLong(1, value.getId());
        if (value.getCompanyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyID());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getMqserver() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMqserver());
        }
        if (value.getMqport() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMqport());
        }
        if (value.getMqhost() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMqhost());
        }
        if (value.getDriverNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDriverNumber());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDriverName());
        }
        if (value.getUnitid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnitid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getVersionNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVersionNumber());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        final int _tmp;
        _tmp = value.isLoggedIn() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasLoggedInBefore() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // Index 15 fills the WHERE placeholder. Because it uses the same getId as index 1, update
        // cannot move a row to a new key.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `RedesignLastLoginEntity`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RedesignLastLoginEntity row) {
    // Room throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws from here and skips setTransactionSuccessful, so endTransaction rolls
      // the insert back.
      __insertionAdapterOfRedesignLastLoginEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RedesignLastLoginEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it changed, but update discards it, so a missing id goes
      // unnoticed.
      __updateAdapterOfRedesignLastLoginEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back to the shared slot even when the delete fails. If it were
    // not released, later calls would each compile a new statement instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is unused here; on an empty
      // table it simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public RedesignLastLoginEntity get() {
    // LIMIT 1 with no WHERE or ORDER BY reads at most one row. The query has no placeholders, so
    // zero arguments are declared when it is acquired.
    final String _sql = "SELECT * FROM `RedesignLastLoginEntity` LIMIT 1";
    // RoomSQLiteQuery objects come from a pool, and the release in the finally block hands this
    // one back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory first, and null means no cancellation
    // signal. The cursor therefore reads straight from the database and is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before reading; getColumnIndexOrThrow throws
      // IllegalArgumentException when a named column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_id");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_company_id");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_company_name");
      final int _cursorIndexOfMqserver = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_mq_server");
      final int _cursorIndexOfMqport = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_mq_port");
      final int _cursorIndexOfMqhost = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_mq_host");
      final int _cursorIndexOfDriverNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_driver_number");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_driver_name");
      final int _cursorIndexOfUnitid = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_unit_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_status");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_version_number");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_password");
      final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_is_logged_in");
      final int _cursorIndexOfHasLoggedInBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "rlle_has_logged_in_before");
      final RedesignLastLoginEntity _result;
      // moveToFirst returns false when the table has no rows, which is the only path to a null
      // result.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCompanyID;
        // Each text column is tested with isNull first, so a stored NULL is returned explicitly as
        // a Java null.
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
        final boolean _tmpIsLoggedIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLoggedIn);
        // Any nonzero value reads as true: 1 gives true, 0 gives false, and 2 would also give
        // true.
        _tmpIsLoggedIn = _tmp != 0;
        final boolean _tmpHasLoggedInBefore;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasLoggedInBefore);
        _tmpHasLoggedInBefore = _tmp_1 != 0;
        // The arguments follow the column order, so they depend on the entity constructor keeping
        // the same parameter order.
        _result = new RedesignLastLoginEntity(_tmpId,_tmpCompanyID,_tmpCompanyName,_tmpMqserver,_tmpMqport,_tmpMqhost,_tmpDriverNumber,_tmpDriverName,_tmpUnitid,_tmpStatus,_tmpVersionNumber,_tmpPassword,_tmpIsLoggedIn,_tmpHasLoggedInBefore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool happen even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because columns map only to long, String and boolean stored as
   * an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
