/*
 * Writes stop rows for a load check into TeamLoadCheckStopEntity, eleven columns per row, through
 * an upsert adapter created once in the constructor. insert wraps each write in its own
 * transaction, and nothing here reads the rows back.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.TeamLoadCheckStopEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamLoadCheckStopDao_Impl implements TeamLoadCheckStopDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeamLoadCheckStopEntity> __insertionAdapterOfTeamLoadCheckStopEntity_replace;

  public TeamLoadCheckStopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamLoadCheckStopEntity_replace = new EntityInsertionAdapter<TeamLoadCheckStopEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column list: 1 to 4 take stop_jobid, stopno, subno and stopid
        // as longs, 5 is suburb, 6 is postcode, and 7 to 11 are company, address, contact and the
        // two instruction strings.
        return "INSERT OR REPLACE INTO `TeamLoadCheckStopEntity` (`stop_jobid`,`stopno`,`subno`,`stopid`,`suburb`,`postcode`,`company`,`address`,`contact`,`instr1`,`instr2`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamLoadCheckStopEntity value) {
        // Numeric fields are bound unconditionally, so they never store NULL; only the string
        // fields can.
        statement.bindLong(1, value.getJobId());
        statement.bindLong(2, value.getStopno());
        statement.bindLong(3, value.getSubno());
        statement.bindLong(4, value.getStopid());
        if (value.getSuburb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSuburb());
        }
        // postcode sits between the suburb and company strings, so its index 6 must stay in step
        // with the column list above.
        statement.bindLong(6, value.getPostcode());
        if (value.getCompany() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCompany());
        }
        if (value.getAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getAddress());
        }
        if (value.getContact() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getContact());
        }
        if (value.getInstr1() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getInstr1());
        }
        if (value.getInstr2() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getInstr2());
        }
      }
    };
  }

  @Override
  public void insert(final TeamLoadCheckStopEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE means a stop that clashes on a key or unique column overwrites the stored one
      // rather than failing.
      __insertionAdapterOfTeamLoadCheckStopEntity_replace.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
