/*
 * Fetches one redesign checklist by string key, or returns null when the handle, DAO or row is
 * missing. The block form waits until it is invoked to run this lookup.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.RedesignChecklistEntity

suspend fun getRedesignChecklistByKey(c: Context, key: String): RedesignChecklistEntity? {
    return AsyncUtil.tlaunch(c)?.redesignChecklistDao()?.get(key)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getRedesignChecklistByKeyBlock(c: Context, key: String) = suspend { getRedesignChecklistByKey(c, key) }
