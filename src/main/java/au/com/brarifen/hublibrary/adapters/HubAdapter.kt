/*
 * Inflates one fixed layout resource with the activity's inflater and wraps each row view in a
 * holder chosen by a subclass; binding passes only the position, so each holder looks up its own
 * data.
 */
package au.com.brarifen.hublibrary.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.brarifen.hublibrary.checklist.HubViewHolder

/**Base adapter inflating a layout into view holders supplied by subclasses*/
abstract class HubAdapter(val act: Activity, private val layout: Int) : RecyclerView.Adapter<HubViewHolder>() {

    override fun onBindViewHolder(holder: HubViewHolder, position: Int) {
        holder.setDataOnView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubViewHolder =
        getHubViewHolder(LayoutInflater.from(act).inflate(layout, parent, false))
    /**
     * Called once per new row with the view just inflated from the layout, not yet attached to the
     * parent.
     */
    protected abstract fun getHubViewHolder(v: View): HubViewHolder
}
