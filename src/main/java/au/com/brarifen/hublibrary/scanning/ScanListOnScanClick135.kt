/*
 * Scan click 135 calls startScanAct with 135, following the same route as 103.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onScanClick135(view: View) = startScanAct(135)
