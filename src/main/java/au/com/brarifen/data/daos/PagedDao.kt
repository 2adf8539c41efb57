/*
 * Declares a single method that returns an Int-keyed PagingSource over T.
 */
package au.com.brarifen.data.daos

import androidx.paging.PagingSource

interface PagedDao<T : Any> {

    fun getPaged(): PagingSource<Int, T>

}
