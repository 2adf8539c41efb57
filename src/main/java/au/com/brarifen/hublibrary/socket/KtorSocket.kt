/*
 * Keeps one framed TCP connection to the MQ server and runs the logon, login, ack and logoff
 * exchanges over it. init, or initTest for the fixed test host, must run first, because it fills
 * the socket and channel fields that every read, write and close uses. Outgoing XML is packed into
 * bytes by XMLComms and written whole. Incoming frames are rebuilt by read from a six-byte header
 * and its body, then decoded back to XML. login drives logonOrDie, which on failure reconnects
 * through init, logs off and sends the login once more.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.XMLComms
import au.com.brarifen.hublibrary.util.AsyncUtil

import io.ktor.network.selector.ActorSelectorManager
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.close
import io.ktor.utils.io.readFully
import io.ktor.utils.io.writeFully

import java.io.Closeable
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class KtorSocket : Closeable {
    private lateinit var socket: Socket
    private lateinit var input: ByteReadChannel
    private lateinit var output: ByteWriteChannel
    /**
     * Set only by init, and closed by close when present.
     */
    private var selector: ActorSelectorManager? = null

    /**
     * Runs a whole test session: connect and log on, log in as the driver, ping and print the
     * reply, then log off. A rejected login stops it before the ping.
     */
    suspend fun test(c: Context, driver: String, pass: String) {
        initTest()
        // Send login
        if (!loginTest(c, driver, pass))
            return

        // Test ping
        write(XMLComms.mqSubstantiateMessageZlibSilently("<ping/>"))
        println("Writing")
        println("<ping/>")
        var ans = read()
        println("Response")
        println(ans)
        logoffTest(driver)
    }

    /**
     * Connects to the host and port stored by ConfigSQL, using an empty host name when none is
     * stored. It then sends the DataBank logon XML and reads one framed reply.
     */
    suspend fun init(c: Context) {
        val server = ConfigSQL.getMqServerHost(c)
        val port = ConfigSQL.getMqServerPort(c)
        val selector = ActorSelectorManager(Dispatchers.IO)
        this.selector = selector
        val socketAddress = InetSocketAddress(server ?: "", port)
        socket = aSocket(selector).tcp().connect(socketAddress)
        input = socket.openReadChannel()
        // The write channel is opened with autoFlush, so each written message leaves at once
        // without a separate flush.
        output = socket.openWriteChannel(true)

        // Send logon message
        val mqLogOnString = DataBank.getMqLogOnMessageXml(c)
        write(mqLogOnString)
        var ans = read()
        println("Response")
        println(ans)
    }

    private suspend fun initTest() {
        val selector = ActorSelectorManager(Dispatchers.IO)
        val socketAddress = InetSocketAddress("mq.example", 8881)
        socket = aSocket(selector).tcp().connect(socketAddress)
        input = socket.openReadChannel()
        output = socket.openWriteChannel(true)

        // Login
        println("Writing")
        println("<mqcontrol command=\"logon\" id=\"YOUR_MQ_CLIENT_ID\" default_destination=\"DEVHELD\" />")
        write(XMLComms.mqSubstantiateMessageZlibSilently("<mqcontrol command=\"logon\" id=\"YOUR_MQ_CLIENT_ID\" default_destination=\"DEVHELD\" />"))
        var ans = read()
        println("Response")
        println(ans)
    }

    /**
     * Returns the first reply that does not start with <ack, skipping acks. If no frame starts
     * within five seconds, or anything else fails, it retries once on a fresh connection: init,
     * logoff, read the logoff reply, resend the login. After that retry a timeout gives an empty
     * string, which login reports as Timeout.
     */
    private suspend fun logonOrDie(c: Context, password: String, token: String): String {
        val login = DataBank.getLoginXml(password, token, c)
        try {
            write(login)
            println("Writing login bytes")
            while (true)
            {
                // A null here means no frame began in time, and throwing sends control to the
                // retry in the catch block.
                val tempInput = readWithTimeout() ?: throw IOException()
                println("Response")
                println(tempInput)
                if (tempInput.startsWith("<ack"))
                    continue
                return tempInput
            }
        }
        // On timeouts, reset the connection and try again
        catch (ex: Exception) {
            println("Timed out")
            close()
            init(c)
            println("Login taking too long - sending logoff and trying again")
            write(DataBank.getLogOffXml(c))
            println("Writing logout bytes")
            try {
                // The logoff reply is consumed so it is not taken for the login reply; a failure
                // here is printed and thrown to the caller.
                read()
            }
            catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
            println("Reading logout bytes")
            write(login)
        }
        println("Writing login bytes")
        while (true)
        {
            // Unlike the first attempt, a timeout here ends the loop instead of retrying again.
            val tempInput = readWithTimeout() ?: break
            println("Response")
            println(tempInput)
            if (tempInput.startsWith("<ack"))
                continue
            return tempInput
        }
        return ""
    }

    // Login to MQ
    // Return the response
    suspend fun login(c: Context, password: String, token: String): Pair<String, String> {
        // 703: connection state for which no login is sent
        if (AsyncUtil.getSocketConnectionState(c) == DataBank.FULLY_LOGGED_ON) {
            // The first value holds the login reply on success and the second an error text on
            // failure; both are empty when the state shows the client is already fully logged on.
            return Pair("","")
        }
        // Flush out any unread messages left over from earlier login attempts
        while (canRead()) {
            readWithTimeout() ?: break
        }
        val ans = logonOrDie(c, password, token)
        // No response to the login
        if (ans.isEmpty()) {
            return Pair("","Timeout")
        }
        // The ack goes out for every non-empty reply, rejected or not, before the status is
        // checked.
        val ackMessage = XMLComms.mqSubstantiateMessageZlibSilently("<ack/>")
        // Send ack
        write(ackMessage)
        // If the handheld tag is missing, substringAfter returns the whole reply, so the reject
        // check then scans all of it.
        var handheldEls = ans.substringAfter("<handheld>").substringBefore("</handheld>")
        if (handheldEls.contains("status=\"reject\"")) {
            println("Login failed xml:")
            println(handheldEls)
            // For a handheld element holding status="reject" data="Bad PIN" the error is Bad PIN;
            // without a data attribute it is Login failed.
            return Pair("", if (handheldEls.contains("data=\"")) handheldEls.substringAfter("data=\"").substringBefore("\"") else "Login failed")
        }
        return Pair(ans, "")
    }

    // Login to MQ
    private suspend fun loginTest(c: Context, driver: String, password: String): Boolean {
        // 703: connection state for which no login is sent
        if (AsyncUtil.getSocketConnectionState(c) == DataBank.FULLY_LOGGED_ON) {
            return true
        }
        // Login
        val str = """
                <mqmessage type="message" notify="message" destination="DEVHELD" id="0" timeout="15">
                    <handheld>
                        <status driver="$driver" status="logon" data="$password" stamp="${DDUtil.getDateAsString()}" zlibenabled="true" />
                    </handheld>
                </mqmessage>
            """.trimIndent()
        // The status message carries the password in its data attribute and a DDUtil timestamp,
        // and is zlib-packed before sending.
        val b = XMLComms.mqSubstantiateMessageZlibSilently(str)
        println("Writing")
        // Keep the password out of the log
        println(str.replace("data=\"$password\"", "data=\"***\""))
        write(b)
        // Two frames are read. The first is checked below if it starts with <mqmessage, otherwise
        // the second is checked.
        val response = read()
        println("Response")
        println(response)
        var ans = read()
        println("Response1")
        println(ans)

        val ackMessage = XMLComms.mqSubstantiateMessageZlibSilently("<ack/>")
        // Send ack
        write(ackMessage)
        var data: String = if (response.startsWith("<mqmessage ")) response else ans //response //ack
        var handheldEls = data.substringAfter("<handheld>").substringBefore("</handheld>")
        if (handheldEls.contains("status=\"reject\"")) {
            println("Login failed")
            return false
        }
        // A reply that is neither a reject nor a logon status still counts as success, but no
        // session message is sent.
        if (!handheldEls.contains("status=\"logon\"")) {
            return true
        }
        println("Login succeeded")
        // Start session
        val str2 = """
                    <mqmessage type="message" notify="message" destination="DEVHELD" id="1" timeout="15">
                        <handheld>
                            <drivermod driver="$driver" stop="59" qty="YOUR_PUSH_TOKEN" />
                        </handheld>
                    </mqmessage>
                """.trimIndent()
        // The drivermod message starts the session, and its reply is only printed.
        val b2 = XMLComms.mqSubstantiateMessageZlibSilently(str2)
        println("Writing")
        println(str2)
        write(b2)
        ans = read()
        println("Response2")
        println(ans)
        return true
    }

    // Logoff MQ
    suspend fun logoff(c: Context) {
        // Sends the DataBank logoff XML unchanged and suspends, with no timeout, until one reply
        // frame arrives.
        write(DataBank.getLogOffXml(c))
        var ans = read()
        println("Reading")
        println(ans)
    }

    // Logoff MQ
    private suspend fun logoffTest(driver: String) {
        val str = """
            <mqmessage type="message" notify="failed" destination="DEVHELD" id="3" timeout="0">
                <handheld>
                    <status driver="$driver" status="logoff" stop="0" waitingtime="0" />
                </handheld>
            </mqmessage>
        """.trimIndent()
        val b = XMLComms.mqSubstantiateMessageZlibSilently(str)
        println("Writing")
        println(str)
        write(b)
        var ans = read()
        println("Reading")
        println(ans)
    }

    /**
     * Packs the XML with the XMLComms call that takes a context, where writeSilently uses the
     * Silently variant.
     */
    suspend fun write(c: Context, xml: String) {
        val b = XMLComms.mqSubstantiateMessageZlib(c, xml)
        write(b)
    }

    suspend fun writeSilently(xml: String) {
        	println("Writing: $xml")
        val b = XMLComms.mqSubstantiateMessageZlibSilently(xml)
        write(b)
    }

    suspend fun write(bytes: ByteArray) {
        output.writeFully(bytes)
    }

    /**
     * The six-byte header yields the body length through ListenStreamReader. Header and body are
     * then joined and handed together to the decoder. The leading XML declaration line is
     * stripped, so replies start at their root tag, which the <ack and <mqmessage checks rely on.
     * readFully suspends until every byte is in.
     */
    suspend fun read(): String {
        val b1 = ByteArray(6)
        input.readFully(b1)
        val b2 = ByteArray(ListenStreamReader.readLength(b1))
        input.readFully(b2)
        val b3 = ByteArray(b1.size + b2.size)
        b1.copyInto(b3)
        b2.copyInto(b3, b1.size)
        return XMLComms.decodeZlibWithHeaderSilently(b3).substringAfter("<?xml version=\"1.0\"?>\n")
    }

    /**
     * Waits up to timeout milliseconds for a first byte and returns null if none comes. Once bytes
     * arrive, the whole frame gets another full timeout, and running out throws IOException, so a
     * half-read frame never yields null.
     */
    suspend fun readWithTimeout(timeout: Long = 5000): String? {
        return try {
            withTimeout(timeout) {
                input.awaitContent()
            }
            // A frame has begun, so a timeout now would leave it part read: the connection fails
            withTimeoutOrNull(timeout) { read() } ?: throw IOException("Frame not completed")
        }
        // Return null when the read times out
        catch (ex: TimeoutCancellationException) {
            println("Timed out")
            null
        }
    }

    fun canRead(): Boolean
    {
        // Reports only what is already buffered, without suspending or waiting on the network.
        return (input.availableForRead > 0)
    }

    /**
     * Cancels the read side first, then closes the write channel, the socket and the selector if
     * one was stored. Calling it before any connection throws, since the lateinit fields are still
     * unset.
     */
    override fun close() {
        input.cancel()
        output.close()
        socket.close()
        selector?.close()
    }
}
