package au.com.brarifen.data.nat

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

/**
 * Builds the outgoing message documents for one driver and returns each as a string. The driver
 * number given here is written into the agent, driver and comment fields of every message.
 */
class NxDataUtil(private val driverNumber: String) {

    fun sendBarcodesWithSignatureNod(c: Context, comment: String, list: List<BarcodeEntity>, action: String, name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        // The driver number is left-padded to four digits and prefixed to the comment, e.g. driver
        // "12" with comment "LATE" gives "0012LATE". A number already four or more characters long
        // is left unchanged.
        val driverComment = "${driverNumber.padStart(4, '0')}${comment}"
        val track = doc.getFirstChild()?.addChild("track")
        if (track != null) {
            list.forEachIndexed { idx, it ->
                val insert = track.addChild("insert")
                insert.addInsertLocation(l)
                insert.addProps("item" to it.barcode,
                        "count" to it.count,
                        "action" to action,
                        "stamp" to it.stamp,
                        "comment" to driverComment)
                // A signature is attached only when both a name and at least one stroke are
                // present. Otherwise the inserts go out unsigned.
                if(name.isNotEmpty() && strokes.isNotEmpty()) {
                    // only the first insert carries the strokes, the rest reuse that signature
                    if (idx == 0)
                        insert.addSignature(name, strokes)
                    else
                        insert.addChildProps("signature", "name" to name, "width" to 0, "height" to 0, "uselast" to true)
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * The ticket details travel as newline-separated fields in the status text, with -1 as the
     * job.
     */
    fun sendTicketOrderApd(c: Context, customerOrBarcode: String, metro: Int, outer: Int, i: Int) : String = createHandheldStatusDoc(-1L, "failed", "message", 0,
       "[APDTICKETORDER]\nCUSTOMER:TICKET:${customerOrBarcode}\nMETRO:$metro\nOUTER:$outer\nCF:${i}", 0, c).toString(c)

    fun sendBarcodesShortLoad(c: Context, barcodes: List<Pair<String, Int>>, l: GpsLocationEntity?): String {
        // Like the delivery sender, all short-load inserts share one timestamp taken here.
        val date = DDUtil.getDateAsString()
        return addMqMessageNodeZlibBare(c, "failed") {
            it.addTag("track") {
                barcodes.forEach { b ->
                    it.insert(null)?.let { insert ->
                        insert.addInsertLocation(l)
                        insert.addProps("item" to b.first,
                                "action" to "shortrampload|$driverNumber",
                                "stamp" to date, "count" to b.second.toString(),
                                "comment" to "LM PACKS")
                        insert.addChild("agent")?.let {
                            it.addProps("type" to "driver", "data" to driverNumber)
                        }
                    }
                }
            }
        }
    }

    fun sendBarcodeDelivery(c: Context, reason: String, name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, list: List<Pair<BarcodeEntity, List<String>?>>, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        // One timestamp is taken for the whole batch, so every insert carries the same stamp
        // rather than each barcode's own.
        val date = DDUtil.getDateAsString()
        val track = doc.getFirstChild()?.addChild("track")

        if (track != null) {
            list.forEachIndexed { index, it ->
                track.addChild("insert")!!.apply {
                    addInsertLocation(l)
                    addProps("item" to it.first.barcode,
                            "count" to it.first.count,
                            "action" to "deliver",
                            "stamp" to date,
                            "comment" to reason)
                    addChild("agent")!!.apply {
                        addProps("id" to 0,
                                "type" to "driver",
                                "data" to driverNumber)
                    }
                    // Unlike the other senders, a signature is added here even when the name or
                    // strokes are empty.
                    if(index == 0)
                        addSignature(name, strokes)
                    else
                        addChild("signature")!!.apply {
                            addProps("name" to name, "width" to 0, "height" to 0, "uselast" to true)
                        }

                }
            }
            // This second pass runs after all the "deliver" inserts are added, so every "link"
            // insert comes after them in the track. Only the first address of each item is sent,
            // and items with a null or empty address list get no link.
            list.forEach {
                val itemAddress = it.second
                if (itemAddress != null && itemAddress.size > 0) {
                    track.addChild("insert")!!.apply {
                        addInsertLocation(l)
                        addProps("item" to it.first.barcode,
                                "count" to it.first.count,
                                "action" to "link",
                                "comment" to itemAddress.first())
                    }
                }
            }
        }
        return doc.toString(c)
    }

    fun sendBarcode(c: Context, tag: String, reason: String, name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, list: List<BarcodeEntity>, l: GpsLocationEntity?): String {
        var index = 0
        val doc = addMqMessageNode("message")
        val track = doc.getFirstChild()?.addChild("track")
        if (track != null) {
            list.forEach {
                val insert = track.addChild("insert")
                insert.also { ins ->
                    ins.addInsertLocation(l)
                    insert.addProps("item" to it.barcode,
                                    "count" to it.count,
                                    "action" to tag,
                                    "stamp" to it.stamp)
                    ins.addChild("agent")?.also { agent ->
                        agent.addProps("id" to 0,
                                        "type" to "driver",
                                        "data" to driverNumber)
                    }
                    if(name.isNotEmpty() && strokes.isNotEmpty()) {
                        // The index only advances when a signature is written, so the full strokes
                        // always go on the first signed insert. Each later insert gets a
                        // zero-sized signature with "uselast" set, which points back to that one.
                        if(index++ == 0)
                            ins.addSignature(name, strokes)
                        else
                            ins.addChild("signature")!!.apply {
                                addProps("name" to name, "width" to 0, "height" to 0, "uselast" to true)
                            }
                    }
                }
            }
            // The reason goes only on the first insert under track, not on every insert. With an
            // empty list there is no child, so the reason is dropped.
            track.getFirstChild()?.addProp("comment", reason)
        }
        return doc.toString(c)
    }

    fun sendBarcodesDepot(c: Context, tag: String, depot: String, list: List<BarcodeEntity>, l: GpsLocationEntity?, comment: String = ""): String {
        val doc = addMqMessageNode("message")
        val track = doc.getFirstChild()?.addChild("track")
        if (track != null) {
            list.forEach {
                track.addChild("insert")?.apply {
                    addInsertLocation(l)
                    addProps("item" to it.barcode, "action" to tag, "stamp" to it.stamp)
                    if(comment.isNotEmpty())
                        addProp("comment", comment)
                    addChild("agent")?.apply {
                        addProps("type" to "driver", "data" to driverNumber)
                    }
                    // The depot location is added only when a depot is given, and the depot name
                    // is prefixed with "Depot: ".
                    if (depot.isNotEmpty())
                        addChild("location")?.apply {
                            addProps("type" to "freeform", "comment" to "Depot: $depot")
                        }
                }
            }
        }
        return doc.toString(c)
    }

    fun sendBarcodesTransfer(c: Context, tag: String, location: String, comment: String, list: List<BarcodeEntity>, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        val track = doc.getFirstChild()?.addChild("track")
        if (track != null) {
            list.forEach {
                track.addChild("insert")?.apply {
                    addInsertLocation(l)
                    addProps("item" to it.barcode, "action" to tag, "stamp" to it.stamp)
                    if(comment.isNotEmpty())
                        addProp("comment", comment)
                    addChild("agent")?.apply {
                        addProps("type" to "driver", "data" to driverNumber)
                    }
                     if (location.isNotEmpty())
                        addChild("location")?.apply {
                            addProps("type" to "freeform", "comment" to location)
                        }
                }
            }
        }
        return doc.toString(c)
    }

    fun sendBarcodesConsolidation(c: Context, tag: String, cage: String, comment: String, list: List<BarcodeEntity>, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        val track = doc.getFirstChild()?.addChild("track")
        if (track != null) {
            list.forEach {
                track.addChild("insert")?.apply {
                    addInsertLocation(l)
                    addProps("item" to it.barcode, "action" to tag, "stamp" to it.stamp, "count" to it.count)
                    if(comment.isNotEmpty())
                        addProp("comment", comment)
                    addChild("agent")?.apply {
                        addProps("type" to "driver", "data" to driverNumber)
                    }
                    // The location ties this barcode to the cage by nesting a cage agent under it.
                    addChild("location")?.apply {
                        addProps("type" to "agent", "track" to it.barcode)
                        addChild("agent")?.apply {
                            addProps( "type" to "cage", "data" to cage)
                        }
                    }
                }
            }
        }
        return doc.toString(c)
    }

    fun sendBarcodesEmpty(c: Context, tag: String, cage: String, comment: String, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        val track = doc.getFirstChild()?.addChild("track")
        if (track != null) {
            track.addChild("insert")?.apply {
                addInsertLocation(l)
                // The cage code itself is the item, with a fixed count of one and the current time
                // as its stamp.
                addProps("item" to cage, "action" to tag, "count" to "1", "stamp" to DDUtil.getDateAsString())
                if(comment.isNotEmpty())
                    addProp("comment", comment)
                addChild("agent")?.apply {
                    addProps("type" to "driver", "data" to driverNumber)
                }
            }
        }
        return doc.toString(c)
    }

    fun sendBarcodesPickup(
        job: NXJob,
        stop: NXStop,
        c: Context,
        capabilities: List<CapabilityEntity>,
        l: GpsLocationEntity?
    ): String {
        val doc = createHandheldStatusDoc(job, "failed", "stopdone", 0, null, 0)
        doc.getStatusNode()?.also {
            it.addProp("driver", driverNumber)
        }
        doc.getHandheldNode()?.also {
            leaveStop(it, c, job, stop, capabilities, l)
        }

        return doc.toString(c)
    }

    fun sendBarcodesDriverscan(c: Context, command: String, barcodelist: List<Pair<NXJob, List<BarcodeEntity>>>): String {
        val doc = createHandheldDoc("failed")
        doc.getHandheldNode()?.also {
            val driverscan = it.addChild("driverscan")
            if(driverscan != null) {
                driverscan.addProps(
                    "command" to command,
                    "stamp" to DDUtil.getDateAsString(),
                    "driver" to driverNumber
                )
                // Barcodes from all jobs are flattened into one driverscan node. Each barcode
                // carries its own job number and date, so the receiver can regroup them.
                barcodelist.forEach { barcodesforjob ->
                    barcodesforjob.second.forEach {
                        driverscan.addChildProps(
                            "barcode",
                            "code" to it.barcode,
                            "job" to barcodesforjob.first.job.toString(),
                            "date" to barcodesforjob.first.date
                        )
                    }
                }
            }
        }
        return doc.toString(c)
    }

    fun sendCompletionCode(c: Context, stop: NXStop, job: NXJob, code: String, ccodeMsg: String, msg: String): String {
        val stpno = stop.stopno
        val cd = "COMPLETION CODE: Code: $code Message: $ccodeMsg Details: $msg"
        // toInt() throws NumberFormatException if the stop number is not a plain integer, so
        // nothing is built in that case.
        val stopno = stpno.toInt()

        val doc = addMqMessageNode("failed")
        doc.getFirstChild()?.addChild("handheld")?.also { handheld ->
            addStatusNode(handheld, job, "message", stopno, cd, 0)
        }
        return doc.toString(c)
    }

    fun sendAPDCreateManifest(c: Context, barcodes: List<String>): String {
        // Barcodes are joined by single spaces after the tag. An empty list still sends the tag
        // followed by a trailing space.
        val cd = "[APDMANIFEST] " + barcodes.joinToString(" ")

        val doc = addMqMessageNode("failed")
        doc.getFirstChild()?.addChild("handheld")?.also { handheld ->
            addStatusNode(handheld, "message", 0, cd, 0, DDUtil.getDateAsString(), 0, null)
        }
        return doc.toString(c)
    }

    fun rejectJob(job: NXJob, c: Context): String {
        return mqDoc("reject", job.job, 0, job.date, true).toString(c)
    }

    fun acceptJob(jobNo: Int, jobDate: String, c: Context, l: GpsLocationEntity?) = modifyJob(jobNo, jobDate, "accept", 0, c, l)

    fun arrivePickup(job: NXJob, stop: NXStop, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, timeStamp: String = DDUtil.getDateAsString()): String {
        // Stop "0" is treated as the pickup. Any other stop number becomes a delivery leg label,
        // e.g. "2" gives "Arrive DEL Leg 2".
        val label = if(stop.stopno == "0") "Arrive PU" else "Arrive DEL Leg ${stop.stopno}"
        val doc = addMqMessageNode("failed")
        doc.getFirstChild()?.also { parent ->
            parent.addChild("handheld")?.also {
                addStatusNode(it, job, "locate", -1, label, 0)
                it.addGpsNode(l)
                arriveStop(it, c, job, stop, capabilities, l, timeStamp)
            }
        }
        return doc.toString(c)
    }

}
