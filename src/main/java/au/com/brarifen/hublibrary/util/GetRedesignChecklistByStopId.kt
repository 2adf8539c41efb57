/*
 * Lists the redesign checklists for a stop id. The result is null rather than empty when
 * AsyncUtil.tlaunch or the DAO gives null, and the block form runs the query only when invoked.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.RedesignChecklistEntity

suspend fun getRedesignChecklistByStopId(c: Context, stopId: Long): List<RedesignChecklistEntity>? {
    return AsyncUtil.tlaunch(c)?.redesignChecklistDao()?.getByStop(stopId)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getRedesignChecklistByStopIdBlock(c: Context, stopId: Long) = suspend { getRedesignChecklistByStopId(c, stopId) }
