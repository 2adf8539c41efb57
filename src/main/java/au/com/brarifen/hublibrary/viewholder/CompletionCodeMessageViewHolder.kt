/*
 * Shows a completion code message in a list row and reports taps, with the message's parent ID and
 * text, to a suspending callback.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class CompletionCodeMessageViewHolder(internal val v: View): RecyclerView.ViewHolder(v) {

    /**
     * Because this lookup is nullable, a layout without list_item_barcode still binds and only
     * skips setting the text.
     */
    private val barcode: TextView? = v.findViewById(R.id.list_item_barcode)

    fun setDataOnView(code: CompletionCodeMessageEntity, callback: suspend (Long, String) -> Unit) {
        barcode?.let { it.text = code.message }
        // The whole row is the click target.
        v.onClick { callback(code.parentId, code.message) }
    }

}
