/*
 * Keeps an ordered list of bundle, suspend action and label triples across configuration changes.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel

class RedesignFragmentActivityViewModel: ViewModel() {
    val stack = ArrayList<Triple<Bundle, suspend (Context, Bundle) -> Unit, String>>()
}
