package au.com.brarifen.hublibrary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.brarifen.data.entities.PalletEntity
import au.com.brarifen.hublibrary.databinding.VwPalletBinding
import au.com.brarifen.hublibrary.viewholder.DetailedPalletsViewHolder

/**Edit drop and return amounts*/
class DetailedPalletsAdapter : RecyclerView.Adapter<DetailedPalletsViewHolder>() {

    /**
     * The pallets, dropped and returned lists run in parallel by position and must stay the same
     * length.
     */
    private val pallets = ArrayList<PalletEntity>()
    /**string variable wrapper reference for each field*/
    private val dropped = ArrayList<String>()
    /**string variable wrapper reference for each field*/
    private val returned = ArrayList<String>()

    /**Inflate from layout*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailedPalletsViewHolder {
        return DetailedPalletsViewHolder(
            binding = VwPalletBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    /**Addapt to valued parts, add listeners to callback functions handling changes to variables*/
    override fun onBindViewHolder(holder: DetailedPalletsViewHolder, position: Int) {
        // Out-of-range positions bind nothing.
        val p = pallets.getOrNull(position) ?: return

        // The callbacks capture this bind's position and write edited text straight into the
        // parallel lists.
        holder.setDataOnView(
            pallet = p.type,
            dropped = dropped[position],
            returned = returned[position],
            /**call backs to adjust wrapped string*/
            dropChanged = { dropped[position] = it },
            returnChanged = { returned[position] = it })
    }

    override fun getItemCount(): Int = pallets.size

    /**Getter for all edit text entired*/
    fun getTriples(): List<Triple<String, String, String>> {
        /**get pallet type earlier set by setList*/
        return pallets.mapIndexed { index, it ->
            Triple(it.type, dropped[index], returned[index])
        }
    }

    /**Setter needed just for initialisations*/
    fun setList(list: List<PalletEntity>) {
        // Appends to any existing pallets rather than replacing them, and gives each pallet empty
        // dropped and returned text.
        pallets.addAll(list)
        for (p in pallets) {

            dropped.add("")
            returned.add("")
        }
    }
}
