/*
 * Holds a name, an integer code and a context, and forwards them unchanged to
 * adviseCurrentLocation when applied to an NxDataUtil.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class AdviseCurrentLocationLambda(
        private val name: String,
        private val code: Int,
        private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.adviseCurrentLocation(name, code, c)
    }
}
