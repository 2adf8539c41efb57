/*
 * Updates one redesign stop action row, and skips the DAO when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignStopActionEntity

suspend fun AsyncUtil.update(c: Context, row: RedesignStopActionEntity) = tlaunch(c)?.redesignStopActionDao()?.update(row)
