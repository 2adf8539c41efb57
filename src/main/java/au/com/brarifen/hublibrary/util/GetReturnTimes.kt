package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.ReturnTimeEntity

/**
 * Uses launch, not tlaunch.
 */
suspend fun getReturnTimes(c: Context): List<ReturnTimeEntity>? =
    AsyncUtil.launch(c)?.returnTimeDao()?.get()
