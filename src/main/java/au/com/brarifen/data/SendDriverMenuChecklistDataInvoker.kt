/*
 * Defers getDriverMenuChecklistData; the answers are String pairs rather than Question objects,
 * and no job or stop numbers are captured.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import kotlin.Pair

internal class SendDriverMenuChecklistDataInvoker(
    private val gps: GpsLocationEntity?,
    private val name: String,
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val questions: ArrayList<Pair<String, String>>,
    private val c: Context
) : Function1<NxDataUtil, String?> {
    /**
     * Returns the nullable result unchanged and passes every field on in constructor order, with
     * the context last.
     */
    override fun invoke(p1: NxDataUtil): String? {
        return p1.getDriverMenuChecklistData(
            gps,
            name,
            strokes,
            questions,
            c
        )
    }
}
