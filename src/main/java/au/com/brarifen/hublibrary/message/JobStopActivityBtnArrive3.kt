/*
 * Sets isSafe to false, then records arrival at the given stop through arrivePu.
 */
package au.com.brarifen.hublibrary.message

suspend fun JobStopActivity.jobStopActivityBtnArriveUnsafe(stopId: Long) {
    // The flag is changed before arrivePu is called.
    isSafe = false
    arrivePu(stopId)
}
