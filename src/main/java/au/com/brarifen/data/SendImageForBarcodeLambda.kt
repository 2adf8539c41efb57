/*
 * Keeps a byte buffer with a barcode, timestamp and optional location, and when invoked calls
 * NxDataUtil.sendPhotoForBarcode, adding a fixed extra argument between timestamp and location.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendImageForBarcodeLambda(
    private val buffer: ByteArray,
    private val c: Context,
    private val barcode: String,
    private val timestamp: String,
    private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.sendPhotoForBarcode(buffer,c,barcode,timestamp,"", l)
}
