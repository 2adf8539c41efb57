package au.com.brarifen.hublibrary.viewholder

import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.databinding.VwPalletBinding

class DetailedPalletsViewHolder(private val binding: VwPalletBinding): RecyclerView.ViewHolder(binding.root) {
    private var dropWatcher: TextWatcher? = null
    private var returnWatcher: TextWatcher? = null

    fun setDataOnView(pallet: String, dropped: String, returned: String, dropChanged: (String) -> Unit, returnChanged: (String) -> Unit) {

        binding.apply {
            vwPalletType.text = pallet
            vwPalletDropped.apply {
                // The watcher of the pallet this row was last bound to is removed and the text is
                // set before the new watcher is attached, so neither pallet hears the new value.
                dropWatcher?.let { removeTextChangedListener(it) }
                setText(dropped)
                dropWatcher = doAfterTextChanged {
                    // A null Editable is reported as an empty string, so callers always receive a
                    // non-null value.
                    dropChanged(it?.toString() ?: "")
                }
            }
            vwPalletReturned.apply {
                returnWatcher?.let { removeTextChangedListener(it) }
                setText(returned)
                returnWatcher = doAfterTextChanged {
                    returnChanged(it?.toString() ?: "")
                }
            }
        }

    }

}
