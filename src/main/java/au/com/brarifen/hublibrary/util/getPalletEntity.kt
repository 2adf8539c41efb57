/*
 * Reads the pallet entities from the pallet DAO's get. The result is null when AsyncUtil.launch
 * yields no database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.entities.PalletEntity

suspend fun AsyncUtil.getPalletEntity(c: Context): List<PalletEntity>? {
    val db: AppDatabase? = AsyncUtil.launch(c)
    return db?.palletDao()?.get()
}
