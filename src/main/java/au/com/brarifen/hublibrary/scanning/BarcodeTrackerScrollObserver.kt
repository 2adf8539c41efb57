/*
 * Jumps a linear list to newly inserted rows whenever its adapter reports an insertion.
 */
package au.com.brarifen.hublibrary.scanning

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BarcodeTrackerScrollObserver(private val manager: LinearLayoutManager) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Instant jump with no animation; itemCount is ignored.
        manager.scrollToPosition(positionStart)
    }
}
