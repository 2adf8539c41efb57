/*
 * Base row holder whose subclasses fill their views from an adapter position.
 */
package au.com.brarifen.hublibrary.checklist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class HubViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    abstract fun setDataOnView(position:Int)
}
