/*
 * Hands a stop's checklist, when there is one, to the manual checklist handler.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.dd.entities.StopChecklistEntity

suspend fun JobStopActivity.drawInterfaceChecklist(cList: StopChecklistEntity?, view: android.view.View) {
    // When the checklist is null, nothing runs.
    if (cList != null) {
        jobStopActivityBtnChecklistManual(cList)
    }
}
