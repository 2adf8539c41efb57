/*
 * Reads no-signature reason rows through the DAO's get(), or null when AsyncUtil.launch gives no
 * database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.NoSignatureEntity

suspend fun getNoSignatureReasons(c : Context) : List<NoSignatureEntity>? {
    val database = AsyncUtil.launch(c)
    return database?.noSignatureDao()?.get()
}
