/*
 * Reacts to each page the pager selects by recording it as the fragment's last tab, showing the
 * summary only on page 1, and pulsing the start-work button on page 2.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.viewpager2.widget.ViewPager2

class DashboardPageChangeCallback(private val fragment: RedesignDashboardFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // While lastTab is -1, page selections are not recorded.
        if (fragment.lastTab != -1)
            fragment.lastTab = position

        fragment.showSummary(position == 1)

        if (position == 2)  {
            fragment.launchUi {
                fragment.pulseStartWorkButton()
            }
        }

        super.onPageSelected(position)
    }
}
