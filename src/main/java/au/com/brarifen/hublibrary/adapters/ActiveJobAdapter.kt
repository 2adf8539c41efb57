/*
 * Lists the stops of one job, one row per stop, showing the stop's suburb. Stops with ATL set get
 * a red " (ATL)" suffix, and finished stops get a plain " (DONE)" suffix. The stop ids are loaded
 * from NXStop once, when the adapter is built, so the rows stay fixed after that. Each row looks
 * its stop up again by id when bound, and a tap passes that id to the suspend click callback.
 */
package au.com.brarifen.hublibrary.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

/**
 * List of stops under job
 */
class ActiveJobAdapter(private val parent: HubActivity, id: Long, private val click: suspend (Long) -> (Unit)
) : RecyclerView.Adapter<ActiveJobAdapter.ViewHolder>(){

    private val stopIds: LongArray = NXStop.getIdsByParent(parent, id)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the activity held in this.parent rather than the RecyclerView passed in,
        // because the parent parameter of this method shadows the constructor property.
        val v: View = LayoutInflater.from(this.parent).inflate(R.layout.vw_truck_job_activity_job, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataOnView(position)
    }

    override fun getItemCount(): Int {
        return stopIds.size
    }

    inner class ViewHolder( v: View) : RecyclerView.ViewHolder(v) {
        val state: TextView? = v.findViewById(R.id.txt_listview_label)

        init {
            ClassUtils.onClickEmpty(v, ::onClick)
        }
        /**Set Data on the view*/
        fun setDataOnView(cur: Int) {
            // If the position is past the id array, or the stop can no longer be found, the row
            // keeps whatever text it was last bound to.
            val curItem = stopIds.getOrNull(cur) ?: return

            val stop = NXStop.get(parent, curItem) ?: return

            var finished = stop.isFinished(ConfigSQL.isArriveLeave(parent))
            var atl = stop.isAtl

            var name = stop.suburb
            if (atl) name += " (ATL)"
            if (finished) name += " (DONE)"

            val s = SpannableString(name)
            if (atl) {
                val pos = name.indexOf(" (ATL)")
                // pos + 6 covers the six characters of " (ATL)". That suffix is added before "
                // (DONE)", so for a name such as "Ryde (ATL) (DONE)" only the ATL part is coloured
                // red.
                s.setSpan(ForegroundColorSpan(android.graphics.Color.RED), pos, pos + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            state?.text = s


        }
        /**Pass the clicked stop id to the click handler*/
        suspend fun onClick() {
            val pos =  adapterPosition
            Util.Log(parent, "JobStopAdapter", "Click on: $pos")
            click(stopIds[pos])
        }




    }


}
