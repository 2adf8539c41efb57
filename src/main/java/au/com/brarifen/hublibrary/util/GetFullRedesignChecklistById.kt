/*
 * Loads a full redesign checklist by id from the database that AsyncUtil.tlaunch supplies, and
 * returns null if that database or its checklist DAO is unavailable.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.hublibrary.checklist.RedesignChecklist

suspend fun getFullRedesignChecklistById(context: Context, id: Long): RedesignChecklist? {
    val db = AsyncUtil.tlaunch(context)

    if(db != null) {
        val dao = db.redesignChecklistDao()

        if(dao != null) {
            // Whatever getFull yields for this id is returned unchanged.
            val result = dao.getFull(id)

            return result
        }
    }

    return null
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getFullRedesignChecklistByIdBlock(c: Context, id: Long) = suspend { getFullRedesignChecklistById(c, id) }
