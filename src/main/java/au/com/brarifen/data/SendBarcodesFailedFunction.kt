/*
 * Makes the same call as SendBarcodesFailedBarcodesFunction, with the command fixed to "failed"
 * and empty fourth and fifth arguments; only the name of the list parameter differs.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendBarcodesFailedFunction(private val context: Context, private val comment: String, private val list: List<BarcodeEntity>, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.sendBarcode(context, "failed", comment, "", arrayListOf(), list, location)
    }
}
