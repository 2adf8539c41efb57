/*
 * Captures the arguments for a sendBarcodesNod call so that it can run later against whichever
 * NxDataUtil is passed to invoke.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

internal class SendBarcodesNodInvoker(
    private val c: Context,
    private val comment: String,
    private val list: List<BarcodeEntity>,
    private val action: String,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String> {
    override fun invoke(p1: NxDataUtil): String {
        // Passes the fields on in constructor order and returns the result as is, and a null l is
        // passed on unchanged.
        return p1.sendBarcodesNod(c, comment, list, action, l)
    }
}
