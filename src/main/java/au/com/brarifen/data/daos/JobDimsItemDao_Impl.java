/*
 * Stores and reads JobDimsItemEntity rows, each tied to a parent by jobDimsId and carrying a long
 * id plus twelve optional text fields. The constructor prepares an insert-or-replace and an update
 * keyed on id, and insert and update each run inside a transaction of their own that commits only
 * when the statement returns normally. get gathers every item for one parent into a list in the
 * order the cursor yields them. All twelve values stay text, so count, volume, weight and x, y, z
 * are neither parsed nor range-checked here. Each public call asserts it is not inside a
 * suspending transaction before it touches the database.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.JobDimsItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDimsItemDao_Impl implements JobDimsItemDao {
  // The database shared by both adapters and by get for queries and transactions.
  private final RoomDatabase __db;

  // Insert adapter, created once and reused for every insert.
  private final EntityInsertionAdapter<JobDimsItemEntity> __insertionAdapterOfJobDimsItemEntity;

  // Update adapter, created once and reused for every update.
  private final EntityDeletionOrUpdateAdapter<JobDimsItemEntity> __updateAdapterOfJobDimsItemEntity;

  public JobDimsItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobDimsItemEntity = new EntityInsertionAdapter<JobDimsItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns match fourteen placeholders. An id of 0 becomes NULL through nullif, so
        // the database assigns the key; a nonzero id, such as 12, is written as is, and OR REPLACE
        // swaps out any existing row 12.
        return "INSERT OR REPLACE INTO `JobDimsItemEntity` (`id`,`jobDimsId`,`count`,`description`,`dgClass`,`dgLoad`,`dgPack`,`dgQty`,`dgUnNumber`,`volume`,`weight`,`x`,`y`,`z`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobDimsItemEntity value) {
        // Bind positions must follow the column order in the query; moving a column in one and not
        // the other would store values in the wrong fields.
        stmt.bindLong(1, value.getId());
        // jobDimsId is a plain long with no null case, so an unset parent is stored as whatever
        // the entity holds, not as NULL.
        stmt.bindLong(2, value.getJobDimsId());
        // Each optional text field binds SQL NULL when unset, and the same pattern repeats through
        // position 14.
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCount());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getDgClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDgClass());
        }
        if (value.getDgLoad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDgLoad());
        }
        if (value.getDgPack() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDgPack());
        }
        if (value.getDgQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDgQty());
        }
        if (value.getDgUnNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDgUnNumber());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVolume());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeight());
        }
        // x, y and z take positions 12 to 14 and are stored as text like the rest.
        if (value.getX() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getX());
        }
        if (value.getY() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getY());
        }
        if (value.getZ() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZ());
        }
      }
    };
    this.__updateAdapterOfJobDimsItemEntity = new EntityDeletionOrUpdateAdapter<JobDimsItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the row whose current id matches is changed; if none matches, zero rows change and
        // no error follows, while a constraint violation aborts the statement.
        return "UPDATE OR ABORT `JobDimsItemEntity` SET `id` = ?,`jobDimsId` = ?,`count` = ?,`description` = ?,`dgClass` = ?,`dgLoad` = ?,`dgPack` = ?,`dgQty` = ?,`dgUnNumber` = ?,`volume` = ?,`weight` = ?,`x` = ?,`y` = ?,`z` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobDimsItemEntity value) {
        // Positions 1 to 14 repeat the insert binding, so both adapters must change together if a
        // column is added.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJobDimsId());
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCount());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getDgClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDgClass());
        }
        if (value.getDgLoad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDgLoad());
        }
        if (value.getDgPack() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDgPack());
        }
        if (value.getDgQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDgQty());
        }
        if (value.getDgUnNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDgUnNumber());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVolume());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeight());
        }
        if (value.getX() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getX());
        }
        if (value.getY() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getY());
        }
        if (value.getZ() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZ());
        }
        // Position 15 is the WHERE id, one past the fourteen SET values, so id appears both as the
        // stored value and as the key that finds the row.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public long insert(final JobDimsItemEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; if the insert throws, no commit is marked and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfJobDimsItemEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final JobDimsItemEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this single row inside the transaction opened above.
      __updateAdapterOfJobDimsItemEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<JobDimsItemEntity> get(final long id) {
    final String _sql = "SELECT * FROM JobDimsItemEntity WHERE jobDimsId=?";
    // Takes a pooled query object with room for one argument; release in the finally block hands
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false asks for the live cursor rather than a copied one, and no cancellation signal is
    // supplied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name before the loop, so a renamed or missing column
      // throws before any rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobDimsId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobDimsId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDgClass = CursorUtil.getColumnIndexOrThrow(_cursor, "dgClass");
      final int _cursorIndexOfDgLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "dgLoad");
      final int _cursorIndexOfDgPack = CursorUtil.getColumnIndexOrThrow(_cursor, "dgPack");
      final int _cursorIndexOfDgQty = CursorUtil.getColumnIndexOrThrow(_cursor, "dgQty");
      final int _cursorIndexOfDgUnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dgUnNumber");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      // The list is sized from the row count: three matching rows give a capacity of 3 and three
      // passes of the loop, and no match gives an empty list, never null.
      final List<JobDimsItemEntity> _result = new ArrayList<JobDimsItemEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop
      // stops after the last row.
      while(_cursor.moveToNext()) {
        final JobDimsItemEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobDimsId;
        _tmpJobDimsId = _cursor.getLong(_cursorIndexOfJobDimsId);
        final String _tmpCount;
        // A SQL NULL stays null on the entity; the same check is applied to every text column
        // below.
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getString(_cursorIndexOfCount);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDgClass;
        if (_cursor.isNull(_cursorIndexOfDgClass)) {
          _tmpDgClass = null;
        } else {
          _tmpDgClass = _cursor.getString(_cursorIndexOfDgClass);
        }
        final String _tmpDgLoad;
        if (_cursor.isNull(_cursorIndexOfDgLoad)) {
          _tmpDgLoad = null;
        } else {
          _tmpDgLoad = _cursor.getString(_cursorIndexOfDgLoad);
        }
        final String _tmpDgPack;
        if (_cursor.isNull(_cursorIndexOfDgPack)) {
          _tmpDgPack = null;
        } else {
          _tmpDgPack = _cursor.getString(_cursorIndexOfDgPack);
        }
        final String _tmpDgQty;
        if (_cursor.isNull(_cursorIndexOfDgQty)) {
          _tmpDgQty = null;
        } else {
          _tmpDgQty = _cursor.getString(_cursorIndexOfDgQty);
        }
        final String _tmpDgUnNumber;
        if (_cursor.isNull(_cursorIndexOfDgUnNumber)) {
          _tmpDgUnNumber = null;
        } else {
          _tmpDgUnNumber = _cursor.getString(_cursorIndexOfDgUnNumber);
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
        final String _tmpX;
        if (_cursor.isNull(_cursorIndexOfX)) {
          _tmpX = null;
        } else {
          _tmpX = _cursor.getString(_cursorIndexOfX);
        }
        final String _tmpY;
        if (_cursor.isNull(_cursorIndexOfY)) {
          _tmpY = null;
        } else {
          _tmpY = _cursor.getString(_cursorIndexOfY);
        }
        final String _tmpZ;
        if (_cursor.isNull(_cursorIndexOfZ)) {
          _tmpZ = null;
        } else {
          _tmpZ = _cursor.getString(_cursorIndexOfZ);
        }
        // Constructor arguments follow the entity's field order, which matches the column order
        // used by the adapters.
        _item = new JobDimsItemEntity(_tmpId,_tmpJobDimsId,_tmpCount,_tmpDescription,_tmpDgClass,_tmpDgLoad,_tmpDgPack,_tmpDgQty,_tmpDgUnNumber,_tmpVolume,_tmpWeight,_tmpX,_tmpY,_tmpZ);
        _result.add(_item);
      }
      // The caller owns the returned list, and nothing here keeps a reference to it.
      return _result;
    } finally {
      // Closes the cursor and returns the query to Room's pool whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
