/*
 * Passes the id list, question id and answer to a single dao update, which is skipped when
 * AsyncUtil.tlaunch yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun updateStopChecklistQuestions(
    ctx: Context,
    cIds: List<Long>,
    qId: String,
    ans: String,
) {
    val db = AsyncUtil.tlaunch(ctx)?.stopChecklistQuestionDao()
    db?.update(cIds, qId, ans)
}
