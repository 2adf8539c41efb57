/*
 * Fetches list items through listItemDao().get(), or returns null when launch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getAllListItems(c: Context) = AsyncUtil.launch(c)?.listItemDao()?.get()
