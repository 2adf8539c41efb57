package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.MqHttpEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import java.io.File
import kotlinx.coroutines.delay

class MqHttpUtil(c: Context, session: RedesignLastLoginEntity) {
    val mq = MqXmlUtil(session)
    val util = MqHttpXmlUtil(session)
    val cacheDir: File = c.cacheDir
    // MQ over HTTP is switched on by config's mqHttpTestUrl (MqUtil), so that is also where it is sent.
    private val url = ConfigSQL.getMqHttpTestUrl(c).takeUnless { it.isNullOrEmpty() } ?: "https://mq.vendor.example/mq/mqfcgi"

    private fun log(msg: String) {
        Util.Log(cacheDir, "MqHttpUtil", msg)
    }
 
    suspend  fun poll(): String {
        return util.poll().sendNow()
    }

    suspend  fun ack(messageId: Int): String {
        return util.ack(messageId).sendNow()
    }

    suspend  fun send(entity: MqHttpEntity): String {
        return send(entity.xml)
    }

    // takes the whole XML and strips to the bare message
    suspend  fun String.stripAndSend(): String {
        // get the bare minimum XML
        val body = this.substringAfter("mqmessage").substringAfter(">").substringBefore("</mqmessage")
        return send(body)
    }

    suspend  fun send(xml: String): String {
        return util.send(xml).sendNow()
    }

    private suspend fun String.sendNow(): String {
        // Only the response body is used; the second value from postKtor is discarded.
        val (response, _) = HttpUtil.postKtor(url, cacheDir, this)
        return response
    }

    suspend  fun pollAndAck(): Pair<MqHttpResponseParser, String> {
        val response = poll()
        println(response)
        val parser = MqHttpResponseParser(response)

        // try and ack whatever we got
        val messageId = parser.parseResponseForTag("poll").second["messageID"].orEmpty().toIntOrNull()
        if (messageId == null) {
            return parser to response
        }

        val resp = ack(messageId)
        log("Ack success: " + resp)
        return parser to response
    }

    suspend  fun ack(attrs: HashMap<String, String>): Boolean {
        // A missing or non-numeric messageID returns false without contacting the server.
        val messageId = attrs["messageID"]?.toIntOrNull() ?: return false
        val ack = ack(messageId)
        val parser = MqHttpResponseParser(ack)

        if (parser.parseResponseForTag("ack").second["status"] == "success") {
            return true
        }

        return false
    }

    suspend  fun pollUntilNothingRemains(maximum: Int = 10, delayMillis: Long = 100): MqHttpResponseParser {
        // always polls at least once; returns the last parser when the limit is hit
        var i = 0
        while (true) {
            if (i > 0) {
                delay(delayMillis)
            }
            val (parser, _) = pollAndAck()
            val success = parser.parseResponseForTag("poll")
            // Pre-increment caps the total at maximum polls; a maximum of 0 or 1 still polls
            // exactly once.
            if (++i >= maximum || success.second["status"] != "success") {
                return parser
            }
        }
    }

    /** Login to the MDC.
     * Returns a Pair<String, String> response:
     * If the second coordinate is empty, the first should be the response to the login command
     * If the second coordinate is NOT empty, it may be examined for the error; the first then holds
     * the last polled response, or is empty if the login could not be sent.
     */
    suspend  fun login(password: String, pushId: String): Pair<String, String> {
        // Drains queued messages first so an older status message is not read as the reply to this
        // login.
        pollUntilNothingRemains()

        val login = mq.login(password, pushId)
        val send = login.stripAndSend()

        // we need to get the ack
        val parser = MqHttpResponseParser(send)

        val success = parser.parseResponseForAttr("send", "status")
        // The first coordinate is empty here because no poll has happened yet.
        if (success != "success") {
            return "" to "Failed to contact server"
        }

        // wait a little bit
        delay(500)

        var loggedIn = false
        var errorMessage = "Did not receive response in time"
        var data = ""

        // keep polling until a status response arrives or the attempts run out
        for (attempt in 1..10) {
            val (parser, response) = pollAndAck()
            data = response
            val access = parser.parseResponseForTag("status")
            val status = access.second["status"]
            if (status == null) {
                delay(1000)
            } else {
                // A status other than logon or reject returns the default error message.
                when (status) {
                    "logon" -> loggedIn = true
                    "reject" -> errorMessage = access.second["data"] ?: errorMessage
                }
                break
            }
        }

        if (loggedIn) {
            return data to ""
        }

        return data to errorMessage
    }

    suspend fun logoff(): Boolean {
        pollUntilNothingRemains()
        val logoff = mq.logoff()
        val send = logoff.stripAndSend()

        // we need to get the ack
        val parser = MqHttpResponseParser(send)

        val success = parser.parseResponseForAttr("send", "status")

        // True only means the send was accepted; no logoff status is awaited.
        return success == "success"
    }
}
