/*
 * Defers a sendFinishJob call for a job and a stop, with the context and an optional location, and
 * returns its String result.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class SendFinishJobInvoker(
    private val job: NXJob,
    private val stop:  NXStop,
    private val c: Context,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String>
{
    /**
     * Passes job, stop, context and location on in constructor order, and a null l is passed
     * through.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendFinishJob(job, stop, c, l)
    }
}
