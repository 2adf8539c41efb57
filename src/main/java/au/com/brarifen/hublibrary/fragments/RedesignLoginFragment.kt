/*
 * Drives the driver login screen, from showing the saved driver and company details through
 * password login to the dashboard. onCreated wires the buttons, or sends the user to the authorize
 * page when no driver number is saved. afterResume runs on every resume: it re-checks permissions,
 * may start a Play update check and may offer biometric login. attemptLogin runs in order:
 * password check, forced-update gate, HTTP authentication, saving credentials, then a socket or
 * HTTP message-queue login. finishLoggingIn then parses the response, tidies local data and opens
 * the dashboard. Both the progress dialog and the update result are held in fields shared between
 * these steps.
 */
package au.com.brarifen.hublibrary.fragments

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignFragmentLoginBinding
import au.com.brarifen.hublibrary.fragments.dialogs.BiometricFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignProgressFragment
import au.com.brarifen.hublibrary.socket.KtorSocket
import au.com.brarifen.hublibrary.socket.KtorWorker
import au.com.brarifen.hublibrary.socket.MqHttpWorker
import au.com.brarifen.hublibrary.socket.RedesignStreamReader
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.RedesignBreakTimeUtil
import au.com.brarifen.hublibrary.util.Util
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import java.io.File
import java.util.Calendar
import java.util.Date

class RedesignLoginFragment : RedesignFragment<RedesignFragmentLoginBinding>() {

    /**
     * Created by attemptLogin and reused for every later status or error message, then dismissed
     * by finishLoggingIn; all calls use ?. so a null dialog just skips the message.
     */
    private var alert: RedesignProgressFragment? = null

    /**
     * Stays 0 until the success listener in checkForUpdate sets it, so a login attempted before
     * that result arrives never passes the forced-update gate in attemptLogin.
     */
    private var latestAppVersion = 0

    override fun initBinding(): RedesignFragmentLoginBinding {
        return RedesignFragmentLoginBinding.inflate(layoutInflater)
    }

    /**
     * Re-applies the session and config values to the views on each resume, in addition to the
     * same setup in onCreated.
     */
    override suspend fun afterResume() {
        super.afterResume()
        val c = requireContext()
        // Without the permissions, returns to the previous screen before any update check, label
        // or biometric work.
        if (!RedesignFragment.hasAllNecessaryPermissions(c)) {
            goBack()
            return
        }
        // Ensure all notifications are cleared
        Util.getNotificationManager(c).cancelAll()
        // The update check only runs when the config was last updated at least 30 seconds ago; for
        // example, an update 10 seconds ago gives a delta of 10 and skips it.
        val deltaConfigUpdate = DDUtil.currentTimeInSeconds - config.getConfigLastUpdateTimeSeconds()
        if (deltaConfigUpdate >= 30) {
            checkForUpdate()
        }
        val savedDriverNo = session.driverNumber
        val savedDriverName = session.driverName
        // The editable driver number field and the fixed driver details are mutually exclusive:
        // allowing entry shows the field and hides the details.
        binding.txtDriverNoLayout.visibility =
            if (config.allowDriverNoEntry()) VISIBLE else GONE
        binding.llDriverDetails.visibility =
            if (config.allowDriverNoEntry()) GONE else VISIBLE
        setDriverNumber(savedDriverNo, savedDriverName)
        // ifEmpty turns an empty company name into null, so the label keeps its current text
        // instead of showing "Company: ".
        session.companyName.ifEmpty { null }?.let {
            binding.txtCompany.text = "Company: $it"
        }
        // Matches the TargetApi(M) level on initFingerprintButton.
        if (SDK_INT >= 23) {
            initFingerprintButton()
        }
        // Show battery optimisation message to Oppo and Huawei devices
        val isOppo = Build.MANUFACTURER.equals("OPPO", ignoreCase = true)
        val isHuawei = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
        if (isOppo || isHuawei) {
            binding.batteryOptimisation.visibility = VISIBLE
        }
    }

    /**
     * Empty values leave the current label text unchanged; a number "123" gives "Driver (123)" and
     * "Driver Number: 123".
     */
    private fun setDriverNumber(drNo: String, drName: String) {
        if (drNo.isNotEmpty()) {
            binding.txtDriverNumber.text = "Driver ($drNo)"
            binding.txtDriverNumberSmall.text = "Driver Number: $drNo"
        }
        if (drName.isNotEmpty()) {
            binding.txtDriverName.text = drName
        }
    }

