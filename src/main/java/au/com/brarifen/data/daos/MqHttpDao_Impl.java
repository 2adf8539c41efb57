/*
 * Holds a queue of XML payloads in MqHttpEntity, each with a retry value and a priority, and lets
 * callers add, rewrite, remove, peek at one row, and count rows. insert returns the new row id,
 * which update and delete later use as their only key, so an entity has to carry an id from insert
 * or get before those calls can affect a row. Each write runs in its own transaction, and get and
 * count read synchronously. countLive returns a LiveData that re-runs the count whenever the table
 * changes.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.MqHttpEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MqHttpDao_Impl implements MqHttpDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MqHttpEntity> __insertionAdapterOfMqHttpEntity;

  // Rewrites every column of the row whose mhe_id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<MqHttpEntity> __updateAdapterOfMqHttpEntity;

  // Deletes by mhe_id alone; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<MqHttpEntity> __deletionAdapterOfMqHttpEntity;

  public MqHttpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMqHttpEntity = new EntityInsertionAdapter<MqHttpEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so when mhe_id is an integer primary key SQLite
        // assigns a fresh key; a non-zero id is stored as given and aborts if it already exists.
        return "INSERT OR ABORT INTO `MqHttpEntity` (`mhe_id`,`mhe_xml`,`mhe_retry`,`mhe_priority`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MqHttpEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getXml() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getXml());
        }
        // The retry value and the int priority are both bound as longs and read back with getLong
        // and getInt.
        statement.bindLong(3, value.getRetryMillis());
        statement.bindLong(4, value.getPriority());
      }
    };
    this.__updateAdapterOfMqHttpEntity = new EntityDeletionOrUpdateAdapter<MqHttpEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MqHttpEntity` SET `mhe_id` = ?,`mhe_xml` = ?,`mhe_retry` = ?,`mhe_priority` = ? WHERE `mhe_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MqHttpEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getXml() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getXml());
        }
        statement.bindLong(3, value.getRetryMillis());
        statement.bindLong(4, value.getPriority());
        // The same id fills position 1 (SET) and position 5 (WHERE), so an update rewrites the
        // row's fields but never changes its key.
        statement.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfMqHttpEntity = new EntityDeletionOrUpdateAdapter<MqHttpEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MqHttpEntity` WHERE `mhe_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MqHttpEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final MqHttpEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid SQLite used, e.g. the newly assigned key when the
      // entity's id was 0; the value is returned after marking success, and finally commits.
      final long _result = __insertionAdapterOfMqHttpEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MqHttpEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates only the row whose id matches; if none matches, nothing changes and no
      // error is raised, because its affected-row count is ignored.
      __updateAdapterOfMqHttpEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MqHttpEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not present changes nothing and raises no error.
      __deletionAdapterOfMqHttpEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MqHttpEntity get() {
    // With no ORDER BY, the query does not fix which row comes back, so neither priority nor retry
    // plays any part in choosing it; an empty table gives null.
    final String _sql = "SELECT * FROM MqHttpEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mhe_id");
      final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "mhe_xml");
      final int _cursorIndexOfRetryMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mhe_retry");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "mhe_priority");
      final MqHttpEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpXml;
        if (_cursor.isNull(_cursorIndexOfXml)) {
          _tmpXml = null;
        } else {
          _tmpXml = _cursor.getString(_cursorIndexOfXml);
        }
        final long _tmpRetryMillis;
        _tmpRetryMillis = _cursor.getLong(_cursorIndexOfRetryMillis);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result = new MqHttpEntity(_tmpId,_tmpXml,_tmpRetryMillis,_tmpPriority);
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
  public int count() {
    // COUNT always yields exactly one row, so the zero branch below only covers a cursor with no
    // rows.
    final String _sql = "SELECT COUNT(mhe_id) FROM MqHttpEntity";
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
  public LiveData<Integer> countLive() {
    final String _sql = "SELECT COUNT(mhe_id) FROM MqHttpEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time the MqHttpEntity table is invalidated while the LiveData
    // has observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"MqHttpEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The result is boxed and null-checked, so the LiveData type is Integer; COUNT gives
            // 0, not NULL, for an empty table.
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

      @Override
      protected void finalize() {
        // Every refresh reuses this query, so it is released only when the callable is finalized,
        // not after each run.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
