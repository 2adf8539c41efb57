/*
 * Logs the activity's queue count and finishes logout only when that count is zero.
 */
package au.com.brarifen.hublibrary

import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.CoroutineScope

// Checks the queue before allowing logout to complete.
internal class LogoutQueueCheckAction(
    private val context: HubActivity,
    private val activity: HubActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val size = AsyncUtil.getNxQueueItemCount(context)
        Util.Log(activity, "HubActivity", "On show: $size in queue")
        // Any nonzero count, including a negative one, leaves logout unfinished; nothing here
        // retries.
        if (size == 0) {
            activity.finishLogout()
        }
    }
}
