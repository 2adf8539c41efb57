/*
 * Scan click 105 calls startScanAct with 105, following the same route as 103.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onScanClick105(view: View) = startScanAct(105)
