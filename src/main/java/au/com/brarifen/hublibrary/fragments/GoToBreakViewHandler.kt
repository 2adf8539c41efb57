/*
 * Runs the dashboard's truck update, worked-for timer setup, break stop addition and next-break
 * calculation, in that order.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle

class GoToBreakViewHandler(
    private val fragment: RedesignDashboardFragment
) {
    suspend fun invoke(context: Context, bundle: Bundle) {
        fragment.updateTruck(context)
        fragment.initWorkedForTimer(context)
        fragment.addBreakStops(context)
        fragment.calculateTimeUntilNextBreak(context)
    }
}
