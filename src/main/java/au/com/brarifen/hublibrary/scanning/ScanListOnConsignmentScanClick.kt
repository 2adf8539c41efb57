/*
 * Consignment scan click calls startScanConsignmentAct with 103, the same number onScanClick103
 * passes to startScanAct.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onConsignmentScanClick(view: View) = startScanConsignmentAct(103)
