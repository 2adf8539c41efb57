/*
 * Fetches one redesign checklist by numeric id through AsyncUtil.tlaunch. The block form captures
 * c and id and runs the same lookup only when it is invoked.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.RedesignChecklistEntity

suspend fun getRedesignChecklistById(c: Context, id: Long): RedesignChecklistEntity? {
    return AsyncUtil.tlaunch(c)?.redesignChecklistDao()?.get(id)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getRedesignChecklistByIdBlock(c: Context, id: Long) = suspend { getRedesignChecklistById(c, id) }
