/*
 * Stores and reads job action rows in the RedesignJobActionEntity table through Room. The
 * constructor prepares three reusable statements on the shared database: a batch insert that
 * aborts on conflict, an update that replaces on conflict and matches rows by job id and index,
 * and a delete by job id. Each write method first checks that it is not inside a suspending
 * transaction. It then runs its statement in its own transaction and commits only if no exception
 * escapes. The one read returns LiveData that reruns its query whenever the table is invalidated,
 * so observers see the current matching action after each write.
 */
package au.com.brarifen.data.daos;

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

import au.com.brarifen.data.entities.RedesignJobActionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignJobActionDao_Impl implements RedesignJobActionDao {
  // Database that every adapter and statement below is bound to; it also supplies the transaction
  // calls and the invalidation tracker that getLive relies on.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR ABORT: a row that breaks a constraint throws, and because
  // insert wraps the whole batch in one transaction, none of that batch is kept.
  private final EntityInsertionAdapter<RedesignJobActionEntity> __insertionAdapterOfRedesignJobActionEntity;

  // Update adapter using UPDATE OR REPLACE: if the new values clash with a constraint, SQLite
  // removes the conflicting rows instead of failing the update.
  private final EntityDeletionOrUpdateAdapter<RedesignJobActionEntity> __updateAdapterOfRedesignJobActionEntity_replace;

  // One compiled DELETE shared across calls; every acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByJobId;

  public RedesignJobActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignJobActionEntity = new EntityInsertionAdapter<RedesignJobActionEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 16 used in bind below, so adding or
        // moving a column means changing both places together.
        return "INSERT OR ABORT INTO `RedesignJobActionEntity` (`rjae_job_id`,`rjae_index`,`rjae_type`,`rjae_b_id`,`rjae_title`,`rjae_command`,`rjae_sequence`,`rjae_bg_color`,`rjae_fg_color`,`rjae_timestamp`,`rjae_complete`,`rjae_repeatable`,`rjae_icon`,`rjae_menu_index`,`rjae_require`,`rjae_auto_accept`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobActionEntity value) {
        // Positions follow the column list above. Nullable strings are bound as SQL NULL rather
        // than passed to bindString, while ints and longs are bound directly.
        statement.bindLong(1, value.getJobId());
        statement.bindLong(2, value.getIndex());
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        statement.bindLong(4, value.getBId());
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        if (value.getCommand() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCommand());
        }
        statement.bindLong(7, value.getSequence());
        if (value.getBgColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBgColor());
        }
        if (value.getFgColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFgColor());
        }
        if (value.getTimestamp() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getTimestamp());
        }
        // Booleans are stored as 1 for true and 0 for false, matching the non-zero test used when
        // getLive reads them back.
        statement.bindLong(11, value.getComplete() ? 1 : 0);
        statement.bindLong(12, value.getRepeatable() ? 1 : 0);
        if (value.getIcon() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getIcon());
        }
        statement.bindLong(14, value.getMenuIndex());
        statement.bindLong(15, value.getRequire());
        statement.bindLong(16, value.getAutoAccept() ? 1 : 0);
      }
    };
    this.__updateAdapterOfRedesignJobActionEntity_replace = new EntityDeletionOrUpdateAdapter<RedesignJobActionEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause picks the row by job id and index, which are bound at positions 17 and
        // 18 after the 16 SET values.
        return "UPDATE OR REPLACE `RedesignJobActionEntity` SET `rjae_job_id` = ?,`rjae_index` = ?,`rjae_type` = ?,`rjae_b_id` = ?,`rjae_title` = ?,`rjae_command` = ?,`rjae_sequence` = ?,`rjae_bg_color` = ?,`rjae_fg_color` = ?,`rjae_timestamp` = ?,`rjae_complete` = ?,`rjae_repeatable` = ?,`rjae_icon` = ?,`rjae_menu_index` = ?,`rjae_require` = ?,`rjae_auto_accept` = ? WHERE `rjae_job_id` = ? AND `rjae_index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobActionEntity value) {
        statement.bindLong(1, value.getJobId());
        statement.bindLong(2, value.getIndex());
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        statement.bindLong(4, value.getBId());
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        if (value.getCommand() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCommand());
        }
        statement.bindLong(7, value.getSequence());
        if (value.getBgColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBgColor());
        }
        if (value.getFgColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFgColor());
        }
        if (value.getTimestamp() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getTimestamp());
        }
        statement.bindLong(11, value.getComplete() ? 1 : 0);
        statement.bindLong(12, value.getRepeatable() ? 1 : 0);
        if (value.getIcon() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getIcon());
        }
        statement.bindLong(14, value.getMenuIndex());
        statement.bindLong(15, value.getRequire());
        statement.bindLong(16, value.getAutoAccept() ? 1 : 0);
        // Positions 17 and 18 reuse the entity's own job id and index, so those two columns are
        // rewritten with the values they already hold and cannot be changed through update.
        statement.bindLong(17, value.getJobId());
        statement.bindLong(18, value.getIndex());
      }
    };
    this.__preparedStmtOfDeleteByJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RedesignJobActionEntity WHERE rjae_job_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RedesignJobActionEntity> row) {
    // Rejects a call made while a suspending Room transaction is open, because this blocking path
    // would run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row aborts, endTransaction rolls back the
      // rows already written; an empty list commits with no change.
      __insertionAdapterOfRedesignJobActionEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RedesignJobActionEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here. An entity whose job id
      // and index match no row changes nothing and raises no error.
      __updateAdapterOfRedesignJobActionEntity_replace.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<RedesignJobActionEntity> getLive(final long jobId, final int bId) {
    // LIMIT 1 with no ORDER BY means that if several rows share a job id and b id, which of them
    // comes back is not fixed.
    final String _sql = "SELECT * FROM RedesignJobActionEntity WHERE rjae_job_id = ? AND rjae_b_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bId);
    // Watches the whole table, so a write for any job reruns this query. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RedesignJobActionEntity"}, false, new Callable<RedesignJobActionEntity>() {
      @Override
      public RedesignJobActionEntity call() throws Exception {
        // The same bound statement is reused on every rerun, which is why it is released only in
        // finalize and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_job_id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_index");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_type");
          final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_b_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_title");
          final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_command");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_sequence");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_bg_color");
          final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_fg_color");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_timestamp");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_complete");
          final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_repeatable");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_icon");
          final int _cursorIndexOfMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_menu_index");
          final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_require");
          final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "rjae_auto_accept");
          final RedesignJobActionEntity _result;
          // When no row matches, the LiveData value is null, so observers must handle a missing
          // action.
          if (_cursor.moveToFirst()) {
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
            // Flags read back as true for any non-zero stored value; for example, a stored 2 gives
            // true and 0 gives false.
            final boolean _tmpComplete;
            final int _tmp_tmpComplete;
            _tmp_tmpComplete = _cursor.getInt(_cursorIndexOfComplete);
            _tmpComplete = _tmp_tmpComplete != 0;
            final boolean _tmpRepeatable;
            final int _tmp_tmpRepeatable;
            _tmp_tmpRepeatable = _cursor.getInt(_cursorIndexOfRepeatable);
            _tmpRepeatable = _tmp_tmpRepeatable != 0;
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpMenuIndex;
            _tmpMenuIndex = _cursor.getInt(_cursorIndexOfMenuIndex);
            final int _tmpRequire;
            _tmpRequire = _cursor.getInt(_cursorIndexOfRequire);
            final boolean _tmpAutoAccept;
            final int _tmp_tmpAutoAccept;
            _tmp_tmpAutoAccept = _cursor.getInt(_cursorIndexOfAutoAccept);
            _tmpAutoAccept = _tmp_tmpAutoAccept != 0;
            _result = new RedesignJobActionEntity(_tmpJobId,_tmpIndex,_tmpType,_tmpBId,_tmpTitle,_tmpCommand,_tmpSequence,_tmpBgColor,_tmpFgColor,_tmpTimestamp,_tmpComplete,_tmpRepeatable,_tmpIcon,_tmpMenuIndex,_tmpRequire,_tmpAutoAccept);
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
        // Returns the pooled query object only once this callable is garbage collected, since it
        // has to stay bound for later reruns.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByJobId(final long jobId) {
    __db.assertNotSuspendingTransaction();
    // Binds the job id, then runs the delete in its own transaction. The finally block releases
    // the statement even when the delete throws, so the next caller can still acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jobId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByJobId.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a long, an int, a string or a
    // boolean stored as an int.
    return Collections.emptyList();
  }
}
