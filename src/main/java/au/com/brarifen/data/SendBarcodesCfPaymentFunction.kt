/*
 * Defers a CF Payment delivery by reusing sendBarcodeDelivery with fixed values, so callers supply
 * only context, linked barcodes and location.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

import kotlin.Pair

class SendBarcodesCfPaymentFunction(private val context: Context, private val linkedBarcodes: List<Pair<BarcodeEntity, List<String>?>>, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        // "CF Payment" fills both the reason and the name, and the strokes argument is a new empty
        // ArrayList.
        return nxUtil.sendBarcodeDelivery(context, "CF Payment", "CF Payment", ArrayList(), linkedBarcodes, location)
    }
}
