package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.hublibrary.scanning.bluetooth.ScanActivityBLE
import au.com.brarifen.hublibrary.scanning.vision.ScanActivityVision

/**
 * Builds the camera scanner intent when "Use Camera" is chosen,
 * otherwise the Bluetooth scanner intent for the chosen device,
 * and hands it to [boxPromptOrStart].
 */

suspend fun ScanList.promptScanActivity(requestCode: Int, preference: String) {
    // Keep this selection in step with launchScanActivity, since both map a preference to the same
    // scanner.
    val intent = when (preference) {
        "Use Camera" -> ScanActivityVision.instantiate(this, requestCode)
        else -> ScanActivityBLE.instantiate(this, requestCode, preference)
    }

    // The only difference from launchScanActivity is that the start goes through boxPromptOrStart.
    boxPromptOrStart(intent)

}
