/*
 * Defers a leave-depot submission for a box's barcodes, fixing the command to "accept" when
 * calling sendBarcodesDepot.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendBarcodesLeaveDepotFunction(private val context: Context, private val boxName: String, private val list: List<BarcodeEntity>, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {

    override fun invoke(nxUtil: NxDataUtil): String {
        // Passes five arguments and no comment, unlike the arrive-depot wrapper's six-argument
        // call.
        return nxUtil.sendBarcodesDepot(context, "accept", boxName, list, location)
    }
}
