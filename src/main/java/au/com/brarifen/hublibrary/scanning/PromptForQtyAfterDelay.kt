package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.hublibrary.util.ClassUtils
import kotlinx.coroutines.delay

/**
 * Shows the toast, then waits before reopening the qty prompt for the same barcode.
 */
internal suspend fun promptForQtyAfterDelay(saa: ScanActivityAbstract, barcode: String) {
    ClassUtils.toast(saa, "Must enter qty")

    // Wait 100 milliseconds between displaying the toast and prompting again
    delay(100)
    saa.promptForQty(barcode)
}
