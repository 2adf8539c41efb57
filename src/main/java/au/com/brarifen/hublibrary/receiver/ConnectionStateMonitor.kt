/*
 * Watches cellular and Wi-Fi networks and calls the supplied callback whenever one becomes
 * available or is lost, then logs the event to the cache directory. The constructor registers the
 * monitor, so callbacks can arrive as soon as it is built, and they keep coming until disable is
 * called.
 */
package au.com.brarifen.hublibrary.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import au.com.brarifen.hublibrary.util.Util

import java.io.File

class ConnectionStateMonitor(context: Context, private val connectionChangeCallback: () -> Unit) : ConnectivityManager.NetworkCallback() {
    private val cacheDir: File = context.cacheDir
    /**
     * With two transport types added, the request matches a network that has either transport, not
     * only one that has both.
     */
    private val networkRequest: NetworkRequest =
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(
            NetworkCapabilities.TRANSPORT_WIFI).build()

    init {
        // If the service is not a ConnectivityManager, nothing is registered and the monitor stays
        // silent.
        context.getSystemService(Context.CONNECTIVITY_SERVICE).let { it as? ConnectivityManager }?.let {
            it.registerNetworkCallback(networkRequest, this)
        }
    }

    fun disable(context: Context) {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.run {
            unregisterNetworkCallback(this@ConnectionStateMonitor)
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        connectionChangeCallback()
        Util.Log(cacheDir,"ConnectionStateMonitor","Network available")
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        connectionChangeCallback()
        Util.Log(cacheDir,"ConnectionStateMonitor","Network lost")
    }
}
