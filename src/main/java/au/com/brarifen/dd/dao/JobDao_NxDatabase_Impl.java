/*
 * Stores, changes and reads JobEntity rows in the SQLite table JobEntity through Room. The
 * constructor builds three reusable statement adapters (insert, delete by j_id, full-row update)
 * and one shared delete statement, all on the same RoomDatabase. Each write method wraps its
 * statement in a transaction, so a thrown exception rolls the write back. Reads come in three
 * shapes: paging sources that turn each page of SELECT * rows into JobEntity objects, a single-row
 * lookup by id, and queries returning lists of ids or counts. Every row-to-object mapping uses the
 * same 46 columns in the same order as the insert binding, so a column change must be made in all
 * of them.
 */
package au.com.brarifen.dd.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.dd.entities.JobEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements JobDao on top of one RoomDatabase. Every query and adapter here talks only to that
 * database. The adapters created in the constructor are reused across calls rather than rebuilt.
 * Unchecked and deprecation warnings are suppressed for the library calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDao_NxDatabase_Impl implements JobDao {
  // The database every statement runs against. It also supplies the beginTransaction,
  // setTransactionSuccessful and endTransaction calls that the write methods wrap around each
  // statement.
  private final RoomDatabase __db;

  // Writes a whole JobEntity as a new row and returns its row id. Only insert uses it.
  private final EntityInsertionAdapter<JobEntity> __insertionAdapterOfJobEntity;

  // Deletes the row whose j_id equals the entity's id. All other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<JobEntity> __deletionAdapterOfJobEntity;

  // Overwrites every column of the row whose j_id equals the entity's id. Only update uses it.
  private final EntityDeletionOrUpdateAdapter<JobEntity> __updateAdapterOfJobEntity;

  // A compiled statement shared across calls. acquire hands out the cached statement, or a fresh
  // one if the cached one is already in use, and release makes it available again.
  // deleteCompletedBeforeToday must therefore pair every acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompletedBeforeToday;

  // Creates all adapters and the shared statement up front and keeps them for the object's
  // lifetime. Their SQL is compiled on first use, not here.
  public JobDao_NxDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobEntity = new EntityInsertionAdapter<JobEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists the 46 columns in the order bind uses for parameters 1 to 46. nullif(?, 0) turns
        // an id of 0 into NULL, so a new JobEntity built with id 0 gets a row id chosen by SQLite
        // when j_id is the integer primary key; any other id is stored as given. OR ABORT makes a
        // constraint failure, such as a duplicate key, fail the statement with an exception
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `JobEntity` (`j_id`,`j_command`,`j_date`,`j_customer`,`j_customerName`,`j_customerPhone`,`j_ref1`,`j_ref2`,`j_userno`,`j_pieces`,`j_weight`,`j_dpay`,`j_fee`,`j_gst`,`j_required`,`j_job`,`manifestId`,`manifestSequence`,`j_driver`,`j_operator`,`j_caller`,`j_cashjob`,`j_cashfrom`,`j_immediate`,`j_extras`,`j_requiredbat`,`j_etabat`,`j_eta`,`j_returnjob`,`isDangerous`,`dangerousGoods`,`isPhotoRequired`,`isStarRating`,`canAddLegs`,`isConnoteRequired`,`isManifestPickup`,`isInDropbox`,`confirmNoDamage`,`j_status`,`dayCompletedyyyymmdd`,`scanpickups`,`scanTotal`,`isScanRequired`,`depot`,`isEnforceItemScans`,`autoCompleteCodes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobEntity value) {
        // Parameter 1 feeds nullif in the SQL, so binding 0 here is what asks for a new id. For
        // example, id 0 becomes NULL and then the next row id, while id 17 is stored as 17.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows this pattern: a Java null becomes SQL NULL, not the
        // empty string. So a query such as j_command = '' will not match a job whose command is
        // null.
        if (value.getCommand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommand());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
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
        if (value.getRef1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRef1());
        }
        if (value.getRef2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRef2());
        }
        if (value.getUserno() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserno());
        }
        // Pieces and weight are stored as whole numbers and read back with getInt. Neither is ever
        // bound as NULL.
        stmt.bindLong(10, value.getPieces());
        stmt.bindLong(11, value.getWeight());
        // j_dpay holds the raw string from getRawDPayString unchanged. No parsing happens in this
        // layer.
        if (value.getRawDPayString() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRawDPayString());
        }
        // Fee and GST are bound as doubles but read back with getFloat into the constructor's
        // float parameters. Only float precision therefore survives a round trip through the
        // table.
        stmt.bindDouble(13, value.getFee());
        stmt.bindDouble(14, value.getGst());
        if (value.getRequired() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRequired());
        }
        // Job number, manifest id, sequence and driver are always bound with bindLong and never as
        // NULL. A missing value can only be represented here as whatever number the getter
        // returns, such as 0.
        stmt.bindLong(16, value.getJob());
        stmt.bindLong(17, value.getManifestId());
        stmt.bindLong(18, value.getManifestSequence());
        stmt.bindLong(19, value.getDriver());
        if (value.getOperator() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperator());
        }
        if (value.getCaller() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCaller());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // treat any non-zero value as true.
        final int _tmp;
        _tmp = value.getCashjob() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getCashfrom() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCashfrom());
        }
        final int _tmp_1;
        _tmp_1 = value.getImmediate() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        stmt.bindLong(25, value.getExtras());
        // j_requiredbat is also the column getIdByBarcode searches. The text stored here,
        // including any leading 'barcode:' prefix, decides whether that lookup can find this job.
        if (value.getRequiredbat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRequiredbat());
        }
        if (value.getEtabat() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEtabat());
        }
        if (value.getEta() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEta());
        }
        final int _tmp_2;
        _tmp_2 = value.getReturnJob() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        // The isDangerous flag and the dangerousGoods text go into separate columns. Nothing here
        // ties them together, so a true flag with null text is stored as it is.
        final int _tmp_3;
        _tmp_3 = value.isDangerous() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        if (value.getDangerousGoods() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDangerousGoods());
        }
        final int _tmp_4;
        _tmp_4 = value.isPhotoRequired() ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isStarRating() ? 1 : 0;
        stmt.bindLong(33, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCanAddLegs() ? 1 : 0;
        stmt.bindLong(34, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isConnoteRequired() ? 1 : 0;
        stmt.bindLong(35, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isManifestPickup() ? 1 : 0;
        stmt.bindLong(36, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isInDropbox() ? 1 : 0;
        stmt.bindLong(37, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getConfirmNoDamage() ? 1 : 0;
        stmt.bindLong(38, _tmp_10);
        // Several queries compare j_status with the literal 'completed'. A null status is stored
        // as SQL NULL, and NULL != 'completed' is not true, so such a job is left out of the
        // active lists and counts as well as the completed ones.
        if (value.getStatus() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStatus());
        }
        // dayCompletedyyyymmdd is written as text. deleteCompletedBeforeToday compares it against
        // 0 and against the day it is given, so this value controls when a finished job is purged.
        if (value.getDateCompleted() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDateCompleted());
        }
        final int _tmp_11;
        _tmp_11 = value.getScanPickups() ? 1 : 0;
        stmt.bindLong(41, _tmp_11);
        stmt.bindLong(42, value.getScanTotal());
        final int _tmp_12;
        _tmp_12 = value.isScanRequired() ? 1 : 0;
        stmt.bindLong(43, _tmp_12);
        if (value.getDepot() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDepot());
        }
        final int _tmp_13;
        _tmp_13 = value.isEnforceItemScans() ? 1 : 0;
        stmt.bindLong(45, _tmp_13);
        // The highest index bound here must match the number of placeholders in createQuery.
        // Adding a column means adding one placeholder, one column name and one bind, in the same
        // position in each.
        if (value.getAutoCompleteCodes() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAutoCompleteCodes());
        }
      }
    };
    // A delete needs only the key, so bind reads nothing but the id.
    this.__deletionAdapterOfJobEntity = new EntityDeletionOrUpdateAdapter<JobEntity>(__db) {
      @Override
      public String createQuery() {
        // An id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `JobEntity` WHERE `j_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobEntity value) {
        // Only the id matters, so the entity passed in may be an out-of-date copy as long as its
        // id is right.
        stmt.bindLong(1, value.getId());
      }
    };
    // Writes every column, not just the changed ones. The entity passed to update must therefore
    // carry the full current state, because any field left at a default overwrites the stored
    // value.
    this.__updateAdapterOfJobEntity = new EntityDeletionOrUpdateAdapter<JobEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 46 set the columns in the same order as the insert, and parameter 47 is
        // the WHERE key. Because j_id is set to the same id it is matched on, this statement never
        // changes a row's key. OR ABORT stops the statement with an exception on a constraint
        // failure.
        return "UPDATE OR ABORT `JobEntity` SET `j_id` = ?,`j_command` = ?,`j_date` = ?,`j_customer` = ?,`j_customerName` = ?,`j_customerPhone` = ?,`j_ref1` = ?,`j_ref2` = ?,`j_userno` = ?,`j_pieces` = ?,`j_weight` = ?,`j_dpay` = ?,`j_fee` = ?,`j_gst` = ?,`j_required` = ?,`j_job` = ?,`manifestId` = ?,`manifestSequence` = ?,`j_driver` = ?,`j_operator` = ?,`j_caller` = ?,`j_cashjob` = ?,`j_cashfrom` = ?,`j_immediate` = ?,`j_extras` = ?,`j_requiredbat` = ?,`j_etabat` = ?,`j_eta` = ?,`j_returnjob` = ?,`isDangerous` = ?,`dangerousGoods` = ?,`isPhotoRequired` = ?,`isStarRating` = ?,`canAddLegs` = ?,`isConnoteRequired` = ?,`isManifestPickup` = ?,`isInDropbox` = ?,`confirmNoDamage` = ?,`j_status` = ?,`dayCompletedyyyymmdd` = ?,`scanpickups` = ?,`scanTotal` = ?,`isScanRequired` = ?,`depot` = ?,`isEnforceItemScans` = ?,`autoCompleteCodes` = ? WHERE `j_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobEntity value) {
        // Bindings 1 to 46 mirror the insert adapter, except that the id is stored as given with
        // no nullif. An entity with id 0 therefore updates only a row whose j_id is actually 0.
        stmt.bindLong(1, value.getId());
        if (value.getCommand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommand());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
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
        if (value.getRef1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRef1());
        }
        if (value.getRef2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRef2());
        }
        if (value.getUserno() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserno());
        }
        stmt.bindLong(10, value.getPieces());
        stmt.bindLong(11, value.getWeight());
        if (value.getRawDPayString() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRawDPayString());
        }
        stmt.bindDouble(13, value.getFee());
        stmt.bindDouble(14, value.getGst());
        if (value.getRequired() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRequired());
        }
        stmt.bindLong(16, value.getJob());
        stmt.bindLong(17, value.getManifestId());
        stmt.bindLong(18, value.getManifestSequence());
        stmt.bindLong(19, value.getDriver());
        if (value.getOperator() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperator());
        }
        if (value.getCaller() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCaller());
        }
        // Uses the same 1/0 encoding as the insert. The two bind methods must stay in step, or an
        // updated row would store a column differently from an inserted one.
        final int _tmp;
        _tmp = value.getCashjob() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getCashfrom() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCashfrom());
        }
        final int _tmp_1;
        _tmp_1 = value.getImmediate() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        stmt.bindLong(25, value.getExtras());
        if (value.getRequiredbat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRequiredbat());
        }
        if (value.getEtabat() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEtabat());
        }
        if (value.getEta() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEta());
        }
        final int _tmp_2;
        _tmp_2 = value.getReturnJob() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDangerous() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        if (value.getDangerousGoods() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDangerousGoods());
        }
        final int _tmp_4;
        _tmp_4 = value.isPhotoRequired() ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isStarRating() ? 1 : 0;
        stmt.bindLong(33, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCanAddLegs() ? 1 : 0;
        stmt.bindLong(34, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isConnoteRequired() ? 1 : 0;
        stmt.bindLong(35, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isManifestPickup() ? 1 : 0;
        stmt.bindLong(36, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isInDropbox() ? 1 : 0;
        stmt.bindLong(37, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getConfirmNoDamage() ? 1 : 0;
        stmt.bindLong(38, _tmp_10);
        // A null status written by an update drops the job out of every query that filters on
        // j_status, just as on insert.
        if (value.getStatus() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStatus());
        }
        if (value.getDateCompleted() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDateCompleted());
        }
        final int _tmp_11;
        _tmp_11 = value.getScanPickups() ? 1 : 0;
        stmt.bindLong(41, _tmp_11);
        stmt.bindLong(42, value.getScanTotal());
        final int _tmp_12;
        _tmp_12 = value.isScanRequired() ? 1 : 0;
        stmt.bindLong(43, _tmp_12);
        if (value.getDepot() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDepot());
        }
        final int _tmp_13;
        _tmp_13 = value.isEnforceItemScans() ? 1 : 0;
        stmt.bindLong(45, _tmp_13);
        if (value.getAutoCompleteCodes() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAutoCompleteCodes());
        }
        // Parameter 47 is the WHERE key and reuses the id from parameter 1, so the row is
        // overwritten in place under the same key.
        stmt.bindLong(47, value.getId());
      }
    };
    // Reused by every call to deleteCompletedBeforeToday. Unlike the adapters it has no entity to
    // bind, so its single parameter is bound by that method.
    this.__preparedStmtOfDeleteCompletedBeforeToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps rows whose dayCompletedyyyymmdd is 0 and rows whose value equals the given day;
        // every other row with a completion day is deleted. With day D, a row holding D stays, a
        // row holding 0 stays, and a row holding any other value goes. A row whose column is NULL
        // is kept, because both != tests yield NULL rather than true.
        final String _query = "DELETE FROM JobEntity WHERE dayCompletedyyyymmdd != 0 AND dayCompletedyyyymmdd != ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final JobEntity job) {
    // A Room check that rejects this blocking call while a suspending transaction is in progress
    // on the database.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, nested inside any transaction the caller already
    // holds. If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
    // in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. When the entity's id was 0, this is the id SQLite
      // assigned, and the caller needs it because the JobEntity passed in is not changed here and
      // still holds 0.
      long _result = __insertionAdapterOfJobEntity.insertAndReturnId(job);
      // Success is marked only after the statement ran. Without this call, endTransaction would
      // roll the insert back even though nothing threw.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on every path: it commits when marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JobEntity job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the entity's id and returns the number of rows removed. That
      // count is dropped here, so callers cannot tell a missing row from a deleted one.
      __deletionAdapterOfJobEntity.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final JobEntity job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites the stored row with every field of job. The affected-row count is dropped, so
      // updating a job that was never inserted changes nothing and reports nothing.
      __updateAdapterOfJobEntity.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompletedBeforeToday(final String today) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. The matching release in finally must run even if the delete
    // throws; otherwise the cached statement stays marked as in use and later calls compile a
    // fresh copy each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompletedBeforeToday.acquire();
    int _argIndex = 1;
    // A null day binds NULL. Since x != NULL is never true in SQL, the delete then removes no rows
    // at all.
    if (today == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, today);
    }
    // The parameter is bound before the transaction starts. Only the execution runs inside it, and
    // a failure rolls back the whole delete.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is free for the next call whether the
      // delete succeeded or threw.
      __preparedStmtOfDeleteCompletedBeforeToday.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, JobEntity> getPaged() {
    // Selects every row with no ORDER BY. The paging source limits and offsets this query for each
    // page, so the order of rows across pages is whatever SQLite returns.
    final String _sql = "SELECT * FROM `JobEntity`";
    // There are no placeholders, so the query is acquired with 0 argument slots. The paging source
    // owns this statement from here on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the paging source which table to watch. Any insert, update or delete on
    // JobEntity invalidates it, and a pager then needs a new source, which is why each call builds
    // a new one.
    return new LimitOffsetPagingSource<JobEntity>(_statement, __db, "JobEntity") {
      @Override
      protected List<JobEntity> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page, not once per row.
        // getColumnIndexOrThrow throws if a column is missing, so a schema lacking any of these 46
        // columns fails at the first page load instead of yielding half-filled jobs.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "j_id");
        final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "j_command");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(cursor, "j_required");
        final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(cursor, "j_immediate");
        final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(cursor, "j_extras");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(cursor, "dangerousGoods");
        final int _cursorIndexOfIsPhotoRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isPhotoRequired");
        final int _cursorIndexOfIsStarRating = CursorUtil.getColumnIndexOrThrow(cursor, "isStarRating");
        final int _cursorIndexOfCanAddLegs = CursorUtil.getColumnIndexOrThrow(cursor, "canAddLegs");
        final int _cursorIndexOfIsConnoteRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isConnoteRequired");
        final int _cursorIndexOfIsManifestPickup = CursorUtil.getColumnIndexOrThrow(cursor, "isManifestPickup");
        final int _cursorIndexOfIsInDropbox = CursorUtil.getColumnIndexOrThrow(cursor, "isInDropbox");
        final int _cursorIndexOfConfirmNoDamage = CursorUtil.getColumnIndexOrThrow(cursor, "confirmNoDamage");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "j_status");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfScanPickups = CursorUtil.getColumnIndexOrThrow(cursor, "scanpickups");
        final int _cursorIndexOfScanTotal = CursorUtil.getColumnIndexOrThrow(cursor, "scanTotal");
        final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isScanRequired");
        final int _cursorIndexOfDepot = CursorUtil.getColumnIndexOrThrow(cursor, "depot");
        final int _cursorIndexOfIsEnforceItemScans = CursorUtil.getColumnIndexOrThrow(cursor, "isEnforceItemScans");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(cursor, "autoCompleteCodes");
        // Sized from the cursor's row count so the list does not grow while filling. An empty page
        // gives an empty list.
        final List<JobEntity> _result = new ArrayList<JobEntity>(cursor.getCount());
        // The cursor starts before its first row, so moveToNext visits every row of the page once,
        // in cursor order.
        while(cursor.moveToNext()) {
          final JobEntity _item;
          final long _tmpId;
          // The key is read with getLong and, unlike the text columns, without a null check.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpCommand;
          // Text columns are checked with isNull first, so a stored NULL comes back as Java null,
          // preserving the null written by bind.
          if (cursor.isNull(_cursorIndexOfCommand)) {
            _tmpCommand = null;
          } else {
            _tmpCommand = cursor.getString(_cursorIndexOfCommand);
          }
          final String _tmpDate;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          // Numeric columns are read with getInt and no isNull check, matching the bind side,
          // which never stores NULL in them.
          _tmpPieces = cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          // Fee and GST come back as float, narrowing the double that was bound.
          _tmpFee = cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJob;
          _tmpJob = cursor.getInt(_cursorIndexOfJob);
          final int _tmpManifestId;
          _tmpManifestId = cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          // Boolean decoding: 1 gives true, 0 gives false, and any other non-zero value, such as
          // 2, also gives true.
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp != 0;
          final String _tmpCashfrom;
          if (cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_1 != 0;
          final int _tmpExtras;
          _tmpExtras = cursor.getInt(_cursorIndexOfExtras);
          final String _tmpRequiredbat;
          if (cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_2 != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_3 != 0;
          final String _tmpDangerousGoods;
          if (cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final boolean _tmpIsPhotoRequired;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsPhotoRequired);
          _tmpIsPhotoRequired = _tmp_4 != 0;
          final boolean _tmpIsStarRating;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsStarRating);
          _tmpIsStarRating = _tmp_5 != 0;
          final boolean _tmpCanAddLegs;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfCanAddLegs);
          _tmpCanAddLegs = _tmp_6 != 0;
          final boolean _tmpIsConnoteRequired;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfIsConnoteRequired);
          _tmpIsConnoteRequired = _tmp_7 != 0;
          final boolean _tmpIsManifestPickup;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsManifestPickup);
          _tmpIsManifestPickup = _tmp_8 != 0;
          final boolean _tmpIsInDropbox;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsInDropbox);
          _tmpIsInDropbox = _tmp_9 != 0;
          final boolean _tmpConfirmNoDamage;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfConfirmNoDamage);
          _tmpConfirmNoDamage = _tmp_10 != 0;
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpDateCompleted;
          if (cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            // The completion day is read with getString, so its text form is what JobEntity
            // receives even when SQLite holds the value as a number.
            _tmpDateCompleted = cursor.getString(_cursorIndexOfDateCompleted);
          }
          final boolean _tmpScanPickups;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfScanPickups);
          _tmpScanPickups = _tmp_11 != 0;
          final int _tmpScanTotal;
          _tmpScanTotal = cursor.getInt(_cursorIndexOfScanTotal);
          final boolean _tmpIsScanRequired;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsScanRequired);
          _tmpIsScanRequired = _tmp_12 != 0;
          final String _tmpDepot;
          if (cursor.isNull(_cursorIndexOfDepot)) {
            _tmpDepot = null;
          } else {
            _tmpDepot = cursor.getString(_cursorIndexOfDepot);
          }
          final boolean _tmpIsEnforceItemScans;
          final int _tmp_13;
          _tmp_13 = cursor.getInt(_cursorIndexOfIsEnforceItemScans);
          _tmpIsEnforceItemScans = _tmp_13 != 0;
          final String _tmpAutoCompleteCodes;
          if (cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          // Constructor arguments are positional and must follow JobEntity's constructor order
          // exactly. Swapping two arguments of the same type, such as two Strings, would still
          // compile but would silently mix up the data.
          _item = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpIsPhotoRequired,_tmpIsStarRating,_tmpCanAddLegs,_tmpIsConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
          _result.add(_item);
        }
        // Returns only this page's rows. The paging source tracks the offsets for the next and
        // previous pages.
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, JobEntity> getPagedByCommand(final String jobCommand) {
    // Matches the exact j_command text with no ORDER BY. Passing '' selects the command value the
    // active queries use, while a null command matches nothing because j_command = NULL is never
    // true.
    final String _sql = "SELECT * FROM `JobEntity` WHERE `j_command` = ?";
    // One placeholder, so one argument slot. It is bound before the paging source takes the
    // statement over.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jobCommand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobCommand);
    }
    // Each call returns a new source bound to this command. Showing another command needs a new
    // source, not a rebind of this one.
    return new LimitOffsetPagingSource<JobEntity>(_statement, __db, "JobEntity") {
      @Override
      protected List<JobEntity> convertRows(Cursor cursor) {
        // The same 46-column lookup as getPaged. The mapping is repeated for each query, so a new
        // column must be added to every copy.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "j_id");
        final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "j_command");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(cursor, "j_required");
        final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(cursor, "j_immediate");
        final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(cursor, "j_extras");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(cursor, "dangerousGoods");
        final int _cursorIndexOfIsPhotoRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isPhotoRequired");
        final int _cursorIndexOfIsStarRating = CursorUtil.getColumnIndexOrThrow(cursor, "isStarRating");
        final int _cursorIndexOfCanAddLegs = CursorUtil.getColumnIndexOrThrow(cursor, "canAddLegs");
        final int _cursorIndexOfIsConnoteRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isConnoteRequired");
        final int _cursorIndexOfIsManifestPickup = CursorUtil.getColumnIndexOrThrow(cursor, "isManifestPickup");
        final int _cursorIndexOfIsInDropbox = CursorUtil.getColumnIndexOrThrow(cursor, "isInDropbox");
        final int _cursorIndexOfConfirmNoDamage = CursorUtil.getColumnIndexOrThrow(cursor, "confirmNoDamage");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "j_status");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfScanPickups = CursorUtil.getColumnIndexOrThrow(cursor, "scanpickups");
        final int _cursorIndexOfScanTotal = CursorUtil.getColumnIndexOrThrow(cursor, "scanTotal");
        final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isScanRequired");
        final int _cursorIndexOfDepot = CursorUtil.getColumnIndexOrThrow(cursor, "depot");
        final int _cursorIndexOfIsEnforceItemScans = CursorUtil.getColumnIndexOrThrow(cursor, "isEnforceItemScans");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(cursor, "autoCompleteCodes");
        // One entry per row of the page. A page past the last matching row yields an empty list.
        final List<JobEntity> _result = new ArrayList<JobEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final JobEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpCommand;
          // Every row here matched j_command = ?, so this column is never NULL in this query. The
          // isNull check only keeps the mapping identical to the other readers.
          if (cursor.isNull(_cursorIndexOfCommand)) {
            _tmpCommand = null;
          } else {
            _tmpCommand = cursor.getString(_cursorIndexOfCommand);
          }
          final String _tmpDate;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJob;
          _tmpJob = cursor.getInt(_cursorIndexOfJob);
          final int _tmpManifestId;
          _tmpManifestId = cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp;
          // j_cashjob uses the 0/1 encoding written by bind; any non-zero value reads as true.
          _tmp = cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp != 0;
          final String _tmpCashfrom;
          if (cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_1 != 0;
          final int _tmpExtras;
          _tmpExtras = cursor.getInt(_cursorIndexOfExtras);
          final String _tmpRequiredbat;
          if (cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_2 != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_3 != 0;
          final String _tmpDangerousGoods;
          if (cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final boolean _tmpIsPhotoRequired;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsPhotoRequired);
          _tmpIsPhotoRequired = _tmp_4 != 0;
          final boolean _tmpIsStarRating;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsStarRating);
          _tmpIsStarRating = _tmp_5 != 0;
          final boolean _tmpCanAddLegs;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfCanAddLegs);
          _tmpCanAddLegs = _tmp_6 != 0;
          final boolean _tmpIsConnoteRequired;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfIsConnoteRequired);
          _tmpIsConnoteRequired = _tmp_7 != 0;
          final boolean _tmpIsManifestPickup;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsManifestPickup);
          _tmpIsManifestPickup = _tmp_8 != 0;
          final boolean _tmpIsInDropbox;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsInDropbox);
          _tmpIsInDropbox = _tmp_9 != 0;
          final boolean _tmpConfirmNoDamage;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfConfirmNoDamage);
          _tmpConfirmNoDamage = _tmp_10 != 0;
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpDateCompleted;
          if (cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = cursor.getString(_cursorIndexOfDateCompleted);
          }
          final boolean _tmpScanPickups;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfScanPickups);
          _tmpScanPickups = _tmp_11 != 0;
          final int _tmpScanTotal;
          _tmpScanTotal = cursor.getInt(_cursorIndexOfScanTotal);
          final boolean _tmpIsScanRequired;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsScanRequired);
          _tmpIsScanRequired = _tmp_12 != 0;
          final String _tmpDepot;
          if (cursor.isNull(_cursorIndexOfDepot)) {
            _tmpDepot = null;
          } else {
            _tmpDepot = cursor.getString(_cursorIndexOfDepot);
          }
          final boolean _tmpIsEnforceItemScans;
          final int _tmp_13;
          _tmp_13 = cursor.getInt(_cursorIndexOfIsEnforceItemScans);
          _tmpIsEnforceItemScans = _tmp_13 != 0;
          final String _tmpAutoCompleteCodes;
          if (cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          // Uses the same argument order as getPaged. Both must stay in step with JobEntity's
          // constructor.
          _item = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpIsPhotoRequired,_tmpIsStarRating,_tmpCanAddLegs,_tmpIsConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, JobEntity> getPagedByStatus(final String status) {
    // Matches j_status exactly. Passing 'completed' pages through finished jobs of any command,
    // and a null status matches no row.
    final String _sql = "SELECT * FROM `JobEntity` WHERE `j_status` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Invalidated by any write to JobEntity. A job whose status changes therefore moves between
    // the pages of different status queries on the next reload.
    return new LimitOffsetPagingSource<JobEntity>(_statement, __db, "JobEntity") {
      @Override
      protected List<JobEntity> convertRows(Cursor cursor) {
        // These lookups throw IllegalArgumentException for a missing column if the schema drifts
        // from this list.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "j_id");
        final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "j_command");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(cursor, "j_required");
        final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(cursor, "j_immediate");
        final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(cursor, "j_extras");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(cursor, "dangerousGoods");
        final int _cursorIndexOfIsPhotoRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isPhotoRequired");
        final int _cursorIndexOfIsStarRating = CursorUtil.getColumnIndexOrThrow(cursor, "isStarRating");
        final int _cursorIndexOfCanAddLegs = CursorUtil.getColumnIndexOrThrow(cursor, "canAddLegs");
        final int _cursorIndexOfIsConnoteRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isConnoteRequired");
        final int _cursorIndexOfIsManifestPickup = CursorUtil.getColumnIndexOrThrow(cursor, "isManifestPickup");
        final int _cursorIndexOfIsInDropbox = CursorUtil.getColumnIndexOrThrow(cursor, "isInDropbox");
        final int _cursorIndexOfConfirmNoDamage = CursorUtil.getColumnIndexOrThrow(cursor, "confirmNoDamage");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "j_status");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfScanPickups = CursorUtil.getColumnIndexOrThrow(cursor, "scanpickups");
        final int _cursorIndexOfScanTotal = CursorUtil.getColumnIndexOrThrow(cursor, "scanTotal");
        final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isScanRequired");
        final int _cursorIndexOfDepot = CursorUtil.getColumnIndexOrThrow(cursor, "depot");
        final int _cursorIndexOfIsEnforceItemScans = CursorUtil.getColumnIndexOrThrow(cursor, "isEnforceItemScans");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(cursor, "autoCompleteCodes");
        final List<JobEntity> _result = new ArrayList<JobEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final JobEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpCommand;
          if (cursor.isNull(_cursorIndexOfCommand)) {
            _tmpCommand = null;
          } else {
            _tmpCommand = cursor.getString(_cursorIndexOfCommand);
          }
          final String _tmpDate;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJob;
          _tmpJob = cursor.getInt(_cursorIndexOfJob);
          final int _tmpManifestId;
          _tmpManifestId = cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp != 0;
          final String _tmpCashfrom;
          if (cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_1 != 0;
          final int _tmpExtras;
          _tmpExtras = cursor.getInt(_cursorIndexOfExtras);
          final String _tmpRequiredbat;
          if (cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_2 != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_3 != 0;
          final String _tmpDangerousGoods;
          if (cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final boolean _tmpIsPhotoRequired;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsPhotoRequired);
          _tmpIsPhotoRequired = _tmp_4 != 0;
          final boolean _tmpIsStarRating;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsStarRating);
          _tmpIsStarRating = _tmp_5 != 0;
          final boolean _tmpCanAddLegs;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfCanAddLegs);
          _tmpCanAddLegs = _tmp_6 != 0;
          final boolean _tmpIsConnoteRequired;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfIsConnoteRequired);
          _tmpIsConnoteRequired = _tmp_7 != 0;
          final boolean _tmpIsManifestPickup;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsManifestPickup);
          _tmpIsManifestPickup = _tmp_8 != 0;
          final boolean _tmpIsInDropbox;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsInDropbox);
          _tmpIsInDropbox = _tmp_9 != 0;
          final boolean _tmpConfirmNoDamage;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfConfirmNoDamage);
          _tmpConfirmNoDamage = _tmp_10 != 0;
          // Every item here passed the status filter, so for each row this value equals the status
          // that was asked for.
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpDateCompleted;
          if (cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = cursor.getString(_cursorIndexOfDateCompleted);
          }
          final boolean _tmpScanPickups;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfScanPickups);
          _tmpScanPickups = _tmp_11 != 0;
          final int _tmpScanTotal;
          _tmpScanTotal = cursor.getInt(_cursorIndexOfScanTotal);
          final boolean _tmpIsScanRequired;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsScanRequired);
          _tmpIsScanRequired = _tmp_12 != 0;
          final String _tmpDepot;
          if (cursor.isNull(_cursorIndexOfDepot)) {
            _tmpDepot = null;
          } else {
            _tmpDepot = cursor.getString(_cursorIndexOfDepot);
          }
          final boolean _tmpIsEnforceItemScans;
          final int _tmp_13;
          _tmp_13 = cursor.getInt(_cursorIndexOfIsEnforceItemScans);
          _tmpIsEnforceItemScans = _tmp_13 != 0;
          final String _tmpAutoCompleteCodes;
          if (cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          _item = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpIsPhotoRequired,_tmpIsStarRating,_tmpCanAddLegs,_tmpIsConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
          _result.add(_item);
        }
        // The list for one page of jobs that all share the requested status.
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, JobEntity> getPagedTomorrow(final String today) {
    // Selects active jobs (empty command and a status other than 'completed') whose j_required is
    // at or after the given text, lowest j_id first. The comparison is textual, so it matches
    // numeric or time order only when both sides use the same fixed-width format: '0930' < '1000'
    // holds, but '930' >= '1000' also holds because '9' sorts after '1'. Rows with a NULL
    // j_required or NULL j_status are left out, since those comparisons yield NULL.
    final String _sql = "SELECT * FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required >= ? ORDER BY j_id";
    // Uses the same WHERE clause as getIdsForTomorrow and countActiveOnlyForTomorrow. Given the
    // same argument, the pages here hold exactly the ids that method lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes j_required >= NULL unknown for every row, so the source produces no
    // rows.
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    // ORDER BY j_id keeps rows in a stable order across pages. LIMIT and OFFSET slicing therefore
    // neither skips nor repeats rows between loads of an unchanged table.
    return new LimitOffsetPagingSource<JobEntity>(_statement, __db, "JobEntity") {
      @Override
      protected List<JobEntity> convertRows(Cursor cursor) {
        // Column lookup works as in the other paging sources. The filter and ordering change which
        // rows fill a page, not which columns are present.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "j_id");
        final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "j_command");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "j_date");
        final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(cursor, "j_customer");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "j_customerName");
        final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "j_customerPhone");
        final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(cursor, "j_ref1");
        final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(cursor, "j_ref2");
        final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(cursor, "j_userno");
        final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(cursor, "j_pieces");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "j_weight");
        final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(cursor, "j_dpay");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "j_fee");
        final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(cursor, "j_gst");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(cursor, "j_required");
        final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(cursor, "j_job");
        final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(cursor, "manifestId");
        final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(cursor, "manifestSequence");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(cursor, "j_driver");
        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(cursor, "j_operator");
        final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(cursor, "j_caller");
        final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(cursor, "j_cashjob");
        final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(cursor, "j_cashfrom");
        final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(cursor, "j_immediate");
        final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(cursor, "j_extras");
        final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(cursor, "j_requiredbat");
        final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(cursor, "j_etabat");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(cursor, "j_eta");
        final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(cursor, "j_returnjob");
        final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(cursor, "isDangerous");
        final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(cursor, "dangerousGoods");
        final int _cursorIndexOfIsPhotoRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isPhotoRequired");
        final int _cursorIndexOfIsStarRating = CursorUtil.getColumnIndexOrThrow(cursor, "isStarRating");
        final int _cursorIndexOfCanAddLegs = CursorUtil.getColumnIndexOrThrow(cursor, "canAddLegs");
        final int _cursorIndexOfIsConnoteRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isConnoteRequired");
        final int _cursorIndexOfIsManifestPickup = CursorUtil.getColumnIndexOrThrow(cursor, "isManifestPickup");
        final int _cursorIndexOfIsInDropbox = CursorUtil.getColumnIndexOrThrow(cursor, "isInDropbox");
        final int _cursorIndexOfConfirmNoDamage = CursorUtil.getColumnIndexOrThrow(cursor, "confirmNoDamage");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "j_status");
        final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "dayCompletedyyyymmdd");
        final int _cursorIndexOfScanPickups = CursorUtil.getColumnIndexOrThrow(cursor, "scanpickups");
        final int _cursorIndexOfScanTotal = CursorUtil.getColumnIndexOrThrow(cursor, "scanTotal");
        final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isScanRequired");
        final int _cursorIndexOfDepot = CursorUtil.getColumnIndexOrThrow(cursor, "depot");
        final int _cursorIndexOfIsEnforceItemScans = CursorUtil.getColumnIndexOrThrow(cursor, "isEnforceItemScans");
        final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(cursor, "autoCompleteCodes");
        final List<JobEntity> _result = new ArrayList<JobEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final JobEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpCommand;
          if (cursor.isNull(_cursorIndexOfCommand)) {
            _tmpCommand = null;
          } else {
            // Every row here has j_command equal to '', so this branch always yields the empty
            // string.
            _tmpCommand = cursor.getString(_cursorIndexOfCommand);
          }
          final String _tmpDate;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpCustomer;
          if (cursor.isNull(_cursorIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = cursor.getString(_cursorIndexOfCustomer);
          }
          final String _tmpCustomerName;
          if (cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhone;
          if (cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpRef1;
          if (cursor.isNull(_cursorIndexOfRef1)) {
            _tmpRef1 = null;
          } else {
            _tmpRef1 = cursor.getString(_cursorIndexOfRef1);
          }
          final String _tmpRef2;
          if (cursor.isNull(_cursorIndexOfRef2)) {
            _tmpRef2 = null;
          } else {
            _tmpRef2 = cursor.getString(_cursorIndexOfRef2);
          }
          final String _tmpUserno;
          if (cursor.isNull(_cursorIndexOfUserno)) {
            _tmpUserno = null;
          } else {
            _tmpUserno = cursor.getString(_cursorIndexOfUserno);
          }
          final int _tmpPieces;
          _tmpPieces = cursor.getInt(_cursorIndexOfPieces);
          final int _tmpWeight;
          _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
          final String _tmpRawDPayString;
          if (cursor.isNull(_cursorIndexOfRawDPayString)) {
            _tmpRawDPayString = null;
          } else {
            _tmpRawDPayString = cursor.getString(_cursorIndexOfRawDPayString);
          }
          final float _tmpFee;
          _tmpFee = cursor.getFloat(_cursorIndexOfFee);
          final float _tmpGst;
          _tmpGst = cursor.getFloat(_cursorIndexOfGst);
          final String _tmpRequired;
          if (cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            // j_required is non-null for every row here, since a NULL would have failed the >=
            // filter.
            _tmpRequired = cursor.getString(_cursorIndexOfRequired);
          }
          final int _tmpJob;
          _tmpJob = cursor.getInt(_cursorIndexOfJob);
          final int _tmpManifestId;
          _tmpManifestId = cursor.getInt(_cursorIndexOfManifestId);
          final int _tmpManifestSequence;
          _tmpManifestSequence = cursor.getInt(_cursorIndexOfManifestSequence);
          final int _tmpDriver;
          _tmpDriver = cursor.getInt(_cursorIndexOfDriver);
          final String _tmpOperator;
          if (cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = cursor.getString(_cursorIndexOfOperator);
          }
          final String _tmpCaller;
          if (cursor.isNull(_cursorIndexOfCaller)) {
            _tmpCaller = null;
          } else {
            _tmpCaller = cursor.getString(_cursorIndexOfCaller);
          }
          final boolean _tmpCashjob;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfCashjob);
          _tmpCashjob = _tmp != 0;
          final String _tmpCashfrom;
          if (cursor.isNull(_cursorIndexOfCashfrom)) {
            _tmpCashfrom = null;
          } else {
            _tmpCashfrom = cursor.getString(_cursorIndexOfCashfrom);
          }
          final boolean _tmpImmediate;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfImmediate);
          _tmpImmediate = _tmp_1 != 0;
          final int _tmpExtras;
          _tmpExtras = cursor.getInt(_cursorIndexOfExtras);
          final String _tmpRequiredbat;
          if (cursor.isNull(_cursorIndexOfRequiredbat)) {
            _tmpRequiredbat = null;
          } else {
            _tmpRequiredbat = cursor.getString(_cursorIndexOfRequiredbat);
          }
          final String _tmpEtabat;
          if (cursor.isNull(_cursorIndexOfEtabat)) {
            _tmpEtabat = null;
          } else {
            _tmpEtabat = cursor.getString(_cursorIndexOfEtabat);
          }
          final String _tmpEta;
          if (cursor.isNull(_cursorIndexOfEta)) {
            _tmpEta = null;
          } else {
            _tmpEta = cursor.getString(_cursorIndexOfEta);
          }
          final boolean _tmpReturnJob;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfReturnJob);
          _tmpReturnJob = _tmp_2 != 0;
          final boolean _tmpIsDangerous;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsDangerous);
          _tmpIsDangerous = _tmp_3 != 0;
          final String _tmpDangerousGoods;
          if (cursor.isNull(_cursorIndexOfDangerousGoods)) {
            _tmpDangerousGoods = null;
          } else {
            _tmpDangerousGoods = cursor.getString(_cursorIndexOfDangerousGoods);
          }
          final boolean _tmpIsPhotoRequired;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsPhotoRequired);
          _tmpIsPhotoRequired = _tmp_4 != 0;
          final boolean _tmpIsStarRating;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsStarRating);
          _tmpIsStarRating = _tmp_5 != 0;
          final boolean _tmpCanAddLegs;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfCanAddLegs);
          _tmpCanAddLegs = _tmp_6 != 0;
          final boolean _tmpIsConnoteRequired;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfIsConnoteRequired);
          _tmpIsConnoteRequired = _tmp_7 != 0;
          final boolean _tmpIsManifestPickup;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsManifestPickup);
          _tmpIsManifestPickup = _tmp_8 != 0;
          final boolean _tmpIsInDropbox;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsInDropbox);
          _tmpIsInDropbox = _tmp_9 != 0;
          final boolean _tmpConfirmNoDamage;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfConfirmNoDamage);
          _tmpConfirmNoDamage = _tmp_10 != 0;
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            // The status here is never 'completed' and never null, by the WHERE clause.
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpDateCompleted;
          if (cursor.isNull(_cursorIndexOfDateCompleted)) {
            _tmpDateCompleted = null;
          } else {
            _tmpDateCompleted = cursor.getString(_cursorIndexOfDateCompleted);
          }
          final boolean _tmpScanPickups;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfScanPickups);
          _tmpScanPickups = _tmp_11 != 0;
          final int _tmpScanTotal;
          _tmpScanTotal = cursor.getInt(_cursorIndexOfScanTotal);
          final boolean _tmpIsScanRequired;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsScanRequired);
          _tmpIsScanRequired = _tmp_12 != 0;
          final String _tmpDepot;
          if (cursor.isNull(_cursorIndexOfDepot)) {
            _tmpDepot = null;
          } else {
            _tmpDepot = cursor.getString(_cursorIndexOfDepot);
          }
          final boolean _tmpIsEnforceItemScans;
          final int _tmp_13;
          _tmp_13 = cursor.getInt(_cursorIndexOfIsEnforceItemScans);
          _tmpIsEnforceItemScans = _tmp_13 != 0;
          final String _tmpAutoCompleteCodes;
          if (cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
            _tmpAutoCompleteCodes = null;
          } else {
            _tmpAutoCompleteCodes = cursor.getString(_cursorIndexOfAutoCompleteCodes);
          }
          _item = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpIsPhotoRequired,_tmpIsStarRating,_tmpCanAddLegs,_tmpIsConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
          _result.add(_item);
        }
        // One page of upcoming jobs in ascending j_id order.
        return _result;
      }
    };
  }

  @Override
  public JobEntity get(final long jobId) {
    // LIMIT 1 stops after the first match, so at most one row comes back.
    final String _sql = "SELECT * FROM JobEntity WHERE j_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long, so no null case arises.
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. false means the cursor is not copied into memory first, and null
    // means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved before checking for a row, so a missing column throws even
      // when the id does not exist.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "j_id");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "j_command");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_date");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customer");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerName");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "j_customerPhone");
      final int _cursorIndexOfRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref1");
      final int _cursorIndexOfRef2 = CursorUtil.getColumnIndexOrThrow(_cursor, "j_ref2");
      final int _cursorIndexOfUserno = CursorUtil.getColumnIndexOrThrow(_cursor, "j_userno");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "j_pieces");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "j_weight");
      final int _cursorIndexOfRawDPayString = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "j_fee");
      final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "j_gst");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "j_required");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_job");
      final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
      final int _cursorIndexOfManifestSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestSequence");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "j_driver");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "j_operator");
      final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "j_caller");
      final int _cursorIndexOfCashjob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashjob");
      final int _cursorIndexOfCashfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "j_cashfrom");
      final int _cursorIndexOfImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "j_immediate");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "j_extras");
      final int _cursorIndexOfRequiredbat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_requiredbat");
      final int _cursorIndexOfEtabat = CursorUtil.getColumnIndexOrThrow(_cursor, "j_etabat");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "j_eta");
      final int _cursorIndexOfReturnJob = CursorUtil.getColumnIndexOrThrow(_cursor, "j_returnjob");
      final int _cursorIndexOfIsDangerous = CursorUtil.getColumnIndexOrThrow(_cursor, "isDangerous");
      final int _cursorIndexOfDangerousGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerousGoods");
      final int _cursorIndexOfIsPhotoRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhotoRequired");
      final int _cursorIndexOfIsStarRating = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarRating");
      final int _cursorIndexOfCanAddLegs = CursorUtil.getColumnIndexOrThrow(_cursor, "canAddLegs");
      final int _cursorIndexOfIsConnoteRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnoteRequired");
      final int _cursorIndexOfIsManifestPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isManifestPickup");
      final int _cursorIndexOfIsInDropbox = CursorUtil.getColumnIndexOrThrow(_cursor, "isInDropbox");
      final int _cursorIndexOfConfirmNoDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmNoDamage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "j_status");
      final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCompletedyyyymmdd");
      final int _cursorIndexOfScanPickups = CursorUtil.getColumnIndexOrThrow(_cursor, "scanpickups");
      final int _cursorIndexOfScanTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "scanTotal");
      final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanRequired");
      final int _cursorIndexOfDepot = CursorUtil.getColumnIndexOrThrow(_cursor, "depot");
      final int _cursorIndexOfIsEnforceItemScans = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnforceItemScans");
      final int _cursorIndexOfAutoCompleteCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteCodes");
      final JobEntity _result;
      // moveToFirst is false when no row has this id. The method then returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCommand;
        if (_cursor.isNull(_cursorIndexOfCommand)) {
          _tmpCommand = null;
        } else {
          _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfCustomer)) {
          _tmpCustomer = null;
        } else {
          _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        final String _tmpRef1;
        if (_cursor.isNull(_cursorIndexOfRef1)) {
          _tmpRef1 = null;
        } else {
          _tmpRef1 = _cursor.getString(_cursorIndexOfRef1);
        }
        final String _tmpRef2;
        if (_cursor.isNull(_cursorIndexOfRef2)) {
          _tmpRef2 = null;
        } else {
          _tmpRef2 = _cursor.getString(_cursorIndexOfRef2);
        }
        final String _tmpUserno;
        if (_cursor.isNull(_cursorIndexOfUserno)) {
          _tmpUserno = null;
        } else {
          _tmpUserno = _cursor.getString(_cursorIndexOfUserno);
        }
        final int _tmpPieces;
        _tmpPieces = _cursor.getInt(_cursorIndexOfPieces);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpRawDPayString;
        if (_cursor.isNull(_cursorIndexOfRawDPayString)) {
          _tmpRawDPayString = null;
        } else {
          _tmpRawDPayString = _cursor.getString(_cursorIndexOfRawDPayString);
        }
        final float _tmpFee;
        // Read with getFloat, the same narrowing as in the paging readers.
        _tmpFee = _cursor.getFloat(_cursorIndexOfFee);
        final float _tmpGst;
        _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
        final String _tmpRequired;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmpRequired = null;
        } else {
          _tmpRequired = _cursor.getString(_cursorIndexOfRequired);
        }
        final int _tmpJob;
        _tmpJob = _cursor.getInt(_cursorIndexOfJob);
        final int _tmpManifestId;
        _tmpManifestId = _cursor.getInt(_cursorIndexOfManifestId);
        final int _tmpManifestSequence;
        _tmpManifestSequence = _cursor.getInt(_cursorIndexOfManifestSequence);
        final int _tmpDriver;
        _tmpDriver = _cursor.getInt(_cursorIndexOfDriver);
        final String _tmpOperator;
        if (_cursor.isNull(_cursorIndexOfOperator)) {
          _tmpOperator = null;
        } else {
          _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        }
        final String _tmpCaller;
        if (_cursor.isNull(_cursorIndexOfCaller)) {
          _tmpCaller = null;
        } else {
          _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
        }
        final boolean _tmpCashjob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCashjob);
        _tmpCashjob = _tmp != 0;
        final String _tmpCashfrom;
        if (_cursor.isNull(_cursorIndexOfCashfrom)) {
          _tmpCashfrom = null;
        } else {
          _tmpCashfrom = _cursor.getString(_cursorIndexOfCashfrom);
        }
        final boolean _tmpImmediate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfImmediate);
        _tmpImmediate = _tmp_1 != 0;
        final int _tmpExtras;
        _tmpExtras = _cursor.getInt(_cursorIndexOfExtras);
        final String _tmpRequiredbat;
        if (_cursor.isNull(_cursorIndexOfRequiredbat)) {
          _tmpRequiredbat = null;
        } else {
          _tmpRequiredbat = _cursor.getString(_cursorIndexOfRequiredbat);
        }
        final String _tmpEtabat;
        if (_cursor.isNull(_cursorIndexOfEtabat)) {
          _tmpEtabat = null;
        } else {
          _tmpEtabat = _cursor.getString(_cursorIndexOfEtabat);
        }
        final String _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getString(_cursorIndexOfEta);
        }
        final boolean _tmpReturnJob;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReturnJob);
        _tmpReturnJob = _tmp_2 != 0;
        final boolean _tmpIsDangerous;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDangerous);
        _tmpIsDangerous = _tmp_3 != 0;
        final String _tmpDangerousGoods;
        if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
          _tmpDangerousGoods = null;
        } else {
          _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
        }
        final boolean _tmpIsPhotoRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhotoRequired);
        _tmpIsPhotoRequired = _tmp_4 != 0;
        final boolean _tmpIsStarRating;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsStarRating);
        _tmpIsStarRating = _tmp_5 != 0;
        final boolean _tmpCanAddLegs;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanAddLegs);
        _tmpCanAddLegs = _tmp_6 != 0;
        final boolean _tmpIsConnoteRequired;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsConnoteRequired);
        _tmpIsConnoteRequired = _tmp_7 != 0;
        final boolean _tmpIsManifestPickup;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsManifestPickup);
        _tmpIsManifestPickup = _tmp_8 != 0;
        final boolean _tmpIsInDropbox;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsInDropbox);
        _tmpIsInDropbox = _tmp_9 != 0;
        final boolean _tmpConfirmNoDamage;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfConfirmNoDamage);
        _tmpConfirmNoDamage = _tmp_10 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDateCompleted;
        if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
          _tmpDateCompleted = null;
        } else {
          _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
        }
        final boolean _tmpScanPickups;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfScanPickups);
        _tmpScanPickups = _tmp_11 != 0;
        final int _tmpScanTotal;
        _tmpScanTotal = _cursor.getInt(_cursorIndexOfScanTotal);
        final boolean _tmpIsScanRequired;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsScanRequired);
        _tmpIsScanRequired = _tmp_12 != 0;
        final String _tmpDepot;
        if (_cursor.isNull(_cursorIndexOfDepot)) {
          _tmpDepot = null;
        } else {
          _tmpDepot = _cursor.getString(_cursorIndexOfDepot);
        }
        final boolean _tmpIsEnforceItemScans;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsEnforceItemScans);
        _tmpIsEnforceItemScans = _tmp_13 != 0;
        final String _tmpAutoCompleteCodes;
        if (_cursor.isNull(_cursorIndexOfAutoCompleteCodes)) {
          _tmpAutoCompleteCodes = null;
        } else {
          _tmpAutoCompleteCodes = _cursor.getString(_cursorIndexOfAutoCompleteCodes);
        }
        // Built only when a row exists, with the same positional order as every other JobEntity
        // construction here.
        _result = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpIsDangerous,_tmpDangerousGoods,_tmpIsPhotoRequired,_tmpIsStarRating,_tmpCanAddLegs,_tmpIsConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws.
      _cursor.close();
      // release hands the query object back to Room for reuse, so it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public Long getIdFirstUnaccepted() {
    // Returns the lowest j_id among rows whose command is exactly 'add'. This is the same filter
    // as getIdsNotAccepted, so the result equals that list's first element, or null when the list
    // is empty.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = 'add' ORDER BY j_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // Reads the single selected column at index 0, keeping a NULL as null rather than turning
        // it into 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // No 'add' row exists, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getIdByBarcode(final String search1, final String search2, final String search3,
      final String search4) {
    // A row must both start with 'barcode:' and match at least one of the four patterns. The
    // patterns are used verbatim as LIKE patterns, so the caller supplies any % or _ wildcards;
    // for example '%123%' matches 'barcode:A123B'. SQLite's LIKE ignores ASCII letter case by
    // default, so 'BARCODE:' also passes the prefix test. The lowest matching j_id wins.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_requiredbat LIKE 'barcode:%' AND (j_requiredbat LIKE ? OR j_requiredbat LIKE ? OR j_requiredbat LIKE ? OR j_requiredbat LIKE ?) ORDER BY j_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL is never true, so that alternative never matches.
    // With all four patterns null, the method returns null.
    if (search1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search1);
    }
    // Indexes 1 to 4 follow the order of the placeholders in the OR list.
    _argIndex = 2;
    if (search2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search2);
    }
    _argIndex = 3;
    if (search3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search3);
    }
    _argIndex = 4;
    if (search4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search4);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // No match gives null; a found id is returned boxed as a Long.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
  public List<Long> getIdsByCustomer(final String customer) {
    // Returns the ids of all rows with this exact customer value in ascending j_id order, whatever
    // their command or status. A null customer yields an empty list.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_customer = ? ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match gives an empty list, never null.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<Long> getByNumber(final int number) {
    // Returns the ids of unfinished rows carrying this job number, in ascending order. Several
    // rows can share a number, for example with different j_date values, which getByNumberAndDate
    // separates. A row with NULL j_status is not returned.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_job = ? AND j_status != 'completed' ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // number is an int bound as a long, so there is no null case.
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each matching id is added in j_id order. An empty list means no unfinished row has this
      // number.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<Long> getByNumberAndDate(final int number, final String date) {
    // Narrows getByNumber to rows whose j_date text equals date exactly. The same day written in
    // another format, or a null date, matches nothing.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_job = ? AND j_date = ? AND j_status != 'completed' ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    // The second placeholder is the date, after the job number.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<Long> getIdsForTomorrow(final String tomorrow) {
    // Uses the same filter as getPagedTomorrow. With boundary B, this list and
    // getIdsActiveOnlyForToday(B) split the active jobs: j_required >= B here and < B there. For
    // example, rows with '0800', '1200' and '1700' and B = '1200' put the rows for '1200' and
    // '1700' here and the row for '0800' there.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required >= ? ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tomorrow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tomorrow);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Ids come back in ascending j_id order, not in j_required order.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<Long> getIdsActive() {
    // Lists all jobs with an empty command and a status other than 'completed', whatever their
    // j_required. This includes rows with a NULL j_required, which neither the today list nor the
    // tomorrow list contains.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = '' AND j_status != 'completed' ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Filled in ascending j_id order; empty when no job is active.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<Long> getIdsActiveOnlyForToday(final String tomorrow) {
    // The complement of getIdsForTomorrow for the same argument: rows strictly before the
    // boundary. The parameter is the first value that no longer counts here, so a row whose
    // j_required equals it is excluded here and included in the tomorrow list.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required < ? ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null boundary makes every comparison unknown, so the list comes back empty.
    if (tomorrow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tomorrow);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public int countActiveOnlyForToday(final String tomorrow) {
    // Counts the rows getIdsActiveOnlyForToday would list for the same argument, without loading
    // their ids.
    final String _sql = "SELECT COUNT(*) FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tomorrow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tomorrow);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, even on an empty table where it holds 0. The 0
      // fallback only guards an empty cursor.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int countActiveOnlyForTomorrow(final String tomorrow) {
    // Counts the rows getIdsForTomorrow lists. For the same boundary B, this count plus
    // countActiveOnlyForToday equals countActive minus the active rows whose j_required is NULL.
    // For example, with 5 active rows, 2 before B, 2 at or after B and 1 NULL: 2 + 2 = 5 − 1.
    final String _sql = "SELECT COUNT(*) FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required >= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tomorrow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tomorrow);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the single count value from column 0.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int countActive() {
    // Uses the same filter as getIdsActive and counts it directly.
    final String _sql = "SELECT COUNT(*) FROM JobEntity WHERE j_command = '' AND j_status != 'completed'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The one COUNT(*) row holds the total, and 0 is used if the cursor is somehow empty.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int countComplete() {
    // Counts finished rows of any command. This count and countActive together do not cover every
    // row: unfinished rows with a non-empty command, and rows with a NULL status, fall in neither.
    final String _sql = "SELECT COUNT(*) FROM JobEntity WHERE j_status = 'completed'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The one COUNT(*) row holds the number of completed jobs.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int count() {
    // Counts every row in the table, including 'history', 'add' and 'available' rows.
    final String _sql = "SELECT COUNT(*) FROM JobEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<Long> getIdsHistoric() {
    // Returns the ids of rows whose command is 'history', in ascending order. Status is not
    // checked, so both completed and unfinished history rows appear.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = 'history' ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty when no row has the 'history' command.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<Long> getIdsComplete() {
    // Returns the ids of all rows with status 'completed', the same rows countComplete counts, in
    // ascending order.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_status = 'completed' ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<Long> getIdsNotAccepted() {
    // Returns all 'add' rows in ascending order. Its first element is what getIdFirstUnaccepted
    // returns.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = 'add' ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<Long> getIdsAvailable() {
    // Returns the rows whose command is exactly 'available', in ascending j_id order, with no
    // status filter.
    final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = 'available' ORDER BY j_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty when no row carries that command.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed: as the bind and read code shows, every column maps
  // directly to a Java primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
