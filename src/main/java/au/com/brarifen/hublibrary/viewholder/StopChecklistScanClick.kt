/*
 * Starts a barcode scan for a checklist question when pressed, passing the question's qId and id
 * as named string parameters. A press does nothing unless the context is a StopChecklistActivity.
 */
package au.com.brarifen.hublibrary.viewholder

import android.content.Context
import android.view.View

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity
import au.com.brarifen.hublibrary.util.ScanUtil

internal class StopChecklistScanClick(private val c: Context, private val holder: StopChecklistViewHolder) :
    suspend (View) -> Unit {
    override suspend operator fun invoke(v: View) {
        if (c is StopChecklistActivity) {
            val params = mutableListOf<Pair<String, String>>()
            params.add("qid" to holder.q.qId)
            // The id is turned into text because every parameter is a string pair.
            params.add("questionId" to holder.q.id.toString())

            ScanUtil.startScanActivity(c, DataBank.SCAN_DRIVER_CHECKLIST,
                HubActivity.CHECKLIST_BARCODE_SCANS, params
            )
        }
    }
}
