package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.hublibrary.databinding.BarcodeWithSubtextBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.TrackingBarcodeViewHolder

import kotlinx.coroutines.Dispatchers

/**
 * Produces a barcode adapter. It diffs on the main thread: Paging 3.3 drops a refresh's notifications
 * when an invalidation cancels submitData during a background diff, so the count changed unannounced
 * and RecyclerView threw "Inconsistency detected".
 */
class TrackingBarcodeAdapter(
    private val showPendingScanStatus: Boolean,
    private val clickCallback: suspend (adapter: TrackingBarcodeAdapter, barcode: BarcodeEntity, lastPosition: Int) -> Unit
): PagingDataAdapter<BarcodeEntity, TrackingBarcodeViewHolder>(DiffObjectUtil.barcodeDiffCallback(), workerDispatcher = Dispatchers.Main) {
    override fun onBindViewHolder(holder: TrackingBarcodeViewHolder, position: Int) {
        // Null means a paging placeholder that has not loaded yet, so the row is left unbound.
        val barcode = getItem(position) ?: return

        // The holder gets the bind-time position and passes it back as lastPosition on click.
        holder.bindTo(barcode, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingBarcodeViewHolder {
        val binding = BarcodeWithSubtextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Passes this adapter to the callback, which receives the adapter along with the barcode
        // and its position.
        return TrackingBarcodeViewHolder(binding, showPendingScanStatus) { barcode, lastPosition ->
            clickCallback(this, barcode, lastPosition)
        }
    }
}
