/*
 * Shows one consignment so its pieces, picked barcodes and notes can be edited and saved. onCreate
 * reads the consignment id from the intent and starts afterCreate in a UI coroutine. afterCreate
 * loads the consignment and its barcode rows, fills the views, builds a checklist adapter and
 * wires the cancel, recent-notes and save buttons. The pcsChanged flag and the checkedBarcodes
 * snapshot are set by the pieces field's focus listener and the confirm dialog. Save reads the
 * flag to require notes, and the dialog's cancel path reads the snapshot to undo an edit.
 */
package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.CheckedBarcodeAdapter
import au.com.brarifen.hublibrary.databinding.ActPaperConsignmentBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

class PaperConsignmentActivity : HubActivity () {

    companion object {
        private const val CONNOTEID = "connoteId"

        /**
         * Packs the id under CONNOTEID; onCreate reads it back with -1 as the default when it is
         * missing.
         */
        fun instantiate(c: Context, cId: Long): Intent {
            val intent = Intent(c, PaperConsignmentActivity::class.java)
            intent.putExtra(CONNOTEID, cId)
            return intent
        }
    }

    lateinit var binding: ActPaperConsignmentBinding
    /**
     * Becomes true only when the user accepts the confirm dialog, and false when the count matches
     * connote.pieces or the dialog is cancelled. While true, save demands notes and the notes
     * label is shown.
     */
    private var pcsChanged: Boolean = false
    /**
     * Baseline of checked barcodes restored when the confirm dialog is cancelled. For paper
     * consignments it starts as every barcode; otherwise it starts empty until a confirmation
     * stores the adapter's selection.
     */
    private var checkedBarcodes: List<String> = emptyList()

    override fun onCreate(savedInstance: Bundle?) {

        super.onCreate(savedInstance)
        binding = ActPaperConsignmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val connoteId = intent.getLongExtra(CONNOTEID, -1)
        // Loading is suspending, so it runs after the layout is set. If no consignment comes back
        // for the id, afterCreate returns before filling any view.
        ClassUtils.launchUi { afterCreate(connoteId) }
    }

