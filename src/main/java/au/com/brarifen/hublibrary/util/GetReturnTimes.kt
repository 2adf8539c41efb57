package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.entities.ReturnTimeEntity

/**
 * Uses launch, not tlaunch; a non-AppDatabase result throws ClassCastException.
 */
suspend fun getReturnTimes(c: Context): List<ReturnTimeEntity>? =
    (AsyncUtil.launch(c) as AppDatabase?)?.returnTimeDao()?.get()
