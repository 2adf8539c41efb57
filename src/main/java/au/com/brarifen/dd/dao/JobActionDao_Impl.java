/*
 * Stores and reads job action rows in the JobActionEntity table through one RoomDatabase handle.
 * The constructor builds an insert adapter, an update adapter that matches rows on job id plus
 * index, and a reusable delete-by-job statement. Each write method runs one of these inside its
 * own begin, mark-successful, end transaction. getByJobId copies every row for a job into a new
 * list, and getLive returns a LiveData that re-runs a one-row query whenever the table changes.
 * The two adapters bind fourteen columns by position and the two readers fetch the same fourteen
 * by name, so a new column must be added in all four places.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.JobActionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobActionDao_Impl implements JobActionDao {
  // Shared by every method: the write paths use its transaction calls, and getLive registers with
  // its invalidation tracker so observers are told when this table changes.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT text is compiled
  // against this database rather than once per call.
  private final EntityInsertionAdapter<JobActionEntity> __insertionAdapterOfJobActionEntity;

  // Reused by update; it binds all fourteen columns plus the two key columns used in the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<JobActionEntity> __updateAdapterOfJobActionEntity;

  // One compiled DELETE statement borrowed with acquire and handed back with release around each
  // deleteByJobId call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByJobId;

  public JobActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Turns a JobActionEntity into INSERT parameters; the bind positions below must follow the
    // column list in createQuery exactly.
    this.__insertionAdapterOfJobActionEntity = new EntityInsertionAdapter<JobActionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict fails only this statement and raises an exception,
        // which insert lets escape so its transaction rolls back.
        return "INSERT OR ABORT INTO `JobActionEntity` (`jae_job_id`,`jae_index`,`jae_type`,`jae_b_id`,`jae_title`,`jae_command`,`jae_sequence`,`jae_bg_color`,`jae_fg_color`,`jae_timestamp`,`jae_complete`,`jae_repeatable`,`jae_icon`,`jae_menu_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobActionEntity value) {
        // Position 1 is jae_job_id and position 2 is jae_index; a shifted index here would write
        // values into the wrong columns without any error.
        stmt.bindLong(1, value.getJobId());
        stmt.bindLong(2, value.getIndex());
        // Every nullable String field gets the same treatment: a null becomes SQL NULL, and the
        // readers turn NULL back into null through their isNull checks.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getBId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getCommand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommand());
        }
        stmt.bindLong(7, value.getSequence());
        if (value.getBgColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBgColor());
        }
        if (value.getFgColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFgColor());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers map any
        // nonzero value back to true.
        final int _tmp;
        _tmp = value.getComplete() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRepeatable() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon());
        }
        stmt.bindLong(14, value.getMenuIndex());
      }
    };
    // Builds the UPDATE for a single entity: all fourteen columns are overwritten, and the target
    // row is the one whose job id and index equal the entity's own values.
    this.__updateAdapterOfJobActionEntity = new EntityDeletionOrUpdateAdapter<JobActionEntity>(__db) {
      @Override
      public String createQuery() {
        // Because the WHERE keys come from the same entity as the new values, this statement
        // cannot move a row to a different job id or index; an entity whose key has no row changes
        // nothing.
        return "UPDATE OR ABORT `JobActionEntity` SET `jae_job_id` = ?,`jae_index` = ?,`jae_type` = ?,`jae_b_id` = ?,`jae_title` = ?,`jae_command` = ?,`jae_sequence` = ?,`jae_bg_color` = ?,`jae_fg_color` = ?,`jae_timestamp` = ?,`jae_complete` = ?,`jae_repeatable` = ?,`jae_icon` = ?,`jae_menu_index` = ? WHERE `jae_job_id` = ? AND `jae_index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobActionEntity value) {
        stmt.bindLong(1, value.getJobId());
        stmt.bindLong(2, value.getIndex());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getBId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getCommand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommand());
        }
        stmt.bindLong(7, value.getSequence());
        if (value.getBgColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBgColor());
        }
        if (value.getFgColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFgColor());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        final int _tmp;
        _tmp = value.getComplete() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRepeatable() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon());
        }
        stmt.bindLong(14, value.getMenuIndex());
        // Positions 15 and 16 repeat job id and index for the WHERE clause, so the placeholder
        // count is sixteen, not fourteen.
        stmt.bindLong(15, value.getJobId());
        stmt.bindLong(16, value.getIndex());
      }
    };
    // Only the job id is bound, so every action row for that job is removed together.
    this.__preparedStmtOfDeleteByJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `JobActionEntity` WHERE `jae_job_id` = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the new row. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction in the finally block rolls the insert back.
  @Override
  public long insert(final JobActionEntity jobActionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value comes from the INSERT itself, not from the entity's jobId or index fields.
      final long _result = __insertionAdapterOfJobActionEntity.insertAndReturnId(jobActionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter inside a transaction; the affected-row count that handle returns is
  // dropped, so a caller cannot tell whether a row matched.
  @Override
  public void update(final JobActionEntity jobActionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJobActionEntity.handle(jobActionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all rows for jobId. Deleting a job with no rows is not an error; executeUpdateDelete
  // just affects zero rows.
  @Override
  public void deleteByJobId(final long jobId) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction starts; the shared statement stays borrowed
    // until the finally block returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jobId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is handed
      // back even when the DELETE throws.
      __preparedStmtOfDeleteByJobId.release(_stmt);
    }
  }

  // Reads every action for jobId with a blocking query. The list is empty, not null, when the job
  // has no rows.
  @Override
  public List<JobActionEntity> getByJobId(final long jobId) {
    // There is no ORDER BY, so callers get whatever order SQLite returns and must sort by sequence
    // or index themselves if order matters.
    final String _sql = "SELECT * FROM `JobActionEntity` WHERE `jae_job_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name before the loop; a missing column throws here
      // rather than producing partly filled entities.
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_job_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_type");
      final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_b_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_title");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_command");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_sequence");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_bg_color");
      final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_fg_color");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_timestamp");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_complete");
      final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_repeatable");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_icon");
      final int _cursorIndexOfMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_menu_index");
      // getCount sizes the list up front, so for a job with 5 actions the list starts with
      // capacity 5 and is not grown while adding.
      final List<JobActionEntity> _result = new ArrayList<JobActionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobActionEntity _item;
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpType;
        // getString on a NULL column is not relied on; isNull is checked first so a stored NULL
        // comes back as Java null.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpBId;
        // jae_b_id is bound with bindLong on write but read here with getInt, so it returns to the
        // entity as an int.
        _tmpBId = _cursor.getInt(_cursorIndexOfBId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCommand;
        if (_cursor.isNull(_cursorIndexOfCommand)) {
          _tmpCommand = null;
        } else {
          _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        final String _tmpFgColor;
        if (_cursor.isNull(_cursorIndexOfFgColor)) {
          _tmpFgColor = null;
        } else {
          _tmpFgColor = _cursor.getString(_cursorIndexOfFgColor);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final boolean _tmpComplete;
        // Example: a stored 1 gives complete = true, 0 gives false, and any other nonzero value
        // such as 2 also gives true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp != 0;
        final boolean _tmpRepeatable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRepeatable);
        _tmpRepeatable = _tmp_1 != 0;
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final int _tmpMenuIndex;
        _tmpMenuIndex = _cursor.getInt(_cursorIndexOfMenuIndex);
        _item = new JobActionEntity(_tmpJobId,_tmpIndex,_tmpType,_tmpBId,_tmpTitle,_tmpCommand,_tmpSequence,_tmpBgColor,_tmpFgColor,_tmpTimestamp,_tmpComplete,_tmpRepeatable,_tmpIcon,_tmpMenuIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData holding one action for the given job and b id, or null when none qualifies.
  // The query runs off the caller's thread when the LiveData is observed and runs again after each
  // change to JobActionEntity.
  @Override
  public LiveData<JobActionEntity> getLive(final long jobId, final int bId) {
    // A row qualifies if its timestamp equals the empty string or its repeatable flag is 1; a NULL
    // timestamp does not match the first test because NULL = '' is not true in SQL. Of the
    // matches, the one with the lowest jae_sequence wins.
    final String _sql = "SELECT * FROM `JobActionEntity` WHERE `jae_job_id` = ? AND `jae_b_id` = ? AND (`jae_timestamp` = '' OR `jae_repeatable` = 1) ORDER BY jae_sequence LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bId);
    // The table-name array tells the invalidation tracker which writes trigger a re-query; the
    // false flag runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"JobActionEntity"}, false, new Callable<JobActionEntity>() {
      @Override
      public JobActionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_job_id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_index");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_type");
          final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_b_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_title");
          final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_command");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_sequence");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_bg_color");
          final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_fg_color");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_timestamp");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_complete");
          final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_repeatable");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_icon");
          final int _cursorIndexOfMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jae_menu_index");
          final JobActionEntity _result;
          // LIMIT 1 means at most one row, so moveToFirst decides between building an entity and
          // emitting null.
          if(_cursor.moveToFirst()) {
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
            final int _tmpBId;
            _tmpBId = _cursor.getInt(_cursorIndexOfBId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCommand;
            if (_cursor.isNull(_cursorIndexOfCommand)) {
              _tmpCommand = null;
            } else {
              _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpFgColor;
            if (_cursor.isNull(_cursorIndexOfFgColor)) {
              _tmpFgColor = null;
            } else {
              _tmpFgColor = _cursor.getString(_cursorIndexOfFgColor);
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final boolean _tmpComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfComplete);
            _tmpComplete = _tmp != 0;
            final boolean _tmpRepeatable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepeatable);
            _tmpRepeatable = _tmp_1 != 0;
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpMenuIndex;
            _tmpMenuIndex = _cursor.getInt(_cursorIndexOfMenuIndex);
            _result = new JobActionEntity(_tmpJobId,_tmpIndex,_tmpType,_tmpBId,_tmpTitle,_tmpCommand,_tmpSequence,_tmpBgColor,_tmpFgColor,_tmpTimestamp,_tmpComplete,_tmpRepeatable,_tmpIcon,_tmpMenuIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound query is kept because the LiveData reuses
          // it on every re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps straight to a long, int, String or 0/1 flag
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
