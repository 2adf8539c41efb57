/*
 * Keeps links from one barcode to another in the BarcodeLinkEntity table of a Room database. It
 * offers insert, update, clear-all and delete-by-source writes, plus count and lookup reads. All
 * instance methods work through the single RoomDatabase passed to the constructor, and the insert
 * adapter, update adapter and clear-all statement are built there once and reused. Each write runs
 * in its own transaction, which commits only when the statement finishes without throwing. Each
 * read binds its arguments into a pooled query, turns the cursor into plain values or entities,
 * and closes the cursor and releases the query in a finally block.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.BarcodeLinkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BarcodeLinkDao_Impl implements BarcodeLinkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BarcodeLinkEntity> __insertionAdapterOfBarcodeLinkEntity;

  // One compiled statement that empties the table, reused across calls; every acquire must be
  // matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityDeletionOrUpdateAdapter<BarcodeLinkEntity> __updateAdapterOfBarcodeLinkEntity;

  public BarcodeLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeLinkEntity = new EntityInsertionAdapter<BarcodeLinkEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a zero id into NULL, so SQLite picks the key when id is an INTEGER
        // PRIMARY KEY column. An entity with id 0 gets a new key, while id 7 is stored as 7. OR
        // ABORT makes a constraint violation throw rather than replace or skip a row.
        return "INSERT OR ABORT INTO `BarcodeLinkEntity` (`id`,`from_barcode`,`to_barcode`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeLinkEntity value) {
        statement.bindLong(1, value.getId());
        // A null barcode is bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getFrom_barcode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFrom_barcode());
        }
        if (value.getTo_barcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTo_barcode());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BarcodeLinkEntity";
        return _query;
      }
    };
    this.__updateAdapterOfBarcodeLinkEntity = new EntityDeletionOrUpdateAdapter<BarcodeLinkEntity>(__db) {
      @Override
      public String createQuery() {
        // The same id is set and matched in the WHERE clause, so the key never changes; if no row
        // has that id, nothing is written.
        return "UPDATE OR ABORT `BarcodeLinkEntity` SET `id` = ?,`from_barcode` = ?,`to_barcode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeLinkEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getFrom_barcode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFrom_barcode());
        }
        if (value.getTo_barcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTo_barcode());
        }
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final BarcodeLinkEntity row) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally, so endTransaction
    // in finally commits it, or rolls back if the insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBarcodeLinkEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, in finally, so
    // it returns for reuse even when the delete throws.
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
  public void delete(final List<String> barcodes) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM BarcodeLinkEntity WHERE from_barcode IN (");
    // Adds one placeholder per barcode, so three barcodes give "IN (?,?,?)". A null list still
    // gets one placeholder, which is bound to NULL below; IN (NULL) is never true, so nothing is
    // deleted.
    final int _inputSize = barcodes == null ? 1 : barcodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so it is compiled on each call instead of being held
    // like the clear-all statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (barcodes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : barcodes) {
        // A null item is bound as NULL and matches no row, since a comparison with NULL is never
        // true.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BarcodeLinkEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; the count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfBarcodeLinkEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getFromBarcodeLinkCount(final String fromBarcode) {
    // Counts rows with a non-null id whose from_barcode equals the argument. A null argument gives
    // "= NULL", which matches nothing, so the result is 0.
    final String _sql = "SELECT COUNT(id) FROM BarcodeLinkEntity WHERE from_barcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fromBarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromBarcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row, so the 0 branch only guards a cursor with no rows.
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
  public int getToBarcodeLinkCount(final String toBarcode) {
    // Same count keyed on to_barcode: two rows pointing to the barcode give 2.
    final String _sql = "SELECT COUNT(id) FROM BarcodeLinkEntity WHERE to_barcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (toBarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toBarcode);
    }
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

  @Override
  public List<String> getLinkedBarcodes(final String fromBarcode) {
    // Returns the to_barcode of every row linked from the given barcode, duplicates included, in
    // whatever order SQLite yields, since there is no ORDER BY.
    final String _sql = "SELECT to_barcode FROM BarcodeLinkEntity WHERE from_barcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fromBarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromBarcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A stored NULL to_barcode becomes a null element instead of being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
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
    // Counts rows with a non-null id over the whole table, whatever their barcodes.
    final String _sql = "SELECT COUNT(id) FROM BarcodeLinkEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  @Override
  public List<BarcodeLinkEntity> getAll() {
    final String _sql = "SELECT * FROM BarcodeLinkEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrom_barcode = CursorUtil.getColumnIndexOrThrow(_cursor, "from_barcode");
      final int _cursorIndexOfTo_barcode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_barcode");
      final List<BarcodeLinkEntity> _result = new ArrayList<BarcodeLinkEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeLinkEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFrom_barcode;
        if (_cursor.isNull(_cursorIndexOfFrom_barcode)) {
          _tmpFrom_barcode = null;
        } else {
          _tmpFrom_barcode = _cursor.getString(_cursorIndexOfFrom_barcode);
        }
        final String _tmpTo_barcode;
        if (_cursor.isNull(_cursorIndexOfTo_barcode)) {
          _tmpTo_barcode = null;
        } else {
          _tmpTo_barcode = _cursor.getString(_cursorIndexOfTo_barcode);
        }
        _item = new BarcodeLinkEntity(_tmpId,_tmpFrom_barcode,_tmpTo_barcode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the columns map only to long and String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
