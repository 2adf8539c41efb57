package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity

/**
 * Returns null and deletes nothing if tlaunch or the DAO getter yields null.
 */
suspend fun delete(c: Context, rows: List<RedesignJobBarcodeScanEntity>) = AsyncUtil.tlaunch(c)?.redesignJobBarcodeScanDao()?.delete(rows)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg. It deletes the job itself: delete(c, row)
// here is AsyncUtilDelete.kt's overload for one RedesignJobEntity, not the scan-list delete above.
internal fun deleteBlock(c: Context, row: RedesignJobEntity) = suspend { delete(c, row) }
