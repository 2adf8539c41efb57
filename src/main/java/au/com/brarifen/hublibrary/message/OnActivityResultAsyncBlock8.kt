/*
 * Suspending step that only calls the activity's jobActivityBtnFinish handler.
 */
package au.com.brarifen.hublibrary.message

internal suspend fun onActivityResultAsyncBlock8(activity: JobActivity) {
    activity.jobActivityBtnFinish()
}
