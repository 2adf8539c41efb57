package au.com.brarifen.data.nat

import android.content.Context
import android.util.Xml
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.util.Util
import org.xmlpull.v1.XmlSerializer
import java.io.File
import java.io.IOException
import java.io.StringWriter

class NxDataUtil(
    val driverNumber: String,
    private val cacheDir: File
)
{
    fun sendPresented(c: Context, job: NXJob): String {
        // Only this status message carries the real job number; the query and logoff messages send
        // -1 or 0 in that position.
        return createHandheldStatusDoc("failed", "message", 0,
            "PRIVATE Unit Status: Presented " + job.job + "/" + job.date, job.job, DDUtil.getDateAsString(), 0, null) .toString(c)
    }

    fun sendGmapsRequest(c: Context, queryType: String): String {
        return createHandheldStatusDoc("failed", "message", 0,
            "PRIVATE Unit Status: Google API query: $queryType", -1, DDUtil.getDateAsString(), 0,null) .toString(c)
    }

    fun sendMiscPrivateQuery(c: Context,query: String):String {
        return createHandheldStatusDoc("failed","message",0,
            "PRIVATE Unit Status: $query",-1,DDUtil.getDateAsString(),0,null) .toString(c)
    }

    fun sendLogoffRequest(c: Context):String {
        return createHandheldStatusDoc("failed","message",0,
            "!REQLOGOFF!",
            0,DDUtil.getDateAsString(),0,null)
            .toString(c)
    }

    private fun writeXml(callback:(XmlSerializer)->Unit):String
    {
        val xmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            xmlSerializer.setOutput(writer)
            xmlSerializer.startDocument(null, null)
            // A failure inside the callback is only logged. The document is still ended and
            // returned, holding whatever the callback wrote before it failed.
            try {
                callback.invoke(xmlSerializer)
            }
            catch(e: Exception)
            {
                Util.Log(cacheDir,e)
            }
            // endDocument closes any start tags the callback left open and flushes the writer, so
            // the string below is complete XML.
            xmlSerializer.endDocument()
            return writer.toString()
        } catch (e: Exception) {
            Util.Log(cacheDir,e)
            throw IOException(e)
        }
    }

    private fun writeXmlSimple(tag:String,
                              vararg attributes: String) = writeXml {
        addTagAndAttributes(it,tag,*attributes)
    }

    private fun writeXmlSimpleZlib(c: Context?,tag:String,
                               attributes: List<Pair<String,String>>,
                               callback:(XmlSerializer)->Unit):String = writeXml {
        addTagAndAttributes(it,tag,attributes,callback)
    }

    private fun addTag(xmlSerializer: XmlSerializer,tag:String,callback:(XmlSerializer)->Unit)
    {
        xmlSerializer.startTag("",tag)
        callback.invoke(xmlSerializer)
        xmlSerializer.endTag("",tag)
    }
    private fun addTagAndAttributes(xmlSerializer:XmlSerializer, tag: String,vararg attributes: String)
    {
        xmlSerializer.startTag("", tag)
        var x = 0
        // Reads attributes as name/value pairs, advancing x by two each pass. With an odd count,
        // the last element has no partner and is never written.
        while (x < attributes.size - 1) {
            try {
                // Each attribute is tried on its own, so a rejected name/value is logged and
                // skipped while the rest are still written.
                xmlSerializer.attribute("", attributes[x++], attributes[x++])
            } catch (e: Exception) {
                Util.Log(cacheDir,e)
            }
        }
        xmlSerializer.endTag("", tag)

    }
    private fun addTagAndAttributes(xmlSerializer: XmlSerializer,tag:String,vararg attributes:Pair<String,String>)
    {
        xmlSerializer.startTag("",tag)
        attributes.forEach {
            try {

                xmlSerializer.attribute("", (it.first), (it.second))
            }
            catch(e:Exception)
            {
                Util.Log(cacheDir,e)
            }
        }
        xmlSerializer.endTag("",tag)

    }
    private fun addTagAndAttributes(xmlSerializer:XmlSerializer, tag:String, callback:(XmlSerializer)->Unit, vararg attributes:Pair<String, String>)
    {
        // Attributes must be written straight after startTag. XmlSerializer refuses attributes
        // once the callback has added child tags or text, so this order must stay.
        xmlSerializer.startTag("",tag)
        attributes.forEach {
            try {

                xmlSerializer.attribute("", it.first, it.second)
            }
            catch(e:Exception)
            {
                Util.Log(cacheDir,e)
            }
        }

        callback.invoke(xmlSerializer)

        xmlSerializer.endTag("",tag)
    }
    /**
     * The callback defaults to doing nothing, so this overload can also write a tag with
     * attributes only.
     */
    private fun addTagAndAttributes(xmlSerializer:XmlSerializer, tag:String, attributes:List<Pair<String,String>>,callback:(XmlSerializer)->Unit={})
    {
        xmlSerializer.startTag("",tag)
        attributes.forEach {
            try {

                xmlSerializer.attribute("", it.first, it.second)
            }
            catch(e:Exception)
            {
                Util.Log(cacheDir,e)
            }
        }

        callback.invoke(xmlSerializer)

        xmlSerializer.endTag("",tag)
    }

    /**
     * Writes nothing when l is null. Like any attribute call, it has to come before the current
     * tag gets children or text.
     */
    fun XmlSerializer.addInsertLocation(l:GpsLocationEntity?)
    {
        if(l!=null) {
            this.attribute(null,"latitude",l.lat.toString())
            this.attribute(null,"longitude",l.lon.toString())
        }
    }


    private fun NXDoc.NXNode.addDriverMod(driverNumber: String?,
                                      modType: Int? = null,
                                      note: String? = null,
                                      stamp: String? = null,
                                      book: Int? = null,
                                      bday: String? = null,
                                      stop: Int? = null,
                                      qty: String? = null,
                                      block:((NXDoc.NXNode)->Unit)? = null)
    {
        val driverMod= this.addChild("drivermod")
        driverNumber?.let { driverMod.addProp("driver",driverNumber)}
        modType?.let { driverMod.addProp("modtype",modType)}
        note?.let { driverMod.addProp("note",note) }
        stamp?.let { driverMod.addProp("stamp",stamp)}
        book?.let {driverMod.addProp("job",book.toString())}
        bday?.let {driverMod.addProp("date",bday)}
        stop?.let {driverMod.addProp("stop",stop.toString())}
        qty?.let {driverMod.addProp("qty",qty)}
        block?.invoke(driverMod)
    }

    @JvmName("addDriverMod")
    private fun XmlSerializer.addDriverMod(driverNumber: String? = null,
                                    modType: Int? = null,
                                    note: String? = null,
                                    stamp: String? = null,
                                    book: Int? = null,
                                    bday: String? = null,
                                    stop: Int? = null,
                                    qty: String? = null,
                                    block:XmlSerializer.()->Unit={})
    {
        // Only non-null arguments become attributes, in the fixed order listed, so an omitted
        // field is absent rather than empty.
        val attributes= mutableListOf<Pair<String,String>>()
        driverNumber?.let {attributes.add(Pair("driver",it))}
        modType?.let {attributes.add(Pair("modtype",it.toString()))}
        note?.let {attributes.add(Pair("note",it))}
        stamp?.let {attributes.add(Pair("stamp",it))}
        book?.let {attributes.add(Pair("job",it.toString()))}
        bday?.let {attributes.add(Pair("date",it))}
        stop?.let {attributes.add(Pair("stop",it.toString()))}
        qty?.let {attributes.add(Pair("qty",it)) }
        addTagAndAttributes(this,"drivermod", block,*attributes.toTypedArray())

    }

    fun writeDriverAlert(c: Context,speed:Int, limit:Int,stamp:String,kind:String):String
    {
        return addMqMessageNodeZlib(c) {
            addTagAndAttributes(
                it,
                "driveralert",
                "driver" to driverNumber,
                "speedkph" to speed.toString(),
                "limitkph" to limit.toString(),
                "stamp" to stamp,
                "kind" to kind.toString()
            )
        }
    }

    fun getAvailableWork(c: Context,lat:String,lon:String,speed:String,heading:String,stamp:String):String
    {
        val doc:NXDoc =addMqMessageNode("message")
        val mqBookings = doc.firstChild
        // If the message document has no first child, no handheld node is added and the bare
        // document is still returned.
        if (mqBookings != null) {
            mqBookings.addChild("handheld")
                ?.addChild("available")
                ?.addProps(
                    Pair("driver",driverNumber),
                    Pair("status","queryjobs"),
                    Pair("stamp",stamp),
                    Pair("lat", lat),
                    Pair("long", lon),
                    Pair("speed",speed),
                    Pair("heading",heading)
                )
        }
        return doc.toString(c)
    }

    fun claimAvailableWork(c: Context,jobNo:Int,jobDate:String,stamp:String):String
    {
        val doc: NXDoc =addMqMessageNode("message")
        val mqBookings = doc.firstChild
        if(mqBookings!=null)
        {
            mqBookings.addChild("handheld")
                ?.addChild("available")
                ?.addProps(
                    Pair("driver",driverNumber),
                    Pair("status","claimjob"),
                    Pair("book", jobNo.toString()),
                    Pair("bday",(jobDate.toInt()-19000000).toString()),
                    Pair("stamp",stamp)
                )
        }
        return doc.toString(c)
    }

    // S3
    fun sendS3UploadSuccess(c: Context,jobNo:Int, jobDate:String, stopId:Long, stopno:Int, stamp: String, lat: Double, lon: Double, filename: String, event: String, qId: String, bucket: String):String
    {
        val attributes= mutableListOf(
            Pair("status", "addphoto"),
            Pair("driver", driverNumber),
            Pair("stamp", stamp),
            Pair("jobno", jobNo.toString()),
            Pair("ljobdate", jobDate),
            Pair("lat", lat.toString()),
            Pair("lon", lon.toString()),
            Pair("filename", filename),
            Pair("bucket", bucket)
        )
        // A stopId of 0 is sent while negatives are left out, but a stopno of 0 is left out. The
        // two fields use different "absent" thresholds.
        if(stopId>=0)
            attributes.add(Pair("stopid", stopId.toString()))
        if(stopno>0)
            attributes.add(Pair("stopno", stopno.toString()))
        // An empty event or question id produces no attribute at all.
        if(event.length>0)
            attributes.add(Pair("event", event))
        if(qId.length>0)
            attributes.add(Pair("questionId", qId))
        val doc: NXDoc =addMqMessageNode("message")
        val mqBookings: NXDoc.NXNode? =doc.firstChild
        if(mqBookings!=null)
            mqBookings.addChild("handheld")
                ?.addChild("file")
                ?.addProps(*(attributes.toTypedArray()))
        return doc.toString(c)
    }


    fun sendBarcodeToPrint(c: Context,barcode:String,printer:String):String
    {
        // also returns the document itself, so toString below renders the whole message and not
        // only the handheld node.
        val mqBookings= addMqMessageNode("message").also { container->
            container.firstChild?.addChild("handheld")?.also { handheld->
                handheld.addChild("printlabel")?.addProps(
                    Pair("barcode",barcode),
                    Pair("printer",printer),
                    Pair("ptype","label"),
                    Pair("stamp",DDUtil.getDateAsString()),
                    Pair("driver",driverNumber),
                )
            }
        }
        return mqBookings.toString(c)
    }

    fun sendBarcodeCompletionCode(c: Context,barcode: String,message:String,l:GpsLocationEntity?):String
    {
        val doc=addMqMessageNode("message")
        val mqBookings=doc.firstChild
        if(mqBookings!=null)
        {
            mqBookings.addChild("track")
                ?.addChild("insert")
                ?.apply {
                    addInsertLocation(l)
                    addProps(
                        "action" to "track",
                        "count" to "1",
                        "item" to barcode,
                        "stamp" to DDUtil.getDateAsString(),
                        "comment" to message
                    )
                    addChildProps("agent",
                        "type" to "driver",
                        "data" to driverNumber
                    )
                }
        }
        return doc.toString(c)
    }

    fun createRunsheet(c: Context,barcodes: List<String>):String
    {
        return addMqMessageNodeZlib(c) {
            // The label returns Unit from the lambda. The runsheet tag gets its driver attribute
            // first, then one book child per barcode, so an empty list gives an empty runsheet
            // tag.
            return@addMqMessageNodeZlib addTagAndAttributes(it,"runsheet",listOf("driver" to driverNumber)) { serializer ->
                // one child tag per barcode on the runsheet
                barcodes.forEach { barcode -> addTagAndAttributes(serializer, "book", "barcode", barcode) }
            }
        }
    }
}
