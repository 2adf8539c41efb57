package au.com.brarifen.hublibrary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.brarifen.data.entities.SuburbEntity
import au.com.brarifen.hublibrary.viewholder.SuburbViewHolder

/**
 * Adapter to display a filterable list of all suburbs.
 */
class SuburbListAdapter(
    private val c: Context,
    private val click: suspend (suburb: SuburbEntity) -> Unit
): RecyclerView.Adapter<SuburbViewHolder>() {
    /**
     * setNewFilter before setList throws UninitializedPropertyAccessException.
     */
    private lateinit var suburbs: List<SuburbEntity>

    private val filteredList = ArrayList<SuburbEntity>()

    /**
     * Sets the list for the adapter to use.
     */
    fun setList(newSuburbs: List<SuburbEntity>) {
        this.suburbs = newSuburbs
        // An empty filter shows every suburb.
        setNewFilter("")
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuburbViewHolder {
        val view = LayoutInflater.from(c).inflate(android.R.layout.simple_list_item_1, parent, false)

        return SuburbViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuburbViewHolder, position: Int) {
        // getOrNull skips positions past the end of the filtered list.
        val suburb = filteredList.getOrNull(position) ?: return

        holder.bindTo(suburb, click)
    }

    /**
     * Sets a new filter for the list. A suburb matches when any word of its name starts with
     * the filter, ignoring case.
     */
    fun setNewFilter(newFilter: String) {
        filteredList.clear()

        if (newFilter.isEmpty()) {
            filteredList.addAll(suburbs)
        } else {
            suburbs.forEach { suburb ->
                val items = suburb.name.split(" ")

                // The second argument makes the prefix match ignore case.
                if (items.any { it.startsWith(newFilter, true) })
                    filteredList.add(suburb)
            }
        }

        // Full refresh, since filtering can add or remove any rows.
        notifyDataSetChanged()
    }
}
