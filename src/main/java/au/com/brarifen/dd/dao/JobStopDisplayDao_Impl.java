/*
 * Stores and reads JobStopDisplayEntity rows in SQLite through Room, grouped by a stop id. Each
 * write opens its own transaction on the shared RoomDatabase. A failure before the success mark
 * rolls that write back. The single read runs outside any transaction and copies every cursor row
 * into a new entity. The insert adapter built in the constructor fixes the column order that its
 * bind method must follow.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.JobStopDisplayEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobStopDisplayDao_Impl implements JobStopDisplayDao {
  private final RoomDatabase __db;

  // Compiles the insert once for this database and binds an entity's six fields in the column
  // order of its query.
  private final EntityInsertionAdapter<JobStopDisplayEntity> __insertionAdapterOfJobStopDisplayEntity;

  public JobStopDisplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobStopDisplayEntity = new EntityInsertionAdapter<JobStopDisplayEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a key or other constraint throws instead of replacing
        // the stored row, and the caller's transaction is then rolled back.
        return "INSERT OR ABORT INTO `JobStopDisplayEntity` (`jsde_stop_id`,`jsde_index`,`jsde_type`,`jsde_title`,`jsde_data`,`jsde_sequence`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JobStopDisplayEntity value) {
        statement.bindLong(1, value.getStopId());
        statement.bindLong(2, value.getIndex());
        // Type, title and data may be null and are stored as SQL NULL. Stop id, index and sequence
        // are primitives, so they are always bound as numbers.
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getData());
        }
        statement.bindLong(6, value.getSequence());
      }
    };
  }

  @Override
  public long insert(final JobStopDisplayEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. A conflicting insert throws before the success
      // mark, so endTransaction rolls it back.
      final long _result = __insertionAdapterOfJobStopDisplayEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByStopIds(final long[] stopIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per stop id, so three ids give "... IN (?,?,?)" with the ids bound to
    // positions 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM JobStopDisplayEntity WHERE jsde_stop_id IN (");
    // A null array still gets one placeholder, which is bound to NULL. A comparison with NULL is
    // never true, so nothing is deleted.
    final int _inputSize = stopIds == null ? 1 : stopIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (stopIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (long _item : stopIds) {
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<JobStopDisplayEntity> getByStopId(final long stopId) {
    // Returns an empty list when no row has this stop id. Rows come in whatever order SQLite
    // yields them, because the query has no ORDER BY.
    final String _sql = "SELECT * FROM JobStopDisplayEntity WHERE jsde_stop_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // rather than reading the wrong data.
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsde_stop_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jsde_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "jsde_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jsde_title");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsde_data");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "jsde_sequence");
      final List<JobStopDisplayEntity> _result = new ArrayList<JobStopDisplayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobStopDisplayEntity _item;
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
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
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item = new JobStopDisplayEntity(_tmpStopId,_tmpIndex,_tmpType,_tmpTitle,_tmpData,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query object must both be freed here, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a long, an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
