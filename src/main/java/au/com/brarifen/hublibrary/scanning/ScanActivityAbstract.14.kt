package au.com.brarifen.hublibrary.scanning

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

abstract class ScanActivityAbstract : HubActivity() {
    /**
     * This starts as an empty string rather than null, and it holds the connote number last sent
     * to the paper consignment screen.
     */
    private var awaitingPhoto: String? = ""

    private suspend fun promptPaperPodPiecesInitial(pair: Pair<Long, ConsignmentEntity>) {
        val connoteNumber = pair.second.connoteNumber
        awaitingPhoto = connoteNumber
        // The connote is recorded as awaiting an orphan photo before the paper consignment screen
        // opens, so it is already set when that screen is shown.
        AsyncUtil.setBarcodePendingOrphanPhoto(this, connoteNumber)
        startActivity(PaperConsignmentActivity.instantiate(this, pair.first))
    }

    private fun promptForPhoto(barcode: String) {
        Util.Log(this, "Prompting driver to take a photo of orphan barcode")
        showConnotePhotoPromptDialog(barcode)
    }

    private fun showConnotePhotoPromptDialog(barcode: String?) {
        val dialog = ClassUtils.alert(
            this,
            "No data was found for connote " + barcode + ".\n\nPlease take a clear photo of the connote.",
            "Take a photo",
            {},
            null,
            null,
            {
                Util.Log(this, "Going to camera...")
                val intent = HubCameraChildActivity.getIntent(this, 1, null, false, null, null, true)
                intent.putExtra("barcodes", barcode)
                // The orphan path sends "barcodes" as a single String, while the ATL path sends an
                // ArrayList under the same key. Whatever handles the result has to tell them apart
                // by request code, 10002 here and 10014 there.
                startActivityForResult(intent, 10002)
            }
        )
        dialog.show()
    }

    /** Pieces prompt for paper consignments */
    private fun promptPaperPodPiecesUnassigned(cn: ConsignmentWithCount) {
        val dialog: AlertDialog = ClassUtils.prompt(
            this,
            "Enter the number of items you have for delivery",
            "Enter Pieces",
            4096,
            cn.c.pieces.toString(),
            { txt ->
                val newValue = txt.toIntOrNull()
                // toIntOrNull gives null for empty, non-numeric or out-of-Int-range text, so all
                // of those are rejected. Zero is accepted, but negatives are not.
                if (newValue != null && newValue >= 0) {
                    ClassUtils.toast(this, "Updated pieces")
                    AsyncUtil.updateConsignmentNumPieces(this, newValue, cn.c.id)
                } else {
                    ClassUtils.toast(this, "Invalid number of pieces")
                }
            }
        )
        dialog.show()
    }

    /** Prompt for the number of pieces delivered on a paper connote */
    private fun promptPaperPodPieces(entity: ConsignmentWithCount) {
        val dialog: AlertDialog = ClassUtils.prompt(
            this,
            "This consignment has " + entity.c.pieces + " pieces. Enter number of pieces you have delivered",
            "Enter Pieces",
            4096
        ) { txt ->
            val delivered = txt.toIntOrNull()
            // As in the unassigned prompt, zero delivered pieces is accepted, while blank,
            // negative or unparsable input only shows a toast.
            if (delivered != null && delivered >= 0) {
                AsyncUtil.updateConsignmentNumPieces(this, delivered, entity.c.id)
            } else {
                ClassUtils.toast(this, "Invalid number of pieces")
            }
        }
        dialog.show()
    }

    suspend fun promptForAtlPod(barcodes: ArrayList<String>) {
        Util.Log(this, "Prompting driver to take a photo for ATL")
        // The joined string is used only in the message text. The intent gets the original list.
        val barcodesStr = barcodes.joinToString(", ")
        val dialog = ClassUtils.alert(
            this,
            "Please take a clear photo of the delivered item and location its been left for barcode " + barcodesStr + ".",
            "Take a photo",
            {},
            null,
            null,
            {
                Util.Log(this, "Going to camera...")
                val intent = HubCameraChildActivity.getIntent(this, 1)
                intent.putExtra("barcodes", barcodes)
                startActivityForResult(intent, 10014)
            }
        )
        dialog.show()
    }

