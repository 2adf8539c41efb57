/*
 * Defers the single-modification form of sendDriverMod, which carries a type, quantity and notes
 * for one stop of a job along with a required signature.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import kotlin.Pair

internal class SendDriverModInvoker(
    private val job: NXJob,
    private val modType: Int,
    private val quantity: Int,
    private val notes: String,
    private val stopNo: Int,
    private val c: Context,
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val signatureName: String
) : Function1<NxDataUtil, String> {
    /**
     * The arguments go in constructor order, and strokes and signatureName are non-null here,
     * unlike in SendDriverModsInvoker.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendDriverMod(
            job,
            modType,
            quantity,
            notes,
            stopNo,
            c,
            strokes,
            signatureName
        )
    }
}
