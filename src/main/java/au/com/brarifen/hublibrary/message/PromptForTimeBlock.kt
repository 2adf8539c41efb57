/*
 * Suspending step calling the activity's promptForTime with both flags true.
 */
package au.com.brarifen.hublibrary.message

internal suspend fun promptForTimeBlock(activity: JobActivity, nxJobId: Long) {
    activity.promptForTime(true, true, nxJobId)
}
