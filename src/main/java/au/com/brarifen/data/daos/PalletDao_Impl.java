/*
 * Keeps a list of pallets in PalletEntity: one row per insert, a bulk delete, a full read and a
 * count. Columns carry a pe_ prefix, and the code maps id, palid and type onto pe_id, pe_palid and
 * pe_type both when binding and when reading. The RoomDatabase, the insertion adapter and a
 * reusable DELETE statement are set up once and shared by every call. Writes run in a transaction
 * that rolls back on error. Reads open a cursor, convert it, then close it and return the query
 * object to its pool.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.PalletEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PalletDao_Impl implements PalletDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PalletEntity> __insertionAdapterOfPalletEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PalletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPalletEntity = new EntityInsertionAdapter<PalletEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so, for an integer primary key, a new pallet built with
        // id 0 gets the next id from SQLite. A non-zero id that already exists makes OR ABORT
        // throw.
        return "INSERT OR ABORT INTO `PalletEntity` (`pe_id`,`pe_palid`,`pe_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PalletEntity value) {
        // getId is bound as a long even though get reads it back with getInt.
        statement.bindLong(1, value.getId());
        if (value.getPalid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPalid());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PalletEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PalletEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting inside a transaction means an exception from the adapter leaves no partial row
      // behind.
      __insertionAdapterOfPalletEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it available for the next delete, even after a
      // failure.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PalletEntity> get() {
    final String _sql = "SELECT * FROM PalletEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor is searched for the prefixed column names, not for the entity's field names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pe_id");
      final int _cursorIndexOfPalid = CursorUtil.getColumnIndexOrThrow(_cursor, "pe_palid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "pe_type");
      final List<PalletEntity> _result = new ArrayList<PalletEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PalletEntity _item;
        final int _tmpId;
        // Read as an int to match the PalletEntity constructor.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPalid;
        if (_cursor.isNull(_cursorIndexOfPalid)) {
          _tmpPalid = null;
        } else {
          _tmpPalid = _cursor.getString(_cursorIndexOfPalid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item = new PalletEntity(_tmpId,_tmpPalid,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // COUNT on a column skips NULLs, so rows with no pe_palid are left out. For example, three
    // rows where one has a NULL pe_palid give 2.
    final String _sql = "SELECT COUNT(pe_palid) FROM PalletEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even on an empty table, where the count is 0; the else
      // branch also gives 0 if no row comes back.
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

  // Empty: the pallet columns are all int or String values that SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
