/*
 * Inserts one layout action row into RedesignLayoutActionGroupActionEntity through Room and
 * returns its row id. The constructor's insertion adapter maps the entity's thirteen getters onto
 * positional parameters, and insert runs the adapter once, in its own transaction, for the single
 * entity it is given.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignLayoutActionGroupActionEntity;

import java.util.Collections;
import java.util.List;

public final class RedesignLayoutActionGroupActionDao_Impl implements RedesignLayoutActionGroupActionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignLayoutActionGroupActionEntity> __insertionAdapterOfRedesignLayoutActionGroupActionEntity;

  public RedesignLayoutActionGroupActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignLayoutActionGroupActionEntity = new EntityInsertionAdapter<RedesignLayoutActionGroupActionEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter order must match the bind indices below. nullif stores an id of 0 as NULL, so
        // for an integer primary key SQLite assigns the key; OR ABORT makes a duplicate id throw
        // rather than replace the existing row.
        return "INSERT OR ABORT INTO `RedesignLayoutActionGroupActionEntity` (`rlagae_id`,`rlagae_parent_tag`,`rlagae_menu_id`,`rlagae_type`,`rlagae_size`,`rlagae_title`,`rlagae_icon`,`rlagae_command`,`rlagae_sequence`,`rlagae_url`,`rlagae_enabled`,`rlagae_data`,`rlagae_detail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RedesignLayoutActionGroupActionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getParentTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentTag());
        }
        // menuId, size and sequence are bound with bindLong and have no null branch. enabled is
        // bound as a string, not as a 0 or 1 long.
        stmt.bindLong(3, value.getMenuId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getSize());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIcon());
        }
        if (value.getCommand() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCommand());
        }
        stmt.bindLong(9, value.getSequence());
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getEnabled() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnabled());
        }
        if (value.getData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getData());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDetail());
        }
      }
    };
  }

  @Override
  public long insert(final RedesignLayoutActionGroupActionEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row just written, so when the entity's id was 0
      // the caller learns the key SQLite chose.
      long _result = __insertionAdapterOfRedesignLayoutActionGroupActionEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      // The id is returned from inside the try block, but the finally block still runs
      // endTransaction, which commits because success was marked first.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed because every column binds as a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
