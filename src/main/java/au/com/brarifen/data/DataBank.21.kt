package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXBarcode
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil
import au.com.brarifen.hublibrary.util.Util

object DataBank {

    suspend fun newFinishStop(c : Context, stop: NXStop, rating : Int = -1, comment :String = "", points : ArrayList<ArrayList<Pair<Int,Int>>> = ArrayList(), name :String = "") : NXStop? {
        // A missing parent job returns the stop unchanged, before it is marked finished or
        // anything is built.
        val job :NXJob = NXJob.get(c, stop.parentId) ?: return stop
        // The stop is finished locally first, so the re-read at the end returns its finished state
        // even if building the payload fails.
        NXStop.finish(c,stop.id)
        // Times and GPS are read once, before the builder block, so every element carries the same
        // snapshot.
        val times = CapabilityUtil.getStopTimes(c)
        val gps = DataBank.getGPS(c)
        nxDataUtil(c) {
            try {
                val t = Entities.nxDataOut(this.type)
                val status = Entities.nxDataStatus(this.type)
                val lat = gps.lat.toString()
                val long = gps.long.toString()
                val speed = gps.speed.toString()
                val heading = gps.heading.toString()
                val stamp = gps.stamp
                // The "fts" flag sits on the root element, not inside the section.
                this.root.setAttribute("fts", "true")
                val nxE = this.createSectionElement(t)
                nxE.createElement("stopid",stop.id.toString())
                // The status element holds the stop's barcode, and the times, internal id, finish
                // source and GPS are nested under it.
                val bElm = nxE.createElement(status,stop.barcode)
                putStopTimes(bElm, times)
                bElm.createElement(Entities.STOP_INTERNAL_ID, stop)
                bElm.createElement(R.string.finish_source_key, name)

                DataUtil.addGPSToElement(bElm,lat, long, speed, heading, stamp)
                nxE.appendChild(bElm)
            } catch (e: Exception) {
                // Any exception while building is swallowed here, so the caller still gets the
                // re-read stop.
                null
            }
        }
        return NXStop.get(c,stop.id)
    }


    suspend fun getAvailableWork(c : Context, lat : String, lon: String, speed : String, heading : String, stamp : String) {
        nxDataUtil(c){
            try {
                this.root.createElement(Entities.DRIVER,ConfigSQL.getDriverName(c))
                this.root.createElement(Entities.LAT,lat)
                this.root.createElement(Entities.LONG,lon)
                this.root.createElement(Entities.SPEED,speed)
                this.root.createElement(Entities.HEADING,heading)
                this.root.createElement(Entities.STAMP,stamp)
            } catch (e: java.lang.Exception) {
                null
            }
        }
    }

    suspend fun claimAvailableWork(c : Context, jobNo: Int, jobDate : String, stamp: String) {
        nxDataUtil(c) {
            try {
                this.root.createElement(Entities.JOBNO,jobNo.toString())
                this.root.createElement(Entities.JOBDATE,jobDate)
                this.root.createElement(Entities.DRIVER,ConfigSQL.getDriverName(c))
                this.root.createElement(Entities.STAMP,stamp)
            } catch (e: java.lang.Exception) {
                null
            }
        }
    }

    suspend fun sendS3UploadSuccess(c : Context, item: S3ItemEntity) {
        val conName = ConfigSQL.getS3Bucket(c)
        val jobs = AsyncUtil.getS3ItemJobs(c,item.id)
        // One payload is built per job linked to the item. With no linked jobs nothing is built,
        // but the log line below still runs.
        jobs.forEach {  job ->
            nxDataUtil(c){
                try {
                    val jns =  this.createSectionElement(Entities.JOB)
                    jns.createElement(Entities.JOBNO,job)
                    val elm = jns.createElement(Entities.S3PHOTOS)
                    val elmm = elm.createElement(Entities.S3CONTAINER,conName)
                    elmm.createElement(Entities.S3NAME,item.filename)
                    elm.appendChild(elmm)
                    jns.appendChild(elm)
                } catch (e : Exception) {
                    null
                }
            }
        }
        // This is logged once after the loop, whatever the number of jobs.
        Util.Log(c,"DataBank","Sending s3 upload success xml")
    }

