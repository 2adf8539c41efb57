/*
 * Turns location fixes into stored positions, uploads and driver speed alerts. `reconnect`
 * registers one of two sources. It uses the fused Play services client when config enables Google
 * GPS and Play services report success; otherwise it uses the platform `LocationManager` with this
 * class as listener. Either source ends up in `onLocationUpdated`. `start` must run first, because
 * it reads the displacement and creates the HTTP helper that later uploads use. `disconnect`
 * removes both sources, and `onLocationUpdated` calls it when no session or login is found, so the
 * session state decides whether updates keep flowing.
 */
package au.com.brarifen.hublibrary.socket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.widget.Toast
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.MainActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.FmspHttpUtil
import au.com.brarifen.hublibrary.util.MqUtil
import au.com.brarifen.hublibrary.util.Util
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * This class is used to capture the GPS updates and send them through MQTT
 * It uses FusedLocationProviderClient in play services
 * or LocationManager (without play services)
 */
class GPSListener(private val c: Context) : LocationListener {

    /**
     * Minimum displacement in metres between updates for both sources; 500 is used only until
     * `start` replaces it from config.
     */
    private var distance: Float = 500f

    /**
     * Read from config on every access, so a changed value applies at the next `reconnect`; only
     * the fused request uses it, as its max wait time.
     */
    private val updateTime
        get() = ConfigSQL.getGPSUpdateTime(c)

    private val locationManager: LocationManager
        get() = c.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Stays null until `start`, so GPS uploads over HTTP are skipped if `start` has not run.
     */
    private var fmspHttpUtil: FmspHttpUtil? = null

    /**
     * Start listening for gps updates
     */
    fun start() {
        fmspHttpUtil = FmspHttpUtil(c)
        Util.Log(c, "GPSUtil", "onCreate")
        // Read before `reconnect` because both request paths pass this distance.
        distance = ConfigSQL.getGPSUpdateDistance(c).toFloat()
        reconnect()
    }

