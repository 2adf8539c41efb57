/*
 * Base for these list adapters: ListAdapter diffs each submitted list with the given callback, and
 * onBindViewHolder passes the item at a position to the holder's bindTo.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import au.com.brarifen.hublibrary.viewholder.RedesignViewHolder

abstract class RedesignListAdapter<T, V : RedesignViewHolder<T>>(private val c: Context, diffCallback: DiffUtil.ItemCallback<T>) :
        ListAdapter<T, V>(diffCallback) {

    override fun onBindViewHolder(holder: V, position: Int) {
        val any = getItem(position)
        // A null item is not bound, so the holder keeps what it last showed.
        any?.let {
            holder.bindTo(it)
        }
    }
}
