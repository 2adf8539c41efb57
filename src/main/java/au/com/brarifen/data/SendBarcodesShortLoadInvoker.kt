/*
 * Defers a sendBarcodesShortLoad call in which each barcode arrives as a Pair of a String and an
 * Int rather than as a BarcodeEntity.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import kotlin.Pair

internal class SendBarcodesShortLoadInvoker(
    private val c: Context,
    private val barcodes: List<Pair<String, Int>>,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String> {
    override fun invoke(p1: NxDataUtil): String {
        // Passes the context, the pairs and the optional location on unchanged.
        return p1.sendBarcodesShortLoad(c, barcodes, l)
    }
}
