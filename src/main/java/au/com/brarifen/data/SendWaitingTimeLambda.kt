/*
 * Stores every argument sendWaitingTime needs and, when invoked with an NxDataUtil, passes them in
 * constructor order and returns that call's String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import java.util.ArrayList
import kotlin.Pair

/**
 * strokes holds a reference to the caller's list, so changes made to that list before invoke are
 * seen by sendWaitingTime.
 */
internal class SendWaitingTimeLambda(val data: String, val job: NXJob, val waitingType: Int, val waitingTime: Int, val name: String, val strokes: java.util.ArrayList<ArrayList<Pair<Int, Int>>>, val c: Context) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.sendWaitingTime(data, job, waitingType, waitingTime, name, strokes, c)
}
