/*
 * Keeps a device-local key/value configuration in an SQLite database with two tables: IntConfig
 * for numbers and for flags stored as 1 or 0, and StrConfig for text. init(parser, c) wipes both
 * tables and copies the attributes of the parser's current XML element into whichever table fits
 * each value. It then adds derived rows for the GPS interval, keyboard presence and the load time.
 * The companion opens the database through one lazily created ConfigSQL held in sInstance, while
 * the SQLiteDatabase overloads write into a handle they are given. Most public accessors read one
 * key and fall back to a hard-coded default when the row is missing or the query fails, so before
 * any load they report their defaults.
 */
package au.com.brarifen.data.sqlite

import android.content.ContentValues
import android.content.Context
import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hubmobile.R
import org.xmlpull.v1.XmlPullParser

/**
 * The constructor is private, so the only instance comes from getInstance, which passes the
 * application context. DATABASE_NAME and DATABASE_VERSION decide which file is opened and whether
 * onCreate, onUpgrade or onDowngrade runs.
 */
class ConfigSQL private constructor(c: Context) :
    SQLiteOpenHelper(c, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Runs once, when the singleton is built. Reading writableDatabase opens or creates the file
     * and fires onCreate or onUpgrade first. Each table is then probed with a full query; if
     * SQLite throws, for example because an existing file lacks that table, the table's CREATE
     * statement is run. The probe cursor is closed at once, since only the exception matters.
     */
    init {
        val db = writableDatabase
        for (type in Table.entries) {
            try {
                val tableCheckCursor =
                    db.query(type.tableName, null, null, null, null, null, null)
                tableCheckCursor?.close()
            } catch (e: SQLiteException) {
                e.printStackTrace()
                db.execSQL(type.sql)
            }
        }
    }

    /**
     * Table names and their DDL. Neither table has a key constraint, so nothing in the schema
     * stops a key from appearing twice. The setConfig overloads delete before inserting to keep
     * one row per key, and single-key readers take only the first row. CREATE TABLE IF NOT EXISTS
     * makes each statement harmless to rerun, which onCreate, onUpgrade and the init block rely
     * on.
     */
    private enum class Table(val tableName: String, val sql: String) {
        INTEGER_CONFIG("IntConfig", "CREATE TABLE IF NOT EXISTS IntConfig(key TEXT, value INT);"),
        STRING_CONFIG("StrConfig", "CREATE TABLE IF NOT EXISTS StrConfig(key TEXT, value TEXT);")
    }

    /**
     * Keys whose defaults are kept here so that the getConfig(c, ConfigOption) overload and
     * init(parser, c) share them. GPS_UPDATE's default of 60_000 lies outside 1..999, so init
     * leaves it unscaled when the server sends no value.
     */
    private enum class ConfigOption(val key: String, val defaultValue: Int) {
        GPS_UPDATE("gpsupdate", 60_000),
        KEYBOARD_IS_PRESENT("KEYBOARD_IS_PRESENT", 0),
        LAST_CONFIG_UPDATE_SECONDS("LAST_CONFIG_UPDATE_SECONDS", 0)
    }

    /**
     * SQLiteOpenHelper calls this only when the database file is new; it creates both tables.
     */
    override fun onCreate(db: SQLiteDatabase) {
        for (type in Table.entries) {
            db.execSQL(type.sql)
        }
    }

    /**
     * Reruns the idempotent CREATE statements, so existing rows survive any version change, then
     * writes 0 as the last config update time. It writes through the db parameter because the
     * helper is still opening the database at this point, and the singleton may not exist yet.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
        setConfig(db, ConfigOption.LAST_CONFIG_UPDATE_SECONDS.key, 0)
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws, so a file with a higher version than
     * DATABASE_VERSION would fail to open. Delegating to onUpgrade keeps the data and resets the
     * update time instead.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    companion object {
        /**
         * Raising this number makes the next open call onUpgrade on existing files, which keeps
         * rows but sets LAST_CONFIG_UPDATE_SECONDS to 0.
         */
        private const val DATABASE_VERSION = 2
        private const val DATABASE_NAME = "HubConfig"

        /**
         * Shared by the companion's Context-based methods; getInstance creates it and nothing here
         * clears it.
         */
        private var sInstance: ConfigSQL? = null

        /**
         * Synchronized on the companion, so two threads racing on first use cannot build two
         * helpers over the same file. Storing applicationContext keeps the singleton from holding
         * on to an Activity or other short-lived context.
         */
        @Synchronized
        private fun getInstance(c: Context): ConfigSQL {
            if (sInstance == null) {
                sInstance = ConfigSQL(c.applicationContext)
            }
            return sInstance!!
        }

        /**
         * Deletes every row of both tables but keeps the tables themselves, so later reads fall
         * back to their defaults.
         */
        private fun emptyConfig(c: Context) {
            val db = getInstance(c).writableDatabase
            for (type in Table.entries) {
                db.delete(type.tableName, null, null)
            }
        }

        /**
         * Replaces the stored config with the attributes of the given parser.
         * Boolean values are stored as 1/0, integers as ints and everything else as strings.
         */
        fun init(parser: XmlPullParser, c: Context) {
            // The old config is removed first, so any key missing from the new element reverts to
            // its accessor default instead of keeping an earlier value.
            emptyConfig(c)
            // Only the attributes of the parser's current element are read, so the caller must
            // already have moved the parser onto that start tag. Indexes run from the last
            // attribute to the first. Because each write replaces the key's row, a name appearing
            // twice would end with the value at the lower index.
            for (i in parser.attributeCount - 1 downTo 0) {
                val key = parser.getAttributeName(i)
                val value = parser.getAttributeValue(i)

                // Null values are skipped, and that key keeps its accessor default.
                if (value != null) {
                    val intVal = value.toIntOrNull()
                    // The order of checks: a case-insensitive true or false becomes 1 or 0 in
                    // IntConfig. Otherwise, text that converts to an Int and back unchanged goes
                    // to IntConfig, and anything else goes to StrConfig. For example "42" and "-3"
                    // store ints, while "007" stays a string because it round-trips to "7".
                    // "99999999999" overflows Int and "1.5" does not parse, so both also stay
                    // strings.
                    if (value.lowercase() !in arrayOf("true", "false")) {
                        if (intVal == null || intVal.toString() != value) {
                            // Text values land only in StrConfig, so an Int or Boolean accessor
                            // for the same key finds no row and returns its default. For example,
                            // gpsupdate sent as "007" reads back as 60_000.
                            setConfig(c, key, value)
                        } else {
                            setConfig(c, key, intVal)
                        }
                    } else {
                        // toBoolean() compares with "true" ignoring case, so "True" stores 1 and
                        // "FALSE" stores 0 through the Boolean setConfig overload.
                        setConfig(c, key, value.toBoolean())
                    }
                }
            }
            // Reads the value just stored, or 60_000 when it is absent. A value in 1..999 is
            // multiplied by 1000 and written back, so 30 becomes 30_000. Zero, negatives and
            // values of 1000 or more are left as they are.
            val gpsUpdateTimeSeconds = getGPSUpdateTime(c)
            if (gpsUpdateTimeSeconds in 1..999) {
                setConfig(c, ConfigOption.GPS_UPDATE.key, gpsUpdateTimeSeconds * 1000)
            }
            // The keyboard check has its own try, so a failure reading the resources configuration
            // is only logged and the timestamp below is still written. In that case
            // KEYBOARD_IS_PRESENT keeps its default of 0.
            try {
                val keyboardIsPresent = c.resources.configuration.keyboard !=
                        Configuration.KEYBOARD_NOKEYS
                setConfig(c, ConfigOption.KEYBOARD_IS_PRESENT.key, keyboardIsPresent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Written last, after every attribute, so getConfigLastUpdateTimeSeconds reflects a
            // completed load and hasBeenInitialized finds an IntConfig row.
            setConfigLastUpdateTimeSeconds(
                c,
                DataBank.getCurrentTimeInSeconds()
            )
        }

        /**
         * Clears the stored config only in MAINTENANCE builds, and only when the Settings config
         * file name is empty. In other builds it does nothing.
         */
        internal fun init(c: Context) {
            if (BuildConfig.MAINTENANCE) {
                if (Settings.getSettings(c).configFileName.isEmpty()) {
                    emptyConfig(c)
                }
            }

        }

        /**
         * Takes the default from ConfigOption, so the enum entry is the one place to change it.
         */
        private fun getConfig(c: Context, config: ConfigOption): Int {
            return getConfig(c, config.key, config.defaultValue)
        }

        /**
         * The async overloads run the matching synchronous lookup inside ClassUtils.bg and return
         * its result. The type of the default picks the overload, and so the table that is read.
         */
        private suspend fun getConfigAsync(c: Context, key: String, defaultVal: Int) =
            ClassUtils.bg { getConfig(c, key, defaultVal) }

        private suspend fun getConfigAsync(c: Context, key: String, defaultVal: String) =
            ClassUtils.bg { getConfig(c, key, defaultVal) }

        /**
         * The Boolean default is turned into 1 or 0 for the IntConfig lookup, and only a stored
         * value of exactly 1 maps back to true.
         */
        private suspend fun getConfigAsync(c: Context, key: String, defaultVal: Boolean) =
            ClassUtils.bg { getConfig(c, key, if (defaultVal) 1 else 0) == 1 }

        /**
         * Looks up key in IntConfig and returns the value column of the first matching row. No
         * row, a missing column, or any exception while opening or querying leaves the default in
         * place, so a failing database reads as all defaults instead of throwing to the caller.
         * The match is case-sensitive, so the key must equal the attribute name exactly.
         */
        private fun getConfig(c: Context, key: String, defaultVal: Int): Int {
            var output = defaultVal
            try {
                val db = getInstance(c).readableDatabase
                val cursor = db.query(
                    Table.INTEGER_CONFIG.tableName,
                    arrayOf("value"),
                    "key = ?",
                    arrayOf(key),
                    null,
                    null,
                    null
                )
                // use closes the cursor even when reading throws.
                cursor.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex("value")
                        if (index >= 0) {
                            output = cursor.getInt(index)
                        }
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return output
        }

        /**
         * Same lookup as the Int overload, run against StrConfig. The default is returned only
         * when no row matches, so a stored empty string comes back empty and is not replaced.
         */
        private fun getConfig(c: Context, key: String, defaultVal: String): String {
            var output = defaultVal
            try {
                val db = getInstance(c).readableDatabase
                val cursor = db.query(
                    Table.STRING_CONFIG.tableName,
                    arrayOf("value"),
                    "key = ?",
                    arrayOf(key),
                    null,
                    null,
                    null
                )
                cursor.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex("value")
                        if (index >= 0) {
                            output = cursor.getString(index)
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return output
        }

        /**
         * Only exactly 1 is true; any other stored number, such as 2 or -1, reads as false. The
         * default is also given as an Int, 0 or 1, so it goes through the same comparison.
         */
        private fun getBool(c: Context, key: String, defaultVal: Int): Boolean {
            return getConfig(c, key, defaultVal) == 1
        }

        /**
         * Suspending form of getBool, with the same exactly-1 rule.
         */
        private suspend fun getBoolAsync(c: Context, key: String, defaultVal: Int): Boolean {
            return getConfigAsync(c, key, defaultVal) == 1
        }

        /**
         * The Context overloads resolve the singleton's writable database and hand off to the
         * SQLiteDatabase overloads, which do the actual write.
         */
        private fun setConfig(c: Context, key: String, `val`: Int) {
            val db = getInstance(c).writableDatabase
            setConfig(db, key, `val`)
        }

        private fun setConfig(c: Context, key: String, `val`: String) {
            val db = getInstance(c).writableDatabase
            setConfig(db, key, `val`)
        }

        /**
         * Deletes any existing rows for key before inserting, keeping one row per key in a table
         * without a unique constraint. A failed delete is only logged, and the insert still runs.
         */
        private fun setConfig(db: SQLiteDatabase, key: String, `val`: Int) {
            try {
                db.delete(Table.INTEGER_CONFIG.tableName, "key = ?", arrayOf(key))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val values = ContentValues().apply {
                put("key", key)
                put("value", `val`)
            }
            db.insert(Table.INTEGER_CONFIG.tableName, null, values)
        }

        /**
         * String counterpart of the overload above, writing to StrConfig with the same
         * delete-then-insert steps.
         */
        private fun setConfig(db: SQLiteDatabase, key: String, `val`: String) {
            try {
                db.delete(Table.STRING_CONFIG.tableName, "key = ?", arrayOf(key))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val values = ContentValues().apply {
                put("key", key)
                put("value", `val`)
            }
            db.insert(Table.STRING_CONFIG.tableName, null, values)
        }

        /**
         * Booleans are stored as 1 or 0 in IntConfig, which matches what getBool expects.
         */
        private fun setConfig(c: Context, key: String, `val`: Boolean) {
            setConfig(c, key, if (`val`) 1 else 0)
        }

        /**
         * Each flag accessor below reads one IntConfig key through getBool, and the last argument
         * is its default. A key with default 0 reads as off until a stored 1 arrives; one with
         * default 1 reads as on until a different value is stored.
         */
        fun getSignatureOnDepart(c: Context): Boolean {
            return getBool(c, "signatureondepart", 0)
        }

        fun isSingleALDrop(c: Context): Boolean {
            return getBool(c, "singlearriveleavedrop", 0)
        }

        fun isForceGPS(c: Context): Boolean {
            return getBool(c, "forcegps", 0)
        }

        fun isForceGPSHighAccuracy(c: Context): Boolean {
            return getBool(c, "forcegpshighaccuracy", 0)
        }

        fun isForceGPSOrLogOff(c: Context): Boolean {
            return getBool(c, "forcegpsorlogoff", 0)
        }

        fun isOdofinish(c: Context): Boolean {
            return getBool(c, "odofinish", 0)
        }

        fun isSignatureMulti(c: Context): Boolean {
            return getBool(c, "signaturemulti", 0)
        }

        fun isScanpickups(c: Context): Boolean {
            return getBool(c, "scanpickups", 0)
        }

        fun isJobReminderEnabled(c: Context): Boolean {
            return getBool(c, "allowJobReminder", 0)
        }

        /**
         * One of the flags that defaults to on: without an allowEmptyPallets row it returns true,
         * and any stored value other than 1 turns it off.
         */
        fun isEmptyPalletsEntryAllowed(c: Context): Boolean {
            return getBool(c, "allowEmptyPallets", 1)
        }

        fun isScanConsolidate(c: Context): Boolean {
            return getBool(c, "scanConsolidate", 0)
        }

        fun isScanDeconsolidate(c: Context): Boolean {
            return getBool(c, "scanDeconsolidate", 0)
        }

        fun isQtyOnDeliveryTrackers(c: Context): Boolean {
            return getBool(c, "qtyOnDeliveryTrackers", 0)
        }

        /**
         * Returns an empty string when the key is absent.
         */
        fun scanPickupNoteCode(c: Context): String? {
            return getConfig(c, "scanPickupNote", "")
        }

        fun isTeamDepotScan(c: Context): Boolean {
            return getBool(c, "teamDepotScan", 0)
        }

        /**
         * True if either the local Settings flag is set or jobDetailsType is exactly 1. Any other
         * jobDetailsType value, such as 2, does not enable it on its own.
         */
        fun isTabbedJobDetails(c: Context): Boolean {
            return Settings.getSettings(c).isTabbedJobDetails || getConfig(
                c, "jobDetailsType",
                0
            ) == 1
        }

        /**
         * Inverted: the stored key hides the dot. With no hidebluedot row this returns true, and a
         * stored 1 returns false.
         */
        fun showBlueDot(c: Context): Boolean {
            return !getBool(c, "hidebluedot", 0)
        }

        fun showGreenDot(c: Context): Boolean {
            return getBool(c, "showGreenDot", 0)
        }

        fun allowEarlyComplete(c: Context): Boolean {
            return getBool(c, "allowcomplete", 0)
        }

        fun getGPSUpdateDistance(c: Context): Int {
            return getConfig(c, "gpsupdatedistance", 500)
        }

        /**
         * Returns the value after init's scaling, so a server value of 30 reads back as 30_000.
         * When the key is absent, the ConfigOption default of 60_000 applies.
         */
        fun getGPSUpdateTime(c: Context): Int {
            return getConfig(c, ConfigOption.GPS_UPDATE)
        }

        fun getOverspeedAlert(c: Context): Int {
            return getConfig(c, "overspeedAlert", 0)
        }

        fun getDrivingOnBreakAlertSpeed(c: Context): Int {
            return getConfig(c, "drivingOnBreakAlertSpeed", 0)
        }

        fun getTimeOnPickup(c: Context): Int {
            return getConfig(c, "timeonpickup", 0)
        }

        fun getSignatureWording(c: Context): String? {
            return getConfig(c, "signatureWording", "")
        }

        fun getMinphotos(c: Context): Int {
            return getConfig(c, "minphotos", 0)
        }

        fun getJobListType(c: Context): Int {
            return getConfig(c, "jobListType", 0)
        }

        fun isMessageSound2(c: Context): Boolean {
            return getBool(c, "messageSound2", 0)
        }

        fun isJobSound2(c: Context): Boolean {
            return getBool(c, "jobSound2", 0)
        }

        fun isPhotosAtPickup(c: Context): Boolean {
            return getBool(c, "photosatpickup", 0)
        }

        fun isLoadWeight(c: Context): Boolean {
            return getBool(c, "loadweight", 0)
        }

        fun isTeamTimes(c: Context): Boolean {
            return getBool(c, "teamtimes", 0)
        }

        /**
         * Defaults to true when the key is absent.
         */
        fun isShowSignatureExplicit(c: Context): Boolean {
            return getBool(c, "showSignatureExplicit", 1)
        }

        fun isHideEventCodeButton(c: Context): Boolean {
            return getBool(c, "hideEventCodeButton", 0)
        }

        fun isDetailedPickupPallets(c: Context): Boolean {
            return getBool(c, "detailedPickupPallets", 0)
        }

        fun isOwnnoGoods(c: Context): Boolean {
            return getBool(c, "ownnoGoods", 0)
        }

        fun isSignatureOnComplete(c: Context): Boolean {
            return getBool(c, "signatureoncomplete", 0)
        }

        fun isShowCustomerName(c: Context): Boolean {
            return getBool(c, "showCustomerName", 0)
        }

        fun isSafeToLoad(c: Context): Boolean {
            return getBool(c, "safetoload", 0)
        }

        fun isPickupNotifications(c: Context): Boolean {
            return getBool(c, "pickupNotifications", 0)
        }

        fun isShowNotesExplicit(c: Context): Boolean {
            return getBool(c, "showNotesExplicit", 0)
        }

        fun isRejectAllowed(c: Context): Boolean {
            return getBool(c, "reject", 0)
        }

        fun isArriveLeaveStops(c: Context): Boolean {
            return getBool(c, "arriveleavestops", 0)
        }

        fun isOnlyArriveAtOneStop(c: Context): Boolean {
            return getBool(c, "onlyArriveAtOneStop", 0)
        }

        fun isHideDPay(c: Context): Boolean {
            return getBool(c, "hideDPay", 0)
        }

        /**
         * Reads through the suspending getBoolAsync path, so callers must be inside a coroutine.
         */
        suspend fun isScanDocuments(c: Context): Boolean {
            return getBoolAsync(c, "scanDocuments", 0)
        }

        fun isAutoAccept(c: Context): Boolean {
            return getBool(c, "autoAccept", 0)
        }

        fun isReloadOnLogin(c: Context): Boolean {
            return getBool(c, "reloadOnLogin", 0)
        }

        fun isNewJobToTop(c: Context): Boolean {
            return getBool(c, "newJobToTop", 0)
        }

        fun isFullPodName(c: Context): Boolean {
            return getBool(c, "fullPodName", 0)
        }

        fun getSignatureOnPickup(c: Context): Boolean {
            return getBool(c, "signatureonpickup", 0)
        }

        fun showNotes(c: Context): Boolean {
            return getBool(c, "shownotes", 0)
        }

        fun canModifyAddresses(c: Context): Boolean {
            return getBool(c, "modifyaddresses", 0)
        }

        /**
         * Never returns less than 1: an absent, 0 or negative breakminimum gives 1, while 15 gives
         * 15. getBreakWarningTime also relies on this floor.
         */
        fun getBreakMinimum(c: Context): Int {
            val minimum = getConfig(c, "breakminimum", 0)
            return if (minimum > 0) minimum else 1
        }

        fun getBreakNumberMinimum(context: Context): Int {
            return getConfig(context, "breakNumberMinimum", 0)
        }

        /**
         * The key is built from the index, so i = 2 reads break2time. No bound is checked, and an
         * index with no row returns 0.
         */
        fun getBreakTime(c: Context, i: Int): Int {
            return getConfig(c, "break" + i + "time", 0)
        }

        /**
         * Same scheme as getBreakTime: i = 2 reads break2break, and a missing row gives 0.
         */
        fun getBreakBreak(c: Context, i: Int): Int {
            return getConfig(c, "break" + i + "break", 0)
        }

        /**
         * Runs the Int lookup through ClassUtils.bg, so callers must be inside a coroutine.
         */
        suspend fun getBreakMaxWorkTime(c: Context): Int {
            return ClassUtils.bg { getConfig(c, "breakmaxworktime", 0) }
        }

        fun isBarcodeScanningEnabled(c: Context): Boolean {
            return getBool(c, "trackBarcodes", 0)
        }

        fun isStartWorkEnabled(c: Context): Boolean {
            return getBool(c, "startwork", 0)
        }

        fun isAllowBreaksEnabled(c: Context): Boolean {
            return getBool(c, "allowbreaks", 0)
        }

        fun isShowEtaByDefault(c: Context): Boolean {
            return getBool(c, "showEtaByDefault", 0)
        }

        fun isArriveLeave(c: Context): Boolean {
            return getBool(c, "arriveleave", 0)
        }

        fun showSignatureBeforePickup(c: Context): Boolean {
            return getBool(c, "signaturebeforepickup", 0)
        }

        /**
         * Defaults to true when pallets is absent.
         */
        fun isPallets(c: Context): Boolean {
            return getBool(c, "pallets", 1)
        }

        fun isQetPickup(c: Context): Boolean {
            return getBool(c, "qetPickup", 0)
        }

        fun isReadNotifications(c: Context): Boolean {
            return getBool(c, "readNotifications", 1)
        }

        fun isPortraitphotos(c: Context): Boolean {
            return getBool(c, "portraitphotos", 0)
        }

        fun takePhotos(c: Context): Boolean {
            return getBool(c, "photos", 1)
        }

        fun isWorkHistoryEnabled(c: Context): Boolean {
            return getBool(c, "workhistory", 1)
        }

        fun isShowWaitingTime(c: Context): Boolean {
            return getBool(c, "showwaittime", 0)
        }

        fun isShowMultipleServices(c: Context): Boolean {
            return getBool(c, "showmultipleservices", 0)
        }

        fun isShowLoadComplianceChecklist(c: Context): Boolean {
            return getBool(c, "showLoadCompliance", 0)
        }

        fun isShowTomorrowsWork(c: Context): Boolean {
            return getBool(c, "viewTomorrowsWork", 0)
        }

        fun isActionTomorrowsWork(c: Context): Boolean {
            return getBool(c, "actionTomorrowsWork", 0)
        }

        fun isPreviewTodaysWork(c: Context): Boolean {
            return getBool(c, "viewTodaysWork", 0)
        }

        fun isPepScanning(c: Context): Boolean {
            return getBool(c, "isPepScanning", 0)
        }

        fun isForceEtdTimer(c: Context): Boolean {
            return getBool(c, "forceETDTimer", 0)
        }

        fun isApdDepot(c: Context): Boolean {
            return getBool(c, "APDDepot", 0)
        }

        suspend fun isConfirmPickupPieces(c: Context): Boolean {
            return getBoolAsync(c, "confirmPickupPieces", 0)
        }

        suspend fun isModifyPickupPieces(c: Context): Boolean {
            return getBoolAsync(c, "modifyPickupPieces", 0)
        }

        suspend fun isConfirmDropPieces(c: Context): Boolean {
            return getBoolAsync(c, "confirmDropPieces", 0)
        }

        fun useGoogleGps(c: Context): Boolean {
            return getBool(c, "googleGps", 0)
        }

        fun isOneFixGps(c: Context): Boolean {
            return getBool(c, "oneTimeGpsFix", 1)
        }

        fun isShowStopsAsDrops(c: Context): Boolean {
            return getBool(c, "showStopsAsDrops", 1)
        }

        fun isAnnounceBreakDue(c: Context): Boolean {
            return getBool(c, "announceBreakDue", 0)
        }

        /**
         * Falls back to the fixed English prompt when the key is absent.
         */
        fun confirmDamagePrompt(c: Context): String {
            return getConfig(c, "confirmDamagePrompt", "Was there damage?")
        }

        /**
         * The default comes from the app's string resources, so it follows the device locale. A
         * server value, when present, replaces it.
         */
        fun acceptJobText(c: Context): String {
            val defaultText = c.getString(R.string.str_accept_job)
            return getConfig(c, "acceptJobText", defaultText)
        }

        fun isColorSecondaryServices(c: Context): Boolean {
            return getBool(c, "colorSecondaryServices", 0)
        }

        fun showPendingScanStatus(c: Context): Boolean {
            return getBool(c, "showPendingScanStatus", 0)
        }

        /**
         * True only when view is exactly 2020, all four S3 values are non-empty, and the build is
         * not MAINTENANCE. isKtorSocket forces true whenever this holds.
         */
        fun is2020View(c: Context): Boolean {
            return getConfig(c, "view", 0) == 2020 && hasValidS3Credentials(c) && !BuildConfig.MAINTENANCE
        }

        /**
         * Returns a mode code rather than a Boolean: 3 for any non-time job. For a time job it
         * returns 1 when timesoncomplete is set, otherwise 2 when totaltimesoncomplete is set,
         * otherwise 3. timesoncomplete wins, so a time job with both flags gives 1.
         */
        fun showTimesOnComplete(isTimeJob: Boolean, c: Context): Int {
            var output = if (isTimeJob) {
                if (getBool(c, "timesoncomplete", 0)) {
                    1
                } else {
                    if (getBool(c, "totaltimesoncomplete", 0)) {
                        2
                    } else {
                        3
                    }
                }
            } else {
                3
            }

            return output
        }

        /**
         * Returns -1 when the key is absent, which differs from a stored 0.
         */
        fun getArriveDropChecklist(c: Context): Int {
            return getConfig(c, "arriveDropChecklist", -1)
        }

        fun getPickTotalTimesOnComplete(c: Context): Int {
            return getConfig(c, "picktotaltimesoncomplete", 0)
        }

        /**
         * Any non-zero timeonpickup counts, including negatives, unlike getBool's exactly-1 rule.
         */
        fun isTimeOnPickup(c: Context): Boolean {
            return getTimeOnPickup(c) != 0
        }

        /**
         * Reads the entry that init derives from the device Configuration, and any non-zero value
         * counts as present. It stays false until init has run, or if that check threw.
         */
        fun isKeyboardPresent(c: Context): Boolean {
            return getConfig(c, ConfigOption.KEYBOARD_IS_PRESENT) != 0
        }

        fun isOnlyOneSignature(c: Context): Boolean {
            return getBool(c, "onlyOneSignature", 0)
        }

        fun isSmsNextStop(c: Context): Boolean {
            return getBool(c, "smsnextstop", 0)
        }

        /**
         * Compares jobViewType with 1 directly, so other values such as 2 read as false.
         */
        fun isTamexJobPage(c: Context): Boolean {
            return getConfig(c, "jobViewType", 0) == 1
        }

        fun isAutoComplete(c: Context): Boolean {
            return getBool(c, "autoComplete", 0)
        }

        fun isShowPcsAboveSignature(c: Context): Boolean {
            return getBool(c, "showPcsAboveSignature", 0)
        }

        fun isForceDisableOptimization(c: Context): Boolean {
            return getBool(c, "forceDisableOptimization", 0)
        }

        fun isBulkArrive(c: Context): Boolean {
            return getBool(c, "bulkArrive", 0)
        }

        fun isBulkArriveTomorrow(c: Context): Boolean {
            return getBool(c, "bulkArriveTomorrow", 0)
        }

        /**
         * bulkPickup, bulkDelivery and bulkComplete all default to true when absent.
         */
        fun isBulkPickup(c: Context): Boolean {
            return getBool(c, "bulkPickup", 1)
        }

        fun isBulkDelivery(c: Context): Boolean {
            return getBool(c, "bulkDelivery", 1)
        }

        fun isBulkComplete(c: Context): Boolean {
            return getBool(c, "bulkComplete", 1)
        }

        fun isUploadPhoto(c: Context): Boolean {
            return getBool(c, "uploadPhoto", 0)
        }

        fun isSortManifestJobs(c: Context): Boolean {
            return getBool(c, "sortManifestJobs", 0)
        }

        fun isAdviseCurrentLocation(c: Context): Boolean {
            return getBool(c, "advisecurrentlocation", 0)
        }

        fun isDropboxJob(c: Context): Boolean {
            return getBool(c, "dropboxjob", 0)
        }

        fun isSendQueryOnLogin(c: Context): Boolean {
            return getBool(c, "sendQueryOnLogin", 0)
        }

        fun isConfirmLogoff(c: Context): Boolean {
            return getBool(c, "confirmlogoff", 0)
        }

        fun isResizeExactly(c: Context): Boolean {
            return getBool(c, "resizeExactly", 0)
        }

        fun isDisableCompletedOptions(c: Context): Boolean {
            return getBool(c, "disableCompletedOptions", 0)
        }

        fun isRankInfo(c: Context): Boolean {
            return getBool(c, "rankinfo", 0)
        }

        fun isShowFrequentMessages(c: Context): Boolean {
            return getBool(c, "showFrequentMessages", 1)
        }

        fun doesNotRequirePhotoOnPickup(c: Context): Boolean {
            return getBool(c, "dontRequirePhotoOnPickup", 0)
        }

        fun showOwnNoAsJob(c: Context): Boolean {
            return getBool(c, "showownnoasjob", 0)
        }

        fun getForceEodLogoff(c: Context): Boolean {
            return getBool(c, "forceeodlogoff", 0)
        }

        fun isBarcodeNoPrompt(c: Context): Boolean {
            return getBool(c, "barcodeNoPrompt", 0)
        }

        fun isAttachBarcode(c: Context): Boolean {
            return getBool(c, "attachBarcode", 0)
        }

        fun getDriverLockoutHours(c: Context): Int {
            return getConfig(c, "driverLockoutHours", 0)
        }

        fun isPushNotificationsNew(c: Context): Boolean {
            // True if either pushNotifications or pushNotificationsNew is exactly 1; both default
            // to off.
            return getBool(c, "pushNotifications", 0) || getBool(c, "pushNotificationsNew", 0)
        }

        fun isHideCallCustomer(c: Context): Boolean {
            return getBool(c, "hideCallCustomer", 0)
        }

        fun isAllowFutile(c: Context): Boolean {
            return getBool(c, "allowFutile", 0)
        }

        fun isStartJob(c: Context): Boolean {
            return getBool(c, "startjob", 0)
        }

        fun isAlwaysShowFee(c: Context): Boolean {
            return getBool(c, "alwaysShowFee", 0)
        }

        fun isForceUpdate(c: Context): Boolean {
            return getBool(c, "forceUpdate", 0)
        }

        fun isForceUpdateFast(c: Context): Boolean {
            return getBool(c, "forceUpdateFast", 0)
        }

        suspend fun isBreakAlert(c: Context): Boolean {
            return getBool(c, "breakAlert", 0)
        }

        fun isApproximateSpeed(c: Context): Boolean {
            return getBool(c, "approximateSpeed", 0)
        }

        suspend fun isMqHttpGps(c: Context): Boolean {
            return getBool(c, "mqHttpGps", 0)
        }

        fun showCustOnJobMod(c: Context): Boolean {
            return getBool(c, "showCustOnJobMod", 0)
        }

        fun showPrintLabel(c: Context): Boolean {
            return getBool(c, "showPrintLabel", 0)
        }

        fun showAPDScan(c: Context): Boolean {
            return getBool(c, "showAPDScan", 0)
        }

        fun allowDriverNoEntry(c: Context): Boolean {
            return getBool(c, "allowDriverNoEntry", 0)
        }

        fun isNoScanTrackers(c: Context): Boolean {
            return getBool(c, "noScanTrackers", 0)
        }

        fun isShowExtraAddress(c: Context): Boolean {
            return getBool(c, "showExtraAddress", 0)
        }

        fun isScanQRCodes(c: Context): Boolean {
            return getBool(c, "scanQRCodes", 0)
        }

        fun isForceSortByPickup(c: Context): Boolean {
            return getBool(c, "forceSortByPickup", 0)
        }

        fun isDisableJobLookupForScanning(c: Context): Boolean {
            return getBool(c, "disableJobLookupForScanning", 0)
        }

        fun isHideGSTOnJobPrice(c: Context): Boolean {
            return getBool(c, "hideGSTOnJobPrice", 0)
        }

        fun isNODScanning(c: Context): Boolean {
            return getBool(c, "isNODScanning", 0)
        }

        fun isAlwaysShowEtd(c: Context): Boolean {
            return getBool(c, "alwaysShowETD", 0)
        }

        fun isNoSignatures(c: Context): Boolean {
            return getBool(c, "noSignatures", 0)
        }

        fun hideFinishedStops(c: Context): Boolean {
            return getBool(c, "hideFinishedStops", 0)
        }

        fun isShowScanCountInTitle(c: Context): Boolean {
            return getBool(c, "showScanCountInTitle", 0)
        }

        fun isItemLevelDrops(c: Context): Boolean {
            return getBool(c, "itemLevelDrops", 0)
        }

        fun isRequireItemLevelScanningOnDrop(c: Context): Boolean {
            return getBool(c, "requireItemLevelDrops", 0)
        }

        fun isRequireItemLevelScanning(c: Context): Boolean {
            return getBool(c, "requireItemLevelScanning", 0)
        }

        fun alwaysForceItemLevelScanning(c: Context): Boolean {
            return getBool(c, "alwaysForceItemLevelScanning", 0)
        }

        fun alwaysSendTracker(c: Context): Boolean {
            return getBool(c, "alwaysSendTracker", 0)
        }

        fun getDriverPortalConfirmOnly(c: Context): Boolean {
            return getBool(c, "driverPortalOnlyCountFilesRequiringConfirmation", 0)
        }

        fun scanEventCode(c: Context): Boolean {
            return getBool(c, "scanEventCode", 0)
        }

        fun hideDelTillPu(c: Context): Boolean {
            return getBool(c, "hideDelTillPu", 0)
        }

        fun showErrorLogBtnOnMainMenu(c: Context): Boolean {
            return getBool(c, "showErrorLogBtnOnMainMenu", 0)
        }

        fun showStartBreakPrompt(c: Context): Boolean {
            return getBool(c, "startBreakPrompt", 0)
        }

        fun isSimplePickupDeliverButtons(c: Context): Boolean {
            return getBool(c, "simplePickupDeliverButtons", 0)
        }

        fun allowRemoveScan(c: Context): Boolean {
            return getBool(c, "allowRemoveScan", 1)
        }

        fun allowMarkAsScanned(c: Context): Boolean {
            return getBool(c, "allowMarkAsScanned", 0)
        }

        fun allowScannedEventCodes(c: Context): Boolean {
            return getBool(c, "allowScannedEventCodes", 0)
        }

        fun showScanDeliveryInJobDetailsOptionMenu(c: Context): Boolean {
            return getBool(c, "jobDetailsShowScanDeliveryOptionInTheOptionMenu", 0)
        }

        /**
         * Defaults to 2 when absent, and no range is enforced on stored values.
         */
        fun getReloadTimeout(c: Context): Int {
            return getConfig(c, "reloadTimeout", 2)
        }

        fun getBeepRepeatTime(c: Context): Int {
            return getConfig(c, "beeprepeattime", 30)
        }

        fun getMaxAllowedWaitingTime(c: Context): Int {
            // Returns -1 when the key is absent, which differs from a stored 0.
            return getConfig(c, "maxAllowedWaitingTime", -1)

        }

        fun getDropboxNumber(c: Context): Int {
            return getConfig(c, "dropboxNumber", -1)
        }

        fun getDriverPortalCompanyId(c: Context): Int {
            return getConfig(c, "driverPortalCompanyId", -1)
        }

        fun getErrorLogUploadURL(c: Context): String? {
            return getConfig(c, "errorLogUploadURL", "")
        }

        /**
         * Falls back to a built-in default address when the key is absent, while most other URL
         * accessors here return an empty string.
         */
        fun getSilentErrorLogUploadUrl(c: Context): String? {
            return getConfig(
                c,
                "silentErrorLogUploadURL",
                "https://auth.vendor.example/ios/app/uploadErrorLog.php"
            )
        }

        fun getDriverPortalFileCountUrl(c: Context): String? {
            return getConfig(c, "driverPortalFileCountUrl", "")
        }

        fun getDriverPortalLoginUrl(c: Context): String? {
            return getConfig(c, "driverPortalLoginUrl", "")
        }

        fun getDriverPortalApiKey(c: Context): String? {
            return getConfig(c, "driverPortalApiKey", "")
        }

        /**
         * Splits the comma-separated value and drops empty pieces, so "A,,B," gives [A, B] and an
         * absent key gives an empty list. Spaces are not trimmed, so "A, B" yields " B" as the
         * second name.
         */
        fun getAtlNames(c: Context): List<String> {
            return getConfig(c, "atlNames", "").split(",").filter { it.isNotEmpty() }
        }

        fun showAvailableWork(c: Context): Boolean {
            return getBool(c, "showAvailableWork", 0)
        }

        fun showETAIfRequiredExpired(c: Context): Boolean {
            return getBool(c, "showETAIfRequiredExpired", 0)
        }

        fun showDeliverDueMsg(c: Context): Boolean {
            return getBool(c, "showDeliverDueMsg", 0)
        }

        fun showManifestSequenceOnBarcode(c: Context): Boolean {
            return getBool(c, "showManifestSequenceOnBarcode", 0)
        }

        fun allowScanPcsOver(c: Context): Boolean {
            return getBool(c, "allowScanPcsOver", 0)
        }

        fun showSignatureFrequentNames(c: Context): Boolean {
            return getBool(c, "showSignatureFrequentNames", 0)
        }

        fun showScannedBarcodesInReverse(c: Context): Boolean {
            return getBool(c, "showScannedBarcodesInReverse", 0)
        }

        fun showNotesOnJobDetails(c: Context): Boolean {
            return getBool(c, "showNotesOnJobDetails", 0)
        }

        fun isPrintLabel(c: Context): Boolean {
            return getBool(c, "isPrintLabel", 0)
        }

        fun showTotalWeight(c: Context): Boolean {
            return getBool(c, "showTotalWeight", 0)
        }

        fun trackScannedBarcodes(c: Context): Boolean {
            return getBool(c, "trackScannedBarcodes", 0)
        }

        fun queryOnDocScan(c: Context): Boolean {
            return getBool(c, "queryOnDocScan", 0)
        }

        fun isFirstScanSetsArrive(c: Context): Boolean {
            return getBool(c, "firstScanSetsArrive", 0)
        }

        fun isRecordPodTimes(c: Context): Boolean {
            return getBool(c, "recordPODTimes", 0)
        }

        fun isCreateScanOnboardRunsheet(c: Context): Boolean {
            return getBool(c, "createScanOnboardRunsheet", 0)
        }

        fun getCompleteJobPrompt(c: Context): String? {
            return getConfig(c, "completeJobPrompt", "")
        }

        /**
         * Values outside 100..4000 fall back to 800, so a stored 50 or 5000 gives 800, while 1200
         * is kept.
         */
        fun getResizeMaxWidth(c: Context): Int {
            val output = getConfig(c, "iphoneJPEGMaxWidth", 800)
            return if (output in 100..4000) output else 800
        }

        /**
         * Values outside 10..100 fall back to 30, so a stored 5 or 150 gives 30, while 75 is kept.
         */
        fun getResizeCompressionPercentage(c: Context): Int {
            val output = getConfig(c, "iphoneJPEGCompressionPercentage", 30)
            return if (output in 10..100) output else 30
        }

        /**
         * A positive breakWarningTime wins; otherwise this returns getBreakMinimum, which is at
         * least 1. With neither key present the result is 1.
         */
        fun getBreakWarningTime(c: Context): Int {
            val time = getConfig(c, "breakWarningTime", 0)
            return if (time > 0) time else getBreakMinimum(c)
        }

        fun getFmspPort(c: Context): Int {
            return getConfig(c, "fmspport", 8990)
        }

        fun getFmspHost(c: Context): String? {
            return getConfig(c, "fmsphost", "")
        }

        fun getFmspTimeout(c: Context): Int {
            return getConfig(c, "fmspTimeout", 10)
        }

        /**
         * The host comes from AuthSQL, not from this database. A MAINTENANCE build, or a null host
         * from AuthSQL, switches to the Settings device address.
         */
        fun getMqServerHost(c: Context): String? {
            val server = AuthSQL.getInstance(c).mqServer
            return if (BuildConfig.MAINTENANCE || server == null) {
                Settings.getSettings(c).deviceAddr
            } else server
        }

        /**
         * A port of -1 from AuthSQL, or a MAINTENANCE build, switches to the Settings device port.
         */
        fun getMqServerPort(c: Context): Int {
            val port = AuthSQL.getInstance(c).mqPort
            return if (BuildConfig.MAINTENANCE || port == -1) {
                Settings.getSettings(c).devicePort
            } else port
        }

        /**
         * Same fallback rule as getMqServerHost, using the Settings device server name.
         */
        fun getMqServerHostName(c: Context): String? {
            val host = AuthSQL.getInstance(c).mqHost
            return if (BuildConfig.MAINTENANCE || host == null) {
                Settings.getSettings(c).getDeviceServerName(c)
            } else host
        }

        fun getFmspOverHttpUrl(c: Context): String? {
            return getConfig(c, "fmspOverHttpUrl", "https://fmsphttp.vendor.example/fmsp/")
        }

        fun getFmspRemoteHost(c: Context): String? {
            return getConfig(c, "fmspRemoteHost", "")
        }

        fun getFmspRemotePort(c: Context): Int {
            return getConfig(c, "fmspRemotePort", 8990)
        }

        /**
         * The four S3 accessors return empty strings when absent. hasValidS3Credentials, and
         * through it is2020View, treat any empty one as missing credentials.
         */
        fun getS3Host(c: Context): String {
            return getConfig(c, "s3Host", "")
        }

        fun getS3Bucket(c: Context): String {
            return getConfig(c, "s3Bucket", "")
        }

        fun getS3AccessKey(c: Context): String {
            return getConfig(c, "s3AccessKey", "")
        }

        fun getS3SecretKey(c: Context): String {
            return getConfig(c, "s3SecretKey", "")
        }

        /**
         * Falls back to a fixed region name when the key is absent.
         */
        fun getS3Region(c: Context): String? {
            return getConfig(c, "s3Region", "ap-southeast-2")
        }

        /**
         * Comes from Settings, not from this database.
         */
        fun getUnitID(c: Context): String? {
            return Settings.getSettings(c).getDeviceUnitID(c, true)
        }

        fun getSName(c: Context): String? {
            return getConfig(c, "fmspsname", "")
        }

        fun getDriverAlertNoteCode(c: Context): String? {
            return getConfig(c, "driverAlertNoteCode", "")
        }

        fun getTrailerCode(c: Context): String? {
            return getConfig(c, "trailerCode", "")
        }

        fun getTrailerListName(c: Context): String? {
            return getConfig(c, "trailerListName", "")
        }

        fun getDockNumberCode(c: Context): String? {
            return getConfig(c, "dockNumberCode", "")
        }

        fun getIncidentUrl(c: Context): String? {
            return getConfig(c, "incidentUrl", "")
        }

        fun getDriverPortalCompany(c: Context): String? {
            return getConfig(c, "driverPortalCompany", "")
        }

        fun getSuburbHighlight(c: Context): String? {
            return getConfig(c, "suburbHighlight", "")
        }

        /**
         * The seconds value written at the end of init(parser, c). It is 0 when the config has
         * never been loaded, or after onUpgrade or onDowngrade reset it.
         */
        fun getConfigLastUpdateTimeSeconds(c: Context): Int {
            return getConfig(c, ConfigOption.LAST_CONFIG_UPDATE_SECONDS)
        }

        private fun setConfigLastUpdateTimeSeconds(c: Context, timeInSeconds: Int) {
            setConfig(c, ConfigOption.LAST_CONFIG_UPDATE_SECONDS.key, timeInSeconds)
        }

        /**
         * Writes through the given database instead of the singleton, so it can be used with a
         * handle obtained elsewhere without going through getInstance.
         */
        fun setConfigLastUpdateTimeSeconds(db: SQLiteDatabase, timeInSeconds: Int) {
            setConfig(db, ConfigOption.LAST_CONFIG_UPDATE_SECONDS.key, timeInSeconds)
        }

        suspend fun getNoPickupForceNameEntry(c: Context): String? {
            return getConfigAsync(c, "noPickupForceNameEntry", "")
        }

        suspend fun getFailedDeliveryForceNameEntry(c: Context): String? {
            return getConfigAsync(c, "failedDeliveryForceNameEntry", "")
        }

        fun getMqHttpTestUrl(c: Context): String? {
            return getConfig(c, "mqHttpTestUrl", "")
        }

        suspend fun getTamexDgColor(c: Context): String? {
            return getConfigAsync(c, "tamexDgColor", "")
        }

        suspend fun getTamexPriorityColor(c: Context): String? {
            return getConfigAsync(c, "tamexPriorityColor", "")
        }

        suspend fun getTamexTppColor(c: Context): String? {
            return getConfigAsync(c, "tamexTppColor", "")
        }

        suspend fun getTamexHeavyColor(c: Context): String? {
            return getConfigAsync(c, "tamexHeavyColor", "")
        }

        /**
         * The async Int accessor; it returns 0 when absent.
         */
        suspend fun getTamexHeavyKg(c: Context): Int {
            return getConfigAsync(c, "tamexHeavyKg", 0)
        }

        suspend fun getScanRunsheetUrl(c: Context): String? {
            return getConfigAsync(c, "scanRunsheetUrl", "")
        }

        suspend fun getScanOrphanUrl(c: Context): String? {
            return getConfigAsync(c, "scanOrphanUrl", "")
        }

        /**
         * Uses the Boolean async overload, so only a stored 1 is true.
         */
        suspend fun isScanConsignments(c: Context): Boolean {
            return getConfigAsync(c, "scanConsignments", false)
        }

        suspend fun isCheckAddressOnDelivery(c: Context): Boolean {
            return getConfigAsync(c, "checkAddressOnDelivery", false)
        }

        suspend fun isGetConnoteOnPickup(c: Context): Boolean {
            return getConfigAsync(c, "getConnoteOnPickup", false)
        }

        fun isAllowBluetoothScanning(c: Context): Boolean {
            return getBool(c, "allowBluetoothScanning", 0)
        }

        suspend fun isSendRoutineGpsStatusPublicly(c: Context): Boolean {
            return getConfigAsync(c, "sendRoutineGpsStatusPublicly", false)
        }

        /**
         * A 2020 view always gives true. Otherwise the stored ktorSocket value decides, and only
         * its default depends on the platform: on Android 12 (API S) and newer an absent key means
         * true, on older versions false.
         */
        fun isKtorSocket(c: Context): Boolean {
            return if (is2020View(c)) {
                //Force Ktor for 2020 view
                true
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    getBool(c, "ktorSocket", 1)
                else
                    getBool(c, "ktorSocket", 0)
            }

        }

        /**
         * An empty or absent updateUrl is replaced with a built-in address only in MAINTENANCE
         * builds. Other builds return the empty string unchanged.
         */
        fun getUpdateUrl(c: Context): String {
            var url = getConfig(c, "updateUrl", "")
            if (url.isEmpty() && BuildConfig.MAINTENANCE) {
                url = "http://flashmq.vendor.example/all/update.json"
            }
            return url
        }

        /**
         * Reads the four keys separately; any empty value makes the credentials invalid, and &&
         * stops at the first empty one.
         */
        fun hasValidS3Credentials(c: Context): Boolean {
            return getS3Host(c).isNotEmpty() && getS3Bucket(c).isNotEmpty() && getS3AccessKey(c).isNotEmpty() && getS3SecretKey(c).isNotEmpty()
        }

        /**
         * Writes a testconfig row of 1 to IntConfig, which also makes hasBeenInitialized return
         * true.
         */
        fun setTestConfig(c: Context) {
            setConfig(c, "testconfig", 1)
        }

        /**
         * True when IntConfig holds at least one row, whatever its key. init(parser, c) ends by
         * writing the update timestamp there, so this turns true after a load; a query error gives
         * false.
         */
        fun hasBeenInitialized(c: Context): Boolean {
            var output = false
            try {
                val db = getInstance(c).readableDatabase
                val cursor = db.query(Table.INTEGER_CONFIG.tableName, null, null, null, null, null, null)
                cursor.use { cursor ->
                    output = cursor.moveToFirst()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return output
        }

        /**
         * Dumps both tables into maps, strings first and then ints. Each table is read in its own
         * try, so a failure in one leaves that map empty while the other is still filled. If a key
         * has several rows, the one read last is kept.
         */
        fun get(c: Context): Pair<HashMap<String, String>, HashMap<String, Int>> {
            val outputStr = HashMap<String, String>()
            var outputInt = HashMap<String, Int>()

            try {
                val db = getInstance(c).readableDatabase
                val cursor = db.query(Table.STRING_CONFIG.tableName, null, null, null, null, null, null)
                cursor.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            // Column indexes are looked up for each row; a negative index means
                            // the column is missing, and that row is skipped.
                            val keyIndex = cursor.getColumnIndex("key")
                            val valueIndex = cursor.getColumnIndex("value")
                            if (keyIndex >= 0 && valueIndex >= 0) {
                                val key = cursor.getString(keyIndex)
                                val value = cursor.getString(valueIndex)
                                outputStr[key] = value
                            }
                        } while (cursor.moveToNext())
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            try {
                val db = getInstance(c).readableDatabase
                val cursor = db.query(Table.INTEGER_CONFIG.tableName, null, null, null, null, null, null)
                cursor.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            // Same per-row index check as the string pass, with values read as
                            // Int.
                            val keyIndex = cursor.getColumnIndex("key")
                            val valueIndex = cursor.getColumnIndex("value")
                            if (keyIndex >= 0 && valueIndex >= 0) {
                                val key = cursor.getString(keyIndex)
                                val value = cursor.getInt(valueIndex)
                                outputInt[key] = value
                            }
                        } while (cursor.moveToNext())
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return Pair(outputStr, outputInt)
        }
    }
}
