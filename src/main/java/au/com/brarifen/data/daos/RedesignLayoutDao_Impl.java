/*
 * Stores layouts keyed by a source string and reads one back as a tree: widgets with their display
 * entries, and action groups with their actions. get reads the matching layout rows and registers
 * an empty list per layout id in two maps. The fetch helpers then run one IN query per level and
 * fill those lists in place, recursing to the next level before building objects. All of get runs
 * in one transaction, so the levels read a consistent database. Key sets larger than
 * RoomDatabase.MAX_BIND_PARAMETER_CNT are split into chunks, each queried on its own. delete
 * removes layout rows by source through a shared prepared statement.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignLayoutActionGroupActionEntity;
import au.com.brarifen.data.entities.RedesignLayoutActionGroupEntity;
import au.com.brarifen.data.entities.RedesignLayoutEntity;
import au.com.brarifen.data.entities.RedesignLayoutWidgetDisplayEntity;
import au.com.brarifen.data.entities.RedesignLayoutWidgetEntity;
import au.com.brarifen.data.entities.joins.RedesignLayout;
import au.com.brarifen.data.entities.joins.RedesignLayoutActionGroup;
import au.com.brarifen.data.entities.joins.RedesignLayoutWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignLayoutDao_Impl implements RedesignLayoutDao {
  private final RoomDatabase __db;

  // Binds the id and source of a new layout row; reused for every insert.
  private final EntityInsertionAdapter<RedesignLayoutEntity> __insertionAdapterOfRedesignLayoutEntity;

  // One DELETE statement shared across calls. Each acquire must be paired with a release, or later
  // callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RedesignLayoutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignLayoutEntity = new EntityInsertionAdapter<RedesignLayoutEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the id; any other id is stored
        // as given.
        return "INSERT OR ABORT INTO `RedesignLayoutEntity` (`rle_id`,`rle_source`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignLayoutEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getSource() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSource());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RedesignLayoutEntity WHERE rle_source = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RedesignLayoutEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted layout; with id 0 this is the id SQLite picked.
      final long _result = __insertionAdapterOfRedesignLayoutEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RedesignLayout get(final String source) {
    // Several rows may share a source. Relations are fetched for all of them, but only the first
    // row becomes the result.
    final String _sql = "SELECT * FROM RedesignLayoutEntity WHERE rle_source = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    __db.assertNotSuspendingTransaction();
    // The parent query and all child queries run in one transaction, so no write can land between
    // reading a layout and reading its widgets or action groups.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rle_id");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "rle_source");
        // Keyed by layout id. The widget helper appends into these lists, so the objects created
        // here end up in the result.
        final LongSparseArray<ArrayList<RedesignLayoutWidget>> _collectionWidgets = new LongSparseArray<ArrayList<RedesignLayoutWidget>>();
        // A second map with the same layout-id keys, filled by the action group helper.
        final LongSparseArray<ArrayList<RedesignLayoutActionGroup>> _collectionActionGroups = new LongSparseArray<ArrayList<RedesignLayoutActionGroup>>();
        // This first pass only creates an empty list per layout id. Duplicate ids reuse the list
        // already stored, so each id is queried once.
        while (_cursor.moveToNext()) {
          final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignLayoutWidget> _tmpWidgetsCollection = _collectionWidgets.get(_tmpRelKey);
          if (_tmpWidgetsCollection == null) {
            _tmpWidgetsCollection = new ArrayList<RedesignLayoutWidget>();
            _collectionWidgets.put(_tmpRelKey, _tmpWidgetsCollection);
          }
          // The same id is read again as the key for the second relation, keeping the two maps
          // independent.
          final long _tmpRelKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignLayoutActionGroup> _tmpActionGroupsCollection = _collectionActionGroups.get(_tmpRelKey_1);
          if (_tmpActionGroupsCollection == null) {
            _tmpActionGroupsCollection = new ArrayList<RedesignLayoutActionGroup>();
            _collectionActionGroups.put(_tmpRelKey_1, _tmpActionGroupsCollection);
          }
        }
        // Resets the cursor to before the first row so it can be read again after the child
        // queries.
        _cursor.moveToPosition(-1);
        // Both helpers must finish before the result is built, since the result takes the lists
        // they filled; they run in this order but do not depend on each other.
        __fetchRelationshipRedesignLayoutWidgetEntityAsauComBrarifenDataEntitiesJoinsRedesignLayoutWidget(_collectionWidgets);
        __fetchRelationshipRedesignLayoutActionGroupEntityAsauComBrarifenDataEntitiesJoinsRedesignLayoutActionGroup(_collectionActionGroups);
        final RedesignLayout _result;
        // Only the first layout row becomes the result. No matching source yields null, and the
        // relation queries are skipped because the maps are empty.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          final RedesignLayoutEntity _tmpRedesignLayoutEntity = new RedesignLayoutEntity(_tmpId,_tmpSource);
          ArrayList<RedesignLayoutWidget> _tmpWidgetsCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpWidgetsCollection_1 = _collectionWidgets.get(_tmpKey_10);
          // The first pass stored a list for every id, so this fallback only guards a missing key.
          if (_tmpWidgetsCollection_1 == null) {
            _tmpWidgetsCollection_1 = new ArrayList<RedesignLayoutWidget>();
          }
          ArrayList<RedesignLayoutActionGroup> _tmpActionGroupsCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionGroupsCollection_1 = _collectionActionGroups.get(_tmpKey_11);
          if (_tmpActionGroupsCollection_1 == null) {
            _tmpActionGroupsCollection_1 = new ArrayList<RedesignLayoutActionGroup>();
          }
          // The widget and action group lists are attached through setters after the layout entity
          // is wrapped.
          _result = new RedesignLayout(_tmpRedesignLayoutEntity);
          _result.setWidgets(_tmpWidgetsCollection_1);
          _result.setActionGroups(_tmpActionGroupsCollection_1);
        } else {
          _result = null;
        }
        // Even though get only reads, marking success lets endTransaction commit instead of
        // rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String source) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null source binds NULL, and `rle_source = NULL` matches nothing, so delete(null) removes
    // no rows.
    if (source == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, source);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned; deleting a source with no rows completes
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the same finally, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Layout columns map to longs, ints, booleans and strings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends a RedesignLayoutWidget to the list stored under each matching layout id in _map. Each
  // widget carries its display entries, which are loaded by one further query before the widgets
  // are built.
  private void __fetchRelationshipRedesignLayoutWidgetEntityAsauComBrarifenDataEntitiesJoinsRedesignLayoutWidget(final LongSparseArray<ArrayList<RedesignLayoutWidget>> _map) {
    // An empty key set would produce `IN ()`, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind parameters. With Room's limit of 999, 2100 keys
    // become recursive calls with 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignLayoutWidget>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignLayoutWidget>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so widgets added by the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignLayoutWidgetEntityAsauComBrarifenDataEntitiesJoinsRedesignLayoutWidget(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignLayoutWidget>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk, for example the last 102 keys; a key count that divides
      // exactly leaves nothing here.
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignLayoutWidgetEntityAsauComBrarifenDataEntitiesJoinsRedesignLayoutWidget(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rlwe_id`,`rlwe_layout_id`,`rlwe_fun`,`rlwe_date`,`rlwe_progress`,`rlwe_weather` FROM `RedesignLayoutWidgetEntity` WHERE `rlwe_layout_id` IN (");
    final int _inputSize = _map.size();
    // Appends one `?` per key, comma separated, so three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      // Keys are bound in map order, starting at parameter 1, matching the placeholders one to
      // one.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // getColumnIndex returns -1 when the column is absent. The method then returns with the
      // lists left empty rather than throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rlwe_layout_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwe_id");
      final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwe_layout_id");
      final int _cursorIndexOfIsFun = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwe_fun");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwe_date");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwe_progress");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwe_weather");
      final LongSparseArray<ArrayList<RedesignLayoutWidgetDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignLayoutWidgetDisplayEntity>>();
      // The first pass over widget rows registers an empty display list per widget id,
      // deduplicating repeated ids.
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RedesignLayoutWidgetDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpRelKey);
        if (_tmpDisplaysCollection == null) {
          _tmpDisplaysCollection = new ArrayList<RedesignLayoutWidgetDisplayEntity>();
          _collectionDisplays.put(_tmpRelKey, _tmpDisplaysCollection);
        }
      }
      // Rewinding is required here, because the second pass below starts with moveToNext.
      _cursor.moveToPosition(-1);
      // Display entries must be loaded before the widget objects are built, because each widget
      // takes its list from _collectionDisplays.
      __fetchRelationshipRedesignLayoutWidgetDisplayEntityAsauComBrarifenDataEntitiesRedesignLayoutWidgetDisplayEntity(_collectionDisplays);
      while (_cursor.moveToNext()) {
        // The row's layout id selects which caller list receives the widget. A row whose layout id
        // is not a key in _map is skipped.
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignLayoutWidget> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpLayoutId;
          _tmpLayoutId = _cursor.getLong(_cursorIndexOfLayoutId);
          final boolean _tmpIsFun;
          final int _tmp_tmpIsFun;
          _tmp_tmpIsFun = _cursor.getInt(_cursorIndexOfIsFun);
          // Boolean columns are stored as integers; any nonzero value reads as true, for example 1
          // or 2 gives true and 0 gives false.
          _tmpIsFun = _tmp_tmpIsFun != 0;
          final boolean _tmpDate;
          final int _tmp_tmpDate;
          _tmp_tmpDate = _cursor.getInt(_cursorIndexOfDate);
          _tmpDate = _tmp_tmpDate != 0;
          final boolean _tmpProgress;
          final int _tmp_tmpProgress;
          _tmp_tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          _tmpProgress = _tmp_tmpProgress != 0;
          final String _tmpWeather;
          if (_cursor.isNull(_cursorIndexOfWeather)) {
            _tmpWeather = null;
          } else {
            _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
          }
          final RedesignLayoutWidgetEntity _tmpRedesignLayoutWidgetEntity = new RedesignLayoutWidgetEntity(_tmpId,_tmpLayoutId,_tmpIsFun,_tmpDate,_tmpProgress,_tmpWeather);
          ArrayList<RedesignLayoutWidgetDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          // Found by widget id; the fallback empty list covers a widget with no display rows
          // registered.
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_10);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignLayoutWidgetDisplayEntity>();
          }
          final RedesignLayoutWidget _item_1 = new RedesignLayoutWidget(_tmpRedesignLayoutWidgetEntity);
          _item_1.setDisplays(_tmpDisplaysCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends display entities to the list stored under each matching widget id in _map. Above the
  // bind limit it chunks the keys the same way the widget helper does. This is the leaf level, so
  // there is no further query.
  private void __fetchRelationshipRedesignLayoutWidgetDisplayEntityAsauComBrarifenDataEntitiesRedesignLayoutWidgetDisplayEntity(final LongSparseArray<ArrayList<RedesignLayoutWidgetDisplayEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignLayoutWidgetDisplayEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignLayoutWidgetDisplayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignLayoutWidgetDisplayEntityAsauComBrarifenDataEntitiesRedesignLayoutWidgetDisplayEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignLayoutWidgetDisplayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignLayoutWidgetDisplayEntityAsauComBrarifenDataEntitiesRedesignLayoutWidgetDisplayEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rlwde_id`,`rlwde_widget_id`,`rlwde_b_id`,`rlwde_type`,`rlwde_title`,`rlwde_data` FROM `RedesignLayoutWidgetDisplayEntity` WHERE `rlwde_widget_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Parameter count equals the number of widget ids, since this query has no other arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rlwde_widget_id");
      // A result without the widget id column leaves every display list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwde_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwde_widget_id");
      final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwde_b_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwde_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwde_title");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "rlwde_data");
      while (_cursor.moveToNext()) {
        // The widget id of each row picks the target list. Rows for ids not in this chunk's map
        // are ignored.
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignLayoutWidgetDisplayEntity> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpWidgetId;
          _tmpWidgetId = _cursor.getLong(_cursorIndexOfWidgetId);
          final String _tmpBId;
          if (_cursor.isNull(_cursorIndexOfBId)) {
            _tmpBId = null;
          } else {
            _tmpBId = _cursor.getString(_cursorIndexOfBId);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final RedesignLayoutWidgetDisplayEntity _item_1 = new RedesignLayoutWidgetDisplayEntity(_tmpId,_tmpWidgetId,_tmpBId,_tmpType,_tmpTitle,_tmpData);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends RedesignLayoutActionGroup objects to the list stored under each matching layout id.
  // Each group gets its actions, which are looked up by the group's tag string in one further
  // query.
  private void __fetchRelationshipRedesignLayoutActionGroupEntityAsauComBrarifenDataEntitiesJoinsRedesignLayoutActionGroup(final LongSparseArray<ArrayList<RedesignLayoutActionGroup>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RedesignLayoutActionGroup>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignLayoutActionGroup>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignLayoutActionGroupEntityAsauComBrarifenDataEntitiesJoinsRedesignLayoutActionGroup(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignLayoutActionGroup>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignLayoutActionGroupEntityAsauComBrarifenDataEntitiesJoinsRedesignLayoutActionGroup(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rlage_tag`,`rlage_layout_id`,`rlage_expand_active` FROM `RedesignLayoutActionGroupEntity` WHERE `rlage_layout_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rlage_layout_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "rlage_tag");
      final int _cursorIndexOfLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlage_layout_id");
      final int _cursorIndexOfExpandActive = CursorUtil.getColumnIndexOrThrow(_cursor, "rlage_expand_active");
      // Actions are linked to groups by tag text rather than by a numeric id, so a string-keyed
      // ArrayMap replaces LongSparseArray.
      final ArrayMap<String, ArrayList<RedesignLayoutActionGroupActionEntity>> _collectionActions = new ArrayMap<String, ArrayList<RedesignLayoutActionGroupActionEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpRelKey = _cursor.getString(_cursorIndexOfTag);
        // A group with a null tag is not registered, so no actions are fetched for it.
        if (_tmpRelKey != null) {
          ArrayList<RedesignLayoutActionGroupActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpRelKey);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignLayoutActionGroupActionEntity>();
            _collectionActions.put(_tmpRelKey, _tmpActionsCollection);
          }
        }
      }
      // Rewinds for the second pass, which starts with moveToNext.
      _cursor.moveToPosition(-1);
      __fetchRelationshipRedesignLayoutActionGroupActionEntityAsauComBrarifenDataEntitiesRedesignLayoutActionGroupActionEntity(_collectionActions);
      while (_cursor.moveToNext()) {
        final long _tmpRelKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignLayoutActionGroup> _tmpRelation = _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final long _tmpLayoutId;
          _tmpLayoutId = _cursor.getLong(_cursorIndexOfLayoutId);
          final boolean _tmpExpandActive;
          final int _tmp_tmpExpandActive;
          _tmp_tmpExpandActive = _cursor.getInt(_cursorIndexOfExpandActive);
          _tmpExpandActive = _tmp_tmpExpandActive != 0;
          final RedesignLayoutActionGroupEntity _tmpRedesignLayoutActionGroupEntity = new RedesignLayoutActionGroupEntity(_tmpTag,_tmpLayoutId,_tmpExpandActive);
          ArrayList<RedesignLayoutActionGroupActionEntity> _tmpActionsCollection_1 = null;
          // Groups are matched to actions by tag. Two groups with the same tag get the same list
          // object, so they share one action list.
          final String _tmpKey_10 = _cursor.getString(_cursorIndexOfTag);
          if (_tmpKey_10 != null) {
            _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_10);
          }
          // Covers a null tag and a tag with no registered list; such a group gets a fresh empty
          // list.
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignLayoutActionGroupActionEntity>();
          }
          final RedesignLayoutActionGroup _item_1 = new RedesignLayoutActionGroup(_tmpRedesignLayoutActionGroupEntity);
          _item_1.setActions(_tmpActionsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends action entities to the list stored under each matching parent tag in _map. Above the
  // bind limit it chunks the keys, then binds the tags as text in one IN query.
  private void __fetchRelationshipRedesignLayoutActionGroupActionEntityAsauComBrarifenDataEntitiesRedesignLayoutActionGroupActionEntity(final ArrayMap<String, ArrayList<RedesignLayoutActionGroupActionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<RedesignLayoutActionGroupActionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<RedesignLayoutActionGroupActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignLayoutActionGroupActionEntityAsauComBrarifenDataEntitiesRedesignLayoutActionGroupActionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RedesignLayoutActionGroupActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignLayoutActionGroupActionEntityAsauComBrarifenDataEntitiesRedesignLayoutActionGroupActionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rlagae_id`,`rlagae_parent_tag`,`rlagae_menu_id`,`rlagae_type`,`rlagae_size`,`rlagae_title`,`rlagae_icon`,`rlagae_command`,`rlagae_sequence`,`rlagae_url`,`rlagae_enabled`,`rlagae_data`,`rlagae_detail` FROM `RedesignLayoutActionGroupActionEntity` WHERE `rlagae_parent_tag` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final String _item = _map.keyAt(i);
      // Keys arriving from the action group helper are never null because that helper skips null
      // tags. A null would still bind NULL and match nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rlagae_parent_tag");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_id");
      final int _cursorIndexOfParentTag = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_parent_tag");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_menu_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_size");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_icon");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_command");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_sequence");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_url");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_enabled");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_data");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "rlagae_detail");
      while (_cursor.moveToNext()) {
        final String _tmpRelKey = _cursor.getString(_itemKeyIndex);
        // A row whose parent tag is null, or not in this chunk's map, is skipped without building
        // an entity.
        final ArrayList<RedesignLayoutActionGroupActionEntity> _tmpRelation = _tmpRelKey == null ? null : _map.get(_tmpRelKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpParentTag;
          if (_cursor.isNull(_cursorIndexOfParentTag)) {
            _tmpParentTag = null;
          } else {
            _tmpParentTag = _cursor.getString(_cursorIndexOfParentTag);
          }
          final long _tmpMenuId;
          _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final int _tmpSize;
          // Size and sequence are read as ints, while enabled is read as text, not as a boolean.
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpCommand;
          if (_cursor.isNull(_cursorIndexOfCommand)) {
            _tmpCommand = null;
          } else {
            _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpEnabled;
          if (_cursor.isNull(_cursorIndexOfEnabled)) {
            _tmpEnabled = null;
          } else {
            _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
          }
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final String _tmpDetail;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          // The entity is built from all thirteen columns in select order and appended to its
          // group's list.
          final RedesignLayoutActionGroupActionEntity _item_1 = new RedesignLayoutActionGroupActionEntity(_tmpId,_tmpParentTag,_tmpMenuId,_tmpType,_tmpSize,_tmpTitle,_tmpIcon,_tmpCommand,_tmpSequence,_tmpUrl,_tmpEnabled,_tmpData,_tmpDetail);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
