/*
 * Inserts one PalletEntity via launch's DAO, skipped when the database or DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.PalletEntity

internal suspend fun insertPalletEntity(context: Context, row: PalletEntity) {
    AsyncUtil.launch(context)?.palletDao()?.insert(row)
}
