/*
 * Returns the activity's default ViewModel factory on each call, read from the activity when
 * invoked.
 */
package au.com.brarifen.hublibrary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity : ComponentActivity)
    : Function0<ViewModelProvider.Factory> {
    override fun invoke() : ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
