package au.com.brarifen.hublibrary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.VwApdJobCardBinding
import au.com.brarifen.hublibrary.viewholder.ApdJobViewHolder

/**
 * List of jobs
 */
class ApdJobAdapter( private val context: HubActivity,
                     private val selectJob: suspend (ApdJobAdapter, Long) -> (Unit)
): RecyclerView.Adapter<ApdJobViewHolder>() {

    /**Ids of job*/
    private val ids = ArrayList<Long>()
    /**checked jobs*/
    val checked = ArrayList<Long>()

    /**
     * Suburb is the default order until setOrder or updateOrder changes it.
     */
    private var sortBy = SORT_BY_SUBURB

    /**Sorting*/
    fun setOrder( sortBy: Int ) {
        this.sortBy = sortBy
    }

    /**Set the title*/
    private fun setTitle( pickups: Int ) {
        var title = context.getString(R.string.str_pickup)
        // The count and plural suffix are added only when there is at least one pickup. With none,
        // the bare string is shown.
        if (pickups > 0) title += "s: $pickups"
        context.setTitle(title)
    }
    /**Update*/
    fun update( c: Context ) {
        ids.clear()

        ids.addAll(NXJob.getJobIdsActive(c, false))
        setTitle(ids.size)

        // The list is reordered before the notify, so the rows are drawn in their final order.
        updateOrder(c, sortBy)

        notifyDataSetChanged()
    }
        /**Update Order*/
    fun updateOrder( context: Context, sortBy: Int ) {
        when (sortBy) {
            SORT_BY_PICKUP -> {
                // Lists of zero or one id skip the sort and its per-id lookups.
                if (ids.size > 1) ids.sortBy { NXJob.getEta(context, it) }
            }
            SORT_BY_SUBURB -> {
                if (ids.size > 1) {
                    ids.sortBy {
                        // Each job is ranked by the suburb of its stop at position 0.
                        NXStop.getSuburb(context, NXStop.getStopIdByPosition(context, it,0))
                    }
                }
            }
            else -> {
                // Covers SORT_BY_JOB_NO and any other unknown value.
                if (ids.size > 1) ids.sortBy { NXJob.getJobNumber(context, it) }
            }
        }
        // The chosen order is kept so that the next update() reuses it.
        this.sortBy = sortBy
    }

    companion object {
        /**Sort ID when the user prefers to sort by pickup time*/
        const val SORT_BY_PICKUP = 1
        /**Sort Id when the user prefers to sort by job number*/
        const val SORT_BY_JOB_NO = 0
        /**Sort Id where the user prefers to sort by suburb*/
        const val SORT_BY_SUBURB = 2
    }
        /**override RecyclerView's onCreateViewHolder*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApdJobViewHolder {
        val binding = VwApdJobCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ApdJobViewHolder(binding)
    }

        /**override RecylerView's onBindViewHolder*/
    override fun onBindViewHolder(holder: ApdJobViewHolder, position: Int) {
        val curItem = ids[position]

        // select the job, passing in the adapter
        holder.setDataOnView(curItem,
            checked.contains(curItem),
                    { selectJob(this, curItem) },
                    {
                        // Checked state is kept by job id, not by position, so it survives
                        // reordering.
                        if (it) checked.add(curItem)
                        else checked.remove(curItem)
                    }
        )
    }

    override fun getItemCount(): Int {
        return ids.size
    }

        /**Remove an item*/
    fun remove( jobId: Long ) {
        // The old index is taken before removal, because notifyItemRemoved needs the position the
        // row had.
        val pos = ids.indexOf(jobId)
        if (pos >= 0) {
            ids.remove(jobId)
            setTitle(ids.size)
            notifyItemRemoved(pos)
        }
    }

}
