/*
 * Passes the view and this activity's own stopId to the arrive-button handler.
 */
package au.com.brarifen.hublibrary.message

suspend fun JobStopActivity.drawInterfaceArrive(view: android.view.View) {
    jobStopActivityBtnArrive(view, this.stopId)
}
