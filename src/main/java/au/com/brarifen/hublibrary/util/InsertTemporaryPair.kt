/*
 * Saves a key and value as a temporary pair row; a null from tlaunch skips it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TemporaryPairEntity

suspend fun AsyncUtil.insertTemporaryPair(c: Context, key:String, value:String) =
    tlaunch(c)?.temporaryPairDao()?.insert(TemporaryPairEntity(key, value))
