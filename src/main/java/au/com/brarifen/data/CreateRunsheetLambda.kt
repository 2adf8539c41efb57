/*
 * Holds a context and a barcode list and, when applied to an NxDataUtil, returns the result of
 * createRunsheet on them.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class CreateRunsheetLambda(
        private val c: Context,
        private val barcodes: List<String>
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.createRunsheet(c, barcodes)
    }
}
