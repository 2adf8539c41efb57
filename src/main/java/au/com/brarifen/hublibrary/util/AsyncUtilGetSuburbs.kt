/*
 * Returns the suburb DAO's get() result through the launch database, or null when the database or
 * DAO is absent.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.SuburbEntity

suspend fun AsyncUtil.getSuburbs(c: Context): List<SuburbEntity>? {

    val db = launch(c)
    db?.suburbDao()?.let {
        return it.get()
    }
    return null
}
