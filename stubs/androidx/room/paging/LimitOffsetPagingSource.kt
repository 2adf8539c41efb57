// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (not served at Room 2.6.1): pages a Room query with LIMIT/OFFSET.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addWeakObserver(observer)
        }
        val key = params.key ?: 0
        val limit = when (params) {
            is LoadParams.Prepend -> minOf(key, params.loadSize)
            else -> params.loadSize
        }
        // On a refresh, the page starts half a page before the key. For example, key 100 with load
        // size 60 gives offset 70, and any key under 60 gives 0. Room instead starts a refresh at
        // the key itself, or at the last page when the key is past the row count.
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= params.loadSize) key - params.loadSize / 2 else 0
        }
        // Off the main thread, on Room's query executor, as Room forbids main-thread queries
        return withContext(db.queryExecutor.asCoroutineDispatcher()) { page(limit, offset) }
    }

    private fun page(limit: Int, offset: Int): LoadResult<Int, Value> {
        return try {
            db.invalidationTracker.refreshVersionsSync()
            // Count and rows from one snapshot, so a page always agrees with its totals
            val (total, rows) = db.runInTransaction<Pair<Int, List<Value>>> { count() to query(limit, offset) }
            // A page read after the tables changed is stale: Paging reloads from a new source
            if (invalid) return LoadResult.Invalid()
            val nextPos = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
                nextKey = if (rows.isEmpty() || nextPos >= total) null else nextPos,
                itemsBefore = offset,
                itemsAfter = maxOf(0, total - nextPos)
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private fun count(): Int {
        val q = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        q.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(q)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            q.release()
        }
    }

    private fun query(limit: Int, offset: Int): List<Value> {
        val q = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", sourceQuery.argCount + 2)
        q.copyArgumentsFrom(sourceQuery)
        q.bindLong(sourceQuery.argCount + 1, limit.toLong())
        q.bindLong(sourceQuery.argCount + 2, offset.toLong())
        val cursor = db.query(q)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            q.release()
        }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    override val jumpingSupported: Boolean
        get() = true
}
