/*
 * Shows paged authentication xml history entities as cards, using DiffObjectUtil's callback so the
 * paging library can compare old and new items. Each holder receives the click callback once, when
 * it is created. After that it is rebound to whichever entity is at its position.
 */
package au.com.brarifen.hublibrary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import au.com.brarifen.hublibrary.databinding.VwAuthenticationCardBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.AuthenticationXmlHistoryViewHolder

/**Paging list of authentication xml history entries*/
class AuthenticationXmlHistoryAdapter(
    private val c: Context,
    private val click: suspend (AuthenticationXmlHistoryEntity) -> Unit
) : PagingDataAdapter<AuthenticationXmlHistoryEntity, AuthenticationXmlHistoryViewHolder>(DiffObjectUtil.authenticationXmlHistoryDiffCallback()){
    /**Override onCreateViewHolder*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthenticationXmlHistoryViewHolder {
        val binding = VwAuthenticationCardBinding.inflate(LayoutInflater.from(c), parent, false)
        return AuthenticationXmlHistoryViewHolder(binding, click)
    }
    /**Override onBindViewHolder*/
    override fun onBindViewHolder(holder: AuthenticationXmlHistoryViewHolder, position: Int) {
        val item = getItem(position)

        // getItem returns null for a position whose page is not loaded yet; in that case the
        // holder is left as it was.
        item?.let{
            holder.bindTo(item)
        }
    }
}
