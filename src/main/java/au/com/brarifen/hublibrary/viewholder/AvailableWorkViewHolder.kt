/*
 * Shows one available-work cluster item as a card with heading, suburbs and details, or hides the
 * card when the item has no marker details. The accept button passes the item's MarkerDetails to
 * the onClick callback given at construction.
 */
package au.com.brarifen.hublibrary.viewholder

import android.annotation.SuppressLint
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.classes.MarkerClusterItem
import au.com.brarifen.hublibrary.classes.MarkerDetails
import au.com.brarifen.hublibrary.databinding.VwAvailableWorkBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class AvailableWorkViewHolder(private val binding: VwAvailableWorkBinding, private val onClick: (MarkerDetails) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bindTo(markerClusterItem: MarkerClusterItem) {
        // A null markerDetails hides the whole layout, and the else branch shows it again because
        // a recycled holder may have been hidden by an earlier item.
        if (markerClusterItem.markerDetails == null) {
            binding.vwAvailableWorkConstraint.isGone = true
        } else {
            binding.vwAvailableWorkConstraint.isGone = false
            binding.vwAvailableWorkInfoCustnameText.text =
                markerClusterItem.markerDetails.heading
            binding.vwAvailableWorkInfoSuburbsText.text =
                markerClusterItem.markerDetails.suburbs
            binding.vwAvailableWorkInfoDetailsText.text =
                markerClusterItem.markerDetails.details
            // Only the accept button responds to clicks, and markerDetails is already known to be
            // non-null inside this listener.
            binding.vwAvailableWorkInfoAcceptBtn.onClick {
                onClick(markerClusterItem.markerDetails)
            }
        }
    }
}
