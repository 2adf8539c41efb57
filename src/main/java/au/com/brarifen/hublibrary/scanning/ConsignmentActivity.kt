/*
 * Shows one consignment's details and a paged grid of its barcodes, and lets the user remove, mark
 * or unmark a barcode as scanned after confirming in a dialog. The consignment id arrives as an
 * intent extra built by instantiate; onCreate inflates the binding and reads the id, then starts
 * afterCreate in a UI coroutine. afterCreate loads the consignment, fills the detail views and
 * wires the adapter, whose tap callback picks one of the three dialog methods. The barcode list
 * comes from BarcodeViewModel as a paging flow that is collected into the adapter.
 */
package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.TrackingBarcodeAdapter
import au.com.brarifen.hublibrary.databinding.ActConsignmentBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.viewmodel.BarcodeViewModel
import kotlinx.coroutines.flow.collectLatest

class ConsignmentActivity : HubActivity() {
    companion object {
        /**
         * Extra key shared by instantiate, which writes the id, and onCreate, which reads it back.
         */
        private const val CONNOTE: String = "connote"

        /**
         * Used to instantiate a new intent of ConsignmentActivity to show barcodes assigned to a specific consignment
         * Input a single consignment to find related barcodes tied to that consignment
         */
        fun instantiate(c: Context, cId: Long): Intent {
            return Intent(c, ConsignmentActivity::class.java).apply {
                putExtra(CONNOTE, cId)
            }
        }
    }

    private lateinit var binding: ActConsignmentBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActConsignmentBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // If the extra is absent, -1 is passed on as the id.
        val connote = intent.getLongExtra(CONNOTE, -1)

        // afterCreate suspends, so it runs in a coroutine; binding is already assigned above, as
        // afterCreate needs it.
        ClassUtils.launchUi { afterCreate(connote) }
    }

    private suspend fun afterCreate(id : Long) {
        // Get the consignment; if it is not found, the details and barcodes are left empty
        val consignment = AsyncUtil.getConsignments(this, listOf(id)).firstOrNull() ?: return
        binding.actConsignmentConnote.text = consignment.connoteNumber
        // Each detail view is hidden when its text is empty.
        binding.actConsignmentPhone    .apply {
            text = consignment.phone
            isVisible = consignment.phone.isNotEmpty()
        }
        // Both parts must be non-empty: suburb "X" with an empty postcode hides the line instead
        // of showing "X, ".
        binding.actConsignmentSuburb   .apply {
            text = "${consignment.suburb}, ${consignment.postcode}"
            isVisible = consignment.suburb.isNotEmpty() && consignment.postcode.isNotEmpty()
        }
        binding.actConsignmentAddress  .apply {
            text = consignment.destination
            isVisible = consignment.destination.isNotEmpty()
        }

        val rv = binding.actConsignmentRv
        // The tap action depends on the consignment and the barcode. When the connote number is
        // exactly "Unassigned Barcodes", every tap offers removal. Otherwise pickedUp chooses the
        // direction: a picked-up barcode is offered for unmarking, any other for marking.
        val barcodeAdapter = TrackingBarcodeAdapter(ConfigSQL.showPendingScanStatus(this)) { sender, barcode, index ->
            if (consignment.connoteNumber == "Unassigned Barcodes") removeBarcode(barcode)
            else if (barcode.pickedUp) unpickupBarcode(sender, barcode, index)
            else pickupBarcode(sender, barcode, index)
        }

        val viewModel = ViewModelProvider(this)[BarcodeViewModel::class.java]
        // cachedIn keeps loaded pages in lifecycleScope, so later collection of the flow reuses
        // them.
        val barcodeFlow = viewModel.get(id).cachedIn(lifecycleScope)

        rv.adapter = barcodeAdapter
        rv.layoutManager = GridLayoutManager(this, getColumnCount())

        // collectLatest drops a pending submitData as soon as newer paging data arrives.
        launch { barcodeFlow.collectLatest(barcodeAdapter::submitData) }
    }

    /**
     * The barcode is deleted only on Yes; Cancel closes the dialog without changes.
     */
    fun removeBarcode(barcode: BarcodeEntity) {
        AlertDialog.Builder(this)
            .setTitle("Remove Barcode?")
            .setMessage("Do you want to remove this barcode?")
            .setPositiveButton(R.string.yes) {_, _ -> launchBg {AsyncUtil.removeBarcodes(this@ConsignmentActivity, listOf(barcode))} }
            .setNegativeButton(R.string.cancel) {_, _ -> }
            .show()
    }

    fun unpickupBarcode(adapter : TrackingBarcodeAdapter, barcode: BarcodeEntity, index: Int) {
        AlertDialog.Builder(this)
            .setTitle("Remove Barcode?")
            .setMessage("You have already scanned this barcode. Do you want to remove it?")
            .setPositiveButton(R.string.yes) {_, _ -> ClassUtils.launchUi {
                // The flag is changed on the same object the adapter holds, so the redrawn row
                // shows the new state.
                barcode.pickedUp = false
                AsyncUtil.barcodeUpdate(this@ConsignmentActivity, barcode)
                // Only the tapped row, at the index given by the callback, is redrawn.
                adapter.notifyItemChanged(index)
            } }
            .setNegativeButton(R.string.cancel) {_, _ -> }
            .show()
    }

    fun pickupBarcode(adapter : TrackingBarcodeAdapter, barcode: BarcodeEntity, index: Int) {
        AlertDialog.Builder(this)
            .setTitle("Scan Barcode?")
            .setMessage("Mark this barcode as being scanned?")
            .setPositiveButton(R.string.yes) {_, _ -> ClassUtils.launchUi {
                // Mirrors unpickupBarcode: the shared entity is changed, then saved, then its row
                // redrawn.
                barcode.pickedUp = true
                AsyncUtil.barcodeUpdate(this@ConsignmentActivity, barcode)
                adapter.notifyItemChanged(index)
            } }
            .setNegativeButton(R.string.cancel) {_, _ -> }
            .show()
    }

    override val titleResource: Int get() = R.string.consignment
}
