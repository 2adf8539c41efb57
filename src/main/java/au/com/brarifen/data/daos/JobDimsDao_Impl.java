/*
 * Keeps one set of job dimensions per row in JobDimsEntity (cubic, pieces, volume and weight, each
 * text or null) through the Room database passed to the constructor. The constructor prepares
 * three reusable statements: an insert-or-replace, an update keyed on id, and a delete keyed on
 * nxJobId. Each write method runs its statement in a transaction of its own that commits only if
 * the statement returns without throwing. Reads and deletes select rows by nxJobId, not by id, so
 * the id that insert returns is not the key that get or deleteByJobId expects.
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

import au.com.brarifen.data.entities.JobDimsEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDimsDao_Impl implements JobDimsDao {
  private final RoomDatabase __db;

  // Builds and binds the insert statement once; each insert call reuses it.
  private final EntityInsertionAdapter<JobDimsEntity> __insertionAdapterOfJobDimsEntity;

  private final EntityDeletionOrUpdateAdapter<JobDimsEntity> __updateAdapterOfJobDimsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByJobId;

  public JobDimsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobDimsEntity = new EntityInsertionAdapter<JobDimsEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes through nullif as NULL, which leaves the key for the database to assign
        // instead of writing 0; any other id, such as 5, is written as is, and OR REPLACE
        // overwrites an existing row 5 instead of failing.
        return "INSERT OR REPLACE INTO `JobDimsEntity` (`id`,`nxJobId`,`cubic`,`pieces`,`volume`,`weight`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobDimsEntity value) {
        // Bind positions 1 to 6 follow the column list in the query, and each unset text field
        // binds SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNxJobId());
        if (value.getCubic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCubic());
        }
        if (value.getPieces() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPieces());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVolume());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeight());
        }
      }
    };
    this.__updateAdapterOfJobDimsEntity = new EntityDeletionOrUpdateAdapter<JobDimsEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current id; if no row has that id, nothing changes and no error
        // is raised, while a constraint violation aborts the statement.
        return "UPDATE OR ABORT `JobDimsEntity` SET `id` = ?,`nxJobId` = ?,`cubic` = ?,`pieces` = ?,`volume` = ?,`weight` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobDimsEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNxJobId());
        if (value.getCubic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCubic());
        }
        if (value.getPieces() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPieces());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVolume());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeight());
        }
        // Position 7 is the WHERE id, so id is bound twice: once as the value to store and once to
        // find the row.
        stmt.bindLong(7, value.getId());
      }
    };
    // One compiled DELETE is shared across calls; each acquire must be paired with a release so
    // the next call can reuse it.
    this.__preparedStmtOfDeleteByJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM JobDimsEntity WHERE nxJobId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final JobDimsEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row; if this throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfJobDimsEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final JobDimsEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJobDimsEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByJobId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobId.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction opens, and release comes after endTransaction in
    // the finally block, so the statement is returned even when the delete throws.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByJobId.release(_stmt);
    }
  }

  @Override
  public JobDimsEntity get(final long id) {
    final String _sql = "SELECT * FROM JobDimsEntity WHERE nxJobId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNxJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "nxJobId");
      final int _cursorIndexOfCubic = CursorUtil.getColumnIndexOrThrow(_cursor, "cubic");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final JobDimsEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpNxJobId;
        _tmpNxJobId = _cursor.getLong(_cursorIndexOfNxJobId);
        final String _tmpCubic;
        // Checking for SQL NULL keeps absent values as null fields on the entity.
        if (_cursor.isNull(_cursorIndexOfCubic)) {
          _tmpCubic = null;
        } else {
          _tmpCubic = _cursor.getString(_cursorIndexOfCubic);
        }
        final String _tmpPieces;
        if (_cursor.isNull(_cursorIndexOfPieces)) {
          _tmpPieces = null;
        } else {
          _tmpPieces = _cursor.getString(_cursorIndexOfPieces);
        }
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _result = new JobDimsEntity(_tmpId,_tmpNxJobId,_tmpCubic,_tmpPieces,_tmpVolume,_tmpWeight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and hands the query object back to Room's pool, even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
