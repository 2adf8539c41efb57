/*
 * Scan click 134 calls startScanAct with 134, following the same route as 103.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onScanClick134(view: View) = startScanAct(134)
