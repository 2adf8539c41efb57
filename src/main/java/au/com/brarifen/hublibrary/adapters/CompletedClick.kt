/*
 * Logs the pressed button's text via Util.Log, then calls MainScreen.mainScreenCompleteWorkBtn.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class CompletedClick(
        private val screen: MainScreen,
        private val button: Button
) {

    suspend fun onClick(it: View) {
        // The label is read at click time, so the log shows the button's current text.
        Util.Log(screen, "Button pressed: " + button.text)
        screen.mainScreenCompleteWorkBtn()
    }

}
