package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.ScanReasonEntity

/**
 * Null from the safe-call chain differs from an empty reasons list.
 */
suspend fun getScanReasons(c: Context?, type: String): List<ScanReasonEntity>? = AsyncUtil.launch(c)?.scanReasonDao()?.getAll(type)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getScanReasonsBlock(c: Context?, type: String?) = suspend { getScanReasons(c!!, type!!) }
