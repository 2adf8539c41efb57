/*
 * Scan click 102 calls startScanActIfBox with 102; handlers 101 and 102 are the only ones using
 * it.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

suspend fun ScanList.onScanClick102(view: View) = startScanActIfBox(102)
