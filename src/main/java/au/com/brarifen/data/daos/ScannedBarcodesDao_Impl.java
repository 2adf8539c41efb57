/*
 * Records scanned barcodes in the ScannedBarcodeEntity table, each tied to an integer key stored
 * in the theKey column, and counts them. Inserts and the full-table delete reuse an adapter and a
 * shared statement built once in the constructor, and each runs inside a transaction. The two
 * count methods build a query on each call and read back a single number.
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

import au.com.brarifen.data.entities.ScannedBarcodesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScannedBarcodesDao_Impl implements ScannedBarcodesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScannedBarcodesEntity> __insertionAdapterOfScannedBarcodesEntity_replace;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScannedBarcodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScannedBarcodesEntity_replace = new EntityInsertionAdapter<ScannedBarcodesEntity>(__db) {
      @Override
      public String createQuery() {
        // The table name differs from the class name, and getKey feeds theKey. An id of 0 becomes
        // NULL through nullif, so a new row is not stored under id 0; other ids replace a
        // conflicting row.
        return "INSERT OR REPLACE INTO `ScannedBarcodeEntity` (`id`,`barcode`,`theKey`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScannedBarcodesEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getBarcode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBarcode());
        }
        statement.bindLong(3, value.getKey());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScannedBarcodeEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScannedBarcodesEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScannedBarcodesEntity_replace.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared: acquire hands it out, and the release in finally returns it
    // after the transaction ends, so the next delete reuses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int count(final int key) {
    // Counts every barcode stored under key, including repeats of the same barcode.
    final String _sql = "SELECT COUNT(*) FROM ScannedBarcodeEntity WHERE theKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only guards an empty cursor.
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
  public int count(final String barcode, final int key) {
    // With two rows barcode "A"/key 3 and one row "A"/key 4, count("A", 3) returns 2. A null
    // barcode binds NULL, which equality never matches, so the result is 0.
    final String _sql = "SELECT COUNT(*) FROM ScannedBarcodeEntity WHERE barcode = ? AND theKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, key);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
