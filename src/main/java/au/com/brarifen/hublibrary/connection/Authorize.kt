/*
 * Runs a screen where the user enters a company code, checks it, clears local job and message data
 * when the code differs from the stored one, and calls HttpUtil.authenticate behind a progress
 * dialog. A paged list of earlier authentications lets the user tap a row to refill the code and
 * resubmit through selectAuth. After any result other than "deleted", the stored auth is inserted
 * into or updated in the history table by company ID. The authenticating flag is set only around
 * the network call, and a COMMAND_REAUTHENTICATE broadcast does not submit while it is set.
 */
package au.com.brarifen.hublibrary.connection

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.AuthenticationXmlHistoryAdapter
import au.com.brarifen.hublibrary.databinding.ActAuthorizeBinding
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ClassUtils.onEditorAction
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.viewmodel.AuthenticationXmlHistoryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking

class Authorize : HubActivity() {
    companion object {
        const val COMMAND_REAUTHENTICATE = "COMMAND_REAUTHENTICATE"
    }

    override val titleResource = R.string.str_driver_authorization

    private lateinit var binding: ActAuthorizeBinding
    /**
     * Set to true only while HttpUtil.authenticate runs. receiveBroadcast reads it so that a
     * reauthentication request arriving during a request does not start another submit.
     */
    private var authenticating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActAuthorizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()

        val editCompanyCode = binding.actAuthorizeTxtCompanyCode
        val companyCode = AuthSQL.getInstance(this).companyID.orEmpty()
        editCompanyCode.setText(companyCode)
        // Pressing Done on the keyboard submits the same way the button does.
        editCompanyCode.onEditorAction { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                authorizeBtnSubmit(view)
            }
        }

        setAuthenticationStatus()

        binding.actAuthorizeTxtVersion.text = Util.versionString
        binding.actAuthorizeBtnSubmit.onClick { authorizeBtnSubmit(it) }

        val rv = binding.rv
        // The adapter gets selectAuth as its callback, so tapping a history row fills in the code
        // and submits it.
        val adapter = AuthenticationXmlHistoryAdapter(this, ::selectAuth)
        // cachedIn ties the paged history to the activity's lifecycleScope, so collecting it again
        // reuses the loaded pages.
        val data = ViewModelProvider(this)
            .get(AuthenticationXmlHistoryViewModel::class.java)
            .get()
            .cachedIn(lifecycleScope)

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        // collectLatest drops an unfinished submitData when a newer PagingData arrives.
        launch {
            data.collectLatest(adapter::submitData)
        }

        // runBlocking holds the main thread until afterCreate finishes, so the hint's visibility
        // is set before onCreate returns.
        runBlocking {
            afterCreate()
        }
    }

    /**
     * Adds the current auth to history only when its status is not "deleted" and no entry shares
     * its company ID. historySize counts that insert, so empty history plus a new current auth
     * gives a size of 1 and the hint shows.
     */
    private suspend fun afterCreate() {
        val currentAuth = AuthSQL.getAuthXml(this)
        val historyAuth = AsyncUtil.getAuthenticationXmlHistory(this)
        var historySize = historyAuth.size
        if (currentAuth != null && currentAuth.status != "deleted") {
            val current = currentAuth.toHistory(this)
            if (historyAuth.none { it.companyID == current.companyID }) {
                AsyncUtil.insertAuthenticationXmlHistory(this, current)
                ++historySize
            }
        }

        binding.txtTapToSwitch.visibility = if (historySize > 0) View.VISIBLE else View.GONE
    }

    /**
     * A null or empty stored status shows "Authentication Not Requested". Otherwise the text is
     * "Authentication " followed by the capitalized status.
     */
    private fun setAuthenticationStatus() {
        val status = AuthSQL.getInstance(this).authStatus
            ?.let { Util.capitalize(it) }
            .orEmpty()
        val statusText = if (status.isNotEmpty()) {
            "Authentication $status"
        } else {
            "Authentication Not Requested"
        }
        binding.actAuthorizeTxtStatus.text = statusText
    }

    /**
     * A null view returns at once because the snackbar and keyboard hiding both need it.
     */
    private suspend fun authorizeBtnSubmit(view: View?) {
        if (view == null) {
            return
        }

        if (!isNetworkAvailable()) {
            Util.showSnackbar(view, R.string.cannot_auth_not_connected)
            return
        }

        val companyCode = binding.actAuthorizeTxtCompanyCode.text.toString()
        // Codes of 3 to 9 characters pass. "AB" or a 10-character code only shows a snackbar and
        // clears nothing.
        if (companyCode.length < 3 || companyCode.length > 9) {
            Util.showSnackbar(view, R.string.invalid_company_code)
            return
        }

        val authXml = AuthSQL.getAuthXml(this)
        // This is also true when no auth is stored, because null never equals the typed code. A
        // first authorization therefore clears local data too.
        if (authXml?.companyID != companyCode) {
            // different company code
            NXJob.deleteActive(this)
            NXJob.deleteAvailable(this)
            NXJob.deleteCompleted(this)
            NXJob.deleteWorkHistory(this)
            AsyncUtil.deleteNxMessages(this)
            Settings.getSettings(this).deleteLastSuccessfulUserAndPass()
        }
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        val progressDialog = PDG(
            this,
            R.string.authenticating,
            R.string.authenticating,
            false)
        progressDialog.show()
        binding.actAuthorizeTxtStatus.text = "Checking Authentication Status"
        authenticating = true
        // Only the status is used. The new auth is read back from AuthSQL below, not taken from
        // this result.
        val (status, _) = HttpUtil.authenticate(this, companyCode)
        authenticating = false
        progressDialog.dismiss()
        setAuthenticationStatus()

        if (status != "deleted") {
            val currentXml = AuthSQL.getAuthXml(this)
            if (currentXml != null) {
                val current: AuthenticationXmlHistoryEntity = currentXml.toHistory(this)
                // History is read again because afterCreate or an earlier submit may have changed
                // it.
                val history = AsyncUtil.getAuthenticationXmlHistory(this)
                if (history.any { it.companyID == currentXml.companyID }) {
                    // this auth is already in the history table, update it
                    AsyncUtil.updateAuthenticationXmlHistory(this, current)
                } else {
                    // new auth, insert into history table
                    AsyncUtil.insertAuthenticationXmlHistory(this, current)
                }
            }
        }

        // Only "confirmed" closes the screen. Any other status keeps the user here with the
        // refreshed status text.
        if (status == "confirmed") {
            finish()
        }
    }

    private suspend fun selectAuth(auth: AuthenticationXmlHistoryEntity) {
        binding.actAuthorizeTxtCompanyCode.setText(auth.companyID)
        authorizeBtnSubmit(binding.actAuthorizeBtnSubmit)
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        when (data) {
            COMMAND_REAUTHENTICATE -> {
                // The broadcast is ignored when the bundle has no "HubMobileData" string.
                bundle.getString("HubMobileData") ?: return
                if (!authenticating) authorizeBtnSubmit(binding.actAuthorizeBtnSubmit)
            }
        }
    }
}
