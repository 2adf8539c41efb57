/*
 * Logs the pressed button's label, then calls the main screen's messages handler.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class MessagesClick(
        private val mainScreen: MainScreen,
        private val btn: Button
){
    suspend operator fun invoke(view: View) {
        // The label is read at click time, so it reflects the button's current text.
        Util.Log(mainScreen, "Button pressed: ${btn.text}")
        mainScreen.mainScreenMessagesBtn()
    }
}
