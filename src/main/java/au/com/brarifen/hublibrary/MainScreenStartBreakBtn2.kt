/*
 * Suspend callback that runs the screen's mainScreenStartBreakBtnPost when invoked.
 */
package au.com.brarifen.hublibrary

class MainScreenStartBreakBtn2(private val screen: MainScreen)
    : suspend () -> Unit {

    override suspend fun invoke() {
        screen.mainScreenStartBreakBtnPost()
    }
}
