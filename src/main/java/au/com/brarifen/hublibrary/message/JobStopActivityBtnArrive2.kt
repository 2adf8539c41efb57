/*
 * Records arrival at a stop by passing its id to arrivePu.
 */
package au.com.brarifen.hublibrary.message

suspend fun JobStopActivity.jobStopActivityBtnArriveStop(stopId: Long) {
    arrivePu(stopId)
}
