/*
 * Inserts an S3 item through launch's DAO; a null launch result skips the insert.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.S3ItemEntity

internal suspend fun addS3ItemEntity(c: Context, s3Item: S3ItemEntity) = AsyncUtil.launch(c)?.s3ItemDao()?.insert(s3Item)
