/*
 * Calls the argument-less delete on the last-login DAO obtained from AsyncUtil.tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteRedesignLastLogin(c: Context) = AsyncUtil
        .tlaunch(c)?.redesignLastLoginDao()?.delete()
