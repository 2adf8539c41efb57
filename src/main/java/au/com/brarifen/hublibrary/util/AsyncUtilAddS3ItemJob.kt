/*
 * Inserts an S3 item job; a null launch result skips the insert and yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.S3ItemJobEntity

internal suspend fun addS3ItemJob(c: Context, s3ItemJob: S3ItemJobEntity) = AsyncUtil.launch(c)?.s3ItemJobDao()?.insert(s3ItemJob)
