package au.com.brarifen.hublibrary

import android.content.Context

import au.com.brarifen.dd.nx.NXJob

/**
 * Function that loads and returns a [NXJob.Companion.JobWeights] object.
 *
 * @property context [Context]
 * @property isArriveLeave [Boolean] is this job arrive/leave enabled?
 */
internal class TotalWeightsLoader(
    private val context:Context,
    private val isArriveLeave: Boolean
) : suspend () -> NXJob.Companion.JobWeights {
    /**
     * The arrive/leave flag is fixed at construction, so every call totals the weights the same
     * way.
     */
    override suspend fun invoke() = NXJob.getTotalWeights(context, isArriveLeave)
}
