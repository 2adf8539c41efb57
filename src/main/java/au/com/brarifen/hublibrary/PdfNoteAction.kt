/*
 * Wraps the PDF-note display for one note, the activity and a button as a click-style suspend
 * callable.
 */
package au.com.brarifen.hublibrary

import android.view.View
import android.widget.Button
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.hublibrary.util.Util

// Opens the PDF note attached to a job.
internal class PdfNoteAction(
    private val activity: HubActivity,
    private val btn: Button,
    private val pdfNote: NxNoteEntity
) {

    /**
     * The clicked view v is ignored.
     */
    suspend operator fun invoke(v: View) {
        Util.showPdfNote(activity, btn, pdfNote)
    }
}
