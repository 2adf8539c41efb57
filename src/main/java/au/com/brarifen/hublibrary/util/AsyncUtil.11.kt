package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.entities.MqHttpEntity
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity
import au.com.brarifen.data.entities.TeamLoadCheckServiceEntity
import au.com.brarifen.data.entities.TeamLoadCheckStopEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.data.entities.joins.TeamLoadCheckJob
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklist

/**
 * Each call hands its matching block to ClassUtils.safeBg and returns whatever that yields; where
 * the result type is non-null, a null from safeBg is replaced here so callers never see null.
 */
object AsyncUtil {
    suspend fun insertTeamLoadCheckStop(c: Context, row: TeamLoadCheckStopEntity) {
        ClassUtils.safeBg(insertTeamLoadCheckStopBlock(c, row))
    }

    suspend fun insertTeamLoadCheckService(c: Context, row: TeamLoadCheckServiceEntity) {
        ClassUtils.safeBg(insertTeamLoadCheckServiceBlock(c, row))
    }

    suspend fun insertTeamLoadCheckBarcode(c: Context, row: TeamLoadCheckBarcodeEntity) {
        ClassUtils.safeBg(insertTeamLoadCheckBarcodeBlock(c, row))
    }

    suspend fun getTeamLoadCheckJobs(c: Context): MutableList<TeamLoadCheckJob> {
        // A null result becomes an empty list, so callers cannot tell "no rows" apart from a null
        // outcome.
        return ClassUtils.safeBg(getTeamLoadCheckJobsBlock(c)) ?: mutableListOf()
    }

    suspend fun deleteTeamLoadCheckJobs(c: Context) {
        ClassUtils.safeBg(deleteTeamLoadCheckJobsBlock(c))
    }


    /**
     * RedesignChecklist
     */
    suspend fun getRedesignChecklistByKey(c: Context, key: String): RedesignChecklistEntity? {
        return ClassUtils.safeBg(getRedesignChecklistByKeyBlock(c, key))
    }

    suspend fun getRedesignChecklistById(c: Context, id: Long): RedesignChecklistEntity? {
        return ClassUtils.safeBg(getRedesignChecklistByIdBlock(c, id))
    }

    suspend fun getFullRedesignChecklistById(c: Context, id: Long): RedesignChecklist? {
        return ClassUtils.safeBg(getFullRedesignChecklistByIdBlock(c, id))
    }

    /**
     * Unlike the other list getters, this one passes null through, so callers must handle both
     * null and an empty list.
     */
    suspend fun getRedesignChecklistByStopId(c: Context, stopId: Long): MutableList<RedesignChecklistEntity>? {
        return ClassUtils.safeBg(getRedesignChecklistByStopIdBlock(c, stopId))
    }

    suspend fun updateRedesignChecklist(c: Context, row: RedesignChecklistEntity) {
        ClassUtils.safeBg(updateRedesignChecklistBlock(c, row))
    }

    suspend fun deleteRedesignChecklistsByStopIds(c: Context, ids: LongArray) {
        ClassUtils.safeBg(deleteRedesignChecklistsByStopIdsBlock(c, ids))
    }


    /**
     * RedesignChecklistQuestion
     */
    suspend fun getRedesignChecklistQuestionById(c: Context, id: Long): RedesignChecklistQuestionEntity? {
        return ClassUtils.safeBg(getRedesignChecklistQuestionByIdBlock(c, id))
    }

    /**
     * The id is forwarded as the only key; a null result becomes an empty list.
     */
    suspend fun getRedesignChecklistQuestions(c: Context, id: Long): MutableList<RedesignChecklistQuestionEntity> {
        return ClassUtils.safeBg(getRedesignChecklistQuestionsBlock(c, id)) ?: mutableListOf()
    }

    suspend fun updateRedesignChecklistQuestion(c: Context, row: RedesignChecklistQuestionEntity) {
        ClassUtils.safeBg(updateRedesignChecklistQuestionBlock(c, row))
    }


    /**
     *  NoteColorEntity
     */
    suspend fun getNoteColors(c: Context): MutableList<NoteColorEntity> {
        return ClassUtils.safeBg(getNoteColorsBlock(c)) ?: mutableListOf()
    }


