/*
 * Shows a job as a selectable row with from and to suburbs and addresses, a status text, pickup or
 * delivery markers, and a tick. If allowToggle is set, tapping the row calls toggleTicked with the
 * job id and shows the tick according to the value it returns, and isTicked gives the tick state
 * at bind time. If allowToggle is not set, the tick is always visible and no click handler is set
 * here.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.databinding.RedesignVwJobSelectBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class RedesignJobSelectViewHolder(
        private val binding: RedesignVwJobSelectBinding,
        private val allowToggle: Boolean,
        private val toggleTicked: (jobId: Long) -> Boolean,
        private val isTicked: (jobId: Long) -> Boolean
) : RedesignViewHolder<RedesignJob>(binding.root) {

    override fun bindTo(item: RedesignJob) {
        val job = item.job
        if (allowToggle) {
            ClassUtils.onClick(binding.root) {
                // The value toggleTicked returns is taken as the new ticked state for this job.
                val ticked = toggleTicked(job.id)
                binding.tick.visibility = if (ticked) View.VISIBLE else View.GONE
            }
        }

        binding.toprow.setup(item)

        // An empty stop list skips these assignments. With a single stop, the from and to fields
        // show the same stop.
        item.stops.firstOrNull()?.stop?.let { stop ->
            binding.fromSuburb.text = stop.suburb
            binding.fromAddress.text = stop.addr1 + " " + stop.addr2
        }

        item.stops.lastOrNull()?.stop?.let { stop ->
            binding.toSuburb.text = stop.suburb
            binding.toAddress.text = stop.addr1 + " " + stop.addr2
        }

        binding.statusTime.text = item.getCenterText()

        // The pickup markers show only until the job is picked up.
        binding.statusCirclePickup.visibility = if (!item.isPickedUp()) View.VISIBLE else View.GONE
        binding.statusPickup.visibility = if (!item.isPickedUp()) View.VISIBLE else View.GONE

        // The delivery markers show only after pickup while some stop is still unfinished. Once
        // the job is picked up and every stop is finished, neither pickup nor delivery markers
        // show.
        binding.statusCircleDelivery.visibility = if (item.isPickedUp() && !item.allStopsFinished()) View.VISIBLE else View.GONE
        binding.statusDelivery.visibility = if (item.isPickedUp() && !item.allStopsFinished()) View.VISIBLE else View.GONE

        // The tick state is read again on each bind, so a recycled row shows the current selection
        // for its job.
        if (allowToggle) {
            binding.tick.visibility = if (isTicked(job.id)) View.VISIBLE else View.GONE
        } else {
            binding.tick.visibility = View.VISIBLE
        }
    }
}
