/*
 * Runs as a foreground Android service that plays a repeating alert sound and posts notifications
 * for pending jobs, unread notifications and messages, and it also owns one GPS listener and one
 * BLE scanner. Other code calls the companion's static methods. Each one puts a command string and
 * its extras into an Intent, starts the service when the socket state is fully logged on, and also
 * broadcasts on BEEP_FILTER, where receiveBroadcast dispatches the command. onCreate must finish
 * first, because it resolves the sound URIs, creates the channels, posts the foreground
 * notification, reads the repeat time and the system-sound setting, and registers the receiver.
 * The fields ringtone and handler hold the current beep loop, and releaseMediaPlayer clears both
 * together.
 */
package au.com.brarifen.hublibrary.socket

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.net.toUri

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.NotificationActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.message.MessageListActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Relies on AbstractService for register, unregister and the shared broadcast helper. Notification
 * id 1 is the persistent foreground notice, and ids 2, 3 and 4 are jobs, notifications and
 * messages.
 */
class BeepService : AbstractService() {
    /**
     * Holds the sound replayed by the current beep loop. beepOnce sets it, and releaseMediaPlayer
     * stops it and sets it back to null.
     */
    private var ringtone: Ringtone? = null
    /**
     * Holds the message sound URI, which setRingtone takes from the second element of
     * getRingtones.
     */
    private var mUri: Uri? = null
    /**
     * Holds the job sound URI, taken from the first element of getRingtones.
     */
    private var jUri: Uri? = null
    /**
     * Holds the number of seconds to wait after each play in the beep loop, read once in onCreate.
     * A value of 0 plays the ten beeps with no pause between them.
     */
    private var beepRepeatTime: Int = 0
    /**
     * Holds the coroutine Job running the beep loop, so that releaseMediaPlayer can cancel it when
     * a new beep starts or STOP_BEEPING arrives.
     */
    private var handler: Job? = null
    /**
     * Makes onStartCommand act on the Intent's command only on the first start after onCreate.
     */
    private var initialized: Boolean = false
    /**
     * Holds at most one listener, because reconnectGps returns early while this is non-null.
     */
    private var gps: GPSListener? = null
    private var bleScanner: BLEService? = null
    /**
     * When true, beepOnce does nothing and showNotification schedules BeepWorker instead, so the
     * app's own loop never plays.
     */
    private var useSystemNotifications: Boolean = false

    /**
     * Defines no methods, so a client that binds to the service gets only a connection.
     */
    private inner class WriterBinder : Binder()

    private val mBinder = WriterBinder()

    /**
     * Stops any running loop, then starts a background loop that plays the chosen sound ten times,
     * waiting beepInterval after each play. For example, a repeat time of 5 gives 5000 ms, so the
     * ten plays span about 50 seconds.
     */
    private fun beepOnce(isJob: Boolean) {

        /**
         * With system sounds turned on, the sound comes from elsewhere, so no loop is started.
         */
        if (useSystemNotifications) {
            return
        }

        // Release a beep thats currently playing
        releaseMediaPlayer()

        val uri: Uri?
        if (isJob) {
            uri = jUri
        } else {
            uri = mUri
        }

        // Milliseconds between beeps
        val beepInterval = TimeUnit.SECONDS.toMillis(beepRepeatTime.toLong())

        /**
         * Creates the Ringtone once and replays it on every pass. After releaseMediaPlayer sets it
         * to null, the later passes do nothing at the safe call.
         */
        ringtone = RingtoneManager.getRingtone(this, uri)

        try {
            // Stores the Job so that releaseMediaPlayer can cancel it.
            handler = ClassUtils.launchBg {
                for (i in 1..10) {
                    println("Beeping $i")

                    Util.vibrate(this@BeepService)

                    // Checks Bluetooth on each pass, so a headset that connects or drops partway
                    // through the loop changes where later beeps are routed.
                    val isConnected = isBlAudioConnected()

                    startBluetooth(isConnected)

                    ringtone?.play()

                    endBluetooth(isConnected)

                    // Suspends here between plays, and this suspension is where a cancelled loop
                    // stops.
                    delay(beepInterval)

                }
            }
        } catch (e: OutOfMemoryError) {
            Util.Log(this, "BeepService", "Out of memory error when trying to beep")
            releaseMediaPlayer()
        } catch (e: Exception) {
            Util.Log(this, "BeepService", "Exception when trying to beep")
            releaseMediaPlayer()
        }

    }

