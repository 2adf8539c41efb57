/*
 * Paged list of CompletionCodeEntity rows, each inflated from the barcode layout. DiffObjectUtil
 * decides which items changed, and callback is handed to every bound row.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.CompletionCodeViewHolder

class CompletionCodeAdapter(
    private val callback: (CompletionCodeEntity) -> Unit
) : PagingDataAdapter<CompletionCodeEntity, CompletionCodeViewHolder>(DiffObjectUtil.completionCodeDiffCallback())
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletionCodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.barcode, parent, false)
        return CompletionCodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: CompletionCodeViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let {
            holder.setDataOnView(it, callback)
        }
    }
}
