/*
 * Handles a driver-portal file-count reply. A valid successful count is saved as a temporary pair,
 * and then a broadcast is sent so listeners can react.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.os.Bundle
import au.com.brarifen.dd.DDUtil
import org.json.JSONObject

suspend fun notifyDriverPortalFileCount(
    data: String,
    exception: Exception?,
    c: Context
) {
    if (exception != null || data.isEmpty())
        return
    try {
        val json = JSONObject(data)
        Util.Log(c, "HttpUtil", json.toString(2))
        // A reply without both keys, or with success false, is ignored and no broadcast is sent.
        if (!json.has("success") || !json.has("count") || !json.getBoolean("success"))
            return
        val count = json.getInt("count")

        AsyncUtil.setTemporaryPair(c, "KEY_DRIVER_PORTAL_FILE_COUNT", count)
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    // This block is reached only after the count was saved, and a broadcast failure is only
    // logged.
    try {
        val args = Bundle()
        args.putString("HubMobileCommand", "NOTIFICATION_DRIVER_PORTAL_FILE_COUNT")
        DDUtil.sendBroadcast(c, args)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
