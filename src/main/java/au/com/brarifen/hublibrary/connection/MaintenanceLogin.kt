/*
 * Runs a login screen that checks device settings and the entered credentials, starts a server
 * session, and then waits for a broadcast result or a 15-second timeout. attemptLogin runs a chain
 * of checks, and each one can stop the attempt and send the user somewhere to fix a setting, so a
 * login only goes ahead when every check passes in a single tap. On success it stores the
 * credentials, arms a Handler timer, and leaves the outcome to receiveBroadcast or finishLogin,
 * whichever acts first; the success path clears the timer. onResume refreshes config at most every
 * 30 minutes and skips the form when a session is already logged in.
 */
package au.com.brarifen.hublibrary.connection

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.databinding.ActLoginMaintenanceBinding
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.fragments.RedesignFragment
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ClassUtils.onEditorAction
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.xml.AuthenticationXML
import au.com.brarifen.hublibrary.xml.ConfigXML
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class MaintenanceLogin : HubActivity() {
    private lateinit var binding: ActLoginMaintenanceBinding

    /**
     * Starts at zero, so the first onResume of each instance always qualifies for a config
     * request; it is set only once a request actually goes out.
     */
    private var lastUpdate: Long = 0
    /**
     * Timeout in milliseconds (15 seconds) that attemptLogin waits before finishLogin decides
     * whether the login succeeded.
     */
    private val delay = 15000

    override val titleResource = R.string.login

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_maint, menu)
        return true
    }

    public override fun onResume() {
        // Clears every notification whenever this screen comes to the front.
        Util.getNotificationManager(this).cancelAll()

        resetJobSounds()

        // While lastUpdate is 0 the difference is the whole epoch time, far above 1,800,000 ms, so
        // a fresh instance checks at once; later resumes within 30 minutes of a sent request skip
        // it.
        if (System.currentTimeMillis() - lastUpdate >= 30 * 60 * 1000) // every 30 mins
            requestConfigAgain()

        // An existing session bypasses the form: a returned checklist intent wins, otherwise the
        // main screen opens. Without a session any leftover connection is closed, blocking the UI
        // thread until disconnect returns.
        if (SessionSQL.isLoggedIn(this)) {
            val intent = showChecklist(0, false, true)
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                startActivity(intent)
            } else {
                showMainScreen()
            }
        } else {
            runBlocking { DataBank.disconnect(this@MaintenanceLogin) }
        }

        super.onResume()

        // Prefills the driver number from stored auth after super.onResume; a null or empty value
        // leaves the field as it is.
        setDriverNumber(AuthSQL.getInstance(this).driverNumber)

        // Closes the screen when required permissions are missing; nothing here requests them.
        if (!RedesignFragment.hasAllNecessaryPermissions(this)) {
            finish()
        }
    }

    private fun setDriverNumber(drNo: String?) {
        if (drNo != null && drNo.isNotEmpty())
            binding.txtDriverNumber.setText(drNo)
    }

    /**
     * True when no config URL is defined at all or a config file name has been chosen; false only
     * when a URL exists but the name is empty.
     */
    private fun hasConfigFileSet(): Boolean {
        val cfgFile = Settings.getSettings(this).configFileName
        return ConfigXML.getConfigFileURL().isEmpty() || cfgFile.isNotEmpty()
    }

    private fun requestConfigAgain(): Job = ClassUtils.launchUi {
        if (!isNetworkAvailable()) {
            Util.Log(this@MaintenanceLogin, "Login", "Cannot authorize - not connected to the internet")
            return@launchUi
        }

        // make sure we have a config file set
        Util.Log(this@MaintenanceLogin, "Login", "requesting auth")
        val cfgFile = Settings.getSettings(this@MaintenanceLogin).configFileName
        val cfg = ConfigXML.getConfigFileURL()

        // Both must be non-empty; returning here leaves lastUpdate untouched, so the next resume
        // tries again.
        if (cfgFile.isEmpty() || cfg.isEmpty()) return@launchUi

        // Stamped before the request, so a failed update still holds off retries for 30 minutes.
        lastUpdate = System.currentTimeMillis()
        val success = HttpUtil.checkForConfigUpdate(this@MaintenanceLogin, true)
        Util.Log(this@MaintenanceLogin, "Login", "Config update success: $success")
    }

    public override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActLoginMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Marks the socket as disconnected on creation and blocks until the state is written.
        runBlocking { AsyncUtil.setSocketConnectionState(this@MaintenanceLogin, DataBank.DISCONNECTED) }

        val versionString = Util.versionString
        binding.actLoginTxtVersion.text = versionString

        // Only the keyboard Done action submits; other editor actions are ignored.
        binding.txtPassword.onEditorAction { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) attemptLogin(v)
        }

        binding.actMaintenanceLoginBtnSubmit.onClick { v -> attemptLogin(v) }

        if (intent.getBooleanExtra("error", false))
            ClassUtils.longToast(this, "Connection lost - will attempt to reconnect in one minute")
    }

    private fun loginMaintenanceBtnSettings() {
        // The field masks input as a password. The entry is compared against a fixed string, and
        // only an exact match opens the authorise screen; otherwise a snackbar reports the
        // mismatch. The dialog closes either way.
        val text = EditText(this)
        text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        text.transformationMethod = PasswordTransformationMethod.getInstance()
        AlertDialog.Builder(this)
            .setTitle(R.string.settings_auth)
            .setMessage(R.string.enter_maintenance_password)
            .setView(text)
            .setPositiveButton(R.string.ok) { di, _ ->
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(text.windowToken, 0)

                if (text.text.toString() == "MAINTENANCE_PASSWORD")
                    showAuthorize()
                else
                    showSnackbar(binding.txtPassword, R.string.incorrect_password, Snackbar.LENGTH_SHORT)

                di.dismiss()
            }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .show()
    }
    /**
     * Every early return ends this attempt after redirecting the user, who must tap submit again
     * once the setting is fixed; the checks then rerun from the top.
     */
    private suspend fun attemptLogin(v: View?) {
        if (v == null) return

        // Notification-channel checks apply only on Android O and later when settings opt into
        // system sounds; a null settings skips them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && settings?.isUseSystemSounds == true) {
            if (!BeepService.isNotificationsEnabled(this)) {
                openNotificationSettings("You must enable notifications for HubMobile")
                return
            }

            if (BeepService.needHigherImportanceNotificationChannels(this)) {
                openNotificationSettings("Please set HubMobile notifications to high priority and tell it to play a sound")
                return
            }

            if (BeepService.needToSetSoundsNotificationChannels(this)) {
                openNotificationSettings("Please set HubMobile notification sounds")
                return
            }
        }

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestIgnorePowerOptimization returns true when it has launched the system prompt,
            // which ends this attempt.
            if (requestIgnorePowerOptimization())
                return
        }

        // The flag is set before the prompt is shown, so after one prompt, later attempts skip
        // both location-permission checks even if the permission is still denied.
        if (!backgroundPermissionAlreadyRequested) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermission(permission.ACCESS_FINE_LOCATION)) {
                backgroundPermissionAlreadyRequested = true
                showBackgroundGPSPrompt()
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasPermission(permission.ACCESS_BACKGROUND_LOCATION)) {
                backgroundPermissionAlreadyRequested = true
                showBackgroundGPSPrompt()
                return
            }
        }

        // check GPS / location mode
        if (isGPSEnabled() && isNotHighAccuracyGPS())
            if (BuildConfig.FAKE_MAINTENANCE) {
                ClassUtils.longToast(this, "You must enable GPS in High Accuracy mode to use HubMobile")
                startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                return
            }

        // In a non-fake build, GPS that is on but not in device-only mode sends the user to
        // location settings.
        if (isGPSEnabled() && isNotDeviceOnlyGPS() && !BuildConfig.FAKE_MAINTENANCE) {
            ClassUtils.longToast(this, R.string.must_enable_gps_device_mode)
            startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }

        // GPS being off blocks login only when config forces GPS.
        if (!isGPSEnabled() && ConfigSQL.isForceGPS(this)) {
            showSnackbar(v, R.string.must_enable_gps, Snackbar.LENGTH_SHORT)
            return
        }

        if (!isNetworkAvailable()) {
            showSnackbar(v, R.string.cannot_login_no_internet)
            return
        }

        if (isNTPDisabled()) {
            ClassUtils.longToast(this, "You must enable \"Automatic date & time\". aka. \"Network time\"")
            startActivity(Intent(android.provider.Settings.ACTION_DATE_SETTINGS))
            return
        }

        // The password is checked before the driver number, so with both fields empty only the
        // password message shows.
        if (binding.txtPassword.text.toString().isEmpty()) {
            showSnackbar(v, R.string.invalid_login_enter_password)
            return
        }

        if (binding.txtDriverNumber.text.toString().isEmpty()) {
            showSnackbar(v, R.string.invalid_login_driver_number, Snackbar.LENGTH_SHORT)
            return
        }

        // Config is checked last, after the credential fields.
        if (!hasConfigFileSet()) {
            ClassUtils.longToast(this, "You must specify a config file to use")
            showDriverSettings()
            return
        }

        val password = binding.txtPassword.text.toString()
        val drNo = binding.txtDriverNumber.text.toString()
        val auth = AuthenticationXML(drNo)
        // The password is held as a temporary pair, while the auth record carries only the driver
        // number.
        AsyncUtil.setTemporaryPair(this, "loginPassword", password)
        AuthSQL.getInstance(this).addAuth(auth)

        displayAuthenticatingMessage()
        // The outcome arrives later through receiveBroadcast or the timer; this method returns
        // without waiting.
        DataBank.startSession(this)

        // A new Handler replaces any earlier one, so only the latest attempt's timeout can be
        // cancelled through this field.
        handler = Handler()
        // After 15,000 ms finishLogin runs on the UI. finishLoggingInPost and loginFailed remove
        // this callback, so it fires only when neither has happened first.
        handler!!.postDelayed({ ClassUtils.launchUi { finishLogin() } }, delay.toLong())
    }

    internal var handler: Handler? = null

    private suspend fun finishLogin() {
        // Success needs a logged-in session and no dialog still showing. Otherwise the failure
        // snackbar, log entry and disconnect happen only when dismiss() returns true.
        if (SessionSQL.isLoggedIn(this) && !isShowing()) {
            finishLoggingIn()
        } else {
            if (dismiss()) {
                showSnackbar(binding.txtPassword, "Login failed - Try again.\nIf this continues, check your internet connection")
                Util.Log(this@MaintenanceLogin, "Login", "Server took too long to respond")
                DataBank.disconnect(this@MaintenanceLogin)
            }
        }
    }

    private suspend fun finishLoggingIn() {
        // The break number restarts at 1 only when the last work start was not today.
        if (!SessionSQL.isLastWorkStartedToday(this))
            AsyncUtil.setBreakNumber(this, 1)

        finishLoggingInPost()
    }

    private suspend fun finishLoggingInPost() {
        // A non-numeric entry such as "12a" becomes 0.
        val drNo = binding.txtDriverNumber.text.toString().toIntOrNull() ?: 0
        val password = binding.txtPassword.text.toString()

        // The field is cleared after its value is read, so the password does not stay on screen.
        binding.txtPassword.setText("")

        // Cancels the pending timeout so finishLogin does not run after a successful login.
        if (handler != null)
            handler!!.removeCallbacksAndMessages(null)

        SessionSQL.login(this, drNo, password)

        settings?.setLastSuccessfulUserAndPass(drNo, password)

        runPostLoginTasks()

        // The last login time is recorded only when no checklist is due; with a checklist the
        // activity starts without setting it.
        val intent = showChecklist(0, false, true)
        if (intent != null) {
            startActivity(intent)
        } else {
            SessionSQL.setLastLoginSeconds(this, DataBank.currentTimeInSeconds)
            showMainScreen()
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The method returns true for every item, including ids that match nothing here.
        when (item.itemId) {
            R.id.menuMaintloginDriverSettings -> showDriverSettings()
            R.id.menuMaintloginMaintenance -> loginMaintenanceBtnSettings()
            R.id.menuMaintloginSendLogs -> Util.sendErrorLogs(this, "http://logs.example/mobile/upload.php")
            R.id.menuMaintloginUpdateConfig -> loginMaintenanceConfig()
            R.id.menuMaintloginCheckForUpdates -> loginMaintenanceBtnCheckForUpdates()
        }

        return true
    }

    private fun loginMaintenanceConfig(): Job = ClassUtils.launchUi {
        // don't allow updates if not connected to the internet
        if (!isNetworkAvailable()) {
            ClassUtils.toast(this@MaintenanceLogin, "Not connected to the internet")
            return@launchUi
        }

        // A manual refresh ignores the 30-minute throttle and does not update lastUpdate.
        val success = HttpUtil.checkForConfigUpdate(this@MaintenanceLogin, true)
        if (success)
            ClassUtils.toast(this@MaintenanceLogin, "Config updated successfully")
        else
            ClassUtils.toast(this@MaintenanceLogin, "Failed to download config")
    }

    private fun loginMaintenanceBtnCheckForUpdates(): Job = ClassUtils.launchUi {
        // don't allow updates if not connected to the internet
        if (!isNetworkAvailable()) {
            ClassUtils.toast(this@MaintenanceLogin, "Cannot check - not connected to the internet")
            return@launchUi
        }

        val onlineUpdateURL = ConfigSQL.getUpdateUrl(this@MaintenanceLogin)
        // Fake-maintenance builds and an empty update URL both report no updates without
        // contacting the server.
        if (BuildConfig.FAKE_MAINTENANCE || onlineUpdateURL.isEmpty()) {
            ClassUtils.toast(this@MaintenanceLogin, "No updates available")
            return@launchUi
        }

        // The result is a filename plus any exception. A non-null exception is printed and
        // reported as no updates; otherwise the user is asked whether to download.
        val (onlineFilename, ex) = HttpUtil.checkForAppUpdate(this@MaintenanceLogin)

        if (ex != null) {
            ex.printStackTrace()
            ClassUtils.toast(this@MaintenanceLogin, "No updates available")
        } else {
            promptDownloadUpdate(onlineFilename)
        }
    }

    private fun promptDownloadUpdate(updateUrl: String) {
        AlertDialog.Builder(this)
            .setTitle("Update Available")
            .setMessage("Do you want to update now?")
            .setPositiveButton(R.string.yes) { di, _ ->
                di.dismiss()
                startDownload(updateUrl)
            }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .show()
    }
    private fun startDownload(updateUrl: String): Job = ClassUtils.launchUi {
        // The progress dialog covers the whole download and is dismissed whether or not it
        // succeeded; installing is left to downloadFileAndInstall.
        val pdg = PDG(this@MaintenanceLogin, "Please wait...", "Downloading update", true)
        pdg.show()

        val success = HttpUtil.downloadFileAndInstall(this@MaintenanceLogin, updateUrl, "hubmobile.apk")

        pdg.dismiss()

        if (!success)
            ClassUtils.toast(this@MaintenanceLogin, "Failed to download update")
    }

    /**
     * Routes commands broadcast during login; unknown ones are only logged.
     */
    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        Util.Log(this, "Login", "Command: $data")

        when (data) {
            "finishLoggingIn" -> finishLoggingIn()
            "updateLoginPrompt" -> setDialogLoggingOn()
            "loginFailed" -> {
                // Closes the prompt and cancels the timeout so finishLogin does not report a
                // second failure.
                dismiss()

                if (handler != null)
                    handler!!.removeCallbacksAndMessages(null)

                // The extra has the form title|message. For example, "Error|Bad password" gives a
                // dialog titled Error, while any other number of parts, such as "a|b|c", shows the
                // whole string in a snackbar. A missing extra shows nothing.
                val s = bundle!!.getString("HubMobileExtra")
                if (s != null) {
                    val tokens = s.split('|')
                    if (tokens.size == 2) {
                        AlertDialog.Builder(this)
                            .setTitle(tokens[0])
                            .setMessage(tokens[1])
                            .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                            .show()
                    } else
                        showSnackbar(binding.txtPassword, s)
                }
            }

            else -> Util.Log(this, "Login", "Unknown command: $data")
        }
    }

    private fun requestIgnorePowerOptimization(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Prompts only when the app is not already exempt; the system dialog's result is not
        // awaited, so the caller stops and the user retries.
        if (!powerManager.isIgnoringBatteryOptimizations(this.packageName)) {
            val intent = Intent().apply {
                action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                data = Uri.parse("package:${this@MaintenanceLogin.packageName}")
            }
            startActivity(intent)
            return true
        } else {
            return false
        }
    }

    /**
     * Back is swallowed, so the user cannot leave this screen that way.
     */
    override fun onBackPressed() {}

    companion object {
        /**
         * With hasError true, onCreate shows the connection-lost toast.
         */
        fun getIntent(context: Context, hasError: Boolean): Intent {
            val intent = Intent(context, MaintenanceLogin::class.java)

            intent.putExtra("error", hasError)

            return intent
        }
    }
}
