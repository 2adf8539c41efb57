package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * State is passed straight to getByState; null when tlaunch(c) returns null.
 */
suspend fun AsyncUtil.getJobsByState(c: Context, state: Int) = tlaunch {
    tlaunch(c)?.redesignJobDao()?.getByState(state)
}.await()
