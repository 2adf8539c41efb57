/*
 * Shows paged notes in a list, pairing each note with the first modifier whose code matches and
 * passing both to the view holder.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import au.com.brarifen.data.entities.NoteModifierEntity
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.hublibrary.databinding.VwJobDetailsNotesBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.NoteViewHolder

/**
 * Produces a note adapter.
 */
class NoteAdapter(
    private val noteModifiers: List<NoteModifierEntity>
): PagingDataAdapter<NxNoteEntity, NoteViewHolder>(DiffObjectUtil.noteDiffCallback()) {

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        // Unloaded placeholder items are null and are left unbound.
        val note = getItem(position) ?: return
        // A note with no matching code gets a null modifier; with duplicate codes, the earliest
        // entry in noteModifiers wins.
        val modifier = noteModifiers.firstOrNull { it.code == note.code }
        holder.bindTo(note, modifier)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = VwJobDetailsNotesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoteViewHolder(binding)
    }
}
