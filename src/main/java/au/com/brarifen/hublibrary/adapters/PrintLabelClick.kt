/*
 * Logs the pressed button's text via Util.Log, then calls MainScreen.mainScreenPrintLabelBtn.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class PrintLabelClick(
        private val screen: MainScreen,
        private val button: Button) {

    suspend fun onClick(it: View) {
        // The button text is read here at click time, not captured at construction.
        Util.Log(screen, "Button pressed: " + button.text)
        screen.mainScreenPrintLabelBtn()
    }

}
