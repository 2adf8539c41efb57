package au.com.brarifen.hublibrary.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.MqUtil

abstract class RedesignFragment<T: ViewBinding> : Fragment() {

    lateinit var mqUtil: MqUtil

    // Runs one stop action command across several selected stops, opening the
    // matching screen or finishing each action directly.
    suspend fun runCommandButtonMulti(fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>,
                                      callback: suspend () -> Unit) {
        // Hosts that don't implement the callback interface return quietly and the callback never
        // runs.
        if (this !is RedesignJobActionCallbackInterface) return
        // The first selected stop's action decides the command for every stop, and an empty list
        // throws here.
        val stopAction = fullStops.first().third
        // The photo count is only checked when the action is already complete. Only the first
        // stop's first required photo action is checked.
        if (stopAction.complete) {
            val photoRequiredAction = fullStops.first().second.actions.filter { it.require > 0 }.firstOrNull{ it.command == "addphoto" || it.command == "takephoto" }

            if (photoRequiredAction != null) {
                val stop = AsyncUtil.getStop(requireContext(), photoRequiredAction.stopId)
                val photos = stop?.stop?.photosTaken ?: 0

                if (photos < photoRequiredAction.require) {
                    alert("Error", "This stop requires ${photoRequiredAction.require} photos, but only $photos have been taken")
                    return
                }
            }
        }

        when(stopAction.command) {
            "addphoto" -> {
                // If no screen is returned, nothing is finished and the callback is not called.
                openPhotoUploadFragment()?.let {
                    navigateForBundle(it) { _, _ ->
                        fullStops.forEach { stop -> finishAction(stop.first, stop.second, stop.third) }
                        callback()
                    }
                }
            }
            "pod" -> {
                getPod { _, _ ->
                    fullStops.forEach { finishAction(it.first, it.second, it.third) }
                    callback()
                }
            }
            "eventcode" -> {
                // Several stops can share a job, so each job id is passed once.
                val directions = openEventCodeFragment(fullStops.map { it.first.job.id }.distinct().toLongArray())
                navigateForBundle(directions) { _, _ ->
                    fullStops.forEach { finishAction(it.first, it.second, it.third) }
                    callback()
                }
            }
            "takephoto" -> {
                openCameraFragment()?.let {
                    navigateForBundle(it) { _, _ ->
                        fullStops.forEach { stop -> finishAction(stop.first, stop.second, stop.third) }
                        callback()
                    }
                }
            }
            "itemscan" -> {
                val ctx = requireContext()
                val actionTitle = stopAction.title
                val actionCommand = stopAction.data

                // Clears stored scans for this command so that only the barcodes from the selected
                // stops are inserted below.
                AsyncUtil.deleteRedesignTrackerBarcodeScanEntities(ctx, actionCommand)
                AsyncUtil.deleteRedesignJobBarcodeScanEntities(ctx, actionCommand)

                fullStops.forEach { (_, stop, _) ->
                    val jobAction = stop.getScanAction(stopAction.data)

                    if (jobAction != null) {
                        val barcodeEntities = stop.getScanActionBarcodes(jobAction)
                        AsyncUtil.insert(ctx, barcodeEntities)
                    }
                }

                // After a scan screen returns, only the callback runs and the actions are not
                // finished here. When no scanner screen is given, every action is finished at
                // once.
                openBarcodeScannerFragment(actionTitle, actionCommand, false)?.let {
                    navigateForBundle(it) { _, _ ->
                        callback()
                    }
                } ?: run {
                    fullStops.forEach { finishAction(it.first, it.second, it.third) }
                    callback()
                }
            }
            "arrivestop", "leavestop", "stopdone" -> {
                fullStops.forEach {
                    // Each stop's action is sent before that action is finished locally.
                    mqUtil.performStopAction(it.third.command, it.first.job, it.second.stop)
                    finishAction(it.first, it.second, it.third)
                }
                callback()
            }
            "checklist" -> {
                // Opens only the first checklist found across all selected stops.
                val checklists = fullStops.map { it.second.checklists }.flatten().firstOrNull()

                if (checklists != null) {
                    val directions = openChecklistFragment(checklists.entity.id)

                    directions?.let {
                        navigateForBundle(it) { _, _ ->
                            fullStops.forEach { stop -> finishAction(stop.first, stop.second, stop.third) }
                            callback()
                        }
                    }
                } else {
                    fullStops.forEach { finishAction(it.first, it.second, it.third) }
                    callback()
                }
            }
            "queryjob", "smseta" -> {
                // Returns without calling the callback.
                alert("Error", "This has not been implemented for bulk actions")
            }
            else -> {
                fullStops.forEach { finishAction(it.first, it.second, it.third) }
                callback()
            }
        }
    }

}
