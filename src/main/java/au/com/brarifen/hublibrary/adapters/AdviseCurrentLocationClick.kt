/*
 * Forwards a click, with its view, straight to the main screen's advise-current-location handler
 * without logging.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import au.com.brarifen.hublibrary.MainScreen

internal class AdviseCurrentLocationClick(
        private val mainScreen: MainScreen
    ){
    suspend operator fun invoke(view: View) = mainScreen.mainScreenAdviseCurrentLocationBtn(view)
}
