/*
 * Runs the driver login screen: it shows the stored driver and company details, checks the device
 * and config before each sign-in, then starts a session and waits for the server's answer.
 * attemptLogin runs its checks in a fixed order, and any failed check returns early. If all pass,
 * it starts the session and posts a 15-second timeout to finishLogin. The server's reply arrives
 * through receiveBroadcast, which either reports the failure and cancels that timeout, or runs
 * finishLoggingIn to open the checklist or main screen. onResume refreshes stale config and looks
 * for app updates; checkForUpdate fills latestAppVersion, which attemptLogin later reads.
 */
package au.com.brarifen.hublibrary.connection

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.databinding.ActLoginBinding
import au.com.brarifen.hublibrary.firebase.Crashlytics
import au.com.brarifen.hublibrary.fragments.RedesignFragment
import au.com.brarifen.hublibrary.fragments.dialogs.BiometricFragment
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.longToast
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ClassUtils.onEditorAction
import au.com.brarifen.hublibrary.util.ClassUtils.toast
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.xml.ConfigXML
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import android.provider.Settings as AndroidSettings

open class Login : HubActivity() {

    private lateinit var binding: ActLoginBinding
    /**
     * Milliseconds (15 s) that attemptLogin waits before finishLogin checks whether the login
     * finished.
     */
    private val delay: Int = 15000
    /**
     * Set by each attemptLogin. COMMAND_LOGIN_FAILED and finishLoggingInPost clear its pending
     * callbacks so the timeout in finishLogin does not run after a result has arrived.
     */
    internal var handler: Handler? = null
    /**
     * True while requestConfigAgain is waiting on its network call, so a COMMAND_REAUTHENTICATE
     * broadcast does not start a second request.
     */
    private var authenticating: Boolean = false
    /**
     * Stays 0 until the success listener in checkForUpdate sets it, so the forced-update check in
     * attemptLogin cannot pass before then.
     */
    private var latestAppVersion: Int = 0 

    companion object {
        /**
         * Compared with BuildConfig.FLAVOR. For this flavor, a forced update also needs
         * ConfigSQL.isForceUpdateFast.
         */
        private const val FLAVOR_FAST = "hubmobile"

        const val ERROR = "error"

        const val COMMAND_UPDATE_LOGIN_PROMPT = "updateLoginPrompt"
        const val COMMAND_LOGIN_FAILED = "loginFailed"
        const val COMMAND_FINISH_LOGGING_IN = "finishLoggingIn"

        /**
         * The ERROR extra set here is read in onCreate to show the connection-lost toast.
         */
        fun getIntent(context: Context, hasError: Boolean) : Intent {
            val intent = Intent(context, Login::class.java)
            intent.putExtra(ERROR, hasError)
            return intent
        }
    }

    override val titleResource: Int = R.string.login

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // runBlocking holds the main thread until the socket state is stored as DISCONNECTED,
        // before any view setup.
        runBlocking { AsyncUtil.setSocketConnectionState(this@Login, DataBank.DISCONNECTED) }
        setStatusBarColor()

        val authSQL = AuthSQL.getInstance(this)
        val driverNo = authSQL.driverNumber
        val driverName = authSQL.driverName

        // With no driver number or name, the screen goes to authorization and none of the
        // listeners below are attached.
        if (driverNo == null || driverName == null) {
            showAuthorize()
        } else {
            val companyName = authSQL.companyName

            if (!companyName.isNullOrEmpty()) {
                binding.actLoginTxtCompany.text = "Company: $companyName"
            }

            // The two views take opposite states: when driver number entry is allowed, the
            // editable field shows and the fixed details panel hides.
            binding.txtDriverNo.visibility = if (ConfigSQL.allowDriverNoEntry(this)) View.VISIBLE else View.GONE
            binding.actLoginLlDriverDetails.visibility = if (!ConfigSQL.allowDriverNoEntry(this)) View.VISIBLE else View.GONE

            setDriverNumber(driverNo, driverName)

            binding.actLoginTxtVersion.text = Util.getVersionString()
            binding.actLoginTxtUnitid.text = Util.getUnitId(this)

            // Pressing Done on the keyboard follows the same path as the submit button.
            binding.txtPassword.onEditorAction { v, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin(v)
                }
            }

