package au.com.brarifen.hublibrary.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.app.NotificationCompat

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.MainActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

import java.util.Calendar

/**
 * Runs while the socket is in use: on every minute tick it nudges the socket writer, which sends what
 * is queued and reconnects a connection that went quiet. Also raises the alarm set for tomorrow's work.
 */
class TimeTickerService : Service() {

    private val ticker = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ClassUtils.launchBg {
                if (SessionSQL.isLoggedIn(context)) DataBank.writeIfNotWriting(context)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        registerReceiver(ticker, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The alarm for tomorrow's work is posted here: the driver is logged off by then, so
        // BeepService isn't running to show it.
        intent?.getStringExtra(EXTRA_MESSAGE)?.let {
            BeepService.setNotificationChannels(this)
            val open = PendingIntent.getActivity(this, ALARM_REQUEST, Intent(this, MainActivity::class.java),
                BeepService.getFlags(0))
            val alarm = NotificationCompat.Builder(this, BeepService.CHANNEL_NOTIFICATIONS)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(it)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setAutoCancel(true)
                .setContentIntent(open)
                .build()
            Util.getNotificationManager(this).notify(ALARM_REQUEST, alarm)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        running = false
        unregisterReceiver(ticker)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MESSAGE = "eventAlarmMessage"
        private const val ALARM_REQUEST = 4711
        private var running = false

        fun startIfStopped(c: Context) {
            if (running) return
            try {
                c.startService(Intent(c, TimeTickerService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** month is 1-based, as the alarm prompt returns it. */
        fun setEventAlarm(c: Context, year: Int, month: Int, day: Int, hour: Int, minute: Int, message: String?) {
            val time = Calendar.getInstance().apply {
                set(year, month - 1, day, hour, minute, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val intent = Intent(c, TimeTickerService::class.java).putExtra(EXTRA_MESSAGE, message ?: "")
            val pi = PendingIntent.getService(c, ALARM_REQUEST, intent, BeepService.getFlags(PendingIntent.FLAG_UPDATE_CURRENT))
            (c.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, time, pi)
        }
    }
}
