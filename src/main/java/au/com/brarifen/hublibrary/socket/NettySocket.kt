/*
 * Keeps a Netty TCP connection to the configured MQ server and sends queued XML items over it one
 * at a time. writeImmediately is the entry point: it prompts any live connection through
 * writeNextCallback and, if the connection looks stale, runs disconnectCallback and builds a new
 * NettySocketInstance, whose constructor connects and sends the log-on message. The handler made
 * by initializer then drives the loop: received data, idle events and finished writes lead to
 * writeNext, which takes the first queue item, writes it and keeps its id in writing until the
 * data handler clears it. The two callbacks, isRunning, ignorePushSetting and a running byte count
 * live on the object and are shared by whichever connection is current.
 */
package au.com.brarifen.hublibrary.socket

import android.app.ActivityManager
import android.content.Context
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.XMLComms
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.receiver.TimeTickerService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

object NettySocket {

    /**
     * Set by reinitWriteCallback on every handler event so code outside the handler can reach the
     * current channel; disconnect sets both callbacks back to null.
     */
    private var writeNextCallback: (suspend () -> Unit)? = null
    private var disconnectCallback: (suspend () -> Unit)? = null

    /**
     * Overwritten by each writeImmediately call; when true, writeNext skips its push and state
     * check and appInForeground reports true.
     */
    private var ignorePushSetting = false
    /**
     * Set to true by writeImmediately before connecting, then confirmed or cleared by the
     * constructor and cleared by disconnect; sendPing disconnects when it is false.
     */
    private var isRunning: Boolean = false
    /**
     * Bytes sent on the current connection; disconnect adds it to the persistent
     * "socketBytesWritten" pair and resets it to 0.
     */
    private var bytesWritten: Long = 0

    /**
     * Runs writeNextCallback, so it prompts the live connection to send its next queued item; does
     * nothing when no handler has registered a callback.
     */
    suspend fun disconnectStatic() {
        writeNextCallback?.invoke()
    }

    /**
     * Makes the current connection disconnect through its registered callback; does nothing when
     * none is registered.
     */
    suspend fun disconnectSync() {
        disconnectCallback?.invoke()
    }

    /**
     * Each instance makes one connection attempt, and its constructor blocks until the connect
     * succeeds, fails or hits the 10-second timeout.
     */
    private class NettySocketInstance(c: Context) {
        /**
         * -1 means no write is outstanding, 0 means a write has started but has no id yet, and any
         * other value is the id of the queue item just written.
         */
        private var writing = -1
        /**
         * Single-threaded event loop owned by this instance; disconnect shuts it down.
         */
        val group: NioEventLoopGroup = NioEventLoopGroup(1)

        init {
            Util.Log(c, "NettySocket","Get temporary pair")

            try {
                val host = ConfigSQL.getMqServerHost(c)
                val portStr = ConfigSQL.getMqServerPort(c)
                val b = Bootstrap()
                        .group(group)
                        .channel(NioSocketChannel::class.java)
                        .option(ChannelOption.SO_KEEPALIVE, true)
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10_000)
                        .handler(initializer(c, this))

                // sync() blocks until the connect resolves and rethrows a connect failure, so
                // failures usually end up in the catch block.
                val f = b.connect(host, portStr).sync()
                val ch = f.channel()
                if (f.isSuccess) {
                    isRunning = true
                    handleConnectCompleted(c, ch)
                } else {
                    isRunning = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isRunning = false

            }

        }

        /**
         * Runs in the background so the constructor returns without waiting for the log-on write.
         */
        private fun handleConnectCompleted(c: Context, socket: Channel) = ClassUtils.launchBg {
            Util.Log(c,"NettySocket", "Connection completed")
            val dbVal = AsyncUtil.getSocketConnectionState(c)
            // Only a FULLY_LOGGED_ON state is kept; any other state becomes LOGGING_ON, which
            // writeNext accepts even when push is off.
            if (dbVal !in arrayOf(DataBank.FULLY_LOGGED_ON)) {
                AsyncUtil.setSocketConnectionState(c, DataBank.LOGGING_ON)
            }

            val xml = DataBank.getMqLogOnMessageXml(c)
            write(c, socket, xml)
        }

