package au.com.brarifen.hublibrary.util

import java.io.File

/** @suppress */
private suspend fun logSuspend(cacheDir: File, message: String) {
    // Suspending entry point; the file writing itself is done by Util.LogSync.
    Util.LogSync(cacheDir, message)
}
