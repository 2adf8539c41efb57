/*
 * Keeps a two-column table that pairs a prefix string with a name. It supports inserting one row,
 * reading every row and deleting every row. Each write runs in its own transaction. The read
 * copies each cursor row into a CompanyPrefixMapEntity, then closes the cursor and releases the
 * pooled query in a finally block. All calls are blocking and refuse to run inside a suspending
 * transaction.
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

import au.com.brarifen.data.entities.CompanyPrefixMapEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyPrefixMapDao_Impl implements CompanyPrefixMapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyPrefixMapEntity> __insertionAdapterOfCompanyPrefixMapEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CompanyPrefixMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyPrefixMapEntity = new EntityInsertionAdapter<CompanyPrefixMapEntity>(__db) {
      @Override
      public String createQuery() {
        // Both values are bound as given, with no nullif. OR ABORT makes a row that breaks a table
        // constraint throw, rather than being skipped or replacing the existing row.
        return "INSERT OR ABORT INTO `CompanyPrefixMapEntity` (`prefix`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CompanyPrefixMapEntity value) {
        // Prefix goes to placeholder 1 and name to placeholder 2, matching the column list; a null
        // value is stored as SQL NULL.
        if (value.getPrefix() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPrefix());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every prefix mapping at once.
        final String _query = "DELETE FROM CompanyPrefixMapEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CompanyPrefixMapEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyPrefixMapEntity.insert(row);
      // Reached only if the insert returned normally; a thrown constraint error skips it, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompanyPrefixMapEntity> get() {
    final String _sql = "SELECT * FROM CompanyPrefixMapEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads without an explicit transaction and returns whatever rows exist, or an empty list for
    // an empty table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CompanyPrefixMapEntity> _result = new ArrayList<CompanyPrefixMapEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompanyPrefixMapEntity _item;
        final String _tmpPrefix;
        if (_cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Prefix first, then name, matching the order of the entity constructor.
        _item = new CompanyPrefixMapEntity(_tmpPrefix,_tmpName);
        _result.add(_item);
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
    // Taken before the transaction starts and handed back in finally after it ends, so a failing
    // delete still returns the statement.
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

  // Both columns are plain text, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
