package au.com.brarifen.data.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * Manages Hub Mobile's SQL data for the current user's session. Uses a Singleton to
 * ensure that only one instance of the class is open.
 */

class SessionSQL private constructor(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

	private enum class Table(val tableName: String, val sql: String) {
		PERSISTENT("Persistent", "CREATE TABLE IF NOT EXISTS Persistent(key TEXT, value INT);"),
		SESSION("Session", "CREATE TABLE IF NOT EXISTS Session(driver INT,password TEXT" +
		",seconds_on_break INT DEFAULT -1,seconds_working INT DEFAULT -1" +
		",seconds_work_started_initially INT DEFAULT -1);");

	}

	init {
		writableDatabase.run {
			for (table in Table.values()) {
				try {
					val cursor = query(table.tableName, null, null, null, null, null, null) ?: continue
					cursor.close()
				} catch (e: SQLiteException) {
					e.printStackTrace()
					execSQL(table.sql)
				}
			}
		}
	}

	override fun onCreate(db: SQLiteDatabase) {
		Table.values().forEach {
			db.execSQL(it.sql)
		}
	}

	override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
		onCreate(db)
	}

	override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
		onUpgrade(db, oldVersion, newVersion)
	}

	companion object {

		private const val DATABASE_NAME = "HubMobileSession"
		private const val DATABASE_VERSION = 1

		private const val SECONDS_ON_BREAK = "seconds_on_break"
		private const val SECONDS_WORKING = "seconds_working"
		private const val SECONDS_WORK_STARTED_INITIALLY = "seconds_work_started_initially"
		private const val LAST_LOGIN_SECONDS = "last_login_seconds"
		private const val LAST_LOGOUT_SECONDS = "last_logout_seconds"
		private const val SECONDS_LAST_CHECKLIST_TIME = "seconds_last_checklist_time"
		private const val KEY_LOGOFF_PERMISSION_RECEIVED = "logoff_permission_received"

		private var sInstance: SessionSQL? = null

		@Synchronized
		private fun getInstance(context: Context) = sInstance?.let {
			sInstance!!
		} ?: let {
			sInstance = SessionSQL(context.applicationContext)
			sInstance!!
		}

		/**
		 * Checks whether a session row is stored in [Table.SESSION].
		 *
		 * @param context The context this snippet is running in.
		 * @return true if a session is stored, false if not or if the query failed.
		 */

		fun isLoggedIn(context: Context) = try {
			getInstance(context).readableDatabase.query(Table.SESSION.tableName, null, null, null, null, null, null).use {
				it.moveToFirst()
			}
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}

		/**
		 * Logs out of the session by deleting all rows of [Table.SESSION], along with the
		 * stored SMS ETA and pickup connote flags in [Table.PERSISTENT].
		 *
		 * @param context The context this snippet is running in.
		 */

		fun logout(context: Context) {
			getInstance(context).run {
				writableDatabase.run {
					delete(Table.SESSION.tableName, null, null)
					delete(Table.PERSISTENT.tableName, "key LIKE 'stop_sms_eta_%'", null)
					delete(Table.PERSISTENT.tableName, "key LIKE 'job_pickup_connote_%'", null)
				}
			}
		}

		/**
		 * Starts a new session by calling [SessionSQL.logout] and inserting a row into
		 * [Table.SESSION] with values including a plain text password.
		 *
		 * @param context The context this snippet is running in.
		 * @param driver The driver ID.
		 * @param password The driver's password.
		 */

		suspend fun login(context: Context, driver: Int, password: String) {
			logout(context)
			getInstance(context).writableDatabase.run {
				insert(Table.SESSION.tableName, null, ContentValues().apply {
					put("driver", driver)
					put("password", password)
					put("seconds_on_break", -1)
					put("seconds_working", -1)
					put("seconds_work_started_initially", -1)
				})
			}
			AsyncUtil.deleteNxMessagesExcess(context)
		}

		/* Breaks */

		private suspend fun startedBreakAt(context: Context) = AsyncUtil.getPersistentPair(context, SECONDS_ON_BREAK)?.toIntOrNull() ?: -1

		suspend fun isOnBreak(context: Context) = startedBreakAt(context) > -1

		private suspend fun startedWorkAt(context: Context) = AsyncUtil.getPersistentPair(context, SECONDS_WORKING)?.toIntOrNull() ?: -1

		suspend fun setStartedWork(context: Context, startedWorkAtSeconds: Int) {
			val previouslyStartedWorkAt = startedWorkAt(context)
			if (startedWorkAtSeconds < 0 && previouslyStartedWorkAt > 0) {
				AsyncUtil.setPersistentPair(context, "seconds_working_most_recently", DataBank.currentTimeInSeconds)
			}
			AsyncUtil.setPersistentPair(context, SECONDS_WORKING, startedWorkAtSeconds)
		}

		suspend fun getSecondsWorkingMostRecently(c: Context) = AsyncUtil.getPersistentPair(c, "seconds_working_most_recently")?.toIntOrNull() ?: -1

		suspend fun setStartedBreak(context: Context, startedWorkAtSeconds: Int) {
			AsyncUtil.setPersistentPair(context, SECONDS_ON_BREAK, startedWorkAtSeconds)
		}

		suspend fun getBreakSeconds(context: Context): Int {
			return AsyncUtil.getPersistentPair(context, SECONDS_ON_BREAK)?.toIntOrNull() ?: -1
		}

		suspend fun getWorkStartedSeconds(context: Context): Int {
			return AsyncUtil.getPersistentPair(context, SECONDS_WORKING)?.toIntOrNull() ?: -1
		}

		suspend fun isWorkStarted(context: Context): Boolean {
			return startedWorkAt(context) > -1
		}

		suspend fun isLastWorkStartedToday(c: Context): Boolean = getWorkInitiallyStartedSeconds(c).let { lastTimeWorkInitiallyStartedInSeconds ->
			val smallCalendar = GregorianCalendar()
			smallCalendar.timeInMillis = TimeUnit.SECONDS.toMillis(lastTimeWorkInitiallyStartedInSeconds.toLong())
			val bigCalendar = GregorianCalendar()
			Util.Log(c, "MainScreen", "Last: " + smallCalendar[Calendar.DAY_OF_YEAR])
			Util.Log(c, "MainScreen", "Today: " + bigCalendar[Calendar.DAY_OF_YEAR])
			smallCalendar[Calendar.DAY_OF_YEAR] == bigCalendar[Calendar.DAY_OF_YEAR] && smallCalendar[Calendar.YEAR] == bigCalendar[Calendar.YEAR]
		}

		/**
		 * Gets the time at which work was initially started, regardless of any breaks.
		 *
		 * @param context The context this method is running in.
		 * @return The time work was initially started in number of seconds, or -1 if not set.
		 */

		suspend fun getWorkInitiallyStartedSeconds(context: Context) = AsyncUtil.getPersistentPair(context, SECONDS_WORK_STARTED_INITIALLY)?.toIntOrNull() ?: -1

		suspend fun setInitiallyStartedSeconds(context: Context, startedWorkAtSeconds: Int) {
			AsyncUtil.setPersistentPair(context, SECONDS_WORK_STARTED_INITIALLY, startedWorkAtSeconds)
		}

		/*
		 * Persistent Data
		 */

		fun setLastLoginSeconds(context: Context, lastLoginSeconds: Int) {
			setPersistent(context, LAST_LOGIN_SECONDS, lastLoginSeconds)
		}

		fun setLastLogoutSeconds(context: Context, lastLogoutSeconds: Int) {
			setPersistent(context, LAST_LOGOUT_SECONDS, lastLogoutSeconds)
		}

		fun getLastLoginSeconds(context: Context): Int {
			return getPersistent(context, LAST_LOGIN_SECONDS)
		}

		fun getLastLogoutSeconds(context: Context): Int {
			return getPersistent(context, LAST_LOGOUT_SECONDS)
		}

		fun getLastChecklistSeconds(context: Context): Int {
			return getPersistent(context, SECONDS_LAST_CHECKLIST_TIME)
		}

		fun setLastChecklistSeconds(context: Context, lastChecklistSeconds: Int) {
			setPersistent(context, SECONDS_LAST_CHECKLIST_TIME, lastChecklistSeconds)
		}

		/* ETAs */

		fun isStopSmsEtaSent(context: Context, stopId: Long): Boolean {
			return getPersistent(context, "stop_sms_eta_$stopId") == 1
		}

		fun setStopSmsEtaSent(context: Context, stopId: Long) {
			setPersistent(context, "stop_sms_eta_$stopId", 1)
		}

		/* Connotes */

		fun isPickupConnoteSent(context: Context, jobId: Long): Boolean {
			return getPersistent(context, "job_pickup_connote_$jobId") == 1
		}

		fun setPickupConnoteSent(context: Context, jobId: Long) {
			setPersistent(context, "job_pickup_connote_$jobId", 1)
		}

		/* Logoff Permission */
		fun isPermittedToLogoff(c: Context) = getPersistent(c, KEY_LOGOFF_PERMISSION_RECEIVED) > getLastLoginSeconds(c)

		fun setPermittedToLogoff(c: Context) = setPersistent(c, KEY_LOGOFF_PERMISSION_RECEIVED, DDUtil.currentTimeInSeconds)

		/**
		 * Set a persistent value in the form of a key and value.
		 *
		 * @param context The context this method is running in.
		 * @param key The [String] key.
		 * @param value The [Integer] value.
		 */

		private fun setPersistent(context: Context, key: String, value: Int) {
			val database = getInstance(context).writableDatabase
			database.delete(Table.PERSISTENT.tableName, "key = ?", arrayOf(key))
			database.insert(Table.PERSISTENT.tableName, null, ContentValues().apply {
				put("key", key)
				put("value", value)
			})
		}

		/**
		 * Gets a persistent value based on its key.
		 *
		 * @param context The context this method is running in.
		 * @param key The [String] key.
		 * @return The [Integer] value, or -1 if there was an exception or if no value can be found.
		 */

		private fun getPersistent(context: Context, key: String) = try {
			val cursor = getInstance(context).readableDatabase.query(Table.PERSISTENT.tableName, arrayOf("value"), "key = ?", arrayOf(key), null, null, null)
			var persistent = -1
			cursor?.use {
				if (it.moveToFirst()) {
					persistent = it.getInt(0)
				}
			}
			persistent
		} catch (e: Exception) {
			e.printStackTrace()
			-1
		}
	}
}
