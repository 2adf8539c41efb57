/*
 * Makes the same sendBarcode "pickup" call as the named variant, but takes no signer name or
 * strokes from the caller.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

internal class SendBarcodesPickupUnnamedInvoker(
    private val c: Context,
    private val reason: String,
    private val barcodes: List<BarcodeEntity>,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String> {
    /**
     * Fills the signature slots with an empty name and an empty strokes list, and a new list is
     * built on every invoke.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendBarcode(
            c,
            "pickup",
            reason,
            "",
            ArrayList(),
            barcodes,
            l
        )
    }
}
