/*
 * Writes a list of per-job display rows into RedesignJobDisplayEntity in one transaction. The
 * constructor builds the insertion adapter, which binds eleven columns from each entity.
 * insert(List) runs that adapter over the whole list inside a single write transaction. A
 * constraint failure on any row therefore rolls back the whole batch.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignJobDisplayEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignJobDisplayDao_Impl implements RedesignJobDisplayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignJobDisplayEntity> __insertionAdapterOfRedesignJobDisplayEntity;

  public RedesignJobDisplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignJobDisplayEntity = new EntityInsertionAdapter<RedesignJobDisplayEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no generated id column here: all eleven values come straight from the entity,
        // so no nullif is applied.
        return "INSERT OR ABORT INTO `RedesignJobDisplayEntity` (`rjde__job_id`,`rjde__index`,`rjde__type`,`rjde__title`,`rjde__data`,`rjde__sequence`,`rjde__value`,`rjde__b_id`,`rjde__bg_color`,`rjde__fg_color`,`rjde__icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobDisplayEntity value) {
        // Job id, index and sequence are bound as integers. The other eight fields are bound as
        // text, with null mapped to SQL NULL.
        statement.bindLong(1, value.getJobId());
        statement.bindLong(2, value.getIndex());
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getData());
        }
        statement.bindLong(6, value.getSequence());
        if (value.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getValue());
        }
        if (value.getBId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBId());
        }
        if (value.getBgColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getBgColor());
        }
        if (value.getFgColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getFgColor());
        }
        if (value.getIcon() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getIcon());
        }
      }
    };
  }

  @Override
  public void insert(final List<RedesignJobDisplayEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its statement once per list element. An empty list commits a
      // transaction that writes nothing.
      __insertionAdapterOfRedesignJobDisplayEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      // If any element aborts, the exception skips setTransactionSuccessful, so rows already
      // inserted from this list are rolled back too.
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
