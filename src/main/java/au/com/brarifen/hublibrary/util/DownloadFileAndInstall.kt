/*
 * Streams a file from a URL into local storage and hands it to Util.install. It returns true only
 * if both the download and the install call finish without throwing.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.os.Build
import android.os.Environment
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.URL

suspend fun downloadFileAndInstall(
    context: Context,
    filename: String,
    fileUrl: String
): Boolean {
    val saveDir: File
    // On API 24 and later the file goes to the app cache directory, and on older versions it goes
    // to the public DCIM folder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        saveDir = context.cacheDir
    else
        saveDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )

    val file = File(saveDir, filename)
    var success = false
    try {
        FirebasePerfUrlConnection.openStream(URL(fileUrl)).use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        // The install runs only after both streams are closed by use, so the file is complete when
        // it is handed over.
        Util.install(context, file)
        success = true
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return success
}
