/*
 * Suspend callback that sets the screen's logoffDialog to null when invoked.
 */
package au.com.brarifen.hublibrary

class MainScreenLogoutBtn2(private val screen: MainScreen)
    : suspend () -> Unit {

    override suspend fun invoke() {
        screen.logoffDialog = null
    }
}
