/*
 * Sends the driver's answer to the finish-work prompt as a general message, then marks the lockout
 * prompt as answered.
 */
package au.com.brarifen.hublibrary

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.util.AsyncUtil

class MainScreenPromptFinishWorkSendMessage1(private val hours: Int, private val screen: MainScreen)
    : suspend (Boolean) -> Unit {

    override suspend fun invoke(agreed: Boolean) {
        val verb = if (agreed) "agreed" else "refused"
        val message = "Driver $verb to log out after $hours hours worked"
        DataBank.sendGeneralMessage(-1, message, null, screen)

        // This runs only after the send returns, so the flag stays unset if sending throws.
        AsyncUtil.setHasAnsweredLockoutPrompt(screen, true)
    }
}