    /**
     * When a Bluetooth headset or A2DP device is connected, switches audio to communication mode
     * over SCO with the speakerphone off, so the next play goes to the headset. It does nothing
     * when isConnected is false.
     */
    private fun startBluetooth(isConnected: Boolean) {
        if (isConnected) {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
            audioManager?.let {
                it.mode = AudioManager.MODE_IN_COMMUNICATION
                it.isBluetoothScoOn = true
                it.startBluetoothSco()
                it.isSpeakerphoneOn = false
            }

        }
    }

    /**
     * Undoes startBluetooth with the same isConnected value. It restores ringtone mode, turns SCO
     * off and turns the speakerphone back on.
     */
    private fun endBluetooth(isConnected: Boolean) {
        if (isConnected) {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
            audioManager?.let {
                it.mode = AudioManager.MODE_RINGTONE
                it.isBluetoothScoOn = false
                it.stopBluetoothSco()
                it.isSpeakerphoneOn = true
            }

        }
    }

    /**
     * Tears the service down in order: the BLE scanner, the GPS listener, the beep loop, the
     * broadcast registration, the foreground notification, and finally the service itself. The
     * null checks and resets let it run again from onDestroy.
     */
    private fun disconnect() {

        disconnectBleScanner()
        gps?.let {
            it.disconnect()
        }
        gps = null
        releaseMediaPlayer()
        unregister()
        stopForeground(true)
        stopSelf()
    }

    /**
     * Sends the Intent's command through the same dispatcher as a broadcast. On later starts the
     * Intent is ignored, because a running service receives the command through its BEEP_FILTER
     * registration, which the companion's broadcast also targets.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (!initialized) {
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    val command = extras.getString("command")
                    if (command != null) {
                        receiveBroadcast(intent)
                    }
                }
            }

            initialized = true
        }
        return Service.START_STICKY // run until explicitly stopped.
    }

    /**
     * Fills jUri from the first element of the pair and mUri from the second, matching the
     * job-then-message order of getRingtones.
     */
    private fun setRingtone() {
        val pair = getRingtones(this)
        jUri = pair.first
        mUri = pair.second
    }

    /**
     * Removes the job, notification and message alerts, and leaves the foreground notice (id 1) in
     * place.
     */
    private fun cancelNotifications() {
        val notificationManager = Util.getNotificationManager(this)!!
        notificationManager.cancel(2)
        notificationManager.cancel(3)
        notificationManager.cancel(4)
    }

