/*
 * Updates one redesign job data row, and skips the DAO when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobDataEntity

suspend fun AsyncUtil.update(c: Context, row: RedesignJobDataEntity) = tlaunch(c)?.redesignJobDataDao()?.update(row)
