/*
 * Lists barcodes with a checkbox each and keeps the check state in a map keyed by barcode, which
 * the caller supplies and shares. Toggling a row writes to the map and reports the new checked
 * count through callback. checkBarcodes sets the state from outside and redraws only the rows that
 * changed.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.databinding.BarcodeWithCheckboxBinding
import au.com.brarifen.hublibrary.viewholder.CheckedBarcodeViewHolder

class CheckedBarcodeAdapter(private val barcodes : List<String>, private val checked : HashMap<String, Boolean>, private val callback : (Int) -> Unit) : RecyclerView.Adapter<CheckedBarcodeViewHolder>() {
    override fun getItemCount(): Int {
        return barcodes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckedBarcodeViewHolder {
        val binding = BarcodeWithCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckedBarcodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckedBarcodeViewHolder, position: Int) {
        val barcode = barcodes[position]
        holder.bindTo(barcode, checked[barcode] == true) { isChecked ->
            checked[barcode] = isChecked
            // This counts the true entries in the whole map, which may include keys that are not
            // in barcodes.
            val checkedNumber = checked.filter { it -> it.value }.keys.count()
            callback(checkedNumber)
        }
    }

    fun getChecked() : List<String>
    {
        return checked.filter { it -> it.value }.keys.toList()
    }

    fun checkBarcodes(checkedBarcodes: List<String>)
    {
        barcodes.forEachIndexed { index, item ->
            if (checked[item] != checkedBarcodes.contains(item))
            {
                checked[item] = checkedBarcodes.contains(item)
                notifyItemChanged(index)
            }
        }
    }
}
