/*
 * Wraps the activity's logout completion as a suspend callable object.
 */
package au.com.brarifen.hublibrary

// Completes the logout.
internal class FinishLogoutAction(private val activity: HubActivity) {
    suspend operator fun invoke() {
        activity.finishLogout()
    }
}