    /**
     * MqHttpEntity
     */
    suspend fun getMqHttpEntity(c: Context): MqHttpEntity? {
        return ClassUtils.safeBg(getMqHttpEntityBlock(c))
    }

    /**
     * A null result reads as 0, the same value an empty table gives.
     */
    suspend fun getMqHttpEntityCount(c: Context): Int {
        return ClassUtils.safeBg(getMqHttpEntityCountBlock(c)) ?: 0
    }

    /**
     * Null passes through rather than an empty LiveData, so observers must check before
     * subscribing.
     */
    suspend fun getMqHttpEntityCountLive(c: Context): LiveData<Int>? {
        return ClassUtils.safeBg(getMqHttpEntityCountLiveBlock(c))
    }

    /**
     * The Long from the block is passed back unchanged; null means no value came back from safeBg.
     */
    suspend fun insertMqHttpEntity(c: Context, row: MqHttpEntity) : Long? {
        return ClassUtils.safeBg(insertMqHttpEntityBlock(c, row))
    }

    suspend fun updateMqHttpEntity(c: Context, row: MqHttpEntity) {
        ClassUtils.safeBg(updateMqHttpEntityBlock(c, row))
    }

    suspend fun deleteMqHttpEntity(c: Context, row: MqHttpEntity) {
        ClassUtils.safeBg(deleteMqHttpEntityBlock(c, row))
    }


    /**
     * RedesignJob
     */
    suspend fun getJob(c: Context, id: Long): RedesignJob? {
        return ClassUtils.safeBg(getJobBlock(c, id))
    }

    /**
     * Overloads are chosen by parameter list: (id), (jobNo, date) and (state, jobNo, date) each
     * select a different block.
     */
    suspend fun getJob(c: Context, jobNo: Int, date: String): RedesignJob? {
        return ClassUtils.safeBg(getJobBlock(c, jobNo, date))
    }

    suspend fun getJob(c: Context, state: Int, jobNo: Int, date: String): RedesignJob? {
        return ClassUtils.safeBg(getJobBlock(c, state, jobNo, date))
    }

    suspend fun getJobIdUnaccepted(c: Context): Long? {
        return ClassUtils.safeBg(getJobIdUnacceptedBlock(c))
    }

    /**
     * Same jobNo/date pair as the single-job lookup, but all matches are returned, empty when
     * none.
     */
    suspend fun getJobs(c: Context, jobNo: Int, date: String): MutableList<RedesignJob> {
        return ClassUtils.safeBg(getJobsBlock(c, jobNo, date)) ?: mutableListOf()
    }

    suspend fun getJobs(c: Context, ids: LongArray): MutableList<RedesignJob> {
        return ClassUtils.safeBg(getJobsBlock(c, ids)) ?: mutableListOf()
    }

    suspend fun getJobsByState(c: Context, state: Int): MutableList<RedesignJob> {
        return ClassUtils.safeBg(getJobsByStateBlock(c, state)) ?: mutableListOf()
    }

    suspend fun getStop(c: Context, id: Long): RedesignStop? {
        return ClassUtils.safeBg(getStopBlock(c, id))
    }

    suspend fun getStopsByAddress(c: Context, s: RedesignStopEntity): MutableList<RedesignStop> {
        return ClassUtils.safeBg(getStopsByAddressBlock(c, s)) ?: mutableListOf()
    }

    suspend fun deleteJobs(c: Context, ids: LongArray) {
        ClassUtils.safeBg(deleteJobsBlock(c, ids))
    }

    /**
     * Overload of the LongArray version: here every job in the given state is targeted instead of
     * listed ids.
     */
    suspend fun deleteJobs(c: Context, state: Int) {
        ClassUtils.safeBg(deleteJobsBlock(c, state))
    }

    suspend fun deleteJobsCompletedBeforeToday(c: Context, today: String) {
        ClassUtils.safeBg(deleteJobsCompletedBeforeTodayBlock(c, today))
    }

    suspend fun delete(c: Context, row: RedesignJobEntity) {
        ClassUtils.safeBg(deleteBlock(c, row))
    }

    suspend fun update(c: Context, row: RedesignJobEntity) {
        ClassUtils.safeBg(updateBlock(c, row))
    }
}
