/*
 * Scan click 106 calls startScanAct with 106, following the same route as 103.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onScanClick106(view: View) = startScanAct(106)
