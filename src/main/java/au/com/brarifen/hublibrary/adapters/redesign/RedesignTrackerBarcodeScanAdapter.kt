/*
 * Lists tracker barcode scans on top of RedesignListAdapter, with DiffObjectUtil's scan diff
 * callback deciding which rows changed; this class supplies only the creation of one
 * scanning-tracker view holder per row.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import au.com.brarifen.hublibrary.databinding.RedesignVwScanningTrackerBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.RedesignTrackerBarcodeScanViewHolder

/**
 * One row per tracker barcode scanned for a scan type.
 */
class RedesignTrackerBarcodeScanAdapter(c: Context) :
    RedesignListAdapter<RedesignTrackerBarcodeScanEntity, RedesignTrackerBarcodeScanViewHolder>(
        c,
        DiffObjectUtil.redesignTrackerBarcodeScanDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RedesignTrackerBarcodeScanViewHolder {
        // Each row inflates its own scanning-tracker binding; false leaves attaching the view to
        // the RecyclerView.
        val binding = RedesignVwScanningTrackerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets only the binding: no callback or other state is passed in.
        return RedesignTrackerBarcodeScanViewHolder(binding)
    }
}
