/*
 * Holds one job note, a code with a text body, and pulls photo id, file name and stop number out
 * of that body. The XML constructor reads only the code and leaves content empty, so content must
 * be set before parse does anything. parse picks a branch by code, reads "name:value" lines into
 * the fields, then builds a missing file name from the photo id. Every is* check also needs
 * non-empty content.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class RedesignJobNoteEntity(
    val id: Long,
    var jobId: Long,
    val code: String,
    var content: String,
    var stopNo: Int = -1,
    var photoId: Int = -1,
    var fileName: String = "") {
    /**
     * Table and column names for storage, note codes compared case-insensitively with code, and
     * the line names parse looks for in content.
     */
    companion object {
        const val TABLE_NAME = "RedesignJobNoteEntity"
        const val ID = "id"
        const val JOB_ID = "job_id"
        const val CODE = "code"
        const val CONTENT = "content"

        const val PDF = "PDF"
        const val PIC = ""
        const val SIG = "SIG"
        const val CODE_TIME_BASED = ""
        const val CODE_DIST_BASED = ""

        const val STOP = "Stop"
        const val STOP_NO = "Stop No"
        const val PHOTO_ID = "Photo ID"
        const val FILE_NAME = "Filename"
    }

    /**
     * Only the code attribute is read; id is 0L, and stopNo, photoId and fileName keep their
     * defaults until content is set and parse runs.
     */
    constructor(attributes: XmlPullParser, jobId: Long) : this(id = 0L, jobId = jobId, code = DDUtil.getAttr(attributes, "code"), content = "")

    /**
     * Parses [content] as name and value pairs.
     */
    fun parse() {
        if (content.isNotEmpty()) {
            if(isPdf()) {
                // Each non-empty line is split at every colon and kept only if it gives exactly
                // two pieces, so a value that holds a colon is dropped; names must match exactly,
                // untrimmed, while values are trimmed.
                content.split(*charArrayOf('\n'))
                    .filterNot { it.isEmpty() }
                    .map { it.split(*charArrayOf(':')) }
                    .filter { pairs -> pairs.size == 2 }
                    .forEach { nvP ->
                        val name = nvP[0]
                        val value = nvP[1]
                        when (name) {
                            // A missing or non-numeric value gives -1: "Photo ID: 12" sets 12,
                            // "Photo ID: x" sets -1.
                            PHOTO_ID -> photoId = value.trim().toIntOrNull() ?: -1
                            FILE_NAME -> fileName = value.trim()
                        }
                    }
            } else if(isPic()) {
                content.split(*charArrayOf('\n'))
                    .filterNot { it.isEmpty() }
                    .map { it.split(*charArrayOf(':')) }
                    .filter { pairs -> pairs.size == 2 }
                    .forEach { nvP ->
                        val name = nvP[0]
                        val value = nvP[1].trim()

                        when (name) {
                            PHOTO_ID -> photoId = value.toIntOrNull() ?: -1
                            FILE_NAME -> fileName = value
                            STOP_NO -> stopNo = value.toIntOrNull() ?: -1
                        }
                    }
            } else if (isSig()) {
                content.split(*charArrayOf('\n'))
                    .filterNot { it.isEmpty() }
                    .map { it.split(*charArrayOf(':')) }
                    .filter { pairs -> pairs.size == 2 }
                    .forEach { nvP ->
                        val name = nvP[0]
                        val value = nvP[1]

                        when (name) {
                            // Signature notes name the stop with "Stop", not "Stop No".
                            STOP -> stopNo = value.trim().toIntOrNull() ?: -1
                        }
                    }
            }

            // Without a parsed file name, build one from the photo id
            if(isPic() && fileName.isEmpty()) {
                fileName = "$photoId.jpg"
            }
            // Example: "Photo ID: 12" with no Filename line, or a blank "Filename:", leaves
            // fileName empty, so a PDF note becomes "12.pdf"; if photoId is still -1 it becomes
            // "-1.pdf".
            if(isPdf() && fileName.isEmpty()) {
                fileName = "$photoId.pdf"
            }
        }
    }

    fun isPdf(): Boolean = code.equals(PDF, true) && content.isNotEmpty()
    fun isPic(): Boolean = code.equals(PIC, true) && content.isNotEmpty()
    fun isSig(): Boolean = code.equals(SIG, true) && content.isNotEmpty()
    /**
     * An empty argument makes this false whatever the note's code.
     */
    fun isCode(code: String): Boolean = code.isNotEmpty() && this.code.equals(code, true) && content.isNotEmpty()
}
