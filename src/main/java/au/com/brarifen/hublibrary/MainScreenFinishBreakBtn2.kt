/*
 * Suspend callback that ends the screen's break through finishBreakWithoutMessage when invoked.
 */
package au.com.brarifen.hublibrary

class MainScreenFinishBreakBtn2(private val screen: MainScreen)
    : suspend () -> Unit {

    override suspend fun invoke() {
        screen.finishBreakWithoutMessage()
    }
}
