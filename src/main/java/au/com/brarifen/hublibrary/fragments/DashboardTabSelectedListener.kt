/*
 * Keeps the dial in tab 1 up to date whenever another tab is chosen; selecting tab 1 itself
 * changes nothing.
 */
package au.com.brarifen.hublibrary.fragments

import au.com.brarifen.hublibrary.views.RedesignViewDashboardTabDial
import com.google.android.material.tabs.TabLayout

class DashboardTabSelectedListener(private val fragment: RedesignDashboardFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab ?: return

        val position = tab.position
        // The dial tab is told whether the first tab is the selected one
        if (position != 1) {
            // Nothing happens if tab 1 is missing or its custom view is not the dial.
            val tab = fragment.binding.tabLayout.getTabAt(1) ?: return

            val dial = tab.customView as? RedesignViewDashboardTabDial ?: return
            dial.setOtherTabSelected(position == 0)
        }
    }
}
