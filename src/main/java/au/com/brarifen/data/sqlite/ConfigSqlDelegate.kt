/*
 * Reads app configuration settings from two maps that ConfigSQL.get loads once, when the object is
 * built. The first map holds string settings and the second holds integer settings, and boolean
 * settings are also kept in the integer map. Each public getter goes through one of the three
 * private typed lookups, with its own default. A few getters then clamp their result, fall back to
 * another setting, or combine several settings.
 */
package au.com.brarifen.data.sqlite

import android.content.Context
import au.com.brarifen.hublibrary.BuildConfig
import java.util.ArrayList
import java.util.HashMap

class ConfigSqlDelegate(c: Context) {

    /**
     * Every getter reads this pair, and the pair is assigned only once in init, so one instance
     * keeps the same snapshot for its whole life.
     */
    private val maps: Pair<HashMap<String, String>, HashMap<String, Int>>
    init {
        maps = ConfigSQL.get(c)
    }
    private fun get(key: String, defaultVal: String): String = maps.first[key] ?: defaultVal
    private fun get(key: String, defaultVal: Int): Int = maps.second[key] ?: defaultVal
    /**
     * A key that is present is true only when its value is exactly 1, so 2 or -1 reads as false.
     * The default is used only when the key is absent.
     */
    private fun get(key: String, defaultVal: Boolean): Boolean {
        return if (maps.second[key] != null) {
            maps.second[key]?.let {
                it == 1
            } ?: false
        } else defaultVal
    }

    fun isArriveLeave(): Boolean =
            get("arriveleave", false)

    fun getBreakMaxWorkTime(): Int =
            get("breakmaxworktime", 0)

    /**
     * The result is never below 1: a missing value, 0 or a negative value gives 1, while 15 stays
     * 15.
     */
    fun getBreakMinimum(): Int {
        val value = get("breakminimum", 0)
        return if (value > 0) {
            value
        } else {
            1
        }
    }

    /**
     * The key is built from the number, so breakNum 2 reads "break2time".
     */
    fun getBreakTime(breakNum: Int): Int =
            get("break${breakNum}time", 0)

    fun getBreakBreak(breakNum: Int): Int =
            get("break${breakNum}break", 0)

    fun getBreakNumberMinimum(): Int =
            get("breakNumberMinimum", 0)

    /**
     * A missing or non-positive warning time falls back to getBreakMinimum, so this also never
     * returns less than 1.
     */
    fun getBreakWarningTime(): Int {
        val value = get("breakWarningTime", 0)
        return if (value > 0) {
            value
        } else {
            getBreakMinimum()
        }
    }

    fun isAllowBluetoothScanning(): Boolean =
            get("allowBluetoothScanning", false)

    fun allowDriverNoEntry(): Boolean =
            get("allowDriverNoEntry", false)

    fun isForceDisableOptimization(): Boolean =
            get("forceDisableOptimization", false)

    fun isForceGps(): Boolean =
            get("forcegps", false)

    fun isForceUpdate(): Boolean =
            get("forceUpdate", false)

    fun isForceUpdateFast(): Boolean =
            get("forceUpdateFast", false)

    fun isSendQueryOnLogin(): Boolean =
            get("sendQueryOnLogin", false)

    /**
     * True only when view is 2020, all five S3 settings are non-empty, and the build is not a
     * maintenance build.
     */
    fun is2020View(): Boolean =
            (get("view", 0) == 2020) && hasValidS3Credentials() && !BuildConfig.MAINTENANCE

    fun hasValidS3Credentials(): Boolean {
        return getS3Host().isNotEmpty() && getS3Bucket().isNotEmpty() && getS3AccessKey().isNotEmpty() && getS3SecretKey().isNotEmpty() && getS3Region().isNotEmpty()
    }

    fun getS3Host(): String = get("s3Host", "")

    fun getS3Bucket(): String = get("s3Bucket", "")

    fun getS3AccessKey(): String = get("s3AccessKey", "")

    fun getS3SecretKey(): String = get("s3SecretKey", "")

    fun getS3Region(): String = get("s3Region", "ap-southeast-2")

    fun getConfigLastUpdateTimeSeconds(): Int = get("LAST_CONFIG_UPDATE_SECONDS", 0)

    fun getErrorLogUploadUrl(): String = get("errorLogUploadURL", "")

    fun getMqHttpTestUrl(): String = get("mqHttpTestUrl", "")

    /**
     * Scans indices 1 to 99 and keeps positive times in index order, skipping gaps. For example,
     * break1time=10 and break3time=20 give [10, 20], and indices above 99 are never read.
     */
    fun getBreaks(): ArrayList<Int> {
        val breaks = ArrayList<Int>()
        for (x in 1..99) {
            val currentTime = getBreakTime(x)
            if (currentTime > 0) {
                breaks.add(currentTime)
            }
        }
        return breaks
    }
}
