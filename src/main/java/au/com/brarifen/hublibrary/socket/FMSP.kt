/*
 * Sends XML requests to an FMSP server and reads its replies, for consignment tracking, barcode
 * status, team load checks and photo requests. Each query builds its XML with the Android
 * serializer and passes it to sendString or sendBytes. Those read the host and port from ConfigSQL
 * and hand off to fmspRequest or fmspRequestString. Those two then either write FMSP header lines
 * and the body to a raw socket, or POST the body to a configured URL with the header values as
 * X-FMSP HTTP headers. Replies are cut to start at the XML declaration and read with a pull
 * parser. The query methods catch their own exceptions and return an empty list, null or false.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import android.util.Xml
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity
import au.com.brarifen.data.entities.TeamLoadCheckJobEntity
import au.com.brarifen.data.entities.TeamLoadCheckServiceEntity
import au.com.brarifen.data.entities.TeamLoadCheckStopEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.bg
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import okhttp3.Headers
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringReader
import java.io.StringWriter
import java.net.InetSocketAddress
import java.net.Socket

/**
 Object for all Web Service interaction,
 utilises OKHttp for a majority, with a small amount manual or Socket handling
 */
@Suppress("DEPRECATION")
object FMSP {
    private val DELIMITER : Byte = 10
    private val AUTHENTICATE : String = "authenticate"

    /**
     Sends FMSP, plus returns bytes
     */
    suspend fun sendBytes(context : Context, xml : String, module : String) : ByteArray
    {
        // An empty XML string throws IOException, which reaches the caller because nothing here
        // catches it. A missing host becomes an empty string.
        return bg {
            if(xml.isEmpty())
                throw IOException("No data to send")

            Util.Log(context, "FMSP", "Sending XML:")
            Util.Log(context, "FMSP", xml)

            val host : String = ConfigSQL.getFmspHost(context) ?: ""
            val port : Int = ConfigSQL.getFmspPort(context)

            return@bg fmspRequest(context, xml, host, port, module)
       }
    }

    /**
    Sends FMSP, plus returns strings
     */
    private suspend fun sendString(context : Context, xml : String, module : String, timeout : Int) : String
    {
        // Same checks as sendBytes, but the reply comes back as text, and the timeout in
        // milliseconds is passed down to the socket path.
        return bg {
            if(xml.isEmpty())
                throw IOException("No data to send")

            Util.Log(context, "FMSP", "Sending XML:")
            Util.Log(context, "FMSP", xml)

            val host : String = ConfigSQL.getFmspHost(context) ?: ""
            val port : Int = ConfigSQL.getFmspPort(context)

            return@bg fmspRequestString(context, xml, host, port, module, timeout)
        }
    }

