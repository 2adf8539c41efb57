/*
 * Wraps a signed pickup: invoke calls sendBarcode with the fixed action "pickup", followed by the
 * reason, signer name, strokes, barcodes and location in that order.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import kotlin.Pair

/**
 * Builds a "pickup" sendBarcode call. The signer name and strokes are stored as given.
 */
internal class SendBarcodesPickupNamedInvoker(
    private val c: Context,
    private val reason: String,
    private val name: String,
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val list: List<BarcodeEntity>,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String> {
    /**
     * The strokes list is held by reference, so any edits made to it after construction and before
     * invoke are what sendBarcode receives; each stroke is a list of Int pairs.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendBarcode(
            c,
            "pickup",
            reason,
            name,
            strokes,
            list,
            l
        )
    }
}
