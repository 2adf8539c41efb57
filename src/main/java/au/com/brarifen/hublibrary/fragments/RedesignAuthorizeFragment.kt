/*
 * Lets the user enter a company code, authenticate it over HTTP, and keep a paged history of past
 * authentications that can be tapped to run again. onCreated fills the code field from the stored
 * auth record, wires the submit button and the keyboard Done action to authorizeBtnSubmit, and
 * starts feeding the history paging flow into the list adapter. authorizeBtnSubmit checks the
 * code, clears job, message and saved-login data when the code differs from the stored one,
 * authenticates, refreshes the status line and session, then records the result in history.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.AuthenticationXmlHistoryAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentAuthorizeBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.viewmodel.AuthenticationXmlHistoryViewModel
import kotlinx.coroutines.flow.collectLatest

class RedesignAuthorizeFragment : RedesignFragment<RedesignFragmentAuthorizeBinding>() {

    companion object {
        const val COMMAND_REAUTHENTICATE = "COMMAND_REAUTHENTICATE"
    }

    /**
     * Set to true just before HttpUtil.authenticate and back to false after it returns, so
     * receiveAuthBroadcast can skip a submit while one is already in progress.
     */
    private var authenticating = false

    override fun initBinding(): RedesignFragmentAuthorizeBinding {
        return RedesignFragmentAuthorizeBinding.inflate(layoutInflater)
    }

    override suspend fun onCreated() {
        val c = requireContext()
        val s = AuthSQL.getAuthXml(c)
        // With no stored record the field starts blank.
        val companyID = s?.companyID ?: ""

        binding.txtCompanyCode.setText(companyID)
        binding.txtCompanyCode.onEditorAction { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                authorizeBtnSubmit()
            }
        }
        setAuthenticationStatus()
        binding.txtVersion.text = Util.getVersionString()

        binding.btnSubmit.onClick { authorizeBtnSubmit() }

        val rv = binding.rv
        val adapter = AuthenticationXmlHistoryAdapter(c, ::selectAuth)
        val flow =
            ViewModelProvider(this).get(AuthenticationXmlHistoryViewModel::class.java).get()
                .cachedIn(lifecycleScope)
        rv.layoutManager = LinearLayoutManager(c)
        rv.adapter = adapter
        launch {
            // collectLatest cancels a pending submitData when newer paging data arrives.
            flow.collectLatest {
                adapter.submitData(it)
            }
        }

        val historyList = AsyncUtil.getAuthenticationXmlHistory(c)
        var count = historyList.size

        // Make sure the current authentication is listed in the history
        if (s != null && s.status != "deleted") {
            val theAuth = s.toHistory(c)
            // Entries are matched by companyID only. For example, with an empty history and a
            // stored code ABC, the entry is inserted and count becomes 1, so the tap-to-switch
            // hint is shown.
            if (historyList.none { it.companyID == theAuth.companyID }) {
                AsyncUtil.insertAuthenticationXmlHistory(c, theAuth)
                count++
            }
        }

        binding.txtTapToSwitch.visibility = if (count > 0) View.VISIBLE else View.GONE

    }

    private fun setAuthenticationStatus() {
        val c = requireContext()

        val status = AuthSQL.getInstance(c).authStatus
        // A null status becomes an empty string and yields the "Not Requested" message. Otherwise
        // the capitalized status is appended to "Authentication".
        val newstatus = status?.let { Util.capitalize(it) } ?: ""
        val message = if (newstatus.isNotEmpty()) {
            "Authentication $newstatus"
        } else {
            "Authentication Not Requested"
        }
        binding.txtStatus.setText(message)
    }

    private suspend fun authorizeBtnSubmit() {
        val c = requireContext()

        val accountCode = binding.txtCompanyCode.text.toString()

        // Accepts 3 to 9 characters inclusive: "AB" (2) and a 10-character code are rejected
        // before any data is touched.
        if (accountCode.length < 3 || accountCode.length > 9) {
            alert("Error", getString(R.string.invalid_company_code))
            return
        }

        // Switching company: clear the data of the previous one
        val currentAuth = AuthSQL.getAuthXml(c)
        // Also true when nothing is stored yet, since null never equals the typed code, so the
        // first authentication clears the same data.
        if (currentAuth?.companyID != accountCode) {
            NXJob.deleteActive(c)
            NXJob.deleteAvailable(c)
            NXJob.deleteCompleted(c)
            NXJob.deleteWorkHistory(c)
            AsyncUtil.deleteNxMessages(c)
            Settings.getSettings(c).deleteLastSuccessfulUserAndPass()
        }

        val imm = c.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard before the progress dialog covers the screen.
        imm.hideSoftInputFromWindow(binding.txtCompanyCode.windowToken, 0)

        val p = progress(
            getString(R.string.authenticating),
            getString(R.string.authenticating)
        )
        binding.txtStatus.text = "Checking Authentication Status"
        authenticating = true
        // Only the first element of the returned pair is used, as the status string.
        val status = HttpUtil.authenticate(c, accountCode).first
        authenticating = false
        p.dismiss()
        setAuthenticationStatus()
        val authXml = AuthSQL.getInstance(c)
        // The session is rebuilt from the record re-read after authenticating; a missing driver
        // number becomes "0".
        session = RedesignLastLoginEntity.fromAuthXml(
                authXml,
                authXml.driverNumber ?: "0",
                ""
            )
        updateSession()

        if (status != "deleted") {
            // The record is read again here so the history stores what authenticate saved; an
            // existing entry for the company is updated rather than duplicated.
            AuthSQL.getAuthXml(c)?.let { authXml ->
                val entity = authXml.toHistory(c)

                val historyList = AsyncUtil.getAuthenticationXmlHistory(c)

                val found = historyList.any {
                    it.companyID == authXml.companyID
                }

                if (found) {
                    AsyncUtil.updateAuthenticationXmlHistory(c, entity)
                } else {
                    AsyncUtil.insertAuthenticationXmlHistory(c, entity)
                }
            }
        }

        // Only "confirmed" leaves the screen; any other status keeps it open, showing the
        // refreshed status text.
        if (status == "confirmed") {
            goBack()
        }
    }

    /**
     * Passed to the history adapter as its tap callback: it puts the chosen code in the field and
     * submits it as if typed.
     */
    internal suspend fun selectAuth(auth: AuthenticationXmlHistoryEntity) {
        binding.txtCompanyCode.setText(auth.companyID)
        authorizeBtnSubmit()
    }

    suspend fun receiveAuthBroadcast() {
        if (!authenticating) {
            authorizeBtnSubmit()
        }
    }

}
