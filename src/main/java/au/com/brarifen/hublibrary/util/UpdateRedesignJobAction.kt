/*
 * Updates one redesign job action row, and also wraps the redesign job update as a suspend block
 * for later use.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.hublibrary.util.update as updateOp

suspend fun AsyncUtil.update(c: Context, row: RedesignJobActionEntity) = tlaunch(c)?.redesignJobActionDao()?.update(row)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun updateBlock(c: Context, row: RedesignJobEntity) = suspend { AsyncUtil.updateOp(c, row) }
