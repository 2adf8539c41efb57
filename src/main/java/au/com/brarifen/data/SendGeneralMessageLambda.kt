/*
 * Captures a general message's job, query, optional job date, context and optional GPS fix, and
 * when invoked with an NxDataUtil forwards them to sendGeneralMessage, returning its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendGeneralMessageLambda(
    private val job: Int,
    private val query: String,
    private val jobDate: String?,
    private val c: Context,
    private val gps: GpsLocationEntity?
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.sendGeneralMessage(job, query, jobDate, c, gps)
}
