/*
 * Keeps a Context and a barcode and passes both to NxDataUtil.trackBarcode on invoke, returning
 * its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class TrackBarcodeLambda(val c : Context, val barcode: String) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.trackBarcode(c, barcode)
}
