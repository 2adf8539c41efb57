package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * Builds a "pickup" sendBarcode call. The signer name and strokes are boxed in Ref objects, not
 * stored as plain values.
 */
internal class SendBarcodesPickupNamedInvoker(
    private val c: Context,
    private val reason: String,
    private val name: Ref.ObjectRef<String>,
    private val strokes: Ref.ObjectRef<ArrayList<ArrayList<Pair<Int, Int>>>>,
    private val list: List<BarcodeEntity>,
    private val l: GpsLocationEntity
) : Function1<NxDataUtil, String> {
    override fun invoke(p1: NxDataUtil): String {
        // Both Ref elements are read here, so changes made after construction are the ones sent.
        return p1.sendBarcode(
            c,
            "pickup",
            reason,
            name.element,
            strokes.element,
            list,
            l
        )
    }
}
