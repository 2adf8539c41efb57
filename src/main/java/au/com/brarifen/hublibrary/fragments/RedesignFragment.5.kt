package au.com.brarifen.hublibrary.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.MqUtil

abstract class RedesignFragment<T : ViewBinding> : Fragment() {

    lateinit var mqUtil: MqUtil

    // Runs the command of a stop action through the matching callback and navigation.
    suspend fun runCommandButton(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity) {
        val me = this
        // If the fragment does not implement the callback interface, no command runs and the
        // action is never finished.
        if (me !is RedesignJobActionCallbackInterface)
            return
        if (action.complete) {
            // need to make sure the complete action isn't compromised by a photo requirement.
            fullStop.actions
                .filter { it.require > 0 }
                .firstOrNull { it.command == "addphoto" || it.command == "takephoto" }
                .let {
                    // Only the first photo action with a nonzero requirement is checked. For
                    // example, if it requires 3 photos and the stored stop shows 2, the alert is
                    // shown and the action stays incomplete.
                    it?.also {
                        // If the stop cannot be loaded, the count falls back to 0, so any nonzero
                        // requirement blocks completion.
                        val count = AsyncUtil.getStop(requireContext(), it.stopId)?.stop?.photosTaken ?: 0
                        if (count < it.require) {
                            // return since we can't complete.
                            alert("Error", "This stop requires ${it.require} photos, but only $count have been taken")
                            return
                        }
                    }
                }
        }
        val job = fullJob.job

        val checklist = fullStop.checklists.firstOrNull()
        when (action.command) {
            "addphoto" -> {
                val frag = me.openPhotoUploadFragment()
                // If no fragment is returned, nothing happens and the action is not finished.
                if (frag != null) {
                    frag.navigateForBundle { _, _ -> finishAction(fullJob, fullStop, action) }
                }
            }

            "queryjob" -> {
                val frag = me.openQueryJobFragment(job)
                if (frag != null) {
                    // A job query never calls finishAction, so it does not complete the action.
                    frag.navigate()
                }
            }

            "smseta" -> {
                val frag = me.openSmsEtaFragment(fullStop)
                if (frag != null) {
                    frag.navigateForBundle { _, _ -> finishAction(fullJob, fullStop, action) }
                }
            }

            "eventcode" -> {
                val frag = me.openEventCodeFragment(longArrayOf(fullJob.job.id))
                frag.navigateForBundle { _, _ -> finishAction(fullJob, fullStop, action) }
            }

            "pod" -> {
                getPod { _, _ -> finishAction(fullJob, fullStop, action) }
            }

            "checklist" -> {
                // A stop without a checklist finishes straight away. Otherwise only its first
                // checklist is opened.
                if (checklist != null) {
                    val frag = me.openChecklistFragment(checklist.entity.id)
                    if (frag != null) {
                        frag.navigateForBundle { _, _ -> finishAction(fullJob, fullStop, action) }
                    }
                } else {
                    finishAction(fullJob, fullStop, action)
                }
            }

            "itemscan" -> {
                val c = requireContext()

                val operation = action.title
                val type = action.data

                // delete existing barcode scans of this type
                AsyncUtil.deleteRedesignTrackerBarcodeScanEntities(c, type)
                AsyncUtil.deleteRedesignJobBarcodeScanEntities(c, type)

                var allDeliveries = false
                // Deliveries load only this stop's barcodes and tell the scanner to cover all
                // deliveries.
                if (type == "deliver") {
                    allDeliveries = true
                    AsyncUtil.insert(c, fullStop.getScanActionBarcodes(action))
                } else {
                    // check stops at the same address
                    val stopsByAddress = AsyncUtil.getStopsByAddress(c, fullStop.stop)
                    stopsByAddress.forEach { stop ->
                        if (!stop.isFinished) {
                            // stop has an action that is what we're looking for...
                            val in_stopAction = stop.getScanAction(type)
                            if (in_stopAction != null) {
                                // stop's action is for the next unfinished stop
                                val in_fullJob = AsyncUtil.getJob(c, stop.stop.jobId)
                                // Only jobs with state 1 contribute barcodes.
                                if (in_fullJob != null && in_fullJob.job.state == 1) {
                                    val nextUnfinished = in_fullJob.nextUnfinishedStop
                                    // A stop at the same address adds barcodes only when it is its
                                    // job's next unfinished stop.
                                    if (nextUnfinished != null && nextUnfinished.stop.id == stop.stop.id) {
                                        AsyncUtil.insert(c, stop.getScanActionBarcodes(in_stopAction))
                                    }
                                }
                            }
                        }
                    }
                }
                val frag = me.openBarcodeScannerFragment(operation, type, allDeliveries)
                if (frag != null) {
                    // The scan result is ignored here. finishAction runs only when no scanner
                    // fragment opens.
                    frag.navigateForBundle { _, _ -> }
                } else {
                    finishAction(fullJob, fullStop, action)
                }
            }

            "takephoto" -> {
                val frag = me.openCameraFragment()
                if (frag != null) {
                    frag.navigateForBundle { _, _ -> finishAction(fullJob, fullStop, action) }
                }
            }

            "arrivestop", "leavestop", "stopdone" -> {
                // The stop action is sent before the action is marked finished.
                mqUtil.performStopAction(action.command, job, fullStop.stop)
                finishAction(fullJob, fullStop, action)
            }

            else -> {
                finishAction(fullJob, fullStop, action)
            }
        }

    }
}
