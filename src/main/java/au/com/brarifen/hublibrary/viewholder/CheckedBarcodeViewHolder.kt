/*
 * Binds one barcode string and its checked flag to a row with a check box, and reports the user's
 * toggles through a callback passed on each bind.
 */
package au.com.brarifen.hublibrary.viewholder

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.databinding.BarcodeWithCheckboxBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class CheckedBarcodeViewHolder(private val binding: BarcodeWithCheckboxBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The box is set before the listener is attached, and the holder keeps no state, so the caller
     * must store the reported value itself.
     */
    fun bindTo(barcode: String, isChecked: Boolean, toggleChecked: (Boolean) -> Unit) {
        binding.vwBarcodeWithCheckboxTxt.text = barcode
        binding.vwBarcodeWithCheckboxCb.isChecked = isChecked
        binding.vwBarcodeWithCheckboxCb.onClick {
            // Report the check box's current state, not the bound value
            (it as CheckBox).run { toggleChecked(this.isChecked) }
        }
    }

}
