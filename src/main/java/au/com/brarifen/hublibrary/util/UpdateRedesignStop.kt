/*
 * Updates one redesign stop row, and returns null without writing when tlaunch gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignStopEntity

suspend fun AsyncUtil.update(c: Context, row: RedesignStopEntity) = tlaunch(c)?.redesignStopDao()?.update(row)
