/*
 * Fetches stored async HTTP request records from asyncHttpDao, or null when launch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getAsyncHttpRequests(c: Context) = AsyncUtil.launch(c)?.asyncHttpDao()?.get()
