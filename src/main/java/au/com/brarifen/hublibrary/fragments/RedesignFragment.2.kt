package au.com.brarifen.hublibrary.fragments

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.hublibrary.util.AsyncUtil

/**
 * Base for the redesigned screens. Subclasses that override afterResume or receiveBroadcast must
 * call super.
 */
abstract class RedesignFragment<T: ViewBinding>: Fragment() {

    private lateinit var classTag: String

    @CallSuper
    open suspend fun afterResume() {

        log("After resume")

        val context = requireContext()

        reinit()

        log("Called reinit")

        // Going back to the dashboard comes first. Stack callbacks, job cleanup and prompts are
        // all skipped.
        if (hubActivity.backToDashboard) {

            log("Going back to dashboard")

            goBack()

            return
        }

        // Asynchronously perform actions that were put on the stack

        if (hubActivity.model.stack.lastOrNull()?.third ?: "" == classTag) {

            log("Running stack callback")

            // Only the top entry runs, and only when its tag matches this class. It is removed
            // first so it runs once, and the rest of the resume work is skipped.
            val (bundle, action) = hubActivity.model.stack.removeLast()

            action(context, bundle)

            return

        }

        log("Deleting jobs")

        // Deleted jobs are cleaned up even when interruptions are not allowed. The accept prompt
        // and the modified-job handling below are not.
        deleteJobs()

        if (allowInterruptions) {
            log("Interruptions are allowed!")
        } else {
            return
        }

        // prompt to accept an unaccepted job
        val jobId = AsyncUtil.getJobIdUnaccepted(context)
        if (jobId != null) {
            log("Going to accept job id $jobId")
            navigate(RedesignJobDetailsFragmentDirections.actionGlobalRedesignJobDetailsFragment(jobId))
            return
        }

        log("Mod jobs")

        modJobs()

        receiveNotification()
    }

    @CallSuper
    open suspend fun receiveBroadcast() {

        println("Fragment received broadcast: ${this::class.simpleName}")

        val context = requireContext()

        // Walking backwards lets removeAt(i) drop the current entry without shifting the indices
        // still to visit. Newest entries are handled first.
        for (i in  hubActivity.broadcasts.indices.reversed()) {
            val pair = hubActivity.broadcasts[i]
            val (_, command) = pair

            println("Command is: $command")

            // Deleted jobs are always handled; everything else only when interruptions are allowed
            if (command != "deletedJob" && !allowInterruptions) continue

            when (command) {
                "receiveNotification" -> {
                    // Each entry is removed before its handler runs, so an early return never
                    // leaves it to be handled again.
                    hubActivity.broadcasts.removeAt(i)
                    if (receiveNotification()) {
                        return
                    }
                }
                "modifiedJob" -> {
                    hubActivity.broadcasts.removeAt(i)
                    modJobs()
                    if (receiveNotification()) {
                        return
                    }
                }
                "deletedJob" -> {
                    println("Deleting job")
                    hubActivity.broadcasts.removeAt(i)
                    deleteJobs()
                    println("Deleted jobs")
                    if (receiveNotification()) {
                        println("Showing dialog")
                        return
                    }
                    // With no dialog shown, the loop goes on to older broadcasts.
                    println("NOT showing dialog")
                }
                "GOTO_MESSAGING_FRAGMENT" -> {
                    hubActivity.broadcasts.removeAt(i)
                    if (goToMessagingFragment()) {
                        return
                    }
                }
                "COMMAND_REAUTHENTICATE" -> {
                    // This is removed even when this is not the authorize fragment, so other
                    // screens discard it.
                    hubActivity.broadcasts.removeAt(i)
                    if (this is RedesignAuthorizeFragment) {
                        receiveAuthBroadcast()
                        return
                    }
                }
                "queue_is_empty" -> {
                    hubActivity.broadcasts.removeAt(i)
                    if (this is RedesignWorkHistoryFragment) {
                        receiveEmptyQueueEvent()
                        return
                    }
                }
                "promptToAccept" -> {
                    hubActivity.broadcasts.removeAt(i)
                    // prompt to accept an unaccepted job
                    val jobId = AsyncUtil.getJobIdUnaccepted(context)
                    if (jobId != null) {
                        navigate(RedesignJobDetailsFragmentDirections.actionGlobalRedesignJobDetailsFragment(jobId))
                        return
                    }
                }
                else -> {
                    log("*** Received unknown event: $command ***")
                    hubActivity.broadcasts.removeAt(i)
                }
            }
        }
    }
}
