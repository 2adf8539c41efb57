/*
 * Returns the job DAO's countLive LiveData for the fixed value 2, or null when tlaunch gives no
 * database or the DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.databases.PassiveDatabase

internal suspend fun countJobsCompletedLive(c: Context): LiveData<Int>? {
	val database: PassiveDatabase? = AsyncUtil.tlaunch(c)
	database?.let { db ->
		val dao = db.redesignJobDao()
		dao?.let {
			return it.countLive(2)
		}
	}
	return null
}
