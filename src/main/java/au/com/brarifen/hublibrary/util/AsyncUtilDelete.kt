/*
 * Deletes row through the job DAO and returns Unit, so callers can tell a performed delete from
 * the null returned when the database or DAO is missing.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.RedesignJobEntity

internal suspend fun delete(c: Context, row: RedesignJobEntity) : Unit? {
	val database: PassiveDatabase? = AsyncUtil.tlaunch(c)
	database?.let { db ->
		val dao = db.redesignJobDao()
		dao?.let {
			it.delete(row)
			return Unit
		}
	}
	return null
}
