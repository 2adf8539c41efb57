/*
 * Runs this activity's signature-button handler, which takes no arguments.
 */
package au.com.brarifen.hublibrary.message

suspend fun JobStopActivity.drawInterfaceSignature(
    view: android.view.View
) {
    jobStopActivityBtnSignature()
}