    private suspend fun afterCreate(id: Long) {
        //check to see if consignment exists
        val connote = AsyncUtil.getConsignments(this, listOf(id)).firstOrNull() ?: return

        // Empty shortloads mean every barcode starts checked. For example, barcodes A,B,C with no
        // shortloads give all true, while shortloads B gives only B true.
        val shortLoads: MutableList<String> = connote.fnGetPaperShortloads().toMutableList()
        val barcodes: List<String> = connote.fnGetPaperBarcodes()
        val barcodeEntities = AsyncUtil.getBarcodesByCnIds(this, listOf(connote.id))

        //if no shortloaded barcodes pickup all
        if (shortLoads.isEmpty()) {
            shortLoads.addAll(barcodes)
        }

        val pickupStatus: HashMap<String, Boolean> = HashMap()

        // Paper consignments take their checked state from the shortload strings; others take it
        // from each barcode row's pickedUp flag.
        if (connote.isPaper) {
            checkedBarcodes = barcodes
            barcodes.forEach {
                pickupStatus[it] = shortLoads.contains(it)
            }
        } else {
            barcodeEntities.forEach {
                pickupStatus[it.barcode] = it.pickedUp
            }
        }

        //fill out screen
        binding.actPaperConsignmentConnote.setText(connote.connoteNumber)
        binding.actPaperConsignmentPhone.setText(connote.phone)
        binding.actPaperConsignmentPhone.visibility =
            if (connote.phone.isNotEmpty()) View.VISIBLE else View.GONE

        binding.actPaperConsignmentSuburb.setText("${connote.suburb}, ${connote.postcode}")
        binding.actPaperConsignmentSuburb.visibility =
            if (connote.suburb.isNotEmpty() && connote.postcode.isNotEmpty()) View.VISIBLE else View.GONE

        binding.actPaperConsignmentAddress.setText(connote.destination)
        binding.actPaperConsignmentAddress.visibility =
            if (connote.destination.isNotEmpty()) View.VISIBLE else View.GONE

        binding.actPaperConsignmentDeliveryInstructions.setText(connote.deliveryInstructions)
        binding.actPaperConsignmentDeliveryInstructions.visibility =
            if (connote.deliveryInstructions.isNotEmpty()) View.VISIBLE else View.GONE

        // pcsChanged is still false on first load, so this hides the label.
        binding.actPaperConsignmentLblNotesQty.visibility =
            if (pcsChanged) View.VISIBLE else View.GONE

        //barcode list
        val adapter = CheckedBarcodeAdapter(barcodes, pickupStatus) { pcs ->
            val numPcs = if (pcs > 0) pcs else 1
            binding.actPaperConsignmentEtPieces.setText(numPcs.toString())
            binding.actPaperConsignmentEtPieces.requestFocus()
        }

        binding.actPaperConsignmentRv.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@PaperConsignmentActivity)
            isFocusable = false
            isFocusableInTouchMode = false
            // For unassigned or single-barcode consignments, the list is hidden and the dialog's
            // cancel path restores cn.pieces instead of the checked list.
            if (connote.isUnassigned || barcodes.size <= 1) this.visibility = View.GONE
        }
 
        //buttons
        ClassUtils.onClickEmpty(binding.actPaperConsignmentBtnCancel) {
            //check these values for logging purposes
            val textValue = binding.actPaperConsignmentEtPieces.text.toString()
            // Non-numeric text becomes 0; these values are only logged and never saved.
            val numPcs = textValue.toIntOrNull() ?: 0

            val notes = binding.actPaperConsignmentNotesEt.text.toString()
            Util.Log(this, "PaperConsignment", "Updated connote values on cancel - pieces: $numPcs, notes: $notes")
            finish()
        }

        ClassUtils.onClick(binding.actPaperConsignmentBtnRecent) {
            // Category 1 matches the one upsertRecentMessage uses on save.
            val recentMessages = AsyncUtil.getRecentMessages(this, 1).map { it.message }
            if (recentMessages.isEmpty()) {
                Util.showSnackbar(it,"No recent messages", -1)
            } else {
                ClassUtils.selector(this, getString(R.string.frequent_notes), recentMessages) { txt, _ ->
                    binding.actPaperConsignmentNotesEt.setText(txt)
                }
            }
        }

        ClassUtils.onClick(binding.actPaperConsignmentBtnSave) {

            // If the pieces field has focus, the first tap only clears it. That fires the focus
            // listener, which may open the confirm dialog, and a second tap then saves.
            if (binding.actPaperConsignmentEtPieces.isFocused) {
                binding.actPaperConsignmentEtPieces.clearFocus()
                return@onClick
            }

            val textValue = binding.actPaperConsignmentEtPieces.text.toString()
            // Unparseable text becomes 0 and fails the range check below.
            val numPcs = textValue.toIntOrNull() ?: 0

            val checked = adapter.getChecked()
            val checkedBarcodes = checked.joinToString(",")

            val notes: String = binding.actPaperConsignmentNotesEt.text.toString().trim()

            // The cap is connote.pieces unless the consignment is unassigned or config allows
            // extra pieces, in which case it is 9999. For example, with pieces 5 and no override,
            // 6 and 0 are both rejected.
            val maxPieces = if (!connote.isUnassigned && !ConfigSQL.allowScanPcsOver(this)) connote.pieces else 9999

            if (numPcs !in 1..maxPieces) {
                Util.showSnackbar(it, "Invalid number of pieces", -1)
                return@onClick
            } else if (pcsChanged && notes.isBlank()) {
                Util.showSnackbar(it, "Enter details of pieces change", -1)
                return@onClick
            }

            // Unassigned consignments adopt the entered count as their piece total.
            if (connote.isUnassigned) {
                connote.pieces = numPcs
            }

            // Paper consignments store the checked barcodes as one comma-joined string plus the
            // count. Otherwise, each barcode row is updated with a case-insensitive match against
            // the checked list.
            if (connote.isPaper) {
                connote.paperShortloads = checkedBarcodes
                connote.numBarcodes = numPcs
            } else {
                barcodeEntities.forEach {
                    it.pickedUp = checked.any { pickedUp -> pickedUp.equals(it.barcode, true)  }
                    AsyncUtil.barcodeUpdate(this, it)
                }
            }
            connote.additionalInfo = notes

            //now log these values for debugging
            Util.Log(this, "PaperConsignment", "Updated connote values on save - pieces: $numPcs, notes: $notes")

            // The barcode rows are updated first, then the consignment, then the note is stored as
            // a recent message.
            AsyncUtil.updateConsignments(this, listOf(connote))
            //create recent notes message
            AsyncUtil.upsertRecentMessage(this, notes, 1)
            finish()
        }

        var initialPieces = ""
        binding.actPaperConsignmentEtPieces.apply {

            // Paper consignments use numBarcodes; others count the picked-up rows.
            initialPieces =
                if (connote.isPaper) connote.numBarcodes.toString() else barcodeEntities.count { it.pickedUp }.toString()
            setText(initialPieces)

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The comparison is against connote.pieces, not initialPieces, so a field that
                    // starts different will prompt on its first blur. For example, pieces 4 with 3
                    // picked up opens the dialog.
                    if (text.toString() != connote.pieces.toString()) {
                        //confirm changed pcs value
                        showConfirmAlertPcs(this@PaperConsignmentActivity, connote, adapter)
                    } else {
                        pcsChanged = false
                    }

                    binding.actPaperConsignmentLblNotesQty.visibility =
                        if (pcsChanged) View.VISIBLE else View.GONE
                }
            }
        }

        // Prefills the notes with the stored text so saving keeps it unless edited.
        binding.actPaperConsignmentNotesEt.setText(connote.additionalInfo)
        //log the initial values
        Util.Log(this, "PaperConsignment", "Initial connote values - pieces: $initialPieces, notes: ${connote.additionalInfo}")
    }

    /**
     * Shows confirmation dialog if user changes the number of pieces to be delivered
     */
    private fun showConfirmAlertPcs(c: Context, cn: ConsignmentEntity, adapter: CheckedBarcodeAdapter) {
        // OK marks the change and stores the current selection as the new baseline. Cancel clears
        // the flag and resets the field and checks to the last baseline, or to cn.pieces when the
        // list is hidden.
        AlertDialog.Builder(c)
            .setTitle("Pieces Changed")
            .setMessage("You have changed the number of items being delivered.  Do you wish to proceed?")
            .setPositiveButton(R.string.ok) { _, _ ->
                pcsChanged = true

                ClassUtils.launchUi {
                    binding.actPaperConsignmentLblNotesQty.visibility =
                        if (pcsChanged) View.VISIBLE else View.GONE

                    checkedBarcodes = adapter.getChecked()
                }
            }
            .setNegativeButton(R.string.cancel) { d, _ ->
                pcsChanged = false

                ClassUtils.launchUi {
                    binding.actPaperConsignmentLblNotesQty.visibility =
                        if (pcsChanged) View.VISIBLE else View.GONE

                    if (binding.actPaperConsignmentRv.visibility == View.VISIBLE) {
                        // The count is restored as the baseline size. For example, with a baseline
                        // of A,B the field becomes 2 and the adapter re-checks A and B.
                        binding.actPaperConsignmentEtPieces.setText(checkedBarcodes.size.toString())
                        adapter.checkBarcodes(checkedBarcodes)
                    } else {
                        binding.actPaperConsignmentEtPieces.setText(cn.pieces.toString())
                    }
                }
                d.dismiss()
            }
            .show()
    }

    /**
     * Screen title resource used by HubActivity.
     */
    override val titleResource: Int get() = R.string.consignment

}
