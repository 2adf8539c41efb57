package au.com.brarifen.hublibrary.viewholder

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.databinding.VwPalletBinding

class DetailedPalletsViewHolder(private val binding: VwPalletBinding): RecyclerView.ViewHolder(binding.root) {

    fun setDataOnView(pallet: String, dropped: String, returned: String, dropChanged: (String) -> Unit, returnChanged: (String) -> Unit) {

        binding.apply {
            vwPalletType.text = pallet
            vwPalletDropped.apply {
                setText(dropped)
                // The text is set before the watcher is attached, so the initial value is not
                // reported back as a user change.
                doAfterTextChanged {
                    // A null Editable is reported as an empty string, so callers always receive a
                    // non-null value.
                    dropChanged(it?.toString() ?: "")
                }
            }
            vwPalletReturned.apply {
                setText(returned)
                doAfterTextChanged {
                    returnChanged(it?.toString() ?: "")
                }
            }
        }

    }

}
