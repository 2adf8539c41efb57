/*
 * Passes the view and this activity's own stopId to the leave-button handler.
 */
package au.com.brarifen.hublibrary.message

suspend fun JobStopActivity.drawInterfaceLeave(view: android.view.View) {
    jobStopActivityBtnLeave(view, stopId)
}
