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
    // Stored before the empty check, so this runs even with no barcodes.
    storeSubmittedBarcodes(barcodeStrings)

    // add to the arrived count
    if (key == 107) {
        // Adds the size even when it is zero.
        AsyncUtil.addToApdCount(this, "apdArrivedCount", barcodeStrings.size)
    }

    if (barcodeStrings.isNotEmpty()) {
        //set the desc
        val statusNameDesc: Pair<String, String> = when (key) {
            107 -> Pair(getString(R.string.apd_arrived_in_depot), "indepot")
            // For key 108 the status text is picked by subkey instead.
            108 -> when (subkey) {
                107 -> Pair(getString(R.string.apd_arrived_in_depot), "indepot")
                108 -> Pair(getString(R.string.apd_held_in_depot), "indepot")
                109 -> Pair(getString(R.string.apd_limited_service_area), "indepot")
                110 -> Pair(getString(R.string.apd_transferred_to_victor_harbour), "indepot")
                117 -> Pair(getString(R.string.apd_held_in_depot_left_calling_card), "indepot")
                118 -> Pair(getString(R.string.apd_awaiting_depot_collection), "indepot")
                119 -> Pair(getString(R.string.apd_awaiting_receiver_response), "indepot")
                120 -> Pair(getString(R.string.apd_further_info_required), "indepot")
                130 -> Pair(getString(R.string.apd_transferred_to_bulk), "indepot")
                131 -> Pair(getString(R.string.apd_transferred_to_parcel), "indepot")
                143 -> Pair(getString(R.string.apd_awaiting_site_access_confirmation), "indepot")
                132 -> Pair(getString(R.string.apd_time_slot_booking_created), "indepot")
                133 -> Pair(getString(R.string.apd_held_in_depot_no_data), "indepot")
                142 -> Pair(getString(R.string.apd_misdirected), "indepot")
                151 -> Pair(getString(R.string.apd_return_to_sender), "indepot")
                150 -> Pair(getString(R.string.apd_transferred_to_onforwarder), "indepot")
                else -> Pair("","")
            }
            109 -> Pair(getString(R.string.apd_limited_service_area), "indepot")
            110 -> Pair(getString(R.string.apd_transferred_to_victor_harbour), "indepot")
            130 -> Pair(getString(R.string.apd_transferred_to_bulk), "indepot")
            131 -> Pair(getString(R.string.apd_transferred_to_parcel), "indepot")
            else -> Pair("","")
        }

        DataBank.sendBarcodesApd(this, key, statusNameDesc.first, statusNameDesc.second)

    }

    // Toast only when barcodes were sent above.
    if (barcodeStrings.isNotEmpty()) {
        ClassUtils.toast(this, R.string.sending_barcodes)
    }

    // Finishes whether or not anything was sent.
    finish()
}
