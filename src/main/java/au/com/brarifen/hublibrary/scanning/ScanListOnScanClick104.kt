/*
 * Scan click 104 calls startScanAct with 104, following the same route as 103.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onScanClick104(view: View) = startScanAct(104)
