/*
 * Writes a batch of service rows to a Room database in one transaction. The constructor prepares
 * an insertion adapter that maps seven entity fields to placeholders in order. insert hands the
 * whole list to that adapter, so the batch commits together or not at all.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignServiceEntity;

import java.util.Collections;
import java.util.List;

public final class RedesignServiceDao_Impl implements RedesignServiceDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RedesignServiceEntity> __insertionAdapterOfRedesignServiceEntity;

    public RedesignServiceDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRedesignServiceEntity = new EntityInsertionAdapter<RedesignServiceEntity>(__db) {
            @Override
            public String createQuery() {
                // Unlike an insert that wraps the key in nullif, every value here, stop id and
                // index included, is stored exactly as bound. OR ABORT makes a duplicate key
                // throw, which rolls back the whole batch.
                return "INSERT OR ABORT INTO `RedesignServiceEntity` (`rse_stopid`,`rse_index`,`rse_servno`,`rse_units`,`rse_basis`,`rse_code`,`rse_name`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RedesignServiceEntity value) {
                // Positions 1 to 7 must stay in step with the column list in the query.
                stmt.bindLong(1, value.getStopId());
                stmt.bindLong(2, value.getIndex());
                // bindString does not accept null, so each nullable text field is bound as SQL
                // NULL when empty.
                if (value.getServno() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getServno());
                }
                if (value.getUnits() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUnits());
                }
                if (value.getBasis() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBasis());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
                }
            }
        };
    }

    @Override
    public void insert(final List<RedesignServiceEntity> row) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the one prepared statement once for each element in list order; an empty list
            // writes nothing but still commits.
            __insertionAdapterOfRedesignServiceEntity.insert(row);
            // Skipped if any element fails, so endTransaction then undoes the rows already written
            // in this call.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Every field maps to a long or a string, so no type converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
