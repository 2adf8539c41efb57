/*
 * Lists messages in the same chat bubble layout and with the same diff callback as
 * RedesignMessageAdapter, but this class adds only view holder creation.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.hublibrary.databinding.RedesignVwChatBubbleBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.RedesignQueryViewHolder

class RedesignQueryAdapter(c: Context) :
    RedesignListAdapter<NxMessageEntity, RedesignQueryViewHolder>(
        c,
        DiffObjectUtil.nxMessageDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedesignQueryViewHolder {
        val binding = RedesignVwChatBubbleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Unlike RedesignMessageAdapter, no click callback is passed to the holder, so this
        // adapter takes no tap handler from its caller.
        return RedesignQueryViewHolder(binding)
    }
}
