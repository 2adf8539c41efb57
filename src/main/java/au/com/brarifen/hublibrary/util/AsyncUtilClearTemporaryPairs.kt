/*
 * Deletes temporary pairs through tlaunch's DAO; does nothing when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

internal suspend fun clearTemporaryPairs(c: Context) = AsyncUtil.tlaunch(c)?.temporaryPairDao()?.delete()
