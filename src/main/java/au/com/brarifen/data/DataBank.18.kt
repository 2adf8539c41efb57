package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.firebase.Crashlytics
import au.com.brarifen.hublibrary.util.Util
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID

object DataBank {

    // Rolling sequence (0..998) appended to photo ids
    private var photoId = 0

    /**
     * The date is parsed first so a non-numeric value is logged with driver and company and the
     * photo is dropped before a sequence number is used up.
     */
    suspend fun sendImage(c: Context, l: GpsLocationEntity?, f: File, type: Int, jobNo: Int, jobDate: String, stopno: Int) {
        try { jobDate.toInt() } catch (e: Exception) {
            val s = "sendImage NumberFormatException for job $jobNo date $jobDate driver ${AuthSQL.getInstance(c).driverNumber ?: ""} company " + (AuthSQL.getInstance(c).companyID ?: "")
            Crashlytics.log(s)
            Util.Log(c.cacheDir, s)
            Util.Log(c.cacheDir, e)
            return
        }
        // Resetting before the post-increment keeps the suffix in 0..998, so it always pads to
        // exactly three digits, e.g. 7 becomes "007".
        if (photoId == 999) photoId = 0
            val s = nxDataUtil(c).unitId + DDUtil.getDateAsString() + (photoId++).toString().padStart(3, '0')

            val devId = s
            val job = jobNo
            val date = jobDate.toInt()
            var lat: Int = 0
            var lon: Int = 0
            var time: Int = 0
            if (l != null) {
                // Degrees are scaled to millionths and truncated toward zero, e.g. -33.8688
                // becomes -33868800.
                lat = (l!!.lat * 1000000).toInt()
                lon = (l!!.lon * 1000000).toInt()
                time = l!!.hhmmss().toInt()
            }
            // This is the date string from index 8 on, parsed as an Int; it also stands in for the
            // time below.
            var endDate: Int = DDUtil.getDateAsString().substring(8).toInt()
            // Used when there is no location or its time parses to zero.
            if (time == 0) time = endDate

            try {
                val byteArray: ByteArray = imageToBytes(f)

                // The header is nine 4-byte ints (36 bytes), and its first int is its own length.
                // The order of the puts below is the byte layout, so moving one shifts every later
                // field.
                val result: ByteBuffer = ByteBuffer.allocate(36 + byteArray.size)
                result.put(intToByteArray(36))
                result.put(intToByteArray(type))
                result.put(intToByteArray(job))

                result.put(intToByteArray(date))

                result.put(intToByteArray(stopno))
                result.put(intToByteArray(lat))
                result.put(intToByteArray(lon))
                result.put(intToByteArray(time))
                result.put(intToByteArray(endDate))

                result.put(byteArray)

                val finalData = result.array()
                val size = finalData.size
                val maxPhotoBufferLength = 102400

                // Payloads over 100 KiB go out in numbered blocks, and each block carries the
                // block size and total size. For example, 250036 bytes gives blocks 0, 1 and 2 of
                // 102400, 102400 and 45236 bytes.
                if (size > maxPhotoBufferLength) {     //break photo bytes into blocks
                    var startpos = 0
                    var blockSeq = 0
                    while (startpos < size) {
                        val length = Math.min(size - startpos, maxPhotoBufferLength)

                        val buf = finalData.copyOfRange(startpos, startpos + length)
                        Util.Log(c, "DBank", "Sending photo block: $blockSeq")
                        nxDataUtil(c, loopCount = 2, callback = sendImageBlockFunction(
                            devId,
                            blockSeq,
                            buf,
                            maxPhotoBufferLength,
                            size, c))

                        // Only the last block can be shorter than the full length, because the min
                        // above clips it.
                        startpos += maxPhotoBufferLength
                        blockSeq++
                    }
                } else {
                    if (size > 0)
                        nxDataUtil(c, loopCount = 2, callback = sendImageFunction(devId, finalData, maxPhotoBufferLength, size, c))
                    else
                        Util.Log(c, "DataHandler", "Corrupt picture")
                }
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
    }

    private suspend fun sendImageForBarcode(c: Context, f: File, barcodes: List<String>) {
        // The location and date are read once and shared by every barcode. One send is made per
        // barcode, so an empty list sends nothing.
        val l = getGPS(c)
            try {
                val byteArray: ByteArray = imageToBytes(f)
                val date = DDUtil.getDateAsString()
                barcodes.forEach {
                    nxDataUtil(c, loopCount = 2, callback = sendImageForBarcodeFunction(byteArray,c,it,date,l))
                }
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
    }

    private suspend fun sendChecklistImage(c: Context, photoNo: Int, l: GpsLocationEntity?, f: File, type: Int, job: NXJob, stop: NXStop, qid: String, event: String): String {
        val unitId = nxDataUtil(c).unitId
        val dateAsString = DDUtil.getDateAsString()
        // With valid S3 credentials the image goes through sendS3Item and the caller gets a random
        // UUID. Otherwise the caller gets the device id built below.
        if (ConfigSQL.hasValidS3Credentials(c)) {
            val uuid: String = UUID.randomUUID().toString()
            val jobDetails = listOf(S3ItemEntity.Companion.JobDetails(job.getJobNumber(), job.date, stop.stopId, stop.stopno.toInt()))
            sendS3Item(c, l, f, uuid, jobDetails, event, qid)
            return uuid
        }
            // photoNo comes from the caller, not from the rolling counter.
            val s = unitId + dateAsString + photoNo.toString()
                .padStart(3, '0')
            var jNo = job.job
            // Unlike sendImage, a non-numeric date or stop number throws out of this method.
            var jobDate = job.date.toInt()
            var stopno = stop.stopno.toInt()
            val devId = s
            val job = jNo
            val date = jobDate
            var lat: Int = 0
            var lon: Int = 0
            var time: Int = 0
            if (l != null) {
                lat = (l!!.lat * 1000000).toInt()
                lon = (l!!.lon * 1000000).toInt()
                time = l!!.hhmmss().toInt()
            }
            var endDate: Int = DDUtil.getDateAsString().substring(8).toInt()
            if (time == 0) time = endDate
            try {
                val byteArray: ByteArray = imageToBytes(f)

                val result: ByteBuffer = ByteBuffer.allocate(36 + byteArray.size)
                result.put(intToByteArray(36))
                result.put(intToByteArray(type))
                result.put(intToByteArray(job))

                result.put(intToByteArray(date))

                result.put(intToByteArray(stopno))
                result.put(intToByteArray(lat))
                result.put(intToByteArray(lon))
                result.put(intToByteArray(time))
                result.put(intToByteArray(endDate))

                result.put(byteArray)

                val finalData = result.array()
                val size = finalData.size
                val maxPhotoBufferLength = 102400

                if (size > maxPhotoBufferLength) {     //break photo bytes into blocks
                    var startpos = 0
                    var blockSeq = 0
                    while (startpos < size) {
                        val length = Math.min(size - startpos, maxPhotoBufferLength)

                        val buf = finalData.copyOfRange(startpos, startpos + length)
                        Util.Log(c, "DBank", "Sending photo block: $blockSeq")
                        nxDataUtil(
                            c, loopCount = 2, callback = sendChecklistImageBlockFunction(
                                c,
                                devId,
                                blockSeq,
                                buf,
                                maxPhotoBufferLength,
                                size,
                                stop,
                                qid,
                                event
                            )
                        )
                        startpos += maxPhotoBufferLength
                        blockSeq++
                    }
                } else {
                    if (size > 0)
                        nxDataUtil(
                            c, loopCount = 2, callback = sendChecklistImageFunction(
                                c,
                                devId,
                                finalData,
                                maxPhotoBufferLength,
                                size,
                                stop,
                                qid,
                                event
                            )
                        )
                    else
                        Util.Log(c, "DataHandler", "Corrupt picture")
                }
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
            return s
    }

}
