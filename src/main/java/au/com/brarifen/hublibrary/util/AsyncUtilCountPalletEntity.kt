/*
 * Unlike its neighbours, it uses AsyncUtil.launch and the app database, returning the pallet DAO's
 * count, or null when the database or DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.AppDatabase

internal suspend fun countPalletEntity(c: Context): Int? {
	val database: AppDatabase? = AsyncUtil.launch(c)
	database?.let { db ->
		val dao = db.palletDao()
		dao?.let {
			return it.count()
		}
		return null
	}
	return null
}
