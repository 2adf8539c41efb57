/*
 * Shows a fixed list of main-menu actions in a RecyclerView: each row inflates the dashboard item
 * layout and gets a view holder carrying the lifecycle owner and the suspending click handler.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import au.com.brarifen.data.entities.RedesignLayoutActionGroupActionEntity
import au.com.brarifen.hublibrary.databinding.RedesignVwDashboardItemBinding
import au.com.brarifen.hublibrary.viewholder.RedesignMainMenuViewHolder

class RedesignMainMenuAdapter(
    val actions: List<RedesignLayoutActionGroupActionEntity>,
    val lo: LifecycleOwner,
    val onClick: suspend (RedesignLayoutActionGroupActionEntity) -> Unit
) : RecyclerView.Adapter<RedesignMainMenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedesignMainMenuViewHolder {
        val binding = RedesignVwDashboardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RedesignMainMenuViewHolder(binding, lo, onClick)
    }

    override fun onBindViewHolder(holder: RedesignMainMenuViewHolder, position: Int) {
        // getOrNull leaves the holder unbound instead of throwing when the position is out of
        // range; with 3 actions, position 3 binds nothing.
        actions.getOrNull(position)?.let(holder::bindTo)
    }

    /**
     * The count comes straight from the list, so the list has no diffing here and the caller must
     * notify the adapter of any change.
     */
    override fun getItemCount(): Int = actions.size
}
