/*
 * Stores string settings as key and value pairs in PersistentKeyPairEntity. insert writes a pair
 * and replaces any existing row with a clashing key. update changes the value of an existing key
 * only. get returns the pair for one key, or null. delete clears every pair. The RoomDatabase, the
 * insertion adapter and two reusable statements are set up in the constructor; each write runs in
 * a transaction, and every call blocks its thread.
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

import au.com.brarifen.data.entities.PersistentKeyPairEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersistentKeyPairDao_Impl implements PersistentKeyPairDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersistentKeyPairEntity> __insertionAdapterOfPersistentKeyPairEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public PersistentKeyPairDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersistentKeyPairEntity = new EntityInsertionAdapter<PersistentKeyPairEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that would break a unique constraint, such as a primary key
        // on key, before inserting. Inserting ("mode", "a") and then ("mode", "b") therefore
        // leaves one row with value "b".
        return "INSERT OR REPLACE INTO `PersistentKeyPairEntity` (`key`,`val`) VALUES (?,?)";
      }

      // The entity's value field is stored in the column named val.
      @Override
      public void bind(SupportSQLiteStatement statement, PersistentKeyPairEntity value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersistentKeyPairEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes existing rows only; for a key that is not stored yet, no row is added and the
        // statement affects zero rows.
        final String _query = "UPDATE PersistentKeyPairEntity SET `val` = ? WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PersistentKeyPairEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersistentKeyPairEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PersistentKeyPairEntity get(final String key) {
    final String _sql = "SELECT * FROM PersistentKeyPairEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key becomes `key = NULL`, which matches nothing in SQL, so get(null) returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "val");
      final PersistentKeyPairEntity _result;
      // moveToFirst fails when no row matches, and the method then returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // The constructor takes the key first and the value second.
        _result = new PersistentKeyPairEntity(_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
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
      // Given back in finally so the shared delete statement can be reused after a failure.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final String key, final String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Placeholder 1 is the new value and placeholder 2 the key, the reverse of the argument order;
    // swapping them would write the key into the value column.
    int _argIndex = 1;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the update statement so the next update can acquire it.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Both columns are Strings, so no converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
