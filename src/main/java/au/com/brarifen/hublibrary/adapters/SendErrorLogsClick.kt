/*
 * Logs no button press; on click it passes adapter.errorLogUploadUrl, read at that moment, to
 * Util.sendErrorLogs.
 */
package au.com.brarifen.hublibrary.adapters

import android.view.View

import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.util.Util

internal class SendErrorLogsClick(
        private val screen: MainScreen,
        private val adapter: MainScreenAdapter
) {

    suspend fun onClick(it: View) {
        Util.sendErrorLogs(screen, adapter.errorLogUploadUrl)
    }

}
