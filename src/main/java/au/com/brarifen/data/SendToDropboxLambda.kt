/*
 * Wraps a job and context; invoking with an NxDataUtil calls sendToDropbox and returns its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class SendToDropboxLambda(
    private val job: NXJob,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendToDropbox(job, c)
    }
}
