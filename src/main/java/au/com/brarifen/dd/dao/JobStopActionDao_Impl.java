/*
 * Stores and reads JobStopActionEntity rows in a Room database. Insert and update bind the
 * entity's fourteen fields to SQL through two adapters built once in the constructor, and the read
 * methods map each cursor row back into a new entity. Every method works through the single
 * RoomDatabase held in __db, and each write runs in its own transaction, so a failure rolls it
 * back. getByStopId reads once on the caller's thread, whereas getLive returns a LiveData that
 * re-runs its query whenever the table changes. deleteByStopIds sizes its IN list to the array
 * before binding.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.JobStopActionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class JobStopActionDao_Impl implements JobStopActionDao {
  /**
   * The one database handle used by every query and transaction here; both adapters are built from
   * it too, so all work lands on the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement, so a constraint violation aborts the statement and raises
   * an exception instead of replacing or skipping the row.
   */
  private final EntityInsertionAdapter<JobStopActionEntity> __insertionAdapterOfJobStopActionEntity;

  private final EntityDeletionOrUpdateAdapter<JobStopActionEntity> __updateAdapterOfJobStopActionEntity;

  public JobStopActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds placeholders 1 to 14 in the column order of the INSERT text. String fields that are
    // null are bound as SQL NULL, while the numeric fields are bound directly.
    this.__insertionAdapterOfJobStopActionEntity = new EntityInsertionAdapter<JobStopActionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `JobStopActionEntity` (`jsae_stop_id`,`jsae_index`,`jsae_type`,`jsae_b_id`,`jsae_title`,`jsae_command`,`jsae_sequence`,`jsae_bg_color`,`jsae_fg_color`,`jsae_timestamp`,`jsae_complete`,`jsae_repeatable`,`jsae_icon`,`jsae_menu_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobStopActionEntity value) {
        stmt.bindLong(1, value.getStopId());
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
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // non-zero value back into true.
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
    // Binds the same fourteen SET values in the same order as the insertion adapter, plus two more
    // for the WHERE clause.
    this.__updateAdapterOfJobStopActionEntity = new EntityDeletionOrUpdateAdapter<JobStopActionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `JobStopActionEntity` SET `jsae_stop_id` = ?,`jsae_index` = ?,`jsae_type` = ?,`jsae_b_id` = ?,`jsae_title` = ?,`jsae_command` = ?,`jsae_sequence` = ?,`jsae_bg_color` = ?,`jsae_fg_color` = ?,`jsae_timestamp` = ?,`jsae_complete` = ?,`jsae_repeatable` = ?,`jsae_icon` = ?,`jsae_menu_index` = ? WHERE `jsae_stop_id` = ? AND `jsae_index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobStopActionEntity value) {
        stmt.bindLong(1, value.getStopId());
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
        // Placeholders 15 and 16 fill the WHERE clause with the entity's own stop id and index,
        // and positions 1 and 2 write those same values back. Changing either field on an entity
        // therefore targets a different row rather than renaming this one.
        stmt.bindLong(15, value.getStopId());
        stmt.bindLong(16, value.getIndex());
      }
    };
  }

  /**
   * Runs the insert in its own transaction; insertAndReturnId yields the new row's SQLite rowid.
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
   * block rolls the work back.
   */
  @Override
  public long insert(final JobStopActionEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfJobStopActionEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update in its own transaction. The count of changed rows from handle is discarded,
   * so an entity with no matching row changes nothing and raises no error.
   */
  @Override
  public void update(final JobStopActionEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJobStopActionEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every action of one stop synchronously on the caller's thread. Rows come back in
   * whatever order SQLite yields, since the query has no ORDER BY. When no rows match, the result
   * is an empty list, not null.
   */
  @Override
  public List<JobStopActionEntity> getByStopId(final long stopId) {
    final String _sql = "SELECT * FROM `JobStopActionEntity` WHERE `jsae_stop_id` = ?";
    // The statement is taken from a shared pool sized for one argument and must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_stop_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_type");
      final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_b_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_title");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_command");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_sequence");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_bg_color");
      final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_fg_color");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_timestamp");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_complete");
      final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_repeatable");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_icon");
      final int _cursorIndexOfMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_menu_index");
      // Pre-sized to the cursor's row count, so adding every row needs no regrowth.
      final List<JobStopActionEntity> _result = new ArrayList<JobStopActionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobStopActionEntity _item;
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpType;
        // Each text column is read as null when the stored value is SQL NULL, and otherwise as its
        // string.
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
        // For example, a stored 1 or 2 reads as true, and 0 reads as false.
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
        // The constructor takes the fourteen values in the same order the adapters bind them.
        _item = new JobStopActionEntity(_tmpStopId,_tmpIndex,_tmpType,_tmpBId,_tmpTitle,_tmpCommand,_tmpSequence,_tmpBgColor,_tmpFgColor,_tmpTimestamp,_tmpComplete,_tmpRepeatable,_tmpIcon,_tmpMenuIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Watches for the first open action of a given stop and b id. A row qualifies if its timestamp
   * equals the empty-string literal in the SQL or it is repeatable, and among those the lowest
   * jsae_sequence wins. For example, matching rows with sequence 4 and 2 yield the one with 2. The
   * LiveData holds null when nothing matches.
   */
  @Override
  public LiveData<JobStopActionEntity> getLive(final long stopId, final int bId) {
    final String _sql = "SELECT * FROM `JobStopActionEntity` WHERE `jsae_stop_id` = ? AND `jsae_b_id` = ? AND (`jsae_timestamp` = '' OR `jsae_repeatable` = 1) ORDER BY jsae_sequence LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bId);
    // Naming the JobStopActionEntity table makes the invalidation tracker rerun call after writes
    // to that table, including those made through insert, update and deleteByStopIds here. The
    // false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"JobStopActionEntity"}, false, new Callable<JobStopActionEntity>() {
      @Override
      public JobStopActionEntity call() throws Exception {
        // The query runs only when call is invoked, and the same bound statement is reused on
        // every rerun, so it is not released in this finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_stop_id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_index");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_type");
          final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_b_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_title");
          final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_command");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_sequence");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_bg_color");
          final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_fg_color");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_timestamp");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_complete");
          final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_repeatable");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_icon");
          final int _cursorIndexOfMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jsae_menu_index");
          final JobStopActionEntity _result;
          // Only the first row is read; LIMIT 1 already keeps the result to at most one row.
          if(_cursor.moveToFirst()) {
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
            _result = new JobStopActionEntity(_tmpStopId,_tmpIndex,_tmpType,_tmpBId,_tmpTitle,_tmpCommand,_tmpSequence,_tmpBgColor,_tmpFgColor,_tmpTimestamp,_tmpComplete,_tmpRepeatable,_tmpIcon,_tmpMenuIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement lives as long as this Callable and is released only when the Callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes every action whose stop id is in the array, as one statement in one transaction. The
   * SQL is built to fit the array: for {5, 9} it becomes IN (?,?), with 5 bound at position 1 and
   * 9 at position 2. A null array throws at stopIds.length before anything runs.
   */
  @Override
  public void deleteByStopIds(final long[] stopIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM `JobStopActionEntity` WHERE `jsae_stop_id` IN (");
    final int _inputSize = stopIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the placeholder count changes with the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : stopIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because no column here goes through a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
