/*
 * Writes a message to Logcat, then appends it, prefixed with HH:mm:ss from DDUtil's date string,
 * to a text file in cache folder HubMobileLogs named by that string's first eight characters.
 */
package au.com.brarifen.hublibrary.util

import android.util.Log

import au.com.brarifen.dd.DDUtil

import java.io.File

private suspend fun writeLogSync(cacheDir: File, message: String) {
    val dir = File(cacheDir, "HubMobileLogs")

    // Exceptions from Logcat are dropped so the file write still happens.
    try {
        Log.v("Util", message)
    }
    catch (ex: RuntimeException) {
    }

    val date = DDUtil.getDateAsString()

    val year = date.substring(0, 8)

    // Time of day as HH:mm:ss taken from the date string
    val log = "${date.substring(8, 10)}:${date.substring(10, 12)}:${date.substring(12, 14)} $message\n"

    if (!dir.exists()) {
        dir.mkdir()
    }
    val logFile = File(dir, "$year.txt")
    if (!logFile.exists()) {
        logFile.writeText("")
    }

    logFile.appendText(log)
}

// Task form for Util.LogSync(cacheDir, message).
internal fun logSyncTask(cacheDir: File, message: String): suspend () -> Unit = { writeLogSync(cacheDir, message) }
