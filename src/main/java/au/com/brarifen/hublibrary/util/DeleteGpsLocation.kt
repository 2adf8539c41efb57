/*
 * Calls the GPS location DAO's argument-free delete, skipped on null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteGpsLocation(c: Context) = AsyncUtil.tlaunch(c)?.gpsLocationDao()?.delete()
