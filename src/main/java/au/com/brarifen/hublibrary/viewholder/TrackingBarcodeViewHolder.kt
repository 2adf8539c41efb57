/*
 * Binds one barcode row of a RecyclerView list from a BarcodeEntity, building the main text from
 * its prefix, barcode and status. When no status is shown, it looks up the matching NXJob to fill
 * in a piece count, job subtext and an optional manifest sequence. ConfigSQL settings read through
 * the item's context decide the lookup, the tracker quantity, the sequence and the background
 * colour. bindTo runs its whole body inside runBlocking, and a row click passes the entity and
 * position to the suspending callback.
 */
package au.com.brarifen.hublibrary.viewholder

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.databinding.BarcodeWithSubtextBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import kotlinx.coroutines.runBlocking

class TrackingBarcodeViewHolder(private val binding: BarcodeWithSubtextBinding,
                                private val showPendingScanStatus: Boolean,
                                private val clickCallback: suspend (entity: BarcodeEntity, pos: Int) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {
    fun bindTo (entity: BarcodeEntity, pos:Int) = runBlocking {
        val context = itemView.context
        val barcode = entity.barcode
        // A "Pending" status is hidden unless pending scan statuses are to be shown
        val status: String = if (showPendingScanStatus) entity.status else entity.status.takeIf { it != "Pending" }.orEmpty()

        // Empty parts are dropped, so barcode "ABC1" with status "Done" gives "ABC1 - Done", and
        // with an empty status just "ABC1".
        val suffix = listOf(barcode, status).filter { it.isNotEmpty() }.joinToString(" - ")

        // Configure Barcode
        val prefix = entity.prefix

        val barcodeText = "$prefix$suffix"
        binding.listItemBarcode.text = if (AsyncUtil.isLinkedBarcode(context, barcode)) "<-$barcodeText" else barcodeText

        // Configure Job Subtext
        var pcsText = ""
        var subText = ""
        var manifestSeqText = ""
        // The job lookup runs only when no status is shown and lookup is not disabled in config.
        if (status.isEmpty() && !ConfigSQL.isDisableJobLookupForScanning(context)) {
            val jobID = NXJob.getByBarcode(context, barcode)
            val job: NXJob? = NXJob.get(context, jobID)
            if (job != null) {
                // Numeric pieces such as "3" give "3 pcs", and any non-numeric value falls back to
                // "1 pcs".
                if (job.pieces.toIntOrNull() != null)
                {
                    pcsText = "${job.pieces.toIntOrNull()} pcs"
                }
                else {
                    pcsText = "1 pcs"
                }
                subText = entity.jobText
                // A manifestSequence of -1 is treated as having no sequence.
                if ((ConfigSQL.showManifestSequenceOnBarcode(context)) && (job.manifestSequence != -1)) {
                    manifestSeqText = "Seq: ${job.manifestSequence}"
                }
            }

            else if (entity.key == 103 && ConfigSQL.isQtyOnDeliveryTrackers(context))
                // Without a job, a key of 103 with the tracker-quantity setting shows the entity's
                // count instead.
                subText = "Tracker - QTY:${entity.count}"
        }


        // Update the Subtext and display manifest sequence depending on what we have
        binding.listItemBarcodePcs.text = pcsText
        // Empty texts use GONE, so their views take no space in the row.
        binding.listItemBarcodePcs.visibility = if (pcsText.isNotEmpty()) View.VISIBLE else View.GONE

        binding.listItemBarcodeSubtext.text = subText
        binding.listItemBarcodeSubtext.visibility = if (subText.isNotEmpty()) View.VISIBLE else View.GONE

        binding.listItemBarcodeManifest.text = manifestSeqText
        binding.listItemBarcodeManifest.visibility = if (manifestSeqText.isNotEmpty()) View.VISIBLE else View.GONE

        // Determine background colour
        if (ConfigSQL.isScanConsignments(context)) {
            // Only when consignments are scanned: the row is green if picked up and red otherwise.
            var color = Color.RED

            if (entity.pickedUp)
                color = Color.GREEN

            binding.root.setBackgroundColor(color)
        }

        // Set item onClick
        ClassUtils.onClick(binding.root){ clickCallback(entity, pos) }
    }
}
