/*
 * Pages barcode strings into rows inflated from VwNhoBarcodeBinding, diffing them with
 * DiffObjectUtil.nhoBarodeDiffCallback.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import au.com.brarifen.hublibrary.databinding.VwNhoBarcodeBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.NhoBarcodeViewHolder

class NhoBarcodeAdapter(private val scannedBarcodes: List<String>)
    : PagingDataAdapter<String, NhoBarcodeViewHolder>(DiffObjectUtil.nhoBarodeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NhoBarcodeViewHolder {
        val binding = VwNhoBarcodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the same scannedBarcodes list that was given to the constructor.
        return NhoBarcodeViewHolder(binding, scannedBarcodes)
    }

    override fun onBindViewHolder(holder: NhoBarcodeViewHolder, position: Int) {

        val barcode = getItem(position)

        // Null placeholders are skipped, so the holder keeps its earlier content until the data
        // loads.
        if (barcode != null) {
            holder.bindTo(barcode)
        }

    }
}
