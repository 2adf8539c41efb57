/*
 * Splits the given barcodes by whether their filtered form is an APD collect-freight barcode, adds
 * each nonzero tally to its own APD counter, then always invokes the callback.
 */
package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

suspend fun ScanActivityAbstract.apdPermissionToLeaveCallback(barcodes: List<String>, callback: () -> Unit) {
    barcodes.count {
        !Util.isAPDCollectFreightBarcode(Util.filterBarcode(this, it))
    }.let {
        if (it > 0) AsyncUtil.addToApdCount(this, "appDeliveredCount", it)
    }

    barcodes.count {
        Util.isAPDCollectFreightBarcode(Util.filterBarcode(this,it))
    }.let {
        if (it > 0) AsyncUtil.addToApdCount(this, "apdCollectFreightCount", it)
    }

    callback()
}
