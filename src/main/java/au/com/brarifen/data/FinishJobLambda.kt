/*
 * Defers the eight-argument finishJob overload. It carries the last stop, capabilities, an
 * optional location, a name, stroke lists and barcode entities into the supplied NxDataUtil.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class FinishJobLambda(
        private val job: NXJob,
        private val lastStop: NXStop,
        private val c: Context,
        private val capabilities: List<CapabilityEntity>,
        private val l: GpsLocationEntity?,
        private val name: String,
        private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        private val barcodes: List<BarcodeEntity>
) : (NxDataUtil) -> String {
    /**
     * Unlike the stroke-based finish wrapper, name and strokes are non-null here; only l can be
     * null, and the arguments keep constructor order.
     */
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.finishJob(job, lastStop, c, capabilities, l, name, strokes, barcodes)
    }
}
