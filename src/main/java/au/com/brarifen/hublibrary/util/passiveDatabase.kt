/*
 * Exposes PassiveDatabase.get as a suspending AsyncUtil extension; the shown callers return early
 * when it yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.PassiveDatabase

suspend fun AsyncUtil.tlaunch( c: Context ): PassiveDatabase? = PassiveDatabase.get( c )
