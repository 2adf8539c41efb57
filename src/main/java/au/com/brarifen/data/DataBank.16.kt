package au.com.brarifen.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.socket.KtorWorker
import au.com.brarifen.hublibrary.socket.NettyService
import au.com.brarifen.hublibrary.socket.NettySocket
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import java.io.IOException
import timber.log.Timber

object DataBank {
    suspend fun readNxOrderFromCacheFile(c:Context):ArrayList<Int>{
        // A missing or empty value gives an empty list. Non-numeric entries and negatives are
        // dropped, and duplicates keep their first position, so "3,x,3,-1,5" reads back as [3, 5].
        val strOrder = AsyncUtil.getTemporaryPair(c,"KEY_JOB_ORDER") as String?

        return ArrayList((strOrder?:"").split(",").mapNotNull { it.toIntOrNull() }.distinct()).filter { it >= 0 }.toMutableList() as ArrayList<Int>
    }
    suspend fun writeNxOrderToCacheFile(jobNumbers:List<Int>,c:Context){
        // Stored comma-joined so readNxOrderFromCacheFile can split it back.
        val str = jobNumbers.joinToString(",")
        AsyncUtil.setTemporaryPair(c,"KEY_JOB_ORDER", str)
    }

    suspend fun reloadAllJobs(c:Context) {
            // Active jobs are cleared before the request, so only the refreshed detail remains.
            NXJob.deleteActive(c)

            nxDataUtil(c, priority = 3, allowViaMqHttp = false) { d ->

                return@nxDataUtil d.requestJobItemDetail(SQL.getStopsForLoadOnly(c).map { it.id }.toIntArray(), c)
            }
    }
    suspend fun startSession(act: Activity) = ClassUtils.launchBg {
        val d = nxDataUtil(act, true)

            FirstLoad.begin(act)


            d.writeDataAsync(filterRegisteredDevice = false, c = act)
            MessageBox.showPermanentNotification(act,act.getS(R.string.loading_jobs),"showPermanentNotification")

            d.badgeUserOn()
            d.badgeBarcodesOn()

            if(Util.isEmailSystemLoggingEnabled(act)){
                act.sendBroadcast(Intent(Constants.BROADCAST_USER_ACTION).apply {
                    putExtra("name", Constants.ACTION_UPDATED_JOBS)
                })
            }
            // Only active jobs with entityId from 2 to 8 are removed; both bounds are exclusive.
            NXJob.deleteActive(act,{it.entityId>1&&it.entityId<9})

        d.getJobOrderSequence()

        // Any state other than STATE_ONLINE, including a null accountManager, takes the
        // startWithLocation path.
        if(act.accountManager?.isOnline?.invoke() == ProcessState.STATE_ONLINE){
            Timber.e("begin acceptable")
            startWithLocationAcceptable(act,false)
        }else {
            Timber.e("begin startWithLocation")
            startWithLocation(act,true)
        }
    }
    fun getLoginXml(password: String, token:String, c: Context):ByteArray{
        val d = nxDataUtil(c,true)
        val loginStr = d.fullLogin(password, token, c)

        return loginStr.getNXQDataZlib(c)
    }
    fun getAckXml(c: Context):ByteArray{
        val d = nxDataUtil(c)
        return d.sendAck(c).getNXQDataZlib(c)
    }
    fun getPingXml(c: Context):ByteArray{
        val d = nxDataUtil(c)
        return d.queuePing(c).getNXQDataZlib(c)
    }
    fun getMqLogOnMessageXml(c: Context):ByteArray{
        val d = nxDataUtil(c)
        return d.mqSendLogOnMessage(c).getNXQDataZlib(c)
    }
    fun getLogOffXml(c: Context):ByteArray{
        val d = nxDataUtil(c)
        return d.logOff(c).getNXQDataZlib(c)
    }

    suspend fun writeIfNotWriting(c: Context) {
        // The Ktor path takes precedence, and the return keeps the Netty writers from also
        // running.
        if(ConfigSQL.isKtorSocket(c)) {
            KtorWorker.scheduleJob(c)
            return
        }
        if(Util.isPush(c)) NettySocket.writeLazily(c)
        else NettyService.staticWriteIfNotWriting(c)
    }
    private suspend fun String.writeAndCatch(c: Context, priority: Int? = null){
        // Only IOException is caught. If addToQueue throws it, no write is attempted.
        try {
            addToQueue(this, c, priority)
            writeIfNotWriting(c)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    suspend fun updateLocation(stopID:Long,loc:String,c: Context){
        // A missing stop or parent job ends the call silently, with nothing stored or sent.
        val stop = NXStop.get(c, stopID) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        NXStop.setContent(c,stop.id,loc)
        nxDataUtil(c){updateLocationCallback(stop, job, loc, c,it)}
    }


    private suspend fun setJobAccepted(job: NXJob, c: Context) {
        // The job is marked accepted locally before the message is queued.
        NXJob.setAccepted(c, job.id)
        sendAcceptJobMessage(c, job)
    }
    suspend fun sendAcceptJobMessage(c: Context, job: NXJob) {
        val gps = getGPS(c)
        nxDataUtil(c, priority = 0){sendAcceptJobMessageCallback(job,c,gps,it)}
    }

    suspend fun sendAPDCreateManifest(c: Context, barcodes:List<String>){
        nxDataUtil(c){sendAPDCreateManifestCallback(c, barcodes,it)}
    }


    suspend fun sendPalletInfo(stopId:Long,note:String, c: Context){
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        nxDataUtil(c){sendPalletInfoCallback(stop, job, note,c, it)}
    }


}
