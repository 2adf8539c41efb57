/*
 * Stores a Context, job, note code and trailer code, and invoke passes them in that order to
 * NxDataUtil.setJobTrailerCode, returning its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class SetJobTrailerCodeLambda(val c : Context,val job: NXJob, val noteCode : String, val trailerCode : String) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.setJobTrailerCode(c,job,noteCode, trailerCode)
}
