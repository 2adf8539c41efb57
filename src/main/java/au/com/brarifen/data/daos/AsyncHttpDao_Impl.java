/*
 * Stores and reads AsyncHttpEntity rows (id, url, post flag, json) in the AsyncHttpEntity table
 * through the Room database passed to the constructor. The constructor builds two statement
 * adapters tied to that database: one inserts or replaces a row, one deletes a row by id. insert
 * and delete each run their adapter inside a transaction, while get runs a plain SELECT and turns
 * each row into a new entity. Each of the three methods first asserts that it is not running
 * inside a suspending transaction.
 */
package au.com.brarifen.data.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.brarifen.data.entities.AsyncHttpEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AsyncHttpDao_Impl implements AsyncHttpDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AsyncHttpEntity> __insertionAdapterOfAsyncHttpEntity;
    private final EntityDeletionOrUpdateAdapter<AsyncHttpEntity> __deletionAdapterOfAsyncHttpEntity;

    public AsyncHttpDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfAsyncHttpEntity =
                new EntityInsertionAdapter<AsyncHttpEntity>(db) {
                    @Override
                    public String createQuery() {
                        // nullif(?, 0) binds an id of 0 as NULL, so id 0 inserts with a NULL id,
                        // while id 5 inserts, or through OR REPLACE overwrites, the row whose id
                        // is 5.
                        return "INSERT OR REPLACE INTO `AsyncHttpEntity` (`id`,`url`,`post`,`json`) VALUES (nullif(?, 0),?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, AsyncHttpEntity value) {
                        // Bind indexes are 1-based and follow the column order of the INSERT: id,
                        // url, post, json.
                        statement.bindLong(1, value.getId());
                        if (value.getUrl() == null) {
                            statement.bindNull(2);
                        }
                        else {
                            statement.bindString(2, value.getUrl());
                        }
                        // The boolean is stored as the integer 1 or 0; get reads it back with !=
                        // 0, so any nonzero stored value reads as true.
                        statement.bindLong(3, value.getPost() ? 1 : 0);
                        if (value.getJson() == null) {
                            statement.bindNull(4);
                        }
                        else {
                            statement.bindString(4, value.getJson());
                        }
                    }
                };
        this.__deletionAdapterOfAsyncHttpEntity =
                new EntityDeletionOrUpdateAdapter<AsyncHttpEntity>(db) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM `AsyncHttpEntity` WHERE `id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, AsyncHttpEntity value) {
                        // Only the id is bound, so the entity's other fields do not affect which
                        // row is deleted, and an id with no matching row deletes nothing.
                        statement.bindLong(1, value.getId());
                    }
                };
    }

    @Override
    public void insert(final AsyncHttpEntity asyncHttpEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAsyncHttpEntity.insert(asyncHttpEntity);
            // endTransaction commits only if this line was reached; if the adapter throws, the
            // transaction is rolled back and no row is written.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final AsyncHttpEntity asyncHttpEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's id and runs the DELETE statement.
            __deletionAdapterOfAsyncHttpEntity.handle(asyncHttpEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AsyncHttpEntity> get() {
        final String _sql = "SELECT * FROM AsyncHttpEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory, so rows are read
        // from it live inside the try block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            // getCount pre-sizes the list; an empty table returns an empty list, never null.
            final List<AsyncHttpEntity> _result = new ArrayList<AsyncHttpEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AsyncHttpEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUrl;
                // A SQL NULL url is mapped to a Java null instead of being read as a string.
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                }
                else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final boolean _tmpPost;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPost);
                _tmpPost = _tmp != 0;
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                }
                else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                _item = new AsyncHttpEntity(_tmpId,_tmpUrl,_tmpPost,_tmpJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released back to Room's pool even if reading
            // a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * An empty list means this DAO uses no type converters, since each column maps directly to a
     * long, String or boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
