/*
 * Room result that loads a stop row together with its services, actions, displays and checklists,
 * and derives display text and workflow state from them. getFieldByName maps a field key to a stop
 * value, an address block or the status text built by getStatus. The action helpers filter the
 * loaded actions by command, timestamp and menu index to find the next unfinished step, scan
 * actions and their barcodes. All lookups scan the relation lists in the order Room returned them,
 * so "first" means first in that order.
 */
package au.com.brarifen.data.entities.joins

import androidx.room.Embedded
import androidx.room.Relation
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignServiceEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopDisplayEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklist
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.ImageUtil

data class RedesignStop(
    @Embedded val stop: RedesignStopEntity
) {
    /**
     * Services, actions and displays all join their entityId column to the stop's id, while
     * checklists join on stopEntityId.
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "entityId"
    )
    var services: List<RedesignServiceEntity> = emptyList()

    @Relation(
        parentColumn = "id",
        entityColumn = "entityId"
    )
    var actions: List<RedesignStopActionEntity> = emptyList()

    @Relation(parentColumn = "id", entityColumn = "entityId")
    var displays: List<RedesignStopDisplayEntity> = emptyList()

    @Relation(
        parentColumn = "id",
        entityColumn = "stopEntityId"
    )
    var checklists: List<RedesignChecklist> = emptyList()

    /**
     * Fixed keys are checked first, and address keys only after those fail. Any other name returns
     * an empty string.
     */
    fun getFieldByName(job: RedesignJobEntity, name: String): String
    {
        when ( name )
        {
            "status" -> {
                return getStatus(job)
            }
            "stopid" -> {
                return stop.fmsId.toString()
            }
            "stopno" -> {
                return stop.stopNo.toString()
            }
            "suburb" -> {
                return stop.suburb
            }
            "dwf" -> {
                return stop.dwf
            }
            "dws" -> {
                return stop.dws
            }
            "lat" -> {
                return stop.lat.toString()
            }
            "lon" -> {
                return stop.lon.toString()
            }
            "subno" -> {
                return stop.suburbNo.toString()
            }
            "postcode" -> {
                return stop.postcode.toString()
            }
            "mapaddress" -> {
                return stop.getMapAddress()
            }
        }
        if (name.startsWith("address"))
        {
            // Suffix after "address" selects address lines, e.g. "address1+3"; empty means all lines
            val maskArr = name.substringAfter("address").let {
                if (it.isEmpty())
                {
                    listOf(stop.addr0, stop.addr1, stop.addr2, stop.addr3, stop.addr4)
                }
                else
                {
                    // Numbers map one-based to addr0 to addr4, so "address1+3" selects addr0 and
                    // addr2. Any other part becomes an empty string.
                    it.split('+').map { mask -> when (mask) {
                        "1" -> stop.addr0
                        "2" -> stop.addr1
                        "3" -> stop.addr2
                        "4" -> stop.addr3
                        "5" -> stop.addr4
                        else -> ""
                    } }
                }
            }
            // Empty entries are dropped before joining, so "address" with a blank addr1 yields
            // addr0, addr2, addr3 and addr4 on separate lines.
            return maskArr.filter { it.isNotEmpty() }.joinToString("\n")
        }
        return ""
    }

    fun getStatus(job: RedesignJobEntity): String {
        // Takes the first completed action that has a timestamp in list order, which need not be
        // the latest.
        val lastFinishAction = actions.find { it.complete && it.timestamp.isNotEmpty() }
        return if (lastFinishAction != null)
        {
            "Completed: " + DateUtil.formatTimeFromTimestamp(lastFinishAction.timestamp)
        }
        else
        {
            // With dws "9:00" and dwf "17:00" this gives "Window: 9:00 - 17:00". With only dws set
            // it gives "Required: 9:00".
            if ((stop.dws.isNotEmpty()) && (stop.dwf.isNotEmpty()))
            {
                "Window: ${stop.dws} - ${stop.dwf}"
            }
            else if (stop.dws.isNotEmpty())
            {
                "Required: ${stop.dws}"
            }
            else
            {
                // The job ETA is used only when stopNo is above zero, and the job's required time
                // only when stopNo is zero. A negative stopNo, or a missing time, gives an empty
                // string.
                if (stop.stopNo > 0 && job.eta.isNotEmpty())
                {
                    "ETA: ${DateUtil.formatTimestamp(job.eta, outFormat = "dd/MM/yyyy, h:mm a").lowercase()}"
                }
                else if (stop.stopNo == 0 && job.required.isNotEmpty())
                {
                    "Required: ${DateUtil.formatTimestamp(job.required, outFormat = "dd/MM/yyyy, h:mm a").lowercase()}"
                }
                else
                {
                    ""
                }
            }
        }
    }

    fun getIconByName(name: String): Int
    {
        return ImageUtil.getRedesignIcon(name)
    }

    /**
     * A stop with no complete-flagged actions counts as finished. Otherwise at least one of those
     * actions must carry a timestamp.
     */
    fun isFinished(): Boolean
    {
        val finishActions = actions.filter {
            it.complete
        }
        return if (finishActions.isNotEmpty())
        {
            finishActions.any { it.timestamp.isNotEmpty() }
        }
        else
        {
            true
        }
    }

    fun getNextStopAction(): RedesignStopActionEntity?
    {
        // Returns the first action in list order that has bId 1, passes canShow and has no
        // timestamp. Returns null when none qualifies.
        return actions.filter {
            it.bId == 1
        }
        .filter {
            it.canShow()
        }
        .firstOrNull {
            it.timestamp.isEmpty()
        }
    }

    fun getArriveAction(): RedesignStopActionEntity?
    {
        return getUnfinishedActions("arrivestop").firstOrNull()
    }

    fun getScanAction(type: String): RedesignStopActionEntity?
    {
        // The requested scan type is matched against the action's data.
        return getUnfinishedActions("itemscan").firstOrNull { it.data == type }
    }

    fun getScanActionAnyType(): RedesignStopActionEntity?
    {
        return getUnfinishedActions("itemscan").firstOrNull()
    }

    fun getScanActionBarcodes(a: RedesignStopActionEntity): List<RedesignJobBarcodeScanEntity>
    {
        // Child actions are those whose menuIndex equals the scan action's index. Each becomes a
        // scan row carrying the stop's jobId, the scan action's data, the child's data and four
        // empty strings.
        return actions.filter { it.menuIndex == a.index }
            .map {
                RedesignJobBarcodeScanEntity(stop.jobId, a.data, it.data, "", "", "", "")
            }
    }

    private fun getUnfinishedActions(command: String): List<RedesignStopActionEntity>
    {
        // An action counts as unfinished while its timestamp is empty.
        return actions
            .filter {
                it.command == command && it.timestamp.isEmpty()
            }
    }

    suspend fun findActionAndRun(actionCommand: String, callback: suspend (a: RedesignStopActionEntity) -> Unit): Unit?
    {
        // Runs the callback on the first action with this command, whether finished or not.
        // Returns null when no action matches.
        return actions.find { it.command == actionCommand }?.let { callback(it) }
    }

    fun hasSameAddress(otherFullStop: RedesignStop): Boolean {
        // Compares only addr0, addr1, suburb and postcode, so stops that differ only in addr2 to
        // addr4 still match.
        return stop.addr0 == otherFullStop.stop.addr0 &&
                stop.addr1 == otherFullStop.stop.addr1 &&
                stop.suburb == otherFullStop.stop.suburb &&
                stop.postcode == otherFullStop.stop.postcode
    }
}
