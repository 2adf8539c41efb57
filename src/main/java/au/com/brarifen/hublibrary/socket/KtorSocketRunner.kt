/*
 * Runs one socket session: it opens a KtorSocket, logs in unless the stored connection state is
 * already FULLY_LOGGED_ON, then loops between reading server data and sending queued items until a
 * stop condition, and finally may log off and closes the socket. login must finish before
 * runPostLogin, because it stores the "pushIdSet" pair and sets the FULLY_LOGGED_ON state. The
 * loop reads that pair once and checks the state whenever it is idle. Each queue item is deleted
 * only after the server acks it, so at most one item or one ping awaits a reply at a time.
 */
package au.com.brarifen.hublibrary.socket

import android.app.ActivityManager
import android.content.Context
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.NxQueueItemPrioritized
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class KtorSocketRunner
{
    companion object
    {
        private val TAG = "KtorSocketRunner"

        // Returns true when a running process with this package name has importance 100, the value
        // of RunningAppProcessInfo.IMPORTANCE_FOREGROUND; a null process list gives false.
        fun appInForeground(c: Context): Boolean
        {
            val m = c.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val l = m.runningAppProcesses ?: return false

            return l.any {
                it.processName == c.packageName && it.importance == 100
            }
        }
    }

    suspend fun run(c: Context)
    {
        val socket = KtorSocket()

        socket.init(c)

        // A failed login posts a logoff, closes the socket and returns, so the loop never starts.
        if (AsyncUtil.getSocketConnectionState(c) != DataBank.FULLY_LOGGED_ON)
        {
            AsyncUtil.setSocketConnectionState(c, DataBank.LOGGING_ON)
            val err = login(c, socket)
            if (err.isNotEmpty())
            {
                Util.Log(c, TAG, "Login failed: $err")
                DataBank.logoffPost(c)
                close(socket)
                return
            }
        }

        runPostLogin(c, socket)
    }

    // When runningWithoutLogin is true, the loop ignores the login state and stops once the app is
    // in the foreground or the queue is empty. It drops priority-3 items and throws at the end if
    // items remain, so the caller sees a failure.
    suspend fun runPostLogin(c: Context, socket: KtorSocket, runningWithoutLogin: Boolean = false)
    {
        // Time of the last read or send; idle seconds measured from it decide between waiting,
        // pinging and disconnecting.
        var lastUtcTimeSeconds = DDUtil.getCurrentTimeInSeconds()

        val isPushIdSet = AsyncUtil.getTemporaryPair(c, "pushIdSet").toBoolean()
        val is2020 = ConfigSQL.is2020View(c)
        val e = AsyncUtil.getSession(c) ?: RedesignLastLoginEntity.empty()

        Util.Log(c, TAG, "Starting activity loop...")

        // A non-zero pingCount means a ping is awaiting its reply; a non-null currentAckQi is the
        // sent item awaiting its ack. Either one forces the read branch.
        var pingCount = 0

        var currentAckQi: NxQueueItemPrioritized? = null

        try
        {
        while (true)
        {
            println("KtorSocketRunner is looping...")

            if (socket.canRead() || currentAckQi != null || pingCount != 0)
            {
                if (socket.canRead())
                    Util.Log(c, TAG, "Socket has data")
                else if (currentAckQi != null)
                    Util.Log(c, TAG, "Awaiting ack for ID ${currentAckQi?.id}")
                else if (pingCount != 0)
                    Util.Log(c, TAG, "Awaiting ping...")
                else
                    Util.Log(c, TAG, "Reading...")

                // A null read ends the loop and goes on to the logoff check and close.
                val str = socket.readWithTimeout(30000) ?: break

                lastUtcTimeSeconds = DDUtil.getCurrentTimeInSeconds()

                AsyncUtil.setTemporaryPair(c, "socketLastActivity", System.currentTimeMillis())

                Util.Log(c, TAG, "Got data: $str")

                // first: ack received, second: ack to send, third: ping received
                val r = if (is2020) RedesignStreamReader(c, e).readXML(c, str) else ListenStreamReader.readDataStreamKtor(c, str)

                if (r.second)
                {
                    Util.Log(c, TAG, "Sending ack")
                    socket.write(DataBank.getAckXml(c))
                }

                if (r.first)
                {
                    Util.Log(c, TAG, "Received ack")

                    // An ack first clears a pending ping. Only when no ping is pending does it
                    // delete the sent queue item. If an item and a ping were both outstanding, the
                    // item stays queued.
                    if (pingCount != 0)
                    {
                        Util.Log(c, TAG, "Invalidating ping")
                        pingCount = 0
                    }
                    else if (currentAckQi != null)
                    {
                        Util.Log(c, TAG, "Deleting ID ${currentAckQi?.id}")
                        AsyncUtil.deleteNxQueueItem(c, currentAckQi!!)
                        currentAckQi = null
                    }
                }

                if (r.third)
                {
                    Util.Log(c, TAG, "Received ping - sending one back")
                    socket.write(DataBank.getPingXml(c))
                }
            }
            else
            {
                // This branch runs only when nothing is buffered and no reply is outstanding.
                if (runningWithoutLogin && appInForeground(c))
                {
                    Util.Log(c, TAG, "In foreground - aborting")
                    break
                }

                val state = AsyncUtil.getSocketConnectionState(c)

                if (!runningWithoutLogin && state != DataBank.FULLY_LOGGED_ON)
                {
                    Util.Log(c, TAG, "Login state changed - aborting")
                    break
                }

                val qi = AsyncUtil.getNxQueueItemFirst(c)

                var qiToSend = qi

                // The item is deleted unsent, and the loop restarts to fetch the next one.
                if (runningWithoutLogin && qi != null && qi.priority == 3)
                {
                    Util.Log(c, TAG, "Discarding reload request")
                    AsyncUtil.deleteNxQueueItem(c, qi)
                    currentAckQi = null
                    continue
                }

                // A signature item is held back while S3 item ids remain. The first non-signature
                // item goes instead; if there is none, S3Worker is scheduled and nothing is sent
                // this pass.
                if (qi != null && qi.isSignatureItem() && AsyncUtil.getS3ItemIds(c).isNotEmpty())
                {
                    val qiAlt = AsyncUtil.getNxQueueItemFirstNonSig(c)

                    if (qiAlt != null)
                    {
                        Util.Log(c, TAG, "Skipping signature and going to next item instead")
                        qiToSend = qiAlt
                    }
                    else
                    {
                        Util.Log(c, TAG, "Qi is a signature item but S3 queue is not empty - NOT SENDING")
                        S3Worker.scheduleJob(c)
                        qiToSend = null
                    }
                }

                if (qiToSend != null)
                {
                    Util.Log(c, TAG, "Writing ID: ${qiToSend.id}")
                    socket.writeSilently(qiToSend.xml)
                    // Remembering the item makes the next iteration read for its ack, and
                    // resetting the timer restarts the idle count.
                    currentAckQi = qiToSend
                    lastUtcTimeSeconds = DDUtil.getCurrentTimeInSeconds()
                }
                else if (!runningWithoutLogin)
                {
                    // Worked example: at 1 idle second in the foreground, "queue_is_empty" is
                    // broadcast once. Up to 30 seconds, the loop sleeps one second per pass. At 31
                    // seconds it sends a ping if the app is in the foreground or push is not set,
                    // and disconnects otherwise.
                    val sleepDeltaSeconds = DDUtil.getCurrentTimeInSeconds() - lastUtcTimeSeconds
                    if (sleepDeltaSeconds == 1 && appInForeground(c))
                    {
                        Util.Log(c, TAG, "Empty queue broadcast")
                        DDUtil.sendBroadcast(c, "queue_is_empty")
                    }
                    if (sleepDeltaSeconds <= 30)
                    {
                        currentAckQi = null
                        delay(1000)
                    }
                    else if (appInForeground(c) || !isPushIdSet)
                    {
                        Util.Log(c, TAG, "Sending ping")
                        socket.write(DataBank.getPingXml(c))
                        currentAckQi = null
                        // Setting pingCount makes the next pass block on a read for the reply.
                        pingCount = 1
                    }
                    else
                    {
                        Util.Log(c, TAG, "Not in foreground - Disconnecting")
                        break
                    }
                }
                else
                {
                    Util.Log(c, TAG, "Queue empty - Finished")
                    break
                }
            }
        }
        }
        catch (t: Throwable)
        {
            // On any error the socket is closed and the error rethrown, with no logoff sent.
            close(socket)
            throw t
        }

        val state = AsyncUtil.getSocketConnectionState(c)

        // A logoff is sent only in login mode when the state is no longer FULLY_LOGGED_ON. A read
        // timeout or an idle disconnect while still logged on just closes the socket.
        if (!runningWithoutLogin && state != DataBank.FULLY_LOGGED_ON)
        {
            Util.Log(c, TAG, "Sending logoff")
            logoff(c, socket)
        }

        Util.Log(c, TAG, "Closing socket")
        close(socket)

        if (!runningWithoutLogin)
            return

        if (AsyncUtil.getNxQueueItemCount(c) > 0)
            throw Exception("Still has unsent data - Retry later")
    }

    // Close errors are printed and swallowed, so callers can close on any path.
    fun close(socket: KtorSocket)
    {
        try
        {
            socket.close()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    // The logoff is posted before the socket logoff, and socket errors are logged rather than
    // thrown.
    suspend fun logoff(c: Context, socket: KtorSocket)
    {
        DataBank.logoffPost(c)

        try
        {
            socket.logoff(c)
        }
        catch (e: Exception)
        {
            Util.Log(c, e)
        }
    }

    // Returns an empty string on success, or the error text. Credentials come from the session in
    // the 2020 view, and otherwise from AuthSQL and the "loginPassword" pair.
    suspend fun login(c: Context, socket: KtorSocket): String
    {
        val is2020 = ConfigSQL.is2020View(c)

        var driverNumber: String
        var password: String

        if (is2020)
        {
            Util.Log(c, TAG, "Is redesign")

            val e = AsyncUtil.getSession(c)

            driverNumber = e?.driverNumber ?: ""
            password = e?.password ?: ""
        }
        else
        {
            Util.Log(c, TAG, "Is NOT redesign")

            val authSQL = AuthSQL.getInstance(c)

            driverNumber = authSQL.driverNumber ?: ""
            password = AsyncUtil.getTemporaryPair(c, "loginPassword") ?: ""
        }

        Util.Log(c, TAG, "Driver number: $driverNumber")
        Util.Log(c, TAG, "Password: ********")

        if (driverNumber.isEmpty())
            return "Driver number not set"

        if (password.isEmpty())
            return "Password not set"

        val token = AsyncUtil.getFirebaseToken(c) ?: ""

        Util.Log(c, TAG, "Token is $token")

        var res: Pair<String, String>

        try
        {
            // If no reply comes within 15000 ms, this becomes a timeout error rather than an
            // exception.
            res = withTimeout(15000) {
                socket.login(c, password, token)
            }
        }
        catch (e: TimeoutCancellationException)
        {
            res = "" to "Server took too long to respond"
        }
        catch (e: Exception)
        {
            Util.Log(c, e)

            res = "" to "Login failed"
        }

        // The first value is the server's XML reply, the second an error message that is empty on
        // success.
        val inXml = res.first
        val ex = res.second

        if(ex.isNotEmpty())
        {
            Util.Log(c, TAG, "Exception: $ex")
            return ex
        }

        Util.Log(c, TAG, "Logged on")

        if (inXml.isNotEmpty())
            ListenStreamReader.readDataStreamKtor(c, inXml, true)

        // With no token, push is off. Under the older push setting, push depends on the reply
        // flag. Otherwise it is on.
        val isPushIdSet = when
        {
            token.isEmpty() -> false
            !ConfigSQL.isPushNotificationsNew(c) -> inXml.contains("androidpushenabled=\"true\"")
            else -> true
        }

        Util.Log(c, TAG, "Push is $isPushIdSet")

        AsyncUtil.setTemporaryPair(c, "pushIdSet", isPushIdSet)

        // This state lets runPostLogin's idle check keep the loop running.
        AsyncUtil.setSocketConnectionState(c, DataBank.FULLY_LOGGED_ON)

        DDUtil.sendBroadcast(c, "finishLoggingIn")

        // ex is empty at this point, which signals success.
        return ex
    }
}
