/*
 * Sends the failed-delivery barcodes with the comment and shows a toast only when barcodes exist;
 * finish() runs either way.
 */
package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils

internal suspend fun ScanActivityAbstract.submitFailedToDeliver(comment: String) {
    if (hasBarcodes()) {
        DataBank.sendBarcodesFailed(comment, this)
        ClassUtils.toast(this, R.string.sending_barcodes)
    }
    finish()
}
