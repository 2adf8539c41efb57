/*
 * Shows one scanned barcode row. A non-empty stamp marks it done, shown with gray text and a green
 * check. An unstamped barcode gets black text and a forward arrow. Each bind prints a line to
 * standard output before and after.
 */
package au.com.brarifen.hublibrary.viewholder

import android.graphics.Color
import androidx.core.content.ContextCompat
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignVwScanningTrackerBinding

class RedesignTrackerBarcodeScanViewHolder(val binding: RedesignVwScanningTrackerBinding) :
RedesignViewHolder<RedesignTrackerBarcodeScanEntity>(binding.root)
{
    override fun bindTo(item: RedesignTrackerBarcodeScanEntity) {
        println("RedesignScanningFragment: showing item " + item.barcode)

        val context = binding.root.context
        // Resolves the gray colour through ContextCompat so it follows the current theme and
        // resources.
        val color = ContextCompat.getColor(context, R.color.gray_500)

        // An empty stamp means the barcode has not been stamped yet.
        val stamped = item.stamp.length > 0
        val textColor = if (!stamped) Color.BLACK else color
        val icon = if (stamped) R.drawable.ic_check_green_24dp else R.drawable.ic_baseline_arrow_forward_24

        binding.barcode.text = item.barcode
        binding.barcode.setTextColor(textColor)
        binding.icon.setImageResource(icon)

        println("RedesignScanningFragment: showed item " + item.barcode)
    }
}
