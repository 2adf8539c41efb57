/*
 * Loads every driver menu checklist join; unlike the driver mod lookups, an unavailable database
 * gives null rather than an empty list.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.joins.DriverMenuChecklist

// Get the driver menu checklists
suspend fun AsyncUtil.getDriverMenuChecklists(c: Context): List<DriverMenuChecklist>? {
    return AsyncUtil.launch(c)?.driverMenuChecklistDao()?.get()
}
