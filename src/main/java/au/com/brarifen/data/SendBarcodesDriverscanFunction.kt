/*
 * Defers a driverscan submission: a caller-chosen command and barcodes grouped per job, each pair
 * joining an NXJob with its BarcodeEntity list, are forwarded on invocation.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

import kotlin.Pair

class SendBarcodesDriverscanFunction(private val context: Context, private val command: String, private val barcodes: List<Pair<NXJob, List<BarcodeEntity>>>) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.sendBarcodesDriverscan(context, command, barcodes)
    }
}
