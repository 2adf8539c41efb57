/*
 * Lists the driver mod items under one mod number, with the elvis fallback guaranteeing callers a
 * non-null list.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.DriverModItemEntity

import java.util.ArrayList

// Get the driver mod items
suspend fun AsyncUtil.getDriverModItems(c: Context, modNo: Int): List<DriverModItemEntity> {
    // A null from launch or the DAO yields a fresh, empty ArrayList.
    return AsyncUtil.launch(c)?.driverModItemDao()?.get(modNo) ?: ArrayList()
}
