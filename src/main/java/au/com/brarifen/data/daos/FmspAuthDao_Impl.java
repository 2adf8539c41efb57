/*
 * Saves and reads one FmspAuthEntity record holding a user, session id, scope, status and expiry
 * value. Unlike the insert adapters that use OR ABORT, this one uses INSERT OR REPLACE, so a row
 * that clashes with an existing key replaces it instead of failing, and no delete method is
 * offered. get reads a single row through LIMIT 1 and returns null when the table is empty. insert
 * runs in its own transaction, and get runs one blocking query.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.FmspAuthEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FmspAuthDao_Impl implements FmspAuthDao {
  private final RoomDatabase __db;

  // The _replace suffix marks the adapter that writes with OR REPLACE.
  private final EntityInsertionAdapter<FmspAuthEntity> __insertionAdapterOfFmspAuthEntity_replace;

  public FmspAuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFmspAuthEntity_replace = new EntityInsertionAdapter<FmspAuthEntity>(__db) {
      @Override
      public String createQuery() {
        // On a unique or primary key conflict, SQLite deletes the clashing row and inserts this
        // one. No column uses nullif, so every value, including id, is stored exactly as bound.
        return "INSERT OR REPLACE INTO `FmspAuthEntity` (`user`,`id`,`scope`,`status`,`valid_until`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FmspAuthEntity value) {
        if (value.getUser() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUser());
        }
        // The session id goes into the column named id, second in the column list.
        if (value.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSessionId());
        }
        if (value.getScope() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getScope());
        }
        if (value.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStatus());
        }
        // valid_until is the only non-string field, so it is bound with bindLong and has no null
        // branch.
        statement.bindLong(5, value.getValidUntil());
      }
    };
  }

  @Override
  public void insert(final FmspAuthEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFmspAuthEntity_replace.insert(row);
      // This is reached only if the insert did not throw; otherwise endTransaction in the finally
      // block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FmspAuthEntity get() {
    // LIMIT 1 without ORDER BY returns one row, but if several rows with different keys exist,
    // which one comes back is not fixed.
    final String _sql = "SELECT * FROM FmspAuthEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      // The column id holds the session id, which is passed to the entity as its second argument.
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_until");
      final FmspAuthEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpScope;
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null;
        } else {
          _tmpScope = _cursor.getString(_cursorIndexOfScope);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpValidUntil;
        _tmpValidUntil = _cursor.getInt(_cursorIndexOfValidUntil);
        _result = new FmspAuthEntity(_tmpUser,_tmpSessionId,_tmpScope,_tmpStatus,_tmpValidUntil);
      } else {
        // An empty table gives null, so callers must handle the case where no record was ever
        // saved.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released even if mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
