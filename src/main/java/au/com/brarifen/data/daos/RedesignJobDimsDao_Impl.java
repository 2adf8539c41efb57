/*
 * Inserts one row of text measurements for a job into RedesignJobDimsEntity and returns the row id
 * SQLite gives it. The constructor builds the insertion adapter, which binds the id, the job id
 * and four nullable text fields. insert runs that adapter in its own write transaction and returns
 * the id only after the transaction is marked successful.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignJobDimsEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignJobDimsDao_Impl implements RedesignJobDimsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignJobDimsEntity> __insertionAdapterOfRedesignJobDimsEntity;

  public RedesignJobDimsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignJobDimsEntity = new EntityInsertionAdapter<RedesignJobDimsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the id. For example, id 0
        // gets a fresh id, while id 7 is stored as 7 and aborts if that id is taken.
        return "INSERT OR ABORT INTO `RedesignJobDimsEntity` (`id`,`job_id`,`cubic`,`pieces`,`volume`,`weight`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignJobDimsEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getJobId());
        // cubic, pieces, volume and weight are all stored as text. Each null field becomes SQL
        // NULL, because bindString does not accept null.
        if (value.getCubic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCubic());
        }
        if (value.getPieces() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPieces());
        }
        if (value.getVolume() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVolume());
        }
        if (value.getWeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWeight());
        }
      }
    };
  }

  @Override
  public long insert(final RedesignJobDimsEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId hands back the rowid of the new row. With id 0 that is the id SQLite
      // chose; otherwise it is the id that was passed in.
      final long _result = __insertionAdapterOfRedesignJobDimsEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path: it commits after setTransactionSuccessful, and rolls back if the
      // insert threw.
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
