/*
 * Writes service rows for load-check jobs through Room, one entity per call. The constructor
 * builds an insert adapter over the given database. insert runs that adapter inside a transaction
 * that commits only when the insert returns normally.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.TeamLoadCheckServiceEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamLoadCheckServiceDao_Impl implements TeamLoadCheckServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeamLoadCheckServiceEntity> __insertionAdapterOfTeamLoadCheckServiceEntity;

  public TeamLoadCheckServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamLoadCheckServiceEntity = new EntityInsertionAdapter<TeamLoadCheckServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key replace it instead of
        // failing. The seven placeholders are bound in this column order.
        return "INSERT OR REPLACE INTO `TeamLoadCheckServiceEntity` (`srv_jobid`,`srv_stopno`,`servno`,`units`,`code`,`name`,`basis`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamLoadCheckServiceEntity value) {
        // The four integer fields are bound directly; only the three string fields can bind NULL.
        stmt.bindLong(1, value.getJobId());
        stmt.bindLong(2, value.getStopNo());
        stmt.bindLong(3, value.getServno());
        stmt.bindLong(4, value.getUnits());
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getBasis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBasis());
        }
      }
    };
  }

  @Override
  public void insert(final TeamLoadCheckServiceEntity service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, the transaction is never marked successful, and endTransaction in finally
      // rolls it back.
      __insertionAdapterOfTeamLoadCheckServiceEntity.insert(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed; all seven columns map straight to numbers or Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