        private suspend fun write(c: Context, socket: Channel, bytes: ByteArray): Boolean {
            Util.Log(c,"NettySocket","Attempting write")

            // Accepts 1 to 20,971,520 bytes; an empty or larger array throws IOException, which
            // writeNext catches before deleting the item.
            if (bytes.size !in 1..20_971_520) {
                Util.Log(c,"NettySocket","Invalid bytes to write (" + bytes.size + ")")
                throw IOException("Invalid message")
            }

            // Maintenance builds log the decoded content of every outgoing message.
            if (BuildConfig.MAINTENANCE) {
                val str = XMLComms.decodeZlibWithHeaderSilently(bytes)
                Util.Log(c, "NettySocket", str)
            }
            try {
                Util.Log(c,"NettySocket","Writing...")
                Util.Log(c,"NettySocket","Size is: " + bytes.size)
                // The activity timestamp is refreshed before writing, so the 40-second ping check
                // and the 90-second check in writeImmediately both count this write as activity.
                NettySocket.setSecondsSinceLastActivity(c)

            } catch (ex: Exception) {
                Util.Log(c, ex)
                return false
            }

            try {
                // Counted before the write result is known, so failed writes still add to the
                // total.
                bytesWritten += bytes.size
                val future = socket.writeAndFlush(bytes)
                try {
                    // writeAndFlush returns without waiting, so cause() only reports a failure
                    // that has already happened; a write still in flight is treated as a success.
                    val throwable = future.cause()
                    if (throwable != null) {
                        throw throwable
                    } else {
                        Util.Log(c, "NettySocket","Write succeeded")
                        return true
                    }
                } catch (throwable: Throwable) {
                    println("Generic future listener exception")
                    throwable.printStackTrace()
                }

            } catch (ex: Exception) {
                Util.Log(c,ex)
            }

            // Reached when recording activity failed or the write reported a failure.
            return false
        }


