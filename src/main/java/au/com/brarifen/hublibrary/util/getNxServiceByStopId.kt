/*
 * Looks up one Nx service for a stop id and offset in the passive database from AsyncUtil.tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.entities.NxServiceEntity

suspend fun AsyncUtil.getNxServiceByStopId(c: Context, id: Long, offset: Int): NxServiceEntity? {
    val db: PassiveDatabase? = AsyncUtil.tlaunch(c)
    return db?.nxServiceDao()?.getByStopId(id, offset)
}
