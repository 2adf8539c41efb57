/*
 * Stores one widget display row at a time in a Room database and returns the new row's id. The
 * constructor builds one insertion adapter that holds the INSERT text and maps the entity's six
 * fields onto its placeholders. insert runs that adapter inside a transaction on the shared
 * database object.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignLayoutWidgetDisplayEntity;

import java.util.Collections;
import java.util.List;

public final class RedesignLayoutWidgetDisplayDao_Impl implements RedesignLayoutWidgetDisplayDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RedesignLayoutWidgetDisplayEntity> __insertionAdapterOfRedesignLayoutWidgetDisplayEntity;

    public RedesignLayoutWidgetDisplayDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRedesignLayoutWidgetDisplayEntity = new EntityInsertionAdapter<RedesignLayoutWidgetDisplayEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is
                // written with a NULL id while any other id is stored as given. OR ABORT makes a
                // key clash throw instead of replacing the row.
                return "INSERT OR ABORT INTO `RedesignLayoutWidgetDisplayEntity` (`rlwde_id`,`rlwde_widget_id`,`rlwde_b_id`,`rlwde_type`,`rlwde_title`,`rlwde_data`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RedesignLayoutWidgetDisplayEntity value) {
                // Positions 1 to 6 follow the column list above; changing the order on only one
                // side would put values in the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getWidgetId());
                // Text fields may be null and bindString does not accept null, so each is checked
                // and bound as SQL NULL instead.
                if (value.getBId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getData() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getData());
                }
            }
        };
    }

    @Override
    public long insert(final RedesignLayoutWidgetDisplayEntity row) {
        // Throws at once if called while a suspending transaction is open, instead of starting a
        // blocking one inside it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Gives the rowid of the inserted row.
            final long _result = __insertionAdapterOfRedesignLayoutWidgetDisplayEntity.insertAndReturnId(row);
            // Reached only when the insert did not throw; without it endTransaction would roll the
            // row back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No type converters are needed because every field is bound as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
