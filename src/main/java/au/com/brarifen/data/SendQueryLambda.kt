/*
 * Holds a query about one stop of a job; on invoke the job, stop number, optional query id, text,
 * context and optional location go to sendQuery.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class SendQueryLambda(
    private val job: NXJob,
    private val stopNo: Int,
    private val queryId: Int?,
    private val query: String,
    private val c: Context,
    private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendQuery(job, stopNo, queryId, query, c, l)
    }
}
