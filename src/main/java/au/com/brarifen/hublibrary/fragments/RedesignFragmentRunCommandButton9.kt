package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle

/**
 * Holds no fragment or entity, so calling it never changes any state.
 */
internal class RedesignFragmentRunCommandButton9 : suspend (Context, Bundle) -> Unit {

    // This command has no callback action.
    override suspend fun invoke(context: Context, bundle: Bundle) {
    }
}
