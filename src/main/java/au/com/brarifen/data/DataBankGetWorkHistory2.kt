/*
 * Defers a getHistory call for the given date string and context until invoke supplies an
 * NxDataUtil, returning that String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

class DataBankGetWorkHistory2(
    private val date: String,
    private val context: Context
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        return nxDataUtil.getHistory(
            date,
            context
        )
    }
}