            binding.actLoginBtnSubmit.onClick { attemptLogin(it) }

            // The sound buttons are wired only on Android O and later, where apps have
            // notification channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.actLoginBtnSoundSettings.onClick { openNotificationSettings("Opening Android system notification settings") }
                binding.actLoginBarOreoSoundPrompt.onClick { showSoundPromptOreo() }
            }

            if (intent.getBooleanExtra(ERROR, false)) {
                longToast("Connection lost - will attempt to reconnect in one minute")
            }
        }
    }

    /**
     * Each label changes only when its value is non-empty; otherwise it keeps whatever text it
     * already had.
     */
    private fun setDriverNumber(drNo: String?, drName: String?) {
        if (!drNo.isNullOrEmpty()) {
            binding.actLoginTxtDriverNumber.text = "Driver ($drNo)"
            binding.actLoginTxtDriverNumberSmall.text = "Driver Number: $drNo"
        }

        if (!drName.isNullOrEmpty()) {
            binding.actLoginTxtDriverName.text = drName
        }
    }

    /**
     * Needs network access. With a stored company ID it re-authenticates. Without one, it needs
     * both a config file name and a config URL, or else it stops; then it checks for a config
     * update. Callers ignore the returned Job.
     */
    private fun requestConfigAgain(): Job {
        return ClassUtils.launchUi {
            if (!isNetworkAvailable()) {
                Util.Log(this@Login, "Login", "Cannot authorize - not connected to the internet")
            } else {
                Util.Log(this@Login, "Login", "requesting auth")
                var companyId = AuthSQL.getInstance(this@Login).companyID

                if (companyId.isNullOrEmpty()) {
                    val configFile = Settings.getSettings(this@Login)?.configFileName
                    val configURL = ConfigXML.getConfigFileURL()

                    if (configFile.isNullOrEmpty() || configURL.isNullOrEmpty()) {
                        return@launchUi
                    }
                    // Turns an empty ID into null, so the branch below checks for a config update.
                    // Example: companyID "" becomes null and leads to checkForConfigUpdate.
                    companyId = null
                }

                authenticating = true

                if (companyId != null) {
                    HttpUtil.authenticate(this@Login, companyId)
                    authenticating = false
                } else {
                    val result = HttpUtil.checkForConfigUpdate(this@Login, true)
                    Util.Log(this@Login, "Login", "Config update success: $result")
                    authenticating = false
                }
            }
        }
    }

    /**
     * Each check below returns early. A blocked user fixes the cause and presses submit again, and
     * the later checks run only once the earlier ones pass.
     */
    private suspend fun attemptLogin(view: View?) {
        if (view == null) {
            return
        }

        // The redesign redirect comes before any other check, so none of them run for that view.
        if (ConfigSQL.is2020View(this)) {
            toast("Redesign Enabled - You will now be taken to the other login page")
            val intent = Intent(this, RedesignFragmentActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            startActivity(intent)
            return
        }

        // A typed driver number that differs from the stored one replaces it and resets the stored
        // lastActiveWorkReload value to 0.
        if (ConfigSQL.allowDriverNoEntry(this)) {
            val driverNo = binding.txtDriverNo.text.toString()
            if (AuthSQL.getInstance(this).driverNumber != driverNo) {
                AuthSQL.getInstance(this).setDriverNumber(driverNo)
                AsyncUtil.setPersistentPair(this@Login, "lastActiveWorkReload", 0)
            }
        }

        if (!isGooglePlayServicesAvailable()) {
            return
        }

        // Used only when system sounds are on. The three checks run in order, and each sends the
        // user to notification settings with its own message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && HubActivity.settings?.isUseSystemSounds == true) {
            if (!BeepService.isNotificationsEnabled(this)) {
                openNotificationSettings("You must enable notifications for HubMobile")
                return
            } else if (BeepService.needHigherImportanceNotificationChannels(this)) {
                openNotificationSettings("Please set HubMobile notifications to high priority and tell it to play sounds")
                return
            } else if (BeepService.needToSetSoundsNotificationChannels(this)) {
                openNotificationSettings("Please set HubMobile notification sounds")
                return
            }
        }

        // Hides the keyboard before the dialogs, toasts and settings screens that may follow.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // requestIgnorePowerOptimization returns true only when it showed its dialog; login then
        // stops so the user can deal with it first.
        if (ConfigSQL.isForceDisableOptimization(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (requestIgnorePowerOptimization()) {
                    return
                }
            }
        }

        // The three GPS cases exclude each other; each opens location settings and ends the
        // attempt.
        if (isNotHighAccuracyGPS()) {
            longToast("You must enable GPS in High Accuracy mode to use HubMobile")
            startActivity(Intent(AndroidSettings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        else if (isNotDeviceOnlyGPS()) {
            longToast(getString(R.string.must_enable_gps_device_mode))
            startActivity(Intent(AndroidSettings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        else if (!isGPSEnabled() && ConfigSQL.isForceGPS(this)) {
            longToast("You must enable GPS to use HubMobile")
            startActivity(Intent(AndroidSettings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }

        if (!isNetworkAvailable()) {
            showSnackbar(view, "Cannot login - not connected to the internet")
            Util.Log(this, "Login", "Cannot login - not connected to the internet")
            return
        }

        // The location permission prompt is shown at most once; after the flag is set, later
        // attempts skip these permission checks.
        if (!backgroundPermissionAlreadyRequested) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    backgroundPermissionAlreadyRequested = true
                    showBackgroundGPSPrompt()
                    return
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    backgroundPermissionAlreadyRequested = true
                    showBackgroundGPSPrompt()
                    return
                }
            }
        }

        // Without an initialized config, it starts a download and asks the user to retry, because
        // the checks that follow read config values.
        if (!ConfigSQL.hasBeenInitialized(this)) {
            requestConfigAgain()
            showSnackbar(view, "Downloading Config - Try again in a few seconds")
            return
        }

        val password = binding.txtPassword.text.toString()

        if (password.isEmpty()) {
            showSnackbar(view, "Invalid login - please enter your password")
            Util.Log(this, "Login", "Invalid login - please enter your password")
            return
        }

        // Example: latestAppVersion 120 and VERSION_CODE 118 with force update on send a
        // non-hubmobile build to the store; a hubmobile build goes only if isForceUpdateFast is
        // also on.
        if (latestAppVersion > BuildConfig.VERSION_CODE && ConfigSQL.isForceUpdate(this)
                && (BuildConfig.FLAVOR != FLAVOR_FAST || ConfigSQL.isForceUpdateFast(this))) {
            toast("Must update app to login")
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=au.com.brarifen.hubmobile")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            // Limits the intent to the Google Play Store app.
            intent.setPackage("com.android.vending")
            startActivity(intent)
            return
        }

        // The stored count is parsed as Long, and a missing or non-numeric value becomes 0.
        // Integer division means 5000 B gives 4 KB, and anything under 1024 B gives 0, which is
        // not reported.
        val bytesWritten = AsyncUtil.getPersistentPair(this@Login, "socketBytesWritten")
        val getBytes = bytesWritten?.toLongOrNull() ?: 0
        val kiloBytes = getBytes / 1024

        Util.Log(this, "Login", "Netty bytes written last session: $bytesWritten ($getBytes B, $kiloBytes KB)")

        // Reported at most on the first login of a new day; the counter is then set back to 0 so
        // the next report starts fresh.
        if (kiloBytes > 0 && Settings.getSettings(this)?.isLastLoginNotToday(this) == true) {
            val params = bundleOf("bytes_written_kb" to kiloBytes)
            FirebaseAnalytics.getInstance(this).logEvent("netty_data", params)
            AsyncUtil.setPersistentPair(this@Login, "socketBytesWritten", 0)
        }

        AsyncUtil.setTemporaryPair(this, "loginPassword", password)

        displayAuthenticatingMessage()

        DataBank.startSession(this)

        // A Handler built with no arguments uses the calling thread's Looper, so the delayed
        // finishLogin is posted back to that thread.
        handler = Handler()

        handler?.postDelayed({
            ClassUtils.launchUi { finishLogin() }
        }, delay.toLong())
    }

    /**
     * Runs when the timeout fires. A finished session that is not showing a dialog completes the
     * login. Otherwise, only if dismiss() returns true is a failure reported and the connection
     * dropped; if it returns false, nothing happens.
     */
    private suspend fun finishLogin() {
        if (SessionSQL.isLoggedIn(this) && !isShowing()) {
            finishLoggingIn()
        } else if (dismiss()) {
            showSnackbar(binding.txtPassword, "Login failed - Try again.\nIf this continues, check your internet connection")

            Util.Log(this, "Login", "Server took too long to respond")

            DataBank.disconnect(this)
        }
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        Util.Log(this, "Login", "Command: $data")

        when(data) {
            "COMMAND_REAUTHENTICATE" -> {
                // Nothing happens unless the HubMobileData extra is present; its value is not
                // used.
                bundle.getString("HubMobileData") ?: return
                if (!authenticating) {
                    requestConfigAgain()
                }
            }
            COMMAND_UPDATE_LOGIN_PROMPT -> setDialogLoggingOn()
            // The timeout is cancelled here so finishLogin does not report a second failure.
            COMMAND_LOGIN_FAILED -> {
                dismiss()
                handler?.removeCallbacksAndMessages(null)

                val extra = bundle.getString("HubMobileExtra")

                if (extra != null) {
                    // Exactly two parts become a dialog, for example "Locked|Call base" gives
                    // title "Locked" and message "Call base". Any other count shows the whole text
                    // in a snackbar, and a missing extra shows nothing.
                    val messages = extra.split('|')
                    if (messages.size == 2) {
                        AlertDialog.Builder(this)
                            .setTitle(messages[0])
                            .setMessage(messages[1])
                            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                            .show()
                    } else {
                        showSnackbar(binding.txtPassword, extra)
                    }
                }
            }
            COMMAND_FINISH_LOGGING_IN -> finishLoggingIn()
            else -> Util.Log(this, "Login", "Unknown command: $data")
        }
    }

    /**
     * If no work was started today, the break number starts again at 1 before the rest of the
     * login.
     */
    private suspend fun finishLoggingIn() {
        if (!SessionSQL.isLastWorkStartedToday(this)) {
            AsyncUtil.setBreakNumber(this@Login, 1)
        }
        finishLoggingInPost()
    }

    /**
     * A driver number that is non-numeric or missing becomes 0. The password is read before the
     * field is cleared, and the timeout is removed so finishLogin cannot also run.
     */
    private suspend fun finishLoggingInPost() {
        var driverNumber = AuthSQL.getInstance(this).driverNumber?.toIntOrNull() ?: 0
        val password = binding.txtPassword.text.toString()

        binding.txtPassword.setText("")
        handler?.removeCallbacksAndMessages(null)

        SessionSQL.login(this, driverNumber, password)
        // The saved pair is what initFingerprintButton and attemptFingerprintLogin use later.
        HubActivity.settings?.setLastSuccessfulUserAndPass(driverNumber, password)

        if (HubActivity.settings?.isLastLoginNotToday(this) == true) {
            // Runs only on the day's first login. The argument is the negation of
            // isSendQueryOnLogin.
            DataBank.sendPrivateQuery(!ConfigSQL.isSendQueryOnLogin(this), this)
        }

        runPostLoginTasks()

        // A non-null intent opens the checklist; the last-login time is recorded only on the path
        // straight to the main screen.
        val intent = showChecklist(0, false, true)
        if (intent != null) {
            startActivity(intent)
        } else {
            SessionSQL.setLastLoginSeconds(this, DataBank.currentTimeInSeconds)
            showMainScreen()
        }
    }

    /**
     * Runs on every return to the screen. It refreshes stale config, sends a logged-in session
     * past this screen, and redraws the driver details.
     */
    override fun onResume() {
        Util.getNotificationManager(this).cancelAll()
        resetJobSounds()

        //if the config is at least 30 seconds old, then download it again and check for update
        if (DDUtil.currentTimeInSeconds - ConfigSQL.getConfigLastUpdateTimeSeconds(this) >= 30) {
            requestConfigAgain()
            checkForUpdate()
        }

        // A session that is still logged in skips the login form; otherwise any open connection is
        // closed with runBlocking before the form is used.
        val loggedIn = SessionSQL.isLoggedIn(this)
        if (loggedIn) {
            val intent = showChecklist(0, false, true)
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                startActivity(intent)
            } else {
                showMainScreen()
            }
        } else {
            runBlocking { DataBank.disconnect(this@Login) }
        }

        super.onResume()

        val authSQL = AuthSQL.getInstance(this)

        val driverNo = authSQL.driverNumber
        val driverName = authSQL.driverName

        val allowDriverNoEntry = ConfigSQL.allowDriverNoEntry(this)
        // Unlike onCreate, this toggles the layout around the driver number field.
        binding.txtDriverNoLayout.visibility = if (allowDriverNoEntry) View.VISIBLE else View.GONE
        binding.actLoginLlDriverDetails.visibility = if (!ConfigSQL.allowDriverNoEntry(this)) View.VISIBLE else View.GONE

        setDriverNumber(driverNo, driverName)

        val companyName = authSQL.companyName

        if (!companyName.isNullOrEmpty()) {
            binding.actLoginTxtCompany.text = "Company: $companyName"
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Offer fingerprint login
            initFingerprintButton()
        }

        // When settings is null, it counts as not using system sounds.
        val showSoundSettings = HubActivity.settings?.isUseSystemSounds ?: false
        binding.actLoginBarSoundSettings.visibility = if (showSoundSettings) { View.VISIBLE } else { View.GONE }
        binding.actLoginBarOreoSoundPrompt.visibility = if (!showSoundSettings && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { View.VISIBLE } else { View.GONE }

        // Only these two manufacturers get the battery optimization bar; nothing in this screen
        // hides it again.
        if ("OPPO".equals(Build.MANUFACTURER, ignoreCase = true) || "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true)) {
            binding.actLoginBatteryOptimisation.visibility = View.VISIBLE
        }

        // Without every permission that RedesignFragment.hasAllNecessaryPermissions checks, this
        // activity finishes.
        if (!RedesignFragment.hasAllNecessaryPermissions(this)) {
            finish()
        }
    }

    private fun showSoundPromptOreo() {
        ClassUtils.alert(getString(R.string.ore_sound_prompt), this)
    }

    override fun onBackPressed() {
        // Back is disabled on the login screen
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.login, menu)

        // Hidden only when the URL equals the empty string; a null URL leaves the item visible.
        if ("".equals(ConfigSQL.getErrorLogUploadURL(this))) {
            menu.findItem(R.id.menuLoginSendErrorLogs).isVisible = false
        }

        return true
    }

    /**
     * Returns true for every item, including ones not listed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menuLoginCompanyCode -> showAuthorize()
            R.id.menuLoginDriverSettings -> showDriverSettings()
            R.id.menuLoginSendErrorLogs -> Util.sendErrorLogs(this, ConfigSQL.getErrorLogUploadURL(this).orEmpty())
            R.id.menuLoginUpdateConfig -> {
                toast(R.string.downloading_config)
                requestConfigAgain()
            }
        }
        return true
    }

    /**
     * The preference defaults to enabled. The biometric prompt also needs a saved username and
     * password, and a saved username other than "0".
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initFingerprintButton() {
        // Check that the user has enabled fingerprint authentication in settings
        var enabled = true

        if (getPrefs()?.getBoolean(getString(R.string.pref_key_cb_enable_fingerprint_auth), true) != true) {
            enabled = false
        }

        // Check that the password is saved before showing the biometric prompt
        if (enabled) {
            val result = HubActivity.settings?.lastSuccessfulUserAndPass
            if (result != null) {
                val username = result.first

                // The user can't log in if their username is saved as 0
                if (username == "0") return
            } else {
                return
            }

            BiometricFragment.show(this) { attemptFingerprintLogin() }
        }
    }

    /**
     * The saved username must match the current driver number. On a match, the password is filled
     * in and attemptLogin runs, so every normal login check still applies.
     */
    private fun attemptFingerprintLogin(): Job {
        return ClassUtils.launchUi {
            val result = HubActivity.settings?.lastSuccessfulUserAndPass

            if (result != null) {
                val username = result.first
                val password = result.second

                // Check that the username is correct before trying to login
                if (username != AuthSQL.getInstance(this@Login).driverNumber) {
                    longToast(R.string.saved_password_wrong_driver)
                } else {
                    binding.txtPassword.setText(password)

                    attemptLogin(binding.txtPassword)
                }
            }
        }
    }

    /**
     * Returns true only when it shows the dialog. It returns false when the device has no battery
     * optimization settings page or the app is already exempt.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestIgnorePowerOptimization() : Boolean {
        val packageManager = packageManager

        // if there's no battery optimization settings page then do nothing
        if (!Util.doesAppExist(packageManager, AndroidSettings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)) {
            return false
        }

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(this.packageName)) {
            AlertDialog.Builder(this)
                    .setTitle(R.string.title_disable_battery_optimization)
                    .setMessage(R.string.description_disable_battery_optimization)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        try {
                            val intent = Intent(AndroidSettings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, "package:$packageName".toUri())
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            try {
                                startActivity(Intent(AndroidSettings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                            } catch (e: ActivityNotFoundException) {
                                toast(R.string.could_not_find_battery_optimization)
                                startActivity(Intent(AndroidSettings.ACTION_SETTINGS))
                            }
                        }
                    }.show()
            return true
        }

        return false
    }

    /**
     * Runs on a background job and asks Play Core for update info. The success listener records
     * the available version code and acts only when an update is available and an immediate update
     * is allowed.
     */
    private fun checkForUpdate(): Job {
        return launchBg {
            val appUpdateManager = AppUpdateManagerFactory.create(this@Login)

            val appUpdateInfo = appUpdateManager.appUpdateInfo

            Util.Log(this@Login, "Login", "Checking for app update")

            appUpdateInfo.addOnSuccessListener { info ->
                val appUpdateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                val immediateAllowed = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

                latestAppVersion = info.availableVersionCode()

                Util.Log(this@Login, "Login", "Got app update result. Available: $appUpdateAvailable, Allowed: $immediateAllowed, Code: $latestAppVersion")

                if (!appUpdateAvailable || !immediateAllowed) {
                    return@addOnSuccessListener
                }

                try {
                    // A forced update starts the immediate flow at once. Otherwise the update bar
                    // appears and waits for the user to tap it.
                    if (ConfigSQL.isForceUpdate(this@Login) &&
                            (BuildConfig.FLAVOR != FLAVOR_FAST || ConfigSQL.isForceUpdateFast(this@Login))) {
                        this@Login.toast("Must update app to login")
                        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this@Login, -1)
                    }
                    else {
                        this@Login.binding.actLoginLlUpdate.visibility = View.VISIBLE

                        binding.btnUpdate.onClick {
                            // The button hides itself on tap so the flow is not started twice.
                            it.visibility = View.GONE
                            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this@Login, -1)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Crashlytics.logException(e)
                }
            }
        }
    }
}
