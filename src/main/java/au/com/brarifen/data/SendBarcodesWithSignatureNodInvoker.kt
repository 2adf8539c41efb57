/*
 * Defers a sendBarcodesWithSignatureNod call, and invoke passes the context, comment, barcodes,
 * action, signer name, strokes and location in constructor order.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import kotlin.Pair

/**
 * Like SendBarcodesNodInvoker, but adds a signer name and strokes.
 */
internal class SendBarcodesWithSignatureNodInvoker(
    private val c: Context,
    private val comment: String,
    private val list: List<BarcodeEntity>,
    private val action: String,
    private val name: String,
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String> {
    /**
     * Unlike the pickup variants, the action comes from the caller rather than from a fixed
     * string, and it sits between the barcode list and the signer name.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendBarcodesWithSignatureNod(
            c,
            comment,
            list,
            action,
            name,
            strokes,
            l
        )
    }
}
