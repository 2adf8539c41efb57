/*
 * Fills one job card row from stored job data inside a UI coroutine and returns that coroutine's
 * Job. It reads the job's stop ids and their service codes, then sets the service badge, job
 * number, customer and the first and last stop fields, with background colours looked up by text.
 * Row and checkbox click handlers are set on every bind, so a reused holder never keeps the
 * previous job's actions.
 */
package au.com.brarifen.hublibrary.viewholder

import android.graphics.Color
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.databinding.VwApdJobCardBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import kotlinx.coroutines.Job
import java.util.Locale

class ApdJobViewHolder(private val binding: VwApdJobCardBinding) : RecyclerView.ViewHolder(binding.root){
    private val checkBox: CheckBox = binding.vwApdJobCardCb
    private val jobno: TextView = binding.vwApdJobCardJobno
    private val customer: TextView = binding.vwApdJobCardCustomer
    private val suburbFrom: TextView = binding.vwApdJobCardSubFrom
    private val sender: TextView = binding.vwApdJobCardSender
    private val suburbFromAddr: TextView = binding.vwApdJobCardSubFromSub
    private val suburbTo: TextView = binding.vwApdJobCardSubTo
    private val suburbToAddr: TextView = binding.vwApdJobCardSubToSub
    private val servType: TextView = binding.vwApdJobCardServType

    /**
     * wasChecked restores the checkbox state because RecyclerView reuses holders; toggleCheck
     * receives the box's state after each click.
     */
    fun setDataOnView(id: Long, wasChecked: Boolean, selectJob: suspend ()->Unit, toggleCheck: (Boolean)->Unit): Job = ClassUtils.launchUi {
        val context = binding.root.context
        val stops = NXStop.getIdsByParent(context, id)
        val codes = AsyncUtil.getNxServiceCodesByStopIds(context, stops, 0)
        // If the job no longer exists, the views are cleared and the row's clicks do nothing.
        NXJob.get(context, id)?.apply{
            // Which number is shown depends on the showOwnNoAsJob setting; it is formatted with
            // the default locale.
            val jobNumberText = String.format(Locale.getDefault(), "%d", this.getJobNumber(ConfigSQL.showOwnNoAsJob(context)))
            servType.apply{
                // Jobs with more than two stops get an " f" suffix on the service code
                text = codes.firstOrNull { it.isNotEmpty() }?.let { c ->
                    when (stops.size) {
                        in 3..Int.MAX_VALUE -> "$c f"
                        else -> c
                    }
                } ?: ""
                // The colour is looked up by the displayed text, so a four-stop job with code "X"
                // is looked up as "X f". A missing colour falls back to white.
                setBackgroundColor(Color.parseColor(AsyncUtil.getServiceColor(context, text.toString())?.color ?: "#FFFFFF"))
            }
            jobno.text = jobNumberText

            this@ApdJobViewHolder.customer.text = this.customerName
            this@ApdJobViewHolder.customer.setBackgroundColor(Color.parseColor(AsyncUtil.getCustomerColor(context, this.customer)?.color ?: "#FFFFFF"))

            (stops.firstOrNull() ?: -1L).also {
                suburbFrom.text = NXStop.getSuburb(context, it)
                sender.text = NXStop.getContent(context, it)
                suburbFromAddr.text = NXStop.getContent(context, it, 1)
            }
            (stops.lastOrNull() ?: -1L).also {
                // For three or more stops the last suburb gets a "-> " prefix, and the address
                // line shows the stop count minus one, so 4 stops give "(3 Stops)".
                suburbTo.text = when (stops.size) {
                    in 3..Int.MAX_VALUE -> "-> ${NXStop.getSuburb(context, it)}"
                    else -> NXStop.getSuburb(context, it)
                }
                suburbToAddr.text = when (stops.size) {
                    in 3..Int.MAX_VALUE -> "(${stops.size-1} Stops)"
                    else -> NXStop.getContent(context, it)
                }
            }
            binding.root.onClick{
                selectJob()
            }
            checkBox.apply{
                isChecked = wasChecked
                onClick{
                    // isChecked is read after the click has toggled it, so this is the new state.
                    toggleCheck((it as CheckBox).isChecked)
                }
            }
        } ?: run {
            servType.text = ""
            servType.setBackgroundColor(Color.WHITE)
            jobno.text = ""
            customer.text = ""
            customer.setBackgroundColor(Color.WHITE)
            suburbFrom.text = ""
            sender.text = ""
            suburbFromAddr.text = ""
            suburbTo.text = ""
            suburbToAddr.text = ""
            // Empty handlers replace those set by an earlier bind of this holder.
            binding.root.onClick{ }
            checkBox.apply{
                isChecked = false
                onClick{ }
            }
        }
    }
}
