/*
 * Maps a note to its file name, used to join note lists into text.
 */
package au.com.brarifen.hublibrary.viewholder

import au.com.brarifen.dd.entities.NxNoteEntity

internal object NoteFileNameTransform : (NxNoteEntity) -> CharSequence {
    override fun invoke(note: NxNoteEntity) =  note.fileName
}
