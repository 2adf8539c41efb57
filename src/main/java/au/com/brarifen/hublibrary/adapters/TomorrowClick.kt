/*
 * Logs the pressed button's text via Util.Log, then calls MainScreen.mainScreenTomorrowsWorkBtn.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class TomorrowClick(
        private val screen: MainScreen,
        private val button: Button
) {

    suspend fun onClick(it: View) {
        // onClick returns only after mainScreenTomorrowsWorkBtn returns.
        Util.Log(screen, "Button pressed: " + button.text)
        screen.mainScreenTomorrowsWorkBtn()
    }

}
