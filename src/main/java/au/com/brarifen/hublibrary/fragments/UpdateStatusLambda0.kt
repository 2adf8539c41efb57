/*
 * Binds a fragment and context so that any view event calls updateStatus with status 0.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.view.View

class UpdateStatusLambda0(
    private val fragment: RedesignDashboardFragment,
    private val context: Context
) {
    suspend fun invoke(view: View) {
        fragment.updateStatus(context, 0)
    }
}
