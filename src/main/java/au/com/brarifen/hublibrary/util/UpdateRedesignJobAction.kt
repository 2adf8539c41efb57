package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobActionEntity

/**
 * Yields null and skips the update when tlaunch(c) or its DAO is null.
 */
suspend fun AsyncUtil.update(c: Context, row: RedesignJobActionEntity) = tlaunch(c)?.redesignJobActionDao()?.update(row)
