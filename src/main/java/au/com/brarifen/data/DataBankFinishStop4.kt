/*
 * Captures a stop finish with rating, comment, damage note and signed-for name, then replays it
 * against a supplied NxDataUtil through finishStop, returning its String as is. Nothing is
 * computed here; the fields only hold the arguments until invoke runs.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

class DataBankFinishStop4(
    private val job: NXJob,
    private val stop: NXStop,
    private val points: ArrayList<ArrayList<Pair<Int, Int>>>?,
    private val name: String?,
    private val pickup: String?,
    private val context: Context,
    private val capabilities: List<CapabilityEntity>,
    private val location: GpsLocationEntity?,
    private val hasWaitingTimeSig: Boolean?,
    private val rating: Int,
    private val comment: String?,
    private val damage: String?,
    private val signedFor: String
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        // The two nulls after pickup fill the positions where the eleven-argument call receives
        // startTime and finishTime, so no times are sent from here.
        return nxDataUtil.finishStop(
            job,
            stop,
            points,
            name,
            pickup,
            null,
            null,
            context,
            capabilities,
            location,
            hasWaitingTimeSig,
            rating,
            comment,
            damage,
            signedFor
        )
    }
}
