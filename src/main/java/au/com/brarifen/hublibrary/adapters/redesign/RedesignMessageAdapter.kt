/*
 * Lists chat messages through RedesignListAdapter, using the message diff callback from
 * DiffObjectUtil to work out which rows changed; this class adds only view holder creation.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.hublibrary.databinding.RedesignVwChatBubbleBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.RedesignMessageViewHolder

class RedesignMessageAdapter(c: Context, private val onClick: (NxMessageEntity) -> Unit) :
    RedesignListAdapter<NxMessageEntity, RedesignMessageViewHolder>(
        c,
        DiffObjectUtil.nxMessageDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedesignMessageViewHolder {
        // Passing false leaves attaching to the RecyclerView, which adds the view itself; the
        // parent is given only so the layout params are resolved.
        val binding = RedesignVwChatBubbleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder gets the one onClick given to the constructor.
        return RedesignMessageViewHolder(binding, onClick)
    }
}
