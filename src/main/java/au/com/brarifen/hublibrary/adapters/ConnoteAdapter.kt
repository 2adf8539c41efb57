/*
 * Paged list of ConsignmentWithCount rows that also tracks which rows are checked, as a list of
 * c.id values. Each bind tells the holder whether its id is checked and gives it checkCallback to
 * toggle that state, along with the tap and long-press callbacks.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.hublibrary.databinding.VwConsignmentBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.ConnoteViewHolder

class ConnoteAdapter(private val callback: suspend (ConsignmentWithCount) -> Unit
                     , private val longPressCallback : (RecyclerView.ViewHolder) -> Unit) :
        PagingDataAdapter<ConsignmentWithCount, ConnoteViewHolder>(diffCallback = DiffObjectUtil.connoteDiffCallback()
) {
    /**
     * Holds the checked ids, each at most once, since checkCallback adds an id only when removing
     * it fails.
     */
    private val bools : ArrayList<Long> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnoteViewHolder {
        val binding = VwConsignmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConnoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConnoteViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bindTo(
                it,
                true,
                bools.contains(it.c.id),
                { connote -> checkCallback(connote) }, callback, longPressCallback
            )
        }
    }

    // Toggles whether the consignment's id is in the checked list
    internal fun checkCallback(entity: ConsignmentWithCount)
    {
        // remove returns false when the id was absent, so a single call flips the state: an absent
        // id is added and a present one is removed.
        if (!bools.remove(entity.c.id))
            bools.add(entity.c.id)
    }

    fun getChecked() : ArrayList<Long>
    {
        // Returns the same list the adapter reads, not a copy.
        return bools
    }
}
