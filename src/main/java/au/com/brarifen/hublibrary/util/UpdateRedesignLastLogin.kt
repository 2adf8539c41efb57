/*
 * Updates the single stored redesign last login row, and skips the DAO when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignLastLoginEntity

suspend fun AsyncUtil.update(c: Context, row: RedesignLastLoginEntity) = tlaunch(c)?.redesignLastLoginDao()?.update(row)
