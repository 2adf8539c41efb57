/*
 * Logs the pressed button's label, then calls finish-work when work has started and start-work
 * otherwise.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class StartFinishWorkClick(
        private val mainScreen: MainScreen,
        private val btn: Button,
        private val workStarted: Boolean
){
    suspend operator fun invoke(view: View){
        Util.Log(mainScreen, "Button pressed: ${btn.text}")

        // workStarted is captured at construction, so the choice follows the value given when this
        // handler was built, not the state at click time.
        if (workStarted) {
            mainScreen.mainScreenFinishWorkBtn()
        } else {
            mainScreen.mainScreenStartWorkBtn()
        }
    }
}
