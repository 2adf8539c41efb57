/*
 * Same-named overload taking a Long id, which Kotlin picks whenever callers pass an id instead of
 * an entity.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteS3Item(c: Context,id:Long)=
        AsyncUtil.launch(c)
                ?.s3ItemDao()?.delete(id)
