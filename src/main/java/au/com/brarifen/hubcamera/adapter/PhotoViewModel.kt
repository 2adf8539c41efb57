/*
 * Exposes the photo table as a paged Flow for PhotoAdapter, reading through the PhotoDao from
 * AppDatabase.
 */
package au.com.brarifen.hubcamera.adapter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import au.com.brarifen.hubcamera.database.AppDatabase
import au.com.brarifen.hubcamera.database.PhotoDao
import au.com.brarifen.hubcamera.database.PhotoEntity
import kotlinx.coroutines.flow.Flow

class PhotoViewModel(app: Application) : AndroidViewModel(app) {

    private val dao: PhotoDao = AppDatabase.get(app).photoDao()

    /**
     * Each call builds a new Pager, and the factory makes a fresh PagingSource from getLive
     * whenever paging needs one. Pages hold 10 rows, with null placeholders.
     */
    fun get(): Flow<PagingData<PhotoEntity>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true),
            pagingSourceFactory = { dao.getLive() }
        ).flow
    }
}
