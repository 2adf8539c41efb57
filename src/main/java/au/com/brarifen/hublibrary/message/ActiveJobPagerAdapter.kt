/*
 * Backs a RecyclerView with one page per stop of a single job, and binds each page through
 * ActiveJobViewHolder. Stop ids are fetched once when the adapter is built, and every count and
 * bind reads that same list. Click handlers from the constructor go straight to each holder,
 * except address clicks, which are routed to the hosting HubActivity.
 */
package au.com.brarifen.hublibrary.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.databinding.VwJobActivityPagerJobBinding
import au.com.brarifen.hublibrary.viewholder.ActiveJobViewHolder

class ActiveJobPagerAdapter(
    private val parent: HubActivity,
    private val jobId: Long,
    private val pickupClick: suspend (View, Long) -> Unit,
    private val sigClick: suspend (Long, Boolean) -> Unit,
    private val completionCodeClick: suspend (View, Long, String) -> Unit,
    private val checklistClick: suspend (Long) -> Unit = { _ -> }
): RecyclerView.Adapter<ActiveJobViewHolder>() {

    // Read in the initializer before any bind, so an empty result gives zero pages.
    private val stopIds = NXStop.getIdsByParent(parent, jobId)

    override fun getItemCount(): Int = stopIds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveJobViewHolder =
        ActiveJobViewHolder(VwJobActivityPagerJobBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ActiveJobViewHolder, position: Int) {
        // The qualified this names the constructor's HubActivity, not the ViewGroup parameter that
        // onCreateViewHolder calls parent.
        holder.setContent(
            position = position,
            jobId = jobId,
            stopIds = stopIds,
            addressClick = { view, stop, deliveryBook -> this@ActiveJobPagerAdapter.parent.addressClick(view, stop, deliveryBook) },
            pickupClick = pickupClick,
            sigClick = sigClick,
            completionCodeClick = completionCodeClick,
            checklistClick = checklistClick,
        )
    }
}
