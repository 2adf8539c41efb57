package au.com.brarifen.data.nat

import android.content.Context
import android.util.Base64
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.dd.nx.NXDoc.NXNode
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.Util
import java.io.File
import kotlin.math.floor
import kotlin.math.max
import org.xmlpull.v1.XmlSerializer

/**
 * Builds the XML message strings sent from the handheld. driverNumber is written into driver
 * attributes, and unitId and host are used only by the logon message.
 */
class NxDataUtil(
    private val driverNumber: String,
    private val unitId: String,
    private val host: String,
    private val cacheDir: File) {

    private fun finishStopSwitch(
        job: NXJob, stop: NXStop, strokes: ArrayList<ArrayList<Pair<Int,Int>>>?, name: String?,
        pickup: String?, tmpPickupTime: String?, finishTime: String?,
        c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?,
        hasWaitingTimeSig: Boolean?, rating : Int, comment: String?,
        damage: String? = null, signedFor: String = ""): String {
        val stopnoInt = stop.stopno.toInt()
        // Only an explicit false uses finishTime. Both null and true use tmpPickupTime.
        // finishStopArriveLeave passes null for both, so its arrive status carries a null time.
        val time = if (hasWaitingTimeSig == false) finishTime else tmpPickupTime
        val doc = addMqMessageNode("failed")

        // Order inside the handheld node: the arrive status with its signature, then the rating,
        // the GPS and finally the leave.
        doc.firstChild?.addChild("handheld")?.let {
            addSignature(addStatusNode(it, job, "arrive", stopnoInt, pickup, -1, time, finishTime),
                name,strokes,job.confirmNoDamage,damage,signedFor)
            addRating(it,l,rating,comment,job,stop)
            addGpsNode(it, l)
            leaveStop(it, c, job, stop, capabilities, l)
        }

        return doc.toString(c)
    }

    private fun addJobChecklist(xml: XmlSerializer, stop: NXStop, job: NXJob,
                                type: String, checklist: List<StopChecklistQuestionItemChain>,
                                answerJobPhotos: ArrayList<Pair<StopChecklistQuestionItemChain, ArrayList<String>>>?,
                                signer: String?, damage: Boolean?, signature: ArrayList<ArrayList<Pair<Int,Int>>>?) {
        val attributes = mutableListOf("driver" to driverNumber,
            "stopid" to "${stop.stopId}",
            "job" to "${job.job}",
            "date" to job.date,
            "event" to type)

        // alertFault is present only when at least one answer has a fault. It is never written as
        // "false".
        if(checklist.any{ it.hasFault() }) {
            attributes += "alertFault" to "true"
        }

        addTagAndAttributes(xml,"jobchecklist", attributes,
            JobChecklistCallback(checklist,answerJobPhotos,this,signer,damage,signature) )

    }

    fun addSignature(xml: XmlSerializer, signer: String?, damage: Boolean?, signature: ArrayList<ArrayList<Pair<Int,Int>>>?) {

        // Writes nothing unless there is both a signer name and at least one stroke.
        if(signer == null || signer.isEmpty()) return
        if(signature == null || signature.isEmpty()) return

        val attributes = arrayListOf("width" to "200",
            "height" to "200",
            "uselast" to "false")
        if (signer.isNotEmpty()) {
            attributes += "name" to signer
        }
        if(damage != null && damage ) {
            attributes += "damage" to "true"
        }

        addTagAndAttributes(xml, "signature", attributes,
            SignatureCallback(signature,this))
    }


    private fun addSignature(parent: NXNode, signer : String?, signature : ArrayList<ArrayList<Pair<Int,Int>>>?,
                             displayNoDamageText: Boolean = false, damage : String? = null, signedFor: String = "") {
        signer ?: return
        signature ?: return
        val hasDamage = damage != null && damage.isNotEmpty()
        val signerName = if (displayNoDamageText) {
            // The damage description, or a no-damage confirmation, travels inside the name
            // attribute. The damage flag is set only when there is damage text.
            if (hasDamage) "$signer - Damage: $damage" else "$signer - Confirmed No Damage"
        }
        else {
            signer
        }

        // Scale the points down so the largest coordinate fits into 200
        val signature = signature.run {
            val edited = arrayListOf<ArrayList<Pair<Int, Int>>>()
            // The largest single coordinate, on either axis, across all strokes. With no points
            // this is 0, so no scaling happens.
            val maxSize = this.flatten()
                .maxByOrNull { max(it.first, it.second) }
                ?.let { max(it.first, it.second) } ?: 0
            // Example: if the largest coordinate is 400, the factor is 2.0 and the point (400,150)
            // becomes (200,75). When the largest is 200 or less, points are kept as they are.
            val scaleFactor = if (maxSize > 200) maxSize / 200.0 else 1.0
            forEach { part ->
                edited.add(part.map {
                    Pair(floor(it.first / scaleFactor).toInt(), floor(it.second / scaleFactor).toInt())
                } as ArrayList<Pair<Int, Int>>)
            }
            edited
        }

        parent.addChild("signature").let { signNode ->
            signature.forEach { sign ->
                sign.forEachIndexed { index, p ->
                    signNode.addChild("point").addProps(Pair("x",p.first),Pair("y",p.second),Pair("pen",if(index==0)"up" else "down"))
                }
            }
            // With displayNoDamageText set, signerName is never empty, even for an empty signer,
            // because the damage text is appended.
            if (signerName.isNotEmpty()) signNode.addProp("name",signerName)

            // The fixed 200x200 size matches the scaling above.
            signNode.addProps(Pair("width",200),Pair("height",200),Pair("uselast",false))
            if (displayNoDamageText && hasDamage) signNode.addProp("damage",true)
            if (signedFor.isNotEmpty()) signNode.addProp("signedFor",signedFor)
        }
    }

    fun sendSignatureWithArrive(job: NXJob, stop: NXStop, pallets: String?, points : ArrayList<ArrayList<Pair<Int,Int>>>,
                                name : String, damage : String?, c: Context, capabilities: List<CapabilityEntity>,
                                l: GpsLocationEntity?) : String {
        val stopnoInt = stop.stopno.toInt()
        // The arrive status and the signed pod status go in one document, before arriveStop adds
        // its nodes.
        val doc = createHandheldStatusDoc(job, "failed", "arrive", stopnoInt, pallets, 0)
        doc.firstChild?.firstChild?.let { node ->
            addStatusNode(node, job, "pod", stopnoInt, null, 0).apply {
                addSignature(this, name, points, job.confirmNoDamage, damage)
            }
            arriveStop(node, c, job, stop, capabilities, l)
        }

        return doc.toString(c);
    }


    fun sendSignature(job: NXJob, stop: NXStop, points : ArrayList<ArrayList<Pair<Int,Int>>>, name : String, rating : Int, comment: String?, damage : String?,
                      signedFor: String, c: Context, l: GpsLocationEntity?) : String {
        val doc = createHandheldStatusDoc(job, "failed", "pod", stop.stopno.toInt(), null, 0)
        doc.statusNode?.let { addSignature(it, name, points,job.confirmNoDamage,damage,signedFor) }
        doc.handheldNode?.let { addRating(it, l, rating, comment, job, stop) }
        return doc.toString(c)
    }

    private fun addRating(node: NXNode, l: GpsLocationEntity?, rating: Int, comment: String?, job: NXJob, stop: NXStop) {
        // A rating outside 1..5, such as the default -1, or a null comment, adds no drivermod.
        if (rating in 1..5 && comment != null) {
            node.apply {
                val stopno = stop.stopno
                val jobNo = job.job
                val date = job.date

                try {
                    var latAsInt = 0
                    var longAsInt = 0
                    var velAsInt = 0
                    var headAsInt = 0
                    if(l != null) {
                        // Coordinates are sent as integer millionths of a degree, e.g. -33.8688
                        // becomes -33868800. Without a location, all four values stay 0.
                        latAsInt = (l.lat * 1000000).toInt()
                        longAsInt = (l.lon * 1000000).toInt()
                        // floor drops the fraction, e.g. a speed of 12.9 is sent as 12.
                        velAsInt = floor(l.speed).toInt()
                        headAsInt = floor(l.bearing).toInt()
                    }
                    val note = writeXmlSimple("mod", "type","starrating", "stars", rating.toString(),"comment",
                       comment, "lat", latAsInt.toString(), "long", longAsInt.toString(),
                       "speed", velAsInt.toString(), "heading", headAsInt.toString() )
                    // A stopId of -1 leaves the stopId attribute off. Any other value is sent.
                    if (stop.stopId == -1L) {
                        addChild("drivermod").let { mod ->
                            mod.addProps(
                                Pair("driver", driverNumber),
                                Pair("job", jobNo),
                                Pair("date", date),
                                Pair("stop", stopno),
                                Pair("modtype", 58),
                                Pair("note", note),
                                Pair("stamp", DDUtil.getDateAsString()))
                        }
                    }
                    else {
                        addChild("drivermod").let { mod ->
                            mod.addProps(Pair("driver", driverNumber),
                                Pair("job", jobNo),
                                Pair("date", date),
                                Pair("stop", stopno),
                                Pair("stopId", stop.stopId),
                                Pair("modtype", 58),
                                Pair("note", note),
                                Pair("stamp", DDUtil.getDateAsString()))
                        }
                    }

                } catch (e: Exception) {
                    // If the note cannot be built, the rating is dropped and the rest of the
                    // message is still produced.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun addRating(xml: XmlSerializer, l: GpsLocationEntity?, rating: Int, comment: String?, job: NXJob, stop: NXStop) {
        if (rating in 1..5 && comment != null) {
            val stopno = stop.stopno
            val jobNo = job.job
            val date = job.date

            var latAsInt = 0
            var longAsInt = 0
            var velAsInt = 0
            var headAsInt = 0
            if(l != null) {
                latAsInt = (l.lat * 1000000).toInt()
                longAsInt = (l.lon * 1000000).toInt()
                velAsInt = floor(l.speed).toInt()
                headAsInt = floor(l.bearing).toInt()
            }
            // Unlike the NXNode overload, this one always writes stopId, including -1.
            try {
                val note = writeXmlSimple("mod", "type","starrating", "stars", rating.toString(),"comment",
                    comment, "lat", latAsInt.toString(), "long", longAsInt.toString(),
                    "speed", velAsInt.toString(), "heading", headAsInt.toString() )
                addTagAndAttributes(xml, "drivermod",
                    "driver" to driverNumber,
                    "job" to jobNo.toString(),
                    "date" to date,
                    "stop" to stopno,
                    "stopId" to stop.stopId.toString(),
                    "modtype" to "58",
                    "note" to note,
                    "stamp" to DDUtil.getDateAsString())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun finishStopArriveLeave(job: NXJob, stop : NXStop, strokes: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?,
                              pickup: String?, c: Context, capabilities: List<CapabilityEntity>,
                              l: GpsLocationEntity?, hasWaitingTimeSig: Boolean?, rating: Int = -1,
                              comment: String? = null) : String {
        return finishStopSwitch(job, stop, strokes, name, pickup, null,
            null, c, capabilities, l, hasWaitingTimeSig, rating, comment)
    }

    fun sendQuery(job: NXJob, stopNo: Int, queryId: Int?, query: String?, c: Context, l: GpsLocationEntity?) : String {
        var message = query
        // The id prefix is added only when both are present, e.g. id 7 with "Late" gives
        // "![7]Late". A null query stays null even when an id is given.
        if(queryId != null && query != null) {
            message = "![$queryId]$query"
        }

        val doc = mqDoc("message",job.job, stopNo, job.date, false)

        doc.statusNode?.addProp("data", message)
        doc.handheldNode?.let { addGpsNode(it, l) }

        return doc.toString(c)
    }

    fun sendGeneralMessage(job: Int, query: String?, jobDate: String?, c: Context, l: GpsLocationEntity?) : String{
        // Job-level message: the stop number is always 0.
        val doc = mqDoc("message", job, 0, jobDate, true)
        doc.statusNode?.addProp("data", query)
        doc.handheldNode?.let { addGpsNode(it, l) }

        return doc.toString(c)
    }

    fun mqSendLogOnMessage(c: Context): String {
        Util.Log(c,"NxDataUtil","Sending mq logon message")
        // The logon message names this unit and sets host as the default destination.
        val doc = NXDoc("mqcontrol",cacheDir)
        doc.firstChild?.let { node ->
            node.addProps(Pair("command", "logon"), Pair("id", unitId), Pair("default_destination",host))
        }

        return doc.toString(c);
    }

    fun photoSendBlock(uid: String, blockno: Int, bytes: ByteArray,
                       buflen: Int, totalsize: Int, c: Context): String {
        val doc = addMqMessageNode("message")
        doc.firstChild?.addChild("transfer")?.let { it ->
            it.addChild("largefile")?.let { file ->
                Util.Log(c,"NxDataUtil","Length: ${bytes.size}")

                // Each byte becomes two lowercase hex digits, so a 1024-byte block produces 2048
                // characters. Negative bytes print as their unsigned value, e.g. -1 gives "ff".
                val dataString =
                    bytes.joinToString(separator = "") { "%02x".format(it) }

                // totalsize and blocksize let the receiver place this block by blockno and tell
                // when the file is complete.
                file.addProps(Pair("uid", uid),
                    Pair("totalsize", totalsize),
                    Pair("blocksize", buflen),
                    Pair("blockno", blockno),
                    Pair("data", dataString))
            }
        }

        return doc.toString(c)
    }

    fun sendPhotoForBarcode(bytes: ByteArray, c: Context, barcode: String,
                            stamp: String, comment: String, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        doc.firstChild?.addChild("track")?.let { it ->
            val bitmapBase64 = Base64.encodeToString(bytes,
                Base64.NO_WRAP)
            it.addChildWithContent("insert", bitmapBase64).let { node ->
                node.addInsertLocation(l)
                node.addProps(Pair("item", barcode),
                    Pair("count", 1),
                    Pair("action", "photo"),
                    Pair("stamp", stamp),
                    Pair("comment", comment))
                node.addChild("agent")?.addProps(Pair("type", "driver"), Pair("data", driverNumber))
            }
        }
        return doc.toString(c)
    }

}
