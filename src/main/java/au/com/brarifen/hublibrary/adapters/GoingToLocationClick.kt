/*
 * Forwards a click, with its view, straight to the main screen's going-to-location handler without
 * logging.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import au.com.brarifen.hublibrary.MainScreen

internal class GoingToLocationClick (
        private val mainScreen: MainScreen
    ) {
    suspend operator fun invoke(view: View) = mainScreen.mainScreenGoingToLocationBtn(view)
}
