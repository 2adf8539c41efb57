/*
 * Deletes one async HTTP row; if launch returns null, nothing runs.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.AsyncHttpEntity

suspend fun deleteAsyncHttpRequest(c: Context, row: AsyncHttpEntity) = AsyncUtil.launch(c)?.asyncHttpDao()?.delete(row)
