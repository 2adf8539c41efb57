/*
 * Supplies the three pages of the dashboard's ViewPager2 and a matching custom tab view for each
 * page. Positions 0, 1 and 2 map to the messaging, main menu and my-work pages in both
 * createFragment and getTabView, so the companion constants, getItemCount and both when blocks
 * must stay in step. The messaging page's click callback builds navigation directions from the
 * clicked item and hands them to the host's directionsClick lambda, which performs the navigation.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.viewpager2.adapter.FragmentStateAdapter
import au.com.brarifen.hublibrary.fragments.RedesignDashboardFragmentDirections
import au.com.brarifen.hublibrary.fragments.RedesignMainMenuFragment
import au.com.brarifen.hublibrary.fragments.RedesignMessagingFragment
import au.com.brarifen.hublibrary.fragments.RedesignMyWorkFragment
import au.com.brarifen.hublibrary.views.RedesignViewDashboardTabDial
import au.com.brarifen.hublibrary.views.RedesignViewDashboardTabMessaging
import au.com.brarifen.hublibrary.views.RedesignViewDashboardTabWork
import java.io.IOException

class RedesignDashboardAdapter(
        fragment: Fragment,
        private val directionsClick: (navDirections: NavDirections) -> Unit
) : FragmentStateAdapter(fragment) {

    /**
     * Page indexes shared by createFragment and getTabView, so a page and its tab header always
     * share one position.
     */
    companion object {
        const val NAVIGATOR_MESSAGES_POSITION = 0
        const val NAVIGATOR_DASHBOARD_POSITION = 1
        const val NAVIGATOR_MYWORK_POSITION = 2
    }

    /**
     * This count must equal the number of positions the two when blocks handle, or the else
     * branches throw for the extra position.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            NAVIGATOR_MESSAGES_POSITION -> RedesignMessagingFragment().apply {
                this.setClickCallback {
                    // The clicked item's jobno is passed as is and its jobdate as its string form,
                    // as the generated directions action takes them.
                    val directions = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignQueryFragment(it.jobno, it.jobdate.toString())
                    directionsClick(directions)
                }
            }
            NAVIGATOR_DASHBOARD_POSITION -> RedesignMainMenuFragment()
            NAVIGATOR_MYWORK_POSITION -> RedesignMyWorkFragment()
            else -> throw IOException("Fragment not found for position $position")
        }
        return fragment
    }

    /**
     * Builds a fresh tab header view on each call with no attribute set, using the same position
     * mapping as createFragment.
     */
    fun getTabView(context: Context, position: Int): View {
        return when (position) {
            NAVIGATOR_MESSAGES_POSITION -> RedesignViewDashboardTabMessaging(context, null)
            NAVIGATOR_DASHBOARD_POSITION -> RedesignViewDashboardTabDial(context, null)
            NAVIGATOR_MYWORK_POSITION -> RedesignViewDashboardTabWork(context, null)
            else -> throw IOException("Fragment not found for position $position")
        }
    }
}
