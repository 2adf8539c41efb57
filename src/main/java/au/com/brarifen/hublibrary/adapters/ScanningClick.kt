package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

/**
 * Scanning click listener: logs the press and reuses the main screen's scan function
 */

internal class ScanningClick(
    private val screen: MainScreen,
    private val button: Button) {

    /**
     * This must run inside a coroutine. The clicked view is unused; only the button's text is
     * logged.
     */
    suspend fun onClick(it: View) {
        Util.Log(screen, "Button pressed: " + button.text)
        screen.mainScreenScanBtn()
    }
}
