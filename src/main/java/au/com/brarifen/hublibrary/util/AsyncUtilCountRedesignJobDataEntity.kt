/*
 * Counts the job data DAO's rows for key, using the database from tlaunch, and returns null when
 * no database or DAO is available.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase

internal suspend fun countRedesignJobDataEntity(c: Context, key: String): Int? {
	val database: PassiveDatabase? = AsyncUtil.tlaunch(c)
	database?.let { db ->
		val dao = db.redesignJobDataDao()
		dao?.let {
			return it.count(key)
		}
	}
	return null
}
