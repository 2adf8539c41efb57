/*
 * Sends NOD barcodes for this activity's key with the comment and action, then finishes.
 */
package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.DataBank

internal suspend fun ScanActivityAbstract.submitNodBarcodes(comment : String, action: String) {
    DataBank.sendBarcodesNod(this, key, comment, action)
    finish()
}
