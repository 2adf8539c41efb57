package au.com.brarifen.data.nat

import android.content.Context
import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import kotlin.math.floor

// Builds handheld status, job, pod, driver-mod and barcode messages and renders them to text.
class NxDataUtil(private val driverNumber: String) {

    /**
     * Returns null on any failure. This is the only builder here that catches exceptions rather
     * than letting them propagate.
     */
    fun getDriverMenuChecklistData(
        l: GpsLocationEntity?,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        questions: ArrayList<Pair<String, String>>,
        c: Context
    ): String? {
        try {
            val lat: Int
            val lon: Int
            val speed: Int
            val bearing: Int
            // Without a fix, position, speed and heading are all sent as 0.
            if (l != null) {
                // positions are sent in millionths of a degree
                lat = (l.lat * 1e6).toInt()
                lon = (l.lon * 1e6).toInt()
                // Values are floored, so a speed of 12.7 is sent as 12. Latitude -33.865143
                // becomes -33865143 through the 1e6 scaling.
                speed = floor(l.speed).toInt()
                bearing = floor(l.bearing).toInt()
            } else {
                lat = 0
                lon = 0
                speed = 0
                bearing = 0
            }

            // The checklist XML text becomes the notes of a type 58 driver mod, and the signature
            // is attached to that mod.
            val doc =
                writeXml(
                    DriverMenuChecklistXml(
                        listOf(
                            "type" to "menuchecklist",
                            "lat" to lat.toString(),
                            "long" to lon.toString(),
                            "speed" to speed.toString(),
                            "heading" to bearing.toString(),
                            "alertFault" to "false"
                        ),
                        questions
                    )
                )
            val d = addMqMessageNode("failed")
            // If the message node has no first child, no mod is added, but the message is still
            // rendered and returned.
            d.firstChild?.addChild("handheld")?.addDriverMod(
                driverNumber, 58, doc, DDUtil.getDateAsString()
            ) {
                it.addSignature(name, strokes)
            }
            return d.toString(c)
        }catch(e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun sendJobEtaSMS(
        stop: NXStop,
        job: NXJob,
        minutes: Int,
        suburb: String,
        addr: String,
        c: Context
    ): String {
        // This only renders the message text; nothing is sent here. Unlike the charge messages, it
        // passes no timestamp.
        return createHandheldStatusDoc(
            "failed",
            "message",
            0,
            "ETA To Stop ${stop.stopno} $minutes Minutes\n${suburb}\n$addr",
            job.job, null, -1,
            job.date
        ).toString(c)
    }

    fun sendHandUnload(
        data: String,
        job: NXJob,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ): String {
        return createHandheldStatusDoc(job, "failed", "extra charges", 9, data, -1).let {
                // If there is no status node, the signature is dropped without error and the
                // message is still returned.
                it.statusNode?.addSignature(name, strokes)
            it.toString(c)
        }
    }

    fun sendWaitingTime(
        data: String,
        job: NXJob,
        waitingType: Int,
        waitingTime: Int,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ): String {
        return createHandheldStatusDoc(job, "failed", "waitingtime", waitingType, data, waitingTime).let {
                it.statusNode?.addSignature(name, strokes)
            it.toString(c)
        }
    }

    fun sendTollCharge(toll: String, description: String, job: NXJob, c: Context): String {
        // Under "extra charges", code 3 marks a toll and code 2 marks a phone charge.
        return createHandheldStatusDoc("failed", "extra charges", 3,
            "Toll Code '$toll' $description",
            job.job, DDUtil.getDateAsString(), -1,
            job.date).toString(c)
    }

    fun sendPhoneCharge(phone: String, description: String, job: NXJob, c: Context): String {
        return createHandheldStatusDoc("failed", "extra charges", 2,
            "Phone $phone $description",
            job.job, DDUtil.getDateAsString(), -1,
            job.date).toString(c)
    }

    fun sendWeightCharge(
        data: String, job: NXJob,
        weight: Int,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ): String {
        // The weight goes in the position where the toll and phone charges pass -1.
        return createHandheldStatusDoc("failed", "extra charges", 0, data,
            job.job, DDUtil.getDateAsString(), weight,
            job.date).also {
                it.statusNode?.addSignature(name, strokes)
        }.toString(c)
    }

    fun sendMarkAsFutile(reason: String, job: NXJob, c: Context): String {
        return createHandheldStatusDoc("failed", "futile", 0, reason,
            job.job, DDUtil.getDateAsString(), -1,
            job.date).toString(c)
    }

    /**
     * The start and finish job and pod builders add nothing when the handheld node is missing.
     */
    fun sendStartJob(job: NXJob, stop: NXStop, c: Context, l: GpsLocationEntity?): String {
        return createHandheldDoc("failed").also {
            it.handheldNode?.startJob(job, stop, l)
        }.toString(c)
    }

    fun sendFinishJob(job: NXJob, stop: NXStop, c: Context, l: GpsLocationEntity?): String {
        return createHandheldDoc("failed").also {
            it.handheldNode?.finishJob(job, stop, l)
        }.toString(c)
    }

    fun sendStartPod(job: NXJob, stop: NXStop, c: Context, l: GpsLocationEntity?): String {
        return createHandheldDoc("failed").also {
            it.handheldNode?.startPod(job, stop, l)
        }.toString(c)
    }

    fun sendFinishPod(job: NXJob, stop: NXStop, c: Context, l: GpsLocationEntity?): String {
        return createHandheldDoc("failed").also {
            it.handheldNode?.finishPod(job, stop, l)
        }.toString(c)
    }

    fun addLeg(stop: NXStop, job: NXJob, ref: String, c: Context): String {
        // The stop number is used as the status code. stop.subno travels in the waitingtime
        // attribute of the status node.
        return createHandheldStatusDoc(job, "failed", "mod address", stop.stopno.toInt(),
            "addleg:$stop ref:$ref", -1).also {
                it.statusNode?.apply {
                    addProp("waitingtime", stop.subno)
                    // This is a zero-size signature that never reuses the last one. It exists only
                    // to carry stop.allContent in its location attribute.
                    addChild("signature").addProps(
                        "location" to stop.allContent,
                        "width" to "0",
                        "height" to "0",
                        "uselast" to false.toString()
                    )
                }
        }.toString(c)
    }

    fun sendDriverMod(
        job: NXJob,
        modType: Int,
        quantity: Int,
        notes: String,
        stopNo: Int,
        c: Context,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        signatureName: String
    ): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.addDriverMod(
                    driverNumber, modType, notes,
                    jobNumber = job.job, jobDate = job.date, stopNo = stopNo, data = quantity.toString()) {
                    it.addSignature(signatureName, strokes)
                }
        }.toString(c)
    }

