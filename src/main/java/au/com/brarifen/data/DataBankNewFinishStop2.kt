/*
 * Stores a rated stop finish with comment, name and point lists and forwards them to newFinishStop
 * on invoke, returning its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

/**
 * Only location is nullable; rating, comment, name and points must be present, and the constructor
 * order matches the call order one to one, with context first.
 */
class DataBankNewFinishStop2(
    private val context: Context,
    private val job: NXJob,
    private val stop: NXStop,
    private val rating: Int,
    private val comment: String,
    private val name: String,
    private val points: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val capabilities: List<CapabilityEntity>,
    private val location: GpsLocationEntity?
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        return nxDataUtil.newFinishStop(
            context,
            job,
            stop,
            rating,
            comment,
            name,
            points,
            capabilities,
            location
        )
    }
}
