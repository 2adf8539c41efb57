package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/**
 * @param T The type of data that will be paged.
 * This class helper abstract class for view models that use paging.
 */
abstract class AbstractViewModel<T : Any>(
    app: Application
): AndroidViewModel(app) {
    fun getFlow(src: () -> PagingSource<Int, T>): Flow<PagingData<T>> {
        // Ten items per page; placeholders let the list size show before every page loads.
        return Pager(PagingConfig(pageSize = 10, enablePlaceholders = true)) {
            // Pager calls this factory again after each invalidation, so src must build a new
            // PagingSource on every call.
            src.invoke()
        }.flow
    }
}