    /**
     * Adds one driver mod per entry, all with stop 0. Each triple supplies the mod number, the
     * data and the notes in that order. An empty list leaves the handheld node with no mods.
     */
    fun sendDriverMod(
        job: NXJob,
        mods: List<Triple<DriverModEntity, String, String>>,
        c: Context,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>?,
        signatureName: String?
    ): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.run {
                    mods.forEach {
                                addDriverMod(
                                    driverNumber, it.first.modno, it.third,
                                    jobNumber = job.job, jobDate = job.date, stopNo = 0, data = it.second,
                                    extra = DriverModCallback(strokes, signatureName, it.first)
                                )
                    }
                }
        }.toString(c)
    }

    /**
     * Job 0 and stop 0 mean the scan is not tied to any job.
     */
    fun trackBarcode(c: Context, barcode: String): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.addDriverMod(
                    driverNumber, 51,
                    jobNumber = 0, stopNo = 0, data = barcode)
        }.toString(c)
    }

    /**
     * The box number is sent as the mod data, stamped with the current date.
     */
    fun trackBarcodeArriveDepot(c: Context, jobNumber: Int, jobDate: String, boxNumber: Int): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.addDriverMod(
                    driverNumber, 52, date = DDUtil.getDateAsString(),
                    jobNumber = jobNumber, jobDate = jobDate, data = boxNumber.toString())
        }.toString(c)
    }

    fun adviseCurrentLocation(name: String, code: Int, c: Context): String {
        return goingToSuburb(name, code,"current sub", c)
    }

    fun goingToLocation(name: String, code: Int, c: Context): String {
        return goingToSuburb(name, code,"going to sub", c)
    }

    /**
     * The postcode goes in the slot that other status docs use for the job number. The job date is
     * null because no job is involved.
     */
    private fun goingToSuburb(suburb: String, postcode: Int, code: String, c: Context): String {
        return createHandheldStatusDoc("failed", code, 0, suburb,
            postcode, DDUtil.getDateAsString(), 0,
            null).toString(c)
    }

    fun sendRankInfoRequest(c: Context): String {
        return createHandheldStatusDoc("failed", "download history", 0, "RANKS",
            0, DDUtil.getDateAsString(), 0,
            null).toString(c)
    }

    fun setJobTrailerCode(c: Context, job: NXJob, noteCode: String, trailerCode: String): String {
        val doc = addMqMessageNode("failed")
        val e = writeXml {
            it.addTagAndAttributes("mod",
                "type", "addnote",
                "notecode", noteCode,
                "note", trailerCode)
        }
        // The let runs even when the safe-call chain yields null, so the rendered doc is returned
        // whether or not a handheld node and mod were added.
        return doc.firstChild?.addChild("handheld")?.addDriverMod(
                driverNumber, 58, e, DDUtil.getDateAsString(),
                job.job, job.date, 0)
            .let {
                doc.toString(c)
            }
    }

    fun sendToDropbox(job: NXJob, c: Context): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.addDriverMod(
                    driverNumber, 50,
                    jobNumber = job.job, jobDate = job.date, stopNo = 0)
        }.toString(c)
    }

    fun apdNoPickup(c: Context, job: NXJob, reason: String): String {
        // APD messages go through the zlib builder, whose output is returned as is.
        return addMqMessageNodeZlib(c, callback = NoPickupCallback(job, reason))
    }

    fun apdNotMyJob(c: Context, job: NXJob, msg: String): String {
        return addMqMessageNodeZlib(c, callback = NotMyJobCallback(job, msg))
    }

    fun apdPickup(c: Context, job: NXJob, barcodeString: String, barcodes: List<String>, l: GpsLocationEntity?): String {
        return addMqMessageNodeZlib(c, callback = PickupCallback(job, barcodeString, barcodes, l))
    }

}
