package au.com.brarifen.hublibrary.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.sqlite.ConfigSQL

abstract class RedesignFragment<T:ViewBinding> : Fragment() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewBinding: T
    protected lateinit var decorView: View

    companion object {
        @JvmStatic
        fun hasPermission(context: Context, perm:String):Boolean {
            return ContextCompat.checkSelfPermission(context,perm) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun hasAllNecessaryPermissions(context: Context):Boolean {
            // Below API 23 permissions are granted at install time, so there is nothing to check
            // at runtime.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true

            val permissionsList = arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

            if (ConfigSQL.isForceGPS(context)) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from API 31, so they are required
            // only there and only when Bluetooth scanning is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ConfigSQL.isAllowBluetoothScanning(context)) {
                permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
                permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }

            return if (permissionsList.isEmpty()) true else permissionsList.all {
                hasPermission(context, it)
            }
        }
    }

    open suspend fun beforeCreate() {}

    open suspend fun onCreated() {}

    open suspend fun afterResume(){}

    open suspend fun receiveBroadcast(){}

    abstract fun initBinding():T

    private fun openGoogleMaps(lat: Double, lon: Double, theMarkerNameOrAddress:String) {
        // The label is encoded so spaces or parentheses cannot break the query, e.g. -33.8, 151.2,
        // "Hub A" gives geo:0,0?q=-33.8,151.2(Hub%20A).
        val gmmIntentUri = "geo:0,0?q=${lat},${lon}(${Uri.encode(theMarkerNameOrAddress)})".toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricting the intent to the Maps package makes startActivity throw when that app is
        // missing, which triggers the web fallback.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (e: Throwable) {
            // Google Maps app not available, fall back to the web search URL
            val unrestrictedIntent =  Intent(
                Intent.ACTION_VIEW,
                "https://www.google.com/maps/search/?api=1&query=$lat,$lon".toUri())
            // This fallback is outside the try, so its failure propagates.
            startActivity(unrestrictedIntent)
        }
    }

    private fun openWaze(lat: Double, lon: Double) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://waze.com/ul?ll=$lat,$lon&navigate=yes".toUri()
                )
            )
        } catch (e: Throwable) {
            // If nothing handles the Waze link, the store page for Waze is opened instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=com.waze".toUri()
                )
            )
        }
    }

    private fun openHereWeGoMaps(lat: Double, lon: Double) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://share.here.com/l/$lat,$lon?z=13&p=yes".toUri()
                )
            )
        } catch (e: Throwable) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=com.here.app.maps".toUri()
                )
            )
        }
    }

}
