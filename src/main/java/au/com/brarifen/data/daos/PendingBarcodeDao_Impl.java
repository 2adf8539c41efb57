/*
 * Holds barcodes waiting to be handled in the PendingBarcodeEntity table, where the barcode string
 * is the only column. Rows are added with insert, removed one by one through a deletion adapter
 * that matches on the barcode value, and read back all at once with getAll. Both adapters are
 * built in the constructor around the same RoomDatabase. Each write runs in its own transaction,
 * and each call blocks the thread that makes it.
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

import au.com.brarifen.data.entities.PendingBarcodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingBarcodeDao_Impl implements PendingBarcodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingBarcodeEntity> __insertionAdapterOfPendingBarcodeEntity;

  private final EntityDeletionOrUpdateAdapter<PendingBarcodeEntity> __deletionAdapterOfPendingBarcodeEntity;

  public PendingBarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingBarcodeEntity = new EntityInsertionAdapter<PendingBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes the insert throw if the barcode clashes with a unique or primary key
        // constraint on that column.
        return "INSERT OR ABORT INTO `PendingBarcodeEntity` (`barcode`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PendingBarcodeEntity value) {
        if (value.getBarcode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBarcode());
        }
      }
    };
    this.__deletionAdapterOfPendingBarcodeEntity = new EntityDeletionOrUpdateAdapter<PendingBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by value, so any row holding the same barcode string is removed. A null
        // barcode becomes `barcode = NULL`, which matches no row in SQL, so nothing is deleted.
        return "DELETE FROM `PendingBarcodeEntity` WHERE `barcode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PendingBarcodeEntity value) {
        if (value.getBarcode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBarcode());
        }
      }
    };
  }

  @Override
  public void insert(final PendingBarcodeEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingBarcodeEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PendingBarcodeEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds row's barcode and runs the DELETE; the count of removed rows it returns is
      // not used.
      __deletionAdapterOfPendingBarcodeEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, ending the transaction undoes the delete.
      __db.endTransaction();
    }
  }

  @Override
  public List<PendingBarcodeEntity> getAll() {
    final String _sql = "SELECT * FROM PendingBarcodeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY;
      // an empty table gives an empty list.
      final List<PendingBarcodeEntity> _result = new ArrayList<PendingBarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PendingBarcodeEntity _item;
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          // A NULL barcode column becomes a null field.
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item = new PendingBarcodeEntity(_tmpBarcode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the only column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
