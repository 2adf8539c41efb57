/*
 * Backs the barcode-scanning job list. Each row is inflated from the scanning-job layout, and its
 * holder gets onTap, which receives the row's RedesignJob. Diffing uses the scan-specific
 * callback, and binding happens in RedesignListAdapter.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.databinding.RedesignVwScanningJobBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.RedesignJobBarcodeScanViewHolder

class RedesignJobBarcodeScanAdapter(c: Context, private val onTap: (RedesignJob) -> Unit) : RedesignListAdapter<RedesignJob, RedesignJobBarcodeScanViewHolder>(c, DiffObjectUtil.redesignJobBarcodeScanDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedesignJobBarcodeScanViewHolder {
        val vw = RedesignVwScanningJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RedesignJobBarcodeScanViewHolder(vw, onTap)
    }
}
