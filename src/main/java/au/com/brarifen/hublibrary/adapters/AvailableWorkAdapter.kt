/*
 * Shows MarkerClusterItem entries in a RecyclerView, one VwAvailableWorkBinding row each, and the
 * view holder passes a tapped row's MarkerDetails to onClick. updateJobs replaces the whole list
 * and redraws every row; the other methods only read the list.
 */
package au.com.brarifen.hublibrary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.classes.MarkerClusterItem
import au.com.brarifen.hublibrary.classes.MarkerDetails
import au.com.brarifen.hublibrary.databinding.VwAvailableWorkBinding
import au.com.brarifen.hublibrary.viewholder.AvailableWorkViewHolder

class AvailableWorkAdapter(
    private val parent: Context,
    private val onClick: (MarkerDetails) -> Unit
) : RecyclerView.Adapter<AvailableWorkViewHolder>() {
    /**
     * This is the adapter's own copy, filled only by updateJobs, so changes to a caller's list
     * appear only after the next call.
     */
    private val availableJobs = ArrayList<MarkerClusterItem>()

    fun updateJobs(newMarkerClusterItems: List<MarkerClusterItem>) {
        availableJobs.clear()
        availableJobs.addAll(newMarkerClusterItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableWorkViewHolder {
        // this.parent is the constructor Context; the bare parent here is the ViewGroup argument,
        // used only as the layout parent.
        val binding = VwAvailableWorkBinding.inflate(LayoutInflater.from(this.parent), parent, false)
        return AvailableWorkViewHolder(binding, onClick)
    }

    override fun getItemCount(): Int {
        return availableJobs.size
    }

    override fun onBindViewHolder(holder: AvailableWorkViewHolder, position: Int) {
        holder.bindTo(availableJobs[position])
    }
}
