/*
 * Forwards a click to the main screen's driver-portal handler, passing the company, company id and
 * login URL read from the adapter at click time.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import au.com.brarifen.hublibrary.MainScreen

internal class DriverPortalClick(
        private val ctx: MainScreenAdapter,
        private val mainScreen: MainScreen

){
    suspend operator fun invoke(view: View)= with(ctx) { mainScreen.btnDriverPortal(
            ctx.driverPortalCompany,
            ctx.driverPortalCompanyId,
            ctx.driverPortalLoginUrl) }
}
