/*
 * Stores, changes and reads job rows in the JobEntity table of a Room database, implementing
 * JobDao with fixed SQL strings over SupportSQLite statements. The constructor builds three
 * statement adapters (insert, delete by key, full-row update) and one shared delete statement, all
 * tied to the same RoomDatabase, and the write methods wrap them in explicit transactions so a
 * thrown error rolls the change back. Paged reads return LimitOffsetPagingSource objects whose
 * convertRows turns each cursor row into a JobEntity with 46 fields in a fixed column order.
 * Blocking reads run a pooled RoomSQLiteQuery, pull out one entity, a list of ids or a count, and
 * close the cursor and release the query in a finally block. Most filters combine j_command,
 * j_status and a text comparison of j_required against a bound the caller passes in.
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
 * Implements JobDao over one RoomDatabase; every method either runs its SQL at once on the calling
 * thread or, for the paged methods, returns a PagingSource that runs it later when a pager asks
 * for a page. The column names, bind positions and JobEntity constructor order repeated throughout
 * must stay in step with each other and with the table definition, because placeholders accept any
 * type and a mismatch would compile and store values in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDao_PassiveDatabase_Impl implements JobDao {
    // Database that every statement, transaction and paging source here goes through; it also
    // provides the table-change tracking LimitOffsetPagingSource relies on to invalidate its pages
    // after a write.
    private final RoomDatabase db;

    // Insert statement for a whole JobEntity row; as a SharedSQLiteStatement it keeps one compiled
    // statement and hands it out again on later calls while no other call holds it.
    private final EntityInsertionAdapter<JobEntity> insertionAdapterOfJobEntity;

    // Delete statement keyed on j_id alone; no other field of the passed entity is read when it
    // binds.
    private final EntityDeletionOrUpdateAdapter<JobEntity> deletionAdapterOfJobEntity;

    // Full-row update keyed on j_id; it rewrites all 46 columns, so a field left at its default in
    // the passed entity overwrites whatever was stored for that column.
    private final EntityDeletionOrUpdateAdapter<JobEntity> updateAdapterOfJobEntity;

    // Reusable DELETE for completed rows, acquired and released around each call to
    // deleteCompletedBeforeToday.
    private final SharedSQLiteStatement preparedStmtOfDeleteCompletedBeforeToday;

    // Only stores the database and builds the four statement objects; no SQL is compiled or run
    // here, as each statement is created the first time it is acquired.
    public JobDao_PassiveDatabase_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfJobEntity = new EntityInsertionAdapter<JobEntity>(db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint clash, such as an id that is already stored,
                // fail the statement with an exception instead of replacing the row. The first
                // value passes through nullif(?, 0): an id of 0 becomes NULL, which lets SQLite
                // pick the key when j_id is the integer primary key, while an id of 42 is stored
                // as 42. The 46 column names listed here fix the bind positions used in bind
                // below, one placeholder each.
                return "INSERT OR ABORT INTO `JobEntity` (`j_id`,`j_command`,`j_date`,`j_customer`,`j_customerName`,`j_customerPhone`,`j_ref1`,`j_ref2`,`j_userno`,`j_pieces`,`j_weight`,`j_dpay`,`j_fee`,`j_gst`,`j_required`,`j_job`,`manifestId`,`manifestSequence`,`j_driver`,`j_operator`,`j_caller`,`j_cashjob`,`j_cashfrom`,`j_immediate`,`j_extras`,`j_requiredbat`,`j_etabat`,`j_eta`,`j_returnjob`,`isDangerous`,`dangerousGoods`,`isPhotoRequired`,`isStarRating`,`canAddLegs`,`isConnoteRequired`,`isManifestPickup`,`isInDropbox`,`confirmNoDamage`,`j_status`,`dayCompletedyyyymmdd`,`scanpickups`,`scanTotal`,`isScanRequired`,`depot`,`isEnforceItemScans`,`autoCompleteCodes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the entity's fields to positions 1 to 46 in the same order as the column list
            // above; reordering either side without the other would store values in the wrong
            // columns, since SQLite accepts any type in any placeholder.
            @Override
            public void bind(SupportSQLiteStatement stmt, JobEntity value) {
                // Position 1 is the id that nullif compares with 0, so a fresh entity whose id is
                // 0 gets a key chosen by the database and the insert method returns it.
                stmt.bindLong(1, value.getId());
                // Nullable strings bind SQL NULL rather than an empty string, so a null command
                // reads back as null, and the queries below that test j_command = '' do not match
                // such a row.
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
                // Pieces and weight are bound as integers with no null branch; the readers take
                // them back with getInt.
                stmt.bindLong(10, value.getPieces());
                stmt.bindLong(11, value.getWeight());
                // The j_dpay column receives the raw string from getRawDPayString unchanged; no
                // parsing or validation happens on this path.
                if (value.getRawDPayString() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRawDPayString());
                }
                // Fee and GST are bound as doubles while the readers use getFloat, so a float such
                // as 10.1f widens to about 10.100000381 in storage and narrows back to exactly
                // 10.1f when read.
                stmt.bindDouble(13, value.getFee());
                stmt.bindDouble(14, value.getGst());
                if (value.getRequired() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRequired());
                }
                // Job number, manifest id, manifest sequence and driver are plain integers with no
                // null case, so a number is always bound at positions 16 to 19.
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
                // Booleans are stored as 1 for true and 0 for false through a temporary int; the
                // readers treat any non-zero value as true, so this encoding round-trips.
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
                // Extras is bound directly as an integer at position 25, between the immediate
                // flag and the three text columns that follow.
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
                // j_status text drives the 'completed' filters used by most queries below; a null
                // status is stored as SQL NULL, and because NULL != 'completed' is NULL rather
                // than true, such a row is left out of both the completed and the not-completed
                // queries.
                if (value.getStatus() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getStatus());
                }
                // getDateCompleted fills the column named dayCompletedyyyymmdd, the one
                // deleteCompletedBeforeToday compares with 0 and with the value the caller passes
                // as today.
                if (value.getDateCompleted() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDateCompleted());
                }
                final int _tmp_11;
                _tmp_11 = value.getScanPickups() ? 1 : 0;
                stmt.bindLong(41, _tmp_11);
                // scanTotal sits between two boolean columns but is an integer count of its own,
                // bound with no 1/0 conversion.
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
                // Position 46 closes the list; the update adapter repeats this same order and adds
                // one more position for the key in its WHERE clause.
                if (value.getAutoCompleteCodes() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getAutoCompleteCodes());
                }
            }
        };
        // Deletes by key alone; an entity whose id is not stored deletes nothing and raises no
        // error.
        this.deletionAdapterOfJobEntity = new EntityDeletionOrUpdateAdapter<JobEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `JobEntity` WHERE `j_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobEntity value) {
                // Only getId is read, so an entity carrying just the right id is enough to remove
                // a row.
                stmt.bindLong(1, value.getId());
            }
        };
        // Update adapter sharing the insert's column order for positions 1 to 46 and binding the
        // key again at 47 for the WHERE clause.
        this.updateAdapterOfJobEntity = new EntityDeletionOrUpdateAdapter<JobEntity>(db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT sets j_id from position 1 and finds the row through position 47;
                // both come from getId, so the key itself never changes. An entity whose id is not
                // stored updates nothing and raises no error, and a constraint clash aborts the
                // statement with an exception.
                return "UPDATE OR ABORT `JobEntity` SET `j_id` = ?,`j_command` = ?,`j_date` = ?,`j_customer` = ?,`j_customerName` = ?,`j_customerPhone` = ?,`j_ref1` = ?,`j_ref2` = ?,`j_userno` = ?,`j_pieces` = ?,`j_weight` = ?,`j_dpay` = ?,`j_fee` = ?,`j_gst` = ?,`j_required` = ?,`j_job` = ?,`manifestId` = ?,`manifestSequence` = ?,`j_driver` = ?,`j_operator` = ?,`j_caller` = ?,`j_cashjob` = ?,`j_cashfrom` = ?,`j_immediate` = ?,`j_extras` = ?,`j_requiredbat` = ?,`j_etabat` = ?,`j_eta` = ?,`j_returnjob` = ?,`isDangerous` = ?,`dangerousGoods` = ?,`isPhotoRequired` = ?,`isStarRating` = ?,`canAddLegs` = ?,`isConnoteRequired` = ?,`isManifestPickup` = ?,`isInDropbox` = ?,`confirmNoDamage` = ?,`j_status` = ?,`dayCompletedyyyymmdd` = ?,`scanpickups` = ?,`scanTotal` = ?,`isScanRequired` = ?,`depot` = ?,`isEnforceItemScans` = ?,`autoCompleteCodes` = ? WHERE `j_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobEntity value) {
                // Position 1 rewrites j_id with the same value that position 47 uses to find the
                // row, so the SET of j_id leaves it as it was.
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
                // Same integer binding as the insert for pieces and weight; only the WHERE
                // position at the end differs between the two bind methods.
                stmt.bindLong(10, value.getPieces());
                stmt.bindLong(11, value.getWeight());
                if (value.getRawDPayString() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRawDPayString());
                }
                // Fee and GST again go in as doubles, matching the insert so an updated row reads
                // back the same way as a newly inserted one.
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
                // Same 1/0 encoding of booleans as the insert binding; the readers map any
                // non-zero value back to true.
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
                if (value.getStatus() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getStatus());
                }
                // The completed-day text lands in dayCompletedyyyymmdd here as well, so an update
                // can move a row into or out of the set deleteCompletedBeforeToday removes.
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
                // Position 47 is the value for WHERE j_id = ?; without it the placeholder would
                // stay unbound, which SQLite treats as NULL, and no row would match.
                stmt.bindLong(47, value.getId());
            }
        };
        // Shared, reusable statement for the one bulk delete; it has a single parameter and
        // returns no rows, so one compiled statement serves every call.
        this.preparedStmtOfDeleteCompletedBeforeToday = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Deletes every row whose dayCompletedyyyymmdd is neither 0 nor the bound value,
                // whatever that value is, so only rows still at 0 or matching the passed day
                // survive. Rows holding NULL in that column also survive, since NULL != 0 yields
                // NULL, not true.
                final String _query = "DELETE FROM JobEntity WHERE dayCompletedyyyymmdd != 0 AND dayCompletedyyyymmdd != ?";
                return _query;
            }
        };
    }

    // Inserts one row inside its own transaction and returns the row id SQLite reports; with an id
    // of 0 that is the newly assigned key. If the insert aborts, the exception skips
    // setTransactionSuccessful, so endTransaction rolls back and nothing is stored.
    @Override
    public long insert(final JobEntity row) {
        // RoomDatabase guard that throws if this blocking call runs on a coroutine context that
        // inherited a suspending transaction without being inside it; each blocking method here
        // starts with the same check.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // insertAndReturnId acquires the shared statement, binds the entity, runs
            // executeInsert and releases the statement before handing back the new rowid.
            long _result = insertionAdapterOfJobEntity.insertAndReturnId(row);
            // Success is marked only after the insert has returned; an exception from the insert
            // jumps straight to finally with the transaction unmarked.
            db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction in finally commits when success was marked and rolls back otherwise,
            // on both the normal and the exception path.
            db.endTransaction();
        }
    }

    // Deletes the row whose j_id equals the entity's id, inside its own transaction; the
    // affected-row count that handle returns is discarded, so callers cannot tell whether a row
    // existed.
    @Override
    public void delete(final JobEntity row) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle acquires the delete statement, binds only the id, executes the DELETE and
            // releases the statement.
            deletionAdapterOfJobEntity.handle(row);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Overwrites every column of the row that has the entity's id; the changed-row count is
    // discarded, so updating an id that is not stored passes without any sign.
    @Override
    public void update(final JobEntity row) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // A constraint failure here, under OR ABORT, throws, and the finally block then rolls
            // the transaction back.
            updateAdapterOfJobEntity.handle(row);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Runs the shared DELETE with today's value as its only parameter. A null today binds NULL,
    // and since any comparison with NULL is NULL, the WHERE clause is never true and nothing is
    // deleted.
    @Override
    public void deleteCompletedBeforeToday(final String today) {
        db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, or a fresh one if another call is
        // already using it; the release in the finally block hands it back.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteCompletedBeforeToday.acquire();
        int _argIndex = 1;
        if (today == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, today);
        }
        // The parameter is bound before the transaction opens; only the execution runs inside it.
        db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which this method ignores,
            // so callers learn nothing about how many rows went.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Release must run on every path; otherwise the cached statement would stay marked in
            // use and later calls would each build a new one.
            preparedStmtOfDeleteCompletedBeforeToday.release(_stmt);
        }
    }

    // Returns a paging source over every row; no SQL runs until a pager loads a page.
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and watches the
    // JobEntity table, invalidating itself when a write changes it.
    @Override
    public PagingSource<Integer, JobEntity> getPaged() {
        // No ORDER BY, so page contents follow whatever order SQLite scans the table in.
        final String _sql = "SELECT * FROM `JobEntity`";
        // Acquired from Room's query pool with no arguments; the paging source keeps and reuses it
        // for its whole life, so it is not released in this method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LimitOffsetPagingSource<JobEntity>(_statement, db, "JobEntity") {
            // Turns the rows of one loaded page into JobEntity objects; the paging source calls it
            // with a cursor already limited to that page.
            @Override
            protected List<JobEntity> convertRows(Cursor cursor) {
                // Column positions are looked up by name once per page, before the loop;
                // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from
                // the cursor, which with SELECT * would mean the table lacks a column listed here.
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
                final int _cursorIndexOfDpay = CursorUtil.getColumnIndexOrThrow(cursor, "j_dpay");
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
                // Sized from the cursor's row count so the list does not grow while filling; an
                // empty page gives an empty list, never null.
                final List<JobEntity> _result = new ArrayList<JobEntity>(cursor.getCount());
                // A fresh cursor sits before its first row, so moveToNext visits every row exactly
                // once, the first included.
                while (cursor.moveToNext()) {
                    final JobEntity _item;
                    final long _tmpId;
                    // j_id is read without a null check because the entity takes a primitive long.
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final String _tmpCommand;
                    // Text columns come back as null when the cell is SQL NULL, so a null written
                    // by the insert binding reads back as null, not as an empty string.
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
                    if (cursor.isNull(_cursorIndexOfDpay)) {
                        _tmpRawDPayString = null;
                    } else {
                        _tmpRawDPayString = cursor.getString(_cursorIndexOfDpay);
                    }
                    final float _tmpFee;
                    // Fee and GST are narrowed to floats here, reversing the widening to double
                    // done when they were bound.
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
                    // Any non-zero integer counts as true, so a stored 2 reads as true just like
                    // 1, and only 0 reads as false.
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
                    final boolean _tmpDangerous;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsDangerous);
                    _tmpDangerous = _tmp_3 != 0;
                    final String _tmpDangerousGoods;
                    if (cursor.isNull(_cursorIndexOfDangerousGoods)) {
                        _tmpDangerousGoods = null;
                    } else {
                        _tmpDangerousGoods = cursor.getString(_cursorIndexOfDangerousGoods);
                    }
                    final boolean _tmpPhotoRequired;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsPhotoRequired);
                    _tmpPhotoRequired = _tmp_4 != 0;
                    final boolean _tmpStarRating;
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsStarRating);
                    _tmpStarRating = _tmp_5 != 0;
                    final boolean _tmpCanAddLegs;
                    final int _tmp_6;
                    _tmp_6 = cursor.getInt(_cursorIndexOfCanAddLegs);
                    _tmpCanAddLegs = _tmp_6 != 0;
                    final boolean _tmpConnoteRequired;
                    final int _tmp_7;
                    _tmp_7 = cursor.getInt(_cursorIndexOfIsConnoteRequired);
                    _tmpConnoteRequired = _tmp_7 != 0;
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
                        // dayCompletedyyyymmdd is read as text, the same type it was bound with.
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
                    // Arguments must follow JobEntity's constructor order exactly; long runs of
                    // neighbours share a type, such as the String fields near the start or the
                    // booleans near the end, so a swap would still compile and put values in the
                    // wrong fields.
                    _item = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpDangerous,_tmpDangerousGoods,_tmpPhotoRequired,_tmpStarRating,_tmpCanAddLegs,_tmpConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    // Pages through rows whose j_command equals the given text. A null command binds NULL, and
    // j_command = NULL is never true, so the source yields no rows; an empty string selects rows
    // with an empty command, the same rows the active queries start from.
    @Override
    public PagingSource<Integer, JobEntity> getPagedByCommand(final String command) {
        final String _sql = "SELECT * FROM `JobEntity` WHERE `j_command` = ?";
        // Acquired with room for one argument, matching the single placeholder; the bind below
        // must fill position 1 before the query object goes into the paging source.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (command == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, command);
        }
        return new LimitOffsetPagingSource<JobEntity>(_statement, db, "JobEntity") {
            // Same row-to-entity mapping as in getPaged, column for column; a change to the table
            // must be made in every mapping block of this class.
            @Override
            protected List<JobEntity> convertRows(Cursor cursor) {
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
                final int _cursorIndexOfDpay = CursorUtil.getColumnIndexOrThrow(cursor, "j_dpay");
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
                // Per-page list sized from the cursor count, as in getPaged.
                final List<JobEntity> _result = new ArrayList<JobEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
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
                    if (cursor.isNull(_cursorIndexOfDpay)) {
                        _tmpRawDPayString = null;
                    } else {
                        _tmpRawDPayString = cursor.getString(_cursorIndexOfDpay);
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
                    final boolean _tmpDangerous;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsDangerous);
                    _tmpDangerous = _tmp_3 != 0;
                    final String _tmpDangerousGoods;
                    if (cursor.isNull(_cursorIndexOfDangerousGoods)) {
                        _tmpDangerousGoods = null;
                    } else {
                        _tmpDangerousGoods = cursor.getString(_cursorIndexOfDangerousGoods);
                    }
                    final boolean _tmpPhotoRequired;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsPhotoRequired);
                    _tmpPhotoRequired = _tmp_4 != 0;
                    final boolean _tmpStarRating;
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsStarRating);
                    _tmpStarRating = _tmp_5 != 0;
                    final boolean _tmpCanAddLegs;
                    final int _tmp_6;
                    _tmp_6 = cursor.getInt(_cursorIndexOfCanAddLegs);
                    _tmpCanAddLegs = _tmp_6 != 0;
                    final boolean _tmpConnoteRequired;
                    final int _tmp_7;
                    _tmp_7 = cursor.getInt(_cursorIndexOfIsConnoteRequired);
                    _tmpConnoteRequired = _tmp_7 != 0;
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
                    // Same 46-argument constructor order as in getPaged; the command value read
                    // here always equals the bound filter for every returned row.
                    _item = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpDangerous,_tmpDangerousGoods,_tmpPhotoRequired,_tmpStarRating,_tmpCanAddLegs,_tmpConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    // Pages through rows whose j_status equals the given text, such as 'completed'; a null
    // argument binds NULL and gives an empty result, so rows whose status is NULL are never
    // returned by this method.
    @Override
    public PagingSource<Integer, JobEntity> getPagedByStatus(final String status) {
        final String _sql = "SELECT * FROM `JobEntity` WHERE `j_status` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        // Table name JobEntity is passed so any write through insert, update, delete or the bulk
        // delete invalidates this source and the pager reloads.
        return new LimitOffsetPagingSource<JobEntity>(_statement, db, "JobEntity") {
            // Identical mapping again: look up all column indexes by name, then build one
            // JobEntity per row.
            @Override
            protected List<JobEntity> convertRows(Cursor cursor) {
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
                final int _cursorIndexOfDpay = CursorUtil.getColumnIndexOrThrow(cursor, "j_dpay");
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
                // Empty pages, for example when no row has the requested status, produce an empty
                // list here.
                final List<JobEntity> _result = new ArrayList<JobEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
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
                    if (cursor.isNull(_cursorIndexOfDpay)) {
                        _tmpRawDPayString = null;
                    } else {
                        _tmpRawDPayString = cursor.getString(_cursorIndexOfDpay);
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
                    final boolean _tmpDangerous;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsDangerous);
                    _tmpDangerous = _tmp_3 != 0;
                    final String _tmpDangerousGoods;
                    if (cursor.isNull(_cursorIndexOfDangerousGoods)) {
                        _tmpDangerousGoods = null;
                    } else {
                        _tmpDangerousGoods = cursor.getString(_cursorIndexOfDangerousGoods);
                    }
                    final boolean _tmpPhotoRequired;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsPhotoRequired);
                    _tmpPhotoRequired = _tmp_4 != 0;
                    final boolean _tmpStarRating;
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsStarRating);
                    _tmpStarRating = _tmp_5 != 0;
                    final boolean _tmpCanAddLegs;
                    final int _tmp_6;
                    _tmp_6 = cursor.getInt(_cursorIndexOfCanAddLegs);
                    _tmpCanAddLegs = _tmp_6 != 0;
                    final boolean _tmpConnoteRequired;
                    final int _tmp_7;
                    _tmp_7 = cursor.getInt(_cursorIndexOfIsConnoteRequired);
                    _tmpConnoteRequired = _tmp_7 != 0;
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
                    _item = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpDangerous,_tmpDangerousGoods,_tmpPhotoRequired,_tmpStarRating,_tmpCanAddLegs,_tmpConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    // Pages through active rows, meaning an empty j_command and a status other than 'completed',
    // whose j_required text sorts at or after the bound. Ordered by j_id, so pages keep a stable
    // order while the table is unchanged; rows with a NULL status or NULL j_required are left out
    // because their comparisons yield NULL.
    @Override
    public PagingSource<Integer, JobEntity> getPagedTomorrow(final String tomorrow) {
        // j_required >= ? compares text character by character, so '10' sorts before '9'; for the
        // result to follow numeric or calendar order, the bound and stored values need the same
        // fixed-width format.
        final String _sql = "SELECT * FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required >= ? ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tomorrow == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tomorrow);
        }
        return new LimitOffsetPagingSource<JobEntity>(_statement, db, "JobEntity") {
            // Identical mapping once more; only the query feeding the cursor differs from the
            // other paged methods.
            @Override
            protected List<JobEntity> convertRows(Cursor cursor) {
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
                final int _cursorIndexOfDpay = CursorUtil.getColumnIndexOrThrow(cursor, "j_dpay");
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
                while (cursor.moveToNext()) {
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
                    if (cursor.isNull(_cursorIndexOfDpay)) {
                        _tmpRawDPayString = null;
                    } else {
                        _tmpRawDPayString = cursor.getString(_cursorIndexOfDpay);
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
                    final boolean _tmpDangerous;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsDangerous);
                    _tmpDangerous = _tmp_3 != 0;
                    final String _tmpDangerousGoods;
                    if (cursor.isNull(_cursorIndexOfDangerousGoods)) {
                        _tmpDangerousGoods = null;
                    } else {
                        _tmpDangerousGoods = cursor.getString(_cursorIndexOfDangerousGoods);
                    }
                    final boolean _tmpPhotoRequired;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsPhotoRequired);
                    _tmpPhotoRequired = _tmp_4 != 0;
                    final boolean _tmpStarRating;
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsStarRating);
                    _tmpStarRating = _tmp_5 != 0;
                    final boolean _tmpCanAddLegs;
                    final int _tmp_6;
                    _tmp_6 = cursor.getInt(_cursorIndexOfCanAddLegs);
                    _tmpCanAddLegs = _tmp_6 != 0;
                    final boolean _tmpConnoteRequired;
                    final int _tmp_7;
                    _tmp_7 = cursor.getInt(_cursorIndexOfIsConnoteRequired);
                    _tmpConnoteRequired = _tmp_7 != 0;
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
                    // Same constructor order; rows reach this point only when j_command was empty
                    // and the status was not 'completed'.
                    _item = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpDangerous,_tmpDangerousGoods,_tmpPhotoRequired,_tmpStarRating,_tmpCanAddLegs,_tmpConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    // Loads one row by key on the calling thread and returns it as a JobEntity, or null when no
    // row has that id; LIMIT 1 stops the scan after the first match.
    @Override
    public JobEntity get(final long id) {
        final String _sql = "SELECT * FROM JobEntity WHERE j_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The key binds as a long at position 1; no null case exists because the parameter is a
        // primitive.
        _statement.bindLong(_argIndex, id);
        db.assertNotSuspendingTransaction();
        // DBUtil.query runs the query on the calling thread; false means the cursor is not copied
        // into memory first, and null means it cannot be cancelled.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are looked up by name before moving the cursor; a missing column
            // throws here, and the finally block still closes the cursor.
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
            final int _cursorIndexOfDpay = CursorUtil.getColumnIndexOrThrow(_cursor, "j_dpay");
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
            // moveToFirst is false on an empty result, which leads to the null return below
            // instead of an entity.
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
                if (_cursor.isNull(_cursorIndexOfDpay)) {
                    _tmpRawDPayString = null;
                } else {
                    _tmpRawDPayString = _cursor.getString(_cursorIndexOfDpay);
                }
                final float _tmpFee;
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
                final boolean _tmpDangerous;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDangerous);
                _tmpDangerous = _tmp_3 != 0;
                final String _tmpDangerousGoods;
                if (_cursor.isNull(_cursorIndexOfDangerousGoods)) {
                    _tmpDangerousGoods = null;
                } else {
                    _tmpDangerousGoods = _cursor.getString(_cursorIndexOfDangerousGoods);
                }
                final boolean _tmpPhotoRequired;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhotoRequired);
                _tmpPhotoRequired = _tmp_4 != 0;
                final boolean _tmpStarRating;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsStarRating);
                _tmpStarRating = _tmp_5 != 0;
                final boolean _tmpCanAddLegs;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCanAddLegs);
                _tmpCanAddLegs = _tmp_6 != 0;
                final boolean _tmpConnoteRequired;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsConnoteRequired);
                _tmpConnoteRequired = _tmp_7 != 0;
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
                // Same constructor order as the paged readers, applied to the single row.
                _result = new JobEntity(_tmpId,_tmpCommand,_tmpDate,_tmpCustomer,_tmpCustomerName,_tmpCustomerPhone,_tmpRef1,_tmpRef2,_tmpUserno,_tmpPieces,_tmpWeight,_tmpRawDPayString,_tmpFee,_tmpGst,_tmpRequired,_tmpJob,_tmpManifestId,_tmpManifestSequence,_tmpDriver,_tmpOperator,_tmpCaller,_tmpCashjob,_tmpCashfrom,_tmpImmediate,_tmpExtras,_tmpRequiredbat,_tmpEtabat,_tmpEta,_tmpReturnJob,_tmpDangerous,_tmpDangerousGoods,_tmpPhotoRequired,_tmpStarRating,_tmpCanAddLegs,_tmpConnoteRequired,_tmpIsManifestPickup,_tmpIsInDropbox,_tmpConfirmNoDamage,_tmpStatus,_tmpDateCompleted,_tmpScanPickups,_tmpScanTotal,_tmpIsScanRequired,_tmpDepot,_tmpIsEnforceItemScans,_tmpAutoCompleteCodes);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen on every path, including
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the smallest j_id among rows whose j_command is 'add', or null when there is none.
    // ORDER BY j_id with LIMIT 1 picks the lowest: with ids 7, 3 and 12 marked 'add', it returns
    // 3.
    @Override
    public Long getIdFirstUnaccepted() {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = 'add' ORDER BY j_id LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Long _result;
            if(_cursor.moveToFirst()) {
                // Null is also returned if the selected j_id cell is NULL, so callers see null
                // both for no match and for that case.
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

    // Finds the lowest j_id whose j_requiredbat starts with 'barcode:' and matches any one of four
    // LIKE patterns. The arguments are patterns, not plain values: % and _ in them act as
    // wildcards, and an argument with no wildcard must match the whole column text. SQLite's LIKE
    // ignores case for ASCII letters by default, which also applies to the 'barcode:' prefix test.
    @Override
    public Long getIdByBarcode(final String barcode1, final String barcode2, final String barcode3,
                              final String barcode4) {
        // A null argument binds NULL; LIKE NULL yields NULL, so that alternative drops out of the
        // OR, and with all four null nothing matches and the method returns null.
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_requiredbat LIKE 'barcode:%' AND (j_requiredbat LIKE ? OR j_requiredbat LIKE ? OR j_requiredbat LIKE ? OR j_requiredbat LIKE ?) ORDER BY j_id LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Each argument fills its own position, 1 to 4, in the order of the OR terms; since they
        // are ORed, swapping arguments changes nothing in the result.
        if (barcode1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode1);
        }
        _argIndex = 2;
        if (barcode2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode2);
        }
        _argIndex = 3;
        if (barcode3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode3);
        }
        _argIndex = 4;
        if (barcode4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode4);
        }
        // Same thread guard as the other blocking readers, checked after binding and before the
        // query runs.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Long _result;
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

    // Lists every j_id whose j_customer equals the given text, lowest first, with no status or
    // command filter, so completed and historic rows are included. A null customer binds NULL and
    // returns an empty list.
    @Override
    public List<Long> getIdsByCustomer(final String customer) {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_customer = ? ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (customer == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customer);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // List sized by the cursor count; an empty result returns an empty list, never null.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                // An element is null only if the selected j_id cell is NULL, so the returned list
                // can in principle hold nulls.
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

    // Returns the ids of rows with this job number whose status is not 'completed', in id order.
    // Several rows can share a job number, so the result is a list; rows with a NULL status are
    // excluded along with completed ones.
    @Override
    public List<Long> getByNumber(final int job) {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_job = ? AND j_status != 'completed' ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int job number binds as a long and compares numerically with j_job.
        _statement.bindLong(_argIndex, job);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Narrows getByNumber to rows whose j_date equals the given text exactly; a null date binds
    // NULL and returns an empty list.
    @Override
    public List<Long> getByNumberAndDate(final int job, final String date) {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_job = ? AND j_date = ? AND j_status != 'completed' ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, job);
        // Second placeholder; argument positions follow the order of ? in the SQL, job first, then
        // date.
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Id-list counterpart of getPagedTomorrow, with the same WHERE clause and order, so both
    // describe the same set of rows for the same bound.
    @Override
    public List<Long> getIdsForTomorrow(final String tomorrow) {
        // The filter text matches countActiveOnlyForTomorrow as well; changing one without the
        // others would make the counts and lists disagree.
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required >= ? ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tomorrow == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tomorrow);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Lists ids of active rows, those with an empty j_command and a status other than 'completed',
    // with no date bound; a row whose command is NULL, 'add', 'available' or 'history' is not
    // active here.
    @Override
    public List<Long> getIdsActive() {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = '' AND j_status != 'completed' ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Lists active rows whose j_required sorts strictly before the bound, the complement of
    // getIdsForTomorrow among active rows with a non-null j_required. With a bound of '5', a row
    // at '4' lands here and a row at '5' in the tomorrow list.
    @Override
    public List<Long> getIdsActiveOnlyForToday(final String tomorrow) {
        // Strict < here pairs with >= in the tomorrow queries, so no row appears in both and, for
        // a non-null bound, every active row with a non-null j_required appears in one of them.
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required < ? ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tomorrow == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tomorrow);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Counts the rows getIdsActiveOnlyForToday would list for the same bound; a null bound gives
    // 0.
    @Override
    public int countActiveOnlyForToday(final String tomorrow) {
        // COUNT(*) returns one row even over an empty table, so the usual zero result comes from
        // that row rather than from the else branch.
        final String _sql = "SELECT COUNT(*) FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required < ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tomorrow == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tomorrow);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Fallback for a cursor with no rows; with COUNT(*) it gives the same 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts active rows at or after the bound. For any non-null bound, this plus
    // countActiveOnlyForToday equals countActive minus the active rows whose j_required is NULL; a
    // null bound makes both dated counts 0.
    @Override
    public int countActiveOnlyForTomorrow(final String tomorrow) {
        // The trailing space inside the SQL string has no effect on the query.
        final String _sql = "SELECT COUNT(*) FROM JobEntity WHERE j_command = '' AND j_status != 'completed' AND j_required >= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tomorrow == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tomorrow);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Counts every active row regardless of j_required; compare with the two dated counts above,
    // which split this number by the bound.
    @Override
    public int countActive() {
        // Same active filter as getIdsActive, so this count equals the size of that list.
        final String _sql = "SELECT COUNT(*) FROM JobEntity WHERE j_command = '' AND j_status != 'completed'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Counts rows whose status equals 'completed'; rows whose status is NULL are counted neither
    // here nor by the != 'completed' filters.
    @Override
    public int countComplete() {
        final String _sql = "SELECT COUNT(*) FROM JobEntity WHERE j_status = 'completed'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Counts all rows in JobEntity whatever their command or status, so it is at least countActive
    // plus countComplete.
    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM JobEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Lists ids of rows whose j_command is 'history', in id order; these rows never appear in the
    // active queries, which require an empty command.
    @Override
    public List<Long> getIdsHistoric() {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = 'history' ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Id-list form of countComplete, in id order; the command column is not checked, so completed
    // rows of any command are listed.
    @Override
    public List<Long> getIdsComplete() {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_status = 'completed' ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // All rows with j_command 'add', lowest id first; getIdFirstUnaccepted returns the first
    // element of this list, or null when it is empty.
    @Override
    public List<Long> getIdsNotAccepted() {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = 'add' ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Lists ids of rows whose j_command is 'available', in id order; as with 'add' and 'history',
    // these rows sit outside the active set.
    @Override
    public List<Long> getIdsAvailable() {
        final String _sql = "SELECT j_id FROM JobEntity WHERE j_command = 'available' ORDER BY j_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

    // Returns an empty list: every column maps directly to a long, int, float or double, String,
    // or a 1/0 boolean, so no type converters are involved in any binding or reading here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
