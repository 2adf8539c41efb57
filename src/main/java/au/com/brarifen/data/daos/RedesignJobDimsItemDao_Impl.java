/*
 * Writes lists of dimension item rows into the RedesignJobDimsItemEntity table through Room. The
 * constructor builds one insertion adapter that pairs an INSERT statement with a bind method,
 * which maps each entity's fourteen getters onto positional parameters. insert then runs that
 * adapter over the whole list inside a single database transaction, so either every row of the
 * call is stored or none is.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignJobDimsItemEntity;

import java.util.Collections;
import java.util.List;

public final class RedesignJobDimsItemDao_Impl implements RedesignJobDimsItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignJobDimsItemEntity> __insertionAdapterOfRedesignJobDimsItemEntity;

  public RedesignJobDimsItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT once and reuses it for every entity in a list, calling bind
    // before each execution.
    this.__insertionAdapterOfRedesignJobDimsItemEntity = new EntityInsertionAdapter<RedesignJobDimsItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter order must match the bind indices below. nullif turns an id of 0 into NULL,
        // which for an integer primary key lets SQLite pick a new rowid; any other id is stored as
        // given. OR ABORT makes a conflicting row, such as a duplicate id, throw an exception
        // instead of being skipped or replaced.
        return "INSERT OR ABORT INTO `RedesignJobDimsItemEntity` (`id`,`dims_id`,`count`,`description`,`dgClass`,`dgLoad`,`dgPack`,`dgQty`,`dgUnNumber`,`volume`,`weight`,`x`,`y`,`z`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedesignJobDimsItemEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDimsId());
        // Every text column may be null, and a null getter result is bound as SQL NULL rather than
        // passed to bindString. Count, volume, weight and x, y, z are all stored as text, not
        // numbers.
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCount());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getDgClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDgClass());
        }
        if (value.getDgLoad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDgLoad());
        }
        if (value.getDgPack() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDgPack());
        }
        if (value.getDgQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDgQty());
        }
        if (value.getDgUnNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDgUnNumber());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVolume());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeight());
        }
        if (value.getX() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getX());
        }
        if (value.getY() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getY());
        }
        if (value.getZ() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZ());
        }
      }
    };
  }

  @Override
  public void insert(final List<RedesignJobDimsItemEntity> row) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedesignJobDimsItemEntity.insert(row);
      // Only this call marks the transaction for commit. If any row throws, this line is skipped
      // and endTransaction rolls back every row already inserted by this call. An empty list
      // commits an empty transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed because each column binds as a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
