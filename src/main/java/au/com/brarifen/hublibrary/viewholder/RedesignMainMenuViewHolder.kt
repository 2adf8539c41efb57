/*
 * Binds one dashboard menu action to a reusable row: text, a light-gray tinted icon, an optional
 * detail line, and a click that hands the action to a suspend callback. When the action's data is
 * "completedwork" or "tomorrowswork", it fetches a live job count and passes it to observeCount.
 * observeCount then appends the count to the row text each time it changes. The LiveData and
 * observer are kept in fields so the next bindTo can detach them first.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import au.com.brarifen.data.entities.RedesignLayoutActionGroupActionEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignVwDashboardItemBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.ImageUtil
import au.com.brarifen.hublibrary.util.ViewUtil
import kotlinx.coroutines.runBlocking

class RedesignMainMenuViewHolder(val binding: RedesignVwDashboardItemBinding, val lo: LifecycleOwner, val onClick: suspend (actionItem: RedesignLayoutActionGroupActionEntity)-> Unit) : RedesignViewHolder<RedesignLayoutActionGroupActionEntity>(binding.root) {

    /**
     * Set together by observeCount and cleared together at the start of bindTo, so they always
     * describe the subscription of the item currently shown.
     */
    private var countLiveData: LiveData<Int>? = null
    private var countObserver: Observer<Int>? = null

    override fun bindTo(item: RedesignLayoutActionGroupActionEntity) {
        // Detach before rebinding, or a count arriving for the previously bound item would
        // overwrite this item's text.
        countObserver?.let { countLiveData?.removeObserver(it) }
        countObserver = null
        countLiveData = null
        val context = itemView.context
        binding.title.text = item.title
        // The subtitle gets the same title text because only one of title or subtitle is visible,
        // depending on detail.
        binding.subtitle.text = item.title

        var iconResid = ImageUtil.getRedesignIcon(item.icon)
        // -1 means ImageUtil found no icon for item.icon, so the alert drawable is shown instead.
        if (iconResid == -1) {
            iconResid = R.drawable.alert
        }
        binding.icon.setImageResource(iconResid)
        with(ViewUtil) { binding.icon.setImageColorFilter(context, R.color.hub_lightgray) }

        // An empty detail gives a single-line row showing just the subtitle; otherwise detail and
        // title show and the subtitle hides.
        if (!(item.detail.length > 0)) {
            binding.detail.visibility = View.GONE
            binding.title.visibility = View.GONE
            binding.subtitle.visibility = View.VISIBLE
        } else {
            binding.detail.text = item.detail
            binding.detail.visibility = View.VISIBLE
            binding.title.visibility = View.VISIBLE
            binding.subtitle.visibility = View.GONE
        }

        // Blocks the calling thread until the count lookups return, so the observer is registered
        // before bindTo finishes.
        runBlocking {
            val data = item.data
            // Any other data value gets no count, leaving the plain title.
            if (data.equals("completedwork")) {
                val completedJobsFlow = AsyncUtil.countJobsCompletedLive(context)
                // A null LiveData leaves the text without a count.
                if (completedJobsFlow != null) {
                    observeCount(completedJobsFlow, item)
                }
            }
            else if (data.equals("tomorrowswork")) {
                val tomorrow = DateUtil.tomorrowsDateTime()
                val tomorrowsJobsFlow = AsyncUtil.countJobsActiveOnlyForTomorrowLive(context, tomorrow)
                if (tomorrowsJobsFlow != null) {
                    observeCount(tomorrowsJobsFlow, item)
                }
            }
        }

        binding.root.onClick {
            onClick(item)
        }
    }

    /**
     * The observer lives as long as lo allows. For example, a title "Completed" with a count of 3
     * becomes "Completed (3)" in both title and subtitle.
     */
    fun observeCount(liveData: LiveData<Int>, item: RedesignLayoutActionGroupActionEntity) {
        val observer = Observer<Int> { count ->
            binding.title.text = item.title + " (${count})"
            binding.subtitle.text = item.title + " (${count})"
        }
        countLiveData = liveData
        countObserver = observer
        liveData.observe(lo, observer)
    }
}
