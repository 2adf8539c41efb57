/*
 * Builds outgoing messages through MqXmlUtil, puts them in a local send queue and schedules the
 * background worker that delivers them. It also copies photos and PDFs into the cache and records
 * them as S3 upload items linked to job stops. Most public methods first ask for a one-time GPS
 * fix, read the stored location, then pass a lambda to mqXmlUtil, which runs it against the shared
 * `mq` builder. A non-empty MQ HTTP test URL sends messages to the HTTP queue instead of the
 * default queue.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.MqHttpEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.socket.KtorWorker
import au.com.brarifen.hublibrary.socket.MqHttpWorker
import au.com.brarifen.hublibrary.socket.S3Worker
import java.io.File
import java.util.TimeZone
import java.util.UUID

class MqUtil(private val c:Context, session:RedesignLastLoginEntity) {
    /**
     * Built once from the session given to the constructor, so every message from this instance
     * uses that session, including the unit id reported by sendPrivateQuery.
     */
    val mq = MqXmlUtil(session)
    val cacheDir: File = c.cacheDir
    /**
     * Writes to a log under the app cache directory, tagged "MqUtil".
     */
    private fun log(msg:String) = Util.Log(cacheDir, "MqUtil", msg)

    /**
     * p is the queue priority: 1 by default, 0 from sendMessageHighPriority and 3 from reloadJobs.
     * The callback runs with `mq` as its receiver and returns the full message text.
     */
    private suspend fun mqXmlUtil(p:Int = 1, callback:MqXmlUtil.()->String) {
        val msg = mq.callback()

        // A null or empty test URL selects the default queue; any other value selects the HTTP
        // queue.
        if(!ConfigSQL.getMqHttpTestUrl(c).isNullOrEmpty()) {
            log("MqHttpUrl is set")

            // Keeps only the body of the mqmessage element: for "<mqmessage
            // id=\"x\"><a/></mqmessage>" the stored xml is "<a/>". If a marker is missing,
            // Kotlin's substringAfter and substringBefore return the string unchanged at that
            // step.
            val e = MqHttpEntity(0, xml = msg.substringAfter("mqmessage").substringAfter(">").substringBefore("</mqmessage"), retryMillis = 0, priority = p)
            AsyncUtil.insertMqHttpEntity(c, e)
            // Scheduled after the insert, so the worker runs with the new row already stored.
            MqHttpWorker.schedule(c)
        } else {
            log("MqHttpUrl is NOT set")

            // The insert result is only logged when it is non-null; the worker is scheduled either
            // way.
            AsyncUtil.insertNxQueueItem(c, msg, p, 0)?.also { log("Inserted ID: $it\n$msg") }

            KtorWorker.scheduleJob(c)
        }
    }
    /**
     * May return null when no location is stored; callers then send zero coordinates.
     */
    private suspend fun getGPS() : GpsLocationEntity? {
        BeepService.getGpsOneTime(c)
        return AsyncUtil.getGpsLocation(c)
    }

    // region RedesignChecklist
    suspend fun sendRedesignChecklistImages(photos:Array<String>,
                                            job: RedesignJobEntity,
                                            stop: RedesignStopEntity,
                                            qid:String,
                                            eventType:String) : List<String> {
        // One location is read once and shared by every photo in the batch.
        val loc = getGPS()
        // Paths that do not exist are skipped. A source file is deleted only after its upload item
        // is stored, and the result lists the new ids in photo order.
        return photos
                .map { File(it) }
                .filter { it.exists() }
                .mapNotNull { sendRedesignChecklistImage(loc, it, job, stop, qid, eventType)?.also { _ -> it.delete() } }
    }
    private suspend fun sendRedesignChecklistImage(loc: GpsLocationEntity?, file: File,
                                            job: RedesignJobEntity,
                                            stop: RedesignStopEntity,
                                            qid:String,
                                            event:String) :String? {
        // The same UUID names the cache copy and is returned as the image id.
        val uuid = UUID.randomUUID().toString()
        return if (sendS3Item(loc, file, uuid, listOf(job to stop), event, qid)) uuid else null
    }
    // endregion RedesignChecklist

    // region Redesign stop photos
    suspend fun sendStopImages(photos: Array<String>, job: RedesignJobEntity, stop: RedesignStopEntity) = sendStopImages(photos, listOf(job to stop))
    /**
     * Same flow as the checklist images, but with empty event and question id; each image is
     * linked to every job/stop pair given.
     */
    suspend fun sendStopImages(photos: Array<String>, fullStops: List<Pair<RedesignJobEntity, RedesignStopEntity>>) : List<String> {
        val loc = getGPS()
        return photos
            .map { File(it) }
            .filter { it.exists() }
            .mapNotNull { sendStopImage(loc, it, fullStops)?.also { _ -> it.delete() } }

    }
    private suspend fun sendStopImage(loc: GpsLocationEntity?, file: File, fullStops: List<Pair<RedesignJobEntity, RedesignStopEntity>>) : String? {
        val uuid = UUID.randomUUID().toString()
        return if (sendS3Item(loc, file, uuid, fullStops, "", "")) uuid else null
    }
    // endregion Redesign stop photos

    private suspend fun sendS3Item(loc: GpsLocationEntity?, file: File, uuid: String, fullStops: List<Pair<RedesignJobEntity, RedesignStopEntity>>, event:String, questionId:String): Boolean {
        // Returns true only when the upload item row was stored; the job links and worker
        // scheduling depend on that.
        log("Copying image to cache")
        // Only a lowercase ".pdf" ending gives a PDF, so "scan.PDF" is stored as "<uuid>.jpg" with
        // image/jpeg.
        val (filename, mime) = with(file.absolutePath) {
            if (endsWith(".pdf")) Pair("$uuid.pdf", "application/pdf")
            else Pair("$uuid.jpg", "image/jpeg")
        }
        val cache = File(c.cacheDir, filename)
        // Overwrites any cache file with the same name, and runs before the database insert so the
        // stored path already exists.
        file.copyTo(cache, true)
        log("Finished copying")

        // A missing location is stored as 0.0, 0.0; new items start at zero attempts with priority
        // 1.
        val s3i = S3ItemEntity(0, filePath = cache.absolutePath, filename = filename, contentType = mime,
                                lat = loc?.lat ?: 0.0, lon = loc?.lon ?: 0.0,
                                dateAdded = DateUtil.currentDateTime(), event = event, qId = questionId,
                                attempts = 0, priority = 1, data = ByteArray(0))
        val itemId = AsyncUtil.addS3ItemEntity(c, s3i)

        // A failed insert removes the cache copy and returns false, so the caller keeps the
        // original file.
        if(itemId == null) {
            log("Failed to insert S3 item")
            s3i.deleteCacheFile(c)
        } else {
            log("Inserting S3 job")
            // Adds one link row per job/stop pair. An empty list leaves the item unlinked, and
            // sendS3UploadSuccess then sends nothing for it.
            fullStops.forEach { (job, stop) ->
                AsyncUtil.addS3ItemJob(c, S3ItemJobEntity(0, itemId, job.jobNo, job.date, stop.fmsId, stop.stopNo))

            }

            // Scheduled after the links are written.
            S3Worker.scheduleJob(c)
        }
        return itemId != null
    }

    suspend fun performStopAction(command: String,
                                  jobEntity: RedesignJobEntity,
                                  stopEntity: RedesignStopEntity,
                                  signatureName:String? = null,
                                  signature:List<List<Pair<Int, Int>>>? = null,
                                  goodsDamaged: Boolean? = null,
                                  value:String? = null,
                                  action:String? = null,
                                  scans:List<RedesignJobBarcodeScanEntity> = listOf(),
                                  eventCode:String? = null,
                                  eventName: String? = null,
                                  eventComment: String? = null,
                                  checklistAndPhotos: Triple<RedesignChecklistEntity,
                                          List<RedesignChecklistAnswer>,
                                          List<Pair<RedesignChecklistAnswer, List<String>>>>? = null) {
        val loc = getGPS()
        // Coordinates become whole millionths of a degree as text: -33.8688 gives "-33868800",
        // with toInt dropping the fraction toward zero. No location gives "0".
        val lat = loc?.let { (it.lat * 1000000).toInt().toString() } ?: "0"
        val lon = loc?.let { (it.lon * 1000000).toInt().toString() } ?: "0"

        // Sent at the default priority 1, like every stop and job action.
        mqXmlUtil { performStopActionCallback(command, jobEntity, stopEntity, lat, lon, signatureName, signature, goodsDamaged, value, action, eventCode, eventName, eventComment, scans, checklistAndPhotos) }
    }

    suspend fun performJobAction(command: String, jobEntity: RedesignJobEntity, stopEntity: RedesignStopEntity) {
        val loc = getGPS()
        val lat = loc?.let{ (it.lat * 1000000).toInt().toString()} ?: "0"
        val lon = loc?.let{ (it.lon * 1000000).toInt().toString()} ?: "0"

        mqXmlUtil { performJobActionCallback(command, jobEntity, stopEntity, lat, lon) }
    }

    suspend fun sendRedesignChecklist(job: RedesignJobEntity, stop: RedesignStopEntity, action: RedesignStopActionEntity, checklistEntity: RedesignChecklistEntity, questions:List<RedesignChecklistAnswer>) {
        // Photo answers with empty values are dropped. The rest split on ";" with empty pieces
        // removed, so "a;;b;" gives ["a", "b"].
        val photosAndIDs = questions.filter { it.kind == "photos" }
                .filter { it.value.isNotEmpty() }
                .map { it to it.value.split(";").filter { b -> b.isNotEmpty() } }
        // Any kind other than "photos" counts as a plain answer.
        val nonPhotoAnswers = questions.filter { it.kind != "photos" }

        val checklist = Triple(checklistEntity, nonPhotoAnswers, photosAndIDs)

        // Only the command and checklist are passed; the signature, scan and event fields keep
        // their null or empty defaults.
        performStopAction(command = action.command, jobEntity = job, stopEntity = stop, checklistAndPhotos = checklist)
    }

    suspend fun startBreak(allQuestions: List<RedesignChecklistAnswer>) {
        // Photo answers are left out of break and work messages.
        val questions = allQuestions.filter { it.kind != "photos" }
        // Minute resolution with no separators or seconds.
        val time = DateUtil.currentDateTime("yyyyMMddHHmm")
        val loc = getGPS()
        val lat = loc?.let{ (it.lat * 1000000).toInt().toString()} ?: "0"
        val lon = loc?.let{ (it.lon * 1000000).toInt().toString()} ?: "0"
        mqXmlUtil { startBreakCallback(time, questions, lat, lon) }
    }

    suspend fun finishBreak(allQuestions: List<RedesignChecklistAnswer>) {
        val questions = allQuestions.filter { it.kind != "photos" }
        val time = DateUtil.currentDateTime("yyyyMMddHHmm")
        val loc = getGPS()
        val lat = loc?.let{ (it.lat * 1000000).toInt().toString()} ?: "0"
        val lon = loc?.let{ (it.lon * 1000000).toInt().toString()} ?: "0"

        mqXmlUtil { finishBreakCallback(time, questions, lat, lon) }
    }

    suspend fun startWork(allQuestions: List<RedesignChecklistAnswer>) {
        val questions = allQuestions.filter { it.kind != "photos" }
        val time = DateUtil.currentDateTime("yyyyMMddHHmm")
        val loc = getGPS()
        val lat = loc?.let{ (it.lat * 1000000).toInt().toString()} ?: "0"
        val lon = loc?.let{ (it.lon * 1000000).toInt().toString()} ?: "0"

        mqXmlUtil { startWorkCallback(time, questions, lat, lon) }
    }

    suspend fun finishWork(allQuestions: List<RedesignChecklistAnswer>) {
        val questions = allQuestions.filter { it.kind != "photos" }
        val time = DateUtil.currentDateTime("yyyyMMddHHmm")
        val loc = getGPS()
        val lat = loc?.let{ (it.lat * 1000000).toInt().toString()} ?: "0"
        val lon = loc?.let{ (it.lon * 1000000).toInt().toString()} ?: "0"

        mqXmlUtil { finishWorkCallback(time, questions, lat, lon) }
    }

    /**
     * The public overloads fetch the location and pass it to the private ones.
     */
    suspend fun sendMessage(msg:String) = sendMessage(msg, getGPS())
    suspend fun sendMessageHighPriority(msg:String) = sendMessageHighPriority(msg, getGPS())
    private suspend fun sendMessage(msg: String, loc: GpsLocationEntity?) = mqXmlUtil { sendMessageCallback(msg, loc) }
    private suspend fun sendMessageHighPriority(msg: String, loc: GpsLocationEntity?) = mqXmlUtil(p = 0) { sendMessageHighPriorityCallback(msg, loc) }

    suspend fun sendQuery(query:String, queryId: Int?, jobNo:Int, jobDate:String, stopNo:Int) {
        val loc = getGPS()
        // A query id adds a prefix: id 42 with "Where?" gives "![42]Where?"; a null id leaves the
        // text as is.
        val msg = (queryId?.let { "![$queryId]" } ?: "") + query
        mqXmlUtil { sendQueryCallback(msg, loc, jobNo, jobDate, stopNo) }
    }

    suspend fun reloadJobs() {
        // Clear job groups 5 and 1 before requesting them again
        AsyncUtil.deleteJobs(c, 5)
        AsyncUtil.deleteJobs(c, 1)
        mqXmlUtil(p = 3) { reloadJobsCallback() }
    }

    suspend fun getWorkHistory(date: String) {
        mqXmlUtil { getWorkHistoryCallback(date) }
    }

    suspend fun acceptJob(job: RedesignJobEntity, stopEntity: RedesignStopEntity) = performJobAction("acceptjob", job, stopEntity)

    /**
     * The context parameter hides the class field, so the link lookup uses the caller's context.
     * An item with no link rows sends nothing.
     */
    suspend fun sendS3UploadSuccess(c: Context, item: S3ItemEntity, bucket: String) {
        val items = AsyncUtil.getS3ItemJobs(c, item.id)
        if(items.isEmpty()) return
        mqXmlUtil { sendS3UploadSuccessCallback(item, items, bucket) }
    }

    suspend fun sendGmapsRequest(type: String) = mqXmlUtil { sendGmapsRequestCallback(type) }
    suspend fun sendTrackerBarcode(barcode: String) {
        mqXmlUtil { sendTrackerBarcodeCallback(barcode) }
    }

    suspend fun sendGps() {
        // No stored history sends nothing; otherwise the whole backlog goes in one message.
        val backlog = AsyncUtil.getGpsHistory(c)
        if(backlog.isEmpty()) return
        mqXmlUtil { sendGpsCallback(backlog.map { it.toLocationEntity() }) }
    }

    // region PrivateQuery
    suspend fun sendPrivateQuery(privateQuery: Boolean) {
        val loc = getGPS()
        val gps = Util.getGPSInfo(c, loc)
        val time = DateUtil.currentDateTime("HH:mm dd/MM/yyyy")
        val tz = TimeZone.getDefault().displayName
        // Free space in bytes is available blocks times block size; any exception reports -1.
        val space = try {
            with(StatFs(Environment.getExternalStorageDirectory().path)) {
                availableBlocksLong * blockSizeLong
            }
        } catch(e:Exception) {
            e.printStackTrace()
            -1L
        }
        val camera = if (c.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) "Available" else "Not available"
        val optimizingBattery = try {
            // isIgnoringBatteryOptimizations exists from API 23, so "true" here means battery
            // optimisation is still applied to the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val pm = c.getSystemService(Context.POWER_SERVICE) as PowerManager
                (!pm.isIgnoringBatteryOptimizations(c.packageName)).toString()
            } else {
                "N/A - ability to check is not supported by this version of OS"
            }
        } catch(e:Exception) {
            "N/A - ability to check is not supported by this device"
        }
        // The "PRIVATE " prefix is the only difference a private query makes.
        val firstLine = (if(privateQuery) "PRIVATE " else "") + "Unit Status:"

        // Counts rows waiting in both queues, since either one may be in use.
        val pending = AsyncUtil.getNxQueueItemCount(c) + AsyncUtil.getMqHttpEntityCount(c)

        // Lines are joined with newlines and sent at normal priority, reusing the location already
        // read so no second fix is requested.
        sendMessage(listOf(firstLine,
                "Current date/time: $time",
                "Timezone: $tz",
                "Space: Free $space",
                "Android SDK Version: ${Build.VERSION.SDK_INT}",
                "Version: 2.34.76-slowrelease",
                "CAMERA: $camera",
                "Unit ID: ${mq.unitId}",
                "Unit Model: ${Util.getDeviceName()}",
                "Pending Data Blocks: $pending",
                "Optimising Battery Use: $optimizingBattery",
                Util.getBatteryLevel(c),
                gps).joinToString("\n"), loc)
    }
    // endregion PrivateQuery
}
