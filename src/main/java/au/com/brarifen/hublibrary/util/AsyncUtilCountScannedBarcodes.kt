/*
 * Runs the same lookup as the barcode count but passes only key to the scanned barcodes DAO's
 * count, and returns null when the database or DAO is absent.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase

internal suspend fun countScannedBarcodes(c: Context, key: Int): Int? {
	val database: PassiveDatabase? = AsyncUtil.tlaunch(c)
	database?.let { db ->
		val dao = db.scannedBarcodesDao()
		dao?.let {
			return it.count(key)
		}
	}
	return null
}
