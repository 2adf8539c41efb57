/*
 * Writes RedesignLayoutWidgetEntity rows into the Room database through one insert method. The
 * constructor builds an insertion adapter on the shared RoomDatabase, and insert runs that adapter
 * inside its own transaction and returns the new row id.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignLayoutWidgetEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedesignLayoutWidgetDao_Impl implements RedesignLayoutWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignLayoutWidgetEntity> __insertionAdapterOfRedesignLayoutWidgetEntity;

  public RedesignLayoutWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The compiled statement maps entity getters to the six columns in order. "OR ABORT" makes a
    // conflicting row fail the insert instead of overwriting it.
    this.__insertionAdapterOfRedesignLayoutWidgetEntity = new EntityInsertionAdapter<RedesignLayoutWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid. For example,
        // an entity with id 0 gets a fresh id, while one with id 7 is stored as 7.
        return "INSERT OR ABORT INTO `RedesignLayoutWidgetEntity` (`rlwe_id`,`rlwe_layout_id`,`rlwe_fun`,`rlwe_date`,`rlwe_progress`,`rlwe_weather`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RedesignLayoutWidgetEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getLayoutId());
        // The three flags are stored as 1 for true and 0 for false in integer columns.
        statement.bindLong(3, value.isFun() ? 1 : 0);
        statement.bindLong(4, value.getDate() ? 1 : 0);
        statement.bindLong(5, value.getProgress() ? 1 : 0);
        if (value.getWeather() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWeather());
        }
      }
    };
  }

  @Override
  public long insert(final RedesignLayoutWidgetEntity row) {
    // Success is marked only after the insert returns, so a thrown conflict leaves the transaction
    // unmarked and endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRedesignLayoutWidgetEntity.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
