package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.entities.CompanyPrefixMapEntity
import au.com.brarifen.data.entities.FirebaseEntity
import au.com.brarifen.data.entities.RecentMessageEntity
import au.com.brarifen.data.entities.ScanReasonEntity
import au.com.brarifen.dd.entities.NxJobRequirementEntity
import au.com.brarifen.dd.entities.NxNotificationEntity
import au.com.brarifen.dd.entities.NxQueueItemPrioritized
import au.com.brarifen.dd.nx.NXJob

/**
 * Suspend wrappers that run each database block through ClassUtils.bg or safeBg, so callers never
 * build the blocks themselves.
 */
object AsyncUtil {

    suspend fun getFirebaseToken(c: Context?): String? {
        return ClassUtils.bg(getFirebaseTokenBlock(c))
    }

    suspend fun insertFirebaseEntity(c: Context?, f: FirebaseEntity?) {
        ClassUtils.safeBg(insertFirebaseEntityBlock(c, f))
    }

    suspend fun getScanReasons(c: Context?, type: String?): List<ScanReasonEntity>? {
        // A null result comes back as an empty list, so callers can iterate without a null check
        // even though the type is nullable.
        return ClassUtils.safeBg(getScanReasonsBlock(c, type)) ?: ArrayList()
    }

    suspend fun getRecentMessages(c: Context?, type: Int): List<RecentMessageEntity>? {
        return ClassUtils.safeBg(getRecentMessagesBlock(c, type)) ?: ArrayList()
    }

    suspend fun upsertRecentMessage(c: Context?, msg: String?, type: Int) {
        ClassUtils.safeBg(upsertRecentMessageBlock(c, msg, type))
    }

    suspend fun getCompanyPrefixMaps(c: Context?): List<CompanyPrefixMapEntity>? {
        return ClassUtils.safeBg(getCompanyPrefixMapsBlock(c)) ?: ArrayList()
    }

    suspend fun deleteJobRequirements(c: Context?, jobNo: String?, jobDate: String?) {
        ClassUtils.bg(deleteJobRequirementsBlock(c, jobNo, jobDate))
    }

    suspend fun insertJobRequirements(c: Context?, rows: List<NxJobRequirementEntity>?) {
        ClassUtils.bg(insertJobRequirementsBlock(c, rows))
    }

    internal suspend fun getJobRequirement(c: Context?, jobNo: String?, jobDate: String?, key: String?): String? {
        return ClassUtils.bg(getJobRequirementBlock(c, jobNo, jobDate, key))
    }

    suspend fun getJobRequirements(
        c: Context?,
        jobNo: String?,
        jobDate: String?
    ): List<NxJobRequirementEntity>? {
        // A null result is turned into an empty list here too, as in the safeBg list getters
        // above.
        return ClassUtils.bg(getJobRequirementsBlock(c, jobNo, jobDate)) ?: ArrayList()
    }

    // ===================== Job Requirement =====================

    suspend fun getJobRequirementBool(c: Context?, jobId: Long, key: String?): Boolean? {
        return ClassUtils.bg(getJobRequirementBoolBlock(c, jobId, key))
    }

    // ===================== Job Data =====================

    suspend fun getJobData(c: Context?, jobId: Long, stopNo: String?, key: String?): String? {
        // The job id is resolved to its job number and date first; an unknown id yields null
        // without querying job data.
        val j = NXJob.get(c, jobId) ?: return null
        return getJobData(c, j.job.toString(), j.date, stopNo, key)
    }

    suspend fun getJobData(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?
    ): String? {
        return ClassUtils.bg(getJobDataBlock(c, jobNo, jobDate, stopNo, key))
    }

    suspend fun getJobDataBool(c: Context?, jobId: Long, stopNo: String?, key: String?): Boolean? {
        return ClassUtils.bg(getJobDataBoolBlock(c, jobId, stopNo, key))
    }

    suspend fun getJobDataBoolOrNull(
        c: Context?,
        jobId: Long,
        stopNo: String?,
        key: String?
    ): Boolean? {
        return ClassUtils.safeBg(getJobDataBoolOrNullBlock(c, jobId, stopNo, key))
    }

    suspend fun getJobDataInt(c: Context?, jobId: Long, stopNo: String?, key: String?): Int {
        // Missing data and non-numeric text both read as 0: "12" gives 12, while "abc" or "3.5"
        // give 0.
        val s = getJobData(c, jobId, stopNo, key) ?: return 0
        return s.toIntOrNull() ?: 0
    }

