package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * Like SendBarcodesNodInvoker, but adds a signer name and strokes, both boxed in Ref.
 */
internal class SendBarcodesWithSignatureNodInvoker(
    private val c: Context,
    private val comment: String,
    private val list: List<BarcodeEntity>,
    private val action: String,
    private val name: Ref.ObjectRef<String>,
    private val strokes: Ref.ObjectRef<ArrayList<ArrayList<Pair<Int, Int>>>>,
    private val l: GpsLocationEntity
) : Function1<NxDataUtil, String> {
    override fun invoke(p1: NxDataUtil): String {
        // The Ref elements are read only when invoke runs, so the latest name and strokes are
        // sent.
        return p1.sendBarcodesWithSignatureNod(
            c,
            comment,
            list,
            action,
            name.element,
            strokes.element,
            l
        )
    }
}
