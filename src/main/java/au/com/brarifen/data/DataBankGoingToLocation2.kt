/*
 * Holds a name and integer code and forwards them with the context to goingToLocation on invoke,
 * returning the String it gives.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

class DataBankGoingToLocation2(
    private val name: String,
    private val code: Int,
    private val context: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.goingToLocation(
            name,
            code,
            context
        )
    }
}
