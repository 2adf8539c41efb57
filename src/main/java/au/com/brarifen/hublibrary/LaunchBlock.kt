package au.com.brarifen.hublibrary

import kotlinx.coroutines.CoroutineScope

// Launches a suspend block inside a coroutine scope.
internal class LaunchBlock(private val block: suspend () -> Unit) {
    /**
     * The scope is not used; block runs in the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) { block() }
}
