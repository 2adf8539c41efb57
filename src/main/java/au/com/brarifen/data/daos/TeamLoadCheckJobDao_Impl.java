/*
 * Stores team load-check jobs in SQLite through Room and reads them back with their stops,
 * services and barcodes attached. The constructor prepares one insert adapter and one shared
 * delete statement against the database it is given, and insert and delete each run inside their
 * own transaction. getAll queries every job row and collects the job ids into three id-keyed maps
 * of empty lists. It passes each map to a fetch helper, which runs an IN query per chunk of ids
 * and appends the child rows to the matching list. A second pass over the same cursor then builds
 * each job entity and pairs it with its three lists.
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

import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity;
import au.com.brarifen.data.entities.TeamLoadCheckJobEntity;
import au.com.brarifen.data.entities.TeamLoadCheckServiceEntity;
import au.com.brarifen.data.entities.TeamLoadCheckStopEntity;
import au.com.brarifen.data.entities.joins.TeamLoadCheckJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamLoadCheckJobDao_Impl implements TeamLoadCheckJobDao {
  // Database handle passed in by the caller; every statement, query and transaction in this class
  // runs against it.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert; it binds an entity's 18 fields
  // into the INSERT below.
  private final EntityInsertionAdapter<TeamLoadCheckJobEntity> __insertionAdapterOfTeamLoadCheckJobEntity;

  // Shared statement for the delete-all. Each delete acquires it and releases it again, so the
  // compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TeamLoadCheckJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamLoadCheckJobEntity = new EntityInsertionAdapter<TeamLoadCheckJobEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row fail the insert with an exception. nullif(?, 0) turns a
        // bound id of 0 into NULL, so an entity whose id is 0 writes NULL rather than 0 into
        // job_id.
        return "INSERT OR ABORT INTO `TeamLoadCheckJobEntity` (`job_id`,`date`,`job`,`customer`,`customerName`,`customerPhone`,`operator`,`ref2`,`ref1`,`userno`,`caller`,`pieces`,`weight`,`returnjob`,`cashjob`,`immediate`,`required`,`eta`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamLoadCheckJobEntity value) {
        // Placeholders are numbered from 1 in the same order as the column list above; moving a
        // column means renumbering every bind after it.
        stmt.bindLong(1, value.getId());
        // String fields bind NULL explicitly when absent. The long, int and boolean fields have no
        // null branch and are always bound as numbers.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getJobNo());
        if (value.getCustomer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomer());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerName());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerPhone());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOperator());
        }
        if (value.getRef2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRef2());
        }
        if (value.getRef1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRef1());
        }
        if (value.getUserno() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserno());
        }
        if (value.getCaller() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCaller());
        }
        stmt.bindLong(12, value.getPieces());
        stmt.bindLong(13, value.getWeight());
        // Booleans are stored as integers: true binds 1 and false binds 0. getAll reads any
        // non-zero value back as true.
        final int _tmp = value.getReturnJob() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1 = value.getCashJob() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2 = value.getImmediate() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getRequired() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRequired());
        }
        if (value.getEta() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEta());
        }
      }
    };
    // Removes every row of the job table in one statement; the stop, service and barcode tables
    // are not touched by it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `TeamLoadCheckJobEntity`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TeamLoadCheckJobEntity TeamLoadCheckJob) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTeamLoadCheckJobEntity.insertAndReturnId(TeamLoadCheckJob);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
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
  public List<TeamLoadCheckJob> getAll() {
    final String _sql = "SELECT * FROM `TeamLoadCheckJobEntity`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The true flag lets DBUtil copy the rows into an in-memory cursor. This cursor is walked
    // twice: once to collect keys and once to build results.
    final Cursor _cursorIndexedLists = DBUtil.query(__db, _statement, true, null);
    try {
      // Each column position is looked up by name once, before any row is read; a missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "job_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "date");
      final int _cursorIndexOfJobNo = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "job");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "customer");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "customerName");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "customerPhone");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "operator");
      final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "ref2");
      final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "ref1");
      final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "userno");
      final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "caller");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "pieces");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "weight");
      final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "returnjob");
      final int _cursorIndexOfCashJob = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "cashjob");
      final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "immediate");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "required");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLists, "eta");
      // One map per relation, keyed by job_id. Each value is the list that the fetch helper fills
      // and that the result item later receives, so the same list object passes through both.
      final LongSparseArray<ArrayList<TeamLoadCheckStopEntity>> _collectionStops = new LongSparseArray<ArrayList<TeamLoadCheckStopEntity>>();
      final LongSparseArray<ArrayList<TeamLoadCheckServiceEntity>> _collectionServices = new LongSparseArray<ArrayList<TeamLoadCheckServiceEntity>>();
      final LongSparseArray<ArrayList<TeamLoadCheckBarcodeEntity>> _collectionBarcodes = new LongSparseArray<ArrayList<TeamLoadCheckBarcodeEntity>>();
      // First pass only registers each job_id with an empty list in all three maps. A job_id seen
      // twice keeps the list made the first time, so both of its rows would later share that list.
      while (_cursorIndexedLists.moveToNext()) {
        final long _tmpKey = _cursorIndexedLists.getLong(_cursorIndexOfId);
        ArrayList<TeamLoadCheckStopEntity> _tmpStopsCollection = _collectionStops.get(_tmpKey);
        if (_tmpStopsCollection == null) {
          _tmpStopsCollection = new ArrayList<TeamLoadCheckStopEntity>();
          _collectionStops.put(_tmpKey, _tmpStopsCollection);
        }
        // The same job_id is read again for each map; for a given row all three reads give the
        // same key.
        final long _tmpKey_1 = _cursorIndexedLists.getLong(_cursorIndexOfId);
        ArrayList<TeamLoadCheckServiceEntity> _tmpServicesCollection = _collectionServices.get(_tmpKey_1);
        if (_tmpServicesCollection == null) {
          _tmpServicesCollection = new ArrayList<TeamLoadCheckServiceEntity>();
          _collectionServices.put(_tmpKey_1, _tmpServicesCollection);
        }
        final long _tmpKey_2 = _cursorIndexedLists.getLong(_cursorIndexOfId);
        ArrayList<TeamLoadCheckBarcodeEntity> _tmpBarcodesCollection = _collectionBarcodes.get(_tmpKey_2);
        if (_tmpBarcodesCollection == null) {
          _tmpBarcodesCollection = new ArrayList<TeamLoadCheckBarcodeEntity>();
          _collectionBarcodes.put(_tmpKey_2, _tmpBarcodesCollection);
        }
      }
      // Rewinds to before the first row so the second while loop starts again at row 0.
      _cursorIndexedLists.moveToPosition(-1);
      // Each helper runs its own query and appends matching child rows to the lists already in its
      // map. They must run after the first pass has created the lists and before the second pass
      // reads them.
      __fetchRelationshipTeamLoadCheckStopEntityAsauComBrarifenDataEntitiesTeamLoadCheckStopEntity(_collectionStops);
      __fetchRelationshipTeamLoadCheckServiceEntityAsauComBrarifenDataEntitiesTeamLoadCheckServiceEntity(_collectionServices);
      __fetchRelationshipTeamLoadCheckBarcodeEntityAsauComBrarifenDataEntitiesTeamLoadCheckBarcodeEntity(_collectionBarcodes);
      // Sized to the cursor's row count; the result holds one item per job row, in cursor order.
      final List<TeamLoadCheckJob> _result = new ArrayList<TeamLoadCheckJob>(_cursorIndexedLists.getCount());
      while (_cursorIndexedLists.moveToNext()) {
        final TeamLoadCheckJobEntity _tmpJob;
        // The job is left null only when all 18 columns are NULL. Any single non-null column
        // produces an entity.
        if (_cursorIndexedLists.isNull(_cursorIndexOfId) && _cursorIndexedLists.isNull(_cursorIndexOfDate) && _cursorIndexedLists.isNull(_cursorIndexOfJobNo) && _cursorIndexedLists.isNull(_cursorIndexOfCustomer) && _cursorIndexedLists.isNull(_cursorIndexOfCustomerName) && _cursorIndexedLists.isNull(_cursorIndexOfCustomerPhone) && _cursorIndexedLists.isNull(_cursorIndexOfOperator) && _cursorIndexedLists.isNull(_cursorIndexOfRef2) && _cursorIndexedLists.isNull(_cursorIndexOfRef1) && _cursorIndexedLists.isNull(_cursorIndexOfUserno) && _cursorIndexedLists.isNull(_cursorIndexOfCaller) && _cursorIndexedLists.isNull(_cursorIndexOfPieces) && _cursorIndexedLists.isNull(_cursorIndexOfWeight) && _cursorIndexedLists.isNull(_cursorIndexOfReturnJob) && _cursorIndexedLists.isNull(_cursorIndexOfCashJob) && _cursorIndexedLists.isNull(_cursorIndexOfImmediate) && _cursorIndexedLists.isNull(_cursorIndexOfRequired) && _cursorIndexedLists.isNull(_cursorIndexOfEta)) {
          _tmpJob = null;
        } else {
          final long _tmpId;
          // The long and int columns have no null check, so a NULL in them reads back as 0 from
          // the SQLite cursor.
          _tmpId = _cursorIndexedLists.getLong(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursorIndexedLists.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursorIndexedLists.getString(_cursorIndexOfDate);
          }
          final int _tmpJobNo;
          _tmpJobNo = _cursorIndexedLists.getInt(_cursorIndexOfJobNo);
          final String _tmpCustomer;
          if (_cursorIndexedLists.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _cursorIndexedLists.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (_cursorIndexedLists.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursorIndexedLists.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (_cursorIndexedLists.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _cursorIndexedLists.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpOperator;
          if (_cursorIndexedLists.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursorIndexedLists.getString(_cursorIndexOfOperator);
          }
          final String _tmpRef2;
          if (_cursorIndexedLists.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = _cursorIndexedLists.getString(_cursorIndexOfRef2);
          }
          final String _tmpRef1;
          if (_cursorIndexedLists.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = _cursorIndexedLists.getString(_cursorIndexOfRef1);
          }
          final String _tmpUserno;
          if (_cursorIndexedLists.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = _cursorIndexedLists.getString(_cursorIndexOfUserno);
          }
          final String _tmpCaller;
          if (_cursorIndexedLists.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = _cursorIndexedLists.getString(_cursorIndexOfCaller);
          }
          final int _tmpPieces;
          _tmpPieces = _cursorIndexedLists.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = _cursorIndexedLists.getInt(_cursorIndexOfWeight);
          final boolean _tmpReturnJob;
          final int _tmp;
          _tmp = _cursorIndexedLists.getInt(_cursorIndexOfReturnJob);
          // Any non-zero stored integer counts as true, matching the 1 or 0 written by the insert
          // adapter.
          _tmpReturnJob = _tmp != 0;
          final boolean _tmpCashJob;
          final int _tmp_1;
          _tmp_1 = _cursorIndexedLists.getInt(_cursorIndexOfCashJob);
          _tmpCashJob = _tmp_1 != 0;
          final boolean _tmpImmediate;
          final int _tmp_2;
          _tmp_2 = _cursorIndexedLists.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_2 != 0;
          final String _tmpRequired;
          if (_cursorIndexedLists.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursorIndexedLists.getString(_cursorIndexOfRequired);
          }
          final String _tmpEta;
          if (_cursorIndexedLists.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = _cursorIndexedLists.getString(_cursorIndexOfEta);
          }
          _tmpJob = new TeamLoadCheckJobEntity(_tmpId,_tmpDate,_tmpJobNo,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpOperator,_tmpRef2,_tmpRef1,_tmpUserno,_tmpCaller,_tmpPieces,_tmpWeight,_tmpReturnJob,_tmpCashJob,_tmpImmediate,_tmpRequired,_tmpEta);
        }
        // Looked up with the same job_id used in the first pass. The empty-list fallback keeps
        // each setter from ever receiving null.
        ArrayList<TeamLoadCheckStopEntity> _tmpStopsCollection_1 = _collectionStops.get(_cursorIndexedLists.getLong(_cursorIndexOfId));
        if (_tmpStopsCollection_1 == null) {
          _tmpStopsCollection_1 = new ArrayList<TeamLoadCheckStopEntity>();
        }
        ArrayList<TeamLoadCheckServiceEntity> _tmpServicesCollection_1 = _collectionServices.get(_cursorIndexedLists.getLong(_cursorIndexOfId));
        if (_tmpServicesCollection_1 == null) {
          _tmpServicesCollection_1 = new ArrayList<TeamLoadCheckServiceEntity>();
        }
        ArrayList<TeamLoadCheckBarcodeEntity> _tmpBarcodesCollection_1 = _collectionBarcodes.get(_cursorIndexedLists.getLong(_cursorIndexOfId));
        if (_tmpBarcodesCollection_1 == null) {
          _tmpBarcodesCollection_1 = new ArrayList<TeamLoadCheckBarcodeEntity>();
        }
        // The item is built even when the job entity is null, and it always gets three non-null
        // lists, possibly empty.
        final TeamLoadCheckJob _item = new TeamLoadCheckJob(_tmpJob);
        _item.setStops(_tmpStopsCollection_1);
        _item.setServices(_tmpServicesCollection_1);
        _item.setBarcodes(_tmpBarcodesCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return or exception: it closes the cursor and hands the pooled query object back.
      _cursorIndexedLists.close();
      _statement.release();
    }
  }

  // Fills each list in the map with the stop rows whose stop_jobid equals that list's key. It only
  // reads the keys and appends to the existing lists, so the caller sees the results through its
  // own map.
  private void __fetchRelationshipTeamLoadCheckStopEntityAsauComBrarifenDataEntitiesTeamLoadCheckStopEntity(
      final LongSparseArray<ArrayList<TeamLoadCheckStopEntity>> _map) {
    // With no ids there is no query, so an empty IN list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // MAX_BIND_PARAMETER_CNT caps the placeholders in one statement, so a larger map is split into
    // chunks of that size and each chunk is passed recursively. With a cap of 999 and 2100 keys,
    // the calls get 999, 999 and 102 keys. The chunks hold the same list objects as the outer map,
    // so filling a chunk fills the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TeamLoadCheckStopEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TeamLoadCheckStopEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTeamLoadCheckStopEntityAsauComBrarifenDataEntitiesTeamLoadCheckStopEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TeamLoadCheckStopEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk. When the key count is an exact multiple of the cap, every
      // chunk was already sent inside the loop and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipTeamLoadCheckStopEntityAsauComBrarifenDataEntitiesTeamLoadCheckStopEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly so the row reads below can use fixed positions 0 to 10;
    // reordering this list means renumbering those reads.
    _stringBuilder.append("SELECT `stop_jobid`,`stopno`,`subno`,`stopid`,`suburb`,`postcode`,`company`,`address`,`contact`,`instr1`,`instr2` FROM `TeamLoadCheckStopEntity` WHERE `stop_jobid` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma separated; for example, 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no other arguments, so the bind count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1 and follow the map's key order, which LongSparseArray keeps
    // ascending.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike getAll, this query passes false, so no in-memory copy is requested; the cursor is
    // read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stop_jobid");
      // If the key column is absent, no rows are attached and the finally block still closes the
      // cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key has no list in the map are skipped. Several rows with the same key all go
        // into that key's list, in cursor order.
        final ArrayList<TeamLoadCheckStopEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TeamLoadCheckStopEntity _item_1;
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(0);
          final int _tmpStopNo;
          // These int columns are read without null checks, so a NULL arrives as 0; only the
          // string columns keep null.
          _tmpStopNo = _cursor.getInt(1);
          final int _tmpSubno;
          _tmpSubno = _cursor.getInt(2);
          final int _tmpStopId;
          _tmpStopId = _cursor.getInt(3);
          final String _tmpSuburb;
          if (_cursor.isNull(4)) {
            _tmpSuburb = null;
          } else {
            _tmpSuburb = _cursor.getString(4);
          }
          final int _tmpPostcode;
          _tmpPostcode = _cursor.getInt(5);
          final String _tmpCompany;
          if (_cursor.isNull(6)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(6);
          }
          final String _tmpAddress;
          if (_cursor.isNull(7)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(7);
          }
          final String _tmpContact;
          if (_cursor.isNull(8)) {
            _tmpContact = null;
          } else {
            _tmpContact = _cursor.getString(8);
          }
          final String _tmpInstr1;
          if (_cursor.isNull(9)) {
            _tmpInstr1 = null;
          } else {
            _tmpInstr1 = _cursor.getString(9);
          }
          final String _tmpInstr2;
          if (_cursor.isNull(10)) {
            _tmpInstr2 = null;
          } else {
            _tmpInstr2 = _cursor.getString(10);
          }
          _item_1 = new TeamLoadCheckStopEntity(_tmpJobId,_tmpStopNo,_tmpSubno,_tmpStopId,_tmpSuburb,_tmpPostcode,_tmpCompany,_tmpAddress,_tmpContact,_tmpInstr1,_tmpInstr2);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches service rows to the lists by srv_jobid, using the same empty check, chunking by the
  // bind cap and IN query as the stop helper. The seven selected columns are read at fixed
  // positions 0 to 6.
  private void __fetchRelationshipTeamLoadCheckServiceEntityAsauComBrarifenDataEntitiesTeamLoadCheckServiceEntity(
      final LongSparseArray<ArrayList<TeamLoadCheckServiceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks share the outer map's list objects, so the recursive calls fill the caller's lists
    // directly.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TeamLoadCheckServiceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TeamLoadCheckServiceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTeamLoadCheckServiceEntityAsauComBrarifenDataEntitiesTeamLoadCheckServiceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TeamLoadCheckServiceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTeamLoadCheckServiceEntityAsauComBrarifenDataEntitiesTeamLoadCheckServiceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the positions read below: srv_jobid at 0 through basis at 6.
    _stringBuilder.append("SELECT `srv_jobid`,`srv_stopno`,`servno`,`units`,`code`,`name`,`basis` FROM `TeamLoadCheckServiceEntity` WHERE `srv_jobid` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "srv_jobid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Keys outside this chunk are skipped. A job with several services gets them all, in
        // cursor order.
        final ArrayList<TeamLoadCheckServiceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TeamLoadCheckServiceEntity _item_1;
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(0);
          final int _tmpStopNo;
          // The integer columns at positions 0 to 3 have no null check, so a NULL reads as 0.
          _tmpStopNo = _cursor.getInt(1);
          final int _tmpServno;
          _tmpServno = _cursor.getInt(2);
          final int _tmpUnits;
          _tmpUnits = _cursor.getInt(3);
          final String _tmpCode;
          if (_cursor.isNull(4)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(4);
          }
          final String _tmpName;
          if (_cursor.isNull(5)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(5);
          }
          final String _tmpBasis;
          if (_cursor.isNull(6)) {
            _tmpBasis = null;
          } else {
            _tmpBasis = _cursor.getString(6);
          }
          _item_1 = new TeamLoadCheckServiceEntity(_tmpJobId,_tmpStopNo,_tmpServno,_tmpUnits,_tmpCode,_tmpName,_tmpBasis);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches barcode rows to the lists by barcode_jobid, using the same empty check, chunking and
  // IN-query steps as the other two helpers. Only the job id and code are selected.
  private void __fetchRelationshipTeamLoadCheckBarcodeEntityAsauComBrarifenDataEntitiesTeamLoadCheckBarcodeEntity(
      final LongSparseArray<ArrayList<TeamLoadCheckBarcodeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TeamLoadCheckBarcodeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TeamLoadCheckBarcodeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTeamLoadCheckBarcodeEntityAsauComBrarifenDataEntitiesTeamLoadCheckBarcodeEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TeamLoadCheckBarcodeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTeamLoadCheckBarcodeEntityAsauComBrarifenDataEntitiesTeamLoadCheckBarcodeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `barcode_jobid`,`code` FROM `TeamLoadCheckBarcodeEntity` WHERE `barcode_jobid` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "barcode_jobid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Barcodes for ids outside this chunk are ignored. A job with several barcodes gets them
        // all, in cursor order.
        final ArrayList<TeamLoadCheckBarcodeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TeamLoadCheckBarcodeEntity _item_1;
          final long _tmpJobId;
          _tmpJobId = _cursor.getLong(0);
          final String _tmpCode;
          // A NULL code stays null in the entity; the job id at position 0 has no null check.
          if (_cursor.isNull(1)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(1);
          }
          _item_1 = new TeamLoadCheckBarcodeEntity(_tmpJobId,_tmpCode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports no type converters. Every column here is read and written directly as a number, a
  // boolean stored as 0 or 1, or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
