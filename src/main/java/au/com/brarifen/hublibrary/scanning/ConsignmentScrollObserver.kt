/*
 * Animates a grid list back to its first position whenever its adapter reports inserted rows.
 */
package au.com.brarifen.hublibrary.scanning

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ConsignmentScrollObserver(
    private val layoutManager: GridLayoutManager,
    private val rv: RecyclerView
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Always targets 0, not positionStart.
        layoutManager.smoothScrollToPosition(rv, null, 0)
    }
}
