/*
 * Defers a sendBarcodesTransfer call for the captured barcodes, destination location string and
 * comment.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

internal class SendBarcodesTransferInvoker (
    private val c: Context,
    private val location: String,
    private val comment: String,
    private val list: List<BarcodeEntity>,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String> {
    override fun invoke(p1: NxDataUtil): String {
        // The action is fixed to "transfer" and is inserted second, before location; l is the GPS
        // fix, not the location string.
        return p1.sendBarcodesTransfer(c, "transfer", location, comment, list, l)
    }
}
