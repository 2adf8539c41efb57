/*
 * Logs the pressed button's label, then sends the user to either the preview action or the
 * active-work action on the main screen.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View
import android.widget.Button
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class ActiveWorkClick(
        private val mainScreen: MainScreen,
        private val btn: Button,
        private val ctx: MainScreenAdapter,
        private val workStarted: Boolean
){
    suspend operator fun invoke(view: View) {
        Util.Log(mainScreen, "Button pressed: ${btn.text}")
        // Preview needs all three conditions: start is needed, work has not started, and
        // previewing is enabled. For example, workStarted true always leads to active work.
        if (ctx.needsStartWork && !workStarted && ctx.previewTodaysWork) {
            mainScreen.mainScreenPreviewWorkBtn()
        } else {
            mainScreen.mainScreenActiveWorkBtn()
        }
    }
}
