/*
 * Inserts a single action group row, made of a tag, a layout id and an expand flag, into
 * RedesignLayoutActionGroupEntity inside its own write transaction.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignLayoutActionGroupEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignLayoutActionGroupDao_Impl implements RedesignLayoutActionGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignLayoutActionGroupEntity> __insertionAdapterOfRedesignLayoutActionGroupEntity;

  public RedesignLayoutActionGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignLayoutActionGroupEntity = new EntityInsertionAdapter<RedesignLayoutActionGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RedesignLayoutActionGroupEntity` (`rlage_tag`,`rlage_layout_id`,`rlage_expand_active`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignLayoutActionGroupEntity value) {
        if (value.getTag() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTag());
        }
        statement.bindLong(2, value.getLayoutId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. RedesignLayoutDao_Impl
        // reads any nonzero value back as true.
        statement.bindLong(3, value.getExpandActive() ? 1 : 0);
      }
    };
  }

  @Override
  public void insert(final RedesignLayoutActionGroupEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT in the SQL makes a constraint clash throw here. setTransactionSuccessful is then
      // skipped and the transaction rolls back.
      __insertionAdapterOfRedesignLayoutActionGroupEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
