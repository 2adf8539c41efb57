/*
 * Inserts single checklist item rows, each in its own transaction, through one insertion adapter
 * built against the Room database handle passed to the constructor.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.DriverMenuChecklistItemEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverMenuChecklistItemDao_Impl implements DriverMenuChecklistItemDao {
  private final RoomDatabase __db;

  // Built once per database and reused by every insert() call.
  private final EntityInsertionAdapter<DriverMenuChecklistItemEntity> __insertionAdapterOfDriverMenuChecklistItemEntity;

  public DriverMenuChecklistItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverMenuChecklistItemEntity = new EntityInsertionAdapter<DriverMenuChecklistItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an item id of 0 as NULL so SQLite can choose the key.
        // dmcie_checklist_id is bound without nullif, so a checklist id of 0 is stored as 0, and
        // OR ABORT makes a conflicting row throw instead of replacing the existing one.
        return "INSERT OR ABORT INTO `DriverMenuChecklistItemEntity` (`dmcie_id`,`dmcie_checklist_id`,`dmcie_kind`,`dmcie_description`,`dmcie_placeholder`,`dmcie_list_name`,`dmcie_require`,`dmcie_yes`,`dmcie_no`,`dmcie_q_id`,`dmcie_show_if_no`,`dmcie_show_if_yes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverMenuChecklistItemEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChecklistId());
        // Each nullable text field is bound as NULL when its getter returns null; placeholders 3
        // to 12 follow the column order in the INSERT text.
        if (value.getKind() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKind());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlaceholder());
        }
        if (value.getListName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getListName());
        }
        if (value.getRequire() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequire());
        }
        if (value.getYes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYes());
        }
        if (value.getNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNo());
        }
        if (value.getQid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQid());
        }
        if (value.getShowIfNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShowIfNo());
        }
        if (value.getShowIfYes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowIfYes());
        }
      }
    };
  }

  @Override
  public void insert(final DriverMenuChecklistItemEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is not returned here. A constraint failure throws before
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfDriverMenuChecklistItemEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because every field maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
