/*
 * Defers an arrive-at-depot submission for a box's barcodes, always tagged with the fixed
 * "indepot" command.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendBarcodesArriveDepotFunction(private val context: Context, private val boxName: String, private val list: List<BarcodeEntity>, private val location: GpsLocationEntity?, private val comment: String) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        // The comment is passed last, after the location; the leave-depot wrapper calls the same
        // method without it.
        return nxUtil.sendBarcodesDepot(context, "indepot", boxName, list, location, comment)
    }
}
