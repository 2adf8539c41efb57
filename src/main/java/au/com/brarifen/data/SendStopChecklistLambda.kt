/*
 * Collects a stop checklist submission (event, stop, job, question chains, photo ids paired with
 * their question chain, signer name, damage text and a nested list of integer pairs named strokes)
 * for sendStopChecklistManual.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class SendStopChecklistLambda(
    private val c: Context,
    private val event: String,
    private val stop: NXStop,
    private val job: NXJob,
    private val newIdqns: List<StopChecklistQuestionItemChain>,
    private val photoUids: ArrayList<Pair<StopChecklistQuestionItemChain, ArrayList<String>>>,
    private val name: String,
    private val damage: String,
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>
) : (NxDataUtil) -> String {
    /**
     * damage is not sent as text; it becomes a flag that is true for any non-empty string, so ""
     * gives false while even " " gives true.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendStopChecklistManual(
            c,
            event,
            stop,
            job,
            newIdqns,
            photoUids,
            name,
            !damage.isEmpty(),
            strokes
        )
    }
}
