/*
 * Reads the completion code and messages from the intent, resolves each job id to its next
 * unfinished stop, and sends one completion code per stop before clearing the stored barcodes and
 * finishing.
 */
package au.com.brarifen.hublibrary.scanning

import android.content.Intent
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.send.SelectCompletionMessage
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

internal suspend fun ScanActivityAbstract.submitEventCode(intent: Intent, jobIds: LongArray) {
    val code = SelectCompletionMessage.getCode(intent)
    val codeMessage = SelectCompletionMessage.getCodeMessage(intent)
    val userMessage = SelectCompletionMessage.getUserMessage(intent)

    val isArriveLeave = ConfigSQL.isArriveLeave(this)
    // Job ids with no job are dropped and negative stop ids are skipped, so [5, 7, 9] with job 7
    // missing and job 9 returning -1 sends one code.
    val listIds = jobIds.map { NXJob.get(this,it) }
        .filterNotNull()
        .map { job ->
            job.getNextUnfinishedStopId(this,isArriveLeave)
        }
        .filter { it >= 0 }
    listIds.forEach { DataBank.sendCompletionCode(this, it, code, codeMessage, userMessage) }

    AsyncUtil.removeBarcodes(this, key)
    ClassUtils.toast(this, R.string.sending_barcodes)
    finish()
}
