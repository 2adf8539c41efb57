/*
 * Defers a print request for one barcode to a named printer, forwarding context, barcode and
 * printer to NxDataUtil when invoked.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.nat.NxDataUtil

/**
 * Send to Print
  */
class SendBarcodeToPrintFunction(private val context: Context, private val barcode: String, private val printer: String) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.sendBarcodeToPrint(context, barcode, printer)
    }
}
