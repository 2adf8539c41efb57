package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity

/**
 * Returns null and deletes nothing if tlaunch or the DAO getter yields null.
 */
suspend fun delete(c: Context, rows: List<RedesignJobBarcodeScanEntity>) = AsyncUtil.tlaunch(c)?.redesignJobBarcodeScanDao()?.delete(rows)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteBlock(c: Context, row: RedesignJobEntity) = suspend { delete(c, row) }
