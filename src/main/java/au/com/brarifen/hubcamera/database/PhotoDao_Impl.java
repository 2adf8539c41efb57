/*
 * Runs the PhotoEntity SQL behind PhotoDao. Inserts and single-row deletes go through Room
 * adapters that bind the entity's getters, and delete-all reuses one shared prepared statement.
 * Both reads map rows through readRows. Each write checks that it is not inside a suspending
 * transaction and runs in its own transaction, so it commits or rolls back alone. get reads at
 * once; getLive returns a paging source that reloads when the table changes.
 */
package au.com.brarifen.hubcamera.database;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PhotoDao. New photos get their id from the table (id 0 means unset).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhotoEntity> __insertionAdapterOfPhotoEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __deletionAdapterOfPhotoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. With REPLACE,
        // inserting id 5 when row 5 exists overwrites that row's file and thumb.
        return "INSERT OR REPLACE INTO `PhotoEntity` (`id`,`file`,`thumb`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhotoEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getFile());
        statement.bindString(3, value.getThumb());
      }
    };
    this.__deletionAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `PhotoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhotoEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: removes every photo row.
        return "delete from PhotoEntity";
      }
    };
  }

  @Override
  public void insert(final PhotoEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls back, so an insert that throws leaves the
      // table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PhotoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared across calls. Releasing it in the outer finally returns it even when
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, PhotoEntity> getLive() {
    final String _sql = "select * from PhotoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Pages this query with LIMIT and OFFSET and invalidates itself when PhotoEntity changes.
    // Without an ORDER BY, rows come in whatever order SQLite returns them.
    return new LimitOffsetPagingSource<PhotoEntity>(_statement, __db, "PhotoEntity") {
      @Override
      protected List<PhotoEntity> convertRows(Cursor cursor) {
        return readRows(cursor);
      }
    };
  }

  @Override
  public List<PhotoEntity> get() {
    final String _sql = "select * from PhotoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor and the pooled query are released in finally, even when readRows throws on a
      // missing column.
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<PhotoEntity> readRows(Cursor cursor) {
    // Column indexes are looked up once by name, so the column order of select * does not matter.
    // A missing column throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
    final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
    // Sized from the cursor's row count, so a three-row result allocates exactly three slots.
    final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(new PhotoEntity(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfFile), cursor.getString(_cursorIndexOfThumb)));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
