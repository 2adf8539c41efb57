/*
 * Stores completion codes and reads them back through Room. Each code has an id, text fields for
 * code, name, menu and an only-if condition, and two flags kept as 0/1 integers. Writes are
 * one-row inserts that return the new row id, and a delete that clears the table; each runs in its
 * own transaction. Blocking reads bind their argument, run the query and copy rows into
 * CompletionCodeEntity objects. They close the cursor and release the query in finally. The three
 * paged reads do not run the query themselves. They bind the menu once and hand the statement to a
 * LimitOffsetPagingSource, whose convertRows turns each page's cursor into entities.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.CompletionCodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompletionCodeDao_Impl implements CompletionCodeDao {
  // Shared by every method here and passed to each paging source so that it queries the same
  // database.
  private final RoomDatabase __db;

  // Binds all seven columns of one CompletionCodeEntity into the INSERT on each insert call.
  private final EntityInsertionAdapter<CompletionCodeEntity> __insertionAdapterOfCompletionCodeEntity;

  // Reusable statement for clearing the table; only delete acquires and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CompletionCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletionCodeEntity = new EntityInsertionAdapter<CompletionCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // A cc_id of 0 is sent as NULL through nullif, so the database picks the key. Any other
        // value is inserted as is, and OR ABORT throws if it clashes with a constraint.
        return "INSERT OR ABORT INTO `CompletionCodeEntity` (`cc_id`,`cc_code`,`cc_name`,`cc_menu`,`cc_is_fail`,`cc_is_auto_complete`,`cc_only_if`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CompletionCodeEntity value) {
        // Placeholders run 1 to 7 in the column order of the INSERT; the id is a primitive and is
        // always bound.
        statement.bindLong(1, value.getId());
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getMenu() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMenu());
        }
        // The two flags are stored as integers, true as 1 and false as 0; the read side turns any
        // nonzero value back into true.
        statement.bindLong(5, value.isFail() ? 1 : 0);
        statement.bindLong(6, value.isAutoComplete() ? 1 : 0);
        // A null only-if value is stored as SQL NULL. The delivery and pickup paged queries
        // compare this column with `!=`, so such rows drop out of both.
        if (value.getOnlyIf() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getOnlyIf());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every completion code with no filter.
        final String _query = "DELETE FROM CompletionCodeEntity";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CompletionCodeEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. For an entity with id 0, that is the key the database
      // chose, which callers need because the entity they passed still holds 0.
      final long _result = __insertionAdapterOfCompletionCodeEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      // Returned from inside try after setTransactionSuccessful, so finally still ends the
      // transaction and commits it before the value reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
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
  public CompletionCodeEntity get(final long id) {
    // Looks up a single code by its key; returns null when no row has that id.
    final String _sql = "SELECT * FROM CompletionCodeEntity WHERE cc_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long at placeholder 1; no null case exists because the parameter is
    // primitive.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs outside an explicit transaction; false asks for the cursor as returned, and null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven positions are found by name before reading; a renamed or missing column throws
      // instead of returning mixed-up fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_name");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_menu");
      final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_is_fail");
      final int _cursorIndexOfIsAutoComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_is_auto_complete");
      final int _cursorIndexOfOnlyIf = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_only_if");
      final CompletionCodeEntity _result;
      // Only the first row is read. If the query matched more than one, the rest would be ignored,
      // but cc_id is expected to be unique here.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMenu;
        if (_cursor.isNull(_cursorIndexOfMenu)) {
          _tmpMenu = null;
        } else {
          _tmpMenu = _cursor.getString(_cursorIndexOfMenu);
        }
        final boolean _tmpIsFail;
        final int _tmp_tmpIsFail;
        // The flag is read as an int and compared with 0, so a stored 1 or any other nonzero value
        // becomes true and 0 becomes false.
        _tmp_tmpIsFail = _cursor.getInt(_cursorIndexOfIsFail);
        _tmpIsFail = _tmp_tmpIsFail != 0;
        final boolean _tmpIsAutoComplete;
        final int _tmp_tmpIsAutoComplete;
        _tmp_tmpIsAutoComplete = _cursor.getInt(_cursorIndexOfIsAutoComplete);
        _tmpIsAutoComplete = _tmp_tmpIsAutoComplete != 0;
        final String _tmpOnlyIf;
        if (_cursor.isNull(_cursorIndexOfOnlyIf)) {
          _tmpOnlyIf = null;
        } else {
          _tmpOnlyIf = _cursor.getString(_cursorIndexOfOnlyIf);
        }
        // Arguments are passed in the order id, code, name, menu, fail flag, auto-complete flag,
        // only-if, which must match the entity constructor.
        _result = new CompletionCodeEntity(_tmpId,_tmpCode,_tmpName,_tmpMenu,_tmpIsFail,_tmpIsAutoComplete,_tmpOnlyIf);
      } else {
        // No matching row gives null rather than throwing, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompletionCodeEntity getByCode(final String code) {
    // Finds one code by its cc_code text. The query has no ORDER BY, so if several rows share a
    // code, which one comes back first is not defined.
    final String _sql = "SELECT * FROM CompletionCodeEntity WHERE cc_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and `cc_code = NULL` never matches in SQL, so a null argument always
    // yields a null result.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_name");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_menu");
      final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_is_fail");
      final int _cursorIndexOfIsAutoComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_is_auto_complete");
      final int _cursorIndexOfOnlyIf = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_only_if");
      final CompletionCodeEntity _result;
      // Reads only the first matching row; any further rows with the same code are not looked at.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMenu;
        if (_cursor.isNull(_cursorIndexOfMenu)) {
          _tmpMenu = null;
        } else {
          _tmpMenu = _cursor.getString(_cursorIndexOfMenu);
        }
        final boolean _tmpIsFail;
        final int _tmp_tmpIsFail;
        _tmp_tmpIsFail = _cursor.getInt(_cursorIndexOfIsFail);
        _tmpIsFail = _tmp_tmpIsFail != 0;
        final boolean _tmpIsAutoComplete;
        final int _tmp_tmpIsAutoComplete;
        _tmp_tmpIsAutoComplete = _cursor.getInt(_cursorIndexOfIsAutoComplete);
        _tmpIsAutoComplete = _tmp_tmpIsAutoComplete != 0;
        final String _tmpOnlyIf;
        if (_cursor.isNull(_cursorIndexOfOnlyIf)) {
          _tmpOnlyIf = null;
        } else {
          _tmpOnlyIf = _cursor.getString(_cursorIndexOfOnlyIf);
        }
        _result = new CompletionCodeEntity(_tmpId,_tmpCode,_tmpName,_tmpMenu,_tmpIsFail,_tmpIsAutoComplete,_tmpOnlyIf);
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
  public List<CompletionCodeEntity> getByMenu(final String menu) {
    // Returns every code in one menu with no ORDER BY, so the list order is whatever SQLite
    // yields. For name order, use getPaged.
    final String _sql = "SELECT * FROM CompletionCodeEntity WHERE cc_menu = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null menu binds NULL, which matches no rows, so the result is an empty list rather than
    // the rows with no menu.
    if (menu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menu);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_name");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_menu");
      final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_is_fail");
      final int _cursorIndexOfIsAutoComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_is_auto_complete");
      final int _cursorIndexOfOnlyIf = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_only_if");
      // Sized to the row count; an unknown menu gives an empty list, never null.
      final List<CompletionCodeEntity> _result = new ArrayList<CompletionCodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompletionCodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMenu;
        if (_cursor.isNull(_cursorIndexOfMenu)) {
          _tmpMenu = null;
        } else {
          _tmpMenu = _cursor.getString(_cursorIndexOfMenu);
        }
        final boolean _tmpIsFail;
        final int _tmp_tmpIsFail;
        _tmp_tmpIsFail = _cursor.getInt(_cursorIndexOfIsFail);
        _tmpIsFail = _tmp_tmpIsFail != 0;
        final boolean _tmpIsAutoComplete;
        final int _tmp_tmpIsAutoComplete;
        _tmp_tmpIsAutoComplete = _cursor.getInt(_cursorIndexOfIsAutoComplete);
        _tmpIsAutoComplete = _tmp_tmpIsAutoComplete != 0;
        final String _tmpOnlyIf;
        if (_cursor.isNull(_cursorIndexOfOnlyIf)) {
          _tmpOnlyIf = null;
        } else {
          _tmpOnlyIf = _cursor.getString(_cursorIndexOfOnlyIf);
        }
        _item = new CompletionCodeEntity(_tmpId,_tmpCode,_tmpName,_tmpMenu,_tmpIsFail,_tmpIsAutoComplete,_tmpOnlyIf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getMenus() {
    // DISTINCT collapses repeated menu names into one entry each. Rows with a null menu collapse
    // into a single null entry.
    final String _sql = "SELECT DISTINCT cc_menu FROM CompletionCodeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only one column is selected, so it is read by position 0 instead of by name.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A null menu is kept in the list as a null element, so callers iterating menus may see
        // null once.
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
  public PagingSource<Integer, CompletionCodeEntity> getPaged(final String menu) {
    // Same menu filter as getByMenu, but sorted by name so pages come back in a stable order.
    final String _sql = "SELECT * FROM CompletionCodeEntity WHERE cc_menu = ? ORDER BY cc_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menu);
    }
    // The query does not run here. The bound statement and the table name are handed to
    // LimitOffsetPagingSource, which runs it one page at a time. The table name ties the source to
    // changes in CompletionCodeEntity.
    return new LimitOffsetPagingSource<CompletionCodeEntity>(_statement, __db, "CompletionCodeEntity") {
      @Override
      protected List<CompletionCodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "cc_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "cc_code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "cc_name");
        final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(cursor, "cc_menu");
        final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(cursor, "cc_is_fail");
        final int _cursorIndexOfIsAutoComplete = CursorUtil.getColumnIndexOrThrow(cursor, "cc_is_auto_complete");
        final int _cursorIndexOfOnlyIf = CursorUtil.getColumnIndexOrThrow(cursor, "cc_only_if");
        // Sized to this page's row count, not to the whole query; an empty page gives an empty
        // list.
        final List<CompletionCodeEntity> _result = new ArrayList<CompletionCodeEntity>(cursor.getCount());
        // Starts with moveToNext, which assumes the cursor sits before its first row when handed
        // in.
        while (cursor.moveToNext()) {
          final CompletionCodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpCode;
          if (cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpMenu;
          if (cursor.isNull(_cursorIndexOfMenu)) {
            _tmpMenu = null;
          } else {
            _tmpMenu = cursor.getString(_cursorIndexOfMenu);
          }
          final boolean _tmpIsFail;
          final int _tmp_tmpIsFail;
          _tmp_tmpIsFail = cursor.getInt(_cursorIndexOfIsFail);
          _tmpIsFail = _tmp_tmpIsFail != 0;
          final boolean _tmpIsAutoComplete;
          final int _tmp_tmpIsAutoComplete;
          _tmp_tmpIsAutoComplete = cursor.getInt(_cursorIndexOfIsAutoComplete);
          _tmpIsAutoComplete = _tmp_tmpIsAutoComplete != 0;
          final String _tmpOnlyIf;
          if (cursor.isNull(_cursorIndexOfOnlyIf)) {
            _tmpOnlyIf = null;
          } else {
            _tmpOnlyIf = cursor.getString(_cursorIndexOfOnlyIf);
          }
          // Constructor argument order matches the one used in get and getByMenu; a change to the
          // entity's constructor must be made in every copy of this mapping.
          _item = new CompletionCodeEntity(_tmpId,_tmpCode,_tmpName,_tmpMenu,_tmpIsFail,_tmpIsAutoComplete,_tmpOnlyIf);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, CompletionCodeEntity> getPagedDelivery(final String menu) {
    // Keeps rows in the menu whose only-if value is not 'pickup'. A row with NULL only-if is also
    // left out, because `NULL != 'pickup'` is not true in SQL. For example, of rows with only-if
    // 'delivery', 'pickup' and NULL, only the 'delivery' row is paged.
    final String _sql = "SELECT * FROM CompletionCodeEntity WHERE cc_menu = ? AND cc_only_if != 'pickup' ORDER BY cc_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menu);
    }
    // Built like the source in getPaged, so both see the same table and use the same row mapping,
    // differing only in the WHERE clause.
    return new LimitOffsetPagingSource<CompletionCodeEntity>(_statement, __db, "CompletionCodeEntity") {
      @Override
      protected List<CompletionCodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "cc_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "cc_code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "cc_name");
        final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(cursor, "cc_menu");
        final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(cursor, "cc_is_fail");
        final int _cursorIndexOfIsAutoComplete = CursorUtil.getColumnIndexOrThrow(cursor, "cc_is_auto_complete");
        final int _cursorIndexOfOnlyIf = CursorUtil.getColumnIndexOrThrow(cursor, "cc_only_if");
        final List<CompletionCodeEntity> _result = new ArrayList<CompletionCodeEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CompletionCodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpCode;
          if (cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpMenu;
          if (cursor.isNull(_cursorIndexOfMenu)) {
            _tmpMenu = null;
          } else {
            _tmpMenu = cursor.getString(_cursorIndexOfMenu);
          }
          final boolean _tmpIsFail;
          final int _tmp_tmpIsFail;
          _tmp_tmpIsFail = cursor.getInt(_cursorIndexOfIsFail);
          _tmpIsFail = _tmp_tmpIsFail != 0;
          final boolean _tmpIsAutoComplete;
          final int _tmp_tmpIsAutoComplete;
          _tmp_tmpIsAutoComplete = cursor.getInt(_cursorIndexOfIsAutoComplete);
          _tmpIsAutoComplete = _tmp_tmpIsAutoComplete != 0;
          final String _tmpOnlyIf;
          if (cursor.isNull(_cursorIndexOfOnlyIf)) {
            _tmpOnlyIf = null;
          } else {
            _tmpOnlyIf = cursor.getString(_cursorIndexOfOnlyIf);
          }
          _item = new CompletionCodeEntity(_tmpId,_tmpCode,_tmpName,_tmpMenu,_tmpIsFail,_tmpIsAutoComplete,_tmpOnlyIf);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, CompletionCodeEntity> getPagedPickup(final String menu) {
    // Mirror of getPagedDelivery: excludes only-if 'delivery'. Rows with NULL only-if are again
    // left out by the `!=` comparison, so only 'pickup' and other non-null values pass.
    final String _sql = "SELECT * FROM CompletionCodeEntity WHERE cc_menu = ? AND cc_only_if != 'delivery' ORDER BY cc_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menu);
    }
    // Shares the table name with the other paged sources, so changes to the table reach all three.
    return new LimitOffsetPagingSource<CompletionCodeEntity>(_statement, __db, "CompletionCodeEntity") {
      @Override
      protected List<CompletionCodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "cc_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "cc_code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "cc_name");
        final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(cursor, "cc_menu");
        final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(cursor, "cc_is_fail");
        final int _cursorIndexOfIsAutoComplete = CursorUtil.getColumnIndexOrThrow(cursor, "cc_is_auto_complete");
        final int _cursorIndexOfOnlyIf = CursorUtil.getColumnIndexOrThrow(cursor, "cc_only_if");
        final List<CompletionCodeEntity> _result = new ArrayList<CompletionCodeEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CompletionCodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpCode;
          if (cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpMenu;
          if (cursor.isNull(_cursorIndexOfMenu)) {
            _tmpMenu = null;
          } else {
            _tmpMenu = cursor.getString(_cursorIndexOfMenu);
          }
          final boolean _tmpIsFail;
          final int _tmp_tmpIsFail;
          _tmp_tmpIsFail = cursor.getInt(_cursorIndexOfIsFail);
          _tmpIsFail = _tmp_tmpIsFail != 0;
          final boolean _tmpIsAutoComplete;
          final int _tmp_tmpIsAutoComplete;
          _tmp_tmpIsAutoComplete = cursor.getInt(_cursorIndexOfIsAutoComplete);
          _tmpIsAutoComplete = _tmp_tmpIsAutoComplete != 0;
          final String _tmpOnlyIf;
          if (cursor.isNull(_cursorIndexOfOnlyIf)) {
            _tmpOnlyIf = null;
          } else {
            _tmpOnlyIf = cursor.getString(_cursorIndexOfOnlyIf);
          }
          _item = new CompletionCodeEntity(_tmpId,_tmpCode,_tmpName,_tmpMenu,_tmpIsFail,_tmpIsAutoComplete,_tmpOnlyIf);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public int count() {
    // Counts rows with a non-null cc_id across the whole table, regardless of menu.
    final String _sql = "SELECT COUNT(cc_id) FROM CompletionCodeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even on an empty table, where the value is 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback if the cursor has no row, giving 0 to match an empty table.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flags are stored as integers and the other columns are text, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
