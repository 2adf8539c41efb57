package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobDataEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DateUtil

abstract class RedesignFragment<T: ViewBinding>(val bindingInflater: (LayoutInflater) -> T) : Fragment() {

    private var _binding: T? = null
    /**
     * Throws if read while _binding is null.
     */
    val binding get() = _binding!!
    lateinit var hubActivity : RedesignFragmentActivity

    suspend fun runCommandButton(fullJob: RedesignJob, action: RedesignJobActionEntity) {
        // Commands are ignored silently unless this fragment implements
        // RedesignJobActionCallbackInterface.
        if (this !is RedesignJobActionCallbackInterface)
            return

        val rjaci = this as RedesignJobActionCallbackInterface
        val c = hubActivity as Context
        val job = fullJob.job
        when (action.command) {
            "acceptjob" -> {
                job.state = 1
                job.sequence = RedesignJobDataEntity.getSequence(c, job.jobNo)
                // The job must be saved before counting, so the accepted job is no longer counted
                // among the state-0 jobs.
                AsyncUtil.update(c, job)
                val count = AsyncUtil.countJobsByState(c, 0)
                println("Pending count: $count")
                // The pending-job display is refreshed with the count of jobs still in state 0.
                BeepService.staticShowPendingJobs(c, count)
                callbackJobAction(fullJob, action)
                rjaci.jobActionAcceptJob(action);
            }
            "completejob" -> {
                // A job can only be completed once every stop is finished; otherwise the user is
                // warned and nothing changes.
                if (!fullJob.allStopsFinished()) {
                    alert("Warning", "Job is not ready to be completed")
                    return
                }

                completeJob(c, rjaci, fullJob, action)
            }
            "takephoto" -> {
                // Uses the first unfinished stop, or the last stop when all are finished; last()
                // throws if the job has no stops.
                val fullStop: RedesignStop = fullJob.stops.firstOrNull { !it.isFinished } ?: fullJob.stops.last()
                val nextDirection = rjaci.openCameraFragment()
                if (nextDirection != null)
                    // The lambda's action parameter shadows the job action, so finishAction
                    // receives the stop action from the navigation result.
                    navigateForBundle(nextDirection) { frag, action, backstack ->
                        runLifecycleScope {
                            finishAction(fullJob, fullStop, action)
                        }
                }
            }
            "addphoto" -> {
                val fullStop: RedesignStop = fullJob.stops.firstOrNull { !it.isFinished } ?: fullJob.stops.last()
                val nextDirection = rjaci.openPhotoUploadFragment()
                if (nextDirection != null)
                    navigateForBundle(nextDirection) { frag, action, backstack ->
                        runLifecycleScope {
                            finishAction(fullJob, fullStop, action)
                        }
                }
            }
            "queryjob" -> {
                val nextDirection = rjaci.openQueryJobFragment(job)
                if (nextDirection != null)
                    navigate(nextDirection)
            }
            else -> {
                finishAction(fullJob, action)
            }
        }
    }

    suspend fun completeJob(c: Context, frag: RedesignJobActionCallbackInterface, fullJob: RedesignJob, action: RedesignJobActionEntity) {
        val job = fullJob.job
        job.dateCompleted = DateUtil.currentDate()
        job.state = 2
        AsyncUtil.update(c, job)
        callbackJobAction(fullJob, action)
        frag.jobActionCompleteJob(action)
    }

    suspend fun finishAction(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity) {
        // Nothing is stamped or saved when the fragment has no context.
        val c = context ?: return

        action.timestamp = DateUtil.currentDateTime()
        AsyncUtil.update(c, action)

        // Stamp every action of the stop that shares this action's index
        fullStop.actions.filter { it.index == action.index}.forEach {
            it.timestamp = DateUtil.currentDateTime()
        }

        // The action's timestamp is already saved even when no callback interface is present.
        if (this !is RedesignJobActionCallbackInterface)
            return
        val rjaci = this as RedesignJobActionCallbackInterface
        rjaci.finishActionCallback(fullStop, action)

        if (fullJob.allStopsFinished()) {
            val nextJobAction = fullJob.nextJobAction
            // Completes the job automatically only when a next job action exists and is marked
            // complete.
            if (nextJobAction == null || !nextJobAction.complete) {
                return
            }
            completeJob(c, rjaci, fullJob, nextJobAction)
        }
    }

}
