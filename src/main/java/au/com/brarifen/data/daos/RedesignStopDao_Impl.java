/*
 * Reads and writes rows of the RedesignStopEntity table through a Room database, and builds
 * RedesignStop objects that carry one stop with its services, actions, displays and checklists.
 * Inserts and updates go through two statement adapters made once in the constructor, and each
 * write runs in its own transaction, so a thrown error rolls it back. The two full reads query
 * inside a transaction, walk the cursor once to register an empty list per stop id, fill those
 * lists with one IN query per related table, then rewind and walk again to build results.
 * Checklists repeat this pattern one level down, keyed by checklist id.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignServiceEntity;
import au.com.brarifen.data.entities.RedesignStopActionEntity;
import au.com.brarifen.data.entities.RedesignStopDisplayEntity;
import au.com.brarifen.data.entities.RedesignStopEntity;
import au.com.brarifen.data.entities.joins.RedesignStop;
import au.com.brarifen.dd.entities.RedesignChecklistEntity;
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity;
import au.com.brarifen.hublibrary.checklist.RedesignChecklist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RedesignStopDao on top of a single RoomDatabase; every method below goes through
 * __db, and the fetch helpers are called only from the full reads, never directly by callers.
 */
public final class RedesignStopDao_Impl implements RedesignStopDao {
  /**
   * The database that every query, adapter and transaction in this class uses; the adapters are
   * bound to it in the constructor, so both must refer to the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and reused by insert; it holds the INSERT statement text and the rule for
   * binding a RedesignStopEntity to its seventeen placeholders.
   */
  private final EntityInsertionAdapter<RedesignStopEntity> __insertionAdapterOfRedesignStopEntity;

  /**
   * Prepared once and shared by both update overloads; its statement rewrites all seventeen
   * columns of the row matched by id.
   */
  private final EntityDeletionOrUpdateAdapter<RedesignStopEntity> __updateAdapterOfRedesignStopEntity;

