/*
 * Authenticates the device against a company code and returns a pair of status message and
 * optional error. It gathers device details and a push token, posts them to the auth URL, then
 * stores the response through AuthSQL.create and reads the status back from the AuthSQL instance.
 * The result is "confirmed", a formatted status text, or an empty string paired with the
 * exception.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.os.Build
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.DeviceID
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.xml.ConfigXML
import java.io.IOException
import java.util.Locale

suspend fun authenticate(context: Context, companyCode: String): Pair<String, Exception?> {
    val tokenId = AsyncUtil.getFirebaseToken(context)
    val postData = arrayListOf(
        Pair("id", DeviceID.getID(context)),
        Pair("company", companyCode),
        Pair("type", "HubMobileAndroid"),
        Pair("os", "Android"),
        Pair("devicename", Build.MODEL),
        Pair("version", "2.34.76"),
        Pair("pushId", tokenId),
        Pair("osversion", Build.VERSION.RELEASE),
        Pair("flavor", "slowrelease")
    )

    // The extra "locked" field is sent only when ConfigXML reports a third-party build.
    if (ConfigXML.isThirdParty())
        postData.add(Pair("locked", "true"))

    var authStatusMessage: String
    // This one fixed code skips the network and seeds testing auth and config locally.
    if (companyCode == "999999999") {
        AuthSQL.getInstance(context).addTestingAuth()
        ConfigSQL.setTestConfig(context)
        return Pair("confirmed", null)
    } else {
        val postdata = HttpUtil.postKtor(ConfigXML.getAuthURL(), context, postData)
        val result = postdata.first
        // Any transport error is returned as is, before anything is written to AuthSQL.
        if (postdata.second != null)
            return Pair("", postdata.second)
        // The response must be stored first, because the status and unit ID below are read from
        // the stored instance.
        AuthSQL.create(result, context)
        val auth = AuthSQL.getInstance(context)
        val companyName = auth.authStatus
        Util.Log(context, "AsyncPost", "Parsed")
        if (companyName != null) {
            if (companyName == "confirmed") {
                authStatusMessage = companyName
                Util.Log(context, "AsyncPost", "Finishing")
            } else {
                authStatusMessage = String.format(
                    Locale.ENGLISH, "Auth status: %s", companyName
                )
                // A missing unit ID, whether null or empty, adds a hint telling the user to submit
                // again.
                if ((auth.unitId ?: "").isEmpty()) {
                    authStatusMessage += "\nSubmit again for unit ID"
                }
            }

            return Pair(authStatusMessage, null)
        } else {
            // A null status means the stored response had no readable status, so this is reported
            // as an IOException.
            return Pair("", IOException(context.getString(R.string.could_not_read_response)))
        }
    }
}
