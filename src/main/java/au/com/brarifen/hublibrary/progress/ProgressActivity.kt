/*
 * Base activity that ties each screen's lifecycle to the socket connection, pending notifications,
 * beeping and spoken alerts. onCreate sets up the action bar from the subclass's titleResource and
 * starts loadDataAsync. onResume keeps the screen awake, silences beeping and triggers the socket
 * layer, and onPause drops the Netty socket once no foreground process remains. Notifications go
 * from displayNotification or displayNotifications through showDialog into progressThread, which
 * picks one of three presentations. Closing a notification's alert deletes it, stops beeping and
 * moves on to the next notification or to job acceptance. The shared state is the open dialog
 * (diag or alertDlg) and the text-to-speech engine ttobj.
 */
package au.com.brarifen.hublibrary.progress

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxNotificationEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.message.JobActivityAccept
import au.com.brarifen.hublibrary.message.MessageListActivity
import au.com.brarifen.hublibrary.send.RunningLateActivity
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.socket.KtorWorker
import au.com.brarifen.hublibrary.socket.NettyService
import au.com.brarifen.hublibrary.socket.NettySocket
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.runBlocking
import java.util.Locale

abstract class ProgressActivity : AppCompatActivity() {
    /**
     * Progress dialog built only for non-alert notifications without a message record, such as the
     * authenticating placeholder; setDialogLoggingOn changes its text.
     */
    private var diag: PDG? = null
    /**
     * Latest alert built by progressThread; isShowing and dismiss check it after diag.
     */
    private var alertDlg: AlertDialog? = null
    /**
     * Text-to-speech engine; speakInit replaces it for each utterance, and both speakInit and
     * stopBeeping shut it down and null it.
     */
    var ttobj: TextToSpeech? = null

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // -3 leaves the action bar untouched, -2 hides it, -1 uses the custom layout
        val titleResource = this.titleResource
        val ab = supportActionBar
        if (ab != null && titleResource != -3) {
            if (titleResource == -2) {
                ab.hide()
            } else if (titleResource != -1) {
                ab.setIcon(R.mipmap.ic_launcher)
                ab.setTitle(titleResource)
            } else {
                ab.setCustomView(R.layout.actionbar)
                ab.setDisplayShowTitleEnabled(false)
                ab.setDisplayShowCustomEnabled(true)
            }
        }
        if (ConfigSQL.isKeyboardPresent(this))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Subclasses override loadDataAsync; it starts only after the action bar is configured.
        ClassUtils.launchUi { loadDataAsync() }
    }

    open suspend fun loadDataAsync() {}

    override fun onResume() {
        super.onResume()

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The preference defaults to true when unset, so the screen stays awake unless the user
        // turns this off.
        if (prefs != null && prefs.getBoolean(getString(R.string.pref_key_stop_from_sleeping), true))
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        stopBeeping()

        // Only a logged-in session touches the socket: the Ktor setting schedules the worker, push
        // mode writes immediately, and otherwise the Netty service writes only if it is not
        // already writing.
        ClassUtils.launchBg {
            if (SessionSQL.isLoggedIn(this@ProgressActivity)) {
                val isPush = Util.isPush(this@ProgressActivity)
                if (ConfigSQL.isKtorSocket(this@ProgressActivity))
                    KtorWorker.scheduleJob(this@ProgressActivity)
                else if (isPush)
                    NettySocket.writeImmediately(this@ProgressActivity)
                else
                    NettyService.staticWriteIfNotWriting(this@ProgressActivity)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The Netty socket is dropped only when no process named after this package has foreground
        // importance; with the Ktor socket nothing is disconnected here.
        if (!appInForeground()) {
            ClassUtils.launchBg {
                if (!ConfigSQL.isKtorSocket(this@ProgressActivity))
                    NettySocket.disconnectStatic()
            }
        }
    }

    private fun appInForeground(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in foreground.
        val running = am.runningAppProcesses ?: return false
        return running.any {
            it.processName == packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /**
     * Tears down speech first, then in the background stops the beeper and reshows pending
     * notifications. Passing aboutToDelete tells it that one counted notification is about to be
     * deleted, so it should not count.
     */
    protected fun stopBeeping(aboutToDelete: Boolean = false) {
        try {
            ttobj?.stop()
            ttobj?.shutdown()
            ttobj = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ClassUtils.launchBg {
            if (SessionSQL.isLoggedIn(this@ProgressActivity)) {
                BeepService.staticStopBeeping(this@ProgressActivity)
                var messages = AsyncUtil.getNxNotificationCount(this@ProgressActivity)
                val acks = DataBank.hasAcks(this@ProgressActivity)
                BeepService.staticShowPendingNotifications(this@ProgressActivity)
                // Example: aboutToDelete true, one notification, no acks and no dialog gives
                // false, so beeping is stopped again after the pending list was reshown; with two
                // notifications it returns here and the reshown state stands.
                if (isShowing() || messages != 0 && (!aboutToDelete || messages != 1) || acks)
                    return@launchBg
                BeepService.staticStopBeeping(this@ProgressActivity)
            }
            return@launchBg
        }
    }

    /**
     * JobActivityAccept always counts as showing, which keeps notification and accept prompts from
     * stacking over that screen.
     */
    protected fun isShowing(): Boolean {
        diag?.dialog?.let {
            if (it.isShowing)
                return true
        }
        if (alertDlg != null && alertDlg!!.isShowing)
            return true
        return this is JobActivityAccept
    }

    /**
     * Closes at most one thing, in this order: diag, then a JobActivityAccept screen (finished),
     * then alertDlg. An IllegalArgumentException from a dismiss is printed and still returns true.
     */
    protected open fun dismiss(): Boolean {
        diag?.dialog?.let {
            if (it.isShowing) {
                try {
                    stopBeeping()
                    diag?.dismiss()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                return true
            }
        }
        if (this is JobActivityAccept) {
            stopBeeping()
            finish()
            return true
        }
        if (alertDlg != null && alertDlg!!.isShowing) {
            try {
                stopBeeping()
                alertDlg?.dismiss()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    /**
     * Does nothing while a dialog is up. A non-job notification opened on MessageListActivity is
     * deleted without a dialog, and a missing record just stops beeping.
     */
    protected suspend fun displayNotification(id: Int) {
        if (isShowing()) return
        val entity = AsyncUtil.getNxNotification(this, id)
        if (entity != null) {
            if (!entity.isJob && this is MessageListActivity) {
                stopBeeping(true)
                AsyncUtil.deleteNxNotification(this, entity.id)
                return
            }
            showDialog(entity, true)
        } else stopBeeping()
    }

    protected suspend fun displayAuthenticatingMessage() {
        if (!isShowing()) {
            // Placeholder with id 0 and msgId -1, shown with alert false, so progressThread builds
            // the progress dialog if no message record is found.
            val nxm = NxNotificationEntity(0L, "Contacting server - please wait...", false, -1L, "Authenticating")
            showDialog(nxm, false)
        }
    }

    /**
     * Any failure while loading the message or building the dialog is printed and swallowed.
     */
    private suspend fun showDialog(nxm: NxNotificationEntity, alert: Boolean) {
        try {
            val nxMsg = AsyncUtil.getNxMessage(this, nxm.msgId)
            val title = nxm.title
            progressThread(title, nxm, nxMsg, this, alert)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No-op unless the authenticating progress dialog exists.
     */
    protected suspend fun setDialogLoggingOn() {
        if (diag != null)
            modifyThread("Logging on", "Authenticated - Trying to log on")
    }

    private suspend fun modifyThread(title: String?, msg: String?) {
        if (title != null) diag?.setTitle(title)
        if (msg != null) diag?.setMessage(msg)
    }

    /**
     * Nothing is spoken while BeepService.isBlAudioConnected() is true. Otherwise the beeper is
     * stopped, the previous engine is shut down, and a new one speaks once its init callback
     * reports success.
     */
    fun speakInit(isJob: Boolean, msg: String) {
        if (BeepService.isBlAudioConnected())
            return
        BeepService.staticStopBeeping(this)
        try {
            ttobj?.stop()
            ttobj?.shutdown()
            ttobj = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The null check in the callback skips setup if the engine was cleared before
            // initialisation finished; on error the engine is dropped after logging.
            ttobj = TextToSpeech(this@ProgressActivity) { status ->
                if (status != TextToSpeech.ERROR && ttobj != null) {
                    try {
                        ttobj?.language = Locale.ENGLISH
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                    ttobj?.setSpeechRate(1f)
                    setAudioAttributesApi21()
                    speakAloud(isJob, msg)
                } else {
                    Util.Log(this@ProgressActivity, "TTS", "ERROR")
                    ttobj = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * QUEUE_FLUSH drops anything already queued; when the utterance finishes, one beep sounds,
     * chosen by isJob.
     */
    private fun speakAloud(isJob: Boolean, msg: String?) {
        try {
            ttobj?.apply {
                setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String) {}

                    override fun onDone(utteranceId: String) {
                        BeepService.staticBeepOnce(this@ProgressActivity, isJob)
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onError(utteranceId: String) {
                    }
                })
                // The current time in milliseconds serves as the utterance id.
                val tts = System.currentTimeMillis().toString()
                speak(msg, TextToSpeech.QUEUE_FLUSH, null, tts)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * nxn must be non-null. Any open dialog is closed first, and the text is read aloud only if
     * logged in and both read-notification settings are on.
     */
    private suspend fun progressThread(heading: String?, nxn: NxNotificationEntity?, nxm: NxMessageEntity?, context: Activity, balert: Boolean) {
        val msg = nxn!!.message
        val id = nxn.id
        val job = nxn.isJob
        dismiss()
        if (SessionSQL.isLoggedIn(context)
                && ConfigSQL.isReadNotifications(context)
                && Settings.getSettings(context).isReadMessageAloud) speakInit(job, msg)
        // Shared close action: delete the notification, then stop beeping with aboutToDelete set,
        // because the count still includes it.
        val onClick = suspend {
            AsyncUtil.deleteNxNotification(context, id)
            stopBeeping(true)
        }
        // No message record: a progress dialog when not an alert, otherwise an alert whose OK
        // moves to the next notification and, if showAPDScan is on, adds a reply button that opens
        // the message list.
        if (nxm == null) {
            if (!balert) {
                diag = PDG(context, msg, heading ?: "", false)
                diag!!.show()
            } else {
                if (ConfigSQL.showAPDScan(this))
                    alertDlg = ClassUtils.alert(this, msg, heading,
                            { onClick(); dismiss(); displayNotifications() },
                            { onClick(); dismiss(); context.startActivity(Intent(context, MessageListActivity::class.java)) },
                            null, null, false, yesText = R.string.reply)
                else
                    alertDlg = ClassUtils.alert(this, msg, heading,
                            { onClick(); dismiss(); displayNotifications() },
                            null, null, null, false)
                showSafely(alertDlg)
            }
        } else if (!nxm.isReminderQuery()) {
            // Ordinary message: Yes opens the message list, No reshows pending messages and moves
            // to the next notification, and Read Aloud speaks the text again. Not cancelable, so
            // one of these must be chosen.
            alertDlg = AlertDialog.Builder(context)
                    .setTitle("Incoming message - Reply now?")
                    .setMessage(msg)
                    .setPositiveButton(R.string.yes) { dialog, _ ->
                        runBlocking { onClick() }
                        // runBlocking above makes the deletion and beep stop finish on the UI
                        // thread before the dialog closes.
                        dialog.dismiss()
                        context.startActivity(Intent(context, MessageListActivity::class.java))
                    }
                    .setNegativeButton(R.string.no) { dialog, _ ->
                        BeepService.staticShowPendingMessages(this@ProgressActivity, "")
                        runBlocking { onClick() }
                        dialog.dismiss()
                        displayNotifications()
                    }
                    .setNeutralButton("Read Aloud") { _, _ ->
                        speakInit(job, msg)
                    }
                    .setCancelable(false)
                    .create()
            showSafely(alertDlg)
            // The neutral button exists only after show, so its click is bound here through
            // ClassUtils.onClick to speak again.
            alertDlg?.getButton(AlertDialog.BUTTON_NEUTRAL)?.let { button ->
                ClassUtils.onClick(button) { speakInit(job, msg) }
            }
        } else {
            // A reminder query must split into exactly four parts; otherwise nothing is shown and
            // the message is kept. With four, the message is deleted and the parts plus the
            // notification id go to RunningLateActivity.
            val list = nxm.stripReminderQuery()
            if (list.size != 4) return
            AsyncUtil.deleteNxMessage(context, nxm.id)
            RunningLateActivity.instantiate(context, list[0], list[1], list[2], list[3], id)
        }
    }
    private fun showSafely(alertDialog: AlertDialog?) {
        // A failed show is printed and ignored.
        try { alertDialog?.show() } catch (e: Exception) { e.printStackTrace() }
    }

    protected fun displayNotifications() {
        // Fetches notification 0 through AsyncUtil; if none exists, it falls back to the job
        // acceptance prompt.
        ClassUtils.launchUi {
            val nxm = AsyncUtil.getNxNotification(this@ProgressActivity, 0)
            if (nxm != null)
                showDialog(nxm, true)
            else
                displayAckList()
        }
    }

    private suspend fun displayAckList() {
        // Runs only when DataBank reports acks.
        if (!DataBank.hasAcks(this)) return
        promptToAccept()
    }

    private suspend fun showAckDialog() {
        // Closes any open dialog, then opens the accept screen for the first unaccepted job.
        dismiss()
        val id = NXJob.getFirstUnaccepted(this)
        startActivity(JobActivityAccept.getIntent(this, id))
    }

    protected suspend fun promptToAccept() {
        // Skipped when a dialog is open or this is already JobActivityAccept.
        if (!isShowing())
            showAckDialog()
    }

    /**
     * Returns Unit without action unless GPS is forced in config.
     */
    protected fun checkGPS() = if (ConfigSQL.isForceGPS(this)) openSettingsPage("You must give HubMobile GPS permissions") else Unit

    private fun setAudioAttributesApi21() {
        // Marks the speech as voice communication content on the system stream for older audio
        // routing.
        ttobj?.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setLegacyStreamType(AudioManager.STREAM_SYSTEM).build())
    }

    fun openSettingsPage(msg: String) {
        // Shows the reason as a long toast, then opens this package's app details settings page.
        ClassUtils.longToast(this, msg)
        val myAppSettings = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        myAppSettings.data = Uri.fromParts("package", packageName, null)
        startActivity(myAppSettings)
    }

    /**
     * Values follow the action bar rule in onCreate; any other value is a string resource used as
     * the title next to the launcher icon.
     */
    protected abstract val titleResource: Int
}
