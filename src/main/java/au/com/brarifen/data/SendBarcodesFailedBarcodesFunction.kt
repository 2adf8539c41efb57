/*
 * Defers a failed-barcodes submission through the general sendBarcode method with the command
 * fixed to "failed".
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendBarcodesFailedBarcodesFunction(private val context: Context, private val comment: String, private val barcodes: List<BarcodeEntity>, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        // The fourth and fifth arguments are fixed empty values; only the context, comment,
        // barcodes and location vary.
        return nxUtil.sendBarcode(context, "failed", comment, "", arrayListOf(), barcodes, location)
    }
}
