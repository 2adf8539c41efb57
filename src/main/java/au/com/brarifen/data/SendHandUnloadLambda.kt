/*
 * Bundles hand-unload data, the job, a name and strokes given as lists of integer pairs, then
 * hands them to NxDataUtil.sendHandUnload when invoked, returning its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

class SendHandUnloadLambda(
    private val data: String,
    private val job: NXJob,
    private val name: String,
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.sendHandUnload(data, job, name, strokes, c)
}