    /**
     * A count of zero removes notification 2 instead of posting it. Otherwise, tapping the
     * notification opens NotificationActivity, and dismissing it starts
     * NotificationStopSoundService.
     */
    private fun showPendingJobs(numJobs: Int) {

        if (numJobs == 0) {
            val notificationManager = Util.getNotificationManager(this)!!

            notificationManager.cancel(2)
        } else {
            val c = this

            val inbox = Intent(c, NotificationActivity::class.java)
            val contentIntent = PendingIntent.getActivity(c, 0, inbox, BeepService.getFlags(PendingIntent.FLAG_UPDATE_CURRENT))

            val stopIntent = Intent(c, NotificationStopSoundService::class.java)
            val deleteIntent = PendingIntent.getService(c, 0, stopIntent, BeepService.getFlags(PendingIntent.FLAG_CANCEL_CURRENT))

            val builder = NotificationCompat.Builder(c, CHANNEL_ACCEPT_JOBS)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("$numJobs job(s) waiting to be accepted")
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(contentIntent)
                    .setSubText("Tap to view pending work")
                    .setPriority(NotificationManager.IMPORTANCE_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setOnlyAlertOnce(false)
                    .setDeleteIntent(deleteIntent)

            showNotification(2, builder)
        }

    }

    /**
     * Reads the unread count on a background coroutine and then builds notification 3 there. The
     * caller ignores the returned Job.
     */
    private fun showPendingNotifications(strNotification: String): Job {
        return ClassUtils.launchBg {
            val intValue = AsyncUtil.getNxNotificationCount(this@BeepService)
            showPendingNotifications(strNotification, intValue)

        }
    }

    /**
     * A count of zero removes notification 3. Otherwise the text opens either NotificationActivity
     * or MessageListActivity, depending on the is2020View config.
     */
    private fun showPendingNotifications(strNotification: String, messageCount: Int) {

        val c = this
        if (messageCount != 0) {
            val newNotification = if (ConfigSQL.is2020View(c)) NotificationActivity::class.java else MessageListActivity::class.java
            val dawn = Intent(c, newNotification)
            // With no delimiters, split returns the whole string as one piece, so the text is
            // strNotification itself, or the fallback when that string is empty.
            val t = strNotification.split(*charArrayOf()).firstOrNull { it.isNotEmpty() } ?: "Unread notification"

            // Marks the opening Intent with the REPLY action.
            dawn.action = REPLY
            val contentIntent = PendingIntent.getActivity(c, 0, dawn, getFlags(PendingIntent.FLAG_UPDATE_CURRENT))

            // Dismiss
            val stopIntent = Intent(c, NotificationStopSoundService::class.java)
            val deleteIntent = PendingIntent.getService(c, 0, stopIntent, BeepService.getFlags(PendingIntent.FLAG_CANCEL_CURRENT))

            val notificationBuilder = NotificationCompat.Builder(c, CHANNEL_NOTIFICATIONS)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(t)
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(contentIntent)
                    .setSubText("$messageCount unread message(s)")
                    .setPriority(NotificationManager.IMPORTANCE_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setOnlyAlertOnce(false)
                    .setDeleteIntent(deleteIntent)

            showNotification(3, notificationBuilder)
        } else {
            val notificationManager = Util.getNotificationManager(this)!!

            notificationManager.cancel(3)
        }

    }

    /**
     * An empty message removes notification 4 and returns. Otherwise it posts the message text
     * with the same tap and dismiss behaviour as the other alerts, plus an inline reply action on
     * API 24 and above.
     */
    private fun showPendingMessages(newestMessage: String) {

        if (newestMessage.isEmpty()) {
            // Delete any pending notifications for messages
            val notificationManager = Util.getNotificationManager(this)!!

            notificationManager.cancel(4)

            return
        }

        val c = this

        val newNotification = if (ConfigSQL.is2020View(c)) NotificationActivity::class.java else MessageListActivity::class.java
        val dawn = Intent(c, newNotification)
        // As above, splitting without delimiters leaves newestMessage whole, and the fallback text
        // applies only when the message is empty.
        val t = newestMessage.split(*charArrayOf()).firstOrNull { it.isNotEmpty() } ?: "Unread message"

        dawn.action = REPLY
        val contentIntent = PendingIntent.getActivity(c, 0, dawn, getFlags(PendingIntent.FLAG_UPDATE_CURRENT))

        // Dismiss
        val stopIntent = Intent(c, NotificationStopSoundService::class.java)
        val deleteIntent = PendingIntent.getService(c, 0, stopIntent, BeepService.getFlags(PendingIntent.FLAG_CANCEL_CURRENT))

        val notificationBuilder = NotificationCompat.Builder(c, CHANNEL_MESSAGES)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(t)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentIntent(contentIntent)
                .setSubText("Unread message(s)")
                .setPriority(NotificationManager.IMPORTANCE_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setOnlyAlertOnce(false)
                .setDeleteIntent(deleteIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val replyLabel = resources.getString(R.string.reply)
            val remoteInput = RemoteInput.Builder(REPLY)
                    .setLabel(replyLabel)
                    .build()


            // Asks for a mutable PendingIntent so the system can attach the typed reply under the
            // REPLY key before NotificationReplyService receives it.
            val resultPendingIntent = PendingIntent.getService(c, 0, Intent(c, NotificationReplyService::class.java), getFlags(PendingIntent.FLAG_CANCEL_CURRENT, true))

            val action = NotificationCompat.Action.Builder(R.mipmap.ic_launcher,
                    getString(R.string.reply), resultPendingIntent)
                    .addRemoteInput(remoteInput)
                    .build()

            // Reply to the message
            notificationBuilder.addAction(action)
        }

        showNotification(4, notificationBuilder)
    }

    /**
     * When the app plays its own sounds, it clears the sound on both the builder and the built
     * notification so that only the beep loop is heard. It then posts the notification under the
     * given id.
     */
    private fun showNotification(id: Int, builder: NotificationCompat.Builder) {

        if (!useSystemNotifications) {
            builder.setSound(null)
        }

        val notification = builder.build()

        if (!useSystemNotifications) { notification.sound = null }

        try {
            val notificationManager = Util.getNotificationManager(this)!!
            // If posting fails, the error is only logged, and the beep or worker step below still
            // runs.
            notificationManager.notify(id, notification)
        } catch (e: Exception) {
            Util.log(e)
        }

        if (!useSystemNotifications) {
            // Always passes false, so mUri is used here whichever notification id was posted.
            beepOnce(false)
        } else {
            BeepWorker.scheduleJob(this)
        }


    }

    /**
     * Runs disconnect before the platform's onDestroy.
     */
    override fun onDestroy() {
        disconnect()
        superDestroy()
    }

    private fun superDestroy() {
        super.onDestroy()
    }

    /**
     * Creates the channels before building the persistent notification, because on API 26 and
     * above startForeground needs CHANNEL_PERSISTENT to exist. The receiver registration and GPS
     * start come last, once the repeat time and sound setting are loaded.
     */
    override fun onCreate() {
        super.onCreate()

        // Resets the flag, so the first onStartCommand after a re-creation handles its command
        // again.
        initialized = false

        val c = this

        val inbox = Intent(c, NotificationActivity::class.java)
        val contentIntent = PendingIntent.getActivity(c, 0, inbox, BeepService.getFlags(PendingIntent.FLAG_UPDATE_CURRENT))

        val appName = getString(R.string.app_name)

        setRingtone()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setNotificationChannels(c)
        }

        val builder = NotificationCompat.Builder(c, CHANNEL_PERSISTENT)
                .setContentTitle(appName)
                .setContentText("$appName is running")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(contentIntent)
                .setSubText("Tap to open HubMobile")
        val notification = builder.build()

        // Uses id 1, which cancelNotifications and the alert methods never touch.
        this.startForeground(1, notification)

        beepRepeatTime = getBeepRepeatTime(c)
        useSystemNotifications = Settings(c).isUseSystemSounds()

        register(BEEP_FILTER)

        reconnectGps()
    }

    /**
     * Keeps an existing listener. If construction or start throws, the field is reset to null so a
     * later START_GPS can try again.
     */
    private fun reconnectGps() {
        if (gps != null) return
        try {
            gps = GPSListener(this)
            gps!!.start()
        } catch (e: Exception) {
            gps = null
        }
    }

    /**
     * Only runs when the one-fix GPS config is on. It creates the listener first if there is none,
     * so the fix request has a target.
     */
    private fun gpsOneTimeFix() {
        if (ConfigSQL.isOneFixGps(this)) {
            reconnectGps()
            gps?.getOneTimeFix()
        }

    }

    /**
     * Keeps a running scanner even when targetName differs, so a new target takes effect only
     * after STOP_BLE. A failed start leaves the field null.
     */
    private fun reconnectBleScanner(targetName:String) {
        if (bleScanner != null) return
        try {
            bleScanner = BLEService(this, targetName)
            bleScanner!!.start()
        } catch (e: Exception) {
            bleScanner = null
        }
    }

    /**
     * Disconnects any running scanner and clears the field, so the next START_BLE creates a new
     * one.
     */
    private fun disconnectBleScanner() {
        bleScanner?.disconnect()
        bleScanner = null
    }



    /**
     * Ignores Intents that have no extras or no command string, as well as unknown commands.
     * Missing string extras become an empty string before they are passed on.
     */
    override fun receiveBroadcast(intent: Intent) {

        val extras = intent.extras ?: return
        val command = extras.getString("command") ?: return


        when (command) {
            DISCONNECT -> disconnect()
            CANCEL_NOTIFICATIONS -> cancelNotifications()
            START_GPS -> reconnectGps()
            START_BLE -> {
                val msg = extras.getString(MESSAGE) ?: ""
                reconnectBleScanner(msg)
            }
            GPS_ONE_TIME -> gpsOneTimeFix()
            STOP_BLE -> disconnectBleScanner()
            SHOW_PENDING_JOBS -> {
                // getInt returns 0 when the count extra is missing, which removes the jobs
                // notification.
                showPendingJobs(extras.getInt(JOB_COUNT))
            }
            SHOW_PENDING_NOTIFICATIONS -> {
                val msg = extras.getString(MESSAGE) ?: ""
                showPendingNotifications(msg)
            }
            SHOW_PENDING_MESSAGES -> {
                val msg = extras.getString(MESSAGE) ?: ""
                showPendingMessages(msg)
            }
            BEEP_ONCE -> {
                val isJob = extras.getBoolean(IS_JOB)
                beepOnce(isJob)
            }

            STOP_BEEPING -> {
                // Stops the sound and cancels the loop but leaves all notifications shown.
                releaseMediaPlayer()
            }
            else -> {
            }
        }

    }


    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }


    /**
     * Stops the ringtone and cancels the loop in separate try blocks, so a failure in stop still
     * lets the cancel run. When both fields are null, it only sets them to null again.
     */
    private fun releaseMediaPlayer() {

        try {
            ringtone?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            handler?.cancel()
        } catch (e: Exception) {
            Util.Log(this, "BeepService", "Failed to remove callbacks and messages")
        }

        ringtone = null
        handler = null
    }

    companion object {

        /**
         * Names the action that the service registers for in onCreate and that broadcast sends to.
         */
        const val BEEP_FILTER = "beep_filter"
        /**
         * Gives the channel ids used for every alert the service posts. setNotificationChannels
         * creates them.
         */
        private const val CHANNEL_ACCEPT_JOBS = "channel_accept_jobs3";
        private const val CHANNEL_PERSISTENT = "channel_persistent3";
        const val CHANNEL_NOTIFICATIONS = "channel_notifications3";
        private const val CHANNEL_MESSAGES = "channel_messages3";

        /**
         * Command values travel in the "command" extra and are matched in receiveBroadcast.
         */
        private const val STOP_BLE = ""
        private const val START_BLE = "START_BLE"
        private const val DISCONNECT = "disconnect"
        private const val BEEP_ONCE = "beep_once"
        private const val START_GPS = "START_GPS"
        private const val GPS_ONE_TIME = "GPS_ONE_TIME"
        private const val CANCEL_NOTIFICATIONS = "CANCEL_NOTIFICATIONS"
        private const val SHOW_PENDING_JOBS = "show_pending_jobs"
        private const val SHOW_PENDING_NOTIFICATIONS = "show_pending_notifications"
        private const val SHOW_PENDING_MESSAGES = "show_pending_messages"
        private const val STOP_BEEPING = "stop_beeping"
        /**
         * Extra keys shared between the static senders and receiveBroadcast.
         */
        private const val IS_JOB = "is_job"
        private const val MESSAGE = "message"
        const val REPLY = "reply"

        private const val JOB_COUNT = "job_count"

        /**
         * Send the command to beepService via broadcast intent
         *
         * If beepService is running, then it will receive the broadcast intent, otherwise the service is
         * started and then the command is passed in as extra data in the intent
         * @param c
         * @param command
         * @param callback
         */
        private fun broadcast(c: Context, command: String, callback: (Intent) -> Unit) {

            // Always tries both paths: connectStatic starts or reaches the service only when
            // logged on, and the broadcast is sent either way.
            connectStatic(c, command, callback)
            AbstractService.broadcast(c, BEEP_FILTER, command, callback)

        }

        /**
         * Gives the number of seconds between beeps. onCreate reads it once, so later changes
         * apply only to a re-created service.
         */
        fun getBeepRepeatTime(c: Context): Int {
            return ConfigSQL.getBeepRepeatTime(c)
        }

        fun staticShowPendingJobs(c: Context, numJobs: Int) {
            broadcast(c, SHOW_PENDING_JOBS) { it.putExtra(JOB_COUNT, numJobs) }
        }

        fun staticShowPendingMessages(c: Context, message: String) {
            broadcast(c, SHOW_PENDING_MESSAGES) { it.putExtra(MESSAGE, message) }
        }

        /**
         * Replaces a null message with default text before sending.
         */
        fun staticShowPendingNotifications(c: Context, msg: String? = null) {
            broadcast(c, SHOW_PENDING_NOTIFICATIONS) { it.putExtra(MESSAGE, msg ?: "Unread notifications") }
        }

        fun staticBeepOnce(c: Context, isJob: Boolean) {
            broadcast(c, BEEP_ONCE) { it.putExtra(IS_JOB, isJob) }
        }

        fun staticStopBeeping(c: Context) {
            broadcast(c, STOP_BEEPING) {}
        }

        fun staticStartBleScanner(c: Context, targetName: String) {
            broadcast(c, START_BLE) { it.putExtra(MESSAGE, targetName) }
        }

        fun staticStopBleScanner(c: Context) {
            broadcast(c, STOP_BLE) {}
        }

        fun disconnectStatic(c: Context) {
            broadcast(c, DISCONNECT) {}
        }

        fun cancelNotifications(c: Context) {
            broadcast(c, CANCEL_NOTIFICATIONS) {}
        }

        fun startGps(c: Context) {
            broadcast(c, START_GPS) {}
        }

        fun getGpsOneTime(c: Context) {
            broadcast(c, GPS_ONE_TIME) {}
        }

        /**
         * runBlocking holds the calling thread until the connection state has been read. The
         * callback adds the command's extras to the same Intent that starts the service.
         */
        private fun connectStatic(c: Context, command: String? = null, callback: (Intent) -> Unit) {

            // Only start the service when the socket connection state is 703
            if (runBlocking { AsyncUtil.getSocketConnectionState(c) } != DataBank.FULLY_LOGGED_ON) return

            // use intent
            val intent = Intent(c, BeepService::class.java)

            command?.let {
                intent.putExtra("command", command)
            }

            callback(intent)

            try {
                // Make sure the service is started.  It will continue running until someone calls stopService().
                c.startService(intent)
            } catch (e: Exception) { // See IllegalStateException doc
                // A refused start is logged and not retried, and broadcast still sends the command
                // afterwards.
                Util.Log(c, "BeepService", "Failed to start beep service")
            }

        }

        /**
         * Returns the jobSound and messageSound URI
         * @param c
         * @return Pair<jobSound, messageSound>
         */
        fun getRingtones(c: Context): Pair<Uri, Uri> {

            val settings = Settings.getSettings(c)

            val jobUri = if (settings.jobSound.isNotEmpty()) { // User chose a sound in settings
                settings.jobSound.toUri()
            } else if (ConfigSQL.isJobSound2(c)) { // Use siren sound
                uriFromResId(c, R.raw.sirennoise)
            } else { // Use beep sound
                uriFromResId(c, R.raw.beeps)
            }

            val msgUri = if (settings.messageSound.isNotEmpty()) { // User selected a sound in settings
                settings.messageSound.toUri()
            } else if (ConfigSQL.isMessageSound2(c)) { // Use alarm clock sound
                uriFromResId(c, R.raw.annoyingalarmclock)
            } else { // Use beep sound
                uriFromResId(c, R.raw.beeps)
            }

            return Pair(jobUri, msgUri)
        }

        /**
         * Builds an android.resource URI from the package name and the numeric resource id, in a
         * form that RingtoneManager can open.
         */
        fun uriFromResId(c:Context, resId:Int):Uri {
            return "android.resource://${c.packageName}/raw/${resId}".toUri()
        }

        /**
         * Returns false when there is no adapter, when Bluetooth is off, or when the state query
         * throws SecurityException. It returns true when a headset or A2DP profile is connected.
         */
        fun isBlAudioConnected(): Boolean {

            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false

            if (!mBluetoothAdapter.isEnabled) return false

            var isBluetoothConnected = false

            try {
                isBluetoothConnected = (mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED ||
                        mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }

            return isBluetoothConnected
        }

        fun isNotificationsEnabled(c: Context) : Boolean {
            // Throws if the notification manager cannot be obtained.
            val manager = Util.getNotificationManager(c)!!
            return manager.areNotificationsEnabled()
        }

        /**
         * Returns true as soon as one of the three alert channels exists with importance below
         * HIGH. Channels that do not exist and the persistent channel are never checked.
         */
        fun needHigherImportanceNotificationChannels(c: Context): Boolean {

            val first = arrayOf(CHANNEL_ACCEPT_JOBS, CHANNEL_NOTIFICATIONS, CHANNEL_MESSAGES)

            val updateFrom = Util.getNotificationManager(c)!!.notificationChannels

            var needsUpdate = false

            for (chann in updateFrom) {

                if (first.contains(chann.id)) {
                    if (!(chann.importance < NotificationManager.IMPORTANCE_HIGH)) continue
                    needsUpdate = true
                    break
                }

            }

            return needsUpdate
        }
        /**
         * Returns true when one of the three alert channels has a null or empty sound URI. As in
         * the check above, channels that do not exist are skipped.
         */
        fun needToSetSoundsNotificationChannels(c: Context): Boolean {

            val first = arrayOf(CHANNEL_ACCEPT_JOBS, CHANNEL_NOTIFICATIONS, CHANNEL_MESSAGES)

            val updateFrom = Util.getNotificationManager(c)!!.notificationChannels

            var needsUpdate = false

            for (chann in updateFrom) {

                if (first.contains(chann.id)) {
                    if (!chann.sound?.toString().isNullOrEmpty()) continue
                    needsUpdate = true
                    break
                }

            }

            return needsUpdate
        }

        /**
         * Builds the four channels, with the persistent one at LOW importance and the three alert
         * channels at HIGH.
         */
        fun setNotificationChannels(c: Context) {

            val persistentChannel = NotificationChannel(CHANNEL_PERSISTENT,
                    "HubMobile Service",
                    NotificationManager.IMPORTANCE_LOW)

            val acceptJobsChannel = NotificationChannel(CHANNEL_ACCEPT_JOBS,
                    "HubMobile - New Jobs",
                    NotificationManager.IMPORTANCE_HIGH)

            val notificationChannel = NotificationChannel(CHANNEL_NOTIFICATIONS,
                    "HubMobile - New Notifications",
                    NotificationManager.IMPORTANCE_HIGH)

            val messageChannel = NotificationChannel(CHANNEL_MESSAGES,
                    "HubMobile - New Messages",
                    NotificationManager.IMPORTANCE_HIGH)


            val manager = Util.getNotificationManager(c)!!

            try {
                // Removes the channels with these ids. Any failure is printed, and channel
                // creation still goes ahead.
                val deleteChanIds = arrayOf("channel_accept_jobs2", "channel_persistent2", "channel_notifications2", "channel_messages2")


                for (id in deleteChanIds) {
                    manager.deleteNotificationChannel(id)
                }

            } catch(e: Exception) {
                e.printStackTrace()
            }

                // Applies the same red light, vibration flag, empty vibration pattern, badge and
                // public lock-screen visibility to every channel before creating it.
                for (channel in arrayOf(persistentChannel, acceptJobsChannel, notificationChannel, messageChannel)) {

                    channel.enableLights(true)
                    channel.lightColor = Color.RED
                    channel.enableVibration(true)
                    channel.vibrationPattern = LongArray(0)
                    channel.setShowBadge(true)
                    channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC

                    Util.getNotificationManager(c)!!.createNotificationChannel(channel)

                }
        }

        /**
         * Adds the mutability bit that suits the API level. For example, on API 31
         * getFlags(FLAG_UPDATE_CURRENT) gives FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE, and with
         * mutable true it gives FLAG_UPDATE_CURRENT or FLAG_MUTABLE. Below API 23 the flag is
         * returned unchanged.
         */
        fun getFlags(flag: Int, mutable: Boolean = false): Int {

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val iflag = if (mutable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    // Below S a PendingIntent is mutable unless marked immutable
                    if (mutable) 0 else PendingIntent.FLAG_IMMUTABLE
                }

                flag or iflag
            } else {
                flag
            }
        }

    }
}
