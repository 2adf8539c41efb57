/*
 * Sends the barcodes stored under the activity's key through DataBank.sendBarcodesApd with a
 * status label chosen from key and subkey, then closes the activity. The barcodes are stored as
 * submitted, and for arrive-in-depot scans counted, before anything is sent. Every recognised
 * status pairs its label with the same second value, "indepot".
 */
package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

/**
 * Do the actual APD submitting: send the barcodes
 */
suspend fun ScanActivityAbstract.apdSubmitSend() {
    val barcodeStrings = AsyncUtil.getBarcodeStrings(this, key)
    // Stored before the empty check, so an empty list is stored as well.
    storeSubmittedBarcodes(barcodeStrings)

    // add to the arrived count
    if (key == DataBank.SCAN_APD_ARRIVE_DEPOT) {
        // Runs before the empty check, so an empty list adds zero.
        AsyncUtil.addToApdCount(this, "apdArrivedCount", barcodeStrings.size)
    }

    if (barcodeStrings.isNotEmpty()) {
        //set the desc
        val statusNameDesc: Pair<String, String> = when (key) {
            DataBank.SCAN_APD_ARRIVE_DEPOT -> Pair(getString(R.string.apd_arrived_in_depot), "indepot")
            // Held-in-depot scans take their label from subkey, which can be the arrive or held
            // status itself or any of the listed reasons.
            DataBank.SCAN_APD_HELD_DEPOT -> when (subkey) {
                DataBank.SCAN_APD_ARRIVE_DEPOT -> Pair(getString(R.string.apd_arrived_in_depot), "indepot")
                DataBank.SCAN_APD_HELD_DEPOT -> Pair(getString(R.string.apd_held_in_depot), "indepot")
                DataBank.SCAN_APD_LIMITED_SERVICE -> Pair(getString(R.string.apd_limited_service_area), "indepot")
                DataBank.SCAN_APD_TRANSFER_VIC_HARBOR -> Pair(getString(R.string.apd_transferred_to_victor_harbour), "indepot")
                DataBank.SCAN_APD_HELD_DEPOT_LEFT_CALLING_CARD -> Pair(getString(R.string.apd_held_in_depot_left_calling_card), "indepot")
                DataBank.SCAN_APD_AWAITING_DEPOT_COLLECTION -> Pair(getString(R.string.apd_awaiting_depot_collection), "indepot")
                DataBank.SCAN_APD_AWAITING_RECEIVER_RESPONSE -> Pair(getString(R.string.apd_awaiting_receiver_response), "indepot")
                DataBank.SCAN_APD_FURTHER_INFO_REQUIRED -> Pair(getString(R.string.apd_further_info_required), "indepot")
                DataBank.SCAN_APD_TRANSFER_BULK -> Pair(getString(R.string.apd_transferred_to_bulk), "indepot")
                DataBank.SCAN_APD_TRANSFER_PARCEL -> Pair(getString(R.string.apd_transferred_to_parcel), "indepot")
                DataBank.SCAN_APD_AWAITING_SITE_ACCESS -> Pair(getString(R.string.apd_awaiting_site_access_confirmation), "indepot")
                DataBank.SCAN_APD_TIME_SLOT_BOOKING_CREATED -> Pair(getString(R.string.apd_time_slot_booking_created), "indepot")
                DataBank.SCAN_APD_HELD_DEPOT_NO_DATA -> Pair(getString(R.string.apd_held_in_depot_no_data), "indepot")
                DataBank.SCAN_APD_MISDIRECT -> Pair(getString(R.string.apd_misdirected), "indepot")
                DataBank.SCAN_APD_RETURN_TO_SENDER -> Pair(getString(R.string.apd_return_to_sender), "indepot")
                DataBank.SCAN_APD_TRANSFERRED_TO_ONFORWARDER -> Pair(getString(R.string.apd_transferred_to_onforwarder), "indepot")
                else -> Pair("","")
            }
            // Limited-service and the transfer keys map directly, matching the labels their subkey
            // entries use under held-in-depot.
            DataBank.SCAN_APD_LIMITED_SERVICE -> Pair(getString(R.string.apd_limited_service_area), "indepot")
            DataBank.SCAN_APD_TRANSFER_VIC_HARBOR -> Pair(getString(R.string.apd_transferred_to_victor_harbour), "indepot")
            DataBank.SCAN_APD_TRANSFER_BULK -> Pair(getString(R.string.apd_transferred_to_bulk), "indepot")
            DataBank.SCAN_APD_TRANSFER_PARCEL -> Pair(getString(R.string.apd_transferred_to_parcel), "indepot")
            else -> Pair("","")
        }

        // An unrecognised key, or held-in-depot with an unrecognised subkey, still reaches this
        // call, passing two empty strings.
        DataBank.sendBarcodesApd(this, key, statusNameDesc.first, statusNameDesc.second)

    }

    // Shown after the send call, only when there were barcodes.
    if (barcodeStrings.isNotEmpty()) {
        ClassUtils.toast(this, R.string.sending_barcodes)
    }

    // Closes the activity for an empty list too, when nothing was sent.
    finish()
}
