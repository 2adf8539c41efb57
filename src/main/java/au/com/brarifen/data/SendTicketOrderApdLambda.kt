/*
 * Stores a context, a customer-or-barcode string and three integer counts, and passes them
 * unchanged on invoke to NxDataUtil.sendTicketOrderApd.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class SendTicketOrderApdLambda(
    private val c: Context,
    private val customerOrBarcode: String,
    private val metro: Int,
    private val outer: Int,
    private val cf: Int
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendTicketOrderApd(c, customerOrBarcode, metro, outer, cf)
    }
}
