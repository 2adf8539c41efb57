/*
 * Updates a list of redesign stop rows in one dao call, unless AsyncUtil.tlaunch yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.RedesignStopEntity

suspend fun updateStops(c: Context, rows: List<RedesignStopEntity>) {
    val db = AsyncUtil.tlaunch(c)?.redesignStopDao()
    db?.update(rows)
}
