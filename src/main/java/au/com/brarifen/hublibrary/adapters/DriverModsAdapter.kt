package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.brarifen.data.entities.joins.DriverModWithItems
import au.com.brarifen.hublibrary.databinding.VwDriverModBinding
import au.com.brarifen.hublibrary.viewholder.DriverModsViewHolder

/**
 * display modifications made by driver
 *
 * modifications are represented by three parts, one for the item, another for the field and another for initial values
 * practically this is represented by triples
 */
class DriverModsAdapter : RecyclerView.Adapter<DriverModsViewHolder>() {

    /**
     * Only ever appended to, so existing positions never shift.
     */
    private val mods = ArrayList<Triple<DriverModWithItems, String, String>>()

    fun addMod(mod: Triple<DriverModWithItems, String, String>) {
        // The size before adding is the new item's position, e.g. three mods already present puts
        // the new one at position 3.
        val size = mods.size
        mods.add(mod)
        notifyItemInserted(size)
    }

    override fun onBindViewHolder(holder: DriverModsViewHolder, position: Int) {
        holder.setContent(mods[position])
    }

    override fun getItemCount(): Int = mods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverModsViewHolder {
        return DriverModsViewHolder(
            VwDriverModBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
