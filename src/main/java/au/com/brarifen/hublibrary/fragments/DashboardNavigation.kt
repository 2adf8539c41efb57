/*
 * Lets callers pass NavDirections as a plain function, and each call goes to the fragment's
 * navigate.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.NavDirections

class DashboardNavigation(private val fragment: RedesignDashboardFragment) : (NavDirections) -> Unit {
    override fun invoke(navDirs: NavDirections) {
        fragment.navigate(navDirs)
    }
}
