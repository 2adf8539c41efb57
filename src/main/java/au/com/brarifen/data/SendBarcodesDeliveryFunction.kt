/*
 * Defers a delivery submission with a caller-supplied reason, name, strokes and linked barcodes,
 * all passed unchanged with the optional location to sendBarcodeDelivery on invocation.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

import kotlin.Pair

/**
 * Strokes nest lists of Int pairs, and each linked barcode's string list may be null.
 */
class SendBarcodesDeliveryFunction(private val context: Context, private val reason: String, private val name: String, private val strokes: java.util.ArrayList<java.util.ArrayList<Pair<Int, Int>>>, private val linkedBarcodes: List<Pair<BarcodeEntity, List<String>?>>, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.sendBarcodeDelivery(context, reason, name, strokes, linkedBarcodes, location)
    }
}
