package au.com.brarifen.hublibrary.xml

import android.content.Context
import android.content.pm.PackageManager
import au.com.brarifen.hublibrary.BuildConfig

/**
 * The XML Configuration for when talking to the Hub server.
 */
object ConfigXML {
    const val MAINTENANCE_PASSWORD = "MAINTENANCE_PASSWORD_PLACEHOLDER"
    fun isThirdParty(): Boolean {
        // Any build flavor other than these two counts as third party.
        return !arrayOf("hubmobile", "hubmobilefast").contains(BuildConfig.FLAVOR)
    }
    fun isEmdkNeeded(context: Context): Boolean {
        return context.checkCallingOrSelfPermission("com.symbol.emdk.permission.EMDK") == PackageManager.PERMISSION_GRANTED
    }
    fun getUpdateURL(): String? {
        val baseUrl = getBaseURL()
        // The base URL is joined without adding a slash, so it must end with "/". The result ends
        // in "type=" so the caller appends the type value.
        return baseUrl?.let{ "${baseUrl}update.php?type="}
    }
    fun getAuthURL(): String {
        return getBaseURL()?.let {
            "${it}auth.php"
        } ?: "https://auth.service.example/ios/authenticate.php"
    }
    fun getConfigFileURL(): String {
        return getBaseURL()?.let {
            "${it}get-xml-config.php"
        } ?: "https://auth.service.example/ios/get-xml-config.php"
    }

    fun getBaseURL(): String? {
        // A build without a base URL can be pointed at another host (here: the stubs/ stand-in)
        // by the system property "hubmobile.baseUrl".
        val baseUrl: String? = BuildConfig.BASE_URL.ifEmpty { System.getProperty("hubmobile.baseUrl") }
        // An empty base URL is treated like null. Auth and config then use the fixed fallback
        // URLs, and getUpdateURL returns null.
        return if (baseUrl?.isNotEmpty() == true) baseUrl else null
    }
}
