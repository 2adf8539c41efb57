/*
 * Logs the pressed button's label and then calls the main screen's logout handler. No confirmation
 * step is taken here.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class LogoutClick(
        private val mainScreen: MainScreen,
        private val btn: Button
) {
    suspend operator fun invoke(view: View){
        Util.Log(mainScreen, "Button pressed: ${btn.text}")
        mainScreen.mainScreenLogoutBtn()
    }
}
