/*
 * Logs the pressed button's label and then calls the main screen's available-work handler.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class AvailableWorkClick(
        private val mainScreen: MainScreen,
        private val btn: Button
){
    suspend operator fun invoke(view: View){
        Util.Log(mainScreen, "Button pressed: ${btn.text}")
        // The handler takes no arguments, so the clicked view is not passed on.
        mainScreen.mainScreenAvailableWorkBtn()
    }
}
