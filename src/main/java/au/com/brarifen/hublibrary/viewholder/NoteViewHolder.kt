/*
 * Shows a note's content and, when a modifier is given, applies its non-empty heading text in
 * upper case and its background and text colours.
 */
package au.com.brarifen.hublibrary.viewholder

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.NoteModifierEntity
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.hublibrary.databinding.VwJobDetailsNotesBinding

class NoteViewHolder(private val binding: VwJobDetailsNotesBinding): RecyclerView.ViewHolder(binding.root) {

    fun bindTo(note: NxNoteEntity, noteModifier: NoteModifierEntity?){

        binding.apply {
            vwJobDetailsNotesText.text = note.content
        }

        // Each modifier field is applied only when non-empty, so with a null modifier or empty
        // fields the row keeps whatever heading and colours it already shows.
        noteModifier?.let{ mod ->

            if(mod.text.isNotEmpty()) {
                binding.vwJobDetailsNotesHeading.text = mod.text.uppercase()
            }
            if(mod.colour.isNotEmpty()) {
                binding.vwJobDetailsNotesText.setBackgroundColor(
                    Color.parseColor(mod.colour)
                )
            }
            if(mod.textcolour.isNotEmpty()){
                binding.vwJobDetailsNotesText.setTextColor(
                    Color.parseColor(mod.textcolour)
                )
            }

        }
    }

}
