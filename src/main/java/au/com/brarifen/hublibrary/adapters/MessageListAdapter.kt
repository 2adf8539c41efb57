/*
 * Pages NxMessageEntity rows into chat bubbles, choosing a despatcher or driver layout for each
 * message and diffing with DiffObjectUtil.nxMessageDiffCallback. Each view holder gets the job id
 * and the openJob callback.
 */
package au.com.brarifen.hublibrary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.NxMessageViewHolder

class MessageListAdapter( private val c: Context, private val jobId: Long,
                          private val openJob: suspend (nxMessage: NxMessageEntity?) -> Unit)
    : PagingDataAdapter<NxMessageEntity, NxMessageViewHolder>(DiffObjectUtil.nxMessageDiffCallback()) {

    // The layout id doubles as the view type
    override fun getItemViewType(position: Int): Int {

        // getItem returns null for a paging placeholder that has not loaded yet.
        val nxMessage = getItem(position)

        return if (nxMessage != null && nxMessage.isFromDespatcher())
            // A message whose isFromDespatcher() is true gets the despatcher bubble; null items
            // and all other messages get the driver bubble.
            R.layout.vw_chat_bubble_despatcher
        else
            R.layout.vw_chat_bubble_driver

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NxMessageViewHolder {
        // Because viewType is a layout resource id, it is inflated directly.
        val rowView = LayoutInflater.from(c).inflate(viewType, parent, false)
        return NxMessageViewHolder(rowView, jobId, openJob)
    }

    override fun onBindViewHolder(holder: NxMessageViewHolder, position: Int) {
        val nxMessage = getItem(position)
        // Null placeholders are left unbound.
        if (nxMessage != null) {
            holder.bindTo(nxMessage)
        }
    }

}
