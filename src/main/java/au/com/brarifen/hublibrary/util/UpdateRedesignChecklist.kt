package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.RedesignChecklistEntity

suspend fun updateRedesignChecklist(c: Context, row: RedesignChecklistEntity) {
    // If tlaunch or redesignChecklistDao returns null, the checklist row is not written.
    AsyncUtil.tlaunch(c)?.redesignChecklistDao()?.update(row)
}