    private fun viewConsignment(cId: Long) {
        startActivity(ConsignmentActivity.instantiate(this, cId))
    }

    private fun deliverToSingleCustomer(
        orphanUrl: String,
        isAtl: Boolean,
        isFailedDelivery: Boolean,
        fConsignments: List<ConsignmentEntity>,
        fAddress: String
    ) {
        // The address is shown so the driver confirms the location. Nothing is delivered until
        // Continue is pressed.
        val message =
            "You are attempting to deliver parcels intended for:\n\n" + fAddress + "\n\nPlease confirm that you are delivering to the correct location."
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("Continue") { _, _ ->
                ClassUtils.launchUi {
                    deliverToSingleCustomerUi(fAddress, fConsignments, this, orphanUrl, isAtl, isFailedDelivery)
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun deliverToMultipleCustomers(
        orphanUrl: String,
        isAtl: Boolean,
        isFailedDelivery: Boolean,
        fConsignments: List<ConsignmentEntity>,
        addresses: List<String?>
    ) {
        // The count and the list come from the same addresses list, so they always agree.
        val message =
            "WARNING\nYou are attempting to deliver parcels intended for " + addresses.size + " different delivery locations.\n\n" + addresses.joinToString("\n\n") + "\n\nAre you sure you want to continue?"
        val spannable = SpannableString(message)
        // Highlight the leading "WARNING"
        spannable.setSpan(ForegroundColorSpan(Color.RED), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover indices 0 to 7, exactly the length of "WARNING", so changing that
        // leading word means changing the end index too. AbsoluteSizeSpan with one argument takes
        // the size in pixels, not dp.
        spannable.setSpan(AbsoluteSizeSpan(36), 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_error_24dp)
            .setMessage(spannable)
            .setPositiveButton("Continue") { _, _ ->
                ClassUtils.launchUi {
                    deliverToMultipleCustomersUi(addresses, fConsignments, this, orphanUrl, isAtl, isFailedDelivery)
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    internal fun deliverUnassigned(
        orphanUrl: String,
        isAtl: Boolean,
        isFailedDelivery: Boolean,
        msg: String,
        consignments: List<ConsignmentEntity>
    ) {
        val container = LinearLayout(this)
        container.orientation = LinearLayout.VERTICAL
        val txtCDate = EditText(this)
        container.addView(txtCDate)
        txtCDate.setSingleLine(true)
        AlertDialog.Builder(this)
            .setMessage("You are delivering barcodes which do not belong to a tracked connote.")
            .setView(container)
            .setPositiveButton("Continue") { _, _ ->
                ClassUtils.launchUi {
                    deliverUnassignedUi(msg, txtCDate, this, consignments, this, orphanUrl, isAtl, isFailedDelivery)
                }
            }
            .setNegativeButton("Cancel") { _, _ ->
                dismiss()
            }
            .show()
    }

    private suspend fun promptForComment(
        v: View,
        sendBarcodes: suspend (txtComment: String?) -> Unit
    ) {
        // Create container
        val container = LinearLayout(this)
        container.orientation = LinearLayout.VERTICAL

        // Comment EditText
        val txtComment = EditText(this)
        container.addView(txtComment)

        // Get despatch messages
        val messages: List<String?> = AsyncUtil.getDespatchMessages(this)
        // The spinner is added only when there are despatch messages. Otherwise the dialog shows
        // just the free-text comment.
        if (!messages.isEmpty()) {
            // Spinner
            val spinner = Spinner(this)
            spinner.adapter = ArrayAdapter<Any?>(
                this,
                android.R.layout.simple_list_item_1,
                messages
            )
            container.addView(spinner)
            spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Picking a preset message overwrites anything already typed in the comment
                    // box. Spinners usually report their initial selection too, so the first
                    // message can prefill the box.
                    txtComment.setText(messages[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        }

        // Build dialog
        txtComment.hint = "Comment for delivery - Leave empty for no message"
        AlertDialog.Builder(this)
            .setTitle("Message")
            .setView(container)
            .setPositiveButton("OK") { _, _ ->
                val comment = txtComment.text.toString()
                ClassUtils.launchUi {
                    sendBarcodes(comment)
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
