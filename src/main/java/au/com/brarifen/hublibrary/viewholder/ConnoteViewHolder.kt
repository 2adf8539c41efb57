/*
 * Fills one consignment row: connote number, destination with suburb and postcode, a piece count
 * and an optional checkbox. It then wires whichever check, click and long-press callbacks are
 * supplied.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.hublibrary.databinding.VwConsignmentBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.Job

class ConnoteViewHolder(private val binding: VwConsignmentBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * All binding runs inside the block given to ClassUtils.launchUi, and the Job from that call
     * is returned to the caller.
     */
    fun bindTo(entity: ConsignmentWithCount, showCheckbox: Boolean, isChecked: Boolean, checkCallback: ((ConsignmentWithCount) -> Unit)?, clickCallback: (suspend (ConsignmentWithCount) -> Unit)?, longPressCallback: ((RecyclerView.ViewHolder) -> Unit)?): Job = ClassUtils.launchUi {

        val context = itemView.context

        Util.Log(context, "Scanner", "Bound connote ${entity.c.connoteNumber}")

        val connote: String = entity.c.connoteNumber

        // Empty parts are dropped before joining, so an empty postcode leaves just the suburb with
        // no trailing comma.
        val address: String = listOf(entity.c.suburb, entity.c.postcode).filter { it.isNotEmpty() }.joinToString(", ")

        // Paper consignments with a single barcode carry their counts on the consignment itself
        val piecesScan: Int = if(entity.c.isPaper && entity.barcodes.size == 1) entity.c.numBarcodes else entity.barcodes.count{ it.pickedUp }

        // Otherwise the total is the number of barcode rows; for example, 5 barcodes with 3 picked
        // up show "3 of 5".
        val piecesTotal: Int = if(entity.c.isPaper && entity.barcodes.size == 1) entity.c.pieces else entity.barcodes.size

        binding.apply {
            vwConsignmentConnote.text = connote
            vwConsignmentAddress.text = "${entity.c.destination}\n${address}"
            vwConsignmentPcs.text = StringBuilder().also{
                // Unassigned consignments show only the scanned count, such as "3 pcs", with no
                // total.
                if(entity.c.isUnassigned) it.append("${piecesScan} pcs")
                else it.append("${piecesScan} of ${piecesTotal}")
            }.toString()
            vwConsignmentCb.isChecked = isChecked
            vwConsignmentCb.visibility = if(showCheckbox) View.VISIBLE else View.GONE
        }

        checkCallback?.let{ callback ->
            binding.vwConsignmentCb.let{ cb ->
                ClassUtils.onClick(cb){
                    callback(entity)
                }
            }
        }

        clickCallback?.let{ callback ->
            binding.root.let{ root ->
                ClassUtils.onClick(root){
                    callback(entity)
                }
            }
        }

        longPressCallback?.let{ callback ->
            binding.root.setOnLongClickListener {
                callback(this@ConnoteViewHolder)
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                true
            }
        }

    }

}
