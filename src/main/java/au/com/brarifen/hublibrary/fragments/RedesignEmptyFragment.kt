/*
 * Chooses where the app goes each time this screen resumes. It tries checks in a fixed order and
 * acts on the first that matches: missing permissions, a maintenance build, unconfirmed
 * authorization, a logged-in session, then the 2020 view setting. Every path either navigates away
 * or starts MainActivity and finishes the hosting activity. Branches that go on to the dashboard
 * or login screen first store a session in hubActivity.lastSession.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.content.Intent
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.MainActivity
import au.com.brarifen.hublibrary.databinding.RedesignFragmentEmptyBinding
import au.com.brarifen.hublibrary.util.AsyncUtil

class RedesignEmptyFragment : RedesignFragment<RedesignFragmentEmptyBinding>() {

    override var allowInterruptions: Boolean = false

    override fun initBinding() = RedesignFragmentEmptyBinding.inflate(layoutInflater)

    override suspend fun afterResume() {
        super.afterResume()

        val context = requireContext()
        val lastLogin = AsyncUtil.getSession(context)
        val authSQL = AuthSQL.getInstance(context)

        // Order decides the outcome: a logged-in user without all permissions still goes to the
        // permissions screen, and a maintenance build skips the auth check entirely.
        if (!hasAllNecessaryPermissions(context)) {
            navigate(RedesignEmptyFragmentDirections.actionRedesignEmptyFragmentToRedesignPermissionsFragment())
        } else if (BuildConfig.MAINTENANCE) {
            startMainActivity(context)
        } else if (authSQL.authStatus != "confirmed") {
            navigate(RedesignEmptyFragmentDirections.actionRedesignEmptyFragmentToRedesignAuthorizeFragment())
        } else if (lastLogin != null && lastLogin.isLoggedIn) {
            hubActivity.lastSession = lastLogin
            navigate(RedesignEmptyFragmentDirections.actionRedesignEmptyFragmentToRedesignDashboardFragment())
        } else if (ConfigSQL.is2020View(context)) {
            // A null driver number becomes empty, so it falls through to the reauthenticate
            // branch.
            val driverNumber = authSQL.driverNumber ?: ""

            // A saved session with a driver number takes precedence over the driver number stored
            // with authorization.
            if (lastLogin != null && lastLogin.driverNumber.isNotEmpty()) {
                log("Already has valid session")
                hubActivity.lastSession = lastLogin
                navigate(RedesignEmptyFragmentDirections.actionRedesignEmptyFragmentToRedesignLoginFragment())
            } else if (driverNumber.isNotEmpty()) {
                log("Setting driver number to $driverNumber")
                val entity = RedesignLastLoginEntity.fromAuthXml(authSQL, driverNumber, "")

                hubActivity.lastSession = entity

                navigate(RedesignEmptyFragmentDirections.actionRedesignEmptyFragmentToRedesignLoginFragment())
            } else {
                log("Driver number is empty - need to reauthenticate")

                navigate(RedesignEmptyFragmentDirections.actionRedesignEmptyFragmentToRedesignAuthorizeFragment())
            }
        } else {
            startMainActivity(context)
        }
    }

    /**
     * Starts the activity and finishes the current one, so going back does not land here and start it again.
     */
    private fun startMainActivity(c: Context) {
        val i = Intent(c, MainActivity::class.java)
        startActivity(i)
        hubActivity.finish()
    }

}
