/*
 * Writes and reads display rows in the JobDisplayEntity table for a job. Rows can only be
 * inserted, deleted per job, or read per job. Writes run through an insert adapter and a reusable
 * delete statement, each inside its own transaction, and getByJobId turns every matching row of
 * the six-column table into a JobDisplayEntity in a new list.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.JobDisplayEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDisplayDao_Impl implements JobDisplayDao {
  private final RoomDatabase __db;

  // Binds six columns by position, so the bind indices must keep matching the column list in its
  // query.
  private final EntityInsertionAdapter<JobDisplayEntity> __insertionAdapterOfJobDisplayEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByJobId;

  public JobDisplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobDisplayEntity = new EntityInsertionAdapter<JobDisplayEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw from insert, and that rolls back the
        // surrounding transaction.
        return "INSERT OR ABORT INTO `JobDisplayEntity` (`jde_job_id`,`jde_index`,`jde_type`,`jde_title`,`jde_data`,`jde_sequence`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobDisplayEntity value) {
        stmt.bindLong(1, value.getJobId());
        stmt.bindLong(2, value.getIndex());
        // Nullable String fields become SQL NULL and are read back as null; job id, index and
        // sequence are always bound as numbers.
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
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        stmt.bindLong(6, value.getSequence());
      }
    };
    this.__preparedStmtOfDeleteByJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `JobDisplayEntity` WHERE `jde_job_id` = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted row; any failure skips setTransactionSuccessful, so
  // endTransaction rolls the insert back.
  @Override
  public long insert(final JobDisplayEntity jobDisplayEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfJobDisplayEntity.insertAndReturnId(jobDisplayEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every display row for jobId; a job with no rows simply deletes nothing.
  @Override
  public void deleteByJobId(final long jobId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jobId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The borrowed statement is returned after the transaction ends, on success or failure, so
      // the next call can acquire it again.
      __db.endTransaction();
      __preparedStmtOfDeleteByJobId.release(_stmt);
    }
  }

  // Blocking read of all display rows for jobId, returned as an empty list when there are none.
  @Override
  public List<JobDisplayEntity> getByJobId(final long jobId) {
    // There is no ORDER BY, so the rows are not guaranteed to be in sequence or index order.
    final String _sql = "SELECT * FROM `JobDisplayEntity` WHERE `jde_job_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jde_job_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jde_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "jde_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jde_title");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "jde_data");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "jde_sequence");
      final List<JobDisplayEntity> _result = new ArrayList<JobDisplayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobDisplayEntity _item;
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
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
        // The isNull check keeps a stored NULL in jde_data as Java null instead of depending on
        // what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item = new JobDisplayEntity(_tmpJobId,_tmpIndex,_tmpType,_tmpTitle,_tmpData,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are both freed in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because all six columns are plain numbers or strings that need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
