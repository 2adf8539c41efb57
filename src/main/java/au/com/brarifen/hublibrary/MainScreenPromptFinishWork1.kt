/*
 * Suspend callback that passes true to the wrapped sendMessage when invoked.
 */
package au.com.brarifen.hublibrary

class MainScreenPromptFinishWork1(private val sendMessage: suspend (Boolean) -> Unit)
    : suspend () -> Unit {

    override suspend fun invoke() {
        sendMessage(true)
    }
}
