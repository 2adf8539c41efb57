/*
 * Persists checklists, keyed by cid and carrying a key, a stop id and text fields, and assembles a
 * checklist together with its question rows. Single writes run in their own transaction; inserts
 * report the new row id and updates match on cid. Reads look a checklist up by cid, by key, or by
 * stop. getFull reads the checklist row first, gathers its cid into a map of empty lists, and then
 * has the private relation loader fill those lists from the question table in batches within the
 * bind-parameter limit. It does all of this inside one transaction.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.RedesignChecklistEntity;
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity;
import au.com.brarifen.hublibrary.checklist.RedesignChecklist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignChecklistDao_Impl implements RedesignChecklistDao {
  // Database that every statement, query and transaction here goes through.
  private final RoomDatabase __db;

  // Adds one checklist row per call, binding its six columns in the INSERT's column order.
  private final EntityInsertionAdapter<RedesignChecklistEntity> __insertionAdapterOfRedesignChecklistEntity;

  // Overwrites an existing checklist row selected by cid, binding the same six values plus the cid
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<RedesignChecklistEntity> __updateAdapterOfRedesignChecklistEntity;

  // Reusable statement that deletes checklist rows by key.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RedesignChecklistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignChecklistEntity = new EntityInsertionAdapter<RedesignChecklistEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the database picks the cid for a new
        // checklist. OR ABORT turns a constraint clash into an exception.
        return "INSERT OR ABORT INTO `RedesignChecklistEntity` (`cid`,`key`,`stopId`,`eventtype`,`title`,`alertFaultMessage`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignChecklistEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        // stopId is a long and is always bound. The string fields bind NULL when they are null.
        statement.bindLong(3, value.getStopId());
        if (value.getEventType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEventType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        if (value.getAlertFaultMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAlertFaultMessage());
        }
      }
    };
    this.__updateAdapterOfRedesignChecklistEntity = new EntityDeletionOrUpdateAdapter<RedesignChecklistEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, cid included, is rewritten. The WHERE cid uses the same id, so the key
        // itself does not change.
        return "UPDATE OR ABORT `RedesignChecklistEntity` SET `cid` = ?,`key` = ?,`stopId` = ?,`eventtype` = ?,`title` = ?,`alertFaultMessage` = ? WHERE `cid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignChecklistEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        statement.bindLong(3, value.getStopId());
        if (value.getEventType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEventType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        if (value.getAlertFaultMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAlertFaultMessage());
        }
        // The seventh placeholder is the WHERE cid; binding the id again selects the row being
        // updated.
        statement.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RedesignChecklistEntity WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RedesignChecklistEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRedesignChecklistEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RedesignChecklistEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRedesignChecklistEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByStops(final long[] stopIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM RedesignChecklistEntity WHERE stopId IN (");
    final int _inputSize = stopIds == null ? 1 : stopIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the IN list grows with the array. A null array binds a single
    // NULL and matches nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (stopIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (long _item : stopIds) {
        _stmt.bindLong(_argIndex, _item);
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
  public List<RedesignChecklistEntity> getByStop(final long stopId) {
    final String _sql = "SELECT * FROM RedesignChecklistEntity WHERE stopId = ? AND `key` IS NOT NULL ORDER BY cid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAlertFaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFaultMessage");
      final List<RedesignChecklistEntity> _result = new ArrayList<RedesignChecklistEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RedesignChecklistEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAlertFaultMessage;
        if (_cursor.isNull(_cursorIndexOfAlertFaultMessage)) {
          _tmpAlertFaultMessage = null;
        } else {
          _tmpAlertFaultMessage = _cursor.getString(_cursorIndexOfAlertFaultMessage);
        }
        _item = new RedesignChecklistEntity(_tmpId,_tmpKey,_tmpStopId,_tmpEventType,_tmpTitle,_tmpAlertFaultMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RedesignChecklistEntity get(final long id) {
    final String _sql = "SELECT * FROM RedesignChecklistEntity WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAlertFaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFaultMessage");
      final RedesignChecklistEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAlertFaultMessage;
        if (_cursor.isNull(_cursorIndexOfAlertFaultMessage)) {
          _tmpAlertFaultMessage = null;
        } else {
          _tmpAlertFaultMessage = _cursor.getString(_cursorIndexOfAlertFaultMessage);
        }
        _result = new RedesignChecklistEntity(_tmpId,_tmpKey,_tmpStopId,_tmpEventType,_tmpTitle,_tmpAlertFaultMessage);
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
  public RedesignChecklist getFull(final long id) {
    final String _sql = "SELECT * FROM RedesignChecklistEntity WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The checklist read and the question reads that follow share one transaction, so the result
    // comes from a single consistent view of both tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
        final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfAlertFaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFaultMessage");
        // Maps each checklist cid to the list its questions will be added to. The same list
        // objects end up in the result.
        final LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _collectionItems = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>();
        // First pass over the rows: it only registers each cid with an empty list. A cid seen
        // twice reuses its existing list.
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignChecklistQuestionEntity> _tmpItemsCollection = _collectionItems.get(_tmpRelKey);
          if (_tmpItemsCollection == null) {
            _tmpItemsCollection = new ArrayList<RedesignChecklistQuestionEntity>();
            _collectionItems.put(_tmpRelKey, _tmpItemsCollection);
          }
        }
        // The cursor was walked to its end by the first pass and must be rewound before the rows
        // are read again.
        _cursor.moveToPosition(-1);
        // Fills the map's lists with the matching question rows. It must run before the result is
        // built so that setItems receives populated lists.
        __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_collectionItems);
        final RedesignChecklist _result;
        // Only the first row is turned into the result; cid is matched with equality, so at most
        // one row is expected.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final long _tmpStopId;
          _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
          final String _tmpEventType;
          if (_cursor.isNull(_cursorIndexOfEventType)) {
            _tmpEventType = null;
          } else {
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpAlertFaultMessage;
          if (_cursor.isNull(_cursorIndexOfAlertFaultMessage)) {
            _tmpAlertFaultMessage = null;
          } else {
            _tmpAlertFaultMessage = _cursor.getString(_cursorIndexOfAlertFaultMessage);
          }
          final RedesignChecklistEntity _tmpRedesignChecklistEntity = new RedesignChecklistEntity(_tmpId,_tmpKey,_tmpStopId,_tmpEventType,_tmpTitle,_tmpAlertFaultMessage);
          ArrayList<RedesignChecklistQuestionEntity> _tmpItemsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_10);
          // The first pass registered this cid, so a list should be found. The empty list is only
          // a fallback so that items are never null.
          if (_tmpItemsCollection_1 == null) {
            _tmpItemsCollection_1 = new ArrayList<RedesignChecklistQuestionEntity>();
          }
          _result = new RedesignChecklist(_tmpRedesignChecklistEntity);
          _result.setItems(_tmpItemsCollection_1);
        } else {
          _result = null;
        }
        // The transaction is marked successful before returning, so it ends normally even though
        // it only read data.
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
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null key binds NULL; `key` = NULL matches no row, so nothing is deleted.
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public RedesignChecklistEntity get(final String key) {
    final String _sql = "SELECT * FROM RedesignChecklistEntity WHERE `key` = ? ORDER BY cid LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAlertFaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFaultMessage");
      final RedesignChecklistEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final long _tmpStopId;
        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAlertFaultMessage;
        if (_cursor.isNull(_cursorIndexOfAlertFaultMessage)) {
          _tmpAlertFaultMessage = null;
        } else {
          _tmpAlertFaultMessage = _cursor.getString(_cursorIndexOfAlertFaultMessage);
        }
        _result = new RedesignChecklistEntity(_tmpId,_tmpKey,_tmpStopId,_tmpEventType,_tmpTitle,_tmpAlertFaultMessage);
      } else {
        _result = null;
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

  private void __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(final LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _map) {
    // No checklist cids means there is nothing to fetch, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Batches the keys so that no query binds more than MAX_BIND_PARAMETER_CNT values. With a
    // limit of 999 and 2100 keys, this makes three calls of 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so rows added during a batch call
        // show up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a batch is full it is loaded through a recursive call, which fits within the limit,
        // and a fresh map is started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the leftover keys that did not fill a whole batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query has no ORDER BY, so questions are added to each list in whatever order the
    // database returns them.
    _stringBuilder.append("SELECT `id`,`cid`,`qid`,`index`,`kind`,`require`,`description`,`showIfNo`,`showIfYes`,`showIfAnswered`,`min`,`max`,`listName`,`yes`,`no`,`na`,`alertFault`,`placeholder`,`defaultID`,`display`,`tag`,`defaultAnswer` FROM `RedesignChecklistQuestionEntity` WHERE `cid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One checklist cid is bound per placeholder, in the map's key order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a cid column, rows could not be matched to their checklists, so the method returns
      // without filling any list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfQId = CursorUtil.getColumnIndexOrThrow(_cursor, "qid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShowIfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "showIfNo");
      final int _cursorIndexOfShowIfYes = CursorUtil.getColumnIndexOrThrow(_cursor, "showIfYes");
      final int _cursorIndexOfShowIfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "showIfAnswered");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
      final int _cursorIndexOfYesText = CursorUtil.getColumnIndexOrThrow(_cursor, "yes");
      final int _cursorIndexOfNoText = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfMaybeText = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
      final int _cursorIndexOfAlertFault = CursorUtil.getColumnIndexOrThrow(_cursor, "alertFault");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfDefaultID = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultID");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfDefaultAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAnswer");
      // Each question row is routed to the list of the checklist whose cid it carries.
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignChecklistQuestionEntity> _tmpRelation = _map.get(_tmpRelKey);
        // Rows whose cid is not in the map are skipped.
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpChecklistId;
          _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
          final String _tmpQId;
          if (_cursor.isNull(_cursorIndexOfQId)) {
            _tmpQId = null;
          } else {
            _tmpQId = _cursor.getString(_cursorIndexOfQId);
          }
          final int _tmpIndex;
          // index is read as an int. Every other non-id field is a string that becomes null when
          // its column is NULL.
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpKind;
          if (_cursor.isNull(_cursorIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
          }
          final String _tmpRequire;
          if (_cursor.isNull(_cursorIndexOfRequire)) {
            _tmpRequire = null;
          } else {
            _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
          final String _tmpShowIfAnswered;
          if (_cursor.isNull(_cursorIndexOfShowIfAnswered)) {
            _tmpShowIfAnswered = null;
          } else {
            _tmpShowIfAnswered = _cursor.getString(_cursorIndexOfShowIfAnswered);
          }
          final String _tmpMin;
          if (_cursor.isNull(_cursorIndexOfMin)) {
            _tmpMin = null;
          } else {
            _tmpMin = _cursor.getString(_cursorIndexOfMin);
          }
          final String _tmpMax;
          if (_cursor.isNull(_cursorIndexOfMax)) {
            _tmpMax = null;
          } else {
            _tmpMax = _cursor.getString(_cursorIndexOfMax);
          }
          final String _tmpListName;
          if (_cursor.isNull(_cursorIndexOfListName)) {
            _tmpListName = null;
          } else {
            _tmpListName = _cursor.getString(_cursorIndexOfListName);
          }
          final String _tmpYesText;
          if (_cursor.isNull(_cursorIndexOfYesText)) {
            _tmpYesText = null;
          } else {
            _tmpYesText = _cursor.getString(_cursorIndexOfYesText);
          }
          final String _tmpNoText;
          if (_cursor.isNull(_cursorIndexOfNoText)) {
            _tmpNoText = null;
          } else {
            _tmpNoText = _cursor.getString(_cursorIndexOfNoText);
          }
          final String _tmpMaybeText;
          if (_cursor.isNull(_cursorIndexOfMaybeText)) {
            _tmpMaybeText = null;
          } else {
            _tmpMaybeText = _cursor.getString(_cursorIndexOfMaybeText);
          }
          final String _tmpAlertFault;
          if (_cursor.isNull(_cursorIndexOfAlertFault)) {
            _tmpAlertFault = null;
          } else {
            _tmpAlertFault = _cursor.getString(_cursorIndexOfAlertFault);
          }
          final String _tmpPlaceholder;
          if (_cursor.isNull(_cursorIndexOfPlaceholder)) {
            _tmpPlaceholder = null;
          } else {
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
          }
          final String _tmpDefaultID;
          if (_cursor.isNull(_cursorIndexOfDefaultID)) {
            _tmpDefaultID = null;
          } else {
            _tmpDefaultID = _cursor.getString(_cursorIndexOfDefaultID);
          }
          final String _tmpDisplay;
          if (_cursor.isNull(_cursorIndexOfDisplay)) {
            _tmpDisplay = null;
          } else {
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
          }
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpDefaultAnswer;
          if (_cursor.isNull(_cursorIndexOfDefaultAnswer)) {
            _tmpDefaultAnswer = null;
          } else {
            _tmpDefaultAnswer = _cursor.getString(_cursorIndexOfDefaultAnswer);
          }
          // The constructor arguments follow the selected column order. The new question is then
          // appended to its checklist's list.
          final RedesignChecklistQuestionEntity _item_1 = new RedesignChecklistQuestionEntity(_tmpId,_tmpChecklistId,_tmpQId,_tmpIndex,_tmpKind,_tmpRequire,_tmpDescription,_tmpShowIfNo,_tmpShowIfYes,_tmpShowIfAnswered,_tmpMin,_tmpMax,_tmpListName,_tmpYesText,_tmpNoText,_tmpMaybeText,_tmpAlertFault,_tmpPlaceholder,_tmpDefaultID,_tmpDisplay,_tmpTag,_tmpDefaultAnswer);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when reading a row throws.
      _cursor.close();
    }
  }
}
