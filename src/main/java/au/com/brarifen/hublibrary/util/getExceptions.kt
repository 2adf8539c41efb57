/*
 * Fetches exception rows matching a type string; any null from launch or the DAO returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.ExceptionEntity

// Get the exceptions
suspend fun AsyncUtil.getExceptions(c: Context, type: String): List<ExceptionEntity>? {
    return AsyncUtil.launch(c)?.exceptionDao()?.get(type)
}
