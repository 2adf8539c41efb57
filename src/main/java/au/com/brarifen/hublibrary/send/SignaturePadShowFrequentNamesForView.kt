/*
 * Calls showFrequentNames with this SignaturePad and the given view.
 */
package au.com.brarifen.hublibrary.send

import android.view.View

internal suspend fun SignaturePad.showFrequentNamesForView(view: View) {
    showFrequentNames(this, view)
}
