/*
 * Lists jobs with a tick box per row and collects the ticked ones. Tick state lives in this
 * adapter's map keyed by job id rather than in the holders, so it outlasts view recycling. Each
 * holder gets toggleTicked and isTicked as lambdas, and getTickedJobs reads the ids whose value is
 * true.
 */
package au.com.brarifen.hublibrary.adapters.redesign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.databinding.RedesignVwJobSelectBinding
import au.com.brarifen.hublibrary.util.DiffObjectUtil
import au.com.brarifen.hublibrary.viewholder.RedesignJobSelectViewHolder

class RedesignJobSelectAdapter(c: Context, private val allowToggle: Boolean) : RedesignListAdapter<RedesignJob, RedesignJobSelectViewHolder>(c, DiffObjectUtil.redesignJobDiffCallback()) {

    /**
     * An id with no entry counts as unticked; toggling twice leaves a false entry rather than
     * removing it.
     */
    private var map = HashMap<Long, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedesignJobSelectViewHolder {
        val vw = RedesignVwJobSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RedesignJobSelectViewHolder(vw, allowToggle, { jobId -> toggleTicked(jobId) }, { jobId -> isTicked(jobId) })
    }

    internal fun isTicked(jobId: Long): Boolean {
        return this.map.get(jobId) ?: false
    }

    internal fun toggleTicked(jobId: Long): Boolean {
        val newValue = !(this.isTicked(jobId))
        this.map[jobId] = newValue
        return newValue
    }

    fun getTickedJobs(): List<Long> {
        // Order follows HashMap iteration, not the list order.
        return this.map.filter { it.value == true }.map { it.key }
    }
}
