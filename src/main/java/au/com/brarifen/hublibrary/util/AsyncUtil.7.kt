package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.entities.ReturnTimeEntity
import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity
import java.util.Date

// Background data helpers for consignments, stop checklists, APD counters and return times.
object AsyncUtil {

    suspend fun getConsignmentsWithCount(c: Context, key: Int) : List<ConsignmentWithCount> {
        // A null result from safeBg becomes an empty list, so callers never get null here.
        return ClassUtils.safeBg({
            return@safeBg c.db().getConsignmentsWithCountNow(key)
        }) ?: ArrayList()
    }

    /**
     * Removes consignments by key, while the overload below removes them by their row ids.
     */
    suspend fun removeConsignments(c: Context, key: Int) {
        return ClassUtils.safeBg({
            return@safeBg c.db().removeConsignmentsNow(key)
        })
    }

    suspend fun removeConsignments(c: Context, ids: List<Long>) {
        return ClassUtils.safeBg({
            return@safeBg c.db().removeConsignmentsNow(ids)
        })
    }

    suspend fun updateConsignments(c: Context, consignments: List<ConsignmentEntity>) {
        return ClassUtils.safeBg({
            return@safeBg c.db().updateConsignmentsNow(consignments)
        })
    }

    suspend fun getChecklistForStopManualUnfinished(c: Context, stopId: Long) : List<StopChecklistEntity> {
        return ClassUtils.safeBg({
            return@safeBg c.db().getChecklistForStopManualUnfinishedNow(stopId)
        }) ?: ArrayList()
    }

    suspend fun getChecklistForStopUnfinished(c: Context, stopId: Long, types: ArrayList<String>) : List<StopChecklistEntity> {
        return ClassUtils.safeBg({
            return@safeBg c.db().getChecklistForStopUnfinishedNow(stopId, types)
        }) ?: ArrayList()
    }

    suspend fun getChecklistsForStop(c: Context, stopId: Long) : List<StopChecklistEntity> {
        return ClassUtils.safeBg({
            return@safeBg c.db().getChecklistsForStopNow(stopId)
        }) ?: ArrayList()
    }

    suspend fun getChecklistForStopByChecklistId(c: Context, checklistId: Long) : StopChecklistEntity {
        return ClassUtils.safeBg({
            return@safeBg c.db().getChecklistForStopByChecklistIdNow(checklistId)
        })
    }

    suspend fun getChecklistItemsForStopByChecklistId(c: Context, checklistId: Long) : List<StopChecklistQuestionItemChain> {
        return ClassUtils.safeBg({
            return@safeBg c.db().getChecklistItemsForStopByChecklistIdNow(checklistId)
        }) ?: ArrayList()
    }

    suspend fun getStopChecklistQuestions(c: Context, checklistId: Long) : List<StopChecklistQuestionEntity> {
        return ClassUtils.safeBg({
            return@safeBg c.db().getStopChecklistQuestionsNow(checklistId)
        }) ?: ArrayList()
    }

    suspend fun getStopChecklistQuestionById(c: Context, questionId: Long) : StopChecklistQuestionEntity {
        return ClassUtils.safeBg({
            return@safeBg c.db().getStopChecklistQuestionByIdNow(questionId)
        })
    }

    suspend fun updateStopChecklistQuestion(c: Context, q: StopChecklistQuestionEntity) {
        return ClassUtils.safeBg({
            return@safeBg c.db().updateStopChecklistQuestionNow(q)
        })
    }

    /**
     * The same answer is applied to question qId in every checklist listed in checklistIds.
     */
    suspend fun updateStopChecklistQuestions(c: Context, checklistIds: List<Long>, qId: String, answer: String) {
        return ClassUtils.safeBg({
            return@safeBg c.db().updateStopChecklistQuestionsNow(checklistIds, qId, answer)
        })
    }

    /**
     * Changes the caller's checklist object in place before saving, so the caller sees the new
     * datetime, adjusted event time and complete flag without reloading it.
     */
    suspend fun setChecklistComplete(c: Context, checklist: StopChecklistEntity) {
        return ClassUtils.safeBg({
            // The timestamp is written as a UTC-formatted string, taken from the device clock when
            // the block runs.
            checklist.datetime = RestUtil.utcFormat().format(Date())
            checklist.eventTimeAdjusted = ClassUtils.getCurrentTimeAdjusted(c)
            checklist.checklistComplete = 1

            c.db().updateStopChecklistNow(checklist)
        })
    }

    suspend fun updateStopChecklist(c: Context,  row: StopChecklistEntity) {
        return ClassUtils.safeBg({
            c.db().updateStopChecklistNow(row)
        })
    }

    suspend fun addToApdCount(c: Context, key: String, value: Int) {
        // A missing or non-numeric stored count counts as 0. For example, a stored "3" with value
        // 2 saves 5, and a negative value lowers the count.
        val baseCount = getPersistentPair(c, key)?.toIntOrNull() ?: 0
        setPersistentPair(c, key, (baseCount + value))
    }

    suspend fun clearApdCounts(c: Context) {
        // Counters are reset by storing "0" rather than removing the key, so later reads parse
        // back to 0.
        setPersistentPair(c, "apdPickedUpCount", "0")
        setPersistentPair(c, "apdArrivedCount", "0")
        setPersistentPair(c, "apdOnboardForDeliveryCount", "0")
        setPersistentPair(c, "appDeliveredCount", "0")
        setPersistentPair(c, "apdCollectFreightCount", "0")
        setPersistentPair(c, "apdPendingCount", "0")
    }

    suspend fun getReturnTimes(c: Context) : List<ReturnTimeEntity> {
        return ClassUtils.safeBg({
            return@safeBg c.db().getReturnTimesNow()
        }) ?: ArrayList()
    }
}