    private fun reconnect() {
        val includePlayServices = ConfigSQL.useGoogleGps(c)
        // Play services availability is only queried when config enables Google GPS, thanks to the
        // short-circuiting `&&`.
        val googleIsAvailable = includePlayServices &&
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    c
                ) == ConnectionResult.SUCCESS
        if (includePlayServices && googleIsAvailable) {
            //Use fused location
            val mLocationRequest = LocationRequest.create()
                .setSmallestDisplacement(distance)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(updateTime.toLong())
            val locationClient = LocationServices.getFusedLocationProviderClient(c)
            // Results are delivered on the main looper and go through `locationCallback`.
            locationClient.requestLocationUpdates(mLocationRequest, locationCallback, c.mainLooper)
        } else {
            // Criteria lets the platform choose the best matching provider, asking for fine,
            // high-accuracy fixes that include speed.
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE
            criteria.horizontalAccuracy = Criteria.ACCURACY_HIGH
            criteria.verticalAccuracy = Criteria.ACCURACY_HIGH
            criteria.bearingAccuracy = Criteria.ACCURACY_HIGH
            criteria.speedAccuracy = Criteria.ACCURACY_HIGH
            criteria.powerRequirement = Criteria.ACCURACY_HIGH
            criteria.isSpeedRequired = true

            // A minimum time of 0 means only the distance limits updates; a null looper means
            // callbacks use the calling thread's looper.
            locationManager.requestLocationUpdates(0L, distance, criteria, this, null)
        }
    }

    /**
     * Disconnect and reconnect
     */
    fun getOneTimeFix() {
        // This does not request a single fix. It re-registers using freshly read config values.
        Util.Log(c, "GPSUtil", "One time fix")
        try {
            // Each step is caught separately, so a failure while removing updates still lets
            // `reconnect` run.
            disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Util.Log(c, "GPSUtil", "Disconnected")
        try {
            reconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Util.Log(c, "GPSUtil", "Reconnected")
    }

    /**
     * Disconnect the GPS / LocationListener
     */
    fun disconnect() {
        Util.Log(c, "GPSUtil", "Disconnect")
        // Both sources are removed whichever one `reconnect` chose, so this works after either
        // branch.
        LocationServices.getFusedLocationProviderClient(c).removeLocationUpdates(locationCallback)
        this.locationManager.removeUpdates(this)
    }

    /**
     * Implementation to receive location updates
     */
    private val locationCallback = object : LocationCallback() {
        // Only the last location of a batched result is forwarded; a null last location is
        // ignored.
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.let { location ->
                this@GPSListener.onLocationChanged(location)
            }
        }
    }

    /**
     * Both the fused callback and the platform listener converge here.
     */
    override fun onLocationChanged(location: Location) {
        onLocationUpdated(location)
    }

    private fun showNotification(
        notificationId: Int, channelId: String, title: String, msg: String
    ) {
        // On versions below O no notification is shown at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val flags = BeepService.getFlags(0)
            val intent = Intent(c, MainActivity::class.java)
            val mChannel = NotificationChannel(
                channelId,
                "name",
                NotificationManager.IMPORTANCE_LOW
            )
            val pendingIntent = PendingIntent.getActivity(c, 1, intent, flags)
            val notification = Notification.Builder(c, channelId)
                .setContentText(msg)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setChannelId(channelId)
                .setSmallIcon(android.R.drawable.sym_action_chat).build()
            val notificationManager = c.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            // The channel is created on each call; Android treats an existing channel id as an
            // update rather than a duplicate.
            notificationManager.createNotificationChannel(mChannel)
            try {
                // A fixed id per alert kind (123 for overspeed, 124 for driving on break) makes a
                // repeat alert replace the earlier one.
                notificationManager.notify(notificationId, notification)
            } catch (e: Exception) {
                Util.log(e)
            }
        }
    }

    /**
     * When the location updates, this method is called.
     * It broadcasts this location via MQTT to the server and logs it to DataBank
     * @param location The new location of the unit
     */
    private fun onLocationUpdated(location: Location) {
        // In the 2020 view the fix is stored and sent through `MqUtil` with no speed checks, and a
        // missing session stops GPS updates.
        if (ConfigSQL.is2020View(c)) {
            ClassUtils.launchBg {
                AsyncUtil.insertGpsLocation(c, location)
                val session = AsyncUtil.getSession(c)
                if (session != null) {
                    MqUtil(c, session).sendGps()
                } else {
                    Util.Log(c, "GPSListener", "Logged out - Disconnecting GPS...")
                    disconnect()
                }
            }
        } else if (!SessionSQL.isLoggedIn(c)) {
            Util.Log(c, "GPSListener", "GPS still running...")
            disconnect()
        } else {
            // The limit is in km/h, and a value of 0 or below disables the overspeed check.
            val speedLimit = ConfigSQL.getOverspeedAlert(c)
            if (speedLimit > 0) {
                if (location.hasSpeed()) {
                    // `Location.speed` is in m/s, so the limit is divided by 3.6: a limit of 100
                    // gives 27.78 m/s, and a fix at 30 m/s is logged as 108 km/h.
                    val accTolerable = location.speed > (speedLimit / 3.6f)
                    if (accTolerable) {
                        // Truncated to whole km/h for the message and the alert record.
                        val speed = (location.speed * 3.6f).toInt()
                        val msg = "You are speeding.\nA speed of $speed km/h has been logged."
                        Toast.makeText(c, msg, Toast.LENGTH_LONG).show()
                        showNotification(
                            123,
                            "OVER_SPEED",
                            "You were speeding",
                            "A speed of $speed km/h has been logged."
                        )
                        ClassUtils.launchBg {
                            AsyncUtil.insertNxMessageFromDespatch(c, msg)
                        }
                        try {
                            val uri = BeepService.uriFromResId(c, R.raw.overspeed)
                            // `Handler()` binds to the current thread's looper and plays the sound
                            // two seconds later; a failure to play is only logged.
                            Handler().postDelayed({
                                try {
                                    RingtoneManager.getRingtone(c, uri).play()
                                } catch (e: Exception) {
                                    Util.Log(c, "GPSListener", e.toString())
                                }
                            }, 2000)
                            // The time is captured now, before the background write runs.
                            val nowDatetime = DDUtil.getDateAsString()
                            ClassUtils.launchBg {
                                DataBank.writeDriverAlert(
                                    c, speed, speedLimit.toInt(), nowDatetime, "overspeed"
                                )
                            }
                        } catch (e: Exception) {
                            Util.Log(c, "GPSListener", e.toString())
                        }
                    }
                }
            }
            // The break check runs on the UI thread, and unlike the overspeed path its message
            // insert and alert write also run there. It uses the same km/h to m/s conversion with
            // its own limit, where 0 or below disables it.
            ClassUtils.launchUi {
                if (SessionSQL.isOnBreak(c)) {
                    val driveBreakSpdLimit = ConfigSQL.getDrivingOnBreakAlertSpeed(c)
                    if (driveBreakSpdLimit > 0) {
                        if (location.hasSpeed()) {
                            val accTolerable = location.speed > (driveBreakSpdLimit / 3.6f)
                            if (accTolerable) {
                                val speed = (location.speed * 3.6f).toInt()
                                val msg =
                                    "You must not drive while on a break.\nYour speed is $speed km/h."
                                Toast.makeText(c, msg, Toast.LENGTH_LONG).show()
                                showNotification(
                                    124,
                                    "DRIVING_ON_BREAK",
                                    "You were driving while on a break",
                                    "Your speed was $speed km/h"
                                )
                                AsyncUtil.insertNxMessageFromDespatch(c, msg)
                                try {
                                    val uri =
                                        BeepService.uriFromResId(c, R.raw.overspeed)
                                    Handler().postDelayed({
                                        try {
                                            RingtoneManager.getRingtone(c, uri).play()
                                        } catch (e: Exception) {
                                            Util.Log(c, "GPSListener", e.toString())
                                        }
                                    }, 2000)
                                    val nowDatetime = DDUtil.getDateAsString()
                                    DataBank.writeDriverAlert(
                                        c,
                                        speed,
                                        driveBreakSpdLimit.toInt(),
                                        nowDatetime,
                                        "drivingonbreak"
                                    )
                                } catch (e: Exception) {
                                    Util.Log(c, "GPSListener", e.toString())
                                }
                            }
                        }
                    }
                }
            }
            // Storing and sending run in the background after the speed checks have been queued,
            // so a derived speed never feeds the overspeed check above.
            ClassUtils.launchBg {
                val approximateSpd = ConfigSQL.isApproximateSpeed(c)
                if (approximateSpd) {
                    // The stored fix is read before the current one is inserted below, so it is
                    // the previous position.
                    val previous = AsyncUtil.getGpsLocation(c)
                    Util.Log(c, "GPSListener", "Speed before: ${location.speed}")
                    var elapsedTime = 0
                    if (previous != null) {
                        // Elapsed time uses the device clock now, not the fix's own time, and
                        // compares only time of day.
                        val now = DDUtil.getDateAsString()
                        elapsedTime = yyyymmddhhmmssToSeconds(now) -
                                yyyymmddhhmmssToSeconds(previous.timestamp)
                    }
                    // A derived speed only fills in fixes that carry no speed of their own.
                    if (previous != null && !location.hasSpeed()) {
                        val result = FloatArray(1)
                        Location.distanceBetween(
                            previous.lat,
                            previous.lon,
                            location.latitude,
                            location.longitude,
                            result
                        )
                        val metresPassed = result[0]
                        Util.Log(c, "GPSListener", "Distance $metresPassed over $elapsedTime")
                        // The range 1..3599 rejects zero (which would divide by zero), negative
                        // gaps across midnight, and gaps of an hour or more. For example, 150 m
                        // over 10 s gives 15 m/s, or 54 km/h.
                        if (elapsedTime in 1..3599) {
                            val speed = metresPassed / elapsedTime
                            if (speed > 0) {
                                location.speed = speed
                            }
                        }
                    }
                    Util.Log(c, "GPSListener", "Speed after: ${location.speed}")
                }
                // The fix is stored with any derived speed, sent over HTTP only when config asks
                // for it, then passed to `DataBank`.
                AsyncUtil.insertGpsLocation(c, location)
                if (ConfigSQL.isMqHttpGps(c)) {
                    fmspHttpUtil?.sendGps(c, location)
                }
                DataBank.sendGPS(c)
            }
        }
    }

    /**
     * @param yyyymmddhhmmss The date/time to be converted to seconds
     * @return Returns the time of day in seconds of a date/time in the format yyyyMMDDhhmmss
     */
    private fun yyyymmddhhmmssToSeconds(yyyymmddhhmmss: String): Int {
        // Only characters 8 to 14 (hours, minutes, seconds) are used and the date part is ignored,
        // so hh=12, mm=30, ss=45 gives 45045. Strings shorter than 14 characters throw.
        val previousNetTime = Integer.parseInt(yyyymmddhhmmss.substring(8, 10)) * 3600 +
                Integer.parseInt(yyyymmddhhmmss.substring(10, 12)) * 60 +
                Integer.parseInt(yyyymmddhhmmss.substring(12, 14))
        return previousNetTime
    }

    /**
     * These callbacks do nothing, so a provider being switched on or off does not trigger a
     * reconnect.
     */
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    companion object {
        /**
         * Get a text description of the type of GPS being used
         * @param context
         * @return Returns a text description of the type of GPS being used
         */
        fun getGPSMode(context: Context): String {
            // Known location modes map directly to text. For any other result the provider states
            // decide, in this order: GPS and network gives high accuracy, then GPS only, then
            // network only, then passive gives power saving, otherwise OFF.
            return when (HubActivity.checkLocationModeKitkat(context)) {
                Settings.Secure.LOCATION_MODE_OFF -> "OFF"
                Settings.Secure.LOCATION_MODE_BATTERY_SAVING -> "Power saving"
                Settings.Secure.LOCATION_MODE_SENSORS_ONLY -> "GPS only"
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY -> "High accuracy"
                else -> {
                    val locationManager = context.getSystemService(Context.LOCATION_SERVICE)
                            as LocationManager
                    val gpsStatus = locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)
                    val networkStatus = locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    val passiveStatus = locationManager
                        .isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
                    "High accuracy".takeIf { gpsStatus && networkStatus }
                        ?: "GPS only".takeIf { gpsStatus }
                        ?: "Network only".takeIf { networkStatus }
                        ?: "Power saving".takeIf { passiveStatus }
                        ?: "OFF"
                }
            }
        }
    }
}
