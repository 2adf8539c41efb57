/*
 * Defers a finishTeamJob call with a name, job and context until invoke is given an NxDataUtil,
 * then returns its String result unchanged.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

class DataBankFinishTeamJob2(
    private val name: String,
    private val job: NXJob,
    private val context: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.finishTeamJob(
            name,
            job,
            context
        )
    }
}
