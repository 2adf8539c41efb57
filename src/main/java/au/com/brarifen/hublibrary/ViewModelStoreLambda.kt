/*
 * Returns the activity's ViewModelStore on each call, read from the activity when invoked.
 */
package au.com.brarifen.hublibrary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity : ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() : ViewModelStore = activity.viewModelStore
}
