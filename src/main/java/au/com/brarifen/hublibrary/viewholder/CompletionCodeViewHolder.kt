/*
 * Uses the same row layout as the message holder, but shows a completion code entity and passes
 * the whole entity to a non-suspending callback.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class CompletionCodeViewHolder(internal val v: View): RecyclerView.ViewHolder(v) {

    private val barcode: TextView? = v.findViewById(R.id.list_item_barcode)

    fun setDataOnView(code: CompletionCodeEntity, callback: (CompletionCodeEntity) -> Unit) {
        // Code 7 with name "Delivered" is shown as "7 - Delivered".
        barcode?.let { it.text = "${code.code} - ${code.name}" }
        v.onClick { callback(code) }
    }

}
