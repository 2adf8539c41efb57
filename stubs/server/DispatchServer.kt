// Stand-in for the dispatch (MQ) server that the app's socket layer (hublibrary/socket) talks to.
// Frames from the app: uint32 BE length, then uint32 LE text length + zlib data. Frames to the app:
// 0x7F 0xBF, uint32 BE length, uint32 LE text length + zlib data. It acks every app message, answers
// pings, logs all it receives and serves jobs, messages and lists from a data file (stubs/data/dispatch.xml),
// and the offered (available) jobs of that file, each of which one driver may claim. Its messages go to a unit
// (the id of a connection's mqcontrol logon): over that unit's open connection, or, while it has none, they wait
// in order for its next mqcontrol logon, as does one sent on a connection that closed before the app acked it.
// Plain JVM code: no Android classes.
package stubs.server

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.OutputStream
import java.io.StringReader
import java.io.StringWriter
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element
import org.xml.sax.InputSource

class DispatchServer(private val port: Int, dataFile: File?) {
    /** Every message received from the app (socket or MQ over HTTP), decoded, in order. */
    val received = CopyOnWriteArrayList<String>()
    /** Last status the app reported per "job/date" (accept, reject, pod ...). */
    val jobStates = ConcurrentHashMap<String, String>()
    private val passwords = HashMap<String, String>()
    private val pushItems = ArrayList<Element>()
    private val historyJobs = ArrayList<Element>()
    private val offeredJobs = ArrayList<Element>()
    private val claimed = ConcurrentHashMap.newKeySet<String>()
    private val connections = CopyOnWriteArrayList<Connection>()
    /** Per unit: the messages not yet sent, in order; its open connection; the units whose driver logged on. */
    private val outboxes = HashMap<String, MutableList<String>>()
    private val open = HashMap<String, Connection>()
    private val loggedOn = ConcurrentHashMap.newKeySet<String>()
    private var server: ServerSocket? = null

