/*
 * Scan click 103 calls startScanAct directly with 103, rather than startScanActIfBox.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onScanClick103(view: View) = startScanAct(103)
