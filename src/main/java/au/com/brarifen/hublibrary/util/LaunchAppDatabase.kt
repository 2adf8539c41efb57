/*
 * Returns the AppDatabase from AppDatabase.get; insertPendingHttp chains its DAO call on this
 * result.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.AppDatabase

suspend fun AsyncUtil.launch(c: Context): AppDatabase? =
    AppDatabase.get(c)
