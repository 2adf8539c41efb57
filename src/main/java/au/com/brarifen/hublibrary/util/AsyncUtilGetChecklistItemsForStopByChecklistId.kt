/*
 * Fetches full question chains for one checklist id, drops null entries, then keeps those whose
 * canShow() is true.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain

suspend fun getChecklistItemsForStopByChecklistId(c: Context, checklistId: Long): List<StopChecklistQuestionItemChain>? {
    val database = AsyncUtil.tlaunch(c)
    return database?.stopChecklistQuestionDao()?.getFull(checklistId)?.filterNotNull()?.filter {
        it.canShow()
    }
}
