package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.MqUtil

// Suspend callbacks that handle photo upload, job, checklist, signature, SMS ETA and event code results,
// and finish actions.
// Members used here but declared elsewhere in the class:
//   fun log(msg: String)
//   fun log(e: Exception)
//   suspend fun finishAction(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity)
//   suspend fun finishAction(fullJob: RedesignJob, action: RedesignJobActionEntity)
//   suspend fun callbackEventCode(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, stopAction: RedesignStopActionEntity, b: Bundle)
abstract class RedesignFragment<T : ViewBinding> : Fragment() {

    /**
     * Must be assigned before any callback runs.
     */
    lateinit var mqUtil: MqUtil

    private suspend fun callbackUploadPhoto(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignJobActionEntity, b: Bundle) {
        val job = fullJob.job
        // With no files in the bundle, nothing is counted or sent and the action is left
        // unfinished.
        val files = RedesignPhotoUploadFragment.getFiles(b) ?: return
        log("Got ${files.size} photos")
        // The photo count is increased by this batch and saved before the images are sent. If the
        // send throws, the higher count has already been saved.
        fullStop.stop.photosTaken += files.size
        AsyncUtil.update(c, fullStop.stop)
        mqUtil.sendStopImages(files, job, fullStop.stop)
        finishAction(fullJob, action)
    }

    private suspend fun callbackJobAction(fullJob: RedesignJob, action: RedesignJobActionEntity) {
        val job = fullJob.job
        // Throws NoSuchElementException when the job has no stops. A job action is always sent
        // against the first stop only.
        val stop = fullJob.stops.first().stop
        mqUtil.performJobAction(action.command, job, stop)
        finishAction(fullJob, action)
    }

    private suspend fun callbackChecklistMulti(fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, checklist: RedesignChecklistEntity, b: Bundle) {
        // Stops are handled one after another in list order, and every stop reads the same bundle.
        // If one stop throws, the stops after it are skipped.
        fullStops.forEach { (fullJob, fullStop, fullAction) ->
            callbackChecklist(fullJob, fullStop, fullAction, checklist, b)
        }
    }

    private suspend fun callbackChecklist(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, checklist: RedesignChecklistEntity, b: Bundle) {
        val job = fullJob.job
        log("Checklist callback")
        // Missing results end the callback early. No checklist is sent and the action stays open.
        val results = RedesignChecklistFragment.getResults(b) ?: return
        log("Got results")
        mqUtil.sendRedesignChecklist(job, fullStop.stop, action, checklist, results)
        log("Sent checklist")
        finishAction(fullJob, fullStop, action)
        log("Finished action")
    }

    private suspend fun callbackTakeSignatureMulti(fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, name: String, strokes: List<List<Pair<Int, Int>>>) {
        fullStops.forEach { (fullJob, fullStop, fullAction) ->
            callbackTakeSignature(fullJob, fullStop, fullAction, name, strokes)
        }
    }

    private suspend fun callbackTakeSignature(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, name: String, strokes: List<List<Pair<Int, Int>>>) {
        val job = fullJob.job
        log("Got ${strokes.size} strokes")
        mqUtil.performStopAction(action.command, job, fullStop.stop, name, strokes)
        finishAction(fullJob, fullStop, action)
    }

    private suspend fun callbackSmsEta(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, minutes: Int) {
        val job = fullJob.job
        // The ETA minutes are sent as a string, with no name or strokes.
        mqUtil.performStopAction(action.command, job, fullStop.stop, null, null, null, minutes.toString())
        finishAction(fullJob, fullStop, action)
    }

    private suspend fun callbackEventCodeMulti(c: Context, fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, b: Bundle) {
        fullStops.forEach { (fullJob, fullStop, fullAction) ->
            callbackEventCode(c, fullJob, fullStop, fullAction, b)
        }
    }
}
