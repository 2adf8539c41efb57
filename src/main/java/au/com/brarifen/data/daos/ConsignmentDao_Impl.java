/*
 * Stores and reads consignment rows in a Room SQLite database and attaches each consignment's
 * barcode rows when a grouped view is asked for. Writes go through reusable adapters and shared
 * statements that the constructor prepares; each write binds its arguments and runs inside its own
 * transaction, which commits only if the statement finishes without throwing. Reads build a query,
 * turn each cursor row into a ConsignmentEntity by looking up columns by name, and release the
 * cursor and query in finally blocks. The grouped reads make two passes over one cursor: the first
 * collects consignment ids into a LongSparseArray, a helper then fills that map with BarcodeEntity
 * rows in batches, and the second pass builds the ConsignmentWithCount results. The paged reads
 * return LimitOffsetPagingSource objects that run the same row mapping on every page they load.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.BarcodeEntity;
import au.com.brarifen.data.entities.ConsignmentEntity;
import au.com.brarifen.data.entities.joins.ConsignmentWithCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, which uses raw Room
 * helper classes and adapters throughout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsignmentDao_Impl implements ConsignmentDao {
  // The database that every statement, query and transaction in this class runs against; it is
  // shared by all the adapters and statements built in the constructor.
  private final RoomDatabase __db;

  // Inserts or replaces whole ConsignmentEntity rows; only insert uses it.
  private final EntityInsertionAdapter<ConsignmentEntity> __insertionAdapterOfConsignmentEntity;

  // Rewrites every column of an existing row, matching on id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<ConsignmentEntity> __updateAdapterOfConsignmentEntity;

  // Reusable statement that flips the isPaper flag of one row, used by updatePaper.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePaper;

  // Reusable statement that sets the shortBarcodes count of one row, used by updateNumShort.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNumShort;

  // Reusable statement that sets shortBarcodes and pieces together, used by updateNumPieces.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNumPieces;

  // Reusable delete that matches on id, used by delete(long).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable delete that matches on the key column, used by delete(int); the suffix only keeps it
  // apart from the id-based delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Builds each adapter and shared statement against the given database; each one gets its SQL
  // from its createQuery override, and the statements are bound and run only when a DAO method
  // acquires them.
  public ConsignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsignmentEntity = new EntityInsertionAdapter<ConsignmentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved gets an id
        // chosen by SQLite when id is the table's integer primary key; any other id is written as
        // given, and OR REPLACE first deletes an existing row that conflicts with it.
        return "INSERT OR REPLACE INTO `ConsignmentEntity` (`id`,`key`,`destination`,`phone`,`postcode`,`suburb`,`connoteNumber`,`isPaper`,`shortBarcodes`,`pieces`,`unassigned`,`order`,`PAPER_BARCODES`,`PAPER_SHORTLOADS`,`ADDITIONAL_INFO`,`deliveryInstructions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsignmentEntity value) {
        // Placeholders are numbered from 1 in the same order as the column list in createQuery, so
        // a new column must be added at the same position in both places or values land in the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKey());
        // Nullable text fields are bound with bindNull when absent, because bindString does not
        // accept null.
        if (value.getDestination() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestination());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getSuburb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSuburb());
        }
        if (value.getConnoteNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getConnoteNumber());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below treat any non-zero value as true.
        final int _tmp = value.isPaper() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The entity's barcode count is written to the column named shortBarcodes; the readers map
        // that column back to the same entity field.
        stmt.bindLong(9, value.getNumBarcodes());
        stmt.bindLong(10, value.getPieces());
        final int _tmp_1 = value.isUnassigned() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // The order value is stored as given; getWithCount and getAllWithCount sort their results
        // by it.
        stmt.bindLong(12, value.getOrder());
        if (value.getPaperBarcodes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaperBarcodes());
        }
        if (value.getPaperShortloads() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaperShortloads());
        }
        if (value.getAdditionalInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionalInfo());
        }
        if (value.getDeliveryInstructions() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeliveryInstructions());
        }
      }
    };
    // The update adapter binds all sixteen columns again plus the id a second time for the WHERE
    // clause.
    this.__updateAdapterOfConsignmentEntity = new EntityDeletionOrUpdateAdapter<ConsignmentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception; a row whose
        // id does not exist is skipped without error because the WHERE clause matches nothing.
        return "UPDATE OR ABORT `ConsignmentEntity` SET `id` = ?,`key` = ?,`destination` = ?,`phone` = ?,`postcode` = ?,`suburb` = ?,`connoteNumber` = ?,`isPaper` = ?,`shortBarcodes` = ?,`pieces` = ?,`unassigned` = ?,`order` = ?,`PAPER_BARCODES` = ?,`PAPER_SHORTLOADS` = ?,`ADDITIONAL_INFO` = ?,`deliveryInstructions` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsignmentEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKey());
        if (value.getDestination() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestination());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getSuburb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSuburb());
        }
        if (value.getConnoteNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getConnoteNumber());
        }
        final int _tmp = value.isPaper() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getNumBarcodes());
        stmt.bindLong(10, value.getPieces());
        final int _tmp_1 = value.isUnassigned() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getOrder());
        if (value.getPaperBarcodes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaperBarcodes());
        }
        if (value.getPaperShortloads() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaperShortloads());
        }
        if (value.getAdditionalInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionalInfo());
        }
        if (value.getDeliveryInstructions() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeliveryInstructions());
        }
        // Placeholder 17 is the WHERE id, so the row is found by the entity's current id;
        // placeholder 1 writes that same id back, leaving the key column unchanged.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfUpdatePaper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the isPaper column of the row with the given id; other columns keep their
        // stored values.
        final String _query = "UPDATE ConsignmentEntity SET isPaper = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumShort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the shortBarcodes column of one row, found by id.
        final String _query = "UPDATE ConsignmentEntity SET shortBarcodes = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumPieces = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets shortBarcodes and pieces in one statement, so both columns change in the same
        // write.
        final String _query = "UPDATE ConsignmentEntity SET shortBarcodes = ?, pieces = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most one row, since the match is on id.
        final String _query = "DELETE FROM ConsignmentEntity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row sharing one key value, which may be many rows or none.
        final String _query = "DELETE FROM ConsignmentEntity WHERE `key` = ?";
        return _query;
      }
    };
  }

  // Inserts one entity and returns the row id SQLite reports for it; with an id of 0 that is the
  // newly assigned id.
  @Override
  public long insert(final ConsignmentEntity row) {
    // This check and all the transaction calls below run on the calling thread; it guards against
    // the blocking call being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the insertion adapter, runs the statement and
      // returns its row id before the transaction is marked successful.
      long _result = __insertionAdapterOfConsignmentEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; if the insert
      // threw, the transaction is rolled back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  // Updates every entity in the list inside one transaction, so either all rows are rewritten or,
  // if one statement throws, none are kept.
  @Override
  public void update(final List<ConsignmentEntity> consignments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per list element in list order; an empty
      // list runs nothing and still commits the empty transaction.
      __updateAdapterOfConsignmentEntity.handleMultiple(consignments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the isPaper flag on the row with the given id; if no row has that id, nothing changes and
  // no error is raised.
  @Override
  public void updatePaper(final boolean isPaper, final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement so it is not recompiled on each call; it
    // must be released afterwards, which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaper.acquire();
    int _argIndex = 1;
    // The boolean is converted to 1 or 0 to match how the adapters store isPaper.
    final int _tmp = isPaper ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared holder even when
      // executeUpdateDelete throws, so the next caller can acquire it again.
      __preparedStmtOfUpdatePaper.release(_stmt);
    }
  }

  // Writes a new shortBarcodes count for one row found by id, using the same acquire, bind,
  // transaction and release steps as updatePaper.
  @Override
  public void updateNumShort(final int numShort, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumShort.acquire();
    int _argIndex = 1;
    // The int count is widened to long for binding; any int value fits.
    _stmt.bindLong(_argIndex, numShort);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumShort.release(_stmt);
    }
  }

  // Writes one number into both shortBarcodes and pieces of the row with the given id.
  @Override
  public void updateNumPieces(final int num, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumPieces.acquire();
    int _argIndex = 1;
    // Placeholders 1 and 2 both receive num, so after this call the two columns hold the same
    // value, for example num = 4 stores shortBarcodes 4 and pieces 4.
    _stmt.bindLong(_argIndex, num);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, num);
    _argIndex = 3;
    // Placeholder 3 is the WHERE id.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumPieces.release(_stmt);
    }
  }

  // Deletes the row whose id matches; Java picks this overload for a long argument, for example
  // delete(12L).
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes all rows with the given key; an int argument picks this overload, so delete(12)
  // removes rows whose key is 12 while delete(12L) removes the row whose id is 12.
  @Override
  public void delete(final int key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, key);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Returns the rows whose id is in the list, in whatever order SQLite yields them rather than the
  // order of the list; ids with no row are left out, and duplicate ids still return a row only
  // once.
  @Override
  public List<ConsignmentEntity> get(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ConsignmentEntity WHERE id IN (");
    final int _inputSize = ids.size();
    // Writes one comma-separated placeholder per id, so three ids give "IN (?,?,?)"; the argument
    // count passed to acquire must equal this number.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // RoomSQLiteQuery.acquire takes a pooled query object sized for the arguments; release in the
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL, and since id IN (NULL) is never true in SQL it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The query runs without an explicit transaction, so the rows reflect the database at the
    // moment it executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name, so the SELECT * column order does not matter, but a
      // missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfConnoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "connoteNumber");
      final int _cursorIndexOfIsPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaper");
      final int _cursorIndexOfNumBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBarcodes");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
      final int _cursorIndexOfUnassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "unassigned");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPaperBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "PAPER_BARCODES");
      final int _cursorIndexOfPaperShortloads = CursorUtil.getColumnIndexOrThrow(_cursor, "PAPER_SHORTLOADS");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_INFO");
      final int _cursorIndexOfDeliveryInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstructions");
      // The list is presized to the cursor's row count, which is also the number of entities
      // returned.
      final List<ConsignmentEntity> _result = new ArrayList<ConsignmentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConsignmentEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final String _tmpDestination;
        // Each nullable text column is checked with isNull so a NULL comes back as null rather
        // than being read through getString.
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final String _tmpSuburb;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmpSuburb = null;
        } else {
          _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
        }
        final String _tmpConnoteNumber;
        if (_cursor.isNull(_cursorIndexOfConnoteNumber)) {
          _tmpConnoteNumber = null;
        } else {
          _tmpConnoteNumber = _cursor.getString(_cursorIndexOfConnoteNumber);
        }
        final boolean _tmpIsPaper;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPaper);
        // Any non-zero integer in isPaper reads back as true, matching the 1 and 0 the writers
        // store.
        _tmpIsPaper = _tmp != 0;
        final int _tmpNumBarcodes;
        // The shortBarcodes column is read into the count that the adapters bind from
        // getNumBarcodes, keeping reads and writes on the same column.
        _tmpNumBarcodes = _cursor.getInt(_cursorIndexOfNumBarcodes);
        final int _tmpPieces;
        _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
        final boolean _tmpUnassigned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnassigned);
        _tmpUnassigned = _tmp_1 != 0;
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpPaperBarcodes;
        if (_cursor.isNull(_cursorIndexOfPaperBarcodes)) {
          _tmpPaperBarcodes = null;
        } else {
          _tmpPaperBarcodes = _cursor.getString(_cursorIndexOfPaperBarcodes);
        }
        final String _tmpPaperShortloads;
        if (_cursor.isNull(_cursorIndexOfPaperShortloads)) {
          _tmpPaperShortloads = null;
        } else {
          _tmpPaperShortloads = _cursor.getString(_cursorIndexOfPaperShortloads);
        }
        final String _tmpAdditionalInfo;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null;
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        final String _tmpDeliveryInstructions;
        if (_cursor.isNull(_cursorIndexOfDeliveryInstructions)) {
          _tmpDeliveryInstructions = null;
        } else {
          _tmpDeliveryInstructions = _cursor.getString(_cursorIndexOfDeliveryInstructions);
        }
        // The constructor arguments follow the same sixteen-column order as the adapters, so
        // reordering the entity constructor requires changing every such call here.
        _item_1 = new ConsignmentEntity(_tmpId,_tmpKey,_tmpDestination,_tmpPhone,_tmpPostcode,_tmpSuburb,_tmpConnoteNumber,_tmpIsPaper,_tmpNumBarcodes,_tmpPieces,_tmpUnassigned,_tmpOrder,_tmpPaperBarcodes,_tmpPaperShortloads,_tmpAdditionalInfo,_tmpDeliveryInstructions);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given key, unordered; an unknown key gives an empty list.
  @Override
  public List<ConsignmentEntity> get(final int key) {
    // key is quoted with backticks because it is also an SQL keyword.
    final String _sql = "SELECT * FROM ConsignmentEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfConnoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "connoteNumber");
      final int _cursorIndexOfIsPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaper");
      final int _cursorIndexOfNumBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBarcodes");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
      final int _cursorIndexOfUnassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "unassigned");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPaperBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "PAPER_BARCODES");
      final int _cursorIndexOfPaperShortloads = CursorUtil.getColumnIndexOrThrow(_cursor, "PAPER_SHORTLOADS");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_INFO");
      final int _cursorIndexOfDeliveryInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstructions");
      final List<ConsignmentEntity> _result = new ArrayList<ConsignmentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConsignmentEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final String _tmpSuburb;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmpSuburb = null;
        } else {
          _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
        }
        final String _tmpConnoteNumber;
        if (_cursor.isNull(_cursorIndexOfConnoteNumber)) {
          _tmpConnoteNumber = null;
        } else {
          _tmpConnoteNumber = _cursor.getString(_cursorIndexOfConnoteNumber);
        }
        final boolean _tmpIsPaper;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPaper);
        _tmpIsPaper = _tmp != 0;
        final int _tmpNumBarcodes;
        _tmpNumBarcodes = _cursor.getInt(_cursorIndexOfNumBarcodes);
        final int _tmpPieces;
        _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
        final boolean _tmpUnassigned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnassigned);
        _tmpUnassigned = _tmp_1 != 0;
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpPaperBarcodes;
        if (_cursor.isNull(_cursorIndexOfPaperBarcodes)) {
          _tmpPaperBarcodes = null;
        } else {
          _tmpPaperBarcodes = _cursor.getString(_cursorIndexOfPaperBarcodes);
        }
        final String _tmpPaperShortloads;
        if (_cursor.isNull(_cursorIndexOfPaperShortloads)) {
          _tmpPaperShortloads = null;
        } else {
          _tmpPaperShortloads = _cursor.getString(_cursorIndexOfPaperShortloads);
        }
        final String _tmpAdditionalInfo;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null;
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        final String _tmpDeliveryInstructions;
        if (_cursor.isNull(_cursorIndexOfDeliveryInstructions)) {
          _tmpDeliveryInstructions = null;
        } else {
          _tmpDeliveryInstructions = _cursor.getString(_cursorIndexOfDeliveryInstructions);
        }
        _item = new ConsignmentEntity(_tmpId,_tmpKey,_tmpDestination,_tmpPhone,_tmpPostcode,_tmpSuburb,_tmpConnoteNumber,_tmpIsPaper,_tmpNumBarcodes,_tmpPieces,_tmpUnassigned,_tmpOrder,_tmpPaperBarcodes,_tmpPaperShortloads,_tmpAdditionalInfo,_tmpDeliveryInstructions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the consignments for one key that have at least one barcode row, each paired with the
  // list of its barcodes.
  @Override
  public List<ConsignmentWithCount> getWithCount(final int key) {
    // The inner join keeps only consignments with a matching BarcodeEntity.cn_id, GROUP BY folds
    // them to one row per consignment, and bCount counts their non-null barcodes; results sort by
    // order ascending and then by id descending, so (order 1, id 5), (order 1, id 7), (order 0, id
    // 3) come back as id 3, id 7, id 5.
    final String _sql = "SELECT c.*, COUNT(bc.barcode) AS bCount FROM ConsignmentEntity AS c INNER JOIN BarcodeEntity AS bc ON c.id = bc.cn_id WHERE c.`key` = ? GROUP BY c.id HAVING bCount > 0 ORDER BY c.`order`, c.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    // The main query and the barcode lookup run in one transaction so both read the same state of
    // the two tables.
    __db.beginTransaction();
    try {
      // The returned cursor is walked twice below, once to collect ids and once to build results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Only the consignment columns are looked up; the bCount column is in the cursor but no
        // result field reads it.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
        final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
        final int _cursorIndexOfConnoteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "connoteNumber");
        final int _cursorIndexOfIsPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaper");
        final int _cursorIndexOfNumBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBarcodes");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
        final int _cursorIndexOfUnassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "unassigned");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfPaperBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "PAPER_BARCODES");
        final int _cursorIndexOfPaperShortloads = CursorUtil.getColumnIndexOrThrow(_cursor, "PAPER_SHORTLOADS");
        final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_INFO");
        final int _cursorIndexOfDeliveryInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstructions");
        // Maps each consignment id to the list that will hold its barcodes; it is both the key set
        // for the barcode query and the lookup used when building results.
        final LongSparseArray<ArrayList<BarcodeEntity>> _collectionbarcodes = new LongSparseArray<ArrayList<BarcodeEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // An id seen a second time keeps its first list, so each consignment gets exactly one
          // list.
          ArrayList<BarcodeEntity> _tmpRelation = _collectionbarcodes.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<BarcodeEntity>();
            _collectionbarcodes.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map with matching BarcodeEntity rows; this must run before the
        // second pass, which reads those lists.
        __fetchRelationshipBarcodeEntityAsauComBrarifenDataEntitiesBarcodeEntity(_collectionbarcodes);
        final List<ConsignmentWithCount> _result = new ArrayList<ConsignmentWithCount>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ConsignmentEntity _tmpConsignment;
          // A consignment object is built unless every consignment column in this row is NULL, in
          // which case the pairing gets a null consignment.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfDestination) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfConnoteNumber) && _cursor.isNull(_cursorIndexOfIsPaper) && _cursor.isNull(_cursorIndexOfNumBarcodes) && _cursor.isNull(_cursorIndexOfPieces) && _cursor.isNull(_cursorIndexOfUnassigned) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfPaperBarcodes) && _cursor.isNull(_cursorIndexOfPaperShortloads) && _cursor.isNull(_cursorIndexOfAdditionalInfo) && _cursor.isNull(_cursorIndexOfDeliveryInstructions))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpKey_1;
            _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpSuburb;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmpSuburb = null;
            } else {
              _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
            }
            final String _tmpConnoteNumber;
            if (_cursor.isNull(_cursorIndexOfConnoteNumber)) {
              _tmpConnoteNumber = null;
            } else {
              _tmpConnoteNumber = _cursor.getString(_cursorIndexOfConnoteNumber);
            }
            final boolean _tmpIsPaper;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPaper);
            _tmpIsPaper = _tmp != 0;
            final int _tmpNumBarcodes;
            _tmpNumBarcodes = _cursor.getInt(_cursorIndexOfNumBarcodes);
            final int _tmpPieces;
            _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
            final boolean _tmpUnassigned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnassigned);
            _tmpUnassigned = _tmp_1 != 0;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpPaperBarcodes;
            if (_cursor.isNull(_cursorIndexOfPaperBarcodes)) {
              _tmpPaperBarcodes = null;
            } else {
              _tmpPaperBarcodes = _cursor.getString(_cursorIndexOfPaperBarcodes);
            }
            final String _tmpPaperShortloads;
            if (_cursor.isNull(_cursorIndexOfPaperShortloads)) {
              _tmpPaperShortloads = null;
            } else {
              _tmpPaperShortloads = _cursor.getString(_cursorIndexOfPaperShortloads);
            }
            final String _tmpAdditionalInfo;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
              _tmpAdditionalInfo = null;
            } else {
              _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
            }
            final String _tmpDeliveryInstructions;
            if (_cursor.isNull(_cursorIndexOfDeliveryInstructions)) {
              _tmpDeliveryInstructions = null;
            } else {
              _tmpDeliveryInstructions = _cursor.getString(_cursorIndexOfDeliveryInstructions);
            }
            _tmpConsignment = new ConsignmentEntity(_tmpId,_tmpKey_1,_tmpDestination,_tmpPhone,_tmpPostcode,_tmpSuburb,_tmpConnoteNumber,_tmpIsPaper,_tmpNumBarcodes,_tmpPieces,_tmpUnassigned,_tmpOrder,_tmpPaperBarcodes,_tmpPaperShortloads,_tmpAdditionalInfo,_tmpDeliveryInstructions);
          } else {
            _tmpConsignment = null;
          }
          // Barcodes are looked up again by this row's id, returning the list filled for that
          // consignment.
          final ArrayList<BarcodeEntity> _tmpBarcodesCollection = _collectionbarcodes.get(_cursor.getLong(_cursorIndexOfId));
          // Falls back to an empty list when the id is not in the map, so setBarcodes is never
          // given null.
          final ArrayList<BarcodeEntity> _tmpBarcodes = _tmpBarcodesCollection != null ? _tmpBarcodesCollection : new ArrayList<BarcodeEntity>();
          final ConsignmentWithCount _item_1;
          // The pairing is created from the consignment and its barcode list is set afterwards.
          _item_1 = new ConsignmentWithCount(_tmpConsignment);
          _item_1.setBarcodes(_tmpBarcodes);
          _result.add(_item_1);
        }
        // The transaction is marked successful only after every row is built; it holds no writes,
        // so this just ends it normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and query are released before endTransaction runs in the outer finally block.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a paging source over all rows with the given key, sorted by id ascending, for callers
  // that load the rows page by page.
  @Override
  public PagingSource<Integer, ConsignmentEntity> getAll(final int key) {
    // A stable ORDER BY lets each LIMIT and OFFSET page continue where the previous one ended.
    final String _sql = "SELECT * FROM ConsignmentEntity WHERE `key` = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    // The source is bound to the query and to the ConsignmentEntity table, so a change to that
    // table invalidates it and the pager loads a fresh one.
    return new LimitOffsetPagingSource<ConsignmentEntity>(_statement, __db, "ConsignmentEntity") {
      @Override
      protected List<ConsignmentEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(cursor, "destination");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(cursor, "postcode");
        final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(cursor, "suburb");
        final int _cursorIndexOfConnoteNumber = CursorUtil.getColumnIndexOrThrow(cursor, "connoteNumber");
        final int _cursorIndexOfIsPaper = CursorUtil.getColumnIndexOrThrow(cursor, "isPaper");
        final int _cursorIndexOfNumBarcodes = CursorUtil.getColumnIndexOrThrow(cursor, "shortBarcodes");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(cursor, "pieces");
        final int _cursorIndexOfUnassigned = CursorUtil.getColumnIndexOrThrow(cursor, "unassigned");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfPaperBarcodes = CursorUtil.getColumnIndexOrThrow(cursor, "PAPER_BARCODES");
        final int _cursorIndexOfPaperShortloads = CursorUtil.getColumnIndexOrThrow(cursor, "PAPER_SHORTLOADS");
        final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(cursor, "ADDITIONAL_INFO");
        final int _cursorIndexOfDeliveryInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryInstructions");
        final List<ConsignmentEntity> _result = new ArrayList<ConsignmentEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ConsignmentEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpKey;
          _tmpKey = cursor.getInt(_cursorIndexOfKey);
          final String _tmpDestination;
          if (cursor.isNull(_cursorIndexOfDestination)) {
            _tmpDestination = null;
          } else {
            _tmpDestination = cursor.getString(_cursorIndexOfDestination);
          }
          final String _tmpPhone;
          if (cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpPostcode;
          if (cursor.isNull(_cursorIndexOfPostcode)) {
            _tmpPostcode = null;
          } else {
            _tmpPostcode = cursor.getString(_cursorIndexOfPostcode);
          }
          final String _tmpSuburb;
          if (cursor.isNull(_cursorIndexOfSuburb)) {
            _tmpSuburb = null;
          } else {
            _tmpSuburb = cursor.getString(_cursorIndexOfSuburb);
          }
          final String _tmpConnoteNumber;
          if (cursor.isNull(_cursorIndexOfConnoteNumber)) {
            _tmpConnoteNumber = null;
          } else {
            _tmpConnoteNumber = cursor.getString(_cursorIndexOfConnoteNumber);
          }
          final boolean _tmpIsPaper;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsPaper);
          _tmpIsPaper = _tmp != 0;
          final int _tmpNumBarcodes;
          _tmpNumBarcodes = cursor.getInt(_cursorIndexOfNumBarcodes);
          final int _tmpPieces;
          _tmpPieces = cursor.getInt(_cursorIndexOfPieces);
          final boolean _tmpUnassigned;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfUnassigned);
          _tmpUnassigned = _tmp_1 != 0;
          final int _tmpOrder;
          _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
          final String _tmpPaperBarcodes;
          if (cursor.isNull(_cursorIndexOfPaperBarcodes)) {
            _tmpPaperBarcodes = null;
          } else {
            _tmpPaperBarcodes = cursor.getString(_cursorIndexOfPaperBarcodes);
          }
          final String _tmpPaperShortloads;
          if (cursor.isNull(_cursorIndexOfPaperShortloads)) {
            _tmpPaperShortloads = null;
          } else {
            _tmpPaperShortloads = cursor.getString(_cursorIndexOfPaperShortloads);
          }
          final String _tmpAdditionalInfo;
          if (cursor.isNull(_cursorIndexOfAdditionalInfo)) {
            _tmpAdditionalInfo = null;
          } else {
            _tmpAdditionalInfo = cursor.getString(_cursorIndexOfAdditionalInfo);
          }
          final String _tmpDeliveryInstructions;
          if (cursor.isNull(_cursorIndexOfDeliveryInstructions)) {
            _tmpDeliveryInstructions = null;
          } else {
            _tmpDeliveryInstructions = cursor.getString(_cursorIndexOfDeliveryInstructions);
          }
          _item = new ConsignmentEntity(_tmpId,_tmpKey,_tmpDestination,_tmpPhone,_tmpPostcode,_tmpSuburb,_tmpConnoteNumber,_tmpIsPaper,_tmpNumBarcodes,_tmpPieces,_tmpUnassigned,_tmpOrder,_tmpPaperBarcodes,_tmpPaperShortloads,_tmpAdditionalInfo,_tmpDeliveryInstructions);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Paged version of getWithCount, yielding the same sorted consignment and barcode pairings one
  // page at a time.
  @Override
  public PagingSource<Integer, ConsignmentWithCount> getAllWithCount(final int key) {
    final String _sql = "SELECT c.*, COUNT(bc.barcode) AS bCount FROM ConsignmentEntity AS c INNER JOIN BarcodeEntity AS bc ON c.id = bc.cn_id WHERE c.`key` = ? GROUP BY c.id HAVING bCount > 0 ORDER BY c.`order`, c.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    // Both tables are observed because the join and the barcode lookup read BarcodeEntity as well,
    // so a new or removed barcode also invalidates the source.
    return new LimitOffsetPagingSource<ConsignmentWithCount>(_statement, __db, "BarcodeEntity", "ConsignmentEntity") {
      @Override
      protected List<ConsignmentWithCount> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(cursor, "destination");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(cursor, "postcode");
        final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(cursor, "suburb");
        final int _cursorIndexOfConnoteNumber = CursorUtil.getColumnIndexOrThrow(cursor, "connoteNumber");
        final int _cursorIndexOfIsPaper = CursorUtil.getColumnIndexOrThrow(cursor, "isPaper");
        final int _cursorIndexOfNumBarcodes = CursorUtil.getColumnIndexOrThrow(cursor, "shortBarcodes");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(cursor, "pieces");
        final int _cursorIndexOfUnassigned = CursorUtil.getColumnIndexOrThrow(cursor, "unassigned");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfPaperBarcodes = CursorUtil.getColumnIndexOrThrow(cursor, "PAPER_BARCODES");
        final int _cursorIndexOfPaperShortloads = CursorUtil.getColumnIndexOrThrow(cursor, "PAPER_SHORTLOADS");
        final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(cursor, "ADDITIONAL_INFO");
        final int _cursorIndexOfDeliveryInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryInstructions");
        // As in getWithCount, ids from this page are first collected into the map, so the barcode
        // lookup covers only the consignments on the current page.
        final LongSparseArray<ArrayList<BarcodeEntity>> _collectionbarcodes = new LongSparseArray<ArrayList<BarcodeEntity>>();
        while (cursor.moveToNext()) {
          final long _tmpKey = cursor.getLong(_cursorIndexOfId);
          ArrayList<BarcodeEntity> _tmpRelation = _collectionbarcodes.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<BarcodeEntity>();
            _collectionbarcodes.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds the page cursor so the building loop starts from its first row.
        cursor.moveToPosition(-1);
        // The barcode lookup runs during page loading without a transaction of its own in this
        // method.
        __fetchRelationshipBarcodeEntityAsauComBrarifenDataEntitiesBarcodeEntity(_collectionbarcodes);
        final List<ConsignmentWithCount> _result = new ArrayList<ConsignmentWithCount>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ConsignmentEntity _tmpConsignment;
          // As in getWithCount, only a row with every consignment column NULL gives a null
          // consignment.
          if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfKey) && cursor.isNull(_cursorIndexOfDestination) && cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfPostcode) && cursor.isNull(_cursorIndexOfSuburb) && cursor.isNull(_cursorIndexOfConnoteNumber) && cursor.isNull(_cursorIndexOfIsPaper) && cursor.isNull(_cursorIndexOfNumBarcodes) && cursor.isNull(_cursorIndexOfPieces) && cursor.isNull(_cursorIndexOfUnassigned) && cursor.isNull(_cursorIndexOfOrder) && cursor.isNull(_cursorIndexOfPaperBarcodes) && cursor.isNull(_cursorIndexOfPaperShortloads) && cursor.isNull(_cursorIndexOfAdditionalInfo) && cursor.isNull(_cursorIndexOfDeliveryInstructions))) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final int _tmpKey_1;
            _tmpKey_1 = cursor.getInt(_cursorIndexOfKey);
            final String _tmpDestination;
            if (cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = cursor.getString(_cursorIndexOfDestination);
            }
            final String _tmpPhone;
            if (cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPostcode;
            if (cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpSuburb;
            if (cursor.isNull(_cursorIndexOfSuburb)) {
              _tmpSuburb = null;
            } else {
              _tmpSuburb = cursor.getString(_cursorIndexOfSuburb);
            }
            final String _tmpConnoteNumber;
            if (cursor.isNull(_cursorIndexOfConnoteNumber)) {
              _tmpConnoteNumber = null;
            } else {
              _tmpConnoteNumber = cursor.getString(_cursorIndexOfConnoteNumber);
            }
            final boolean _tmpIsPaper;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsPaper);
            _tmpIsPaper = _tmp != 0;
            final int _tmpNumBarcodes;
            _tmpNumBarcodes = cursor.getInt(_cursorIndexOfNumBarcodes);
            final int _tmpPieces;
            _tmpPieces = cursor.getInt(_cursorIndexOfPieces);
            final boolean _tmpUnassigned;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfUnassigned);
            _tmpUnassigned = _tmp_1 != 0;
            final int _tmpOrder;
            _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
            final String _tmpPaperBarcodes;
            if (cursor.isNull(_cursorIndexOfPaperBarcodes)) {
              _tmpPaperBarcodes = null;
            } else {
              _tmpPaperBarcodes = cursor.getString(_cursorIndexOfPaperBarcodes);
            }
            final String _tmpPaperShortloads;
            if (cursor.isNull(_cursorIndexOfPaperShortloads)) {
              _tmpPaperShortloads = null;
            } else {
              _tmpPaperShortloads = cursor.getString(_cursorIndexOfPaperShortloads);
            }
            final String _tmpAdditionalInfo;
            if (cursor.isNull(_cursorIndexOfAdditionalInfo)) {
              _tmpAdditionalInfo = null;
            } else {
              _tmpAdditionalInfo = cursor.getString(_cursorIndexOfAdditionalInfo);
            }
            final String _tmpDeliveryInstructions;
            if (cursor.isNull(_cursorIndexOfDeliveryInstructions)) {
              _tmpDeliveryInstructions = null;
            } else {
              _tmpDeliveryInstructions = cursor.getString(_cursorIndexOfDeliveryInstructions);
            }
            _tmpConsignment = new ConsignmentEntity(_tmpId,_tmpKey_1,_tmpDestination,_tmpPhone,_tmpPostcode,_tmpSuburb,_tmpConnoteNumber,_tmpIsPaper,_tmpNumBarcodes,_tmpPieces,_tmpUnassigned,_tmpOrder,_tmpPaperBarcodes,_tmpPaperShortloads,_tmpAdditionalInfo,_tmpDeliveryInstructions);
          } else {
            _tmpConsignment = null;
          }
          final ArrayList<BarcodeEntity> _tmpBarcodesCollection = _collectionbarcodes.get(cursor.getLong(_cursorIndexOfId));
          // Consignments missing from the map receive an empty list instead of null.
          final ArrayList<BarcodeEntity> _tmpBarcodes = _tmpBarcodesCollection != null ? _tmpBarcodesCollection : new ArrayList<BarcodeEntity>();
          final ConsignmentWithCount _item;
          _item = new ConsignmentWithCount(_tmpConsignment);
          _item.setBarcodes(_tmpBarcodes);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Deletes every row whose id is in the list, all in one statement and one transaction; ids with
  // no row are ignored.
  @Override
  public void delete(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ConsignmentEntity WHERE id IN (");
    final int _inputSize = ids.size();
    // As in get(List), one placeholder is written per id, so the list size sets how many arguments
    // are bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this list size on each call instead of being taken from a
    // shared holder, since the SQL text changes with the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which matches no id and so deletes nothing for that position.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // A single statement removes all matching rows, and the transaction commits only if it
      // finishes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports the type converter classes this DAO needs; the list is empty because every column maps
  // to a long, int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the BarcodeEntity rows whose cn_id equals that list's key; the
  // lists are the same objects the callers hold, so adding to them changes the callers' results
  // directly.
  private void __fetchRelationshipBarcodeEntityAsauComBrarifenDataEntitiesBarcodeEntity(
      final LongSparseArray<ArrayList<BarcodeEntity>> _map) {
    // With no keys there is nothing to query, and the lists stay as they were.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many arguments one statement may bind, so a larger map is split into
    // chunks of at most MAX_BIND_PARAMETER_CNT keys, each passed to this method again.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch relationship for keys greater than MAX_BIND_PARAMETER_CNT(999)
      LongSparseArray<ArrayList<BarcodeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<BarcodeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        // The inner map holds the same list objects as the outer map, so rows added during the
        // recursive call appear in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full it is fetched and a new empty chunk started; for example 2500 keys
        // with a limit of 999 are fetched as 999, 999 and then 502.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBarcodeEntityAsauComBrarifenDataEntitiesBarcodeEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BarcodeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled chunk; it is skipped when the key count is an exact
      // multiple of the limit, since the loop already fetched every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipBarcodeEntityAsauComBrarifenDataEntitiesBarcodeEntity(_tmpInnerMap);
      }
      // Returns here because every key has already been handled through the chunks.
      return;
    }
    // Columns are named explicitly instead of SELECT *, which lets the reader below use fixed
    // positions 0 to 13 matching this list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`connote`,`barcode`,`status`,`is_picked_up`,`stamp`,`cn_id`,`job_text`,`prefix`,`event_code`,`event_message`,`user_message`,`b_count` FROM `BarcodeEntity` WHERE `cn_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order; the order only affects which rows SQLite scans first,
    // not which lists they join.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query runs without its own transaction; getWithCount calls it inside its open
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no cn_id column, the method returns and leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cn_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions match the explicit SELECT list, so a column added to or moved in that list
      // must be reflected here.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfConnote = 2;
      final int _cursorIndexOfBarcode = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfIsPickedUp = 5;
      final int _cursorIndexOfStamp = 6;
      final int _cursorIndexOfCnId = 7;
      final int _cursorIndexOfJobText = 8;
      final int _cursorIndexOfPrefix = 9;
      final int _cursorIndexOfEventCode = 10;
      final int _cursorIndexOfEventMessage = 11;
      final int _cursorIndexOfUserMessage = 12;
      final int _cursorIndexOfBCount = 13;
      while (_cursor.moveToNext()) {
        // Each barcode row's cn_id chooses the list it goes into.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BarcodeEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose cn_id is not a key in this map are skipped; under the IN clause each returned
        // row's cn_id is one of the bound keys.
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          final String _tmpConnote;
          if (_cursor.isNull(_cursorIndexOfConnote)) {
            _tmpConnote = null;
          } else {
            _tmpConnote = _cursor.getString(_cursorIndexOfConnote);
          }
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpIsPickedUp;
          if (_cursor.isNull(_cursorIndexOfIsPickedUp)) {
            _tmpIsPickedUp = null;
          } else {
            _tmpIsPickedUp = _cursor.getString(_cursorIndexOfIsPickedUp);
          }
          final String _tmpStamp;
          if (_cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = _cursor.getString(_cursorIndexOfStamp);
          }
          final long _tmpCnId;
          // cn_id is read as a long and is the same value used above to choose the list.
          _tmpCnId = _cursor.getLong(_cursorIndexOfCnId);
          final String _tmpJobText;
          if (_cursor.isNull(_cursorIndexOfJobText)) {
            _tmpJobText = null;
          } else {
            _tmpJobText = _cursor.getString(_cursorIndexOfJobText);
          }
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpEventCode;
          if (_cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventMessage;
          if (_cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = _cursor.getString(_cursorIndexOfEventMessage);
          }
          final String _tmpUserMessage;
          if (_cursor.isNull(_cursorIndexOfUserMessage)) {
            _tmpUserMessage = null;
          } else {
            _tmpUserMessage = _cursor.getString(_cursorIndexOfUserMessage);
          }
          final int _tmpBCount;
          _tmpBCount = _cursor.getInt(_cursorIndexOfBCount);
          final BarcodeEntity _item_1;
          // The BarcodeEntity constructor takes the fourteen values in the order of the SELECT
          // list, and each finished entity is added to its consignment's list.
          _item_1 = new BarcodeEntity(_tmpId,_tmpKey_1,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCnId,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpBCount);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here; the RoomSQLiteQuery acquired above is not released in this
      // block.
      _cursor.close();
    }
  }
}
