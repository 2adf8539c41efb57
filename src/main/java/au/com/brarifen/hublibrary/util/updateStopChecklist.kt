/*
 * Writes one stop checklist row through its dao, and does nothing if AsyncUtil.tlaunch yields
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.StopChecklistEntity

suspend fun updateStopChecklist(
    ctx: Context,
    row: StopChecklistEntity,
) {
    val db = AsyncUtil.tlaunch(ctx)?.stopChecklistDao()
    db?.update(row)
}
