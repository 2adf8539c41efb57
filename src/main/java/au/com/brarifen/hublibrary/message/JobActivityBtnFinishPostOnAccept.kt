/*
 * Picks the step after finishing is accepted, in priority order: a time prompt when showTimes is 1
 * or 2, then a signature prompt, then direct completion. Jobs in the dropbox always go straight to
 * delayedComplete.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXStop

class JobActivityBtnFinishPostOnAccept(
    private val isTimeJob: Boolean,
    private val context: JobActivity,
    private val isInDropbox: Boolean,
    private val activity: JobActivity,
) {
    suspend operator fun invoke() {
        val showTimes = ConfigSQL.showTimesOnComplete(isTimeJob, context)
        if (!isInDropbox && (showTimes == 1 || showTimes == 2)) {
            activity.promptForTime(
                showTimes == 1,
                false,
                activity.nxJobId)
        } else if (!isInDropbox && ConfigSQL.isSignatureOnComplete(context)) {
            val stopCount = NXStop.getStopsTotal(context, activity.nxJobId)
            // Asks for position stopCount - 1, for example 2 when there are 3 stops.
            val stopId = NXStop.getStopIdByPosition(context, activity.nxJobId, stopCount - 1)
            activity.promptSignatureById(stopId)
        } else {
            activity.delayedComplete(null, null, -1)
        }
    }
}
