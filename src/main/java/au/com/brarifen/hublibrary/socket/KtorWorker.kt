/*
 * Runs a WorkManager background job that brings the hub socket session up, pulls data through it,
 * and closes it when a logoff is pending. scheduleJob enqueues one unique one-time request named
 * and tagged KTOR_TAG, which needs a network connection and backs off linearly in one-minute
 * steps. doWork works out the session state from the stored login, then either logs off, runs a
 * post-login pass without a notification, logs in, or goes to data retrieval under a foreground
 * notification. Returning retry reschedules the job through the backoff, and returning success
 * ends it.
 */
package au.com.brarifen.hublibrary.socket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.NotificationActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil
import au.com.brarifen.hublibrary.util.Util
import java.util.concurrent.TimeUnit

class KtorWorker(c: Context, params: WorkerParameters) : CoroutineWorker(c, params) {

    companion object
    {
        private const val KTOR_TAG = "KTOR_TAG"

        fun scheduleJob(c: Context)
        {
            val backoffDelay = TimeUnit.MINUTES

            val instance: WorkManager = WorkManager.getInstance(c)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build()

            val myWork = OneTimeWorkRequestBuilder<KtorWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    1,  //backoffDelay
                    backoffDelay
                )
                .addTag(KTOR_TAG)
                .build()


            // get() waits for the tag query to finish; KEEP leaves a running job alone, while
            // REPLACE cancels any enqueued or blocked request under this name and queues the new
            // one in its place.
            val oldWorkPolicy = if(instance.getWorkInfosByTag(KTOR_TAG).get().any { it.state == WorkInfo.State.RUNNING }) ExistingWorkPolicy.KEEP else ExistingWorkPolicy.REPLACE

            //Enqueue
            instance.enqueueUniqueWork(KTOR_TAG, oldWorkPolicy, myWork)

            Util.Log(c, KTOR_TAG, "Scheduling job")
            if(oldWorkPolicy == ExistingWorkPolicy.KEEP)
                Util.Log(c, KTOR_TAG,"Policy: KEEP")
            else
                Util.Log(c, KTOR_TAG,"Policy: REPLACE")
        }
    }

    override suspend fun doWork(): Result {

        val c = applicationContext

        Util.Log(c, KTOR_TAG, "Doing work")

        val appInForeground = KtorSocketRunner.appInForeground(c)
        // The saved login can override the stored socket state here, but only the
        // disconnected-in-foreground check below reads this local value; the later branches read
        // the stored state again.
        var state = AsyncUtil.getSocketConnectionState(c)

        if(!ConfigSQL.is2020View(c)) {
            if (SessionSQL.isLoggedIn(c))
                state = DataBank.FULLY_LOGGED_ON
        } else {
            val session = AsyncUtil.getSession(c)
            if(session!=null && session.isLoggedIn)
                state = DataBank.FULLY_LOGGED_ON
        }

        //Logged off while in foreground: only retry if queued data remains
        if(state == DataBank.DISCONNECTED && appInForeground)
        {
            // Queued items keep the job alive through retry and the backoff; with none left there
            // is nothing for a logged-off session to send, so the job ends.
            val queueItemCount = AsyncUtil.getNxQueueItemCount(c)
            if(queueItemCount > 0)
            {
                //Try running the job again later since there is some data which needs to be processed
                Util.Log(c, KTOR_TAG, "Logged off - Retrying later")
                return Result.retry()
            }

            //No Item Count? Abort
            Util.Log(c, KTOR_TAG, "Logged off - Aborting")
            return Result.success()
        }

        val socket = KtorSocket()
        socket.init(c)

        // A pending logoff is handled before any login or data work, using the freshly initialised
        // socket.
        if(AsyncUtil.getSocketConnectionState(c) == DataBank.LOGGING_OFF)
        {
            return logout(c, socket)
        }

        val runner = KtorSocketRunner()

       // While disconnected in the background, a post-login pass runs with the extra flag set and
       // without a foreground notification; any exception means another attempt after the backoff.
       if(AsyncUtil.getSocketConnectionState(c) == DataBank.DISCONNECTED && !appInForeground)
        {
            try {
                runner.runPostLogin(c, socket, true)
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                return Result.retry()
            }
            return Result.success()

        } else if(AsyncUtil.getSocketConnectionState(c) != DataBank.FULLY_LOGGED_ON)
        {
            // A non-empty result is the login error text; an empty string means the login worked
            // and data retrieval below follows.
            val result = runner.login(c, socket)

            if(result.isNotEmpty())
            {
                Util.Log(c, KTOR_TAG, result)

                //Can't Login
                val bundle = bundleOf(
                    "HubMobileCommand" to "loginFailed",
                    "HubMobileExtra" to result
                )
                // Reports the failure with its message, then clears capabilities, logs off and
                // blanks the temporary password, and ends with success so that failed credentials
                // are not retried in a loop.
                DDUtil.sendBroadcast(c,bundle)

                //Some sort of issue has occurred attempting to log in
                CapabilityUtil.deleteAll(c)

                logout(c, socket)
                AsyncUtil.setTemporaryPair(c, "loginPassword", "")
                return Result.success()
            }


        }

        // Shows the ongoing notification and runs the worker in the foreground before the data
        // retrieval starts.
        setForeground(createForegroundInfo())

        try {
            //Run Data Retrieval
            runner.runPostLogin(c, socket)
        }
        catch(err: Exception)
        {
            err.printStackTrace()
            Util.Log(c, KTOR_TAG, "Retrying work")
            return Result.retry()
        }


        //Schedule next work based on whether data is still pending
        val queueItemCount = AsyncUtil.getNxQueueItemCount(c)
        val hasPendingData = queueItemCount > 0
        Util.Log(c, KTOR_TAG,"Finished work. Pending data: $hasPendingData")

        //See if any data still need to be processed
        if(hasPendingData)
        {
            //Try running the job again later since there is some data which needs to be processed
            return Result.retry()
        }

        return Result.success()
    }

    /**
     * Posts the logoff to DataBank first, then logs off and closes the socket in separate try
     * blocks so that close still runs when logoff throws; it returns success whatever happens.
     */
    private suspend fun logout(c: Context, socket: KtorSocket): Result
    {
        DataBank.logoffPost(c)
        Util.Log(c, KTOR_TAG, "Logging off...")


        try {
            socket.logoff(c)
        } catch (ex: Exception) {
            Util.Log(c, ex)
        }

        try {
            socket.close()
        } catch (ex: Exception) {
            Util.Log(c, ex)
        }

        return Result.success()
    }

    private fun createForegroundInfo(): ForegroundInfo {

        // A fixed ID means each call updates the same notification instead of adding another.
        val notificationId = 999

        val ctx = applicationContext

        val appName = ctx.getString(R.string.app_name)

        val intent = Intent(ctx, NotificationActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(ctx, 0, intent, BeepService.getFlags(PendingIntent.FLAG_UPDATE_CURRENT))

        val id = "channel_persistent_netty"

        // Notification channels only exist from API 26 on, and the channel must exist before the
        // notification is posted on that ID; the ID has to match the one set in
        // setNotificationChannels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            setNotificationChannels(ctx)
        }

        val notification = NotificationCompat.Builder(applicationContext, id)
            .setContentTitle(appName)
            .setTicker(appName)
            .setContentText("$appName is connected")
            .setSmallIcon(R.drawable.ic_import_export_black_24dp)
            .setOngoing(true)
            .setSubText("Tap to open HubMobile")
            .setContentIntent(pendingIntent)
            .build()

        return ForegroundInfo(notificationId, notification)
    }

    private fun setNotificationChannels(c: Context) {

        val channelId = "channel_persistent_netty"
        val mChannel: NotificationChannel

        // The user-visible name of the channel.
        val name = "HubMobile Network Service"

        // Low importance shows the notification without sound, and public visibility shows its
        // full content on the lock screen.
        val importance = NotificationManager.IMPORTANCE_LOW
        mChannel = NotificationChannel(channelId, name, importance)

        // Configure the notification channel.
        mChannel.setShowBadge(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        val notificationManager = Util.getNotificationManager(c)

        notificationManager.createNotificationChannel(mChannel)
    }

}
