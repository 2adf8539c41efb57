/*
 * Keeps a token string in a table named FirebaseObject, which FirebaseEntity maps to. It can add a
 * token, delete every row, and read the first row back. The rows have no id column, so insert
 * binds only the token, and get returns null when the table is empty. Writes run in their own
 * transaction; get is a blocking query.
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

import au.com.brarifen.data.entities.FirebaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FirebaseDao_Impl implements FirebaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FirebaseEntity> __insertionAdapterOfFirebaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FirebaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFirebaseEntity = new EntityInsertionAdapter<FirebaseEntity>(__db) {
      @Override
      public String createQuery() {
        // SQL here must use the table name FirebaseObject, not the entity class name. With no id
        // column there is no nullif, and OR ABORT fails the statement if it breaks a table
        // constraint.
        return "INSERT OR ABORT INTO `FirebaseObject` (`token`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FirebaseEntity value) {
        // A null token is bound as SQL NULL, and get returns it as an entity whose token is null.
        if (value.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getToken());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stored token, after which get returns null.
        final String _query = "DELETE FROM FirebaseObject";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FirebaseEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting does not remove earlier rows, so a token can be added while another row is still
      // stored.
      __insertionAdapterOfFirebaseEntity.insert(row);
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public FirebaseEntity get() {
    // There is no WHERE, LIMIT or ORDER BY clause; if several rows exist, only the first one the
    // cursor returns is used and the rest are ignored.
    final String _sql = "SELECT * FROM FirebaseObject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final FirebaseEntity _result;
      // An empty table leaves moveToFirst false, so the result is null rather than an entity.
      if (_cursor.moveToFirst()) {
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result = new FirebaseEntity(_tmpToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
