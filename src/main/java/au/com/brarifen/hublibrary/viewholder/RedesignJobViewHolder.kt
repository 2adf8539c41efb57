/*
 * Binds one job to a list row: it fills the origin and destination from the job's first and last
 * stops, shows pickup or delivery markers, and may show one action button. Because a recycled
 * holder is bound again for each new job, bindTo resets every view it touches on each call. Clicks
 * on the row and on the button go to the suspend callbacks passed to the constructor.
 */
package au.com.brarifen.hublibrary.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.databinding.RedesignVwJobBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.RedesignBreakTimeUtil
import au.com.brarifen.hublibrary.views.RedesignViewJobTimelineChunk
import kotlinx.coroutines.runBlocking

/**
 * View Holder for a Job row.
 * layout/redesign_vw_job
 */
class RedesignJobViewHolder(
    val binding: RedesignVwJobBinding,
    private val enableJobActions: Boolean,
    private val itemClickListener: suspend (jobId: Long) -> Unit,
    private val jobActionCallback: suspend (position: Int, job: RedesignJob, jobAction: RedesignJobActionEntity) -> Unit,
    private val stopActionCallback: suspend (position: Int, job: RedesignJob, stop: RedesignStop, action: RedesignStopActionEntity) -> Unit
) : RedesignViewHolder<RedesignJob>(binding.root) {

    override fun bindTo(item: RedesignJob) {
        val job = item.job

        // The lambda captures this job's id at bind time, so after rebinding the row reports only
        // the job it was last bound to.
        ClassUtils.onClick(binding.root) {
            itemClickListener(job.id)
        }

        binding.toprow.setup(item)

        // From stop
        item.stops.firstOrNull()?.stop?.run {
            binding.fromSuburb.setText(suburb)
            binding.fromAddress.setText("${addr1} ${addr2}")
        }

        // To stop
        item.stops.lastOrNull()?.stop?.run {
            binding.toSuburb.setText(suburb)
            binding.toAddress.setText("${addr1} ${addr2}")
        }

        // Follow-On arrow
        binding.arrowFollowOn.visibility = if (item.stops.size > 2) View.VISIBLE else View.GONE

        binding.statusTime.setText(item.getCenterText())

        // Pickup markers show until pickup. Delivery markers show only after pickup while some
        // stop is unfinished, so a finished job shows neither.
        binding.statusCirclePickup.visibility = if (item.isPickedUp()) View.GONE else View.VISIBLE
        binding.statusPickup.visibility = if (item.isPickedUp()) View.GONE else View.VISIBLE

        binding.statusCircleDelivery.visibility =
            if (item.isPickedUp() && !item.allStopsFinished()) View.VISIBLE else View.GONE

        binding.statusDelivery.visibility =
            if (item.isPickedUp() && !item.allStopsFinished()) View.VISIBLE else View.GONE

        // ACTIONS

        // State 1 means the job is in progress
        val jobStarted = job.state == 1

        // runBlocking waits on the calling thread for the suspend check, so its result is known
        // before the button state is decided.
        val hasStarted = runBlocking { RedesignBreakTimeUtil.hasStartedWork(binding.root.context) }

        var bgColour: String? = null
        var command = ""

        // The title is cleared first because the final visibility check reads it. When no action
        // is chosen, the button is hidden instead of keeping a previous row's title.
        binding.btnCardAction.setText("")

        if (enableJobActions && hasStarted && jobStarted) {
            // A pending stop action takes priority. The job action is used only when there is no
            // unfinished stop or that stop has no next action.
            val stop: RedesignStop? = item.getNextUnfinishedStop()
            val stopAction: RedesignStopActionEntity? = stop?.getNextStopAction()

            val action: RedesignJobActionEntity? = item.getNextJobAction()

            val fgColour: String?

            if (stop != null && stopAction != null) {

                command = stopAction.command
                bgColour = stopAction.bgColor
                fgColour = stopAction.fgColor

                binding.btnCardAction.setText(stopAction.title)

                ClassUtils.onClick(binding.btnCardAction) {
                    // absoluteAdapterPosition is read when the click fires, not at bind time, so
                    // it gives the row's current position.
                    stopActionCallback(absoluteAdapterPosition, item, stop, stopAction)
                }
            } else if (action != null) {

                command = action.command
                bgColour = action.bgColor
                fgColour = action.fgColor

                binding.btnCardAction.setText(action.title)

                ClassUtils.onClick(binding.btnCardAction) {
                    jobActionCallback(absoluteAdapterPosition, item, action)
                }
            } else {
                fgColour = null
            }

            // Each raw colour, together with the command, is mapped through
            // RedesignViewJobTimelineChunk. Color.parseColor throws IllegalArgumentException if
            // the mapped string is not a colour it can parse.
            if (bgColour != null) {
                // Fetch colours
                val bgColor1 =
                    RedesignViewJobTimelineChunk.getJobCardBackgroundColor(bgColour, command)

                binding.btnCardAction.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            bgColor1
                        )
                    )
                )
            }
            if (fgColour != null) {
                val txtColor = RedesignViewJobTimelineChunk.getJobCardTextColor(fgColour, command)
                binding.btnCardAction.setTextColor(Color.parseColor(txtColor))
            }
        }

        // The button is visible only when a branch above set a non-empty title.
        binding.btnCardAction.visibility =
            if (binding.btnCardAction.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
