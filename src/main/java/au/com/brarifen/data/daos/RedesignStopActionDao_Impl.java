/*
 * Stores, updates and watches stop action rows in a Room database. The constructor prepares two
 * adapters over the same sixteen columns: one inserts whole lists, the other rewrites a single row
 * matched by its stop id and index. Both write paths run inside a transaction on the shared
 * database object. getLive builds a query once and wraps it in observable data that re-reads the
 * table whenever Room reports it changed, so writes made through insert or update reach observers
 * without any extra call.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.RedesignStopActionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RedesignStopActionDao_Impl implements RedesignStopActionDao {
    private final RoomDatabase __db;

    /**
     * Reused for every batch insert, so the column order and binding rules live in one place.
     */
    private final EntityInsertionAdapter<RedesignStopActionEntity> __insertionAdapterOfRedesignStopActionEntity;

    /**
     * Handles updates only; its WHERE clause uses the stop id and index pair to find the row.
     */
    private final EntityDeletionOrUpdateAdapter<RedesignStopActionEntity> __updateAdapterOfRedesignStopActionEntity;

    public RedesignStopActionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRedesignStopActionEntity = new EntityInsertionAdapter<RedesignStopActionEntity>(__db) {
            @Override
            public String createQuery() {
                // Every column, stop id and index included, is bound as given with no nullif. OR
                // ABORT makes a duplicate key throw and roll back the whole batch.
                return "INSERT OR ABORT INTO `RedesignStopActionEntity` (`rsae_stop_id`,`rsae_index`,`rsae_type`,`rsae_b_id`,`rsae_title`,`rsae_command`,`rsae_sequence`,`rsae_bg_color`,`rsae_fg_color`,`rsae_timestamp`,`rsae_complete`,`rsae_repeatable`,`rsae_icon`,`rsae_menu_index`,`rsae_require`,`rsae_data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RedesignStopActionEntity value) {
                // Placeholders 1 to 16 follow the column list in order; a mismatch would store
                // values in the wrong columns.
                stmt.bindLong(1, value.getStopId());
                stmt.bindLong(2, value.getIndex());
                // Nullable text is bound as SQL NULL because bindString does not accept null.
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                // The b id is a plain int here and never null, so it is bound directly as a long.
                stmt.bindLong(4, value.getBId());
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getCommand() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCommand());
                }
                stmt.bindLong(7, value.getSequence());
                if (value.getBgColor() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBgColor());
                }
                if (value.getFgColor() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFgColor());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTimestamp());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; getLive
                // filters on the stored 1 for repeatable.
                final int _tmp;
                _tmp = value.getComplete() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getRepeatable() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                if (value.getIcon() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIcon());
                }
                stmt.bindLong(14, value.getMenuIndex());
                stmt.bindLong(15, value.getRequire());
                if (value.getData() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getData());
                }
            }
        };
        this.__updateAdapterOfRedesignStopActionEntity = new EntityDeletionOrUpdateAdapter<RedesignStopActionEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on stop id and index, and also rewrites both from the same entity, so
                // they keep their values. An entity with no matching row changes nothing and
                // raises no error.
                return "UPDATE OR ABORT `RedesignStopActionEntity` SET `rsae_stop_id` = ?,`rsae_index` = ?,`rsae_type` = ?,`rsae_b_id` = ?,`rsae_title` = ?,`rsae_command` = ?,`rsae_sequence` = ?,`rsae_bg_color` = ?,`rsae_fg_color` = ?,`rsae_timestamp` = ?,`rsae_complete` = ?,`rsae_repeatable` = ?,`rsae_icon` = ?,`rsae_menu_index` = ?,`rsae_require` = ?,`rsae_data` = ? WHERE `rsae_stop_id` = ? AND `rsae_index` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RedesignStopActionEntity value) {
                // Positions 1 to 16 mirror the insert binding so the SET list receives the same
                // values in the same order.
                stmt.bindLong(1, value.getStopId());
                stmt.bindLong(2, value.getIndex());
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                stmt.bindLong(4, value.getBId());
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getCommand() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCommand());
                }
                stmt.bindLong(7, value.getSequence());
                if (value.getBgColor() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBgColor());
                }
                if (value.getFgColor() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFgColor());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTimestamp());
                }
                // The same 1 or 0 mapping as the insert, so updated rows still match the
                // repeatable filter in getLive.
                final int _tmp;
                _tmp = value.getComplete() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getRepeatable() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                if (value.getIcon() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIcon());
                }
                stmt.bindLong(14, value.getMenuIndex());
                stmt.bindLong(15, value.getRequire());
                if (value.getData() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getData());
                }
                // Positions 17 and 18 feed the WHERE clause, taken from the same entity as the
                // values being set.
                stmt.bindLong(17, value.getStopId());
                stmt.bindLong(18, value.getIndex());
            }
        };
    }

    @Override
    public void insert(final List<RedesignStopActionEntity> row) {
        // Throws at once when called inside a suspending transaction rather than opening a
        // blocking one inside it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts each list element in order; if one fails, setTransactionSuccessful is
            // skipped and endTransaction undoes every row from this call.
            __insertionAdapterOfRedesignStopActionEntity.insert(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final RedesignStopActionEntity row) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows changed, but the count is dropped here, so a caller
            // cannot tell a missing row from a successful update.
            __updateAdapterOfRedesignStopActionEntity.handle(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<RedesignStopActionEntity>> getLive(final long stopId, final int bId) {
        // Keeps actions for one stop and b id whose timestamp is the empty string, plus every
        // repeatable one whatever its timestamp. A NULL timestamp does not equal '', so a
        // non-repeatable row with NULL is left out. For example, a non-repeatable row with
        // timestamp '' is shown, while one with a stamp or NULL is not. Rows with equal sequence
        // values come back in no set order.
        final String _sql = "SELECT * FROM `RedesignStopActionEntity` WHERE `rsae_stop_id` = ? AND `rsae_b_id` = ? AND (`rsae_timestamp` = '' OR `rsae_repeatable` = 1) ORDER BY rsae_sequence";
        // Takes a query object with room for two arguments; it is kept for the life of the
        // observable data and given back in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Arguments bind once here and are reused on every re-run, so a change of stop or b id
        // needs a new getLive call.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, stopId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, bId);
        // Watches only this one table; whenever it is invalidated and the data has an active
        // observer, the callable runs again and posts a freshly built list. The false flag runs
        // the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"RedesignStopActionEntity"}, false, new Callable<List<RedesignStopActionEntity>>() {
            @Override
            public List<RedesignStopActionEntity> call() throws Exception {
                // Runs the stored statement with no cancellation signal, so each call reads the
                // current table contents.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run instead of once per row;
                    // a renamed or missing column throws here before any row is read.
                    final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_stop_id");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_index");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_type");
                    final int _cursorIndexOfBId = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_b_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_title");
                    final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_command");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_sequence");
                    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_bg_color");
                    final int _cursorIndexOfFgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_fg_color");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_timestamp");
                    final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_complete");
                    final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_repeatable");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_icon");
                    final int _cursorIndexOfMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_menu_index");
                    final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_require");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "rsae_data");
                    // Sized from the row count so the list does not have to grow; no matching rows
                    // yields an empty list, never null.
                    final List<RedesignStopActionEntity> _result = new ArrayList<RedesignStopActionEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RedesignStopActionEntity _item;
                        final long _tmpStopId;
                        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final String _tmpType;
                        // A NULL column becomes a Java null rather than the empty string getString
                        // would not promise.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final int _tmpBId;
                        // The b id is read with getInt with no null check, matching how it is
                        // bound as a plain number on write.
                        _tmpBId = _cursor.getInt(_cursorIndexOfBId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpCommand;
                        if (_cursor.isNull(_cursorIndexOfCommand)) {
                            _tmpCommand = null;
                        } else {
                            _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
                        }
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final String _tmpBgColor;
                        if (_cursor.isNull(_cursorIndexOfBgColor)) {
                            _tmpBgColor = null;
                        } else {
                            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                        }
                        final String _tmpFgColor;
                        if (_cursor.isNull(_cursorIndexOfFgColor)) {
                            _tmpFgColor = null;
                        } else {
                            _tmpFgColor = _cursor.getString(_cursorIndexOfFgColor);
                        }
                        final String _tmpTimestamp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        }
                        // Any nonzero stored value reads as true, so 1 written by the adapters
                        // maps back to true and 0 to false.
                        final boolean _tmpComplete;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfComplete);
                        _tmpComplete = _tmp != 0;
                        final boolean _tmpRepeatable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfRepeatable);
                        _tmpRepeatable = _tmp_1 != 0;
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final int _tmpMenuIndex;
                        _tmpMenuIndex = _cursor.getInt(_cursorIndexOfMenuIndex);
                        final int _tmpRequire;
                        _tmpRequire = _cursor.getInt(_cursorIndexOfRequire);
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        // Arguments follow the constructor's field order, not the cursor's column
                        // order, which is why each value is fetched through its looked-up index.
                        _item = new RedesignStopActionEntity(_tmpStopId,_tmpIndex,_tmpType,_tmpBId,_tmpTitle,_tmpCommand,_tmpSequence,_tmpBgColor,_tmpFgColor,_tmpTimestamp,_tmpComplete,_tmpRepeatable,_tmpIcon,_tmpMenuIndex,_tmpRequire,_tmpData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor on every exit, including when a column lookup throws.
                    _cursor.close();
                }
            }

            // The query object is shared by every re-run, so it cannot be given back after one
            // call; it is released only once this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Booleans are mapped to integers inline, so no type converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
