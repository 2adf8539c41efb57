/*
 * Handles a driver's edited pickup piece count for a job stop, then posts the stop. A changed
 * count is reported as a query and/or sent as a pickup modification, depending on two config
 * flags.
 */
package au.com.brarifen.hublibrary.message

import android.view.View
import android.widget.EditText
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal suspend fun JobActivity.promptPiecesUpdate(c: JobActivity, newPcsTxt: EditText, pcs: Int, stopId: Long, v: View) {
    // Blank or non-numeric input falls back to pcs, so it counts as unchanged; for example, "abc"
    // with pcs 5 yields 5.
    val newPcs = newPcsTxt.text.toString().toIntOrNull() ?: pcs
    if (pcs != newPcs) {
        if (ConfigSQL.isConfirmPickupPieces(c)) {
            DataBank.sendQuery(
                nxJobId,
                0,
                null,
                "Driver Confirmed Pieces Count Changed From $pcs to $newPcs",
                this
            )
        }
        if (ConfigSQL.isModifyPickupPieces(c)) {
            // A missing job, weight, job number or stop number is sent as 0 rather than stopping
            // the request.
            val kgs = NXJob.get(c, nxJobId)?.weight?.toIntOrNull() ?: 0
            val jobno = NXJob.get(c, nxJobId)?.getJobNumber() ?: 0
            val stopno = NXStop.get(c, stopId)?.stopno?.toIntOrNull() ?: 0
            DataBank.sendModifyPickupPieces(c, jobno, stopno, newPcs, kgs)
            // The local job's piece count is updated only on this modify path.
            NXJob.setPieces(c, nxJobId, newPcs.toString())
        }
    }
    // Runs whether or not the count changed.
    btnPickupDropPost(v, stopId)
}