    suspend fun sendBarcodeToPrint(c : Context, barcode: String, printer : String)  {
        nxDataUtil(c) {
            try {
                this.root.createElement(Entities.BARCODE,barcode)
                this.root.createElement(Entities.PRINTER,printer)
            } catch (e : Exception) {
                null
            }
        }
    }

    suspend fun sendBarcodeCompletionCode(c : Context, barcode : String, code : String, ccodeMsg : String, msg : String) {
        val gps = getGPS(c)
        // For example, code "07", ccodeMsg "Damaged" and msg "box torn" give "COMPLETION CODE:
        // Code: 07 Message: Damaged Details: box torn".
        val deets = "COMPLETION CODE: Code: $code Message: $ccodeMsg Details: $msg"
        nxDataUtil(c) {
            try {
                this.root.createElement(Entities.BARCODE,barcode)
                this.root.createElement(Entities.VEHICLE,ConfigSQL.getVehicleName(c))
                this.root.createElement(Entities.VEHICLEID,ConfigSQL.getVehicleId(c))
                this.root.createElement(Entities.COMMENT, deets)
                DataUtil.addGPSToElement(this.root,gps.lat.toString(), gps.long.toString(), gps.speed.toString(), gps.heading.toString(), gps.stamp)
            } catch (e : Exception) {
                null
            }

        }
    }

    suspend fun startPod(c: Context, stopId: Long) {
        // This does nothing when POD time recording is off, or when the stop or its job can't be
        // found.
        if(!ConfigSQL.isRecordPodTimes(c)) return
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val gps = DataBank.getGPS(c)
        val lat = gps.lat.toString()
        val long = gps.long.toString()
        val speed = gps.speed.toString()
        val heading = gps.heading.toString()
        val stamp = gps.stamp
        nxDataUtil(c) {
            try {
                val tag = Entities.nxDataOut(this.type)
                // The job number goes on the root, while the stop id and stop number go in the
                // section.
                this.root.createElement(Entities.JOBNO, job.id.toString())
                val secEl = this.createSectionElement(tag)
                secEl.createElement(Entities.STOPID, stop.id.toString()) // this is dataBase row
                val stopNo = secEl.createElement(Entities.IDENTIFYBY, stop.stopno.toString()) // this is stop no (location on the job)
                DataUtil.addGPSToElement(stopNo,lat, long, speed, heading, stamp)
                secEl.appendChild(stopNo)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The payload is built the same way as in startPod.
     */
    suspend fun finishPod(c: Context, stopId: Long) {
        if(!ConfigSQL.isRecordPodTimes(c)) return
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val gps = DataBank.getGPS(c)
        val lat = gps.lat.toString()
        val long = gps.long.toString()
        val speed = gps.speed.toString()
        val heading = gps.heading.toString()
        val stamp = gps.stamp
        nxDataUtil(c) {
            try {
                val tag = Entities.nxDataOut(this.type)
                this.root.createElement(Entities.JOBNO, job.id.toString())
                val secEl = this.createSectionElement(tag)
                secEl.createElement(Entities.STOPID, stop.id.toString()) // this is dataBase row
                val stopNo = secEl.createElement(Entities.IDENTIFYBY, stop.stopno.toString()) // this is stop no (location on the job)
                DataUtil.addGPSToElement(stopNo,lat, long, speed, heading, stamp)
                secEl.appendChild(stopNo)
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun createRunsheet(c: Context, barcodeEntities : List<BarcodeEntity>) {
        // Sorting by id and reversing puts the highest id first. Ids 3, 1, 2 give barcodes in the
        // order 3, 2, 1. Duplicate barcodes are kept.
        val barcodes = barcodeEntities.sortedBy { it.id }.reversed().map { it.barcode }
        nxDataUtil(c){
            // An empty list leaves the root with no barcode elements.
            barcodes.forEach {
                val elm = this.root.createElement(NXBarcode.BARCODENUMBER,it)
                this.root.appendChild(elm)
            }
        }
    }

}
