/*
 * Defers an APD barcode submission: the comment, barcode list, action and optional location are
 * held and forwarded to sendBarcodesApd on invocation.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendBarcodesApdFunction(private val context: Context, private val comment: String, private val list: List<BarcodeEntity>, private val action: String, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        // The action is supplied by the caller rather than fixed.
        return nxUtil.sendBarcodesApd(context, comment, list, action, location)
    }
}
