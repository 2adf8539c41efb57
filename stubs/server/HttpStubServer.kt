// Stand-in for the HTTP services the app calls: company authorisation and config (util/HttpUtil,
// AuthenticateBody, CheckForConfigUpdateBody), FMSP over HTTP (socket/FMSP: track, despatch,
// teamloadcheck, signature: the file a photo id names), S3 photo upload (socket/S3Worker,
// path-style PUT /bucket/key), MQ over HTTP
// (util/MqHttpUtil: poll, ack, send) and error-log upload. Replies come from a data file
// (stubs/data/companies.xml) in which {http} becomes this server's address and {mqport} the
// dispatch server's port, so the app's MQ settings point at 127.0.0.1. Plain JVM code.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

class HttpStubServer(port: Int, dataFile: File, private val mqPort: Int, private val dispatch: DispatchServer?) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val root: Element = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile).documentElement
    private val dataDir: File = dataFile.absoluteFile.parentFile
    /** Every request: "METHOD path" and its body as text. */
    val requests = CopyOnWriteArrayList<Pair<String, String>>()
    /** S3 objects by "bucket/key". */
    val objects = ConcurrentHashMap<String, ByteArray>()
    /** Uploaded error logs. */
    val logs = CopyOnWriteArrayList<String>()
    private val mqQueues = ConcurrentHashMap<String, MutableList<Pair<Int, String>>>()
    private val mqIds = AtomicInteger(1)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): HttpStubServer {
        server.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                reply(ex, 500, e.toString().toByteArray())
            }
        }
        server.start()
        log("listening on ${server.address.port}")
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        var body = ex.requestBody.readBytes()
        val method = ex.requestMethod
        val sha = ex.requestHeaders.getFirst("x-amz-content-sha256") ?: ""
        // Any PUT is stored as an S3 object. The Authorization header and its SigV4 signature are
        // never checked here, unlike S3, which rejects a request whose signature does not match.
        if (method == "PUT" && sha.startsWith("STREAMING")) body = unchunk(body)
        val text = String(body, Charsets.UTF_8)
        requests.add("$method $path" to text)
        log("<- $method ${ex.requestURI} ${if (method == "PUT") "${body.size} bytes" else text}")
        val module = ex.requestHeaders.getFirst("X-FMSP-Module")
        when {
            method == "PUT" -> {
                objects[path.removePrefix("/")] = body
                val md5 = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02x".format(it) }
                ex.responseHeaders.add("ETag", "\"$md5\"")
                reply(ex, 200, ByteArray(0))
            }
            module == "signature" -> reply(ex, 200, photo(text))
            module != null -> reply(ex, 200, fmsp(module, text).toByteArray())
            path.contains("log", true) -> { logs.add(text); reply(ex, 200, "OK".toByteArray()) }
            path.contains("config", true) -> reply(ex, 200, login(field(text, ex, "config")).toByteArray())
            path.contains("auth", true) || path.contains("company", true) ->
                reply(ex, 200, login(field(text, ex, "company").ifEmpty { path.substringAfterLast('/').substringBefore('.') }).toByteArray())
            path.contains("mq", true) -> reply(ex, 200, mq(text).toByteArray())
            else -> reply(ex, 404, "unknown".toByteArray())
        }
    }

    /** The company's login XML (device + config), or a pending status for an unknown code. */
    private fun login(code: String): String {
        val company = DispatchServer.children(root, "company").firstOrNull {
            it.getAttribute("code").equals(code, true) || it.getAttribute("config").equals(code, true)
        } ?: return "<login><device status=\"unknown company\" company=\"$code\"/></login>"
        val xml = DispatchServer.children(company, "login").firstOrNull()?.let { DispatchServer.serialize(it) } ?: ""
        return xml.replace("{http}", baseUrl).replace("{mqport}", mqPort.toString())
    }

    private fun fmsp(module: String, xml: String): String {
        val item = Regex("item=\"([^\"]*)\"").find(xml)?.groupValues?.get(1) ?: ""
        val data = DispatchServer.children(root, "fmsp").firstOrNull()
        val answer = when (module) {
            "track" -> data?.let { DispatchServer.children(it, "consignment") }?.firstOrNull { c ->
                c.getAttribute("item") == item || DispatchServer.children(c, "item").any { it.getAttribute("track") == item }
            }?.let { c ->
                "<track><query status=\"success\" style=\"consignment\" item=\"$item\">" +
                    DispatchServer.children(c, "item").joinToString("") { DispatchServer.serialize(it) } + "</query></track>"
            } ?: "<track><query status=\"notfound\" item=\"$item\"/></track>"
            "despatch" -> "<fms><track item=\"$item\" status=\"" +
                (data?.let { DispatchServer.children(it, "track") }?.firstOrNull { it.getAttribute("item") == item }
                    ?.getAttribute("status") ?: "unknown") + "\"/></fms>"
            "teamloadcheck" -> if (xml.contains("command=\"list\"")) {
                val driver = Regex("driver=\"([^\"]*)\"").find(xml)?.groupValues?.get(1)
                data?.let { DispatchServer.children(it, "teamloadcheck") }?.firstOrNull { it.getAttribute("driver") == driver }
                    ?.let { DispatchServer.serialize(it) } ?: "<teamloadcheck/>"
            } else "<teamloadcheck result=\"success\"/>"
            else -> "<error module=\"$module\"/>"
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n$answer"
    }

    /** FMSP signature `<fms><photo id="N"/></fms>`: the bytes of the file (beside the data file) named for that photo id. */
    private fun photo(xml: String): ByteArray {
        val id = Regex("<photo id=\"([^\"]*)\"").find(xml)?.groupValues?.get(1)
        val photo = DispatchServer.children(root, "fmsp").firstOrNull()?.let { DispatchServer.children(it, "photo") }
            ?.firstOrNull { it.getAttribute("id") == id }
        return photo?.let { File(dataDir, it.getAttribute("file")).readBytes() } ?: ByteArray(0)
    }

    /** MQ over HTTP on the dispatch server's state: send hands a message to it, poll returns its answers. */
    private fun mq(xml: String): String {
        val unit = Regex("id=\"([^\"]*)\"").find(xml)?.groupValues?.get(1) ?: ""
        val queue = mqQueues.getOrPut(unit) { CopyOnWriteArrayList() }
        return when {
            xml.contains("<poll") -> queue.firstOrNull()?.let { (id, msg) ->
                "<mq><poll status=\"success\" messageID=\"$id\" data=\"true\">$msg</poll></mq>"
            } ?: "<mq><poll status=\"empty\" data=\"false\"/></mq>"
            xml.contains("<ack") -> {
                val id = Regex("messageid=\"(\\d+)\"").find(xml)?.groupValues?.get(1)?.toInt()
                queue.removeAll { it.first == id }
                "<mq><ack status=\"success\"/></mq>"
            }
            xml.contains("<send") -> {
                val msg = xml.substringAfter("<send").substringAfter(">").substringBeforeLast("</send>")
                dispatch?.handle(msg)?.forEach { queue.add(mqIds.getAndIncrement() to it) }
                "<mq><send status=\"success\"/></mq>"
            }
            else -> "<mq><error/></mq>"
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.size < 2) {
                println("usage: HttpStubServer <port> <companies.xml> [dispatch port] [dispatch.xml]")
                return
            }
            val dispatch = args.getOrNull(3)?.let { DispatchServer(0, File(it)) }
            HttpStubServer(args[0].toInt(), File(args[1]), args.getOrNull(2)?.toInt() ?: 8888, dispatch).start()
            Thread.currentThread().join()
        }

        private fun log(msg: String) = println("[http] $msg")

        private fun reply(ex: HttpExchange, code: Int, bytes: ByteArray) {
            log("-> $code ${if (bytes.size < 400) String(bytes) else "${bytes.size} bytes"}")
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
        }

        /** A form field from a multipart or urlencoded body, else from the query string. */
        private fun field(body: String, ex: HttpExchange, name: String): String {
            Regex("name=\"?$name\"?(?:;[^\\r\\n]*)?\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").find(body)?.let { return it.groupValues[1] }
            val pairs = (body + "&" + (ex.requestURI.rawQuery ?: "")).split('&').mapNotNull {
                val kv = it.split('=', limit = 2)
                if (kv.size == 2) kv[0] to URLDecoder.decode(kv[1], "UTF-8") else null
            }
            return pairs.firstOrNull { it.first == name }?.second ?: ""
        }

        /** Decodes the SDK's aws-chunked body: "hex-size;chunk-signature=...\r\n data \r\n" ... "0;...". */
        private fun unchunk(body: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            var pos = 0
            while (pos < body.size) {
                var eol = pos
                // Each chunk header is read only for its hex size, and the text after ';' is
                // dropped. In an aws-chunked upload, S3 verifies each chunk's signature and
                // rejects the upload when one does not match.
                while (eol < body.size - 1 && !(body[eol] == '\r'.code.toByte() && body[eol + 1] == '\n'.code.toByte())) eol++
                val size = String(body, pos, eol - pos).substringBefore(';').trim().toInt(16)
                if (size == 0) break
                out.write(body, eol + 2, size)
                pos = eol + 2 + size + 2
            }
            return out.toByteArray()
        }
    }
}
