/*
 * Lets ItemTouchHelper drag job rows in the given directions with swiping turned off (swipe flags
 * 0), and forwards each move to JobAdapter.
 */
package au.com.brarifen.hublibrary.message

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.adapters.JobAdapter

class ReorderCallback(dirs: Int) : ItemTouchHelper.SimpleCallback(dirs,0) {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        (recyclerView.adapter as? JobAdapter)?.move(from, to)
        recyclerView.adapter?.notifyItemChanged(from)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        // swiping is not enabled
    }
}
