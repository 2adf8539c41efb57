/*
 * Fetches the job entities for one S3 item id; a null at any safe-call step returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.S3ItemJobEntity

suspend fun getS3ItemJobs(c: Context?, s3ItemId: Long): List<S3ItemJobEntity>? = AsyncUtil.launch(c)?.s3ItemJobDao()?.get(s3ItemId)
