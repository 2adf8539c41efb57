package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.AsyncUtil
import java.io.File
import kotlin.Pair

object DataBank {

    suspend fun sendStopChecklist(
        c: Context,
        stopId: Long, checklistId: Long,
        signatureName: String,
        damage: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>
    ) {
        // A missing stop, job or checklist sends nothing.
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val checklist = AsyncUtil.getChecklistForStopByChecklistId(c, checklistId) ?: return
        val questions = AsyncUtil.getChecklistItemsForStopByChecklistId(c, checklistId)
        val hasFault = questions.any { it.hasFault() }

        // A fault on a rejecting checklist ends here: the job is rejected, with the optional
        // reason sent first, and no photos or signature are sent.
        if (hasFault && checklist.rejectJobOnFault) {
            if (checklist.alertFaultMessage.isNotEmpty()) {
                sendQuery(job.id, 0, null, "REASON FOR REJECTING: " + checklist.alertFaultMessage, c)
            }
            rejectJob(job.id, c)
            return
        }

        val type = checklist.type
        val signnote = if (damage.isNotEmpty()) "$signatureName - Damage: $damage" else signatureName

        val photos = questions.filter { it.q.kind == "photos" }
        var photoCount = 0
        // One location is read and shared by every photo.
        val loc = AsyncUtil.getGpsLocation(c)
        val karray = ArrayList<Pair<StopChecklistQuestionItemChain, ArrayList<String>>>()
        for (q in photos) {
            val pstrarray = ArrayList<String>()
            val varray = q.q.answer
            if (varray.isNotEmpty()) {
                // the answer holds the photo file paths separated by ';'
                val parray = q.q.answer.split(";")
                parray.forEach { p ->
                    if (p.isNotEmpty()) {
                        val f = File(p)
                        if (f.exists()) {
                            // photoCount runs across all photo questions, so two questions with 2
                            // and 1 photos send indexes 0, 1 and 2.
                            val file = sendChecklistImage(c, photoCount++, loc, f, 4, job, stop, q.q.qId, type)
                            pstrarray.add(file)
                            // The local photo is deleted once sent; missing files are skipped and
                            // never listed.
                            f.delete()
                        }
                    }
                }
            }
            // Questions with no sent photos are still added, with an empty list.
            karray.add(Pair(q, pstrarray))
        }

        val query = questions.filter { it.q.kind != "photos" }
        nxDataUtil(c) { u -> u.sendStopChecklist(type, stop, job, query, karray, signnote, damage, strokes) }
    }

    suspend fun startBreak(c: Context) {
        nxDataUtil(c) { u -> u.startBreak() }
    }

    suspend fun finishBreak(c: Context) {
        val wsec = SessionSQL.getWorkStartedSeconds(c).toInt()
        val bsec = SessionSQL.getBreakSeconds(c).toInt()
        nxDataUtil(c) { u -> u.finishBreak(wsec, bsec) }
    }

}
