/*
 * Defers a reload of all jobs; only the context is held until an NxDataUtil invokes it.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.nat.NxDataUtil

class ReloadAllJobsFunction(val context: Context) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.reloadAllJobs(context)
    }
}
