/*
 * Handles a click by logging the button's label through Util.Log and then launching AboutActivity
 * from the main screen.
 */
package au.com.brarifen.hublibrary.adapters

import android.content.Intent
import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.activity.AboutActivity
import au.com.brarifen.hublibrary.util.Util

internal class AboutClick(
        private val mainScreen: MainScreen,
        private val btn: Button
) {
    suspend operator fun invoke(view: View) {
        Util.Log(mainScreen, "Button pressed: ${btn.text}")
        // Logging comes first, so the label is recorded even if the launch throws.
        mainScreen.startActivity(Intent(mainScreen, AboutActivity::class.java))
    }
}