  /**
   * Builds both adapters against the given database before any DAO method can run, so the fields
   * are never null once the object exists.
   */
  public RedesignStopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignStopEntity = new EntityInsertionAdapter<RedesignStopEntity>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholder order must stay in step with bind below. nullif(?, 0) turns
        // a bound id of 0 into NULL, so a new entity with id 0 leaves the key for SQLite to pick,
        // as it does for a NULL integer primary key, while any other id is stored as given. OR
        // ABORT makes a constraint conflict throw instead of replacing a row.
        return "INSERT OR ABORT INTO `RedesignStopEntity` (`rse_id`,`rse_job_id`,`rse_stop_number`,`rse_suburb_number`,`rse_suburb`,`rse_postcode`,`rse_fms_id`,`rse_dws`,`rse_dwf`,`rse_lat`,`rse_lon`,`rse_photos_taken`,`rse_addr_0`,`rse_addr_1`,`rse_addr_2`,`rse_addr_3`,`rse_addr_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedesignStopEntity value) {
        // Positions 1 to 17 follow the column list in createQuery exactly; moving a column in one
        // place without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJobId());
        stmt.bindLong(3, value.getStopNo());
        stmt.bindLong(4, value.getSuburbNo());
        // String columns are checked for null and bound as SQL NULL, because bindString is not
        // given a null value; the numeric columns are bound straight from their primitive getters
        // and cannot be null here.
        if (value.getSuburb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSuburb());
        }
        stmt.bindLong(6, value.getPostcode());
        stmt.bindLong(7, value.getFmsId());
        if (value.getDws() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDws());
        }
        if (value.getDwf() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDwf());
        }
        // Latitude and longitude go in as doubles so the REAL columns keep their fractional part;
        // binding them as longs would truncate them.
        stmt.bindDouble(10, value.getLat());
        stmt.bindDouble(11, value.getLon());
        // The photo count is an int getter widened to long for bindLong; no range check is made.
        stmt.bindLong(12, value.getPhotosTaken());
        if (value.getAddr0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddr0());
        }
        if (value.getAddr1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddr1());
        }
        if (value.getAddr2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddr2());
        }
        if (value.getAddr3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddr3());
        }
        if (value.getAddr4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddr4());
        }
      }
    };
    // Update adapter used by both update methods; handle runs the statement once for one entity,
    // handleMultiple once per list element.
    this.__updateAdapterOfRedesignStopEntity = new EntityDeletionOrUpdateAdapter<RedesignStopEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, rse_id included, on the row whose current rse_id equals the
        // eighteenth placeholder. OR ABORT makes a constraint conflict throw. An entity whose id
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `RedesignStopEntity` SET `rse_id` = ?,`rse_job_id` = ?,`rse_stop_number` = ?,`rse_suburb_number` = ?,`rse_suburb` = ?,`rse_postcode` = ?,`rse_fms_id` = ?,`rse_dws` = ?,`rse_dwf` = ?,`rse_lat` = ?,`rse_lon` = ?,`rse_photos_taken` = ?,`rse_addr_0` = ?,`rse_addr_1` = ?,`rse_addr_2` = ?,`rse_addr_3` = ?,`rse_addr_4` = ? WHERE `rse_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedesignStopEntity value) {
        // Same seventeen bindings as the insert adapter, in the same column order, so both
        // statements see one layout.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJobId());
        stmt.bindLong(3, value.getStopNo());
        stmt.bindLong(4, value.getSuburbNo());
        if (value.getSuburb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSuburb());
        }
        stmt.bindLong(6, value.getPostcode());
        stmt.bindLong(7, value.getFmsId());
        if (value.getDws() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDws());
        }
        if (value.getDwf() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDwf());
        }
        stmt.bindDouble(10, value.getLat());
        stmt.bindDouble(11, value.getLon());
        stmt.bindLong(12, value.getPhotosTaken());
        if (value.getAddr0() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddr0());
        }
        if (value.getAddr1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddr1());
        }
        if (value.getAddr2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddr2());
        }
        if (value.getAddr3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddr3());
        }
        if (value.getAddr4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddr4());
        }
        // The eighteenth placeholder is the WHERE key. It is the same getId value bound at
        // position 1, so the row keeps its own key while the other sixteen columns are replaced.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  /**
   * Inserts one stop row and returns the row id reported by the adapter, which is the key SQLite
   * chose when the entity's id was 0.
   */
  @Override
  public long insert(final RedesignStopEntity row) {
    // Room's guard that rejects this blocking call when it is made from inside a suspending
    // transaction; it runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns; an exception, such as an
      // OR ABORT conflict, skips it, and endTransaction in the finally block then rolls the insert
      // back.
      final long _result = __insertionAdapterOfRedesignStopEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row with the same rse_id as the given entity, in its own transaction.
   */
  @Override
  public void update(final RedesignStopEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; its affected-row count is not returned, so
      // callers cannot tell whether any row matched.
      __updateAdapterOfRedesignStopEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates a list of stops as one unit: all statements run in one transaction, so if any element
   * throws, none of the earlier updates in the list are kept.
   */
  @Override
  public void update(final List<RedesignStopEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element in list order; an empty list runs nothing
      // and the transaction commits with no change.
      __updateAdapterOfRedesignStopEntity.handleMultiple(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the plain stop row for an id, or null when no row has that id; unlike getFull, it
   * loads no related lists and opens no transaction.
   */
  @Override
  public RedesignStopEntity get(final long id) {
    final String _sql = "SELECT * FROM RedesignStopEntity WHERE rse_id = ? LIMIT 1";
    // acquire takes a query object from Room's shared pool sized for one argument; it must be
    // given back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as is, with no copy, since it is read once; the null
    // argument means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // if a column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_job_id");
      final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_stop_number");
      final int _cursorIndexOfSuburbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_suburb_number");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_suburb");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_postcode");
      final int _cursorIndexOfFmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_fms_id");
      final int _cursorIndexOfDws = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_dws");
      final int _cursorIndexOfDwf = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_dwf");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_lon");
      final int _cursorIndexOfPhotosTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_photos_taken");
      final int _cursorIndexOfAddr0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_0");
      final int _cursorIndexOfAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_1");
      final int _cursorIndexOfAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_2");
      final int _cursorIndexOfAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_3");
      final int _cursorIndexOfAddr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_4");
      final RedesignStopEntity _result;
      // moveToFirst is false for an empty result, which is the case when no row has this id, and
      // the method then returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // Numeric columns are read without a null check; only the String columns test isNull
        // first.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final int _tmpStopNo;
        _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
        final int _tmpSuburbNo;
        _tmpSuburbNo = _cursor.getInt(_cursorIndexOfSuburbNo);
        final String _tmpSuburb;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmpSuburb = null;
        } else {
          _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
        }
        final int _tmpPostcode;
        _tmpPostcode = _cursor.getInt(_cursorIndexOfPostcode);
        final long _tmpFmsId;
        _tmpFmsId = _cursor.getLong(_cursorIndexOfFmsId);
        final String _tmpDws;
        if (_cursor.isNull(_cursorIndexOfDws)) {
          _tmpDws = null;
        } else {
          _tmpDws = _cursor.getString(_cursorIndexOfDws);
        }
        final String _tmpDwf;
        if (_cursor.isNull(_cursorIndexOfDwf)) {
          _tmpDwf = null;
        } else {
          _tmpDwf = _cursor.getString(_cursorIndexOfDwf);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpPhotosTaken;
        _tmpPhotosTaken = _cursor.getInt(_cursorIndexOfPhotosTaken);
        final String _tmpAddr0;
        if (_cursor.isNull(_cursorIndexOfAddr0)) {
          _tmpAddr0 = null;
        } else {
          _tmpAddr0 = _cursor.getString(_cursorIndexOfAddr0);
        }
        final String _tmpAddr1;
        if (_cursor.isNull(_cursorIndexOfAddr1)) {
          _tmpAddr1 = null;
        } else {
          _tmpAddr1 = _cursor.getString(_cursorIndexOfAddr1);
        }
        final String _tmpAddr2;
        if (_cursor.isNull(_cursorIndexOfAddr2)) {
          _tmpAddr2 = null;
        } else {
          _tmpAddr2 = _cursor.getString(_cursorIndexOfAddr2);
        }
        final String _tmpAddr3;
        if (_cursor.isNull(_cursorIndexOfAddr3)) {
          _tmpAddr3 = null;
        } else {
          _tmpAddr3 = _cursor.getString(_cursorIndexOfAddr3);
        }
        final String _tmpAddr4;
        if (_cursor.isNull(_cursorIndexOfAddr4)) {
          _tmpAddr4 = null;
        } else {
          _tmpAddr4 = _cursor.getString(_cursorIndexOfAddr4);
        }
        // Constructor arguments follow the table's column order, the same order the adapters bind
        // in.
        _result = new RedesignStopEntity(_tmpId,_tmpJobId,_tmpStopNo,_tmpSuburbNo,_tmpSuburb,_tmpPostcode,_tmpFmsId,_tmpDws,_tmpDwf,_tmpLat,_tmpLon,_tmpPhotosTaken,_tmpAddr0,_tmpAddr1,_tmpAddr2,_tmpAddr3,_tmpAddr4);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and statement release sit in finally so both are freed even when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one stop by id with its services, actions, displays and checklists attached, or returns
   * null when no row matches. For id 42 it runs the stop query, then one IN query per related
   * table with the single key 42, then builds one RedesignStop.
   */
  @Override
  public RedesignStop getFull(final long id) {
    final String _sql = "SELECT * FROM RedesignStopEntity WHERE rse_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The stop query and the four relation queries run in one transaction, so the related lists
    // are read from the same database state as the stop row.
    __db.beginTransaction();
    try {
      // The true flag lets Room copy the cursor, since this cursor is walked twice, once to
      // collect keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indexes are resolved by name and reused in both passes over the cursor.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_id");
        final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_job_id");
        final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_stop_number");
        final int _cursorIndexOfSuburbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_suburb_number");
        final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_suburb");
        final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_postcode");
        final int _cursorIndexOfFmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_fms_id");
        final int _cursorIndexOfDws = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_dws");
        final int _cursorIndexOfDwf = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_dwf");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_lat");
        final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_lon");
        final int _cursorIndexOfPhotosTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_photos_taken");
        final int _cursorIndexOfAddr0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_0");
        final int _cursorIndexOfAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_1");
        final int _cursorIndexOfAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_2");
        final int _cursorIndexOfAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_3");
        final int _cursorIndexOfAddr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_4");
        // One map per relation, keyed by stop id; each value is the list the matching fetch helper
        // appends into, so these maps carry results out of the helpers.
        final LongSparseArray<ArrayList<RedesignServiceEntity>> _collectionServices = new LongSparseArray<ArrayList<RedesignServiceEntity>>();
        final LongSparseArray<ArrayList<RedesignStopActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignStopActionEntity>>();
        final LongSparseArray<ArrayList<RedesignStopDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignStopDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignChecklist>> _collectionChecklists = new LongSparseArray<ArrayList<RedesignChecklist>>();
        // First pass: registers one empty list per distinct stop id in each map. A repeated id
        // finds its existing list and adds nothing. With LIMIT 1 there is at most one key here.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignServiceEntity> _tmpServicesCollection = _collectionServices.get(_tmpKey);
          if (_tmpServicesCollection == null) {
            _tmpServicesCollection = new ArrayList<RedesignServiceEntity>();
            _collectionServices.put(_tmpKey, _tmpServicesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStopActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpKey_1);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignStopActionEntity>();
            _collectionActions.put(_tmpKey_1, _tmpActionsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStopDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpKey_2);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignStopDisplayEntity>();
            _collectionDisplays.put(_tmpKey_2, _tmpDisplaysCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignChecklist> _tmpChecklistsCollection = _collectionChecklists.get(_tmpKey_3);
          if (_tmpChecklistsCollection == null) {
            _tmpChecklistsCollection = new ArrayList<RedesignChecklist>();
            _collectionChecklists.put(_tmpKey_3, _tmpChecklistsCollection);
          }
        }
        // Rewinds to before the first row so the second pass starts from the beginning; without
        // it, moveToFirst would still work, but the pass in getByAddress would see no rows.
        _cursor.moveToPosition(-1);
        // Each helper queries its own table for all registered keys and appends rows into the very
        // list objects held by the maps, so the maps must not be replaced before the second pass
        // reads them.
        __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(_collectionServices);
        __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(_collectionActions);
        __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(_collectionChecklists);
        final RedesignStop _result;
        // Only the first row is turned into a result; an empty cursor yields null.
        if (_cursor.moveToFirst()) {
          final RedesignStopEntity _tmpRedesignStopEntity;
          // The stop entity is set to null only when all seventeen columns are NULL at once;
          // otherwise it is built field by field as in get.
          if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJobId) && _cursor.isNull(_cursorIndexOfStopNo) && _cursor.isNull(_cursorIndexOfSuburbNo) && _cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfFmsId) && _cursor.isNull(_cursorIndexOfDws) && _cursor.isNull(_cursorIndexOfDwf) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfPhotosTaken) && _cursor.isNull(_cursorIndexOfAddr0) && _cursor.isNull(_cursorIndexOfAddr1) && _cursor.isNull(_cursorIndexOfAddr2) && _cursor.isNull(_cursorIndexOfAddr3) && _cursor.isNull(_cursorIndexOfAddr4))) {
            _tmpRedesignStopEntity = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpJobId;
            _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            final int _tmpStopNo;
            _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
            final int _tmpSuburbNo;
            _tmpSuburbNo = _cursor.getInt(_cursorIndexOfSuburbNo);
            final String _tmpSuburb;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmpSuburb = null;
            } else {
              _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
            }
            final int _tmpPostcode;
            _tmpPostcode = _cursor.getInt(_cursorIndexOfPostcode);
            final long _tmpFmsId;
            _tmpFmsId = _cursor.getLong(_cursorIndexOfFmsId);
            final String _tmpDws;
            if (_cursor.isNull(_cursorIndexOfDws)) {
              _tmpDws = null;
            } else {
              _tmpDws = _cursor.getString(_cursorIndexOfDws);
            }
            final String _tmpDwf;
            if (_cursor.isNull(_cursorIndexOfDwf)) {
              _tmpDwf = null;
            } else {
              _tmpDwf = _cursor.getString(_cursorIndexOfDwf);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final int _tmpPhotosTaken;
            _tmpPhotosTaken = _cursor.getInt(_cursorIndexOfPhotosTaken);
            final String _tmpAddr0;
            if (_cursor.isNull(_cursorIndexOfAddr0)) {
              _tmpAddr0 = null;
            } else {
              _tmpAddr0 = _cursor.getString(_cursorIndexOfAddr0);
            }
            final String _tmpAddr1;
            if (_cursor.isNull(_cursorIndexOfAddr1)) {
              _tmpAddr1 = null;
            } else {
              _tmpAddr1 = _cursor.getString(_cursorIndexOfAddr1);
            }
            final String _tmpAddr2;
            if (_cursor.isNull(_cursorIndexOfAddr2)) {
              _tmpAddr2 = null;
            } else {
              _tmpAddr2 = _cursor.getString(_cursorIndexOfAddr2);
            }
            final String _tmpAddr3;
            if (_cursor.isNull(_cursorIndexOfAddr3)) {
              _tmpAddr3 = null;
            } else {
              _tmpAddr3 = _cursor.getString(_cursorIndexOfAddr3);
            }
            final String _tmpAddr4;
            if (_cursor.isNull(_cursorIndexOfAddr4)) {
              _tmpAddr4 = null;
            } else {
              _tmpAddr4 = _cursor.getString(_cursorIndexOfAddr4);
            }
            _tmpRedesignStopEntity = new RedesignStopEntity(_tmpId,_tmpJobId,_tmpStopNo,_tmpSuburbNo,_tmpSuburb,_tmpPostcode,_tmpFmsId,_tmpDws,_tmpDwf,_tmpLat,_tmpLon,_tmpPhotosTaken,_tmpAddr0,_tmpAddr1,_tmpAddr2,_tmpAddr3,_tmpAddr4);
          }
          // Takes the list registered for this id in the first pass, now filled by the helper; the
          // new-list branch gives an empty list instead of null when the key is absent.
          ArrayList<RedesignServiceEntity> _tmpServicesCollection_1 = null;
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpServicesCollection_1 = _collectionServices.get(_tmpKey_4);
          if (_tmpServicesCollection_1 == null) {
            _tmpServicesCollection_1 = new ArrayList<RedesignServiceEntity>();
          }
          // Same lookup for actions, keyed by the same rse_id value.
          ArrayList<RedesignStopActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_5);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignStopActionEntity>();
          }
          // Same lookup for displays.
          ArrayList<RedesignStopDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_6);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignStopDisplayEntity>();
          }
          // Same lookup for checklists, whose lists already carry their questions because the
          // checklist helper filled them before returning.
          ArrayList<RedesignChecklist> _tmpChecklistsCollection_1 = null;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpChecklistsCollection_1 = _collectionChecklists.get(_tmpKey_7);
          if (_tmpChecklistsCollection_1 == null) {
            _tmpChecklistsCollection_1 = new ArrayList<RedesignChecklist>();
          }
          // RedesignStop wraps the entity, which may be null, and the four lists are attached
          // through setters; the lists are the same objects held by the maps.
          _result = new RedesignStop(_tmpRedesignStopEntity);
          _result.setServices(_tmpServicesCollection_1);
          _result.setActions(_tmpActionsCollection_1);
          _result.setDisplays(_tmpDisplaysCollection_1);
          _result.setChecklists(_tmpChecklistsCollection_1);
        } else {
          _result = null;
        }
        // Marks the read-only transaction successful so endTransaction commits; this is skipped if
        // building the result throws.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the query before the outer finally ends the transaction,
        // so the cursor is not left open past it.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stop whose first two address lines, suburb and postcode equal the given values,
   * each with its related lists loaded; no match gives an empty list, not null.
   */
  @Override
  public List<RedesignStop> getByAddress(final String addr0, final String addr1,
      final String suburb, final int postcode) {
    // Plain equality on all four columns. A null argument is bound as SQL NULL, and NULL = NULL is
    // not true in SQL, so passing null for addr0, addr1 or suburb matches no rows.
    final String _sql = "SELECT * FROM RedesignStopEntity WHERE rse_addr_0 = ? AND rse_addr_1 = ? AND rse_suburb = ? AND rse_postcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Each String argument is bound at its own position, 1 to 4, matching the order of the
    // placeholders in the WHERE clause.
    if (addr0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addr0);
    }
    _argIndex = 2;
    if (addr1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addr1);
    }
    _argIndex = 3;
    if (suburb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suburb);
    }
    _argIndex = 4;
    // Postcode is an int parameter bound as a long at position 4.
    _statement.bindLong(_argIndex, postcode);
    __db.assertNotSuspendingTransaction();
    // Wraps the main query and the four relation queries in one transaction, as getFull does.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_id");
        final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_job_id");
        final int _cursorIndexOfStopNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_stop_number");
        final int _cursorIndexOfSuburbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_suburb_number");
        final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_suburb");
        final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_postcode");
        final int _cursorIndexOfFmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_fms_id");
        final int _cursorIndexOfDws = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_dws");
        final int _cursorIndexOfDwf = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_dwf");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_lat");
        final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_lon");
        final int _cursorIndexOfPhotosTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_photos_taken");
        final int _cursorIndexOfAddr0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_0");
        final int _cursorIndexOfAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_1");
        final int _cursorIndexOfAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_2");
        final int _cursorIndexOfAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_3");
        final int _cursorIndexOfAddr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "rse_addr_4");
        final LongSparseArray<ArrayList<RedesignServiceEntity>> _collectionServices = new LongSparseArray<ArrayList<RedesignServiceEntity>>();
        final LongSparseArray<ArrayList<RedesignStopActionEntity>> _collectionActions = new LongSparseArray<ArrayList<RedesignStopActionEntity>>();
        final LongSparseArray<ArrayList<RedesignStopDisplayEntity>> _collectionDisplays = new LongSparseArray<ArrayList<RedesignStopDisplayEntity>>();
        final LongSparseArray<ArrayList<RedesignChecklist>> _collectionChecklists = new LongSparseArray<ArrayList<RedesignChecklist>>();
        // First pass: one empty list per distinct stop id in each of the four maps. Two rows with
        // the same id share one list, so the later lookup gives both rows the same related data.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignServiceEntity> _tmpServicesCollection = _collectionServices.get(_tmpKey);
          if (_tmpServicesCollection == null) {
            _tmpServicesCollection = new ArrayList<RedesignServiceEntity>();
            _collectionServices.put(_tmpKey, _tmpServicesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStopActionEntity> _tmpActionsCollection = _collectionActions.get(_tmpKey_1);
          if (_tmpActionsCollection == null) {
            _tmpActionsCollection = new ArrayList<RedesignStopActionEntity>();
            _collectionActions.put(_tmpKey_1, _tmpActionsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignStopDisplayEntity> _tmpDisplaysCollection = _collectionDisplays.get(_tmpKey_2);
          if (_tmpDisplaysCollection == null) {
            _tmpDisplaysCollection = new ArrayList<RedesignStopDisplayEntity>();
            _collectionDisplays.put(_tmpKey_2, _tmpDisplaysCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RedesignChecklist> _tmpChecklistsCollection = _collectionChecklists.get(_tmpKey_3);
          if (_tmpChecklistsCollection == null) {
            _tmpChecklistsCollection = new ArrayList<RedesignChecklist>();
            _collectionChecklists.put(_tmpKey_3, _tmpChecklistsCollection);
          }
        }
        // Rewinds the cursor so the second while loop visits every row again; without this,
        // moveToNext would return false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // With no matching stops the maps are empty, each helper returns at its empty check, and
        // no relation query runs.
        __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(_collectionServices);
        __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(_collectionActions);
        __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(_collectionDisplays);
        __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(_collectionChecklists);
        // The list is sized to the row count up front, since each row becomes exactly one
        // RedesignStop.
        final List<RedesignStop> _result = new ArrayList<RedesignStop>(_cursor.getCount());
        // Second pass: builds one RedesignStop per row, in the order the query returned them,
        // which this SQL does not fix.
        while (_cursor.moveToNext()) {
          final RedesignStopEntity _tmpRedesignStopEntity;
          // As in getFull, the entity is null only when every column of the row is NULL.
          if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJobId) && _cursor.isNull(_cursorIndexOfStopNo) && _cursor.isNull(_cursorIndexOfSuburbNo) && _cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfFmsId) && _cursor.isNull(_cursorIndexOfDws) && _cursor.isNull(_cursorIndexOfDwf) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfPhotosTaken) && _cursor.isNull(_cursorIndexOfAddr0) && _cursor.isNull(_cursorIndexOfAddr1) && _cursor.isNull(_cursorIndexOfAddr2) && _cursor.isNull(_cursorIndexOfAddr3) && _cursor.isNull(_cursorIndexOfAddr4))) {
            _tmpRedesignStopEntity = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpJobId;
            _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            final int _tmpStopNo;
            _tmpStopNo = _cursor.getInt(_cursorIndexOfStopNo);
            final int _tmpSuburbNo;
            _tmpSuburbNo = _cursor.getInt(_cursorIndexOfSuburbNo);
            final String _tmpSuburb;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmpSuburb = null;
            } else {
              _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
            }
            final int _tmpPostcode;
            _tmpPostcode = _cursor.getInt(_cursorIndexOfPostcode);
            final long _tmpFmsId;
            _tmpFmsId = _cursor.getLong(_cursorIndexOfFmsId);
            final String _tmpDws;
            if (_cursor.isNull(_cursorIndexOfDws)) {
              _tmpDws = null;
            } else {
              _tmpDws = _cursor.getString(_cursorIndexOfDws);
            }
            final String _tmpDwf;
            if (_cursor.isNull(_cursorIndexOfDwf)) {
              _tmpDwf = null;
            } else {
              _tmpDwf = _cursor.getString(_cursorIndexOfDwf);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final int _tmpPhotosTaken;
            _tmpPhotosTaken = _cursor.getInt(_cursorIndexOfPhotosTaken);
            final String _tmpAddr0;
            if (_cursor.isNull(_cursorIndexOfAddr0)) {
              _tmpAddr0 = null;
            } else {
              _tmpAddr0 = _cursor.getString(_cursorIndexOfAddr0);
            }
            final String _tmpAddr1;
            if (_cursor.isNull(_cursorIndexOfAddr1)) {
              _tmpAddr1 = null;
            } else {
              _tmpAddr1 = _cursor.getString(_cursorIndexOfAddr1);
            }
            final String _tmpAddr2;
            if (_cursor.isNull(_cursorIndexOfAddr2)) {
              _tmpAddr2 = null;
            } else {
              _tmpAddr2 = _cursor.getString(_cursorIndexOfAddr2);
            }
            final String _tmpAddr3;
            if (_cursor.isNull(_cursorIndexOfAddr3)) {
              _tmpAddr3 = null;
            } else {
              _tmpAddr3 = _cursor.getString(_cursorIndexOfAddr3);
            }
            final String _tmpAddr4;
            if (_cursor.isNull(_cursorIndexOfAddr4)) {
              _tmpAddr4 = null;
            } else {
              _tmpAddr4 = _cursor.getString(_cursorIndexOfAddr4);
            }
            _tmpRedesignStopEntity = new RedesignStopEntity(_tmpId,_tmpJobId,_tmpStopNo,_tmpSuburbNo,_tmpSuburb,_tmpPostcode,_tmpFmsId,_tmpDws,_tmpDwf,_tmpLat,_tmpLon,_tmpPhotosTaken,_tmpAddr0,_tmpAddr1,_tmpAddr2,_tmpAddr3,_tmpAddr4);
          }
          // Reads back the list that the first pass registered for this row's rse_id and the
          // services helper filled.
          ArrayList<RedesignServiceEntity> _tmpServicesCollection_1 = null;
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpServicesCollection_1 = _collectionServices.get(_tmpKey_4);
          if (_tmpServicesCollection_1 == null) {
            _tmpServicesCollection_1 = new ArrayList<RedesignServiceEntity>();
          }
          ArrayList<RedesignStopActionEntity> _tmpActionsCollection_1 = null;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpActionsCollection_1 = _collectionActions.get(_tmpKey_5);
          if (_tmpActionsCollection_1 == null) {
            _tmpActionsCollection_1 = new ArrayList<RedesignStopActionEntity>();
          }
          ArrayList<RedesignStopDisplayEntity> _tmpDisplaysCollection_1 = null;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _tmpDisplaysCollection_1 = _collectionDisplays.get(_tmpKey_6);
          if (_tmpDisplaysCollection_1 == null) {
            _tmpDisplaysCollection_1 = new ArrayList<RedesignStopDisplayEntity>();
          }
          ArrayList<RedesignChecklist> _tmpChecklistsCollection_1 = null;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpChecklistsCollection_1 = _collectionChecklists.get(_tmpKey_7);
          if (_tmpChecklistsCollection_1 == null) {
            _tmpChecklistsCollection_1 = new ArrayList<RedesignChecklist>();
          }
          // Each result object gets the shared lists for its id; callers that change one stop's
          // list also change it for another stop with the same id in this result.
          final RedesignStop _item;
          _item = new RedesignStop(_tmpRedesignStopEntity);
          _item.setServices(_tmpServicesCollection_1);
          _item.setActions(_tmpActionsCollection_1);
          _item.setDisplays(_tmpDisplaysCollection_1);
          _item.setChecklists(_tmpChecklistsCollection_1);
          _result.add(_item);
        }
        // Commits the read-only transaction only after all rows are built.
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

  /**
   * Reports the type converter classes this DAO needs; it needs none, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the service rows whose rse_stopid equals that list's key,
   * appending in place so the caller's maps see the rows.
   */
  private void __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(
      final LongSparseArray<ArrayList<RedesignServiceEntity>> _map) {
    // An empty map returns before any SQL is built, which avoids sending an IN () clause with no
    // values.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys and their list objects into batches of at most MAX_BIND_PARAMETER_CNT and
      // calls itself for each batch. Room sets that constant to 999, so 2,100 keys give two calls
      // of 999 keys and a last call of 102. Because the values are the same list objects, filling
      // a batch fills the caller's lists.
      LongSparseArray<ArrayList<RedesignServiceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignServiceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and a new empty batch map is started; the counter goes
        // back to zero.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignServiceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last batch; when the key count is an exact multiple of the limit, the
      // counter is zero here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignServiceEntityAsauComBrarifenDataEntitiesRedesignServiceEntity(_tmpInnerMap);
      }
      // Returns after batching, so the oversized map itself is never bound into a single query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT column order fixes the positions 0 to 6 used below; rse_stopid is both the first
    // column read and the lookup key.
    _stringBuilder.append("SELECT `rse_stopid`,`rse_index`,`rse_servno`,`rse_units`,`rse_basis`,`rse_code`,`rse_name` FROM `RedesignServiceEntity` WHERE `rse_stopid` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma separated; three keys give "?,?,?" inside the
    // parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for LongSparseArray is ascending key order;
    // each key takes the next placeholder from 1 upward.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once, so no copy of the cursor is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; if the key column is not found, the method
      // returns with the lists left as they were, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rse_stopid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the SELECT order above; position 0 holds rse_stopid, so the
      // first constructor argument receives the stop id.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIndex = 1;
      final int _cursorIndexOfServno = 2;
      final int _cursorIndexOfUnits = 3;
      final int _cursorIndexOfBasis = 4;
      final int _cursorIndexOfCode = 5;
      final int _cursorIndexOfName = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are matched to lists by their stop id; a null list means the id was not one of the
        // requested keys and the row is skipped.
        final ArrayList<RedesignServiceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _item_1;
          _item_1 = _cursor.getLong(_cursorIndexOfId);
          final int _item_2;
          _item_2 = _cursor.getInt(_cursorIndexOfIndex);
          final String _item_3;
          // Text columns keep SQL NULL as Java null; index is read as an int without a null check.
          if (_cursor.isNull(_cursorIndexOfServno)) {
            _item_3 = null;
          } else {
            _item_3 = _cursor.getString(_cursorIndexOfServno);
          }
          final String _item_4;
          if (_cursor.isNull(_cursorIndexOfUnits)) {
            _item_4 = null;
          } else {
            _item_4 = _cursor.getString(_cursorIndexOfUnits);
          }
          final String _item_5;
          if (_cursor.isNull(_cursorIndexOfBasis)) {
            _item_5 = null;
          } else {
            _item_5 = _cursor.getString(_cursorIndexOfBasis);
          }
          final String _item_6;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _item_6 = null;
          } else {
            _item_6 = _cursor.getString(_cursorIndexOfCode);
          }
          final String _item_7;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_7 = null;
          } else {
            _item_7 = _cursor.getString(_cursorIndexOfName);
          }
          // Constructor arguments follow the SELECT order; the new entity is appended to its
          // stop's list in the order the rows arrive.
          final RedesignServiceEntity _item_8 = new RedesignServiceEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7);
          _tmpRelation.add(_item_8);
        }
      }
    } finally {
      // Only the cursor is closed here; the method has no return value, and its result is the rows
      // appended to the lists.
      _cursor.close();
    }
  }

  /**
   * Fills each stop's list with its RedesignStopActionEntity rows, matched on rsae_stop_id, using
   * the same empty check, batching and IN query pattern as the services helper.
   */
  private void __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(
      final LongSparseArray<ArrayList<RedesignStopActionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches keys exactly as the services helper does; each recursive call fills the same list
      // objects held in the caller's map.
      LongSparseArray<ArrayList<RedesignStopActionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStopActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStopActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignStopActionEntityAsauComBrarifenDataEntitiesRedesignStopActionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sixteen columns, in the order the positions 0 to 15 below depend on; rsae_stop_id is first
    // and is also the lookup key.
    _stringBuilder.append("SELECT `rsae_stop_id`,`rsae_index`,`rsae_type`,`rsae_b_id`,`rsae_title`,`rsae_command`,`rsae_sequence`,`rsae_bg_color`,`rsae_fg_color`,`rsae_timestamp`,`rsae_complete`,`rsae_repeatable`,`rsae_icon`,`rsae_menu_index`,`rsae_require`,`rsae_data` FROM `RedesignStopActionEntity` WHERE `rsae_stop_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder and one bound key per stop id in this batch.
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
      // A key column that cannot be found leaves every list untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rsae_stop_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions mirror the SELECT list; changing the SQL column order requires changing these
      // numbers too.
      final int _cursorIndexOfStopId = 0;
      final int _cursorIndexOfIndex = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfBId = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfCommand = 5;
      final int _cursorIndexOfSequence = 6;
      final int _cursorIndexOfBgColor = 7;
      final int _cursorIndexOfFgColor = 8;
      final int _cursorIndexOfTimestamp = 9;
      final int _cursorIndexOfComplete = 10;
      final int _cursorIndexOfRepeatable = 11;
      final int _cursorIndexOfIcon = 12;
      final int _cursorIndexOfMenuIndex = 13;
      final int _cursorIndexOfRequire = 14;
      final int _cursorIndexOfData = 15;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for ids not requested are skipped; each kept row is appended to the list for its
        // stop.
        final ArrayList<RedesignStopActionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _item_1;
          _item_1 = _cursor.getLong(_cursorIndexOfStopId);
          final int _item_2;
          _item_2 = _cursor.getInt(_cursorIndexOfIndex);
          final String _item_3;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_3 = null;
          } else {
            _item_3 = _cursor.getString(_cursorIndexOfType);
          }
          final int _item_4;
          // rsae_b_id, sequence, menu index and require are read as ints with no null check; the
          // other text columns map SQL NULL to null.
          _item_4 = _cursor.getInt(_cursorIndexOfBId);
          final String _item_5;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_5 = null;
          } else {
            _item_5 = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _item_6;
          if (_cursor.isNull(_cursorIndexOfCommand)) {
            _item_6 = null;
          } else {
            _item_6 = _cursor.getString(_cursorIndexOfCommand);
          }
          final int _item_7;
          _item_7 = _cursor.getInt(_cursorIndexOfSequence);
          final String _item_8;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _item_8 = null;
          } else {
            _item_8 = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _item_9;
          if (_cursor.isNull(_cursorIndexOfFgColor)) {
            _item_9 = null;
          } else {
            _item_9 = _cursor.getString(_cursorIndexOfFgColor);
          }
          final String _item_10;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _item_10 = null;
          } else {
            _item_10 = _cursor.getString(_cursorIndexOfTimestamp);
          }
          final boolean _item_11;
          final int _tmp;
          // complete and repeatable are stored as integers and turned into booleans by comparing
          // with zero, so 1 or any other non-zero value gives true and 0 gives false.
          _tmp = _cursor.getInt(_cursorIndexOfComplete);
          _item_11 = _tmp != 0;
          final boolean _item_12;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRepeatable);
          _item_12 = _tmp_1 != 0;
          final String _item_13;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _item_13 = null;
          } else {
            _item_13 = _cursor.getString(_cursorIndexOfIcon);
          }
          final int _item_14;
          _item_14 = _cursor.getInt(_cursorIndexOfMenuIndex);
          final int _item_15;
          _item_15 = _cursor.getInt(_cursorIndexOfRequire);
          final String _item_16;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _item_16 = null;
          } else {
            _item_16 = _cursor.getString(_cursorIndexOfData);
          }
          // Sixteen constructor arguments in SELECT order; the entity is appended to its stop's
          // list.
          final RedesignStopActionEntity _item_17 = new RedesignStopActionEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16);
          _tmpRelation.add(_item_17);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each stop's list with its RedesignStopDisplayEntity rows, matched on rsde_stop_id,
   * following the same batch and IN query pattern as the other helpers.
   */
  private void __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(
      final LongSparseArray<ArrayList<RedesignStopDisplayEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits an oversized key set into batches of at most MAX_BIND_PARAMETER_CNT and recurses,
      // keeping the same list objects.
      LongSparseArray<ArrayList<RedesignStopDisplayEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStopDisplayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignStopDisplayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignStopDisplayEntityAsauComBrarifenDataEntitiesRedesignStopDisplayEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns; their order fixes positions 0 to 6 below, and rsde_stop_id at position 0 is
    // the lookup key.
    _stringBuilder.append("SELECT `rsde_stop_id`,`rsde_index`,`rsde_type`,`rsde_title`,`rsde_data`,`rsde_sequence`,`rsde_value` FROM `RedesignStopDisplayEntity` WHERE `rsde_stop_id` IN (");
    final int _inputSize = _map.size();
    // Placeholders and bound keys match one to one, one per stop id.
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
      // Returns without adding rows if the key column cannot be found in the result.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rsde_stop_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT order, starting with the stop id at 0.
      final int _cursorIndexOfStopId = 0;
      final int _cursorIndexOfIndex = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfData = 4;
      final int _cursorIndexOfSequence = 5;
      final int _cursorIndexOfValue = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose stop id has a list in the map are turned into entities.
        final ArrayList<RedesignStopDisplayEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _item_1;
          _item_1 = _cursor.getLong(_cursorIndexOfStopId);
          final int _item_2;
          _item_2 = _cursor.getInt(_cursorIndexOfIndex);
          final String _item_3;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_3 = null;
          } else {
            _item_3 = _cursor.getString(_cursorIndexOfType);
          }
          final String _item_4;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_4 = null;
          } else {
            _item_4 = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _item_5;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _item_5 = null;
          } else {
            _item_5 = _cursor.getString(_cursorIndexOfData);
          }
          final int _item_6;
          // sequence is read as an int with no null check; type, title, data and value keep SQL
          // NULL as null.
          _item_6 = _cursor.getInt(_cursorIndexOfSequence);
          final String _item_7;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _item_7 = null;
          } else {
            _item_7 = _cursor.getString(_cursorIndexOfValue);
          }
          // Seven constructor arguments in SELECT order; the display is appended to its stop's
          // list.
          final RedesignStopDisplayEntity _item_8 = new RedesignStopDisplayEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7);
          _tmpRelation.add(_item_8);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists keyed by checklist id, not stop id, with RedesignChecklistQuestionEntity rows
   * whose cid is in the map. It is called only from the checklist helper, after that helper has
   * collected the checklist ids.
   */
  private void __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(
      final LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as the other helpers, here over checklist ids; the lists reached through the
      // batches are the checklist helper's own lists.
      LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-two columns; each name is backtick-quoted, which `index` needs as an SQL keyword. The
    // filter is on cid, the checklist id, and cid sits at position 1, not 0.
    _stringBuilder.append("SELECT `id`,`cid`,`qid`,`index`,`kind`,`require`,`description`,`showIfNo`,`showIfYes`,`showIfAnswered`,`min`,`max`,`listName`,`yes`,`no`,`na`,`alertFault`,`placeholder`,`defaultID`,`display`,`tag`,`defaultAnswer` FROM `RedesignChecklistQuestionEntity` WHERE `cid` IN (");
    final int _inputSize = _map.size();
    // One placeholder per checklist id; the arguments are bound in the map's ascending key order.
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
      // The lookup key comes from the cid column; if it cannot be found, the question lists stay
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: id at 0, cid at 1, then the remaining twenty columns in
      // order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCid = 1;
      final int _cursorIndexOfQid = 2;
      final int _cursorIndexOfIndex = 3;
      final int _cursorIndexOfKind = 4;
      final int _cursorIndexOfRequire = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfShowIfNo = 7;
      final int _cursorIndexOfShowIfYes = 8;
      final int _cursorIndexOfShowIfAnswered = 9;
      final int _cursorIndexOfMin = 10;
      final int _cursorIndexOfMax = 11;
      final int _cursorIndexOfListName = 12;
      final int _cursorIndexOfYes = 13;
      final int _cursorIndexOfNo = 14;
      final int _cursorIndexOfNa = 15;
      final int _cursorIndexOfAlertFault = 16;
      final int _cursorIndexOfPlaceholder = 17;
      final int _cursorIndexOfDefaultID = 18;
      final int _cursorIndexOfDisplay = 19;
      final int _cursorIndexOfTag = 20;
      final int _cursorIndexOfDefaultAnswer = 21;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Questions are grouped by their checklist id; a row whose cid was not requested is
        // skipped.
        final ArrayList<RedesignChecklistQuestionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _item_1;
          // id and cid are longs and index is an int, all read without a null check; every other
          // column is text and keeps SQL NULL as null.
          _item_1 = _cursor.getLong(_cursorIndexOfId);
          final long _item_2;
          _item_2 = _cursor.getLong(_cursorIndexOfCid);
          final String _item_3;
          if (_cursor.isNull(_cursorIndexOfQid)) {
            _item_3 = null;
          } else {
            _item_3 = _cursor.getString(_cursorIndexOfQid);
          }
          final int _item_4;
          _item_4 = _cursor.getInt(_cursorIndexOfIndex);
          final String _item_5;
          if (_cursor.isNull(_cursorIndexOfKind)) {
            _item_5 = null;
          } else {
            _item_5 = _cursor.getString(_cursorIndexOfKind);
          }
          final String _item_6;
          if (_cursor.isNull(_cursorIndexOfRequire)) {
            _item_6 = null;
          } else {
            _item_6 = _cursor.getString(_cursorIndexOfRequire);
          }
          final String _item_7;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _item_7 = null;
          } else {
            _item_7 = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _item_8;
          if (_cursor.isNull(_cursorIndexOfShowIfNo)) {
            _item_8 = null;
          } else {
            _item_8 = _cursor.getString(_cursorIndexOfShowIfNo);
          }
          final String _item_9;
          if (_cursor.isNull(_cursorIndexOfShowIfYes)) {
            _item_9 = null;
          } else {
            _item_9 = _cursor.getString(_cursorIndexOfShowIfYes);
          }
          final String _item_10;
          if (_cursor.isNull(_cursorIndexOfShowIfAnswered)) {
            _item_10 = null;
          } else {
            _item_10 = _cursor.getString(_cursorIndexOfShowIfAnswered);
          }
          final String _item_11;
          if (_cursor.isNull(_cursorIndexOfMin)) {
            _item_11 = null;
          } else {
            _item_11 = _cursor.getString(_cursorIndexOfMin);
          }
          final String _item_12;
          if (_cursor.isNull(_cursorIndexOfMax)) {
            _item_12 = null;
          } else {
            _item_12 = _cursor.getString(_cursorIndexOfMax);
          }
          final String _item_13;
          if (_cursor.isNull(_cursorIndexOfListName)) {
            _item_13 = null;
          } else {
            _item_13 = _cursor.getString(_cursorIndexOfListName);
          }
          final String _item_14;
          if (_cursor.isNull(_cursorIndexOfYes)) {
            _item_14 = null;
          } else {
            _item_14 = _cursor.getString(_cursorIndexOfYes);
          }
          final String _item_15;
          if (_cursor.isNull(_cursorIndexOfNo)) {
            _item_15 = null;
          } else {
            _item_15 = _cursor.getString(_cursorIndexOfNo);
          }
          final String _item_16;
          if (_cursor.isNull(_cursorIndexOfNa)) {
            _item_16 = null;
          } else {
            _item_16 = _cursor.getString(_cursorIndexOfNa);
          }
          final String _item_17;
          if (_cursor.isNull(_cursorIndexOfAlertFault)) {
            _item_17 = null;
          } else {
            _item_17 = _cursor.getString(_cursorIndexOfAlertFault);
          }
          final String _item_18;
          if (_cursor.isNull(_cursorIndexOfPlaceholder)) {
            _item_18 = null;
          } else {
            _item_18 = _cursor.getString(_cursorIndexOfPlaceholder);
          }
          final String _item_19;
          if (_cursor.isNull(_cursorIndexOfDefaultID)) {
            _item_19 = null;
          } else {
            _item_19 = _cursor.getString(_cursorIndexOfDefaultID);
          }
          final String _item_20;
          if (_cursor.isNull(_cursorIndexOfDisplay)) {
            _item_20 = null;
          } else {
            _item_20 = _cursor.getString(_cursorIndexOfDisplay);
          }
          final String _item_21;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _item_21 = null;
          } else {
            _item_21 = _cursor.getString(_cursorIndexOfTag);
          }
          final String _item_22;
          if (_cursor.isNull(_cursorIndexOfDefaultAnswer)) {
            _item_22 = null;
          } else {
            _item_22 = _cursor.getString(_cursorIndexOfDefaultAnswer);
          }
          // Twenty-two constructor arguments in SELECT order; each question is appended to its
          // checklist's list in the order the rows arrive.
          final RedesignChecklistQuestionEntity _item_23 = new RedesignChecklistQuestionEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19,_item_20,_item_21,_item_22);
          _tmpRelation.add(_item_23);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each stop's list with RedesignChecklist objects, one per RedesignChecklistEntity row
   * whose stopId is in the map, and loads each checklist's questions before building it.
   */
  private void __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(
      final LongSparseArray<ArrayList<RedesignChecklist>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches oversized key sets like the other helpers; each batch runs the full two-pass
      // build, including its own question query.
      LongSparseArray<ArrayList<RedesignChecklist>> _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklist>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RedesignChecklist>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRedesignChecklistEntityAsauComBrarifenHublibraryChecklistRedesignChecklist(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns; cid at position 0 keys the nested question lookup, while stopId at position 2
    // matches checklists to stops.
    _stringBuilder.append("SELECT `cid`,`key`,`stopId`,`eventtype`,`title`,`alertFaultMessage` FROM `RedesignChecklistEntity` WHERE `stopId` IN (");
    final int _inputSize = _map.size();
    // One placeholder and one bound value per stop id in this batch.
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
    // The true flag allows a copied cursor, since this cursor is walked twice: once to collect
    // checklist ids and once to build checklists.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The stop id column is looked up by name; if it cannot be found, no checklists are added
      // and the question query never runs.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stopId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions from the SELECT order above.
      final int _cursorIndexOfCid = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfStopId = 2;
      final int _cursorIndexOfEventtype = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfAlertFaultMessage = 5;
      // Keyed by checklist id; each value is the list the question helper appends into, read again
      // in the second pass.
      final LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>> _collectionItems = new LongSparseArray<ArrayList<RedesignChecklistQuestionEntity>>();
      while (_cursor.moveToNext()) {
        // First pass keys on cid, not stopId, registering one empty question list per distinct
        // checklist; a checklist id seen twice reuses its list.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCid);
        ArrayList<RedesignChecklistQuestionEntity> _tmpItemsCollection = _collectionItems.get(_tmpKey);
        if (_tmpItemsCollection == null) {
          _tmpItemsCollection = new ArrayList<RedesignChecklistQuestionEntity>();
          _collectionItems.put(_tmpKey, _tmpItemsCollection);
        }
      }
      // Rewinds so the second loop sees every checklist row again; without it the loop would add
      // nothing.
      _cursor.moveToPosition(-1);
      // Questions must be loaded before the second pass, because each checklist is built with its
      // question list as it stands at that moment.
      __fetchRelationshipRedesignChecklistQuestionEntityAsauComBrarifenDdEntitiesRedesignChecklistQuestionEntity(_collectionItems);
      while (_cursor.moveToNext()) {
        // Second pass keys on stopId to find the stop's list; rows for stops not requested are
        // skipped.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RedesignChecklist> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final RedesignChecklistEntity _item_1;
          // The checklist entity is null only when all six columns are NULL; otherwise it is built
          // from them, with cid and stopId read as longs without a null check.
          if ((_cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfStopId) && _cursor.isNull(_cursorIndexOfEventtype) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAlertFaultMessage))) {
            _item_1 = null;
          } else {
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
            }
            final long _tmpStopId;
            _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
            final String _tmpEventtype;
            if (_cursor.isNull(_cursorIndexOfEventtype)) {
              _tmpEventtype = null;
            } else {
              _tmpEventtype = _cursor.getString(_cursorIndexOfEventtype);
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
            _item_1 = new RedesignChecklistEntity(_tmpCid,_tmpKey_2,_tmpStopId,_tmpEventtype,_tmpTitle,_tmpAlertFaultMessage);
          }
          ArrayList<RedesignChecklistQuestionEntity> _tmpItemsCollection_1 = null;
          // Looks up the question list by this row's cid; the empty-list fallback keeps the value
          // non-null if the key is absent.
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCid);
          _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_3);
          if (_tmpItemsCollection_1 == null) {
            _tmpItemsCollection_1 = new ArrayList<RedesignChecklistQuestionEntity>();
          }
          final RedesignChecklist _item_2;
          // Wraps the checklist entity, attaches its questions, and appends it to the stop's list
          // in row order.
          _item_2 = new RedesignChecklist(_item_1);
          _item_2.setItems(_tmpItemsCollection_1);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      // Closes the cursor after both passes, including when the nested question query throws.
      _cursor.close();
    }
  }
}
