/*
 * Stores and lists NoSignatureEntity rows, each holding four text fields (name, photorequired,
 * podname, stop), a reqphotos integer, and an onlyATLStops flag, and clears them all. The
 * constructor builds an insertion adapter and a shared DELETE statement once, and every call
 * reuses them. insert and delete each run in their own transaction, which commits only when the
 * statement completes. get reads every row and turns the integer flag column back into a boolean.
 * No key column is written or read, so rows are told apart only by their field values.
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

import au.com.brarifen.data.entities.NoSignatureEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoSignatureDao_Impl implements NoSignatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NoSignatureEntity> __insertionAdapterOfNoSignatureEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NoSignatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoSignatureEntity = new EntityInsertionAdapter<NoSignatureEntity>(__db) {
      @Override
      public String createQuery() {
        // No id column and no nullif appear, so every field is stored exactly as given; OR ABORT
        // makes a constraint conflict throw and roll back insert's transaction.
        return "INSERT OR ABORT INTO `NoSignatureEntity` (`name`,`photorequired`,`podname`,`stop`,`reqphotos`,`onlyATLStops`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoSignatureEntity value) {
        // Each text field binds NULL when absent, and get maps NULL back to null.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getPhotoRequired() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPhotoRequired());
        }
        if (value.getPodName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPodName());
        }
        if (value.getStop() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStop());
        }
        // The int photo count is widened to long for binding and read back with getInt.
        statement.bindLong(5, value.getReqPhotos());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        statement.bindLong(6, value.getOnlyAtlStops() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NoSignatureEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NoSignatureEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The change is committed only if the insert returns; otherwise endTransaction rolls it
      // back.
      __insertionAdapterOfNoSignatureEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back on both success and failure.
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
  public List<NoSignatureEntity> get() {
    final String _sql = "SELECT * FROM NoSignatureEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place without copying and has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so renaming a column without updating these
      // names fails here.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhotoRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "photorequired");
      final int _cursorIndexOfPodName = CursorUtil.getColumnIndexOrThrow(_cursor, "podname");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
      final int _cursorIndexOfReqPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "reqphotos");
      final int _cursorIndexOfOnlyAtlStops = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyATLStops");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<NoSignatureEntity> _result = new ArrayList<NoSignatureEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoSignatureEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhotoRequired;
        if (_cursor.isNull(_cursorIndexOfPhotoRequired)) {
          _tmpPhotoRequired = null;
        } else {
          _tmpPhotoRequired = _cursor.getString(_cursorIndexOfPhotoRequired);
        }
        final String _tmpPodName;
        if (_cursor.isNull(_cursorIndexOfPodName)) {
          _tmpPodName = null;
        } else {
          _tmpPodName = _cursor.getString(_cursorIndexOfPodName);
        }
        final String _tmpStop;
        if (_cursor.isNull(_cursorIndexOfStop)) {
          _tmpStop = null;
        } else {
          _tmpStop = _cursor.getString(_cursorIndexOfStop);
        }
        final int _tmpReqPhotos;
        _tmpReqPhotos = _cursor.getInt(_cursorIndexOfReqPhotos);
        final boolean _tmpOnlyAtlStops;
        final int _tmp_tmpOnlyAtlStops;
        _tmp_tmpOnlyAtlStops = _cursor.getInt(_cursorIndexOfOnlyAtlStops);
        // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false, which are
        // the only two values insert writes.
        _tmpOnlyAtlStops = _tmp_tmpOnlyAtlStops != 0;
        // The first four constructor arguments are all strings, so their order must match name,
        // photorequired, podname, stop; a swap would compile but misplace fields.
        _item = new NoSignatureEntity(_tmpName,_tmpPhotoRequired,_tmpPodName,_tmpStop,_tmpReqPhotos,_tmpOnlyAtlStops);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column binds directly as text, long or double, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
