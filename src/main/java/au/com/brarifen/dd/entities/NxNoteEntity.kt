/*
 * Holds one note attached to a job and turns its free-text content into structured fields. The XML
 * constructor fills only the code and job id, so parse() does nothing until content is set.
 * parse() then reads "key:value" lines into photoId, stopNo and fileName, depending on which type
 * check matches. The companion holds the table, column and code names.
 */
package au.com.brarifen.dd.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

data class NxNoteEntity(
    val id: Long,
    var jobId: Long,
    val code: String,
    var content: String,
    var stopNo: Int = -1,
    var photoId: Int = -1,
    var fileName: String = ""
) {

    /**
     * Built from the current XML start tag: id is 0, content is empty, and only the code attribute
     * is read.
     */
    constructor(attributes: XmlPullParser, jobId: Long) :
            this(0L, jobId, DDUtil.getAttr(attributes, CODE), "")

    fun parse() {
        if (content.isNotEmpty()) {
            when {
                isPdf() -> {
                    // Each non-blank line is split on ':' and kept only if exactly two non-empty
                    // pieces remain. So "Photo ID: 12" gives key "Photo ID" and value " 12", while
                    // a line with a second colon or nothing after the colon is dropped. Keys are
                    // not trimmed, so they must match the constants exactly.
                    content.split(*charArrayOf('\n')).filter { it.isNotEmpty() }.map {
                        it.split(*charArrayOf(':')).filter { items -> items.isNotEmpty() }
                    }.filter { it.size == 2 }.forEach {
                        val key = it[0]
                        val value = it[1]
                        when (key) {
                            // A value that is not an integer sets photoId to -1 instead of
                            // failing.
                            PHOTO_ID -> photoId = value.trim().toIntOrNull() ?: -1
                            FILE_NAME -> fileName = value.trim()
                        }
                    }
                }
                isPic() -> {
                    content.split(*charArrayOf('\n')).filter { it.isNotEmpty() }.map {
                        it.split(*charArrayOf(':')).filter { items -> items.isNotEmpty() }
                    }.filter { it.size == 2 }.forEach {
                        val key = it[0]
                        val value = it[1]
                        when (key) {
                            PHOTO_ID -> photoId = value.trim().toIntOrNull() ?: -1
                            STOP_NO -> stopNo = value.trim().toIntOrNull() ?: -1
                            FILE_NAME -> fileName = value.trim()
                        }
                    }
                }
                isSig() -> {
                    content.split(*charArrayOf('\n')).filter { it.isNotEmpty() }.map {
                        it.split(*charArrayOf(':')).filter { items -> items.isNotEmpty() }
                    }.filter { it.size == 2 }.forEach {
                        val key = it[0]
                        val value = it[1]
                        when (key) {
                            // Signature notes take their stop from the "Stop" key, not "Stop No".
                            STOP -> stopNo = value.trim().toIntOrNull() ?: -1
                        }
                    }
                }
            }
            // When no Filename line was read, the name is built from photoId: 42 gives "42.jpg",
            // and with no Photo ID line it gives "-1.jpg".
            if (isPic() && fileName.isEmpty()) {
                fileName = "$photoId.jpg"
            }
            if (isPdf() && fileName.isEmpty()) {
                fileName = "$photoId.pdf"
            }
        }
    }

    /**
     * Each type check ignores case and also requires non-empty content.
     */
    fun isPdf() = code.equals(PDF, true) && content.isNotEmpty()

    fun isPic() = code.equals(PIC, true) && content.isNotEmpty()

    fun isSig() = code.equals(SIG, true) && content.isNotEmpty()

    /**
     * An empty argument always returns false.
     */
    fun isCode(code: String) = code.isNotEmpty() && this.code.equals(code, true) && content.isNotEmpty()

    companion object {
        const val TABLE_NAME = "NxNote"
        const val ID = "id"
        const val JOB_ID = "job_id"
        const val CODE = "code"
        const val CONTENT = "content"

        const val PDF = "PDF"
        const val PHOTO_ID = "Photo ID"
        const val FILE_NAME = "Filename"
        const val PIC = ""
        const val SIG = "SIG"
        const val STOP = "Stop"
        const val STOP_NO = "Stop No"

        const val CODE_TIME_BASED = ""
        const val CODE_DIST_BASED = ""
    }

}