    suspend fun getConsignmentWithBarcodes(context : Context, barcode : String) : ArrayList<String>
    {
        return bg {
            var ret = ArrayList<String>()
            // The configured timeout is in seconds, so 30 becomes 30000 ms.
            var timeout: Int = ConfigSQL.getFmspTimeout(context) * 1000
            try {
                val writer = StringWriter()

                val ser = Xml.newSerializer()
                ser.setOutput(writer)

                ser.startDocument("UTF-8", true)
                ser.startTag("", "track")
                ser.startTag("", "query")
                ser.attribute("", "item", barcode)
                ser.attribute("", "flags", "consignmentfirst")
                ser.attribute("", "client", "any")
                ser.endTag("", "query")
                ser.endTag("", "track")
                ser.endDocument()

                val xml = writer.toString()
                val returnXml = sendString(context, xml, "track", timeout)
                // Anything the reply holds before the XML declaration is skipped. A reply with no
                // declaration leaves the list empty.
                val xmlStart = returnXml.indexOf("<?xml")

                if (xmlStart != -1) {
                    val factory = XmlPullParserFactory.newInstance()
                    factory.isNamespaceAware = true
                    val xpp = factory.newPullParser()

                    val sub = returnXml.substring(xmlStart)

                    xpp.setInput(StringReader(sub))
                    var eventType = xpp.eventType

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        // This test also runs on END_TAG and text events. The END_TAG of an
                        // empty element (<item .../>) still reports its attributes, so items are
                        // taken on START_TAG only.
                        if (xpp.name == "query" && xpp.attributeCount > 0) {
                            val status = xpp.getAttributeValue(null, "status")
                            val style = xpp.getAttributeValue(null, "style")
                            // A query element that is not a successful consignment lookup ends
                            // parsing at once and returns whatever track values were gathered so
                            // far.
                            if (status != "success" || style != "consignment")
                                return@bg ret
                        }

                        if (eventType == XmlPullParser.START_TAG && xpp.name == "item" && xpp.attributeCount > 0) {
                            val track = xpp.getAttributeValue(null, "track")

                            if (track != null) {
                                ret.add(track)
                            }
                        }

                        eventType = xpp.next()
                    }
                }
            } catch (e: Exception) {
                // A parse or send failure is swallowed, and the tracks collected before the
                // failure are still returned.
                e.printStackTrace()
            }

            return@bg ret
        }
    }

    suspend fun queryBarcode(context : Context, barcode: String) : String?
    {
        return bg {
            var ret: String? = null
            val timeout = ConfigSQL.getFmspTimeout(context) * 1000
            try {
                val writer = StringWriter()

                val ser = Xml.newSerializer()
                ser.setOutput(writer)

                ser.startDocument("UTF-8", true)
                ser.startTag("", "fms")
                ser.startTag("", "track")
                ser.attribute("", "command", "query")
                ser.attribute("", "item", barcode)
                ser.endTag("", "track")
                ser.endTag("", "fms")
                ser.endDocument()

                val xml = writer.toString()
                // This request is wrapped in an fms element and goes to the despatch module, not
                // to track.
                val returnXml = sendString(context, xml, "despatch", timeout)
                val xmlStart = returnXml.indexOf("<?xml")

                if (xmlStart != -1) {
                    val factory = XmlPullParserFactory.newInstance()
                    factory.isNamespaceAware = true
                    val xpp = factory.newPullParser()

                    val sub = returnXml.substring(xmlStart)

                    xpp.setInput(StringReader(sub))
                    var eventType = xpp.eventType

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        // This test also runs on END_TAG and text events. For those events,
                        // XmlPullParser reports an attribute count of -1, so the attribute loop
                        // does nothing.
                        if (xpp.name == "track") {
                            var i = 0;
                            var track = ""
                            val len = xpp.attributeCount
                            // Attribute order matters here. A status is taken only when an item
                            // attribute equal to the barcode came before it in the same element.
                            // For example, <track item="A1" status="ok"/> queried with A1 gives
                            // "ok". If status comes before item, the status is missed.
                            while (i <= len - 1) {
                                val attr = xpp.getAttributeName(i)
                                if (attr == "item")
                                    track = xpp.getAttributeValue(i)
                                else if(attr == "status" && track == barcode) {
                                    ret = xpp.getAttributeValue(i)

                                    // The break leaves only the attribute loop. Parsing goes on,
                                    // so a later matching track element replaces the earlier
                                    // status.
                                    break
                                }

                                i++
                            }
                        }
                        eventType = xpp.next()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The result is null when no track element matches the barcode or the exchange fails.
            return@bg ret
        }
    }

    suspend fun teamLoadCheck(c : Context, driver : Int, key : Int) : Boolean
    {
        return bg {
            val timeout = ConfigSQL.getFmspTimeout(c) * 1000

            // jobNo holds the local id returned when the most recent job was inserted, and stopNo
            // holds the number of its most recent stop. Child elements are tied to their parents
            // through these values and the order of the document.
            var jobNo = -1L
            var stopNo = -1

            try
            {
                val writer = StringWriter()

                val ser = Xml.newSerializer()
                ser.setOutput(writer)

                ser.startDocument("UTF-8", true)
                ser.startTag("", "teamloadcheck")
                        ser.attribute("", "command", "list")
                        ser.attribute("", "driver", driver.toString())
                ser.endTag("", "teamloadcheck")
                ser.endDocument()

                val xml = writer.toString()
                val returnXml = sendString(c, xml, "teamloadcheck", timeout)

                val xmlStart = returnXml.indexOf("<?xml")

                // Local team load data is cleared once a reply holding XML arrives, even if it has
                // no jobs. If the send throws or the reply has no XML, the old data stays.
                if (xmlStart != -1)
                {
                    AsyncUtil.deleteTeamLoadCheckJobs(c)
                    AsyncUtil.removeBarcodes(c, DataBank.SCAN_TEAM_DEPOT)

                    val sub = returnXml.substring(xmlStart)

                    // Get the XMLPullParser which will let you get the XML data
                    val factory = XmlPullParserFactory.newInstance()
                    factory.setNamespaceAware(true)
                    val xpp = factory.newPullParser()
                    xpp.setInput(StringReader(sub))

                    var eventType = xpp.eventType

                    while (eventType != XmlPullParser.END_DOCUMENT)
                    {
                        if(eventType == XmlPullParser.START_TAG)
                        {
                            val hasAttrib = xpp.attributeCount > 0

                            if(hasAttrib && xpp.name == "job")
                            {
                                // Both values are reset at each job. If this job fails to parse or
                                // its insert returns -1, its stops, services and items are skipped
                                // and do not attach to the previous job.
                                jobNo = -1
                                stopNo = -1

                                val teamLoadCheckJob = TeamLoadCheckJobEntity.parse(xpp)

                                if(teamLoadCheckJob != null)
                                    jobNo = AsyncUtil.insertTeamLoadCheckJob(c, teamLoadCheckJob).toLong()
                            }

                            if(hasAttrib && xpp.name == "stop")
                            {
                                // A stop is stored only under a job that was inserted. Its stopno
                                // then becomes the parent for the service elements that follow.
                                if(jobNo >= 0)
                                {
                                    stopNo = -1

                                    val teamLoadCheckStop = TeamLoadCheckStopEntity.parse(jobNo, xpp)

                                    if(teamLoadCheckStop != null)
                                    {
                                        AsyncUtil.insertTeamLoadCheckStop(c, teamLoadCheckStop)

                                        stopNo = teamLoadCheckStop.stopno
                                    }
                                }
                            }

                            if(hasAttrib && xpp.name == "service")
                            {
                                // A service needs both a current job and a current stop. Services
                                // that appear before any stop of the job are dropped.
                                if(jobNo >= 0 && stopNo >= 0)
                                {
                                    val teamLoadCheckService = TeamLoadCheckServiceEntity.parse(jobNo, stopNo, xpp)

                                    if(teamLoadCheckService != null)
                                        AsyncUtil.insertTeamLoadCheckService(c, teamLoadCheckService)
                                }
                            }

                            if(hasAttrib && xpp.name == "item")
                            {
                                if(jobNo >= 0)
                                {
                                    val teamLoadCheckBarcode = TeamLoadCheckBarcodeEntity.parse(jobNo, xpp)

                                    if(teamLoadCheckBarcode != null)
                                    {
                                        AsyncUtil.insertTeamLoadCheckBarcode(c, teamLoadCheckBarcode)
                                        // Each item is also added to the general barcode list as a
                                        // Pending scan under the given key. That keeps it
                                        // alongside the SCAN_TEAM_DEPOT barcodes that were cleared
                                        // before parsing.
                                        AsyncUtil.insertBarcode(c, BarcodeEntity(0L, key, "", teamLoadCheckBarcode.code, "Pending", "false", "", -1, "", ""))
                                    }
                                }
                            }
                        }

                        eventType = xpp.next()
                    }
                }
            }
            catch(e : Exception)
            {
                e.printStackTrace()
            }

            // The result depends only on the last job element. If that one fails after earlier
            // jobs were stored, false is returned. A reply with no jobs also gives false.
            return@bg jobNo != -1L
        }
    }

    suspend fun teamLoadIndepot(c : Context, job : Int, date : String) : String?
    {
       return bg {
           val ret: String? = null
           val timeout = ConfigSQL.getFmspTimeout(c) * 1000
           // This parse sits outside the try, so a non-numeric date throws NumberFormatException
           // to the caller.
           val dateFormat = Integer.parseInt(date)

           try {
               val writer = StringWriter()

               val ser = Xml.newSerializer()
               ser.setOutput(writer)

               ser.startDocument("UTF-8", true)
               ser.startTag("", "teamloadcheck")
               ser.attribute("", "command", "indepot")
               ser.attribute("", "book", job.toString())
               // The day value is the parsed date minus 19000000. For example, 21000000 becomes
               // 2000000.
               ser.attribute("", "bday", (dateFormat - 19000000).toString())
               ser.endTag("", "teamloadcheck")

               ser.endDocument()

               val xml = writer.toString()
               val returnXml = sendString(c, xml, "teamloadcheck", timeout)

               returnXml.indexOf("<?xml")
           } catch (e: Exception) {
               e.printStackTrace()
           }

           return@bg ret
       }
    }


    private suspend fun fmspRequest(context : Context, xml : String, host : String, port : Int, module : String): ByteArray
    {
        //try and check if using FMSP over Http
        val remoteHost: String = ConfigSQL.getFmspRemoteHost(context) ?: ""
        val remotePort: Int = ConfigSQL.getFmspRemotePort(context)
        val fmspHttpUrl : String = ConfigSQL.getFmspOverHttpUrl(context) ?: ""

        // A non-empty over-HTTP URL takes priority, and the socket is used only when none is
        // configured. This byte path passes no timeout, so the socket uses the 10000 ms default.
        // The HTTP path uses no FMSP timeout at all.
        if (fmspHttpUrl.isNotEmpty()) {
            return getFmspOverHttpData(false,
                    context.cacheDir,
                    getFmspOverHttpQueryReq(false, module, host, port, remoteHost, remotePort),
                    fmspHttpUrl,
                    xml)
        } else {
            return getFMSPData(false,
                    getFMSPQueryReq(xml, module, remoteHost, remotePort),
                    host,
                    port)
        }
    }

    private suspend fun fmspRequestString(context : Context, xml : String, host : String, port : Int, module : String, timeout : Int): String
    {
        val remoteHost: String = ConfigSQL.getFmspRemoteHost(context) ?: ""
        val remotePort: Int = ConfigSQL.getFmspRemotePort(context)
        val fmspHttpUrl : String = ConfigSQL.getFmspOverHttpUrl(context) ?: ""

        if (fmspHttpUrl.isNotEmpty()) {
            // The text reply is decoded with the platform default charset. On Android that is
            // UTF-8.
            return String(getFmspOverHttpData(true,
                    context.cacheDir,
                    getFmspOverHttpQueryReq(true, module, host, port, remoteHost, remotePort),
                    fmspHttpUrl,
                    xml))
        } else {
            return String(getFMSPData(true,
                    getFMSPQueryReq(xml, module, remoteHost, remotePort),
                    host,
                    port,
                    timeout))
        }
    }

    /**
     Internal Function to send data via a socket
     */
    private fun getFMSPData(returnAsString : Boolean,
                            data : Array<String>,
                            host : String,
                            port : Int,
                            timeout : Int = 10000): ByteArray
    {
        // Every failure, whether connect, write, read or timeout, is caught below, and the empty
        // array is returned in its place.
        var result : ByteArray = ByteArray(0)

        val socketAddress = InetSocketAddress(host, port)
        val clientSocket = Socket()

        try
        {
            // The timeout covers the connect and each blocking read. readBytes reads until the
            // server closes the stream.
            clientSocket.connect(socketAddress, timeout)
            clientSocket.soTimeout = timeout

            // Each element of data goes out as one line: the header lines, an empty separator
            // line, then the XML body. The read happens inside use, before the writer is closed.
            // Closing the socket's output stream also closes the socket.
            PrintWriter(clientSocket.getOutputStream()).use {
                pr -> for(line in data)
                pr.println(line)

                pr.flush()

                //read message
                val inputStream = clientSocket.getInputStream()
                result = inputStream.readBytes()
                // Either way, the raw reply's header lines are stripped here, before anything is
                // returned.
                result = if(returnAsString) readFMSPString(result) else readFMSPBytes(result)
            }

        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        finally
        {
            clientSocket.close()
        }

        return result
    }

    /**
     Internal Function to send data via a POST
     */
    private fun getFmspOverHttpData(returnAsString : Boolean, cacheDir : File, headers : Headers, url : String, xml: String): ByteArray
    {
        if(returnAsString) {
            // In text mode the server's reply string is re-encoded to bytes, and any failure gives
            // an empty array.
            val (result, exception) = with(HttpUtil) { url.post(cacheDir, xml, headers) }

            if (exception != null) {
                exception.printStackTrace()
                return ByteArray(0)
            } else {
                return result.toByteArray()
            }
        }
        else{
            var (result, exception) = with(HttpUtil) { url.postBinary(cacheDir, xml, headers) }

            if(exception != null)
            {
                exception.printStackTrace()
                result = ByteArray(0)
            }

            return result
        }
    }

    private fun getFMSPQueryReq(xml : String, module: String, remoteHost : String, remotePort: Int): Array<String>
    {
        return if(remoteHost.isEmpty())
        {
            // Content-Length counts the UTF-8 bytes of the XML.
            val len = xml.toByteArray().size
            arrayOf(
                    "POST /$module FMSP/1.0", "Content-Length: $len", "Connection-User: ios",
                    "Connection-Password: YOUR_FMSP_PASSWORD", "Connection: close", "", xml
                )
        }
        else
        {
            // Here Content-Length is the XML byte count plus one, so a 120-byte body is announced
            // as 121. The Remote-Host and Remote-Port lines are sent only when a remote host is
            // configured.
            val len = xml.toByteArray().size + 1
            arrayOf(
                    "POST /$module FMSP/1.0", "Content-Length: $len", "Connection-User: ios", "Connection-Password: YOUR_FMSP_PASSWORD",
                    "Remote-Host: $remoteHost", "Remote-Port: $remotePort", "Connection: close", "", xml
                )
        }
    }

    private fun getFmspOverHttpQueryReq(returnAsString : Boolean, module: String, host: String, port: Int, remoteHost : String, remotePort: Int): Headers
    {
        val headerBuilder: Headers.Builder = Headers.Builder()

        headerBuilder.add("X-FMSP-Module", module)
        // Over HTTP, the socket host and port travel as headers, alongside the same user and
        // password values that the socket path sends as lines.
        headerBuilder.add("X-FMSP-Host", host)
        headerBuilder.add("X-FMSP-Port", port.toString());
        headerBuilder.add("X-FMSP-Connection-User", "ios")
        headerBuilder.add("X-FMSP-Connection-Password", "YOUR_FMSP_PASSWORD")
        if (remoteHost.isNotEmpty())
        {
            headerBuilder.add("X-FMSP-Remote-Host", remoteHost);
            headerBuilder.add("X-FMSP-Remote-Port", remotePort.toString());
        }
        if(!returnAsString)
            // The response-type header is sent only for byte requests. Text requests leave it out.
            headerBuilder.add("X-FMSP-Response-Type", "image/jpg")

        return headerBuilder.build()
    }

    private fun readFMSPString(data : ByteArray) : ByteArray
    {
        val dataAsString = String(data)
        // Header lines run up to the first empty line. Every line after that is joined with no
        // separator, so "A: 1\n\n<a>\n<b>" yields "<a><b>".
        val list: List<String> = dataAsString.split('\n')
        var foundHeaders = false
        val sb = StringBuilder()

        for (line in list) {
            if (foundHeaders)
                sb.append(line)
            else if (line.isEmpty()) foundHeaders = true
        }

        val ret: String = sb.toString()

        return ret.toByteArray()
    }

    private fun readFMSPBytes(data : ByteArray) : ByteArray
    {
        // ISO-8859-1 maps each byte to exactly one character and back, so binary data in the body
        // survives the split and re-encode unchanged.
        val dataAsString = String(data, Charsets.ISO_8859_1)
        val list: List<String> = dataAsString.split("\n")
        var foundHeaders = false;
        var ret: String = "";

        for (line in list){
            if(foundHeaders)
            {
                // The split removed the newlines, and this puts one back after every body line.
                // The one added after the last line is dropped before returning.
                ret += line + "\n";
            }
            // This check comes after the append. The separator line itself is not copied, but
            // later empty lines inside the body are kept. For example, "H\n\nAB\nC" yields
            // "AB\nC".
            if (line.isEmpty())
            {
                foundHeaders = true
            }
        }

        return ret.removeSuffix("\n").toByteArray(Charsets.ISO_8859_1)
    }



    @Suppress("UNUSED_VARIABLE")
    @Throws(IOException::class)
    fun getBlob(id : Int): String
    {
        try
        {
            // This only builds the photo request XML for the given id and returns it. Nothing is
            // sent.
            val writer = StringWriter()

            val ser = Xml.newSerializer()
            ser.setOutput(writer)
            ser.startDocument("UTF-8", true)
                ser.startTag("", "fms")
                    ser.startTag("", "photo")
                        ser.attribute("", "id", id.toString())
                    ser.endTag("", "photo")
                ser.endTag("", "fms")
            ser.endDocument()

            return writer.toString()
        }
        catch(e : Exception)
        {
            // Any serializer failure reaches callers as an IOException that wraps the original
            // exception.
            throw IOException(e)
        }
    }
}
