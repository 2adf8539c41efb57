/*
 * Asks the config server for the named config file, optionally passing the time of the last
 * update. A non-empty reply is stored through AuthSQL.create. It returns true when the config was
 * stored or is already current, and false on a missing name, a transport error or a parse error.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.xml.ConfigXML

suspend fun checkForConfigUpdate(
    context: Context,
    checkLastUpdateTime: Boolean
): Boolean {
    val configName: String = Settings.getSettings(context).configFileName
    // With no config name set there is nothing to request, so the check counts as failed.
    if (configName.isEmpty())
        return false

    val postData = ArrayList<Pair<String?, String>>()
    postData.add(Pair<String?, String>("config", configName))
    // When the last update time is sent, the server can answer with an empty body to mean the
    // config is already current.
    if (checkLastUpdateTime) {
        val lastUpdateTime: String = ConfigSQL.getConfigLastUpdateTimeSeconds(context).toString()
        Util.Log(context, "HttpUtil", lastUpdateTime)
        postData.add(Pair<String?, String>("lastUpdated", lastUpdateTime))
    }
    val json = HttpUtil.postKtor(ConfigXML.getConfigFileURL(), context, postData)
    if (json.second != null) {
        json.second!!.printStackTrace()
        return false
    } else {
        val jsonStr = json.first
        try {
            if (jsonStr.isNotEmpty()) {
                // The stored result decides the return value, and any exception thrown while
                // parsing is caught below as false.
                return AuthSQL.create(jsonStr, context)
            } else {
                // Already up to date
                Util.Log(context, "HttpUtil", "Already up to date")
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
