/*
 * Click handler for an Open button that passes the note it was built with, and the pressed view,
 * to Util.showPdfNote.
 */
package au.com.brarifen.hublibrary.viewholder

import android.content.Context
import android.view.View

import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.hublibrary.util.Util

internal class NoteOpenClick(private val c: Context, private val note: NxNoteEntity) :
    suspend (View) -> Unit {
    override suspend operator fun invoke(v: View) {
        Util.showPdfNote(c, v, note)
    }
}
