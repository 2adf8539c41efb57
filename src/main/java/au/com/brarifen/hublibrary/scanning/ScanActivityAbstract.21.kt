package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil
import au.com.brarifen.hublibrary.util.Util

// This file holds part of the class ScanActivityAbstract. It covers the APD
// scanning options, the driver bay, booked-in, carded, transfer and exception
// freight submissions. Members of the class used here but declared elsewhere:
//   fun setSubkey(subkey: Int)
//   fun submitNodPickup()
abstract class ScanActivityAbstract : HubActivity() {

    private var key = -1

    private var barcodeScanAlert: AlertDialog? = null


    private suspend fun promptApdDeliveryOptions() {
        val deliveryOptions = AsyncUtil.getBarcodeStrings(this, key)


        // With nothing scanned, only a toast is shown and the action selector never opens.
        if (deliveryOptions.isEmpty()) {
            ClassUtils.toast(
                this,
                R.string.no_barcodes_have_been_scanned
            )
            return
        }

        val failedDelivery = getString(R.string.apd_failed_delivery)
        val temporaryPermissionToLeave = getString(R.string.apd_permission_to_leave)
        val takePhoto = getString(R.string.take_photo_for_barcode)
        val options = arrayListOf(failedDelivery, temporaryPermissionToLeave, takePhoto)
        // The same three strings are passed to the action handler so it can tell which option was
        // chosen by its text.
        ClassUtils.selector(this, "Choose action", options, apdDeliveryOptionAction(failedDelivery, this, temporaryPermissionToLeave, takePhoto))
    }

    fun initApdScanningOptions(
        btnOpts: Button,
        count: TextView,
        topOpts: View,
        spinner: Spinner
    ) {
        // The key picks which controls appear. Keys not listed here, including the initial -1,
        // leave every control as it was.
        if (key == 113) {
            btnOpts.visibility = View.VISIBLE
            count.visibility = View.VISIBLE
            ClassUtils.onClick(btnOpts) { promptApdDeliveryOptions() }
        }
        else if (key == 112 || key == 114) {
            count.visibility = View.VISIBLE
        }
        else if (key == 108) {
            val options = arrayListOf(
                getString(R.string.apd_arrived_in_depot),
                getString(R.string.apd_held_in_depot),
                getString(R.string.apd_held_in_depot_left_calling_card),
                getString(R.string.apd_held_in_depot_no_data),
                getString(R.string.apd_limited_service_area),
                getString(R.string.apd_transferred_to_bulk),
                getString(R.string.apd_transferred_to_parcel),
                getString(R.string.apd_transferred_to_victor_harbour),
                getString(R.string.apd_awaiting_depot_collection),
                getString(R.string.apd_awaiting_receiver_response),
                getString(R.string.apd_time_slot_booking_created),
                getString(R.string.apd_further_info_required),
                getString(R.string.apd_misdirected),
                getString(R.string.apd_awaiting_site_access_confirmation),
                getString(R.string.apd_transferred_to_onforwarder),
                getString(R.string.apd_return_to_sender)
            )

            topOpts.visibility = View.VISIBLE
            spinner.visibility = View.VISIBLE
            count.visibility = View.VISIBLE

            spinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, options)
            spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int,
                                            id: Long) {
                    // The option text is used only for the log line.
                    var optionString = options[position]
                    Util.Log(this@ScanActivityAbstract,"Button pressed: \"$optionString\" selected")
                    // Map the selected option to its scan subkey
                    val i = when (position) {
                        0 -> { 107 }
                        1 -> { 108 }
                        2 -> { 117 }
                        3 -> { 133 }
                        4 -> { 109 }
                        5 -> { 130 }
                        6 -> { 131 }
                        7 -> { 110 }
                        8 -> { 118 }
                        9 -> { 119 }
                        10 -> { 132 }
                        11 -> { 120 }
                        12 -> { 142 }
                        13 -> { 143 }
                        14 -> { 150 }
                        15 -> { 151 }
                        else -> -1
                    }
                    setSubkey(i)
                }

                override fun onNothingSelected(parent: AdapterView<*>) { return }
            }
        }
        else if (key == 139) {
            count.visibility = View.VISIBLE
        }
        else if (key == 123) {
            // If the layout has no sign button, nothing is shown or wired for this key.
            findViewById<Button>(R.id.fragment_barcode_scanner_btn_sign)?.let {btnSign ->
                btnSign.visibility = View.VISIBLE

                ClassUtils.onClick(btnSign) {
                    submitNodPickup()
                }
            }

        }
    }


    suspend fun submitDriverBay() {

        val reasons = AsyncUtil.getScanReasons(this, "driverBay")
        val options = reasons.map { it.value }
        // Only the reason values are offered as choices; their keys are dropped.
        ScanUtil.promptForComment(this, options, true, submitDriverBayPrompt(this))
    }


    private suspend fun submitBookedIn() {
        val context:Context = this
        val barcodes = ""

        // The activity closes once the send call returns, so the user goes back without a
        // confirmation step.
        DataBank.sendBarcodesArriveDepot(barcodes, 135, context, "Booked In")
        finish()
    }


    private suspend fun submitWelshpoolCarded() {
        val context:Context = this
        val barcodes = ""

        DataBank.sendBarcodesArriveDepot(barcodes, 136, context, "Welshpool Carded")
        finish()
    }

    private suspend fun submitTransfer() {
        val context: Context = this
        val alertView = View.inflate(context, R.layout.dlg_transfer_barcode, null)

        // The dialog is kept in a field so it can be reached after show() returns. OK hands the
        // work to the UI launcher, and Cancel just dismisses.
        barcodeScanAlert = AlertDialog.Builder(context)
            .setTitle("Transfer")
            .setMessage("Transfer to")
            .setView(alertView)
            .setPositiveButton(R.string.ok) { _, _ ->
                ClassUtils.launchUi(submitTransferUi(alertView, this))
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }


    private suspend fun submitExceptionFreight() {
        val context:Context = this
        val barcodes = ""

        DataBank.sendBarcodesArriveDepot(barcodes, 138, context, "Exception Freight")
        finish()
    }

}
