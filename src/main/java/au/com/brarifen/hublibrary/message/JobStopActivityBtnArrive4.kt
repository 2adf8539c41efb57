/*
 * An arrival handler with an empty body, so calling it changes no state.
 */
package au.com.brarifen.hublibrary.message

suspend fun JobStopActivity.jobStopActivityBtnArriveNoop() {
}
