/*
 * Suspends while tlaunch supplies the database, then returns the job DAO's count for the given
 * state, or null when the database or DAO is missing.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase

internal suspend fun countJobsByState(c: Context, state: Int): Int? {
	val database: PassiveDatabase? = AsyncUtil.tlaunch(c)
	database?.let { db ->
		val dao = db.redesignJobDao()
		dao?.let {
			return it.count(state)
		}
	}
	return null
}