    suspend fun getJobDataInt(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?
    ): Int {
        // Same rule as the id overload: a missing or unparsable value reads as 0.
        val s = getJobData(c, jobNo, jobDate, stopNo, key) ?: return 0
        return s.toIntOrNull() ?: 0
    }

    suspend fun setJobData(c: Context?, jobId: Long, stopNo: String?, key: String?, value: Boolean) {
        // An unknown job id makes this a silent no-op; nothing is written.
        val j = NXJob.get(c, jobId) ?: return
        setJobData(c, j.job.toString(), j.date, stopNo, key, value)
    }

    suspend fun setJobData(c: Context?, jobId: Long, stopNo: String?, key: String?, value: String?) {
        val j = NXJob.get(c, jobId) ?: return
        setJobData(c, j.job.toString(), j.date, stopNo, key, value)
    }

    private suspend fun setJobData(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?,
        value: Boolean
    ) {
        // Booleans are stored as text, so true is saved as "true".
        setJobData(c, jobNo, jobDate, stopNo, key, value.toString())
    }

    suspend fun setJobData(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?,
        value: Int
    ) {
        // Ints are stored as text, so 7 is saved as "7"; getJobDataInt parses it back.
        setJobData(c, jobNo, jobDate, stopNo, key, value.toString())
    }

    private suspend fun setJobData(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?,
        value: String?
    ) {
        // setJobDataBlock takes key and value before job number, date and stop, unlike this
        // method's parameter order; keep the mapping when editing.
        ClassUtils.bg(setJobDataBlock(c, key, value, jobNo, jobDate, stopNo))
    }

    suspend fun insertNxQueueItem(c: Context?, data: String?, priority: Int, retry: Int): Long {
        return ClassUtils.bg(insertNxQueueItemBlock(c, data, priority, retry))
    }

    // ===================== Queue Items =====================

    suspend fun getNxQueueItemCount(c: Context?): Int {
        return ClassUtils.bg(getNxQueueItemCountBlock(c))
    }

    suspend fun getNxQueueItemCount(c: Context?, priority: Int): Int {
        return ClassUtils.bg(getNxQueueItemCountBlock(c, priority))
    }

    suspend fun getNxQueueItemCountLive(c: Context?): LiveData<Int>? {
        return ClassUtils.safeBg(getNxQueueItemCountLiveBlock(c))
    }

    suspend fun getNxQueueItemCountNotPriority(c: Context?, priority: Int): Int {
        return ClassUtils.bg(getNxQueueItemCountNotPriorityBlock(c, priority))
    }

    suspend fun getNxQueueItemFirst(c: Context?): NxQueueItemPrioritized? {
        return ClassUtils.bg(getNxQueueItemFirstBlock(c))
    }

    suspend fun getNxQueueItemFirstNonSig(c: Context?): NxQueueItemPrioritized? {
        return ClassUtils.bg(getNxQueueItemFirstNonSigBlock(c))
    }

    suspend fun updateNxQueueItem(c: Context?, row: NxQueueItemPrioritized?) {
        ClassUtils.safeBg(updateNxQueueItemBlock(c, row))
    }

    suspend fun deleteNxQueueItem(c: Context?, id: Int) {
        ClassUtils.bg(deleteNxQueueItemBlock(c, id))
    }

    suspend fun deleteNxQueueItem(c: Context?, item: NxQueueItemPrioritized?) {
        ClassUtils.bg(deleteNxQueueItemBlockItem(c, item))
    }

    // ===================== Notifications =====================

    suspend fun insertNxNotification(
        c: Context?,
        message: String?,
        jobId: Long,
        isJob: Int,
        msgId: Long,
        title: String?
    ) {
        // The block receives message, isJob, msgId and title with the context last, so the order
        // differs from this signature.
        ClassUtils.safeBg(insertNxNotificationBlock(message, isJob, msgId, title, c))
    }

    suspend fun insertNxNotification(c: Context?, row: NxNotificationEntity?) {
        ClassUtils.safeBg(insertNxNotificationBlockRow(c, row))
    }

    suspend fun getNxNotificationCount(c: Context?): Int {
        // A null count from safeBg is reported as 0.
        return ClassUtils.safeBg(getNxNotificationCountBlock(c)) ?: 0
    }

    suspend fun getNxNotification(c: Context?, index: Int): NxNotificationEntity? {
        return ClassUtils.safeBg(getNxNotificationBlock(c, index))
    }

    suspend fun deleteNxNotification(c: Context?, id: Long) {
        ClassUtils.safeBg(deleteNxNotificationBlock(c, id))
    }


}
