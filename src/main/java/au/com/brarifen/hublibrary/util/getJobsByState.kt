/*
 * Fetches jobs in a given state and wraps that lookup as a deferred suspend lambda.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.hublibrary.util.getJobsByState as getJobsByStateOp

/**
 * A null result comes from the safe-call chain.
 */
suspend fun AsyncUtil.getJobsByState(c: Context, state: Int) = tlaunch {
    tlaunch(c)?.redesignJobDao()?.getByState(state)
}.await()

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getJobsByStateBlock(c: Context, state: Int) = suspend { AsyncUtil.getJobsByStateOp(c, state) }
