package au.com.brarifen.hublibrary

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.checklist.XMLChecklist
import au.com.brarifen.hublibrary.connection.Authorize
import au.com.brarifen.hublibrary.connection.Login
import au.com.brarifen.hublibrary.connection.Maintenance
import au.com.brarifen.hublibrary.connection.MaintenanceLogin
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.receiver.TimeTickerService
import au.com.brarifen.hublibrary.socket.GPSListener
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

abstract class HubActivity : ProgressActivity() {
    var pendingLogout = false
    protected var prog: AlertDialog? = null

    override fun onResume() {
        super.onResume()
        Util.Log(this, className(), "onResume")
        setupIntentFilter()
        ClassUtils.launchUi {
            if (SessionSQL.isLoggedIn(this@HubActivity)) {
                // Report the GPS state at most once every ten minutes.
                val key = "KEY_SENT_GPS_STATUS"
                // The stored value comes back as a string, and a missing one counts as 0, so the
                // first resume after temporary pairs are cleared always sends a report.
                val lastSent =  AsyncUtil.getTemporaryPair<String>(this@HubActivity, key)?.toInt() ?: 0
                val thisTime = DataBank.getCurrentTimeInSeconds()
                // The window is 600 seconds. With a last send at 1000, a resume at 1599 skips and
                // one at 1600 sends.
                if (thisTime - lastSent >= 10 * 60) {
                    val isPublic = ConfigSQL.isSendRoutineGpsStatusPublicly(this@HubActivity)
                    val hasGPS = isGPSEnabled(this@HubActivity)
                    val gpsMode = GPSListener.getGPSMode(this@HubActivity)
                    val msg: String = if (hasGPS) {
                        "GPS mode: $gpsMode"
                    } else {
                        "Driver has turned GPS off"
                    }
                    if (isPublic) {
                        DataBank.sendGeneralMessage(-1, msg, null, this@HubActivity)
                    } else {
                        DataBank.sendMiscPrivateQuery(this@HubActivity, msg)
                    }
                    // The timestamp is saved only after a message went out, so skipped resumes
                    // never push the next report back.
                    AsyncUtil.setTemporaryPair(this@HubActivity, key, thisTime)
                }
            }
            val kill = AsyncUtil.getTemporaryPair<String>(this@HubActivity, "killUponResume")
            if (kill != null && kill.toBoolean()) {
                // The flag is reset before logging out so the next resume does not log out again.
                // Returning here also skips starting the ticker service.
                AsyncUtil.setTemporaryPair(this@HubActivity, "killUponResume", false)
                finishLogout()
                return@launchUi
            }
            if (!ConfigSQL.isKtorSocket(this@HubActivity)) {
                TimeTickerService.startIfStopped(this@HubActivity)
            }
        }
    }

    override fun onPause() {
        Util.Log(this, className(), "onPause")
        // The receiver is torn down on every pause and set up again by setupIntentFilter in
        // onResume.
        destroyHubEventReceiver()
        super.onPause()
    }

    override fun onDestroy() {
        Util.Log(this, className(), "onDestroy")
        destroyHubEventReceiver()
        super.onDestroy()
    }

    protected fun showChecklist(id: Int, isStartingWork: Boolean, logoffOnBack: Boolean = false): Intent? {
        Util.Log(this, className(), "showChecklist")
        // No checklist is shown when the start-work setting does not match the requested phase.
        if (ConfigSQL.isStartWorkEnabled(this)!=isStartingWork) return null
        val checklist = AuthSQL.getInstance(this).getChecklist(id)
        if (checklist == null) return null
        val checked = settings?.isLastChecklistToday(this) ?: false
        var daily = checklist.daily
        val lastLogoffSeconds = SessionSQL.getLastLogoutSeconds(this)
        val lastChecklistSeconds = SessionSQL.getLastChecklistSeconds(this)
        // When not starting work, skip a daily checklist already done today, or any checklist
        // recorded after the last logout.
        if (!isStartingWork && (checked && daily || lastLogoffSeconds < lastChecklistSeconds)) {
            return null //if it's a daily, and has been recorded today, don't redisplay it.
        }
        if (checklist.hasItems()) {
            return XMLChecklist.instantiateFromConfigFile(this, id, null, null, -1, logoffOnBack)
        }
        return null
    }

    protected fun showMainScreen() {
        val intent = Intent(this, MainScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
    }

    private suspend fun receiveNotification() {
        displayNotification(0)
    }

    private fun forceLogout() {
        if (ConfigSQL.isForceGPSOrLogOff(this)) {
            logout()
        } else {
            startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    fun logout(): Job = ClassUtils.launchUi {
        val nQueued = AsyncUtil.getNxQueueItemCount(this@HubActivity)
        Util.Log(this@HubActivity, "HubActivity", "$nQueued in queue")
        dismiss()
        // Queued items are drained only when they can actually be sent and the Ktor socket is off.
        // Otherwise logout happens at once.
        if (nQueued != 0 && Util.isInternetConnected(this@HubActivity) &&
            !ConfigSQL.isKtorSocket(this@HubActivity)) {
            // This stays true until finishLogout runs from the dialog's callback.
            pendingLogout = true
            prog = ClassUtils.alert(
                this@HubActivity,
                "Sending queued data...", "Clearing Queue",
                null,
                { finishLogout() }, null, null, false, null
            )
            prog?.setOnShowListener {
                // The show listener cannot suspend, so runBlocking is used to read the queue
                // count.
                runBlocking {
                    Util.Log(this@HubActivity, "HubActivity",
                        "${AsyncUtil.getNxQueueItemCount(this@HubActivity)} in queue")
                }
            }
            prog?.show()
            DataBank.writeIfNotWriting(this@HubActivity)
        } else {
            finishLogout()
        }
    }

    internal suspend fun finishLogout() {
        pendingLogout = false
        try {
            // Each dialog step swallows its exception so logout still reaches disconnect and the
            // login screen.
            prog?.dismiss()
            prog = null
        } catch (e: Exception) { e.printStackTrace() }
        try {
            prog = ClassUtils.alert(
                this, "Please wait", "Logging off",
                null, null, null, null, false, null)
            prog?.show()
        } catch (e: Exception) { e.printStackTrace() }
        // Logout time is recorded first, because showChecklist compares it with the last checklist
        // time.
        SessionSQL.setLastLogoutSeconds(this, DataBank.getCurrentTimeInSeconds())
        disconnect()
        // This also clears the GPS report timestamp and the killUponResume flag.
        AsyncUtil.clearTemporaryPairs(this)
        try {
            prog?.dismiss()
            prog = null
        } catch (e: Exception) { e.printStackTrace() }
        AsyncUtil.removeAllListItems(this, "login")
        showLogin()
    }

    internal fun showLogin() {
        val intent = when {
            BuildConfig.MAINTENANCE -> MaintenanceLogin.getIntent(this, false)
            BuildConfig.FAKE_MAINTENANCE -> MaintenanceLogin.getIntent(
                this, false)
            else -> Login.getIntent(this, false)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
    }

    protected fun showAuthorize() {
        val c: Class<*> = when {
            BuildConfig.MAINTENANCE -> Maintenance::class.java
            BuildConfig.FAKE_MAINTENANCE -> Maintenance::class.java
            else -> Authorize::class.java
        }
        val intent = Intent(this, c)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
    }

    companion object {
        private var settings: Settings? = null
    }

}
