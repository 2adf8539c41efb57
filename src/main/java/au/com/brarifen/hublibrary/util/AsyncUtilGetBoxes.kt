/*
 * Returns boxDao().get() from the AsyncUtil.launch database, or null without one.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.BoxEntity

suspend fun getBoxes(c: Context): List<BoxEntity>? {
    val database = AsyncUtil.launch(c)
    return database?.boxDao()?.get()
}
