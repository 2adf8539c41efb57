package au.com.brarifen.hublibrary.util

import java.io.File

/** @suppress */
private suspend fun logSuspend(cacheDir: File, message: String) {
    // Suspending entry point; the file writing itself is done by Util.LogSync.
    Util.LogSync(cacheDir, message)
}

// Task form for Util.Log(cacheDir, message), run on a background coroutine.
internal fun logTask(cacheDir: File, message: String): suspend () -> Unit = { logSuspend(cacheDir, message) }
