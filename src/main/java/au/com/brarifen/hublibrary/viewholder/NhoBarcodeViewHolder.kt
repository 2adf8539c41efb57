/*
 * Binds one barcode row, highlighting it in the hub orange colour with a removal instruction when
 * the barcode appears in the scanned list passed to the constructor.
 */
package au.com.brarifen.hublibrary.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.VwNhoBarcodeBinding

class NhoBarcodeViewHolder(private val binding: VwNhoBarcodeBinding, private val scannedBarcodes: List<String>): RecyclerView.ViewHolder(binding.root) {

    fun bindTo(barcode: String) {

        println("Setting entity $barcode")

        val orangeColor = ContextCompat.getColor(binding.root.context, R.color.hub_orange)

        // Both the colour and the instruction are set on every bind, so a recycled row loses an
        // earlier highlight.
        val (labelColor: Int, instructions: String) = if(scannedBarcodes.contains(barcode)){
            Pair(orangeColor, "Remove Item From Vehicle")
        } else Pair(-1, "")

        binding.apply {
            color.setBackgroundColor(labelColor)
            this.barcode.text = barcode
            this.instructions.text = instructions
        }

    }

}
