/*
 * Tracker counterpart of the job scan delete: passes type to the tracker scan DAO's delete through
 * tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteRedesignTrackerBarcodeScanEntities(c: Context, type: String) =
    AsyncUtil.tlaunch(c)
        ?.redesignTrackerBarcodeScanDao()
        ?.delete(type)
