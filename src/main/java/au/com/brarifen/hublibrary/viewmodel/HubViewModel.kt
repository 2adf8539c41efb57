/*
 * Holds a nullable suspend callback, null until set, across configuration changes.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel

class HubViewModel: ViewModel() {
    var asyncResultCallback: (suspend (Int, Int, Intent?) -> Unit)? = null
}
