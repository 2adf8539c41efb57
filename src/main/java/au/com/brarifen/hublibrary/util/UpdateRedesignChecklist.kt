/*
 * Sends a redesign checklist row to redesignChecklistDao().update through AsyncUtil.tlaunch, and
 * exposes the same call as a suspend lambda that captures c and row and does nothing until it is
 * invoked.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.RedesignChecklistEntity

suspend fun updateRedesignChecklist(c: Context, row: RedesignChecklistEntity) {
    // If tlaunch or redesignChecklistDao yields null, the row is silently left unchanged.
    AsyncUtil.tlaunch(c)?.redesignChecklistDao()?.update(row)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun updateRedesignChecklistBlock(c: Context, row: RedesignChecklistEntity) = suspend { updateRedesignChecklist(c, row) }
