/*
 * Shows jobs in a reorderable list and saves the order chosen by dragging. moveItem records, in a
 * map from position to job id, which job now sits at each swapped position. finishMoving later
 * writes each recorded position as that job's sequence through RedesignJobDataEntity.setSequence
 * and one batch AsyncUtil.update, then empties the map. Moves are only saved once finishMoving
 * runs after them.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobDataEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.databinding.RedesignVwJobBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.RedesignJobViewHolder

class RedesignJobAdapter(
        c: Context,
        private val enableJobActions: Boolean,
        private val openJob: (suspend (jobId: Long) -> Unit),
        private val jobActionCallback: (suspend (action: Int, job: RedesignJob, jobActionEntity: RedesignJobActionEntity) -> Unit),
        private val stopActionCallback: (suspend (action: Int, job: RedesignJob, stop: RedesignStop, stopActionEntity: RedesignStopActionEntity) -> Unit)
) : RedesignListAdapter<RedesignJob, RedesignJobViewHolder>(c, DiffObjectUtil.redesignJobDiffCallback()) {

    /**
     * Holds only positions touched since the last finishMoving; positions never moved are absent.
     */
    private var map = HashMap<Int, Long>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedesignJobViewHolder {
        val vw = RedesignVwJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RedesignJobViewHolder(vw, enableJobActions, openJob, jobActionCallback, stopActionCallback)
    }

    /**
     * A position is seeded from getItem only the first time it is seen, so later moves read the
     * dragged order rather than the submitted list. With A,B,C, moving 0 to 1 gives {0:B,1:A},
     * then moving 1 to 2 gives {0:B,1:C,2:A}.
     */
    fun moveItem(from: Int, to: Int) {
        if (!this.map.containsKey(from)) {
            this.map[from] = this.getItem(from).job.id
        }
        if (!this.map.containsKey(to)) {
            this.map[to] = this.getItem(to).job.id
        }
        //Swap sequences in local hashmap
        val job1 = this.map[from]
        val job2 = this.map[to]

        // Only the view is told about the move; the adapter's list itself keeps its old order.
        notifyItemMoved(from, to)
        println("Setting sequence of job $job1 to $to")
        println("Setting sequence of job $job2 to $from")
        // Both keys were filled above, so these lookups hold a job id.
        this.map[to] = job1!!
        this.map[from] = job2!!
    }

    suspend fun finishMoving(c: Context) {
        val jobs = arrayListOf<RedesignJobEntity>()
        for ((k,v) in map) {
            val job = AsyncUtil.getJob(c, v)
            // A job whose lookup yields nothing is skipped, yet its entry is still cleared below.
            job?.job?.let {
                RedesignJobDataEntity.setSequence(c, it.jobNo, k)
                it.sequence = k
                jobs.add(it)
            }
        }
        // The batch update is skipped when no job was found.
        if (jobs.isNotEmpty()) {
            AsyncUtil.update(c, jobs)
        }
        this.map.clear()
    }
}
