/*
 * Gathers a checklist submission and hands it to getChecklistData on the NxDataUtil passed to
 * invoke. The submission holds an optional GPS fix, an optional job number, date and stop number,
 * a signer name and strokes, and the answered questions.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.hublibrary.checklist.Question
import kotlin.Pair

internal class SendChecklistDataInvoker(
    private val gps: GpsLocationEntity?,
    private val jobNo: Int?,
    private val jobDate: String?,
    private val stopNo: Int?,
    private val name: String,
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val questions: ArrayList<Question>,
    private val c: Context
) : Function1<NxDataUtil, String?> {
    /**
     * The context goes last, as in the constructor, and a null result from getChecklistData
     * reaches the caller unchanged, so callers must handle it.
     */
    override fun invoke(p1: NxDataUtil): String? {
        return p1.getChecklistData(
            gps,
            jobNo,
            jobDate,
            stopNo,
            name,
            strokes,
            questions,
            c
        )
    }
}
