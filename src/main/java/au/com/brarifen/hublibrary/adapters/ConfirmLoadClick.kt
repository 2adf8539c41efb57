/*
 * Logs the pressed button's text via Util.Log, then calls MainScreen.mainScreenConfirmLoadBtn.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class ConfirmLoadClick(
        private val screen: MainScreen,
        private val button: Button
) {

    suspend fun onClick(it: View) {
        Util.Log(screen, "Button pressed: " + button.text)
        // This runs only after the log call returns, so the log entry always precedes the screen
        // action.
        screen.mainScreenConfirmLoadBtn()
    }

}
