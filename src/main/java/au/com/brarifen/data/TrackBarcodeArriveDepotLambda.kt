/*
 * Stores a job number, job date and box number with a Context and passes them to
 * NxDataUtil.trackBarcodeArriveDepot, returning its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class TrackBarcodeArriveDepotLambda(val c: Context, val jobNumber: Int, val jobDate: String, val boxNumber: Int) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.trackBarcodeArriveDepot(c, jobNumber, jobDate, boxNumber)
}