        /**
         * Runs in this order: flush, optional log-off, save the byte count, clear shared state,
         * close the channel, then stop the event loop.
         */
        suspend fun disconnect(c: Context, ctx: Channel?) {
            Util.Log(c,"NettySocket","Disconnecting")
            writing = -1

            if (ctx != null) {
                try {
                    ctx.flush()

                    // Send a log-off message first when the connection state asks for it
                    if (AsyncUtil.getSocketConnectionState(c) == DataBank.LOGGING_OFF) {
                        val xmlArr = DataBank.getLogOffXml(c)
                        bytesWritten += xmlArr.size
                        // Waits up to 5 seconds for the log-off to go out before the channel is
                        // closed.
                        ctx.writeAndFlush(xmlArr).await(5, TimeUnit.SECONDS)
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

            }
            //Update Pairs
            //Always update bytes written
            val curStartCount = AsyncUtil.getPersistentPair(c, "socketBytesWritten")?.toLongOrNull() ?: 0L
            // For example, a stored 1000 plus 250 bytes on this connection saves 1250.
            AsyncUtil.setPersistentPair(c, "socketBytesWritten", curStartCount + bytesWritten)

            // A zero timestamp makes getSecondsSinceLastActivity return a very large value, so the
            // connection never reads as recently active.
            AsyncUtil.setTemporaryPair(c, "socketLastActivity", 0)
            isRunning = false
            // Clearing the callbacks detaches outside callers from this channel; the next handler
            // event registers them again through reinitWriteCallback.
            writeNextCallback = null
            disconnectCallback = null
            bytesWritten = 0


            if (ctx != null) {
                try {
                    ctx.disconnect()?.await(1, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            try {
                // The bounded waits here and above stop disconnect from hanging on a stuck channel
                // or event loop.
                group.shutdownGracefully().await(1, TimeUnit.SECONDS)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        /**
         * The returned handler holds a buffer queue for this connection and writes through the
         * given instance.
         */
        private fun initializer(c: Context, socket: NettySocketInstance): NettyServerInitializer {

            return object : NettyServerInitializer(c.cacheDir) {
                /**
                 * Buffers incoming bytes across reads; its receiveData returns whether more data
                 * remains and whether writing should be cleared.
                 */
                val queue = NettyDataHandler()
                val context = c.applicationContext

                fun reinitWriteCallback(ctx: ChannelHandlerContext) {
                    // Registered again on every event so the object-level callbacks always point
                    // at the newest channel context.
                    writeNextCallback = { writeNext(ctx) }
                    disconnectCallback = { disconnect(ctx) }
                    TimeTickerService.startIfStopped(c)
                }

                suspend fun disconnect(ctx: ChannelHandlerContext?) {
                    socket.disconnect(c, ctx?.channel())
                }

                /**
                 * runBlocking holds the Netty event-loop thread until the state check and any ping
                 * have finished.
                 */
                override fun handleIdleEvent(ctx: ChannelHandlerContext, evt: Any) = runBlocking {
                    // Dropping the pending-write marker on idle means a reply that never arrived
                    // does not block later writes.
                    writing = -1
                    val dbVal = AsyncUtil.getSocketConnectionState(c)
                    if (dbVal == DataBank.DISCONNECTED) {
                        return@runBlocking disconnect(ctx)
                    }
                    reinitWriteCallback(ctx)

                    //Check if we need to send a ping
                    val seconds = getSecondsSinceLastActivity(c)
                    // A ping goes out only after more than 40 seconds of quiet: 41 seconds sends
                    // one, 40 does not.
                    if (seconds > 40) {
                        sendPing(ctx)
                    }
                    return@runBlocking
                }

                override fun isInactive(ctx: ChannelHandlerContext) {
                    reinitWriteCallback(ctx)
                }

                override fun receiveData(ctx: ChannelHandlerContext, msg: ByteArray) = runBlocking {
                    reinitWriteCallback(ctx)

                    val dbVal = AsyncUtil.getSocketConnectionState(c)
                    Util.Log(c, "NettySocket", "Received data. DB state: $dbVal")

                    //Update to show activity
                    setSecondsSinceLastActivity(c)
                    var moreDataRemains: Boolean

                    // Check recv data flag
                    val (moreDataRemains2, clearWriting) = queue.receiveData(ctx, context, writing, msg)
                    // The current writing value goes to the data handler, and its second result
                    // says whether the outstanding write is finished.
                    moreDataRemains = moreDataRemains2
                    if (clearWriting) {
                        writing = -1
                    }

                    // Drain buffered data, giving up after 10 attempts
                    var maxTries = 0
                    // Empty arrays make the handler work through bytes it already holds; maxTries
                    // is counted before the check, so at most 10 extra passes run before the
                    // break.
                    while (moreDataRemains && queue.hasBufferedData()) {
                        maxTries++
                        if (maxTries > 10) {
                            break
                        }

                        val (moreDataRemains3, _) = queue.receiveData(ctx, context, -1, ByteArray(0))
                        moreDataRemains = moreDataRemains3
                    }

                    // The next item is written only once the buffer is empty; a partly received
                    // message keeps the queue waiting for more reads.
                    if (!queue.hasBufferedData()) {
                        writeNext(ctx)
                    }
                }


                /**
                 * Writes the next queued item over the socket.
                 * When idle and in background, disconnects the socket and schedules the job service.
                 */
                suspend fun writeNext(ctx: ChannelHandlerContext) {
                    reinitWriteCallback(ctx)
                    val dbVal = AsyncUtil.getSocketConnectionState(c)

                    Util.Log(c, "NettySocket","Write next")
                    Util.Log(c, "NettySocket","Is push?")
                    val isPush = Util.isPush(context)
                    // Unless ignorePushSetting is set, without push the connection stays open only
                    // while logging on or logged on; for example, push off with FULLY_LOGGED_ON
                    // disconnects.
                    if (!ignorePushSetting && !isPush && dbVal !in arrayOf(DataBank.LOGGING_ON, DataBank.LOGGED_ON)) {

                        Util.Log(c, "NettySocket","No longer using push - disconnecting")
                        disconnect(ctx)
                        return
                    }

                    Util.Log(c, "NettySocket","Already writing?")
                    // Only one write may be outstanding at a time.
                    if (writing != -1) {
                        Util.Log(c, "NettySocket","Already writing: $writing")
                        return@writeNext
                    }

                    Util.Log(c, "NettySocket","Already reading?")
                    if (queue.hasBufferedData()) {
                        Util.Log(c, "NettySocket","Already reading")
                        return@writeNext
                    }

                    Util.Log(c, "NettySocket","Getting qi")
                    // Takes the first item in the queue; the checks below may replace it with a
                    // non-signature item or with null.
                    var qi = AsyncUtil.getNxQueueItemFirst(context)

                    //If the qi is a signature, we don't want to send it unless there is no S3 dispatch
                    //happening
                    if (qi?.isSignatureItem() == true) {
                        // Signature items are held back while any S3 item ids are pending.
                        val ids = AsyncUtil.getS3ItemIds(c)
                        if (ids.isNotEmpty()) {
                            qi = AsyncUtil.getNxQueueItemFirstNonSig(c)

                            if (qi != null) {
                                Util.Log(c, "NettySocket", "Skipping signature and going to next item instead")
                            } else {
                                Util.Log(c, "NettySocket", "Qi is a signature item but S3 queue is not empty - NOT SENDING")
                                S3Worker.scheduleJob(c)
                                qi = null
                            }
                        }
                    }

                    // When there is nothing to send, the connection state and foreground status
                    // decide whether to close now, close later or stay open.
                    if (qi == null) {
                        Util.Log(c, "NettySocket","In foreground: $appInForeground")
                        if (dbVal in arrayOf(DataBank.LOGGING_OFF, DataBank.DISCONNECTED)) {
                            //Cancel job scheduler
                            MqJobService.cancel(context)
                            disconnect(ctx)
                            return
                        }

                        //If we're not in the foreground, lets shutdown the connection
                        //after 3 seconds of inactivity
                        if (!appInForeground) {
                            // In the background the connection closes after a quiet period instead
                            // of at once.
                            scheduleDisconnect(ctx)
                            return
                        }

                        //Cancel job scheduler
                        MqJobService.cancel(context)
                        return@writeNext
                    }

                    Util.Log(c, "NettySocket","Qi not null")

                    // Drop items that keep failing
                    if (qi.retry > 50) {
                        Util.Log(c, "NettySocket","Qi failed more than 50 times - DELETING")
                        AsyncUtil.deleteNxQueueItem(c, qi)
                        return@writeNext
                    }
                    // The retry count is saved before the write: an item stored with retry 50 is
                    // still sent (saved as 51), and it is deleted on the next pass.
                    qi.retry++
                    AsyncUtil.updateNxQueueItem(c, qi)

                    var id: Int? = qi.id
                    val arr = XMLComms.mqSubstantiateMessageZlib(c, qi.xml)

                    Util.Log(c, "NettySocket","Writing (2)?")
                    // Checked again because the suspending calls above let other callers start a
                    // write in the meantime.
                    if (writing != -1) {
                        Util.Log(c, "NettySocket","Already writing (2): $writing")
                        return@writeNext
                    }

                    Util.Log(c, "NettySocket","Try write")
                    // 0 marks a write in progress before its id is known.
                    writing = 0

                    // A disconnection while transmitting can throw
                    try {
                        Util.Log(c, "NettySocket","Id of next write: $id")
                        val b = socket.write(c, ctx.channel(), arr)
                        // On success the item stays queued, and writing holds its id, blocking
                        // further writes until the data handler asks to clear it.
                        if (b) {
                            if (id != null) {
                                writing = id
                            }
                            return
                        }

                        // A failed write closes this connection and starts a new one with the same
                        // push setting.
                        disconnect(ctx)
                        NettySocket.writeImmediately(c, ignorePushSetting)
                        return
                    } catch (e: IOException) {
                        Util.Log(c, "NettySocket","Write exception")
                        writing = -1
                        e.printStackTrace()
                        if (id != null) {
                            // An IOException, such as from the size check, deletes the item by id;
                            // writeNext then recurses to try the next item.
                            AsyncUtil.deleteNxQueueItem(c, id)
                        }
                    }

                    writeNext(ctx)
                }


                suspend fun sendPing(ctx: ChannelHandlerContext) {
                    reinitWriteCallback(ctx)

                    Util.Log(c, "NettySocket","Send ping?")
                    // Pings only in the foreground on a running connection; otherwise the socket
                    // is closed.
                    if (!appInForeground || !isRunning || writeNextCallback == null) {

                        Util.Log(c, "NettySocket","...Nah")
                        disconnect(ctx)
                        return
                    }

                    setSecondsSinceLastActivity(c)
                    Util.Log(c, "NettySocket","Sending ping!")

                    // Before the ping goes out, buffered input and the pending-write marker are
                    // dropped.
                    queue.clear()
                    writing = -1

                    val pingXml = DataBank.getPingXml(c)
                    val b = socket.write(c, ctx.channel(), pingXml)
                    if (b) {
                        return
                    }

                    disconnect(ctx)
                    NettySocket.writeImmediately(c, ignorePushSetting)
                }

                private fun scheduleDisconnect(ctx: ChannelHandlerContext) {
                    reinitWriteCallback(ctx)
                    Util.Log(c, "NettySocket","Scheduling disconnect")
                    // Creates a single-thread scheduler for each call; it is shut down right after
                    // scheduling.
                    val executor = Executors.newScheduledThreadPool(1)
                    try {
                        executor.schedule(Runnable {
                            ClassUtils.launchBg {
                                val seconds = getSecondsSinceLastActivity(c)
                                // Closes only if nothing happened during the wait: a write 1
                                // second before the check leaves seconds at 1 and keeps the
                                // connection.
                                if (seconds > 2) {
                                    disconnect(ctx)
                                    MqJobService.scheduleJob(context)
                                }
                            }
                        }, 3, TimeUnit.SECONDS)
                    } catch (e: Exception) {
                        Util.Log(c, "NettySocket","Disconnect scheduler rejected")
                    }
                    // Already scheduled tasks still run; the thread ends once they finish.
                    executor.shutdown()
                }


                /**
                 * True when the app process is in the foreground, or when the push setting is ignored.
                 */
                val appInForeground: Boolean
                    get() {
                        if (ignorePushSetting) {
                            return true
                        }
                        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        // A null process list counts as not in the foreground.
                        val procs = am.runningAppProcesses ?: return false
                        return procs.any {
                            it.processName == context.packageName &&
                                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        }
                    }

            }
        }
    }

    /**
     * Stores epoch milliseconds; getSecondsSinceLastActivity converts the difference to seconds.
     */
    private suspend fun setSecondsSinceLastActivity(c: Context) =
        AsyncUtil.setTemporaryPair(c, "socketLastActivity", System.currentTimeMillis())

    suspend fun getSecondsSinceLastActivity(c: Context): Long {
        val lastActivity = AsyncUtil.getTemporaryPair(c, "socketLastActivity")?.toLongOrNull() ?: 0L
        // abs keeps the result positive if the clock moves back; a missing pair counts as 0, which
        // gives the seconds since the epoch.
        val diff = Math.abs(System.currentTimeMillis() - lastActivity)
        // Truncates: 95,500 ms becomes 95 seconds.
        return TimeUnit.MILLISECONDS.toSeconds(diff)
    }

    fun writeLazily(c: Context, ignorePush: Boolean = false): Job {
        // Runs writeImmediately in the background and returns its Job without waiting.
        return ClassUtils.launchBg { writeImmediately(c, ignorePush) }
    }

    suspend fun writeImmediately(c: Context, ignorePush: Boolean = false) {
        // Each call overwrites the shared push flag used by the current handler.
        this@NettySocket.ignorePushSetting = ignorePush

        if (!Util.isInternetConnected(c)) {
            Util.Log(c,"NettySocket","Ignoring reconnect attempt - No internet")
            return
        }

        // Prompts any existing connection first, whether or not it turns out to be stale.
        writeNextCallback?.invoke()

        val diff = NettySocket.getSecondsSinceLastActivity(c)
        // A running connection with activity 89 seconds ago is kept; at 90 seconds it is replaced.
        if (isRunning && diff < 90) {
            Util.Log(c,"NettySocket","Still connected. Diff is: $diff")
            return@writeImmediately
        }

        //Tell other to disconnect
        disconnectSync()

        // The timestamp and isRunning are set before connecting, so calls arriving within 90
        // seconds treat the connection as live and do not start another.
        NettySocket.setSecondsSinceLastActivity(c)
        isRunning = true
        // The constructor blocks while connecting and sends the log-on message once connected.
        NettySocketInstance(c)
    }

}
