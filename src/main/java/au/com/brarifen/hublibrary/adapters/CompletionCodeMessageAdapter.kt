/*
 * Paged list of CompletionCodeMessageEntity rows using the barcode row layout. DiffObjectUtil
 * compares items, and a suspending callback that takes a Long and a String is handed to each bound
 * row.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.CompletionCodeMessageViewHolder

class CompletionCodeMessageAdapter(
    private val callback: suspend (Long, String) -> Unit
) : PagingDataAdapter<CompletionCodeMessageEntity, CompletionCodeMessageViewHolder>(
    DiffObjectUtil.completionCodeMessageDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletionCodeMessageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.barcode, parent, false)
        return CompletionCodeMessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: CompletionCodeMessageViewHolder, position: Int) {
        // A null item is a placeholder that is still loading. The holder is not bound for it and
        // keeps whatever it showed before.
        getItem(position)?.let {
            holder.setDataOnView(it, callback)
        }
    }
}
