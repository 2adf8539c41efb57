/*
 * Fetches the update JSON from the stored update URL and turns a newer "code" into the URL of the
 * matching APK in the same directory. Any failure, including "no newer version", comes back as an
 * empty string with an exception.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.sqlite.ConfigSQL
import java.io.IOException
import java.util.Locale

suspend fun checkForAppUpdate(context: Context): Pair<String, Exception?> {
    val url = ConfigSQL.getUpdateUrl(context)
    val post = HttpUtil.getJson(context, url)
    if (post.second != null)
        return Pair("", post.second)
    try {
        val json = post.first
        Util.Log(context, "HttpUtil", json!!.toString(2))
        if (!json.has("code"))
            throw IOException("Invalid response")
        val appVersion: Int = json.getInt("code")
        // Codes of 978 or lower are raised as "No updates", so the caller sees this through the
        // exception slot.
        if (appVersion <= 978) {
            throw IOException("No updates")
        }
        // The part up to and including the last slash is kept, so "a/b/latest.json" with code 980
        // becomes "a/b/980.apk".
        val directoryPath = url.substring(0, url.lastIndexOf('/') + 1)
        val fileName =
            String.format(Locale.ENGLISH, "%s%d.apk", directoryPath, appVersion)
        return Pair(fileName, null)
    } catch (e: Exception) {
        return Pair("", e)
    }
}
