/*
 * Calls the pallet DAO's no-argument delete through AsyncUtil.launch; a null in the chain yields
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deletePalletEntity(c: Context) = AsyncUtil.launch(c)?.palletDao()?.delete()
