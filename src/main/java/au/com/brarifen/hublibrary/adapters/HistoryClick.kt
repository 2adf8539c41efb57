/*
 * Logs the pressed button's text via Util.Log, then calls MainScreen.mainScreenWorkHistoryBtn.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class HistoryClick(
        private val screen: MainScreen,
        private val button: Button
) {

    /**
     * This is a suspend function, so callers need a coroutine scope to invoke it.
     */
    suspend fun onClick(it: View) {
        Util.Log(screen, "Button pressed: " + button.text)
        screen.mainScreenWorkHistoryBtn()
    }


}
