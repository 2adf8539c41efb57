/*
 * Lets the user pick a file from the cache folder HubMobileLogs, listed by descending name, and
 * uploads it to the given URL; with none, a toast says so.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import java.io.File

private suspend fun sendErrorLogs(c: Context, url: String) {
    val logDir = File(c.cacheDir, "HubMobileLogs")

    // A missing folder gives null from listFiles, handled as empty.
    val logFiles = logDir.listFiles()?.sortedArrayDescending() ?: emptyArray()

    if (logFiles.isEmpty()) {
        ClassUtils.toast(c, "No log files to send")
    }
    else {
        val logDates = logFiles.map { it.nameWithoutExtension }

        ClassUtils.selector(c, "Select log file to send", logDates) { _, i ->
            Util.uploadFile(c, logFiles[i], url)
        }
    }
}

// Task form for Util.sendErrorLogs, run on the main thread (it shows a selector).
internal fun sendErrorLogsTask(c: Context, url: String): suspend () -> Unit = { sendErrorLogs(c, url) }
