/*
 * Keeps the app's saved settings in the default SharedPreferences, with keys read from string
 * resources. Some values fall back to ConfigSQL, SessionSQL or DeviceID when nothing is stored.
 * Callers share one cached instance through getSettings. Every write goes through updateString or
 * updateInt, which apply asynchronously, so a later read from the same preferences object already
 * sees the new value.
 */
package au.com.brarifen.hublibrary

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.util.Util
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Settings class wraps the preferences system & ConfigSQL to provide a central location for
 * all saved settings management
 */
class Settings(context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Keys come from string resources so they match the keys used by preference screens that share
     * the same resource IDs.
     */
    private val keyConfigFileName = context.getString(R.string.pref_key_config_file_name)
    private val keyServerAddr = context.getString(R.string.preferences_device_addr)
    private val keyServerPort = context.getString(R.string.preferences_device_port)
    private val keyServerName = context.getString(R.string.preferences_device_sname)
    private val keyMessageSoundUri = context.getString(R.string.pref_key_message_sound)
    private val keyJobSoundUri = context.getString(R.string.pref_key_job_sound)
    private val keyChangeServiceToEtaOnPickup = context.getString(R.string.pref_key_cb_service_to_eta)
    private val keyBeepOnScan = context.getString(R.string.pref_key_beep_on_scan)
    private val keyReadJobDetails = context.getString(R.string.pref_key_cb_enable_read_job_details)
    private val keyReadMessageDetails = context.getString(R.string.pref_key_cb_enable_read_message_details)
    private val keyKeepPhotos = context.getString(R.string.pref_key_cb_keep_photos)
    private val systemSoundPref = context.getString(R.string.pref_key_system_sounds)
    private val keyHubCamera = context.getString(R.string.pref_key_enable_hubcamera)
    private val keyUnitId = context.getString(R.string.pref_key_unitid)
    private val keyLastLogin = context.getString(R.string.pref_key_last_login)

    var deviceAddr: String
        get() = preferences.getString(keyServerAddr, "mq.server.example") ?: "mq.server.example"
        set(id) = updateString(keyServerAddr, id)

    var devicePort: Int
        get() = preferences.getInt(keyServerPort, BuildConfig.PORT)
        set(id) = updateInt(keyServerPort, id)

    /**
     * Checks the stored preference first, then a non-empty name from ConfigSQL, and ends with
     * "DEVHELD" when both are missing.
     */
    fun getDeviceServerName(context: Context): String {
        val savedSName = preferences.getString(keyServerName, null)
                ?: ConfigSQL.getSName(context).let {
                    if (!it.isNullOrEmpty()) it else null
                }
        return savedSName ?: "DEVHELD"
    }
    /**
     * The property below reads only the preference, not ConfigSQL. Its accessors carry JvmNames
     * because a setter named setDeviceServerName(String) would clash on the JVM with this
     * function.
     */
    fun setDeviceServerName(sName: String) = updateString(keyServerName, sName)
    // Property form for callers that assign settings.deviceServerName (J7 maintenance settings).
    @get:JvmName("savedDeviceServerName")
    @set:JvmName("saveDeviceServerName")
    var deviceServerName: String
        get() = preferences.getString(keyServerName, null) ?: "DEVHELD"
        set(sName) = setDeviceServerName(sName)

    /**
     * A stored "-1" means no unit ID. In that case it reads the "preferences_device_id" key, using
     * a generated ID as the default only when generate is true. For example, with nothing stored
     * and generate false, it returns "-1". An empty result is replaced by a generated ID.
     */
    fun getDeviceUnitID(context: Context, generate: Boolean): String {
        val savedUnitId = preferences.getString(keyUnitId, "-1") ?: "-1"
        return if (savedUnitId != "-1") savedUnitId else {
            val newId = if (generate) DeviceID.getID(context) else "-1"
            preferences.getString("preferences_device_id", newId) ?: newId
        }.let {
            if (it.isEmpty()) DeviceID.getID(context) else it
        }
    }
    fun setDeviceUnitID(unitId: String) { updateString(keyUnitId, unitId) }

    /**
     * Splits the stored "driver:password" text on ':' and drops empty pieces, so "12:abc" gives
     * ("12", "abc"). The empty string left by delete, or a password that itself contains ':', does
     * not give exactly two pieces and returns null.
     */
    val lastSuccessfulUserAndPass: Pair<String, String>? get() {
        try {
            val userpass = preferences.getString(keyLastLogin, null)
            if (userpass != null) {
                val split = userpass.split(":").filter { it.isNotEmpty() }
                if (split.size == 2) {
                    return Pair(split[0], split[1])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    fun setLastSuccessfulUserAndPass(driver: Int, password: String) {
        val userpass = String.format(Locale.ENGLISH, "%d:%s", driver, password)
        updateString(keyLastLogin, userpass)
    }
    fun deleteLastSuccessfulUserAndPass() = updateString(keyLastLogin, "")

    /**
     * Compares yyyy-MM-dd dates in the device's default time zone, not elapsed time. A login at
     * 23:50 followed by a check at 00:10 the next day returns true. A -1 from SessionSQL means no
     * login is recorded and also returns true.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    fun isLastLoginNotToday(context: Context): Boolean {
        val lastLogin = SessionSQL.getLastLoginSeconds(context).toLong()
        if (lastLogin == -1L) {
            return true
        }
        val lastLoginCal = GregorianCalendar()
        lastLoginCal.timeInMillis = TimeUnit.SECONDS.toMillis(lastLogin)

        val currentDate = GregorianCalendar()
        currentDate.timeInMillis = System.currentTimeMillis()

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        Util.Log(context, "Settings", "Checking last login")
        val lastLoginDate = dateFormat.format(lastLoginCal.time)
        val currentLoginDate = dateFormat.format(currentDate.time)
        Util.Log(context, "Settings", "Last login date: $lastLoginDate,  Current date: $currentLoginDate")
        return lastLoginDate != currentLoginDate
    }

    /**
     * Works the same way as the login date check, but a -1 (no checklist recorded) returns false,
     * so a missing checklist never counts as done today.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    fun isLastChecklistToday(context: Context): Boolean {
        val lastChecklist = SessionSQL.getLastChecklistSeconds(context).toLong()
        if (lastChecklist == -1L) {
            return false
        }
        val lastChecklistCal = GregorianCalendar()
        lastChecklistCal.timeInMillis = TimeUnit.SECONDS.toMillis(lastChecklist)

        val currentDate = GregorianCalendar()
        currentDate.timeInMillis = System.currentTimeMillis()

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        Util.Log(context, "Settings", "Checking last login")
        val lastChecklistDate = dateFormat.format(lastChecklistCal.time)
        val currentChecklistDate = dateFormat.format(currentDate.time)
        return lastChecklistDate == currentChecklistDate
    }

    /**
     * apply() updates the in-memory map right away and writes to disk in the background, so no
     * write result is reported.
     */
    private fun updateString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
    private fun updateInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    companion object {
        private var self: Settings? = null
        const val JOB_DETAILS_DEFAULT = 0
        const val JOB_DETAILS_TABBED = 1
        private const val JOB_DETAILS_TYPE = "jobDetailsType"

        /**
         * Caches the first instance. Later calls return it and ignore their context argument.
         */
        fun getSettings(context: Context): Settings = (self ?: Settings(context)).also { self = it }

        @Suppress("MemberVisibilityCanBePrivate")
        fun isLandscape(act: AppCompatActivity): Boolean {
            val point = Point()
            act.windowManager.defaultDisplay.getSize(point)
            // Width greater than or equal to height counts as landscape, so a square display
            // reports true.
            return point.x >= point.y
        }
    }

    /**
     * Surrounding whitespace is trimmed, and a missing value reads as an empty string.
     */
    val configFileName: String get() = preferences.getString(keyConfigFileName, "")?.trim() ?: ""
    fun setConfigFileName(filename: String) = updateString(keyConfigFileName, filename)

    var jobSound: String
        get() = preferences.getString(keyJobSoundUri, "") ?: ""
        set(alert) = updateString(keyJobSoundUri, alert)

    var messageSound: String
        get() = preferences.getString(keyMessageSoundUri, "") ?: ""
        set(alert) = updateString(keyMessageSoundUri, alert)

    fun setJobDetailsType(type: Int) { updateInt(JOB_DETAILS_TYPE, type) }
    /**
     * Uses a literal key rather than a resource string. Any stored value other than
     * JOB_DETAILS_TABBED, including a missing one, reads as the default layout.
     */
    val isTabbedJobDetails: Boolean get() = preferences.getInt(JOB_DETAILS_TYPE, JOB_DETAILS_DEFAULT) == JOB_DETAILS_TABBED
    val isReadJobAloud: Boolean get() = preferences.getBoolean(keyReadJobDetails, false)
    val isReadMessageAloud: Boolean get() = preferences.getBoolean(keyReadMessageDetails, false)
    val isKeepPhotos: Boolean get() = preferences.getBoolean(keyKeepPhotos, false)
    val isChangeServiceToEtaOnPickup: Boolean get() = preferences.getBoolean(keyChangeServiceToEtaOnPickup, false)
    val isUseSystemSounds: Boolean get() = preferences.getBoolean(systemSoundPref, false)
    /**
     * The JvmName gives this function a name that does not clash with the JVM getter
     * isUseSystemSounds() generated for the property above.
     */
    @JvmName("useSystemSounds")
    fun isUseSystemSounds(): Boolean = isUseSystemSounds
    val isBeepOnScan: Boolean get() = preferences.getBoolean(keyBeepOnScan, false)
    /**
     * Unlike the other boolean settings, this one defaults to true when it has never been set.
     */
    fun enableHubCamera() = preferences.getBoolean(keyHubCamera, true)
}
