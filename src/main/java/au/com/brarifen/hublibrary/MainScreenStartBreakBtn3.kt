/*
 * Suspend callback with an empty body; invoking it has no effect.
 */
package au.com.brarifen.hublibrary

class MainScreenStartBreakBtn3
    : suspend () -> Unit {

    override suspend fun invoke() {

    }
}
