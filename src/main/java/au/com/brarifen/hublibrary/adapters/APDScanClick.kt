/*
 * Logs the pressed button's text through Util.Log, then hands control to
 * MainScreen.mainScreenAPDScanBtn.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class APDScanClick(
        private val screen: MainScreen,
        private val button: Button
) {

    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun onClick(it: View) {
        Util.Log(screen, "Button pressed: " + button.text)
        screen.mainScreenAPDScanBtn()
    }

}
