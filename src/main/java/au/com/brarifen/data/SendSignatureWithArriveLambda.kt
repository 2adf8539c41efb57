/*
 * Like the plain signature send but also carries optional pallet text and a list of
 * CapabilityEntity items; on invoke all nine stored values go to sendSignatureWithArrive in
 * declaration order.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class SendSignatureWithArriveLambda(
    private val job: NXJob,
    private val stop: NXStop,
    private val pallets: String?,
    private val points: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val name: String,
    private val damage: String?,
    private val c: Context,
    private val capabilities: List<CapabilityEntity>,
    private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    /**
     * pallets, damage and l may be null and are passed on as they are, with no null checks here.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendSignatureWithArrive(
            job,
            stop,
            pallets,
            points,
            name,
            damage,
            c,
            capabilities,
            l
        )
    }
}
