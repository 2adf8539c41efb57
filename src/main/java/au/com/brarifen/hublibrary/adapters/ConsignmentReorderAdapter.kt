package au.com.brarifen.hublibrary.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.hublibrary.databinding.VwConsignmentBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.viewholder.ConnoteViewHolder

/**
 * Reorder consignments by drag, save writes the changed orders to the database
 * Use ConnoteViewHolder to display list
 */
class ConsignmentReorderAdapter : RecyclerView.Adapter<ConnoteViewHolder>() {

    /**
     * Each consignment's order field equals its list index after init; move changes only these
     * fields, never the list order.
     */
    private val connotes = ArrayList<ConsignmentWithCount>()
    /**
     * No-op until init supplies the real drag start listener.
     */
    private var mDragStartListener = { _: RecyclerView.ViewHolder -> }

    override fun getItemCount(): Int = connotes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnoteViewHolder {
        return ConnoteViewHolder(
            VwConsignmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ConnoteViewHolder, position: Int) {
        holder.bindTo(connotes[position], false, false, null, null, mDragStartListener)
    }

    /**
     * Initialise list of connotes, set each order to its position, hold onto drag start listener
     */
    fun init(newConnotes: List<ConsignmentWithCount>, newListener: (RecyclerView.ViewHolder) -> Unit) {
        mDragStartListener = newListener
        connotes.clear()
        // The passed-in consignment objects themselves get their order overwritten, so the
        // caller's list sees the new orders too.
        connotes.addAll(newConnotes.mapIndexed { index, consignmentWithCount ->
            val c = consignmentWithCount
            c.c.order = index
            c
        })
        notifyDataSetChanged()
    }

    /**
     * Move items by changing the order field of each consignment
     */
    fun move(fromPosition: Int, toPosition: Int) {
        // Hold reference to Consignment objects to be modified, search by position field
        val fIndex = connotes.indexOfFirst { it.c.order == fromPosition }
        // Returns silently when no consignment holds that order.
        if (fIndex < 0) return
        val tIndex = connotes.indexOfFirst { it.c.order == toPosition }
        if (tIndex < 0) return
        val fResult = connotes[fIndex].c
        val tResult = connotes[tIndex].c

        // For adjacent positions this swaps orders: move(2, 3) makes order 2 become 3 and order 3
        // become 2.
        val dir = if (fResult.order < tResult.order) 1 else -1
        Log.v("Consignment", fResult.connoteNumber + " order: " + fResult.order + " -> " + (fResult.order + dir))
        Log.v("Consignment", tResult.connoteNumber + " order: " + tResult.order + " -> " + (tResult.order - dir))
        // When both positions match, both indices name one object and the two steps cancel out.
        connotes[tIndex].c.order -= dir
        connotes[fIndex].c.order += dir
    }

    /**
     * Call to SQLite DAO from coroutine setting list to new order
     */
    suspend fun save(c: Context) {
        // Writes every consignment in the list, not just the ones moved.
        connotes.map { it.c }.also {
            AsyncUtil.updateConsignments(c, it)
            Log.v("Consignment", "Saving...")
        }
    }
}
