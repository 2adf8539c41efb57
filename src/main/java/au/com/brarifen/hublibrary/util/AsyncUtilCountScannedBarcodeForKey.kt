/*
 * Counts the scanned barcode rows for both barcode and the integer key through the scanned
 * barcodes DAO, or returns null when the database or DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase

internal suspend fun countScannedBarcodeForKey(c: Context, barcode: String, key: Int): Int? {
	val database: PassiveDatabase? = AsyncUtil.tlaunch(c)
	database?.let { db ->
		val dao = db.scannedBarcodesDao()
		dao?.let {
			return it.count(barcode, key)
		}
	}
	return null
}
