/*
 * Stores checklist rows and reads them back with their item rows attached, through the Room
 * database handle passed to the constructor. Writes go through one insertion adapter and one
 * reusable DELETE statement, and each write runs in its own transaction. Both read methods run in
 * a single transaction and make two passes over the checklist cursor. The first pass collects each
 * checklist id into a map of empty lists, and the private fetcher then fills those lists with a
 * second query. The cursor is rewound, and the second pass builds DriverMenuChecklist objects and
 * attaches the lists. That map is the only state shared between the passes and the fetcher.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.DriverMenuChecklistEntity;
import au.com.brarifen.data.entities.DriverMenuChecklistItemEntity;
import au.com.brarifen.data.entities.joins.DriverMenuChecklist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverMenuChecklistDao_Impl implements DriverMenuChecklistDao {
  // Database handle that every method uses for its transactions and queries; the adapter and the
  // delete statement are bound to it in the constructor.
  private final RoomDatabase __db;

  // Built once per database and reused by every insert() call.
  private final EntityInsertionAdapter<DriverMenuChecklistEntity> __insertionAdapterOfDriverMenuChecklistEntity;

  // One reusable DELETE statement; delete() must acquire it before use and release it afterwards
  // so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DriverMenuChecklistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverMenuChecklistEntity = new EntityInsertionAdapter<DriverMenuChecklistEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets a key chosen by
        // SQLite when dmce_id is an integer primary key. Any other id is inserted as given, and OR
        // ABORT makes a conflicting row throw instead of replacing the existing one.
        return "INSERT OR ABORT INTO `DriverMenuChecklistEntity` (`dmce_id`,`dmce_title`,`dmce_is_signature`,`dmce_signature_message`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverMenuChecklistEntity value) {
        // Placeholders are 1-based and follow the column order in the INSERT text above.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        // The flag is stored as 1 or 0, and get() turns it back into a boolean with a non-zero
        // test.
        _tmp = value.isSignature() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getSignatureMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignatureMessage());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DriverMenuChecklistEntity";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DriverMenuChecklistEntity row) {
    // Throws IllegalStateException if this blocking call is made from inside a suspending Room
    // transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    long _result;
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row, which for an id of 0 is the key SQLite assigned.
      // A constraint failure throws before setTransactionSuccessful, so endTransaction rolls the
      // insert back.
      _result = __insertionAdapterOfDriverMenuChecklistEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try block, so the finally block always has a statement to hand back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every checklist row in one statement and ignores the affected-row count; item rows
      // are not touched here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the shared statement is returned even when the
      // delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DriverMenuChecklist> get() {
    final String _sql = "SELECT * FROM DriverMenuChecklistEntity";
    // Takes zero arguments because the query has no placeholders; the pooled statement is released
    // in the inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The checklist query and the fetcher's item query run inside this one transaction, so both
    // read the same database state.
    __db.beginTransaction();
    try {
      // Passing true allows Room to copy the result into memory, which matters because this cursor
      // is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dmce_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dmce_title");
        final int _cursorIndexOfIsSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dmce_is_signature");
        final int _cursorIndexOfSignatureMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dmce_signature_message");
        // Maps each checklist id to the list its items will be added to; a repeated id in the
        // cursor reuses the same entry.
        final LongSparseArray<ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>> _collectionItems = new LongSparseArray<ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>>();
        // The first pass only collects ids. For example, rows with ids 4 and 9 leave the entries 4
        // -> [] and 9 -> [].
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity> _item = _collectionItems.get(_tmpKey);
          if (_item == null) {
            _item = new ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>();
            _collectionItems.put(_tmpKey, _item);
          }
        }
        // Rewinds before the second pass; without this, the next moveToNext loop would find no
        // rows and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the lists in place, for example 4 -> [item 11, item 12] and 9 -> []. The fetcher
        // does nothing when the table had no rows.
        __fetchRelationshipDriverMenuChecklistItemEntityAsauComBrarifenDataEntitiesDriverMenuChecklistItemEntity(_collectionItems);
        final List<DriverMenuChecklist> _result = new ArrayList<DriverMenuChecklist>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DriverMenuChecklist _item_1;
          final DriverMenuChecklistEntity _tmpChecklist;
          // The checklist is left null only when all four columns are NULL. Otherwise a NULL id
          // reads as 0 and a NULL flag reads as false.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIsSignature) && _cursor.isNull(_cursorIndexOfSignatureMessage))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsSignature;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSignature);
            _tmpIsSignature = _tmp != 0;
            final String _tmpSignatureMessage;
            if (_cursor.isNull(_cursorIndexOfSignatureMessage)) {
              _tmpSignatureMessage = null;
            } else {
              _tmpSignatureMessage = _cursor.getString(_cursorIndexOfSignatureMessage);
            }
            _tmpChecklist = new DriverMenuChecklistEntity(_tmpId,_tmpTitle,_tmpIsSignature,_tmpSignatureMessage);
          }  else  {
            _tmpChecklist = null;
          }
          ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity> _tmpItems = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // Looks up the list the fetcher filled. The empty-list fallback keeps setItems from ever
          // receiving null.
          _tmpItems = _collectionItems.get(_tmpKey_1);
          if (_tmpItems == null) {
            _tmpItems = new ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>();
          }
          _item_1 = new DriverMenuChecklist(_tmpChecklist);
          _item_1.setItems(_tmpItems);
          _result.add(_item_1);
        }
        // Marked successful only after every row is built; if the cursor throws first,
        // endTransaction closes the transaction without that mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DriverMenuChecklist get(final long id) {
    // LIMIT 1 returns at most one row, so the collecting pass stores at most one key.
    final String _sql = "SELECT * FROM DriverMenuChecklistEntity WHERE `dmce_id` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills placeholder 1 as a bound long, so the SQL text never changes with the argument.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dmce_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dmce_title");
        final int _cursorIndexOfIsSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "dmce_is_signature");
        final int _cursorIndexOfSignatureMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dmce_signature_message");
        final LongSparseArray<ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>> _collectionItems = new LongSparseArray<ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity> _item = _collectionItems.get(_tmpKey);
          if (_item == null) {
            _item = new ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>();
            _collectionItems.put(_tmpKey, _item);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipDriverMenuChecklistItemEntityAsauComBrarifenDataEntitiesDriverMenuChecklistItemEntity(_collectionItems);
        final DriverMenuChecklist _result;
        // moveToFirst works here even after the first pass has moved the cursor. With no matching
        // id it returns false, and the method returns null instead of throwing.
        if(_cursor.moveToFirst()) {
          final DriverMenuChecklistEntity _tmpChecklist;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIsSignature) && _cursor.isNull(_cursorIndexOfSignatureMessage))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsSignature;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSignature);
            _tmpIsSignature = _tmp != 0;
            final String _tmpSignatureMessage;
            if (_cursor.isNull(_cursorIndexOfSignatureMessage)) {
              _tmpSignatureMessage = null;
            } else {
              _tmpSignatureMessage = _cursor.getString(_cursorIndexOfSignatureMessage);
            }
            _tmpChecklist = new DriverMenuChecklistEntity(_tmpId,_tmpTitle,_tmpIsSignature,_tmpSignatureMessage);
          }  else  {
            _tmpChecklist = null;
          }
          ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity> _tmpItems = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpItems = _collectionItems.get(_tmpKey_1);
          if (_tmpItems == null) {
            _tmpItems = new ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>();
          }
          // Example: id 4 with two item rows gives a DriverMenuChecklist holding entity 4 and both
          // items, while an existing id with no items gets an empty list.
          _result = new DriverMenuChecklist(_tmpChecklist);
          _result.setItems(_tmpItems);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in the map with the item rows whose dmcie_checklist_id equals that list's key.
  // It works only by adding to the existing lists and returns nothing, so callers keep the map and
  // read the lists afterwards.
  private void __fetchRelationshipDriverMenuChecklistItemEntityAsauComBrarifenDataEntitiesDriverMenuChecklistItemEntity(
      final LongSparseArray<ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>> _map) {
    // An empty map needs no query, and there are no lists to fill.
    if (_map.isEmpty()) {
      return;
    }
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is 999. Example: 2100 keys are sent as recursive calls
    // of 999, 999 and 102 keys, each small enough to take the single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so each query stays within the bind parameter limit
      LongSparseArray<ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The chunk map holds the same ArrayList objects as _map, so items added during the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipDriverMenuChecklistItemEntityAsauComBrarifenDataEntitiesDriverMenuChecklistItemEntity(_tmpInnerMap);
          // A fresh map is used for each chunk, so keys from the previous chunk are not queried
          // again.
          _tmpInnerMap = new LongSparseArray<ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys. When the key count is an exact multiple of the limit, such as
      // 1998, the count here is 0 and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipDriverMenuChecklistItemEntityAsauComBrarifenDataEntitiesDriverMenuChecklistItemEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `dmcie_id`,`dmcie_checklist_id`,`dmcie_kind`,`dmcie_description`,`dmcie_placeholder`,`dmcie_list_name`,`dmcie_require`,`dmcie_yes`,`dmcie_no`,`dmcie_q_id`,`dmcie_show_if_no`,`dmcie_show_if_yes` FROM `DriverMenuChecklistItemEntity` WHERE `dmcie_checklist_id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys to placeholders 1 to n in the map's key order; the IN test does not depend on
    // that order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Passing false requests no copy, since this cursor is read only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dmcie_checklist_id");
      // Without the key column no row can be matched to a list, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions match the column order in the SELECT text above, so reordering that
      // column list means changing them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfChecklistId = 1;
      final int _cursorIndexOfKind = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfPlaceholder = 4;
      final int _cursorIndexOfListName = 5;
      final int _cursorIndexOfRequire = 6;
      final int _cursorIndexOfYes = 7;
      final int _cursorIndexOfNo = 8;
      final int _cursorIndexOfQid = 9;
      final int _cursorIndexOfShowIfNo = 10;
      final int _cursorIndexOfShowIfYes = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose checklist id has no list in the map is skipped.
        final ArrayList<au.com.brarifen.data.entities.DriverMenuChecklistItemEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final au.com.brarifen.data.entities.DriverMenuChecklistItemEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpChecklistId;
          _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
          final String _tmpKind;
          if (_cursor.isNull(_cursorIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpPlaceholder;
          if (_cursor.isNull(_cursorIndexOfPlaceholder)) {
            _tmpPlaceholder = null;
          } else {
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
          }
          final String _tmpListName;
          if (_cursor.isNull(_cursorIndexOfListName)) {
            _tmpListName = null;
          } else {
            _tmpListName = _cursor.getString(_cursorIndexOfListName);
          }
          final String _tmpRequire;
          if (_cursor.isNull(_cursorIndexOfRequire)) {
            _tmpRequire = null;
          } else {
            _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
          }
          final String _tmpYes;
          if (_cursor.isNull(_cursorIndexOfYes)) {
            _tmpYes = null;
          } else {
            _tmpYes = _cursor.getString(_cursorIndexOfYes);
          }
          final String _tmpNo;
          if (_cursor.isNull(_cursorIndexOfNo)) {
            _tmpNo = null;
          } else {
            _tmpNo = _cursor.getString(_cursorIndexOfNo);
          }
          final String _tmpQid;
          if (_cursor.isNull(_cursorIndexOfQid)) {
            _tmpQid = null;
          } else {
            _tmpQid = _cursor.getString(_cursorIndexOfQid);
          }
          final String _tmpShowIfNo;
          if (_cursor.isNull(_cursorIndexOfShowIfNo)) {
            _tmpShowIfNo = null;
          } else {
            _tmpShowIfNo = _cursor.getString(_cursorIndexOfShowIfNo);
          }
          final String _tmpShowIfYes;
          if (_cursor.isNull(_cursorIndexOfShowIfYes)) {
            _tmpShowIfYes = null;
          } else {
            _tmpShowIfYes = _cursor.getString(_cursorIndexOfShowIfYes);
          }
          _item_1 = new au.com.brarifen.data.entities.DriverMenuChecklistItemEntity(_tmpId,_tmpChecklistId,_tmpKind,_tmpDescription,_tmpPlaceholder,_tmpListName,_tmpRequire,_tmpYes,_tmpNo,_tmpQid,_tmpShowIfNo,_tmpShowIfYes);
          // The SQL has no ORDER BY, so items within a list appear in whatever order SQLite
          // returns the rows.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed because every column maps directly to a long, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
