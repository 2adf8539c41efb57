/*
 * Defers an "empty" command for a cage, sending the cage, comment and optional location but no
 * barcode list, via sendBarcodesEmpty when invoked.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendBarcodesEmptyFunction(private val context: Context, private val cage: String, private val comment: String, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.sendBarcodesEmpty(context, "empty", cage, comment, location)
    }
}
