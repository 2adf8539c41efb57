/*
 * Loads one driver menu checklist join by id, with safe calls turning any null along the chain
 * into null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.joins.DriverMenuChecklist

// Get the driver menu checklist
suspend fun AsyncUtil.getDriverMenuChecklist(c: Context, id: Long): DriverMenuChecklist? {
    return AsyncUtil.launch(c)?.driverMenuChecklistDao()?.get(id)
}
