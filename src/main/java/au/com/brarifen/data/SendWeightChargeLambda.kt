/*
 * Stores the arguments for NxDataUtil.sendWeightCharge and, on invoke, passes them in constructor
 * order, returning that call's String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import java.util.ArrayList
import kotlin.Pair

/**
 * Only waitingTime is taken, with no waitingType, unlike SendWaitingTimeLambda.
 */
internal class SendWeightChargeLambda(val data: String, val job: NXJob, val waitingTime: Int, val name: String, val strokes: java.util.ArrayList<ArrayList<Pair<Int, Int>>>, val c: Context) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.sendWeightCharge(data, job, waitingTime, name, strokes, c)
}
