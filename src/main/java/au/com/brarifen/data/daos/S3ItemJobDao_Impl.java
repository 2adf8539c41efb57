/*
 * Persists S3ItemJobEntity rows and reads them back. Each row links an S3 item id to a job number,
 * job date, stop id and stop number. The constructor prepares insert, delete and update adapters
 * keyed on id, plus one reusable statement that empties the table, all bound to the shared
 * RoomDatabase. Each write runs one statement in its own transaction and rolls back if it throws.
 * get returns every link for one s3ItemId, and getIds lists the distinct job numbers stored.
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

import au.com.brarifen.data.entities.S3ItemJobEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class S3ItemJobDao_Impl implements S3ItemJobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<S3ItemJobEntity> __insertionAdapterOfS3ItemJobEntity;

  private final EntityDeletionOrUpdateAdapter<S3ItemJobEntity> __deletionAdapterOfS3ItemJobEntity;

  private final EntityDeletionOrUpdateAdapter<S3ItemJobEntity> __updateAdapterOfS3ItemJobEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public S3ItemJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfS3ItemJobEntity = new EntityInsertionAdapter<S3ItemJobEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL through nullif, so the database supplies the key. OR ABORT
        // turns a constraint clash into an exception.
        return "INSERT OR ABORT INTO `S3ItemJobEntity` (`id`,`s3ItemId`,`jobNo`,`jobDate`,`stopId`,`stopno`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, S3ItemJobEntity value) {
        // Every numeric field binds as a long, including the int jobNo and stopno. Only jobDate
        // can be bound as NULL.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getS3ItemId());
        statement.bindLong(3, value.getJobNo());
        if (value.getJobDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getJobDate());
        }
        statement.bindLong(5, value.getStopId());
        statement.bindLong(6, value.getStopno());
      }
    };
    this.__deletionAdapterOfS3ItemJobEntity = new EntityDeletionOrUpdateAdapter<S3ItemJobEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `S3ItemJobEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, S3ItemJobEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfS3ItemJobEntity = new EntityDeletionOrUpdateAdapter<S3ItemJobEntity>(__db) {
      @Override
      public String createQuery() {
        // id is set and matched from the same getter, so the key never changes. The same update
        // can still point a row at a different s3ItemId, job or stop.
        return "UPDATE OR ABORT `S3ItemJobEntity` SET `id` = ?,`s3ItemId` = ?,`jobNo` = ?,`jobDate` = ?,`stopId` = ?,`stopno` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, S3ItemJobEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getS3ItemId());
        statement.bindLong(3, value.getJobNo());
        if (value.getJobDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getJobDate());
        }
        statement.bindLong(5, value.getStopId());
        statement.bindLong(6, value.getStopno());
        statement.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM S3ItemJobEntity";
        return _query;
      }
    };
  }

  @Override
  public long insert(final S3ItemJobEntity row) {
    // This throws if a suspending transaction is open, because this blocking write would otherwise
    // escape it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id. If insertAndReturnId throws, the transaction ends without
      // committing.
      final long _result = __insertionAdapterOfS3ItemJobEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final S3ItemJobEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the passed row's id alone and ignores its other fields.
      __deletionAdapterOfS3ItemJobEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final S3ItemJobEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfS3ItemJobEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<S3ItemJobEntity> get(final long s3ItemId) {
    // Filters on the s3ItemId link column, not on the row's own id. One item can therefore return
    // many rows, or an empty list when it has none.
    final String _sql = "SELECT * FROM S3ItemJobEntity WHERE s3ItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, s3ItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfS3ItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "s3ItemId");
      final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "jobNo");
      final int _cursorIndexOfJobDate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobDate");
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
      final int _cursorIndexOfStopno = CursorUtil.getColumnIndexOrThrow(_cursor, "stopno");
      // Column indexes are resolved once by name before the loop, and getColumnIndexOrThrow fails
      // if any of them is missing.
      final List<S3ItemJobEntity> _result = new ArrayList<S3ItemJobEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final S3ItemJobEntity _item;
        final long _tmpId;
        // id, s3ItemId and stopId are read as longs, while jobNo and stopno are read as ints,
        // matching the entity constructor's parameter types.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpS3ItemId;
        _tmpS3ItemId = _cursor.getLong(_cursorIndexOfS3ItemId);
        final int _tmpJobNo;
        _tmpJobNo = _cursor.getInt(_cursorIndexOfJobNo);
        final String _tmpJobDate;
        if (_cursor.isNull(_cursorIndexOfJobDate)) {
          _tmpJobDate = null;
        } else {
          _tmpJobDate = _cursor.getString(_cursorIndexOfJobDate);
        }
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final int _tmpStopno;
        _tmpStopno = _cursor.getInt(_cursorIndexOfStopno);
        _item = new S3ItemJobEntity(_tmpId,_tmpS3ItemId,_tmpJobNo,_tmpJobDate,_tmpStopId,_tmpStopno);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getIds() {
    // Despite the method name, this reads distinct jobNo values, not row ids. Each job number
    // appears once, and no ORDER BY is given, so the order is whatever SQLite returns.
    final String _sql = "SELECT DISTINCT jobNo FROM S3ItemJobEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL jobNo would be kept as a single null entry in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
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
    // The shared compiled statement is borrowed here and given back in finally, after the
    // transaction ends, so later calls reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement, and the whole removal commits or rolls back together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empty, because every column maps to a long, int or String that Room binds directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
