/*
 * Shows one driver mod row: the title is the mod's name, and the subtitle puts the triple's third
 * element as the quantity, then the mod's quantity label, then the second element after a dash.
 */
package au.com.brarifen.hublibrary.viewholder

import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.joins.DriverModWithItems
import au.com.brarifen.hublibrary.databinding.VwDriverModBinding
import kotlin.Triple

class DriverModsViewHolder(private val binding: VwDriverModBinding): RecyclerView.ViewHolder(binding.root) {

    fun setContent(mod: Triple<DriverModWithItems, String, String>) {

        binding.apply {
            vwDriverModTitle.text = "Mod: ${mod.first.driverMod.name}"
            vwDriverModSubtitle.text = "Qty: ${mod.third} ${mod.first.driverMod.qtyLabel} - ${mod.second}"
        }

    }

}
