/*
 * Updates one redesign job row, and returns null without writing when tlaunch gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobEntity

suspend fun AsyncUtil.update(c: Context, row: RedesignJobEntity) = tlaunch(c)?.redesignJobDao()?.update(row)
