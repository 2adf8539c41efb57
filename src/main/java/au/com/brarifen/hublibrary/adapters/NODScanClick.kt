package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class NODScanClick(
        private val screen: MainScreen,
        private val button: Button
) {

    /**
     * This is a suspend function, so it must be called from a coroutine. The view argument is
     * ignored.
     */
    suspend fun onClick(it: View) {
        Util.Log(screen, "Button pressed: " + button.text)
        screen.mainScreenNODScanBtn()
    }

}
