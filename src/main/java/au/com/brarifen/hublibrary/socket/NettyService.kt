/*
 * Keeps a socket writer running as a foreground Android service. onCreate takes a partial wake
 * lock for up to a day, starts a background write through NettySocket, posts an ongoing
 * notification and registers for broadcasts on NETTY_FILTER. Callers use the companion functions,
 * which may first restart the service through connectStatic and then broadcast a command that
 * receiveBroadcast turns into a write. The static disconnect callbacks are set in onCreate and
 * cleared by a hard disconnect, so the static disconnect calls do nothing outside that window.
 */
package au.com.brarifen.hublibrary.socket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.NotificationActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import java.util.concurrent.TimeUnit

class NettyService: AbstractService() {

    private val mBinder: IBinder = WriterBinder()
    private var wakeLock: PowerManager.WakeLock? = null

    private inner class WriterBinder : Binder()

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    suspend fun write() {
        NettySocket.writeImmediately(this, true)
    }

    private suspend fun disconnectSoft() {
        NettySocket.disconnectSync()
    }

    /**
     * Tears down in order: stops receiving commands, closes the socket, releases the wake lock,
     * removes the notification, stops the service, and clears both static callbacks so later
     * static disconnect calls do nothing.
     */
    private suspend fun disconnect() {
        unregister()
        disconnectSoft()
        // The timed lock may already have expired, and releasing a lock that is not held throws,
        // so the release is both checked and caught.
        if(wakeLock?.isHeld == true){
            try {
                wakeLock?.release()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        stopForeground(true)
        stopSelf()
        disconnectHardCallback = null
        disconnectSoftCallback = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service after it is killed; all setup happens in
        // onCreate, so the start intent itself is not read.
        return Service.START_STICKY
    }

    override fun onCreate() {
        Util.Log(this, "HubService", "OnCreate")
        super.onCreate()
        Util.Log(this, "AsyncService", "On start command")
        this.wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "hubmobile:socketwakelock")
        try {
            // 1 day is 86,400,000 ms; the lock expires on its own after that even if disconnect
            // never runs.
            val time = TimeUnit.DAYS.toMillis(1L)
            wakeLock?.acquire(time)
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        }
        Util.Log(this, "AsyncService", "Wakelock started")
        Util.Log(this, "WriterService", "Writer service started")
        ClassUtils.launchBg {
            NettySocket.writeImmediately(this@NettyService, true)
        }
        val appName = getString(R.string.app_name)
        val intent = Intent(this, NotificationActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, BeepService.getFlags(PendingIntent.FLAG_UPDATE_CURRENT))
        val builder = NotificationCompat.Builder(this, CHANNEL_PERSISTENT)
                .setContentTitle(appName)
                .setContentText("$appName is connected")
                .setSmallIcon(R.drawable.ic_import_export_black_24dp)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(pendingIntent)

        builder.setSubText("Tap to open HubMobile")
        val notification = builder.build()
        // The channel must exist before startForeground posts a notification on it, and channels
        // only exist from API 26 on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setNotificationChannels()
        }

        startForeground(999, notification)
        register(NETTY_FILTER)

        // The callbacks capture this instance, so the most recently created service is the one the
        // static calls reach.
        disconnectHardCallback = {
            disconnect()
        }

        disconnectSoftCallback = {
            disconnectSoft()
        }
    }

    override fun receiveBroadcast(intent: Intent) {
        val extras = intent.extras ?: return
        ClassUtils.launchBg {
            val command = extras.getString(COMMAND)
            // All three commands lead to the same write, and any other or missing command does
            // nothing.
            when(command){
                WRITE_IF_NOT_WRITING -> write()
                WRITE -> write()
                RECONNECT -> write()
            }
        }
    }

    private fun setNotificationChannels(){
        val channel = NotificationChannel(CHANNEL_PERSISTENT, "HubMobile Network Service", NotificationManager.IMPORTANCE_LOW)
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        Util.getNotificationManager(this).createNotificationChannel(channel)
    }

    companion object {

        private const val COMMAND = "command"
        private const val WRITE_IF_NOT_WRITING = "writeIfNotWriting"
        private const val RECONNECT = "reconnect"
        private const val WRITE = "write"
        const val NETTY_FILTER = "netty_filter"
        const val CHANNEL_PERSISTENT = "channel_persistent_netty"

        private var disconnectHardCallback: (suspend () -> Unit)? = null
        private var disconnectSoftCallback: (suspend () -> Unit)? = null

        private suspend fun broadcast(c: Context, command: String, callback: (Intent) -> Unit){
            // If no data has arrived for 90 seconds while fully logged on, the service is
            // (re)started before the command is sent, so a stopped service can still receive it.
            val shouldReconnect = hasBeenOverOneMinuteSinceLastReceive(c)
            val connectionState = AsyncUtil.getSocketConnectionState(c)
            if(shouldReconnect && connectionState == DataBank.FULLY_LOGGED_ON){
                connectStatic(c)
            }
            AbstractService.broadcast(c, NETTY_FILTER, command, callback)
        }

        /**
         * Starts the service unless the socket is disconnected or push mode is on; failures from
         * startService are printed and swallowed.
         */
        suspend fun connectStatic(context: Context) {
            val connectionState = AsyncUtil.getSocketConnectionState(context)
            if (connectionState == DataBank.DISCONNECTED) {
                return
            }

            if (Util.isPush(context)) {
                return
            }

            val appContext = context.applicationContext
            val intent = Intent(appContext, NettyService::class.java)
            try {
                appContext.startService(intent)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }

        suspend fun disconnectHardStatic() {
            disconnectHardCallback?.invoke()
        }

        suspend fun disconnectSoftStatic(){
            disconnectSoftCallback?.invoke()
        }

        suspend fun reconnectStatic(c: Context){
            broadcast(c, RECONNECT, {})
        }

        suspend fun staticWriteIfNotWriting(c: Context){
            broadcast(c, WRITE_IF_NOT_WRITING, {})
        }

        suspend fun write(c: Context){
            broadcast(c, WRITE, {})
        }

        private suspend fun hasBeenOverOneMinuteSinceLastReceive(c: Context): Boolean {
            // A missing or non-numeric value becomes 0, so the elapsed time equals the current
            // time and the check returns true. With a stored value of 1000, a current time of 1089
            // gives false and 1090 gives true.
            val lastReceivedString = AsyncUtil.getTemporaryPair(c, "lastReceivedData")
            val lastReceived = lastReceivedString?.toLongOrNull() ?: 0L
            return (DDUtil.getCurrentTimeInSeconds() - lastReceived) >= 90L
        }
    }
}
