/*
 * Writes one row per call into TeamLoadCheckBarcodeEntity, pairing a job id with a code string,
 * through an upsert adapter built once in the constructor; nothing here reads or deletes rows.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamLoadCheckBarcodeDao_Impl implements TeamLoadCheckBarcodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeamLoadCheckBarcodeEntity> __insertionAdapterOfTeamLoadCheckBarcodeEntity_replace;

  public TeamLoadCheckBarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamLoadCheckBarcodeEntity_replace = new EntityInsertionAdapter<TeamLoadCheckBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif on barcode_jobid, so every job id, 0 included, is written as given; a
        // clash on a key or unique column replaces the old row.
        return "INSERT OR REPLACE INTO `TeamLoadCheckBarcodeEntity` (`barcode_jobid`,`code`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamLoadCheckBarcodeEntity value) {
        statement.bindLong(1, value.getJobId());
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
      }
    };
  }

  @Override
  public void insert(final TeamLoadCheckBarcodeEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeamLoadCheckBarcodeEntity_replace.insert(row);
      // The row is committed only when insert returns; a thrown exception skips this mark, and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
