/*
 * Stores a job number, job date and stamp with a context, then forwards them to claimAvailableWork
 * on the NxDataUtil it is invoked with.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class ClaimAvailableWorkLambda(
        private val c: Context,
        private val jobNo: Int,
        private val jobDate: String,
        private val stamp: String
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.claimAvailableWork(c, jobNo, jobDate, stamp)
    }
}
