/*
 * Keeps a table of DriverModEntity rows that callers can clear, fill one row at a time, read back
 * in full, or count. The two writes use an insertion adapter and a reusable DELETE statement, both
 * created in the constructor against the Room database handle, and each write runs in its own
 * transaction. The two reads are single queries that open no transaction. The boolean signature
 * column is written as 1 or 0 and read back with a non-zero test.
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

import au.com.brarifen.data.entities.DriverModEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverModDao_Impl implements DriverModDao {
  private final RoomDatabase __db;

  // Built once per database and reused by every insert() call.
  private final EntityInsertionAdapter<DriverModEntity> __insertionAdapterOfDriverModEntity;

  // Shared DELETE statement that delete() must acquire before each use and release afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DriverModDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverModEntity = new EntityInsertionAdapter<DriverModEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row conflicting on a unique key, such as an existing modno, raises an
        // error rather than being replaced. modno is bound without nullif, so 0
        // is stored as 0.
        return "INSERT OR ABORT INTO `DriverModEntity` (`modno`,`name`,`qtylabel`,`notelabel`,`signature`,`qtycode`,`qtytype`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverModEntity value) {
        // modno fills placeholder 1 as a long, while get() reads it back with getInt into an int
        // field.
        stmt.bindLong(1, value.getModno());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getQtyLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQtyLabel());
        }
        if (value.getNoteLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNoteLabel());
        }
        final int _tmp;
        // true is stored as 1 and false as 0.
        _tmp = value.getSignature() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getQtyCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQtyCode());
        }
        if (value.getQtyType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQtyType());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DriverModEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DriverModEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row throws before setTransactionSuccessful, so endTransaction rolls this
      // insert back and nothing is written.
      __insertionAdapterOfDriverModEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so the finally block can always release it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row and discards the affected-row count, so callers cannot tell whether the
      // table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned to the shared slot even if the
      // delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DriverModEntity> get() {
    final String _sql = "SELECT * FROM DriverModEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Only one query runs, so no transaction is opened, and false requests no in-memory copy of
    // the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfModno = CursorUtil.getColumnIndexOrThrow(_cursor, "modno");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQtyLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "qtylabel");
      final int _cursorIndexOfNoteLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "notelabel");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfQtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qtycode");
      final int _cursorIndexOfQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "qtytype");
      // The list is sized to the row count, so an empty table returns an empty list rather than
      // null.
      final List<DriverModEntity> _result = new ArrayList<DriverModEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DriverModEntity _item;
        final int _tmpModno;
        _tmpModno = _cursor.getInt(_cursorIndexOfModno);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpQtyLabel;
        if (_cursor.isNull(_cursorIndexOfQtyLabel)) {
          _tmpQtyLabel = null;
        } else {
          _tmpQtyLabel = _cursor.getString(_cursorIndexOfQtyLabel);
        }
        final String _tmpNoteLabel;
        if (_cursor.isNull(_cursorIndexOfNoteLabel)) {
          _tmpNoteLabel = null;
        } else {
          _tmpNoteLabel = _cursor.getString(_cursorIndexOfNoteLabel);
        }
        final boolean _tmpSignature;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSignature);
        // Any non-zero value, not only 1, reads as true, and a NULL reads as 0 and so as false.
        _tmpSignature = _tmp != 0;
        final String _tmpQtyCode;
        if (_cursor.isNull(_cursorIndexOfQtyCode)) {
          _tmpQtyCode = null;
        } else {
          _tmpQtyCode = _cursor.getString(_cursorIndexOfQtyCode);
        }
        final String _tmpQtyType;
        if (_cursor.isNull(_cursorIndexOfQtyType)) {
          _tmpQtyType = null;
        } else {
          _tmpQtyType = _cursor.getString(_cursorIndexOfQtyType);
        }
        _item = new DriverModEntity(_tmpModno,_tmpName,_tmpQtyLabel,_tmpNoteLabel,_tmpSignature,_tmpQtyCode,_tmpQtyType);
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
    final String _sql = "SELECT COUNT(*) FROM DriverModEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the first branch returns 0 in that
      // case; the else branch covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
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

  // No type converters are needed because each field maps directly to an int, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
