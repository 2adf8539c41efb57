/*
 * Loads one S3 item by id through launch rather than tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.S3ItemEntity

suspend fun getS3Item(c: Context, id: Long): S3ItemEntity? =
    AsyncUtil.launch(c)?.s3ItemDao()?.get(id)