    /**
     * With no saved driver number the user is sent to the authorize page, and none of the
     * listeners below are attached.
     */
    override suspend fun onCreated() {
        val c = requireContext()
        val savedDriverNo = session.driverNumber
        val savedDriverName = session.driverName
        if (savedDriverNo.isEmpty()) {
            log("Driver number not set")
            goToAuthPage()
            return
        }
        val companyName = session.companyName
        if (companyName.isNotEmpty()) {
            binding.txtCompany.text = "Company: $companyName"
        }
        // Unlike afterResume, which toggles txtDriverNoLayout, this toggles the txtDriverNo view
        // itself.
        binding.txtDriverNo.visibility =
            if (config.allowDriverNoEntry()) VISIBLE else GONE
        binding.llDriverDetails.visibility =
            if (config.allowDriverNoEntry()) GONE else VISIBLE
        setDriverNumber(savedDriverNo, savedDriverName)
        binding.txtVersion.text = Util.getVersionString()
        binding.txtUnitid.text = Util.getUnitId(c)

        // The keyboard Done action on the password field submits just like the submit button.
        binding.txtPassword.onEditorAction { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
            }
        }
        binding.btnSubmit.onClick { attemptLogin() }

        // The sound settings button is only wired on API 26 and above and is hidden on older
        // devices.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            binding.btnSoundSettings.onClick {
                openNotificationSettings(
                    "Opening Android system notification settings"
                )
            }
        } else {
            binding.btnSoundSettings.visibility = GONE
        }

        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener {
            goBack()
        }
        binding.btnSettings.onClick { options() }
    }

    /**
     * Each failure leaves a message in the progress dialog and returns, so the screen stays put;
     * the session's driver number and password are only written after authentication comes back
     * confirmed.
     */
    private suspend fun attemptLogin() {
        val c = requireContext()

        // Get driver number
        var drNo = session.driverNumber
        // When entry is allowed, the typed number replaces the saved one, even if it is empty.
        if (config.allowDriverNoEntry()) {
            drNo = binding.txtDriverNo.text.toString()
        }
        log("Driver number: $drNo")

        // Hide the keyboard
        val view = binding.txtPassword.windowToken
        val imm = ContextCompat.getSystemService(c, InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view, 0)

        // Get password
        val pw = binding.txtPassword.text.toString()
        // An empty password stops here, before any dialog or network call.
        if (pw.isEmpty()) {
            showSnackbar("Invalid login - please enter your password")
            log("Invalid login - please enter your password")
            return
        }
        log("Password entered")

        // Uses the version code stored by checkForUpdate together with the config force-update
        // flag; when it blocks, the store listing is opened and no authentication is tried.
        if (latestAppVersion > 978 && config.isForceUpdate()) {
            if ("slowrelease" != FLAVOR_FAST || config.isForceUpdateFast()) {
                toast("Must update app to login")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri
                    .parse("https://play.google.com/store/apps/details?id=au.com.brarifen.hubmobile")
                intent.setPackage("com.android.vending")
                startActivity(intent)
                return
            }
        }

        // Continue with login process
        alert = progress(
            "Authenticating",
            "Please wait..."
        )
        val companyID = session.companyID
        // A thrown exception only shows a generic failure, with no cancel callback, so closing the
        // dialog keeps the user on this screen.
        val (authStatus, authException) = HttpUtil.authenticate(c, companyID)
        authException?.let {
            alert?.updateText(
                "Authenticating",
                "Authentication failed",
                "OK"
            )
            return
        }
        // Any status other than "confirmed" is shown to the user, and closing the dialog goes to
        // the authorize page.
        if (authStatus != "confirmed") {
            alert?.updateText(
                "Authenticating",
                "$authStatus\nYou must reauthenticate",
                "OK"
            )
            alert?.setCancelCallback {
                goToAuthPage()
            }
            return
        }
        log("Setting driver number to $drNo")
        log("Setting password")
        // The credentials are saved before the redesign check below, so they stay stored even when
        // the user is sent back.
        session.driverNumber = drNo
        session.password = pw
        updateSession()
        // When the 2020 view is off, closing the dialog returns to the previous screen and no
        // login is attempted.
        if (!config.is2020View()) {
            alert?.updateText(
                "Redesign Disabled",
                "You will now be taken to the other login page",
                "OK"
            )
            alert?.setCancelCallback {
                goBack()
            }
            return
        }
        alert?.updateText(
            "Logging In",
            "Please wait...",
            ""
        )
        // The state is set to LOGGING_ON before either path, then to FULLY_LOGGED_ON or
        // DISCONNECTED depending on whether errorMessage is empty.
        AsyncUtil.setSocketConnectionState(c, DataBank.LOGGING_ON)
        // A missing token is sent as an empty string rather than stopping the login.
        val firebaseToken = AsyncUtil.getFirebaseToken(c) ?: ""

        // Log in over the socket unless an HTTP test url is configured
        if (config.getMqHttpTestUrl().isEmpty()) {
            // use closes the KtorSocket once the background init and login return; only the
            // response and error text are kept.
            val (response, errorMessage) = KtorSocket().use { keepAlive ->
                bg {
                    keepAlive.init(c)
                    keepAlive.login(
                        c, pw, firebaseToken
                    )
                }
            }
            // A non-empty error message means failure, and the response is ignored.
            if (errorMessage.isNotEmpty()) {
                AsyncUtil.setSocketConnectionState(c, DataBank.DISCONNECTED)
                alert?.updateText(
                    "Login Failed",
                    errorMessage,
                    "OK"
                )
                return
            }
            AsyncUtil.setSocketConnectionState(c, DataBank.FULLY_LOGGED_ON)
            // On the socket path the worker is scheduled before the response is processed, unlike
            // the HTTP path below.
            KtorWorker.scheduleJob(c)
            finishLoggingIn(response)
        } else {
            // Try HTTP api for message queue
            val (response, errorMessage) = bg {
                mqHttpUtil.login(
                    pw, firebaseToken
                )
            }
            if (errorMessage.isEmpty()) {
                AsyncUtil.setSocketConnectionState(c, DataBank.FULLY_LOGGED_ON)
            } else {
                AsyncUtil.setSocketConnectionState(c, DataBank.DISCONNECTED)
                alert?.updateText(
                    "Login Failed",
                    errorMessage,
                    "OK"
                )
                return
            }
            finishLoggingIn(response)
            // Once the session is logged in: a worker that finds it logged out fails
            MqHttpWorker.schedule(c)
        }
    }

    /**
     * Runs only after a successful login: it marks the session logged in, processes the server
     * response, prunes local data, then moves to the dashboard.
     */
    private suspend fun finishLoggingIn(response: String) {
        val c = requireContext()

        // Reset break number if the date has not changed since work started
        val notSameDay = RedesignBreakTimeUtil.hasDateChangedSinceWorkStarted(c)
        // The same flag also decides below whether the private query is sent.
        if (!notSameDay) {
            AsyncUtil.setBreakNumber(c, 1)
        }
        binding.txtPassword.setText("")
        session.isLoggedIn = true
        session.hasLoggedInBefore = true
        updateSession()
        // Read XML response
        val streamReader = RedesignStreamReader(c, session)
        // The reader is built from the session after it was marked logged in, and parses the login
        // response in the background.
        bg { streamReader.readXML(c, response) }

        if (!notSameDay) {
            // Send private query
            mqUtil.sendPrivateQuery(!config.isSendQueryOnLogin())
        }
        // Delete logs older than 60 days
        val logDir = File(c.cacheDir, "HubMobileLogs")
        // listFiles returns null when the folder does not exist, which becomes an empty array, so
        // nothing is deleted.
        val logFiles = logDir.listFiles() ?: arrayOf()
        val cal = Calendar.getInstance()
        // The cutoff is 60 days before now: a file last modified 61 days ago is before it and is
        // deleted, while one from 59 days ago is kept. The result of each delete is ignored.
        cal.add(Calendar.DAY_OF_YEAR, -60)
        val oldLogFiles = logFiles.map { it to Date(it.lastModified()) }
            .filter { (_, modified) -> modified.before(cal.time) }
        for ((oldLog, _) in oldLogFiles) {
            oldLog.delete()
        }

        // Jobs completed before today's date and the stored GPS location are cleared before the
        // dialog closes and the dashboard opens.
        AsyncUtil.deleteJobsCompletedBeforeToday(c, DateUtil.currentDate())
        AsyncUtil.deleteGpsLocation(c)
        alert?.dismiss()
        navigate(RedesignLoginFragmentDirections.actionRedesignLoginFragmentToRedesignDashboardFragment())
    }

    /**
     * Builds the menu in order: driver settings and company code are always present, error logs
     * only with a non-empty upload URL, and maintenance last when either maintenance build flag is
     * set. The choice is matched by its display string.
     */
    private fun options() {
        log("Options button")
        val opt1 = getString(R.string.str_maintenance)
        val opt2 = getString(R.string.driver_settings)
        val opt3 = getString(R.string.menu_set_company_code)
        val opt4 = getString(R.string.menu_send_error_logs)
        val items = arrayListOf<String>(opt2, opt3)
        val logUrl = config.getErrorLogUploadUrl()
        log("Error log upload url: $logUrl")
        if (logUrl.isNotEmpty()) {
            items.add(opt4)
        }
        when {
            BuildConfig.MAINTENANCE -> items.add(opt1)
            BuildConfig.FAKE_MAINTENANCE -> items.add(opt1)
            else -> Unit
        }
        select("Options", items) { item, _ ->
            when (item) {
                opt1 -> promptMaintenancePassword()
                opt2 -> navigate(RedesignLoginFragmentDirections.actionRedesignLoginFragmentToRedesignPreferencesFragment())
                opt3 -> goToAuthPage()
                opt4 -> {
                    navigate(RedesignLoginFragmentDirections.actionRedesignLoginFragmentToRedesignErrorLogFragment())
                }
            }
        }
    }

    /**
     * Offers the biometric prompt only when a driver number, a password and a past login are all
     * saved; success fills in the stored credentials.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun initFingerprintButton() {
        // If the user has saved credentials and has logged in before then
        // show the biometric prompt. Otherwise do nothing.
        if (session.driverNumber.isEmpty()
            || session.password.isEmpty()
            || !session.hasLoggedInBefore
        ) return
        BiometricFragment.show(hubActivity) {
            attemptFingerprintLogin()
        }
    }

    /**
     * Puts the stored values into the same fields and calls attemptLogin on the UI coroutine, so
     * biometric login goes through every check a typed login does.
     */
    private fun attemptFingerprintLogin() {
        launchUi {
            if (config.allowDriverNoEntry()) {
                binding.txtDriverNo.setText(session.driverNumber)
            }
            binding.txtPassword.setText(session.password)
            attemptLogin()
        }
    }

    /**
     * The Play request is only started here; its listener runs later, so latestAppVersion and the
     * update banner change after this method returns.
     */
    private suspend fun checkForUpdate() = bg {
        val context = requireContext()
        // Get app update manager
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        // Request the app update info
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Checks the result and handles update
        log("Checking for app update")
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val updateAvailable = appUpdateInfo.updateAvailability()
                .equals(UpdateAvailability.UPDATE_AVAILABLE)
            val updateTypeAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            latestAppVersion = appUpdateInfo.availableVersionCode()
            log("Got app update result. Available: $updateAvailable, Allowed: $updateTypeAllowed, Code: $latestAppVersion")
            // Only acts when an update is available and an immediate update is allowed. With
            // forcing on, it starts the immediate flow (request code -1) and returns; otherwise it
            // shows the banner, whose button hides itself and starts the same flow. Exceptions are
            // only logged.
            if (updateAvailable && updateTypeAllowed) {
                try {
                    if (config.isForceUpdate()) {
                        if ("slowrelease" != FLAVOR_FAST || config.isForceUpdateFast()) {
                            toast("Must update app to login")
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                hubActivity,
                                -1
                            )
                            return@addOnSuccessListener
                        }
                    }
                    binding.llUpdate.visibility = VISIBLE
                    binding.btnUpdate.onClick {
                        it.visibility = GONE
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            hubActivity,
                            -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    log(e)
                }
            }
        }
    }

    /**
     * Used when no driver number is saved, when authentication is not confirmed, and from the
     * company code menu option.
     */
    fun goToAuthPage() {
        navigate(RedesignLoginFragmentDirections.actionRedesignLoginFragmentToRedesignAuthorizeFragment())
    }

    /**
     * Only an exact match of the entered text opens the maintenance screen; anything else shows an
     * incorrect-password snackbar.
     */
    fun promptMaintenancePassword() {
        val directions =
            RedesignLoginFragmentDirections.actionRedesignLoginFragmentToRedesignMaintenanceFragment()
        val title = getString(R.string.settings_auth)
        val msg = getString(R.string.enter_maintenance_password)
        prompt(title, msg) { password ->
            if (password == "MAINTENANCE_PASSWORD_PLACEHOLDER") {
                navigate(directions)
            } else {
                showSnackbar(R.string.incorrect_password, -1)
            }
        }
    }

    companion object {
        /**
         * Compared with "slowrelease" in both forced-update checks.
         */
        private const val FLAVOR_FAST = "hubmobile"
    }
}
