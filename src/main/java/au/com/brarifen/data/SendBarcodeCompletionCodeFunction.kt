/*
 * Defers sending a completion code for a single barcode; the barcode, message and optional
 * location are stored and forwarded in the same order to NxDataUtil on invocation.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendBarcodeCompletionCodeFunction(private val context: Context, private val barcode: String, private val message: String, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.sendBarcodeCompletionCode(context, barcode, message, location)
    }
}
