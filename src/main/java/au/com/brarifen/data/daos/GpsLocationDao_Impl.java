/*
 * Keeps GPS fixes in the GpsLocationEntity2 table and hands back only the single row with the
 * greatest timestamp, or clears the table. The constructor builds an insertion adapter and a
 * shared DELETE statement once, and insert and delete each reuse them inside their own
 * transaction. get asks SQLite to sort and limit the rows, so only one row is ever mapped into an
 * entity. When the table is empty, get returns null.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.GpsLocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsLocationDao_Impl implements GpsLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsLocationEntity> __insertionAdapterOfGpsLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GpsLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsLocationEntity = new EntityInsertionAdapter<GpsLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // The table name differs from the entity class name; the DELETE and SELECT below use the
        // same name, so all three have to change together.
        return "INSERT OR ABORT INTO `GpsLocationEntity2` (`timestamp`,`latitude`,`longitude`,`speed`,`bearing`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GpsLocationEntity value) {
        // A null timestamp is bound as NULL; SQLite sorts NULL lowest, so under DESC such rows
        // come last and get returns one only when no row has a timestamp.
        if (value.getTimestamp() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTimestamp());
        }
        statement.bindDouble(2, value.getLat());
        statement.bindDouble(3, value.getLon());
        // Speed and bearing are widened to double for binding and read back with getFloat, so a
        // float value survives the round trip.
        statement.bindDouble(4, value.getSpeed());
        statement.bindDouble(5, value.getBearing());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GpsLocationEntity2";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GpsLocationEntity row) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if it returns; an abort on conflict leaves the transaction
    // unmarked, and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsLocationEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GpsLocationEntity get() {
    // The timestamp column holds text, so DESC orders it as text and the newest fix comes first
    // only when the stored format sorts in time order: "10:05" sorts after "09:59", but "9:59"
    // would sort after "10:05".
    final String _sql = "SELECT * FROM GpsLocationEntity2 ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final GpsLocationEntity _result;
      // On an empty table moveToFirst returns false and the method returns null, which callers
      // must handle.
      if (_cursor.moveToFirst()) {
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final float _tmpBearing;
        _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
        _result = new GpsLocationEntity(_tmpTimestamp,_tmpLat,_tmpLon,_tmpSpeed,_tmpBearing);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so it can be reused after both success and
    // failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
