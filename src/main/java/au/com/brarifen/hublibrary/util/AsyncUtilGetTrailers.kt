/*
 * Returns the trailer DAO's get() result through the launch database, or null when the database or
 * DAO is absent.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TrailerEntity

suspend fun AsyncUtil.getTrailers(c: Context): List<TrailerEntity>? {

    val db = launch(c)
    db?.trailerDao()?.let {
        return it.get()
    }
    return null
}
