/*
 * Deletes one S3 item entity; this overloads the id-based deleteS3Item by parameter type.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.S3ItemEntity

suspend fun deleteS3Item(c: Context,item:S3ItemEntity)=
   AsyncUtil.launch(c)
           ?.s3ItemDao()?.delete(item)
