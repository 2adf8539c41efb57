/*
 * Scan click 101 calls startScanActIfBox with 101, the same route as handler 102.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onScanClick101(view: View) = startScanActIfBox(101)
