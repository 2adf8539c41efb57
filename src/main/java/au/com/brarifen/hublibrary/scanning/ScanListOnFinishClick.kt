/*
 * Finish click calls finish on ScanList; unlike the scan handlers, it is not suspend.
 */
package au.com.brarifen.hublibrary.scanning

import android.view.View

fun ScanList.onFinishClick(view: View) = finish()
