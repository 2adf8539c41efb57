/*
 * Parses incoming server XML frames and turns them into login-state changes, outgoing replies and
 * stored jobs or messages, and also reads a framed binary header in front of stream data.
 * readDataStream and readDataStreamKtor first classify a frame by its first start tag through
 * readXML. Then, for mqmessage frames, they pass it to NXWrapper.loadXMLAsync with statusCallback
 * and messageCallback as hooks. Jobs that come back go through jobCallback. Every step reads or
 * writes the shared socket connection state held by AsyncUtil, so the outcome of each callback
 * depends on the state left by earlier frames.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import android.os.Bundle
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.dd.nx.NXWrapper
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util
import java.io.StringReader
import java.nio.ByteBuffer
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object ListenStreamReader {

    const val ZLIB_HEADER_LENGTH = 6

    /**
     * Masks the sign-extended value into the range 0 to 255, so a byte of -1 becomes 255 rather
     * than -1.
     */
    private fun byteToShort(b: Byte): Short {
        return b.toShort().let { s ->
            (s.toInt() and 0xff).toShort()
        }
    }

    /**
     * A frame is complete only when its size is exactly the declared length plus the 6 header
     * bytes: a declared length of 100 needs 106 bytes, and 107 bytes also returns false. Input
     * shorter than 6 bytes reads a length of 0 and is never complete.
     */
    fun isCompleteStream(data: ByteArray): Boolean {
        val messageLength = readLength(data)
        return data.size == messageLength + ZLIB_HEADER_LENGTH
    }

    /**
     * ByteBuffer reads big-endian by default, so bytes 2 to 5 of 00 00 01 00 give 256. Returns 0
     * when the header is not fully present.
     */
    fun readLength(data: ByteArray): Int {
        if (data.size >= ZLIB_HEADER_LENGTH) {
            val blengthdata = byteArrayOf(data[2], data[3], data[4], data[5])
            return ByteBuffer.wrap(blengthdata).int
        }
        return 0
    }

    /**
     * The four bytes at offsets 6 to 9 are reversed before wrapping, which gives a little-endian
     * read: 00 01 00 00 at offsets 6 to 9 yields 256. At least 10 bytes are required, otherwise
     * the result is 0.
     */
    fun readDecodedLength(data: ByteArray): Int {
        if (data.size >= (ZLIB_HEADER_LENGTH + 4)) {
            val blengthdata = byteArrayOf(data[9], data[8], data[7], data[6])
            return ByteBuffer.wrap(blengthdata).int
        }
        return 0
    }

    /**
     * Checks only the size and the two leading marker bytes. The length bytes at offsets 2 to 5
     * are not validated here.
     */
    fun hasValidHeader(data: ByteArray): Boolean {
        if (data.size < ZLIB_HEADER_LENGTH) return false
        if (data[0] != 0x7f.toByte()) return false
        if (data[1] != 0xbf.toByte()) return false
        return true
    }

    fun stripHeader(data: ByteArray): ByteArray {
        // Input of 6 bytes or fewer is returned as the same array with any header still in it, not
        // as an empty copy.
        if (data.size <= ZLIB_HEADER_LENGTH) return data
        return data.copyOfRange(6, data.size)
    }

    /**
     * Returns the reply to write back, or null when nothing should be sent, together with whether
     * the session counts as logged in. Frame types not handled below, such as mqfile, nak or
     * undefined, give (null, false).
     */
    suspend fun readDataStream(context: Context, xmlStr: String): Pair<ByteArray?, Boolean> {
        var out: ByteArray? = null
        var isLoggedIn = false

        val returnTag = readXML(xmlStr)

        val state = AsyncUtil.getSocketConnectionState(context)
        if (returnTag == DataBank.ACK) {

            // On an ack the reply depends on the stored state: LOGGING_ON answers with the login
            // XML, LOGGED_ON answers with an ack, and FULLY_LOGGED_ON only reports the session as
            // logged in.
            when (state) {
                DataBank.LOGGING_ON -> {
                    // The state moves to LOGGED_ON before the driver number and password checks,
                    // so it stays advanced even when either early return below sends nothing.
                    AsyncUtil.setSocketConnectionState(context, DataBank.LOGGED_ON)
                    DDUtil.sendBroadcast(context, "updateLoginPrompt")

                    Util.Log(context, "LSR", "LOGGING ON!")
                    val driverNumber = AuthSQL.getInstance(context).driverNumber
                    if (driverNumber.isNullOrEmpty()) {
                        return Pair(null, isLoggedIn)
                    }

                    val pass = AsyncUtil.getTemporaryPair(context, "loginPassword") ?: return Pair(null, isLoggedIn)

                    //check if Firebase has been initialised
                    val initialised = AsyncUtil.getTemporaryPair(context, "pushIdSet")?.toBoolean()
                    // A stored pushIdSet of false means no token is sent. A missing value or true
                    // fetches the token, and a failed fetch falls back to an empty string.
                    val push = if(initialised == false) {
                        ""
                    } else {
                        AsyncUtil.getFirebaseToken(context) ?: ""
                    }
                    // Records whether a non-empty token went out with this login, for the logon
                    // handling in statusCallback to read later.
                    AsyncUtil.setTemporaryPair(context, "pushIdSet", push.isNotEmpty())

                    out = DataBank.getLoginXml(pass, push, context)
                }

                DataBank.LOGGED_ON -> {
                    Util.Log(context, "LSR", "LOGGED ON!")
                    out = DataBank.getAckXml(context)
                }

                DataBank.FULLY_LOGGED_ON -> isLoggedIn = true
            }

        } else {
            when (returnTag) {
                DataBank.CONFIG -> isLoggedIn = true

                DataBank.MQMESSAGE -> {
                    //Start the notification of orders after they have been put in the Database
                    try {
                        Util.Log(context, "LSR", "Receiving MQMessage")
                        // Counts accepted status callbacks and processed messages, so the check
                        // below can tell whether anything in the frame was handled.
                        var acceptId = 0
                        val jobIDs = NXWrapper.loadXMLAsync(context, xmlStr, { status, data, xml ->
                            val accepted = statusCallback(context, status, data, xml)
                            if (accepted) {
                                acceptId++
                                out = DataBank.getAckXml(context)
                            }
                            accepted
                        }, { message ->
                            messageCallback(context, message)
                            acceptId++
                            out = DataBank.getAckXml(context)
                        })

                        //Check if we are auto-accepting Jobs
                        val autoAccept = AsyncUtil.getTemporaryPair(context, "autoAcceptJobs")?.toBoolean() ?: false
                        // Job IDs that no longer resolve to a stored job are skipped silently. An
                        // ack is still prepared for each job that is found.
                        val jobs = jobIDs.mapNotNull { NXJob.get(context, it) }
                        for (job in jobs) {
                            jobCallback(context, job.id, job.getCommandType())
                            out = DataBank.getAckXml(context)
                            if (autoAccept) {
                                DataBank.sendAcceptJobMessage(context, job)
                            }
                        }

                        // A frame that produced no accepted status, no message and no job is still
                        // acknowledged. The job list is refreshed only when job IDs were returned.
                        if (acceptId + jobIDs.size == 0) {
                            out = DataBank.getAckXml(context)
                        } else if (jobIDs.isNotEmpty()) {
                            DDUtil.sendBroadcast(context, "refreshJobList")
                        }

                        // Auto-accept applies to a single batch: the flag is cleared after the
                        // first frame that carries jobs.
                        if (jobIDs.isNotEmpty() && autoAccept) {
                            AsyncUtil.setTemporaryPair(context, "autoAcceptJobs", false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                //for ping functionality
                DataBank.PING -> out = DataBank.getPingXml(context)
            }
        }
        return Pair(out, isLoggedIn)
    }

    /**
     * Builds no reply itself. It returns flags for logged in (ack or config), mqmessage received
     * (ready) and ping, and the caller chooses what to send.
     */
    suspend fun readDataStreamKtor(context: Context, xmlStr: String, ignoreLogin: Boolean = false): Triple<Boolean, Boolean, Boolean> {
        var isLoggedIn = false
        var ready = false
        var ping = false
        val returnTag = readXML(xmlStr)

        AsyncUtil.getSocketConnectionState(context)
        when(returnTag) {
            DataBank.ACK, DataBank.CONFIG -> isLoggedIn = true

            DataBank.MQMESSAGE -> {
                //Start the notification of orders after they have been put in the Database
                try {
                    Util.Log(context, "LSR", "Receiving MQMessage")
                    ready = true
                    // Unlike readDataStream, the callbacks here do not count acceptances or
                    // prepare acks, and ignoreLogin is forwarded to statusCallback.
                    val jobIDs = NXWrapper.loadXMLAsync(context, xmlStr, { status, data, xml ->
                        statusCallback(context, status, data, xml, ignoreLogin)
                    }, { message ->
                        messageCallback(context, message)
                    })

                    //Check if we are auto-accepting Jobs
                    val autoAccept = AsyncUtil.getTemporaryPair(context, "autoAcceptJobs")?.toBoolean() ?: false
                    val jobs = jobIDs.mapNotNull { NXJob.get(context, it) }
                    for (job in jobs) {
                        jobCallback(context, job.id, job.getCommandType())
                        if (autoAccept) {
                            DataBank.sendAcceptJobMessage(context, job)
                        }
                    }

                    if (jobIDs.isNotEmpty()) {
                        DDUtil.sendBroadcast(context, "refreshJobList")
                    }

                    if (jobIDs.isNotEmpty() && autoAccept) {
                        AsyncUtil.setTemporaryPair(context, "autoAcceptJobs", false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            DataBank.PING -> {
                ping = true
            }
        }
        return Triple(isLoggedIn, ready, ping)
    }

    /**
     * The returned Boolean tells readDataStream whether to acknowledge. Only an "accept" while not
     * logged in returns false; every other path, including ignoreLogin, returns true.
     */
    internal suspend fun statusCallback(
        context: Context,
        status: String,
        data: String,
        xml: XmlPullParser,
        ignoreLogin: Boolean = false,
    ): Boolean {
        val state = AsyncUtil.getSocketConnectionState(context)
        when (status) {
            "accept" -> {
                if(ignoreLogin) return true
                //get extra info - for new stop id or login response
                val hubMobileExtra = data
                val hubMobileCommand: String

                // An accept that arrives while a session is logged in is treated as the answer to
                // a logoff request.
                if (SessionSQL.isLoggedIn(context)) {

                    //if it is a logoff request
                    hubMobileCommand = "request_logoff_succeeded"
                    SessionSQL.setPermittedToLogoff(context)
                    val bundle = Bundle()
                    bundle.putString("HubMobileCommand", hubMobileCommand)
                    bundle.putString("HubMobileExtra", hubMobileExtra)
                    DDUtil.sendBroadcast(context, bundle)
                    return true
                }
                return false
            }
            "reject" -> {
                if(ignoreLogin) return true
                //get extra info - for new stop id or login response
                val hubMobileExtra = data
                val hubMobileCommand: String

                val bundle = Bundle()
                // While logged in, a reject means the logoff was refused. Otherwise it means the
                // login failed, so the connection is dropped and the stored password is cleared.
                // Both cases fall through and return true.
                if (SessionSQL.isLoggedIn(context)) {
                    //if it is a logoff request
                    hubMobileCommand = "request_logoff_failed"
                    bundle.putString("HubMobileCommand", hubMobileCommand)
                    bundle.putString("HubMobileExtra", hubMobileExtra)
                    DDUtil.sendBroadcast(context, bundle)
                } else {
                    //if it is a login request
                    hubMobileCommand = "loginFailed"
                    bundle.putString("HubMobileCommand", hubMobileCommand)
                    bundle.putString("HubMobileExtra", hubMobileExtra)
                    DDUtil.sendBroadcast(context, bundle)
                    DataBank.disconnect(context)
                    AsyncUtil.setTemporaryPair(context, "loginPassword", "")
                }
            }

            "new stop id" -> {
                val newId = xml.getAttributeValue(null, "stopid")
                // The job and stop attributes are parsed with toInt, so a missing or non-numeric
                // value throws NumberFormatException out of this callback.
                val jobNumber = xml.getAttributeValue(null, "job").toInt()
                val date = xml.getAttributeValue(null, "date")
                val jobIds = NXJob.getJobIdsByNumberAndDate(context, jobNumber, date)
                for (jobId in jobIds) {
                    //stop positions in the message are 1-based
                    val position = xml.getAttributeValue(null, "stop").toInt() - 1
                    val stopId = NXStop.getStopIdByPosition(context, jobId, position)
                    NXStop.setFmsId(context, stopId, newId)
                }
            }

            "logon" -> {
                if(ignoreLogin) return true
                Util.Log(context, "Listener", "State: $state")
                Util.Log(context, "Listener", "Push is on")
                val push = AsyncUtil.getFirebaseToken(context) ?: ""
                Util.Log(context, "Listener", "Token is ${if (push.isEmpty()) "empty" else "present"}")
                // Push is used only when a token exists. After that, the stored config setting
                // wins, and otherwise the server's androidpushenabled attribute decides.
                val usePush = when {
                    push.isEmpty() -> false
                    ConfigSQL.isPushNotificationsNew(context) -> true
                    //Default to false if the server does not report it
                    else -> xml.getAttributeValue(null, "androidpushenabled")?.toBoolean() ?: false
                }

                // Read before it is overwritten on the next line, so the switch decision uses the
                // value from the previous login.
                val initialised = AsyncUtil.getTemporaryPair(context, "pushIdSet")?.toBoolean()

                //Check if Push is not in use, and connect from NettyService instead if it is not
                AsyncUtil.setTemporaryPair(context, "pushIdSet", usePush)
                // The switch happens when push was previously unset or on, and is now off. A
                // previous value of false means that path is already in use.
                val switchToNetty = initialised != false && !usePush
                if(switchToNetty) {
                    Util.Log(context, "Listener", "Push is off, switching to NettyService")
                    // The state is set to DISCONNECTED only for the duration of the socket
                    // teardown, then restored to the value captured at the top of this callback
                    // before connecting the other service.
                    AsyncUtil.setSocketConnectionState(context, DataBank.DISCONNECTED)
                    NettySocket.disconnectSync()
                    Util.Log(context, "Listener", "Finished disconnecting")
                    AsyncUtil.setSocketConnectionState(context, state)
                    NettyService.connectStatic(context)

                    DataBank.writeIfNotWriting(context)
                }
                // finishLogin runs when the session was not already fully logged on, or after a
                // switch, so a repeated logon in FULLY_LOGGED_ON without a switch changes nothing.
                if(state != DataBank.FULLY_LOGGED_ON || switchToNetty) { finishLogin(context) }

            }

            else -> {/*do nothing on other cases*/}
        }
        return true
    }

    /**
     * Covers the same reject and logon cases without broadcasts or socket switching. A logon here
     * always sets FULLY_LOGGED_ON, whatever the prior state.
     */
    suspend fun statusCallbackSimple(
        context: Context,
        status: String,
        xml: XmlPullParser,
    ) {
        when (status) {

            "reject" -> {
                AsyncUtil.setSocketConnectionState(context, DataBank.DISCONNECTED)
                AsyncUtil.setTemporaryPair(context, "loginPassword", "")
            }

            "logon" -> {
                Util.Log(context, "Listener", "Push is on")
                val push = AsyncUtil.getFirebaseToken(context) ?: ""
                Util.Log(context, "Listener", "Token is ${if (push.isEmpty()) "empty" else "present"}")
                // The same push rule as in statusCallback, written as a single expression: without
                // a token the result is false.
                val usePush = push.isNotEmpty() && (ConfigSQL.isPushNotificationsNew(context) || xml.getAttributeValue(null, "androidpushenabled")?.toBoolean() == true)

                AsyncUtil.setTemporaryPair(context, "pushIdSet", usePush)
                AsyncUtil.setSocketConnectionState(context, DataBank.FULLY_LOGGED_ON)

            }

            else -> {/*do nothing on other cases*/}
        }
    }


    /**
     * The first job received in LOGGED_ON also broadcasts finishLoggingIn. In any state other than
     * LOGGED_ON or FULLY_LOGGED_ON the job is dropped without being stored.
     */
    private suspend fun jobCallback(context: Context, data: Long, status: Int) {
        val state = AsyncUtil.getSocketConnectionState(context)
        if(state == DataBank.LOGGED_ON) {
            Util.Log(context, "Listener", "login")
            DDUtil.sendBroadcast(context, "finishLoggingIn")
        }
        if (state !in arrayOf(DataBank.LOGGED_ON, DataBank.FULLY_LOGGED_ON)) {
            return
        }

        processJob(data, status, context)
    }

    private suspend fun processJob(data: Long, status: Int, context: Context) {
        DataBank.addMessage(data, status, context)
    }


    internal suspend fun messageCallback(
        context: Context,
        message: NxMessageEntity,
    ) {
        val state = AsyncUtil.getSocketConnectionState(context)
        if(state == DataBank.LOGGED_ON) {
            Util.Log(context, "Listener", "login")

            // Info queries do not complete the login, so the UI is not told the login has finished
            // because of one.
            if (!message.isInfoQuery()) DDUtil.sendBroadcast(context, "finishLoggingIn")
        }
        if (state !in arrayOf(DataBank.LOGGED_ON, DataBank.FULLY_LOGGED_ON)) {
            return
        }

        processMessage(message, context)
    }

    /**
     * The order of checks matters: the dateless log query is tested before the dated one, then
     * info queries, and only other text is stored as a message.
     */
    private suspend fun processMessage(data: NxMessageEntity, context: Context) {
        val message = data.message
        if(Util.isLogQueryWithoutDate(message)) {
            Util.sendLogQueryWithoutDate(context)
        } else if(Util.isLogQueryWithDate(message)) {
            Util.sendLogQueryWithDate(context, message)
        } else if(data.isInfoQuery()) {
            DataBank.sendPrivateQuery(data.isPrivateQuery(), context)
        } else {
            DataBank.addMessage(data, context)
        }

    }


    //checks type of response
    private suspend fun readXML(xml: String): Int {
        // A new factory and parser are created on every call, with namespace awareness turned on.
        val factory = XmlPullParserFactory.newInstance()
        factory.isNamespaceAware = true
        val parser = factory.newPullParser()


        parser.setInput(StringReader(xml))
        var eventType = parser.eventType
        // Returns at the first start tag, so only the root element decides the type: an unknown
        // first tag gives UNDEFINED even if a known tag follows it.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                //START_TAG == '<TAG string="param1"></TAG> or "<TAG/>"'
                XmlPullParser.START_TAG -> when (parser.name) {
                    "config" -> return if (parser.attributeCount != 0) DataBank.CONFIG else DataBank.ACK
                    "mqfile" -> return DataBank.MQFILE
                    "ack" -> return DataBank.ACK
                    "nak" -> return DataBank.NAK
                    "ping" -> return DataBank.PING
                    "mqmessage" -> return DataBank.MQMESSAGE
                    else -> return DataBank.UNDEFINED
                }
            }
            eventType = parser.next()
        }

        //no start tag found
        return DataBank.UNDEFINED
    }

    private suspend fun finishLogin(c: Context) {
        // The FULLY_LOGGED_ON state is already stored when the finishLoggingIn broadcast is sent.
        AsyncUtil.setSocketConnectionState(c, DataBank.FULLY_LOGGED_ON)

        DDUtil.sendBroadcast(c, "finishLoggingIn")
    }
}
