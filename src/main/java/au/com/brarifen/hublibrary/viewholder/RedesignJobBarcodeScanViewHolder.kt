/*
 * Shows a job in a scanning row. The top row is set up from the job, the first and last stops give
 * the from and to suburb and postcode, and each scan gets its own inflated tracker line inside the
 * list container. Tapping the row calls onTap with the bound job.
 */
package au.com.brarifen.hublibrary.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignVwScanningJobBinding
import au.com.brarifen.hublibrary.databinding.RedesignVwScanningTrackerBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class RedesignJobBarcodeScanViewHolder(
        private val binding: RedesignVwScanningJobBinding,
        private val onTap: (job: RedesignJob) -> Unit
) : RedesignViewHolder<RedesignJob>(binding.root) {

    override fun bindTo(item: RedesignJob) {
        val context = itemView.context
        val inflater = LayoutInflater.from(context)

        binding.toprow.setup(item)

        // first() and last() throw on an empty stop list, so a bound job needs at least one stop.
        // With a single stop, from and to show the same place.
        val firstStop = item.stops.first().stop
        val lastStop = item.stops.last().stop

        binding.fromAddress.text = firstStop.suburb + " " + firstStop.postcode
        binding.toAddress.text = lastStop.suburb + " " + lastStop.postcode

        val scannedColor = ContextCompat.getColor(context, R.color.hub_lightgray)
        // The container is cleared so a recycled holder does not keep tracker lines from the job
        // it showed before.
        binding.list.removeAllViews()
        for (scan in item.scans) {
            // A scan with a non-empty stamp counts as scanned and shows light gray text with a
            // green tick. Any other scan shows black text with an arrow.
            val scanned = scan.stamp.length > 0
            val color = if (scanned) scannedColor else Color.BLACK
            val icon = if (scanned) R.drawable.ic_check_green_24dp else R.drawable.ic_baseline_arrow_forward_24

            // Passing true attaches the inflated line straight to the list container.
            val detailBinding = RedesignVwScanningTrackerBinding.inflate(inflater, binding.list, true)
            // For example, event code "PU" and barcode "123" show as "(PU) 123". An empty event
            // code shows the barcode alone.
            detailBinding.barcode.text = if (scan.eventCode.length > 0) "(" + scan.eventCode + ") " + scan.barcode else scan.barcode
            detailBinding.barcode.setTextColor(color)
            detailBinding.icon.setImageResource(icon)
        }

        // The handler is set again on every bind, so a tap reports the item that is bound now.
        ClassUtils.onClick(binding.root) {
            onTap(item)
        }
    }
}
