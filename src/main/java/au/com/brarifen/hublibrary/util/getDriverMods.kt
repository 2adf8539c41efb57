/*
 * Lists all driver mods; when launch or its DAO returns null, callers get an empty ArrayList
 * instead.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.DriverModEntity

import java.util.ArrayList

// Get the driver mods
suspend fun AsyncUtil.getDriverMods(c: Context): List<DriverModEntity> {
    return AsyncUtil.launch(c)?.driverModDao()?.get() ?: ArrayList()
}