    init {
        if (dataFile != null) {
            val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile)
            val root = doc.documentElement
            children(root, "driver").forEach { passwords[it.getAttribute("number")] = it.getAttribute("password") }
            children(root, "push").forEach { pushItems.addAll(children(it, null)) }
            children(root, "history").forEach { historyJobs.addAll(children(it, "job")) }
            children(root, "available").forEach { offeredJobs.addAll(children(it, "job")) }
        }
    }

    fun start(): DispatchServer {
        val ss = ServerSocket(port)
        server = ss
        Thread({
            while (!ss.isClosed) {
                val s = try { ss.accept() } catch (e: Exception) { break }
                val conn = Connection(s)
                connections.add(conn)
                Thread({ conn.run() }, "dispatch-conn").apply { isDaemon = true }.start()
            }
        }, "dispatch-accept").apply { isDaemon = true }.start()
        log("listening on $port")
        return this
    }

    fun localPort(): Int = server?.localPort ?: port

    fun stop() {
        server?.close()
        dropConnections()
    }

    /** Closes every open connection, as a server restart or network loss would. */
    fun dropConnections() {
        connections.forEach { it.close() }
        connections.clear()
    }

    fun connectionCount(): Int = connections.size

    /** Sends `<mqmessage><handheld>body</handheld></mqmessage>` to every unit whose driver has logged on. */
    fun push(body: String) {
        loggedOn.forEach { send(it, wrap(body)) }
    }

    /** Queues a message for the unit; it leaves now if the unit has an open connection that awaits no ack. */
    private fun send(unit: String, xml: String) = synchronized(outboxes) {
        outboxes.getOrPut(unit) { ArrayList() }.add(xml)
        open[unit]?.sendNext()
    }

    /** Waits up to timeoutMs for a received message matching the predicate. */
    fun awaitReceived(timeoutMs: Long, predicate: (String) -> Boolean): String? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            received.firstOrNull(predicate)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * The server's answer to one message from the app: the mqmessages to send after the ack.
     * Shared by the socket and by MQ over HTTP. onLogon runs when a logon is accepted.
     */
    fun handle(xml: String, onLogon: () -> Unit = {}): List<String> {
        received.add(xml)
        log("<- $xml")
        val replies = ArrayList<String>()
        val handheld = xml.substringAfter("<handheld>", "").substringBefore("</handheld>")
        if (handheld.isEmpty()) return replies
        val doc = try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader("<h>$handheld</h>")))
        } catch (e: Exception) {
            log("unreadable handheld: ${e.message}")
            return replies
        }
        for (status in children(doc.documentElement, "status")) {
            val s = status.getAttribute("status")
            val job = status.getAttribute("job")
            when (s) {
                "logon" -> {
                    val expected = passwords[status.getAttribute("driver")]
                    if (expected != null && expected == status.getAttribute("data")) {
                        onLogon()
                        replies.add(wrap("<status status=\"logon\" driver=\"${status.getAttribute("driver")}\"/>"))
                        pushItems.forEach { replies.add(wrap(serialize(it))) }
                    } else {
                        replies.add(wrap("<status status=\"reject\" data=\"Invalid driver number or password\"/>"))
                    }
                }
                // A logoff request (sendLogoffRequest) is granted; the final logoff needs only the ack
                "message" -> if (status.getAttribute("data") == "!REQLOGOFF!")
                    replies.add(wrap("<status status=\"accept\" data=\"Logoff granted\"/>"))
                "resend all" -> pushItems.filter { it.tagName != "job" || jobStates[key(it)] !in FINISHED }
                    .forEach { replies.add(wrap(serialize(it))) }
                "download history" -> if (status.getAttribute("data") != "RANKS") {
                    val date = status.getAttribute("date")
                    historyJobs.filter { date.isEmpty() || date == "0" || it.getAttribute("date") == date }.forEach {
                        val copy = it.cloneNode(true) as Element
                        copy.setAttribute("command", "history")
                        replies.add(wrap(serialize(copy)))
                    }
                }
                else -> if (job.isNotEmpty() && s.isNotEmpty()) jobStates["$job/${status.getAttribute("date")}"] = s
            }
        }
        for (available in children(doc.documentElement, "available")) {
            val book = available.getAttribute("book")
            when (available.getAttribute("status")) {
                // The jobs not yet claimed, in one message, as available jobs
                "queryjobs" -> offeredJobs.filter { key(it) !in claimed }
                    .joinToString("") { serialize((it.cloneNode(true) as Element).apply { setAttribute("command", "available") }) }
                    .let { if (it.isNotEmpty()) replies.add(wrap(it)) }
                // bday is the job's date less 19000000; the first claim wins
                "claimjob" -> {
                    val job = offeredJobs.firstOrNull {
                        it.getAttribute("job") == book && it.getAttribute("date").toInt() - 19000000 == available.getAttribute("bday").toIntOrNull()
                    }
                    if (job != null && claimed.add(key(job))) {
                        replies.add(wrap("<available result=\"SUCCESS\" job=\"$book\" book=\"$book\"/>"))
                    } else {
                        replies.add(wrap("<available result=\"FAILED\" book=\"$book\" reason=\"no longer available\"/>"))
                    }
                }
            }
        }
        return replies
    }

    private inner class Connection(private val socket: Socket) {
        private var unit = ""
        private var awaitingAck: String? = null
        private val out: OutputStream = socket.getOutputStream()

        fun run() {
            try {
                val input = DataInputStream(socket.getInputStream())
                while (true) {
                    val len = input.readInt()
                    val payload = ByteArray(len)
                    input.readFully(payload)
                    val xml = decode(payload)
                    val root = xml.removePrefix("<").takeWhile { it.isLetterOrDigit() }
                    when (root) {
                        "ack" -> { received.add(xml); log("<- $xml"); synchronized(outboxes) { awaitingAck = null; sendNext() } }
                        "ping" -> { received.add(xml); log("<- $xml"); write("<ack/>") }
                        "mqcontrol" -> {
                            received.add(xml); log("<- $xml"); write("<ack/>")
                            // A logon makes this the unit's open connection, which takes what waits for it
                            if (xml.contains("command=\"logon\"")) synchronized(outboxes) {
                                unit = Regex(" id=\"([^\"]*)\"").find(xml)?.groupValues?.get(1) ?: ""
                                open[unit] = this
                                sendNext()
                            }
                        }
                        else -> {
                            val replies = handle(xml) { loggedOn.add(unit) }
                            write("<ack/>")
                            replies.forEach { send(unit, it) }
                        }
                    }
                }
            } catch (e: Exception) {
                log("connection closed (${e.javaClass.simpleName})")
            } finally {
                close()
                connections.remove(this)
            }
        }

        /** Server messages go one at a time: the next leaves when the app has acked the last. Holds outboxes' lock. */
        fun sendNext() {
            val next = outboxes[unit]?.takeIf { open[unit] === this && awaitingAck == null && it.isNotEmpty() }?.removeAt(0) ?: return
            awaitingAck = next
            write(next)
        }

        fun write(xml: String) = synchronized(out) {
            log("-> $xml")
            try {
                out.write(encode(xml))
                out.flush()
            } catch (e: Exception) {
                log("write failed: ${e.message}")
            }
        }

        fun close() {
            // A message the app has not acked waits again, first, for the unit's next logon
            synchronized(outboxes) {
                if (open[unit] === this) open.remove(unit)
                awaitingAck?.let { outboxes.getOrPut(unit) { ArrayList() }.add(0, it) }
                awaitingAck = null
            }
            try { socket.close() } catch (e: Exception) {}
        }
    }

    companion object {
        private val FINISHED = setOf("reject", "pod", "stopdone", "finishjob", "complete")

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8888
            val data = args.getOrNull(1)?.let { File(it) }
            DispatchServer(port, data).start()
            Thread.currentThread().join()
        }

        fun wrap(body: String) = "<mqmessage><handheld>$body</handheld></mqmessage>"

        private fun key(job: Element) = "${job.getAttribute("job")}/${job.getAttribute("date")}"

        private fun log(msg: String) = println("[dispatch] $msg")

        /** App frame payload: uint32 LE text length (UTF-8 bytes), then zlib data. */
        fun decode(payload: ByteArray): String {
            val declared = ByteBuffer.wrap(payload, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int
            val bytes = InflaterInputStream(payload.inputStream(4, payload.size - 4)).readBytes()
            if (declared != bytes.size) log("declared length $declared, inflated ${bytes.size} bytes")
            return String(bytes, Charsets.UTF_8).trim().let {
                if (it.startsWith("<?xml")) it.substringAfter("?>").trim() else it
            }
        }

        /** Server frame: 0x7F 0xBF, uint32 BE length, uint32 LE text length, zlib data. */
        fun encode(xml: String): ByteArray {
            val text = xml.toByteArray(Charsets.UTF_8)
            val zip = ByteArrayOutputStream().also { b -> DeflaterOutputStream(b).use { it.write(text) } }.toByteArray()
            return ByteBuffer.allocate(10 + zip.size).put(0x7F).put(0xBF.toByte()).putInt(zip.size + 4)
                .order(ByteOrder.LITTLE_ENDIAN).putInt(text.size).put(zip).array()
        }

        fun children(parent: Element, tag: String?): List<Element> {
            val list = ArrayList<Element>()
            val nodes = parent.childNodes
            for (i in 0 until nodes.length) {
                val n = nodes.item(i)
                if (n is Element && (tag == null || n.tagName == tag)) list.add(n)
            }
            return list
        }

        fun serialize(e: Element): String {
            val t = TransformerFactory.newInstance().newTransformer()
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
            val w = StringWriter()
            t.transform(DOMSource(e), StreamResult(w))
            return w.toString()
        }
    }
}
