package au.com.brarifen.dd.nx

import android.content.Context
import android.util.Xml
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.io.StringReader

/**
 * Loads a pushed `<mqmessage><handheld>` document in the classic view: each status element goes to
 * the status callback, each message is stored and handed to the message callback, and each job is
 * stored with its stops in the NX database. Returns the ids of the stored jobs, in document order.
 */
object NXWrapper {

    suspend fun loadXMLAsync(
        c: Context,
        xml: String,
        statusCallback: suspend (status: String, data: String, parser: XmlPullParser) -> Boolean,
        messageCallback: suspend (NxMessageEntity) -> Unit,
    ): List<Long> {
        val jobIds = ArrayList<Long>()
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "status" -> statusCallback(DDUtil.getAttr(parser, "status"), DDUtil.getAttr(parser, "data"), parser)
                    "message" -> {
                        val msg = NxMessageEntity(parser)
                        // Info queries are answered, not kept; other messages get their stored row id.
                        val stored = if (msg.isInfoQuery()) msg
                            else msg.copy(id = AsyncUtil.insertNxMessage(c, msg) ?: msg.id)
                        messageCallback(stored)
                    }
                    "job" -> loadJob(c, parser)?.let { jobIds.add(it) }
                }
            }
            eventType = parser.next()
        }
        return jobIds
    }

    /**
     * Expects the parser on a job START_TAG and leaves it on the matching END_TAG. The stop text
     * becomes the stop's content: its non-empty lines, trimmed, one address line per line. A stop's
     * `<eventChecklist>` children are stored with their `<question>`s for the stop checklist screen.
     * Each `<note>` is stored with its text as content.
     */
    private suspend fun loadJob(c: Context, parser: XmlPullParser): Long? {
        val job = try {
            NXJob(parser)
        } catch (e: IOException) {
            Util.Log(c, "NXWrapper", "Skipping job: ${e.message}")
            null
        }
        val jobId = job?.insert(c)
        var stopId: Long? = null
        var checklistId: Long? = null
        var note: NxNoteEntity? = null
        var index = 0
        val text = StringBuilder()
        var eventType = parser.next()
        while (!(eventType == XmlPullParser.END_TAG && parser.name == "job") && eventType != XmlPullParser.END_DOCUMENT) {
            if (job != null && jobId != null) when (eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "stop" -> {
                        stopId = NXStop(parser, jobId, job.status).run { init(c, jobId, job.status); insert(c, job.status) }
                        text.setLength(0)
                    }
                    // A stop's checklist (eventtype says when it is asked) and its questions, in order
                    "eventChecklist" -> stopId?.let {
                        checklistId = ClassUtils.bg { PassiveDatabase.get(c).stopChecklistDao().insert(StopChecklistEntity(parser, it)) }
                        index = 0
                    }
                    "question" -> checklistId?.let {
                        ClassUtils.bg { PassiveDatabase.get(c).stopChecklistQuestionDao().insert(StopChecklistQuestionEntity(parser, it, index++)) }
                    }
                    "note" -> note = NxNoteEntity(parser, jobId)
                }
                XmlPullParser.TEXT -> if (note != null) note.content += parser.text else if (stopId != null) text.append(parser.text)
                XmlPullParser.END_TAG -> when (parser.name) {
                    "stop" -> stopId?.let {
                        NXStop.setContent(c, it, text.lines().map(String::trim).filter(String::isNotEmpty).joinToString("\n"))
                        stopId = null
                    }
                    "eventChecklist" -> checklistId = null
                    "note" -> note?.let {
                        it.parse()
                        ClassUtils.bg { PassiveDatabase.get(c).nxNoteDao().insert(it) }
                        note = null
                    }
                }
            }
            eventType = parser.next()
        }
        return jobId
    }
}
