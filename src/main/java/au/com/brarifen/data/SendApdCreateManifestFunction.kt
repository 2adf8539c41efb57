/*
 * Defers an APD manifest request: the barcode list is held and passed unchanged to
 * sendAPDCreateManifest once an NxDataUtil invokes it.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.nat.NxDataUtil

class SendApdCreateManifestFunction(private val context: Context, private val barcodes: List<String>) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.sendAPDCreateManifest(context, barcodes)
    }
}
