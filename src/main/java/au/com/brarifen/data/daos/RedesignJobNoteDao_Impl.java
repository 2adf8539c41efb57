/*
 * Stores lists of job note rows in the RedesignJobNoteEntity table through Room. One insertion
 * adapter binds each entity's seven values by position, and insert runs it over the list in one
 * transaction, so a failure on any row rolls back the whole call.
 */
package au.com.brarifen.data.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignJobNoteEntity;

import java.util.Collections;
import java.util.List;

public final class RedesignJobNoteDao_Impl implements RedesignJobNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RedesignJobNoteEntity> __insertionAdapterOfRedesignJobNoteEntity;

  public RedesignJobNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedesignJobNoteEntity = new EntityInsertionAdapter<RedesignJobNoteEntity>(__db) {
      @Override
      public String createQuery() {
        // Column names that contain spaces are backtick-quoted. An id of 0 is stored as NULL
        // through nullif, and a conflicting row aborts the insert with an exception.
        return "INSERT OR ABORT INTO `RedesignJobNoteEntity` (`id`,`job_id`,`code`,`content`,`Stop No`,`Photo ID`,`Filename`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedesignJobNoteEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJobId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        // Stop number and photo id are bound with bindLong and have no null branch, unlike the
        // text columns code, content and Filename.
        stmt.bindLong(5, value.getStopNo());
        stmt.bindLong(6, value.getPhotoId());
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
      }
    };
  }

  @Override
  public void insert(final List<RedesignJobNoteEntity> row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedesignJobNoteEntity.insert(row);
      // Marking success before endTransaction is what commits; an exception skips this line, and
      // the rows are rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
