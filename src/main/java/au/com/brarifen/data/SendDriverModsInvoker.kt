/*
 * Defers the list form of sendDriverMod, which sends a list of triples, each holding a
 * DriverModEntity and two strings, plus an optional signature.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import kotlin.Pair
import kotlin.Triple

internal class SendDriverModsInvoker(
    private val job: NXJob,
    private val mods: List<Triple<DriverModEntity, String, String>>,
    private val c: Context,
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>?,
    private val signatureName: String?
) : Function1<NxDataUtil, String> {
    /**
     * Kotlin picks the list overload of sendDriverMod from the argument types, and null strokes or
     * a null signatureName are passed on as null.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendDriverMod(
            job,
            mods,
            c,
            strokes,
            signatureName
        )
    }
}
