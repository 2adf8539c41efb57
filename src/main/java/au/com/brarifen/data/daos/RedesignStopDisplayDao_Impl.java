/*
 * Stores lists of RedesignStopDisplayEntity rows, overwriting any existing row that clashes on a
 * key. The constructor prepares one insertion adapter on the shared RoomDatabase. insert runs
 * every list element through that statement inside a single transaction, so the whole list commits
 * or none of it does.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignStopDisplayEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignStopDisplayDao_Impl implements RedesignStopDisplayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignStopDisplayEntity> __insertionAdapterOfRedesignStopDisplayEntity_replace;

  public RedesignStopDisplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignStopDisplayEntity_replace = new EntityInsertionAdapter<RedesignStopDisplayEntity>(__db) {
      @Override
      public String createQuery() {
        // "OR REPLACE" deletes any row that breaks a unique or primary-key constraint before
        // inserting. Re-inserting the same key therefore overwrites the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `RedesignStopDisplayEntity` (`rsde_stop_id`,`rsde_index`,`rsde_type`,`rsde_title`,`rsde_data`,`rsde_sequence`,`rsde_value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignStopDisplayEntity value) {
        // Text columns are bound as SQL NULL when their getter returns null. Stop id, index and
        // sequence are always bound as longs.
        statement.bindLong(1, value.getStopId());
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
      }
    };
  }

  @Override
  public void insert(final List<RedesignStopDisplayEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element reuses the same compiled statement, and an empty list inserts nothing but
      // still opens and commits a transaction. If an element fails partway,
      // setTransactionSuccessful is never reached and endTransaction rolls back the earlier rows.
      __insertionAdapterOfRedesignStopDisplayEntity_replace.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
