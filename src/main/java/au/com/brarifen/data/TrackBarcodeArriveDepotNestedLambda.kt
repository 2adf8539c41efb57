/*
 * Makes the same trackBarcodeArriveDepot call, with the same arguments in the same order, as
 * TrackBarcodeArriveDepotLambda.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class TrackBarcodeArriveDepotNestedLambda(val c: Context, val jobNumber: Int, val jobDate: String, val boxNumber: Int) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.trackBarcodeArriveDepot(c, jobNumber, jobDate, boxNumber)
}
