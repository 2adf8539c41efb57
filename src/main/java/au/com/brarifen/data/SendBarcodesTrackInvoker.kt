/*
 * Sends one scanned barcode through the multi-barcode sendBarcode entry point, using the action
 * "scanned".
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

internal class SendBarcodesTrackInvoker(
    private val c: Context,
    private val comment: String,
    private val barcode: BarcodeEntity,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String> {
    override fun invoke(p1: NxDataUtil): String {
        // listOf wraps the single barcode in a one-element list, and the name and strokes slots
        // get an empty name and a new empty list, as in the unsigned pickup.
        return p1.sendBarcode(
            c,
            "scanned",
            comment,
            "",
            ArrayList(),
            listOf(barcode),
            l
        )
    }
}
