/*
 * Suspend callback that passes false to the wrapped sendMessage when invoked.
 */
package au.com.brarifen.hublibrary

class MainScreenPromptFinishWork2(private val sendMessage: suspend (Boolean) -> Unit)
    : suspend () -> Unit {

    override suspend fun invoke() {
        sendMessage(false)
    }
}
