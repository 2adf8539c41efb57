/*
 * Lists the Nx services for one stop id from the passive database and omits null rows. The result
 * is null when there is no database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.entities.NxServiceEntity

suspend fun AsyncUtil.getNxServicesByStopId(c: Context, id: Long): List<NxServiceEntity>? {
    val db: PassiveDatabase? = AsyncUtil.tlaunch(c)
    return db?.nxServiceDao()?.getByStopId(id)?.filterNotNull()
}
