/*
 * Defers consolidating barcodes into a cage, fixing the command to "consolidate" and forwarding
 * cage, comment, list and location unchanged when an NxDataUtil invokes it.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendBarcodesConsolidationFunction(private val context: Context, private val cage: String, private val comment: String, private val list: List<BarcodeEntity>, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.sendBarcodesConsolidation(context, "consolidate", cage, comment, list, location)
    }
}
