/*
 * Finds the unfinished stop checklist that must be done at a point in a job's life (arrive, leave,
 * complete or accept) and launches StopChecklistActivity for it. Each get function is a suspend
 * call that asks AsyncUtil for unfinished checklists matching a set of type strings and returns
 * the first one, or null if there is none. The matching show function opens the activity with that
 * checklist's id and stopId. Callers run a get function first and pass its non-null result to the
 * show function.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity

object ChecklistUtil {

    suspend fun getArriveChecklist(c:Context, stopId:Long): StopChecklistEntity? {

        // When arrive/leave checklists are turned off in config, the stop is not looked up and the
        // caller sees the same null as when no checklist is found.
        if(!ConfigSQL.isArriveLeave(c)){
            return null;
        }

        val stop: NXStop =
            NXStop.get(c, stopId) ?: return null // immediate exit if no stop found

        val types = arrayListOf("arrive")

        // A stopno of "0" adds "arrivepu", and any other value, including "00", adds "arrivedrp".
        // So a query always covers exactly two types.
        if(stop.stopno == "0"){
            types.add("arrivepu")
        }
        else{
            types.add("arrivedrp")
        }

        val unfinishedChecklists: List<StopChecklistEntity> =
            AsyncUtil.getChecklistForStopUnfinished(c, stopId, types)

        // When several checklists match, AsyncUtil's result order decides which one is returned.
        return unfinishedChecklists.firstOrNull()
    }

    fun showArriveChecklist(act: HubActivity, checklist: StopChecklistEntity) {

        // Each show function uses its own request code, so HubActivity can tell which checklist
        // type a result came from.
        act.startActivityForResult(
            StopChecklistActivity.instantiate(act, checklist.id, checklist.stopId),
            HubActivity.CHECKLIST_ARRIVE_CODE
        )
    }

    suspend fun getLeaveChecklist(c:Context, stopId:Long): StopChecklistEntity? {

        if(!ConfigSQL.isArriveLeave(c)){
            return null;
        }

        val stop: NXStop =
            NXStop.get(c, stopId) ?: return null // immediate exit if no stop found

        // Allowable Types
        val types = arrayListOf("leave")

        // Uses the same stopno rule as the arrive lookup, with leave types.
        if (stop.stopno == "0")
            types.plusAssign("leavepu")
        else
            types.plusAssign("leavedrp")

        val unfinishedChecklists: List<StopChecklistEntity> =
            AsyncUtil.getChecklistForStopUnfinished(c, stopId, types)

        return unfinishedChecklists.firstOrNull()
    }

    fun showLeaveChecklist(act: HubActivity, checklist: StopChecklistEntity) {
        act.startActivityForResult(
            StopChecklistActivity.instantiate(act, checklist.id, checklist.stopId),
            HubActivity.CHECKLIST_LEAVE_CODE
        )
    }

    suspend fun getCompleteJobChecklist(c:Context, jobId: Long):StopChecklistEntity? {

        // Check between all stops of the job
        val stops = NXStop.getByJobId(c, jobId);
        val typeList = ArrayList<StopChecklistEntity>();

        // Get manual completion checklist for the job
        for (stop in stops) {
            typeList.addAll(AsyncUtil.getChecklistForStopManualUnfinished(c, stop.id))
        }

        // An unfinished manual checklist on any stop comes before every "complete" checklist. A
        // job with no stops skips both loops and returns null.
        if (typeList.isNotEmpty()) {
            return typeList.first()
        }

        val list = ArrayList<StopChecklistEntity>()

        // Get complete job checklist
        for (stop in stops) {
            val types = arrayListOf("complete")
            list.addAll(AsyncUtil.getChecklistForStopUnfinished(c, stop.id, types))
        }

        if(list.isNotEmpty()) {
            return list.first();
        }

        return null
    }

    fun showCompleteJobChecklist(act: HubActivity, checklist: StopChecklistEntity) {
        act.startActivityForResult(
            StopChecklistActivity.instantiate(act, checklist.id, checklist.stopId),
            HubActivity.CHECKLIST_COMPLETE_JOB_CODE
        )
    }

    suspend fun getAcceptChecklist(c:Context, job : NXJob):StopChecklistEntity? {

        val types = arrayListOf("accept")

        // Get accept checklists across all stops of the job
        val stopIds: LongArray =
            job.getStopIds(c)

        val list = ArrayList<StopChecklistEntity>()

        // The lookups run one stop after another, so a job with 3 stops makes 3 AsyncUtil calls.
        for (stopId in stopIds) {
            list.addAll(AsyncUtil.getChecklistForStopUnfinished(c, stopId, types))
        }

        return list.firstOrNull()
    }

    fun showAcceptJobChecklist(act: HubActivity, checklist: StopChecklistEntity, flags:Int?=null, returnActivity:String="", callback:suspend()->Unit) {

        val intent = StopChecklistActivity.instantiate(act, checklist.id, checklist.stopId, returnActivity)
        // The intent's flags are replaced only when flags are given; otherwise instantiate's
        // defaults stay.
        if(flags!=null)
            intent.flags = flags

        // No request code is passed here. The result is handled by the callback given to
        // startForResult.
        act.startForResult(
            intent
            ,{ callback() })
    }
}
