/*
 * Stores end-of-work figures and forwards them to finishWork on invoke, returning its String. The
 * odometer reading and problems flag may be null, while the break time and both start times are
 * non-null second counts.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

class DataBankFinishWork2(
    private val odo: Int?,
    private val problems: Boolean?,
    private val secondsOnBreak: Int,
    private val context: Context,
    private val lastStartedWorkSeconds: Int,
    private val workInitiallyStartedSeconds: Int
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        return nxDataUtil.finishWork(
            odo,
            problems,
            secondsOnBreak,
            context,
            lastStartedWorkSeconds,
            workInitiallyStartedSeconds
        )
    }
}
