/*
 * Bundles a job, a barcode string, a list of barcodes and an optional GPS location so that
 * apdPickup can run later against whichever NxDataUtil is passed in.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class ApdPickupLambda(
        private val c: Context,
        private val job: NXJob,
        private val barcodeString: String,
        private val barcodes: List<String>,
        private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.apdPickup(c, job, barcodeString, barcodes, l)
    }
}
