/*
 * Suspend callback with an empty body; invoking it has no effect.
 */
package au.com.brarifen.hublibrary

class MainScreenLogoutBtn4
    : suspend () -> Unit {

    override suspend fun invoke() {

    }
}
