/*
 * Returns s3ItemDao's stored ids, or null when AsyncUtil.launch or the DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getS3ItemIds(c: Context?): List<Long>? = AsyncUtil.launch(c)?.s3ItemDao()?.getIds()
