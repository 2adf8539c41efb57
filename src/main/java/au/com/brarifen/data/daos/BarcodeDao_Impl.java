/*
 * Stores and reads BarcodeEntity rows in one SQLite table through Room, offering blocking reads
 * and writes plus LiveData and PagingSource views that refresh when the table changes. SQL with
 * fixed text is held in shared statements built in the constructor; each one is compiled on first
 * use and then reused through acquire and release. Statements whose IN lists depend on input size
 * are built and compiled on each call instead. Every write runs between beginTransaction and
 * endTransaction and marks success only after its statement returns, so a thrown error rolls that
 * write back. Each row-reading method looks up the fourteen column indexes by name and copies
 * every row into a new BarcodeEntity, turning SQL NULL text into Java null.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BarcodeDao_Impl implements BarcodeDao {
  // Database that every adapter, shared statement, query, paging source and LiveData observer
  // below works against. It is set once in the constructor and never replaced, and its
  // beginTransaction/endTransaction pair frames every write method in this class.
  private final RoomDatabase __db;

  // Writes one BarcodeEntity per execution as an INSERT OR ABORT with fourteen bound values. Only
  // the two insert methods use it, and both wrap it in a transaction.
  private final EntityInsertionAdapter<BarcodeEntity> __insertionAdapterOfBarcodeEntity;

  // Rewrites every column of the row whose id equals the entity's id. Only update uses it. It
  // binds fifteen values because the id appears once in SET and again in WHERE.
  private final EntityDeletionOrUpdateAdapter<BarcodeEntity> __updateAdapterOfBarcodeEntity;

  // Holds the unconditional DELETE that empties the table for every key. delete() acquires and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Key-only delete used by delete(int). removeBarcodes(int) runs the same SQL text through its
  // own statement, __preparedStmtOfRemoveBarcodes_1, so each method reuses its own compiled copy.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Sets one stamp value on every row of a key; updateStamp uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStamp;

  // Deletes rows that match both a key and a cn_id; removeBarcodes(int, long) uses it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBarcodes;

  // Deletes all rows of a key; removeBarcodes(int) uses it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBarcodes_1;

  // Deletes rows of a key stored under one connote; removeBarcodes(int, String) uses it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBarcodes_2;

  // Deletes rows of a key that carry one status value; removeBarcodesByStatus uses it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBarcodesByStatus;

  // Deletes single rows by id and binds only the entity's id. removeBarcodes(List) drives it once
  // per entity, so every other field of the passed entities has no effect on which rows go.
  private final EntityDeletionOrUpdateAdapter<BarcodeEntity> __deletionAdapterOfBarcodeEntity;

  // Deletes rows with a given status across all keys. This differs from
  // __preparedStmtOfRemoveBarcodesByStatus, which also filters on key. removeBarcodes(String) uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBarcodes_4;

  // Creates every adapter and shared statement as an anonymous subclass that only supplies SQL
  // text and, for adapters, how to bind an entity. The database compiles each statement later,
  // when it is first acquired, so building this object runs no SQL.
  public BarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // EntityInsertionAdapter calls createQuery once to compile the INSERT and calls bind for each
    // entity before executing it. The two overrides below are all this adapter defines.
    this.__insertionAdapterOfBarcodeEntity = new EntityInsertionAdapter<BarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash, such as a duplicate id, throw and undo this
        // statement. nullif(?, 0) sends an id of 0 as NULL, so an entity built with id 0 gets its
        // id from SQLite when id is the table's integer primary key. Any nonzero id is stored as
        // given.
        return "INSERT OR ABORT INTO `BarcodeEntity` (`id`,`key`,`connote`,`barcode`,`status`,`is_picked_up`,`stamp`,`cn_id`,`job_text`,`prefix`,`event_code`,`event_message`,`user_message`,`b_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeEntity value) {
        // Binding indexes must follow the column list in the INSERT: 1 is id, 2 is key, and so on
        // up to 14 for b_count. SQLite's loose typing would usually accept a shifted index without
        // complaint and write values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getKey());
        // Android's bindString does not accept null, so each nullable text field is checked first
        // and bound with bindNull instead. The same check repeats for every String column below.
        if (value.getConnote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getConnote());
        }
        if (value.getBarcode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBarcode());
        }
        if (value.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStatus());
        }
        // Picked-up state is kept as text, not as a boolean. The picked-up queries later compare
        // this column with the literal 'true', so only that exact string marks a row as picked up.
        if (value.isPickedUp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.isPickedUp());
        }
        if (value.getStamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStamp());
        }
        // cn_id, and b_count below, come from primitive getters, so they are bound directly with
        // no null branch.
        statement.bindLong(8, value.getCn_id());
        if (value.getJobText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getJobText());
        }
        if (value.getPrefix() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPrefix());
        }
        if (value.getEventCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getEventCode());
        }
        if (value.getEventMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getEventMessage());
        }
        if (value.getUserMessage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getUserMessage());
        }
        // The entity's count goes into the b_count column, and every reader maps b_count back to
        // the last constructor argument.
        statement.bindLong(14, value.getCount());
      }
    };
    // Same binding layout as the insertion adapter, plus one extra slot for the WHERE clause.
    // EntityDeletionOrUpdateAdapter.handle binds an entity and executes this UPDATE.
    this.__updateAdapterOfBarcodeEntity = new EntityDeletionOrUpdateAdapter<BarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // WHERE id = ? limits the change to rows whose id equals the entity's id. If no row
        // matches, nothing changes and no error is raised. UPDATE OR ABORT throws on a constraint
        // clash.
        return "UPDATE OR ABORT `BarcodeEntity` SET `id` = ?,`key` = ?,`connote` = ?,`barcode` = ?,`status` = ?,`is_picked_up` = ?,`stamp` = ?,`cn_id` = ?,`job_text` = ?,`prefix` = ?,`event_code` = ?,`event_message` = ?,`user_message` = ?,`b_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeEntity value) {
        // id is written back into itself in SET. It holds the same value as the WHERE binding at
        // index 15, so the matched row keeps its id.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getKey());
        if (value.getConnote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getConnote());
        }
        if (value.getBarcode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBarcode());
        }
        if (value.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStatus());
        }
        if (value.isPickedUp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.isPickedUp());
        }
        if (value.getStamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStamp());
        }
        statement.bindLong(8, value.getCn_id());
        if (value.getJobText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getJobText());
        }
        if (value.getPrefix() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPrefix());
        }
        if (value.getEventCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getEventCode());
        }
        if (value.getEventMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getEventMessage());
        }
        if (value.getUserMessage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getUserMessage());
        }
        statement.bindLong(14, value.getCount());
        // Index 15 fills WHERE id and comes from the same getter as index 1. An entity whose id
        // was changed before update therefore targets the row with the new id, not the one it was
        // read from.
        statement.bindLong(15, value.getId());
      }
    };
    // Shared statements compile their SQL once, on first acquire. Later callers get the same
    // compiled statement when it is free, or a fresh one when another caller holds it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of every key is removed.
        final String _query = "DELETE FROM BarcodeEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the statement behind removeBarcodes(int); both remove every row of the
        // bound key.
        final String _query = "DELETE FROM BarcodeEntity WHERE `key` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One execution stamps all rows of a key. For example, key 7 with stamp S sets stamp to S
        // on every row whose key is 7 and leaves other keys untouched.
        final String _query = "UPDATE BarcodeEntity SET stamp = ? WHERE `key` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBarcodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a row with the right key but another cn_id stays.
        final String _query = "DELETE FROM BarcodeEntity WHERE `key` = ? AND cn_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBarcodes_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as __preparedStmtOfDelete_1.
        final String _query = "DELETE FROM BarcodeEntity WHERE `key` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBarcodes_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // connote = ? never matches when NULL is bound. A null connote therefore removes nothing;
        // it does not remove the rows whose connote is NULL.
        final String _query = "DELETE FROM BarcodeEntity WHERE `key` = ? AND connote = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBarcodesByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status is compared with =, so a null status argument deletes nothing, the same as with
        // connote above.
        final String _query = "DELETE FROM BarcodeEntity WHERE `key` = ? AND status = ?";
        return _query;
      }
    };
    // Drives deletes by id only. handleMultiple in removeBarcodes(List) calls bind and executes
    // this statement once per entity.
    this.__deletionAdapterOfBarcodeEntity = new EntityDeletionOrUpdateAdapter<BarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Because only the id is bound, any entity whose id matches deletes that row, whatever its
        // other fields hold.
        return "DELETE FROM `BarcodeEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfRemoveBarcodes_4 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Key is not part of this filter, so rows of every key with the bound status are removed.
        final String _query = "DELETE FROM BarcodeEntity WHERE status = ?";
        return _query;
      }
    };
  }

  // Inserts one row inside its own transaction. If the INSERT aborts, the exception propagates and
  // endTransaction rolls back, because setTransactionSuccessful was never reached.
  @Override
  public void insert(final BarcodeEntity row) {
    // Throws when the calling thread carries a context from a suspending Room transaction without
    // being inside that transaction. This stops the blocking write from running outside the
    // transaction it appears to belong to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBarcodeEntity.insert(row);
      // Marks the transaction for commit. It has to come after the insert so that a throw skips
      // it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. It commits when the transaction was marked
      // successful and otherwise rolls back.
      __db.endTransaction();
    }
  }

  // All rows go in under one transaction, so the batch is all or nothing. Given three entities
  // where the second clashes on id, the thrown abort also rolls back the first, and the table is
  // left unchanged.
  @Override
  public void insert(final List<BarcodeEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled INSERT for every element of the list and rebinds it for
      // each row.
      __insertionAdapterOfBarcodeEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the entity's id, using all fourteen fields. Matching no row
  // changes nothing and raises no error, so update cannot stand in for insert.
  @Override
  public void update(final BarcodeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the shared UPDATE and executes it once inside the transaction
      // opened above.
      __updateAdapterOfBarcodeEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table for every key in one transaction.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends. A concurrent caller is never handed this same statement while it is in use here.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release hands the compiled statement back for reuse by the next delete(). It sits in
      // finally so a failing DELETE still returns it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes every row whose key equals the argument, in one transaction. removeBarcodes(int) gives
  // the same result.
  @Override
  public void delete(final int key) {
    __db.assertNotSuspendingTransaction();
    // Acquiring returns the statement already compiled from the key-only DELETE, ready for its
    // single parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    // Parameters are bound before beginTransaction. Binding does not touch the database, so only
    // the execute step needs the transaction.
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

  // The list is matched against cn_id, not against the row id. For example, [5, 9] deletes every
  // row whose cn_id is 5 or 9, across all keys.
  @Override
  public void delete(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM BarcodeEntity WHERE cn_id IN (");
    // A null list still gets one placeholder, bound to NULL below, which gives cn_id IN (NULL) and
    // matches no row. An empty list yields IN (), which SQLite accepts and which also matches
    // nothing.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list length, so it is compiled fresh on each call instead of
    // going through a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in list order starting at index 1, so index n holds the n-th
    // element.
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : ids) {
        // A null element binds NULL, which never equals any cn_id, so that slot removes nothing.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        // Advancing after every element, null or not, keeps each value on its own placeholder.
        // Without this step one index would be overwritten and the rest left unbound.
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      // All matching rows go in one DELETE, so either every listed cn_id loses its rows or, on
      // failure, none does.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of the key as a new list, in whatever order SQLite yields, since the query
  // has no ORDER BY. When nothing matches the list is empty, never null.
  @Override
  public List<BarcodeEntity> get(final int key) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE `key` = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It must be
    // released exactly once, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    // Checked once parameters are bound, just before the read, so the query never runs from a
    // context inherited from a suspending transaction without being inside it.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database. false means the cursor is not first copied into
    // memory, and null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name and reused for every row. getColumnIndexOrThrow
      // throws if a column is missing, so a renamed column fails at read time instead of filling
      // the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      // getCount presizes the list to the number of result rows, so adding rows never regrows it.
      final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeEntity _item;
        final long _tmpId;
        // Integer columns are read without a null check; Android's cursor would return 0 for an
        // SQL NULL here.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final String _tmpConnote;
        // Text columns are checked with isNull first so that SQL NULL becomes Java null. Every
        // nullable text column below repeats this pattern.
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // Arguments follow the table's column order, from id first to b_count last. Swapping two
        // String arguments would still compile and would silently mix up fields.
        _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one row by barcode, key and cn_id, and returns null when nothing matches. If several
  // rows match, LIMIT 1 with no ORDER BY returns whichever row SQLite reads first.
  @Override
  public BarcodeEntity get(final int key, final long cn_id, final String barcode) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE barcode = ? AND `key` = ? AND cn_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The SQL lists barcode first, so it takes index 1 even though it is this method's last
    // parameter; key takes 2 and cn_id takes 3.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, key);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cn_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      final BarcodeEntity _result;
      // moveToFirst is false for an empty result, which selects the null branch below. A null
      // barcode argument always ends there, because barcode = NULL never holds.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // Only the first row is mapped; LIMIT 1 means the cursor holds at most one row anyway.
        _result = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
      } else {
        // Callers must handle null as the "not found" result; no exception signals a miss.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a barcode across every key and cn_id and returns all matching rows. A null argument
  // returns an empty list.
  @Override
  public List<BarcodeEntity> get(final String barcode) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE barcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      // Duplicate barcodes stored under several keys or cn_ids each appear as separate entities in
      // this list.
      final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row lookup by barcode within one key, ignoring cn_id. Returns null when no row matches,
  // otherwise the first row SQLite returns.
  @Override
  public BarcodeEntity get(final int key, final String barcode) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE barcode = ? AND `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      final BarcodeEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row that has both the given key and the given cn_id, unordered, or an empty list
  // when none match.
  @Override
  public List<BarcodeEntity> get(final int key, final long cn_id) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE `key` = ? AND cn_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cn_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list named connotes is compared with the barcode column, and the key filter comes after
  // it. The result holds every row of the key whose barcode appears in the list.
  @Override
  public List<BarcodeEntity> get(final int key, final List<String> connotes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BarcodeEntity WHERE barcode IN (");
    // The placeholder count follows the list size, or 1 for a null list. For two values the text
    // becomes barcode IN (?,?) AND `key` = ?, which puts the key on index 3.
    final int _inputSize = connotes == null ? 1 : connotes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND `key` = ?");
    final String _sql = _stringBuilder.toString();
    // One argument slot is added for the key after the list placeholders.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (connotes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : connotes) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        // After the last element, _argIndex already points one past the list placeholders, which
        // is where the key belongs.
        _argIndex++;
      }
    }
    // The key is bound at the index the loop left off, matching its place at the end of the SQL. A
    // null list leaves it at index 2.
    _statement.bindLong(_argIndex, key);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same rows as get(int, List) but puts the key first in the SQL, so the key takes
  // index 1 and the barcodes start at 2.
  @Override
  public List<BarcodeEntity> getByBarcode(final int key, final List<String> barcodes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BarcodeEntity WHERE `key` = ? AND barcode IN (");
    // For barcodes [A, B, C] the SQL reads `key` = ? AND barcode IN (?,?,?) and needs four
    // arguments in total.
    final int _inputSize = barcodes == null ? 1 : barcodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The key is bound before the list, then _argIndex moves to 2 for the first barcode.
    _statement.bindLong(_argIndex, key);
    _argIndex++;
    if (barcodes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : barcodes) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose cn_id is in the list, across all keys. A null or empty list yields no
  // rows.
  @Override
  public List<BarcodeEntity> getByCnIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BarcodeEntity WHERE cn_id IN (");
    // A null list becomes one NULL placeholder, so the query still parses and simply returns
    // nothing.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters besides the list, so the argument count is just the
    // placeholder count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getByCnIds, but keeps only rows whose is_picked_up text is exactly 'true'. A NULL or any
  // other string in that column excludes the row.
  @Override
  public List<BarcodeEntity> getPuByCnIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BarcodeEntity WHERE cn_id IN (");
    // Same sizing rule as getByCnIds: the list length, or one NULL slot when the list is null.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The 'true' literal is written into the SQL, not bound, so it matches rows whose isPickedUp
    // string was 'true' when inserted or updated.
    _stringBuilder.append(") AND is_picked_up = 'true'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows of one key. COUNT(*) always yields one row, so the 0 fallback covers only an
  // unexpectedly empty cursor.
  @Override
  public int count(final int key) {
    final String _sql = "SELECT COUNT(*) FROM BarcodeEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column of the COUNT query.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows of the key whose status is exactly 'Downloading'. Rows with NULL status are not
  // counted.
  @Override
  public int countDownloading(final int key) {
    // 'Downloading' is fixed in the SQL, so only the key is bound.
    final String _sql = "SELECT COUNT(*) FROM BarcodeEntity WHERE `key` = ? AND status = 'Downloading'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose cn_id is in the list, across all keys. A null list binds one NULL and counts
  // 0.
  @Override
  public int count(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM BarcodeEntity WHERE cn_id IN (");
    // For cn_ids [1, 2, 3] this appends three placeholders, and three Long values are bound from
    // index 1.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose cn_id is in the list and whose is_picked_up equals 'true'. For cn_ids [1, 2]
  // with three matching rows, two of them marked 'true', the result is 2.
  @Override
  public int countPickedUp(final List<Long> cIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM BarcodeEntity WHERE cn_id IN (");
    final int _inputSize = cIds == null ? 1 : cIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The picked-up filter follows the closing parenthesis of the IN list and needs no binding.
    _stringBuilder.append(") AND is_picked_up = 'true'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _item : cIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows of the key whose barcode is in the list. A barcode stored on two rows of that key
  // counts twice, and a value repeated in the list still counts each row only once.
  @Override
  public int count(final int key, final List<String> barcodes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM BarcodeEntity WHERE `key` = ? AND barcode IN (");
    // The key goes first at index 1, so the argument count is one more than the placeholder count.
    final int _inputSize = barcodes == null ? 1 : barcodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex++;
    if (barcodes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : barcodes) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows of the key with the given connote. A null connote counts 0, because connote = NULL
  // is never true.
  @Override
  public int count(final int key, final String connote) {
    final String _sql = "SELECT COUNT(*) FROM BarcodeEntity WHERE `key` = ? AND connote = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    // connote takes index 2, matching its position after the key in the SQL.
    if (connote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connote);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages all rows of the key whose barcode appears on any row of that key with the given connote.
  // Rows that share such a barcode under another connote are included too: if barcode X sits under
  // connotes A and B for key 3, asking for A returns both rows.
  @Override
  public PagingSource<Integer, BarcodeEntity> getAll(final int key, final String connote) {
    // The key is bound twice, at index 1 for the inner SELECT and at index 3 for the outer filter,
    // because each placeholder needs its own binding.
    final String _sql = "SELECT * FROM BarcodeEntity WHERE barcode IN (SELECT barcode FROM BarcodeEntity WHERE `key` = ? AND connote = ?) AND `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    if (connote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connote);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, key);
    // The paging source keeps the bound query and runs it with LIMIT and OFFSET for each page. It
    // invalidates itself when the BarcodeEntity table changes, so the pager must request a fresh
    // source after any write. The query is not released here because the source still uses it.
    return new LimitOffsetPagingSource<BarcodeEntity>(_statement, __db, "BarcodeEntity") {
      @Override
      protected List<BarcodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(cursor, "connote");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(cursor, "is_picked_up");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(cursor, "stamp");
        final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(cursor, "cn_id");
        final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(cursor, "job_text");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
        final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(cursor, "event_message");
        final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(cursor, "user_message");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "b_count");
        // The list is sized to this page's row count, not to the whole result.
        final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(cursor.getCount());
        // moveToNext starts before the first row, so the loop visits each row of the page once.
        while (cursor.moveToNext()) {
          final BarcodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpKey;
          _tmpKey = cursor.getInt(_cursorIndexOfKey);
          final String _tmpConnote;
          if (cursor.isNull(_cursorIndexOfConnote)) {
            _tmpConnote = null;
          } else {
            _tmpConnote = cursor.getString(_cursorIndexOfConnote);
          }
          final String _tmpBarcode;
          if (cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpIsPickedUp;
          if (cursor.isNull(_cursorIndexOfIsPickedUp)) {
            _tmpIsPickedUp = null;
          } else {
            _tmpIsPickedUp = cursor.getString(_cursorIndexOfIsPickedUp);
          }
          final String _tmpStamp;
          if (cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = cursor.getString(_cursorIndexOfStamp);
          }
          final long _tmpCn_id;
          _tmpCn_id = cursor.getLong(_cursorIndexOfCn_id);
          final String _tmpJobText;
          if (cursor.isNull(_cursorIndexOfJobText)) {
            _tmpJobText = null;
          } else {
            _tmpJobText = cursor.getString(_cursorIndexOfJobText);
          }
          final String _tmpPrefix;
          if (cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventMessage;
          if (cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = cursor.getString(_cursorIndexOfEventMessage);
          }
          final String _tmpUserMessage;
          if (cursor.isNull(_cursorIndexOfUserMessage)) {
            _tmpUserMessage = null;
          } else {
            _tmpUserMessage = cursor.getString(_cursorIndexOfUserMessage);
          }
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Observable count of the key's rows whose status is 'Downloading'. The value comes from column
  // 0, the first sub-select, and is recomputed whenever the BarcodeEntity table changes while the
  // LiveData is observed.
  @Override
  public LiveData<Integer> countLive(final int key) {
    // Each of the two sub-selects takes the key, so the same value is bound at indexes 1 and 2.
    final String _sql = "SELECT (SELECT COUNT(*) as no FROM BarcodeEntity where `key` = ? and status = 'Downloading') as pickup, (SELECT COUNT(*) as no FROM BarcodeEntity where `key` = ? and status = 'Downloading' and id = 0) as delivery";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, key);
    // createLiveData registers the table name with the invalidation tracker and reruns the
    // callable on Room's query executor after writes to that table. false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BarcodeEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run opens a new cursor on the same bound query object, which is why that object has
        // to outlive any single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor or a NULL in column 0 gives observers a null value, so they must be
          // ready for null as well as a number.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is returned only when this callable is finalized, since the
      // LiveData may rerun the query at any time until it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only the barcode column for every row of the key. The list can hold nulls for rows
  // whose barcode is NULL, and it repeats a barcode stored on several rows.
  @Override
  public List<String> getBarcodes(final int key) {
    final String _sql = "SELECT barcode FROM BarcodeEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // column 0 is the only selected column, barcode.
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

  // Returns the barcodes of the key limited to one connote. A null connote returns an empty list.
  @Override
  public List<String> getBarcodes(final int key, final String connote) {
    final String _sql = "SELECT barcode FROM BarcodeEntity WHERE `key` = ? AND connote = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    if (connote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connote);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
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

  // Returns rows of the key whose status differs from the argument. Rows with NULL status are also
  // left out, because NULL != value is not true, and a null argument returns no rows at all.
  @Override
  public List<BarcodeEntity> getBarcodesExcludeStatus(final int key, final String status) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE `key` = ? AND status != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(_cursor, "connote");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_picked_up");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_id");
      final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(_cursor, "job_text");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
      final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "event_message");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "b_count");
      final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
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
        final long _tmpCn_id;
        _tmpCn_id = _cursor.getLong(_cursorIndexOfCn_id);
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
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows of the key that have exactly the given status. A null status gives 0, not the
  // number of rows whose status is NULL.
  @Override
  public int countSpecificStatus(final int key, final String status) {
    final String _sql = "SELECT COUNT(*) FROM BarcodeEntity WHERE `key` = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets one status on selected barcodes of a key with a single statement in one transaction. For
  // key 2, barcodes [A, B] and status 'Done', the bindings are 1 'Done', 2 the key 2, 3 A and 4 B,
  // and only rows of key 2 with barcode A or B change.
  @Override
  public void updateStatus(final int key, final List<String> barcodes, final String newStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE BarcodeEntity SET status = ? WHERE `key` = ? AND barcode IN (");
    // A null list leaves one NULL placeholder, so nothing is updated. An empty list builds IN (),
    // which also updates nothing.
    final int _inputSize = barcodes == null ? 1 : barcodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the number of placeholders varies with the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // newStatus is bound first because SET comes before WHERE in the SQL. Binding NULL here clears
    // status on the matched rows.
    if (newStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newStatus);
    }
    // The key follows at index 2 and the barcodes start at index 3.
    _argIndex++;
    _stmt.bindLong(_argIndex, key);
    _argIndex++;
    if (barcodes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : barcodes) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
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

  // Overwrites stamp on every row of the key in one transaction. A null stamp stores NULL on all
  // of them.
  @Override
  public void updateStamp(final int key, final String stamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStamp.acquire();
    int _argIndex = 1;
    if (stamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stamp);
    }
    // The key is the second placeholder because stamp appears first in the SET clause.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, key);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStamp.release(_stmt);
    }
  }

  // Removes rows of the key with the given cn_id and leaves the key's other cn_ids and all other
  // keys intact.
  @Override
  public void removeBarcodes(final int key, final long cn_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBarcodes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, key);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cn_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBarcodes.release(_stmt);
    }
  }

  // Removes all rows of the key, with the same result as delete(int).
  @Override
  public void removeBarcodes(final int key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBarcodes_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, key);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBarcodes_1.release(_stmt);
    }
  }

  // Removes rows of the key stored under the given connote; a null connote removes nothing.
  @Override
  public void removeBarcodes(final int key, final String connote) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBarcodes_2.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, key);
    _argIndex = 2;
    if (connote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connote);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBarcodes_2.release(_stmt);
    }
  }

  // Removes rows of the key whose barcode is in the list, in one statement. For key 4 and barcodes
  // [A, B] the SQL is `key` = ? AND barcode IN (?,?), with the key on index 1.
  @Override
  public void removeBarcodes(final int key, final List<String> barcodes) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM BarcodeEntity WHERE `key` = ? AND barcode IN (");
    // A null list becomes barcode IN (NULL) and an empty list becomes IN (), and neither removes
    // any row.
    final int _inputSize = barcodes == null ? 1 : barcodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The key is bound before the barcodes, mirroring its place in the SQL.
    _stmt.bindLong(_argIndex, key);
    _argIndex++;
    if (barcodes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : barcodes) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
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

  // Removes rows of the key with the given status; other keys keep theirs.
  @Override
  public void removeBarcodesByStatus(final int key, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBarcodesByStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, key);
    _argIndex = 2;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBarcodesByStatus.release(_stmt);
    }
  }

  // Deletes each passed entity by its id alone, all inside one transaction. If any deletion fails,
  // the ones already done in this call are rolled back.
  @Override
  public void removeBarcodes(final List<BarcodeEntity> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id DELETE once per element. An entity whose id matches no row
      // simply deletes nothing.
      __deletionAdapterOfBarcodeEntity.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes rows with the given status across every key; a null status removes nothing.
  @Override
  public void removeBarcodes(final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBarcodes_4.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBarcodes_4.release(_stmt);
    }
  }

  // Pages all rows of the key, with 'UBR' rows at the end and the rest sorted by status text.
  @Override
  public PagingSource<Integer, BarcodeEntity> getAll(final int key) {
    // CASE gives 'UBR' rows 99 and all others 1, so the first sort key pushes 'UBR' last and
    // status then orders the rest. Statuses Picked, UBR, Delivered come back as Delivered, Picked,
    // UBR. A NULL status takes the ELSE branch and, since SQLite sorts NULL first, leads the page
    // order.
    final String _sql = "SELECT * FROM BarcodeEntity WHERE `key` = ? ORDER BY CASE WHEN status = 'UBR' THEN 99 ELSE 1 END, status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    // The key is fixed when the source is created; paging a different key needs a new source from
    // this method.
    return new LimitOffsetPagingSource<BarcodeEntity>(_statement, __db, "BarcodeEntity") {
      @Override
      protected List<BarcodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(cursor, "connote");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(cursor, "is_picked_up");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(cursor, "stamp");
        final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(cursor, "cn_id");
        final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(cursor, "job_text");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
        final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(cursor, "event_message");
        final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(cursor, "user_message");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "b_count");
        final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BarcodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpKey;
          _tmpKey = cursor.getInt(_cursorIndexOfKey);
          final String _tmpConnote;
          if (cursor.isNull(_cursorIndexOfConnote)) {
            _tmpConnote = null;
          } else {
            _tmpConnote = cursor.getString(_cursorIndexOfConnote);
          }
          final String _tmpBarcode;
          if (cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpIsPickedUp;
          if (cursor.isNull(_cursorIndexOfIsPickedUp)) {
            _tmpIsPickedUp = null;
          } else {
            _tmpIsPickedUp = cursor.getString(_cursorIndexOfIsPickedUp);
          }
          final String _tmpStamp;
          if (cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = cursor.getString(_cursorIndexOfStamp);
          }
          final long _tmpCn_id;
          _tmpCn_id = cursor.getLong(_cursorIndexOfCn_id);
          final String _tmpJobText;
          if (cursor.isNull(_cursorIndexOfJobText)) {
            _tmpJobText = null;
          } else {
            _tmpJobText = cursor.getString(_cursorIndexOfJobText);
          }
          final String _tmpPrefix;
          if (cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventMessage;
          if (cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = cursor.getString(_cursorIndexOfEventMessage);
          }
          final String _tmpUserMessage;
          if (cursor.isNull(_cursorIndexOfUserMessage)) {
            _tmpUserMessage = null;
          } else {
            _tmpUserMessage = cursor.getString(_cursorIndexOfUserMessage);
          }
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages rows of one cn_id from any key, with the same 'UBR'-last ordering as getAll(int).
  @Override
  public PagingSource<Integer, BarcodeEntity> getAll(final long cId) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE cn_id = ? ORDER BY CASE WHEN status = 'UBR' THEN 99 ELSE 1 END, status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cId is bound as a long. The single-int overload filters on key instead, so the argument's
    // type decides which column is matched: getAll(5) filters by key, while getAll(5L) filters by
    // cn_id.
    _statement.bindLong(_argIndex, cId);
    return new LimitOffsetPagingSource<BarcodeEntity>(_statement, __db, "BarcodeEntity") {
      @Override
      protected List<BarcodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(cursor, "connote");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(cursor, "is_picked_up");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(cursor, "stamp");
        final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(cursor, "cn_id");
        final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(cursor, "job_text");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
        final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(cursor, "event_message");
        final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(cursor, "user_message");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "b_count");
        final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BarcodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpKey;
          _tmpKey = cursor.getInt(_cursorIndexOfKey);
          final String _tmpConnote;
          if (cursor.isNull(_cursorIndexOfConnote)) {
            _tmpConnote = null;
          } else {
            _tmpConnote = cursor.getString(_cursorIndexOfConnote);
          }
          final String _tmpBarcode;
          if (cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpIsPickedUp;
          if (cursor.isNull(_cursorIndexOfIsPickedUp)) {
            _tmpIsPickedUp = null;
          } else {
            _tmpIsPickedUp = cursor.getString(_cursorIndexOfIsPickedUp);
          }
          final String _tmpStamp;
          if (cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = cursor.getString(_cursorIndexOfStamp);
          }
          final long _tmpCn_id;
          _tmpCn_id = cursor.getLong(_cursorIndexOfCn_id);
          final String _tmpJobText;
          if (cursor.isNull(_cursorIndexOfJobText)) {
            _tmpJobText = null;
          } else {
            _tmpJobText = cursor.getString(_cursorIndexOfJobText);
          }
          final String _tmpPrefix;
          if (cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventMessage;
          if (cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = cursor.getString(_cursorIndexOfEventMessage);
          }
          final String _tmpUserMessage;
          if (cursor.isNull(_cursorIndexOfUserMessage)) {
            _tmpUserMessage = null;
          } else {
            _tmpUserMessage = cursor.getString(_cursorIndexOfUserMessage);
          }
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages rows of one cn_id and key whose is_picked_up is exactly 'true', with 'UBR' rows last.
  @Override
  public PagingSource<Integer, BarcodeEntity> getAll(final long cId, final int key) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE cn_id = ? AND `key` = ? AND is_picked_up = 'true' ORDER BY CASE WHEN status = 'UBR' THEN 99 ELSE 1 END, status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, key);
    // Both values are fixed at creation, and the picked-up filter is part of the SQL, so writes
    // that flip is_picked_up reach the pager through invalidation.
    return new LimitOffsetPagingSource<BarcodeEntity>(_statement, __db, "BarcodeEntity") {
      @Override
      protected List<BarcodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(cursor, "connote");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(cursor, "is_picked_up");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(cursor, "stamp");
        final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(cursor, "cn_id");
        final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(cursor, "job_text");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
        final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(cursor, "event_message");
        final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(cursor, "user_message");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "b_count");
        final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BarcodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpKey;
          _tmpKey = cursor.getInt(_cursorIndexOfKey);
          final String _tmpConnote;
          if (cursor.isNull(_cursorIndexOfConnote)) {
            _tmpConnote = null;
          } else {
            _tmpConnote = cursor.getString(_cursorIndexOfConnote);
          }
          final String _tmpBarcode;
          if (cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpIsPickedUp;
          if (cursor.isNull(_cursorIndexOfIsPickedUp)) {
            _tmpIsPickedUp = null;
          } else {
            _tmpIsPickedUp = cursor.getString(_cursorIndexOfIsPickedUp);
          }
          final String _tmpStamp;
          if (cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = cursor.getString(_cursorIndexOfStamp);
          }
          final long _tmpCn_id;
          _tmpCn_id = cursor.getLong(_cursorIndexOfCn_id);
          final String _tmpJobText;
          if (cursor.isNull(_cursorIndexOfJobText)) {
            _tmpJobText = null;
          } else {
            _tmpJobText = cursor.getString(_cursorIndexOfJobText);
          }
          final String _tmpPrefix;
          if (cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventMessage;
          if (cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = cursor.getString(_cursorIndexOfEventMessage);
          }
          final String _tmpUserMessage;
          if (cursor.isNull(_cursorIndexOfUserMessage)) {
            _tmpUserMessage = null;
          } else {
            _tmpUserMessage = cursor.getString(_cursorIndexOfUserMessage);
          }
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages rows of one cn_id that belong to either of two keys. Passing the same key twice behaves
  // like a single-key filter.
  @Override
  public PagingSource<Integer, BarcodeEntity> getAll(final long cId, final int key1, final int key2) {
    // Rows from both keys are interleaved by the status ordering, not grouped by key.
    final String _sql = "SELECT * FROM BarcodeEntity WHERE cn_id = ? AND `key` IN (?, ?) ORDER BY CASE WHEN status = 'UBR' THEN 99 ELSE 1 END, status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, key1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, key2);
    // cId is bound at index 1, then key1 and key2 at indexes 2 and 3, matching the order of the
    // SQL.
    return new LimitOffsetPagingSource<BarcodeEntity>(_statement, __db, "BarcodeEntity") {
      @Override
      protected List<BarcodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(cursor, "connote");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(cursor, "is_picked_up");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(cursor, "stamp");
        final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(cursor, "cn_id");
        final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(cursor, "job_text");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
        final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(cursor, "event_message");
        final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(cursor, "user_message");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "b_count");
        final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BarcodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpKey;
          _tmpKey = cursor.getInt(_cursorIndexOfKey);
          final String _tmpConnote;
          if (cursor.isNull(_cursorIndexOfConnote)) {
            _tmpConnote = null;
          } else {
            _tmpConnote = cursor.getString(_cursorIndexOfConnote);
          }
          final String _tmpBarcode;
          if (cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpIsPickedUp;
          if (cursor.isNull(_cursorIndexOfIsPickedUp)) {
            _tmpIsPickedUp = null;
          } else {
            _tmpIsPickedUp = cursor.getString(_cursorIndexOfIsPickedUp);
          }
          final String _tmpStamp;
          if (cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = cursor.getString(_cursorIndexOfStamp);
          }
          final long _tmpCn_id;
          _tmpCn_id = cursor.getLong(_cursorIndexOfCn_id);
          final String _tmpJobText;
          if (cursor.isNull(_cursorIndexOfJobText)) {
            _tmpJobText = null;
          } else {
            _tmpJobText = cursor.getString(_cursorIndexOfJobText);
          }
          final String _tmpPrefix;
          if (cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventMessage;
          if (cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = cursor.getString(_cursorIndexOfEventMessage);
          }
          final String _tmpUserMessage;
          if (cursor.isNull(_cursorIndexOfUserMessage)) {
            _tmpUserMessage = null;
          } else {
            _tmpUserMessage = cursor.getString(_cursorIndexOfUserMessage);
          }
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages rows of one cn_id and key with no picked-up filter, and puts 'UBR' rows first.
  @Override
  public PagingSource<Integer, BarcodeEntity> getAllReversed(final long cId, final int key) {
    // Here 'UBR' maps to 1 and everything else to 99, so statuses Picked, UBR, Delivered come back
    // as UBR, Delivered, Picked.
    final String _sql = "SELECT * FROM BarcodeEntity WHERE cn_id = ? AND `key` = ? ORDER BY CASE WHEN status = 'UBR' THEN 1 ELSE 99 END, status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, key);
    return new LimitOffsetPagingSource<BarcodeEntity>(_statement, __db, "BarcodeEntity") {
      @Override
      protected List<BarcodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(cursor, "connote");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(cursor, "is_picked_up");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(cursor, "stamp");
        final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(cursor, "cn_id");
        final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(cursor, "job_text");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
        final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(cursor, "event_message");
        final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(cursor, "user_message");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "b_count");
        final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BarcodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpKey;
          _tmpKey = cursor.getInt(_cursorIndexOfKey);
          final String _tmpConnote;
          if (cursor.isNull(_cursorIndexOfConnote)) {
            _tmpConnote = null;
          } else {
            _tmpConnote = cursor.getString(_cursorIndexOfConnote);
          }
          final String _tmpBarcode;
          if (cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpIsPickedUp;
          if (cursor.isNull(_cursorIndexOfIsPickedUp)) {
            _tmpIsPickedUp = null;
          } else {
            _tmpIsPickedUp = cursor.getString(_cursorIndexOfIsPickedUp);
          }
          final String _tmpStamp;
          if (cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = cursor.getString(_cursorIndexOfStamp);
          }
          final long _tmpCn_id;
          _tmpCn_id = cursor.getLong(_cursorIndexOfCn_id);
          final String _tmpJobText;
          if (cursor.isNull(_cursorIndexOfJobText)) {
            _tmpJobText = null;
          } else {
            _tmpJobText = cursor.getString(_cursorIndexOfJobText);
          }
          final String _tmpPrefix;
          if (cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventMessage;
          if (cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = cursor.getString(_cursorIndexOfEventMessage);
          }
          final String _tmpUserMessage;
          if (cursor.isNull(_cursorIndexOfUserMessage)) {
            _tmpUserMessage = null;
          } else {
            _tmpUserMessage = cursor.getString(_cursorIndexOfUserMessage);
          }
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Two-key form of getAllReversed: rows of the cn_id under key1 or key2, with 'UBR' first and the
  // rest by status.
  @Override
  public PagingSource<Integer, BarcodeEntity> getAllReversed(final long cId, final int key1, final int key2) {
    final String _sql = "SELECT * FROM BarcodeEntity WHERE cn_id = ? AND `key` IN (?, ?) ORDER BY CASE WHEN status = 'UBR' THEN 1 ELSE 99 END, status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, key1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, key2);
    return new LimitOffsetPagingSource<BarcodeEntity>(_statement, __db, "BarcodeEntity") {
      @Override
      protected List<BarcodeEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
        final int _cursorIndexOfConnote = CursorUtil.getColumnIndexOrThrow(cursor, "connote");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(cursor, "is_picked_up");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(cursor, "stamp");
        final int _cursorIndexOfCn_id = CursorUtil.getColumnIndexOrThrow(cursor, "cn_id");
        final int _cursorIndexOfJobText = CursorUtil.getColumnIndexOrThrow(cursor, "job_text");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "event_code");
        final int _cursorIndexOfEventMessage = CursorUtil.getColumnIndexOrThrow(cursor, "event_message");
        final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(cursor, "user_message");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "b_count");
        final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BarcodeEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpKey;
          _tmpKey = cursor.getInt(_cursorIndexOfKey);
          final String _tmpConnote;
          if (cursor.isNull(_cursorIndexOfConnote)) {
            _tmpConnote = null;
          } else {
            _tmpConnote = cursor.getString(_cursorIndexOfConnote);
          }
          final String _tmpBarcode;
          if (cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpIsPickedUp;
          if (cursor.isNull(_cursorIndexOfIsPickedUp)) {
            _tmpIsPickedUp = null;
          } else {
            _tmpIsPickedUp = cursor.getString(_cursorIndexOfIsPickedUp);
          }
          final String _tmpStamp;
          if (cursor.isNull(_cursorIndexOfStamp)) {
            _tmpStamp = null;
          } else {
            _tmpStamp = cursor.getString(_cursorIndexOfStamp);
          }
          final long _tmpCn_id;
          _tmpCn_id = cursor.getLong(_cursorIndexOfCn_id);
          final String _tmpJobText;
          if (cursor.isNull(_cursorIndexOfJobText)) {
            _tmpJobText = null;
          } else {
            _tmpJobText = cursor.getString(_cursorIndexOfJobText);
          }
          final String _tmpPrefix;
          if (cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getString(_cursorIndexOfEventCode);
          }
          final String _tmpEventMessage;
          if (cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = cursor.getString(_cursorIndexOfEventMessage);
          }
          final String _tmpUserMessage;
          if (cursor.isNull(_cursorIndexOfUserMessage)) {
            _tmpUserMessage = null;
          } else {
            _tmpUserMessage = cursor.getString(_cursorIndexOfUserMessage);
          }
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          _item = new BarcodeEntity(_tmpId,_tmpKey,_tmpConnote,_tmpBarcode,_tmpStatus,_tmpIsPickedUp,_tmpStamp,_tmpCn_id,_tmpJobText,_tmpPrefix,_tmpEventCode,_tmpEventMessage,_tmpUserMessage,_tmpCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list. Every column maps directly to long, int or String, so no type converter
  // is needed to read or write these rows.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
