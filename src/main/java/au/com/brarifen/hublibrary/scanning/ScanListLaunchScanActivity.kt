package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.hublibrary.scanning.bluetooth.ScanActivityBLE
import au.com.brarifen.hublibrary.scanning.vision.ScanActivityVision

/**
 * Starts the camera scanner when "Use Camera" is chosen,
 * otherwise the Bluetooth scanner for the chosen device.
 */

fun ScanList.launchScanActivity(requestCode: Int, preference: String) {
    // The match is exact and case-sensitive. Any other value, even an empty one, is passed on as
    // the Bluetooth device.
    val intent = when (preference) {
        "Use Camera" -> ScanActivityVision.instantiate(this, requestCode)
        else -> ScanActivityBLE.instantiate(this, requestCode, preference)
    }

    // This starts the intent directly, with no box prompt, unlike promptScanActivity.
    start(intent)

}
