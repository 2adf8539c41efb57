package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.nx.NXStop

suspend fun getChecklistForStopManualUnfinished(c: Context, stopId: Long): List<StopChecklistEntity>? {
    // Stop number 0 takes the pickup checklist type, any other stop the drop one
    val isPUStop = (NXStop.getStopNumberById(c, stopId, -1) == 0)
    // Always two types are queried: "manual" plus one stop type, e.g. stop 0 gives [manual,
    // manualpu].
    val types = arrayListOf("manual")
    if (isPUStop) {
        types.add("manualpu")
    } else {
        types.add("manualdrp")
    }
    val database = AsyncUtil.tlaunch(c)
    return database?.stopChecklistDao()?.get(stopId, types)?.filterNotNull()
}
