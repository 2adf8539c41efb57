/*
 * Gets the database from AsyncUtil.tlaunch and returns the job DAO's countAfterLive LiveData for
 * the fixed value 1 and tomorrow, or null when the database or DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.databases.PassiveDatabase

internal suspend fun countJobsActiveOnlyForTomorrowLive(c: Context, tomorrow: String): LiveData<Int>? {
	val database: PassiveDatabase? = AsyncUtil.tlaunch(c)
	database?.let { db ->
		val dao = db.redesignJobDao()
		dao?.let {
			return it.countAfterLive(1, tomorrow)
		}
	}
	return null
}
